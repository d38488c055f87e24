/*
 * A radio button that can tint its button drawable with a four-state color list built from the
 * current theme's activated, on-surface and surface colors. The constructor wraps the context in a
 * Material theme overlay using the widget's default style, then reads the useMaterialThemeColors
 * flag from the styled attributes. The tint list is built lazily on first use and cached in
 * tintList. setUseMaterialThemeColors applies that cached list or clears the tint.
 * onAttachedToWindow reapplies it when the flag is on and no button tint is set.
 */
package app.ui.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public class ThemedCompoundButton extends AppCompatRadioButton {
    /**
     * A negative attribute id in a row means the view must not be in that state. ColorStateList
     * uses the first row that matches, so the row order also fixes the index of each color.
     */
    public static final int[][] stateStates;
    public static final int defStyleRes;
    /**
     * Stays null until first needed and is never reset afterwards, so a later change of theme
     * colors is not picked up by this view.
     */
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    // enabled+checked, enabled+unchecked, disabled+checked, disabled+unchecked
    static {
        defStyleRes = R.style.Widget_MaterialComponents_CompoundButton_RadioButton;
        final int[] enabledChecked = new int[2];
        enabledChecked[0] = android.R.attr.state_enabled;
        enabledChecked[1] = android.R.attr.state_checked;
        final int[] enabledUnchecked = new int[2];
        enabledUnchecked[0] = android.R.attr.state_enabled;
        enabledUnchecked[1] = -android.R.attr.state_checked;
        final int[] disabledChecked = new int[2];
        disabledChecked[0] = -android.R.attr.state_enabled;
        disabledChecked[1] = android.R.attr.state_checked;
        final int[] disabledUnchecked = new int[2];
        disabledUnchecked[0] = -android.R.attr.state_enabled;
        disabledUnchecked[1] = -android.R.attr.state_checked;
        stateStates = new int[][]{enabledChecked, enabledUnchecked, disabledChecked, disabledUnchecked};
    }

    public ThemedCompoundButton(final Context context, final AttributeSet set) {
        // Falls back to the theme's radioButtonStyle attribute as the default style.
        this(context, set, R.attr.radioButtonStyle);
    }

    public ThemedCompoundButton(final Context context, final AttributeSet set, final int n) {
        // The overlay wrap has to sit inside the super call because it must be the first
        // statement. getContext() on the next line then returns the wrapped context, so attributes
        // resolve against the overlay.
        super(MaterialThemeOverlay.wrap(context, set, n, ThemedCompoundButton.defStyleRes), set, n);
        // Uses n as the default style attribute and defStyleRes as the fallback style. The flag
        // reads false when no source sets it.
        final TypedArray obtainStyledAttributes = ThemeEnforcement.obtainStyledAttributes(this.getContext(), set, R.styleable.MaterialRadioButton, n, ThemedCompoundButton.defStyleRes);
        this.useMaterialThemeColors = obtainStyledAttributes.getBoolean(R.styleable.MaterialRadioButton_useMaterialThemeColors, false);
        obtainStyledAttributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.tintList == null) {
            // Each color resolves from this view's themed context. layer draws the second color at
            // the given alpha over surfaceColor; for example, index 1 is onSurface at 54% over
            // surface.
            final int activatedColor = MaterialColors.getColor(this, R.attr.colorControlActivated);
            final int onSurfaceColor = MaterialColors.getColor(this, R.attr.colorOnSurface);
            final int surfaceColor = MaterialColors.getColor(this, R.attr.colorSurface);
            final int[][] stateStates = ThemedCompoundButton.stateStates;
            // colors[i] is the color for stateStates[i]. Checked+enabled uses 1.0 and
            // unchecked+enabled uses 0.54. Both disabled rows share 0.38 whatever their checked
            // state.
            final int[] colors = new int[stateStates.length];
            colors[0] = MaterialColors.layer(surfaceColor, activatedColor, 1.0f);
            colors[1] = MaterialColors.layer(surfaceColor, onSurfaceColor, 0.54f);
            colors[2] = MaterialColors.layer(surfaceColor, onSurfaceColor, 0.38f);
            colors[3] = MaterialColors.layer(surfaceColor, onSurfaceColor, 0.38f);
            // stateStates and colors must keep the same length and order, because ColorStateList
            // pairs them by index.
            this.tintList = new ColorStateList(stateStates, colors);
        }
        return this.tintList;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reapplies the theme tint on attach only when the flag is set and no button tint is set.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            // Goes through the setter rather than the field, so the cached list is built if needed
            // and then applied.
            this.setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(final boolean b) {
        this.useMaterialThemeColors = b;
        // Passing false sets the tint to null, which also removes any tint set by other code.
        CompoundButtonCompat.setButtonTintList(this, b ? this.getMaterialThemeColorsTintList() : null);
    }
}

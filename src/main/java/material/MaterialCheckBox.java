/*
 * A checkbox that can tint its button with colors from the current Material theme. The constructor
 * wraps the context in the Material theme overlay. It applies any buttonTint attribute and records
 * whether theme colors were requested. On attach, the theme tint is applied only if requested and
 * no tint is set yet. That tint list is built once and reused.
 */
package material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import app.textappearance.TextAppearanceAttrs;

public class MaterialCheckBox extends AppCompatCheckBox {
  /**
   * Index order pairs with the colors array built below: enabled checked, enabled unchecked,
   * disabled checked, disabled unchecked; a negative attribute means that state is absent.
   */
  public static final int[][] COLOR_STATES =
      new int[][] {
        new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked},
      };

  public static final int DEF_STYLE_RES = R.style.Widget_MaterialComponents_CompoundButton_CheckBox;

  public ColorStateList materialThemeColors;
  public boolean useMaterialThemeColors;

  public MaterialCheckBox(Context context, AttributeSet attrs) {
    this(context, attrs, R.attr.checkboxStyle);
  }

  public MaterialCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
    super(MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, DEF_STYLE_RES), attrs, defStyleAttr);

    // Switched to the wrapped context so the attributes below resolve against the theme overlay.
    context = getContext();

    TypedArray a =
        ThemeEnforcement.obtainStyledAttributes(
            context, attrs, R.styleable.MaterialCheckBox, defStyleAttr, DEF_STYLE_RES);
    if (a.hasValue(R.styleable.MaterialCheckBox_buttonTint)) {
        CompoundButtonCompat.setButtonTintList(
          this,
          TextAppearanceAttrs.getColorStateList(
              context, a, R.styleable.MaterialCheckBox_buttonTint));
    }
    useMaterialThemeColors = a.getBoolean(R.styleable.MaterialCheckBox_useMaterialThemeColors, false);
    a.recycle();
  }

  /**
   * Built on first use and cached, so the theme colors resolved then stay in use afterwards.
   */
  private ColorStateList getMaterialThemeColorsTintList() {
    if (materialThemeColors == null) {
      int[][] states = COLOR_STATES;
      int[] colors = new int[states.length];
      int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
      int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);
      int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);

      // Enabled checked shows the activated color opaque; enabled unchecked layers onSurface at 54
      // percent over the surface; both disabled states use 38 percent.
      colors[0] = MaterialColors.layer(colorSurface, colorControlActivated, 1f);
      colors[1] = MaterialColors.layer(colorSurface, colorOnSurface, 0.54f);
      colors[2] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
      colors[3] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
      materialThemeColors = new ColorStateList(states, colors);
    }
    return materialThemeColors;
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // An existing tint, from the buttonTint attribute or from code, takes precedence over the
    // theme colors.
    if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
      setUseMaterialThemeColors(true);
    }
  }

  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;
    // Passing false clears the tint instead of restoring any earlier one.
    CompoundButtonCompat.setButtonTintList(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
  }
}

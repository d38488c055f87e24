/*
 * Concrete binding for a settings screen with two seek bars, two five-button radio groups, labels,
 * smaller and bigger texts, and two apply buttons. The constructor maps twenty-four ids plus the
 * root into slots, passes every non-root view to SeekBarSettingBinding, and keeps the root itself
 * in rootView. No data is bound: invalidateAll marks a pass as due, executeBindings clears the
 * flags, and setViewModel ignores its argument.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.settings.ScreenSettingViewModel;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.utils.CustomSeekBar;

public class ScreenSettingsBinding extends SeekBarSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.leftGuideLine, 1);
        sViewsWithIds.put(R.id.rightGuideLine, 2);
        sViewsWithIds.put(R.id.screen_size_label, 3);
        sViewsWithIds.put(R.id.smaller, 4);
        sViewsWithIds.put(R.id.bigger, 5);
        sViewsWithIds.put(R.id.screen_size_seek_bar, 6);
        sViewsWithIds.put(R.id.screen_size_level_group, 7);
        sViewsWithIds.put(R.id.screen_size_level_1, 8);
        sViewsWithIds.put(R.id.screen_size_level_2, 9);
        sViewsWithIds.put(R.id.screen_size_level_3, 10);
        sViewsWithIds.put(R.id.screen_size_level_4, 11);
        sViewsWithIds.put(R.id.screen_size_level_5, 12);
        sViewsWithIds.put(R.id.font_size_label, 13);
        sViewsWithIds.put(R.id.font_size_seek_bar, 14);
        sViewsWithIds.put(R.id.smaller2, 15);
        sViewsWithIds.put(R.id.bigger2, 16);
        sViewsWithIds.put(R.id.font_size_level_group, 17);
        sViewsWithIds.put(R.id.font_size_level_1, 18);
        sViewsWithIds.put(R.id.font_size_level_2, 19);
        sViewsWithIds.put(R.id.font_size_level_3, 20);
        sViewsWithIds.put(R.id.font_size_level_4, 21);
        sViewsWithIds.put(R.id.font_size_level_5, 22);
        sViewsWithIds.put(R.id.btn_apply, 23);
        sViewsWithIds.put(R.id.btn_apply_2, 24);
    }
    // views
    @NonNull
    public final ConstraintLayout rootView;
    public long dirtyFlags;

    public ScreenSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ScreenSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in alphabetical order of the view ids (bigger, bigger2, btn_apply,
        // btn_apply_2, font_size_label ... smaller, smaller2), not in slot order, so slot 5 comes
        // first and slot 15 last. In the layout, font_size_seek_bar must be a CustomSeekBar and
        // screen_size_seek_bar an AppCompatSeekBar, or these casts throw ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[16]
            , (Button) bindings[23]
            , (Button) bindings[24]
            , (TextView) bindings[13]
            , (RadioButton) bindings[18]
            , (RadioButton) bindings[19]
            , (RadioButton) bindings[20]
            , (RadioButton) bindings[21]
            , (RadioButton) bindings[22]
            , (RadioGroup) bindings[17]
            , (CustomSeekBar) bindings[14]
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            , (TextView) bindings[3]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[10]
            , (RadioButton) bindings[11]
            , (RadioButton) bindings[12]
            , (RadioGroup) bindings[7]
            , (AppCompatSeekBar) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            );
        this.dirtyFlags = -1L;
        // The root is not among the parent's arguments, so this class casts slot 0 itself, and
        // that view must be a ConstraintLayout.
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true. For example, right after
                // this line it is 0x4 (true), and after executeBindings it is 0 (false).
                this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change. With a local field count of 0, no observable is tracked,
        // so nothing here marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void setViewModel(@Nullable ScreenSettingViewModel v) {
    }

}

/*
 * Concrete binding for a passcode screen. It gathers a root container, a close button, title and
 * subtitle texts, an image, an EditText and four numbered groups (layout_N holding circle_N and
 * line_N), and passes them all to PasscodeFragmentBinding. No expressions are bound: setViewModel
 * ignores its argument and executeBindings only clears the dirty flags. The constructor maps the
 * views and requests one rebind, after which hasPendingBindings reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;

import app.screenlock.ScreenLockViewModel;

public class PasscodeBinding2 extends PasscodeFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots 1 to 6 hold the single views. Each numbered group then takes three consecutive slots;
     * for example, layout_2, circle_2 and line_2 are slots 10, 11 and 12.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Holds 2 after invalidateAll and 0 after executeBindings.
     */
    public long mDirtyFlags;
    static {
        VIEWS_WITH_IDS.put(R.id.close_btn, 1);
        VIEWS_WITH_IDS.put(R.id.titleTextView, 2);
        VIEWS_WITH_IDS.put(R.id.subtitleTextView, 3);
        VIEWS_WITH_IDS.put(R.id.imgfingerPrintValidation, 4);
        VIEWS_WITH_IDS.put(R.id.hidden_pass_code, 5);
        VIEWS_WITH_IDS.put(R.id.passcode_layout, 6);
        VIEWS_WITH_IDS.put(R.id.layout_1, 7);
        VIEWS_WITH_IDS.put(R.id.circle_1, 8);
        VIEWS_WITH_IDS.put(R.id.line_1, 9);
        VIEWS_WITH_IDS.put(R.id.layout_2, 10);
        VIEWS_WITH_IDS.put(R.id.circle_2, 11);
        VIEWS_WITH_IDS.put(R.id.line_2, 12);
        VIEWS_WITH_IDS.put(R.id.layout_3, 13);
        VIEWS_WITH_IDS.put(R.id.circle_3, 14);
        VIEWS_WITH_IDS.put(R.id.line_3, 15);
        VIEWS_WITH_IDS.put(R.id.layout_4, 16);
        VIEWS_WITH_IDS.put(R.id.circle_4, 17);
        VIEWS_WITH_IDS.put(R.id.line_4, 18);
    }

    public PasscodeBinding2(DataBindingComponent bindingComponent, View root) {
        // Nineteen slots: the root in slot 0 plus eighteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, INCLUDES, VIEWS_WITH_IDS));
    }

    public PasscodeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered from slot order. The four circles (slots 8, 11, 14, 17) come
        // first, then the root, close_btn, hidden_pass_code and the fingerprint image, then the
        // four layouts, the four lines, passcode_layout, the subtitle and the title.
        super(bindingComponent, root, 0, (View) bindings[8], (View) bindings[11], (View) bindings[14], (View) bindings[17], (ConstraintLayout) bindings[0], (ImageView) bindings[1], (EditText) bindings[5], (ImageView) bindings[4], (RelativeLayout) bindings[7], (RelativeLayout) bindings[10], (RelativeLayout) bindings[13], (RelativeLayout) bindings[16], (View) bindings[9], (View) bindings[12], (View) bindings[15], (View) bindings[18], (LinearLayout) bindings[6], (TextView) bindings[3], (TextView) bindings[2]);
        // All bits start set. invalidateAll then overwrites them with 2 and schedules the first
        // pass.
        this.mDirtyFlags = -1;
        // container is the parent's field for the root view. Its binding tag is cleared once
        // mapping is done.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Uses the same lock as the two writers of mDirtyFlags.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int arg0, Object arg1, int arg2) {
        // The observed-field count is 0, so no field ever reports a change.
        return false;
    }

    /**
     * The argument is neither stored nor bound, and no rebind is requested.
     */
    @Override
    public void setViewModel(ScreenLockViewModel viewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no view writes, so resetting the flags is the entire pass.
            this.mDirtyFlags = 0;
        }
    }
}

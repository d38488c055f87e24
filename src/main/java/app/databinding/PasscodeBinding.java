/*
 * Concrete passcode entry binding that binds no data. It looks up twenty views by id, passes them
 * and the root to RegisterBinding, and from then on only tracks whether a rebind is pending.
 * invalidateAll sets a dirty bit and requests a rebind, executeBindings clears the flags without
 * touching any view, and setViewModel ignores its argument.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.screenlock.ScreenLockViewModel;
import com.lansabex.hms.iotdoorlock.R;

public class PasscodeBinding extends RegisterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.close_btn, 1);
        sViewsWithIds.put(R.id.guideline_start, 2);
        sViewsWithIds.put(R.id.guideline_end, 3);
        sViewsWithIds.put(R.id.titleTextView, 4);
        sViewsWithIds.put(R.id.subtitleTextView, 5);
        sViewsWithIds.put(R.id.imgfingerPrintValidation, 6);
        sViewsWithIds.put(R.id.hidden_pass_code, 7);
        sViewsWithIds.put(R.id.passcode_layout, 8);
        sViewsWithIds.put(R.id.layout_1, 9);
        sViewsWithIds.put(R.id.circle_1, 10);
        sViewsWithIds.put(R.id.line_1, 11);
        sViewsWithIds.put(R.id.layout_2, 12);
        sViewsWithIds.put(R.id.circle_2, 13);
        sViewsWithIds.put(R.id.line_2, 14);
        sViewsWithIds.put(R.id.layout_3, 15);
        sViewsWithIds.put(R.id.circle_3, 16);
        sViewsWithIds.put(R.id.line_3, 17);
        sViewsWithIds.put(R.id.layout_4, 18);
        sViewsWithIds.put(R.id.circle_4, 19);
        sViewsWithIds.put(R.id.line_4, 20);
    }
    public long dirtyFlags;

    public PasscodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public PasscodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in RegisterBinding's parameter order, not slot order. The four circles
        // (slots 10, 13, 16, 19) come first, then the root at slot 0, and the end guideline (slot
        // 3) comes before the start guideline (slot 2). If the layout changes a widget's type, its
        // cast throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (View) bindings[10]
            , (View) bindings[13]
            , (View) bindings[16]
            , (View) bindings[19]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (Guideline) bindings[3]
            , (Guideline) bindings[2]
            , (EditText) bindings[7]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[18]
            , (View) bindings[11]
            , (View) bindings[14]
            , (View) bindings[17]
            , (View) bindings[20]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.dirtyFlags = -1L;
        this.formLayout.setTag(null);
        // setRootTag links the root view back to this binding so the binding can later be found
        // from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables to track, any nonzero value here just means a pass is due.
                // After executeBindings resets it to 0, hasPendingBindings returns false.
                this.dirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void setViewModel(@Nullable ScreenLockViewModel v) {
    }

}

/*
 * Concrete binding for a firmware update layout that binds no data. The constructor maps twelve
 * view slots, passes eleven of them to the ProgressBinding constructor and keeps the root layout
 * in its own field. Its rebind cycle only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.settings.doorlock.DoorlockSettingViewModel;

public class FirmwareUpdateBinding extends ProgressBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id is paired with its slot in the bindings array. mapBindings is asked for 12 slots
        // because slot 0 holds the root and slots 1 to 11 hold these views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lansabex.hms.iotdoorlock.R.id.guidelineend, 1);
        sViewsWithIds.put(com.lansabex.hms.iotdoorlock.R.id.guidelinestart, 2);
        sViewsWithIds.put(com.lansabex.hms.iotdoorlock.R.id.space4, 3);
        sViewsWithIds.put(com.lansabex.hms.iotdoorlock.R.id.textView20, 4);
        sViewsWithIds.put(com.lansabex.hms.iotdoorlock.R.id.volumeLayout, 5);
        sViewsWithIds.put(com.lansabex.hms.iotdoorlock.R.id.versionNumber, 6);
        sViewsWithIds.put(com.lansabex.hms.iotdoorlock.R.id.updateInfo, 7);
        sViewsWithIds.put(com.lansabex.hms.iotdoorlock.R.id.update_view, 8);
        sViewsWithIds.put(com.lansabex.hms.iotdoorlock.R.id.firmwareArrow, 9);
        sViewsWithIds.put(com.lansabex.hms.iotdoorlock.R.id.udpateText, 10);
        sViewsWithIds.put(com.lansabex.hms.iotdoorlock.R.id.divider11, 11);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so a new binding counts as pending; the constructor's
     * invalidateAll then narrows it to the single 0x4 bit.
     */
    public long mDirtyFlags = -1L;

    public FirmwareUpdateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FirmwareUpdateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional, not in slot order: slot 11 comes first, then slot 9, then
        // slots 1 to 4, 10, 7, 8, 6 and 5. Reordering them would hand the superclass the wrong
        // views or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.Space) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // The root is stored in this class's own rootLayout field. Its marker tag is cleared once
        // mapping is done, and setRootTag then records this binding on the root view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never causes a rebind.
        return false;
    }

    @Override
    public void setViewModel(DoorlockSettingViewModel viewModel) {}

    @Override
    public void setClickListener(View.OnClickListener listener) {}

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}

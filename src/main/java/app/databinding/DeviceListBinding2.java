/*
 * Connects a device-selection layout of two recycler views, three guidelines, labels and a button
 * to its parent binding, with no bound expressions. The view model setter is empty, and
 * executeBindings only clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;

import app.support.DeviceListViewModel;

public class DeviceListBinding2 extends SelectionBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 10 are found by id. Slot 0, the root layout, is the only slot not listed.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline18, 1);
        sViewsWithIds.put(R.id.lbl_which_device, 2);
        sViewsWithIds.put(R.id.guideline16, 3);
        sViewsWithIds.put(R.id.guideline17, 4);
        sViewsWithIds.put(R.id.tv_my_of_devices, 5);
        sViewsWithIds.put(R.id.deviceList, 6);
        sViewsWithIds.put(R.id.tv_other_devices, 7);
        sViewsWithIds.put(R.id.deviceModelsList, 8);
        sViewsWithIds.put(R.id.space, 9);
        sViewsWithIds.put(R.id.not_about_device_problem, 10);
    }
    // views
    public final ConstraintLayout mRoot;

    public DeviceListBinding2(DataBindingComponent bindingComponent, View root) {
        // Eleven slots match indexes 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public DeviceListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields, so onFieldChange has nothing to handle and always returns
        // false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[8]
            , (Guideline) bindings[3]
            , (Guideline) bindings[4]
            , (Guideline) bindings[1]
            , (TextView) bindings[2]
            , (Button) bindings[10]
            , (FrameLayout) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, since no other view here is bound.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object , int fieldId) {
        return false;
    }
    @Override
    public void setViewModel(DeviceListViewModel ViewModel) {
    }
    @Override
    public void executeBindings() {
        // With nothing to bind, clearing the bits under the lock is the whole pass. Afterwards
        // hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

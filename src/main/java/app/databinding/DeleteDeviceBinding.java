/*
 * Binds the delete-device layout. Every view is found by id and handed to the base class, and
 * there are no variables or listeners to apply. The dirty-bit protocol only tracks pending state:
 * invalidateAll sets 0x2, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;

import deletedevice.DeleteDoorlockViewModel;

public class DeleteDeviceBinding extends ButtonBarBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each of the nine ids maps to one of slots 1 to 9 in the ten-slot bindings array; slot 0
        // holds the container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deleteDeviceScreenTitle, 1);
        sViewsWithIds.put(R.id.deleteDeviceScreenSubTitle, 2);
        sViewsWithIds.put(R.id.dotOne, 3);
        sViewsWithIds.put(R.id.deleteDeviceGuideOne, 4);
        sViewsWithIds.put(R.id.dotTwo, 5);
        sViewsWithIds.put(R.id.deleteDeviceGuideTwo, 6);
        sViewsWithIds.put(R.id.dotThree, 7);
        sViewsWithIds.put(R.id.deleteDeviceGuideThree, 8);
        sViewsWithIds.put(R.id.deleteDeviceConfirmBtn, 9);
    }
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mDeleteDeviceContainer;

    public DeleteDeviceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DeleteDeviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            );
        this.mDeleteDeviceContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mDeleteDeviceContainer.setTag(null);

        setRootTag(root);
        // rebind dirty flag
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No view here depends on data, so this bit only keeps hasPendingBindings true
                // until the first pass.
                mDirtyFlags = 0x2L;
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

    /**
     * No observable is registered (local field count 0), so this always reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(DeleteDoorlockViewModel Item) {
    }

    @Override
    public void executeBindings() {
        // Clearing the bits is the whole pass. Nothing is written to the views, and afterwards
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

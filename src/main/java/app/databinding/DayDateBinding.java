/*
 * Concrete binding for a layout with a day view and a date view that binds no data: it maps the
 * views once, passes them to the SimpleContentBinding constructor, and its rebind cycle only
 * clears the dirty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DayDateBinding extends SimpleContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The values 1 and 2 are slots in the bindings array that mapBindings fills; slot 0 holds
        // the root, which is why three slots are requested below.
        sViewsWithIds.put(com.lansabex.hms.iotdoorlock.R.id.tv_day, 1);
        sViewsWithIds.put(com.lansabex.hms.iotdoorlock.R.id.tv_date, 2);
    }

    public long mDirtyFlags = -1L;

    public DayDateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DayDateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional: slot 0 is the root layout, and slot 2 is passed before slot 1,
        // so the superclass parameter order decides which field gets each view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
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
            // Any nonzero value counts as pending until executeBindings resets the flags to zero.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No fields are observed (the local field count is 0), so a field change never
            // triggers a rebind.
            return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}

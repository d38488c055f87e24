/*
 * Binds a static no-result layout. It has no variables and no observables, so after mapping its
 * four slots and clearing the root's tag it only tracks whether the first bind has run.
 * invalidateAll sets bit 0x1, hasPendingBindings reports true while any bit is set, and
 * executeBindings just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;

public class NoResultBinding extends HeaderBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids take slots 1 to 3. Slot 0 is the root, which is passed to the parent.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageview_no, 1);
        sViewsWithIds.put(R.id.textview_no, 2);
        sViewsWithIds.put(R.id.textview_no_info, 3);
    }

    public NoResultBinding(DataBindingComponent bindingComponent, View root) {
        // Uses 4 slots, one more than the highest index, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public NoResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags is the whole bind; it ends the pending
            // state that invalidateAll started.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a shared-user invitation list layout, made of a divider, a validity text, two guidelines,
 * a RecyclerView and an expiry message, without binding any variable. setListState ignores its
 * argument, and executeBindings only resets the dirty flags. The binding therefore just locates
 * these views for its base class and reports pending work until its first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;
import sharedusers.SharedUserListViewModel;

public class InvitationBinding extends RecyclerBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;

    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.validInvitation, 2);
        sViewsWithIds.put(R.id.guideline16, 3);
        sViewsWithIds.put(R.id.guideline17, 4);
        sViewsWithIds.put(R.id.rv_invite_list, 5);
        sViewsWithIds.put(R.id.tv_expire_msg, 6);
    }
    // views
    public final ConstraintLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    public InvitationBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the bindings array size: the root at slot 0 and the six id-only views at slots 1 to
        // 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public InvitationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (View) bindings[1], (Guideline) bindings[3]
                , (Guideline) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[6]
                , (TextView) bindings[2]
        );
        // initialize components
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only bit this class raises; executeBindings clears it without acting on it, so
            // it only affects hasPendingBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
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
    public void setListState(SharedUserListViewModel listState) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}

/*
 * Hands the thirteen views of a pending-invitation detail layout, from a delete button to expiry
 * labels and guidelines, to its parent binding without binding any values. setItem is empty and
 * executeBindings only clears the dirty bits, so none of these views is set here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;

import sharedusers.PendingInvitationDetailViewModel;

public class PendingInvitationBinding extends DetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 13 come from view ids; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_delete_invitation, 1);
        sViewsWithIds.put(R.id.createdBy, 2);
        sViewsWithIds.put(R.id.cl_pending_invitation_detail, 3);
        sViewsWithIds.put(R.id.iv_pending_invitation, 4);
        sViewsWithIds.put(R.id.tv_pending_invitation, 5);
        sViewsWithIds.put(R.id.userNameTextView, 6);
        sViewsWithIds.put(R.id.invitationCodeTextView, 7);
        sViewsWithIds.put(R.id.tv_exp_time_label, 8);
        sViewsWithIds.put(R.id.expDateTime, 9);
        sViewsWithIds.put(R.id.timeLeft, 10);
        sViewsWithIds.put(R.id.expiredView, 11);
        sViewsWithIds.put(R.id.guideline17, 12);
        sViewsWithIds.put(R.id.guideline16, 13);
    }
    // views
    public final ConstraintLayout mRoot;

    public PendingInvitationBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots cover indexes 0 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public PendingInvitationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields. The slot order passed differs from the id order: for
        // example, slot 11 goes fifth, and the two guidelines are passed as 13 then 12.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (View) bindings[11]
            , (Guideline) bindings[13]
            , (Guideline) bindings[12]
            , (TextView) bindings[7]
            , (ImageView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        // The root is the only view whose tag is cleared, because nothing else is bound.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the all-ones initial value with the single bit 0x2, which
            // hasPendingBindings sees until the next pass.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object , int fieldId) {
        return false;
    }
    @Override
    public void setItem(PendingInvitationDetailViewModel Item) {
    }
    @Override
    public void executeBindings() {
        // The lock pairs with hasPendingBindings and invalidateAll, which read and write the same
        // field.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

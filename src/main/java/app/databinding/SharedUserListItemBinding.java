/*
 * Binds a layout's subtitle text to the count ObservableField of a SharedUserListViewModel,
 * formatted through a string resource. The setter and the field callback only OR bits into
 * mDirtyFlags and request a rebind: 0x1 for a count change, 0x2 for a replaced view model and 0x4
 * for a full invalidation. executeBindings then takes and clears the bits under the instance lock.
 * If any bit was set, it re-registers the count field and rewrites the subtitle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;

import sharedusers.SharedUserListViewModel;

@SuppressWarnings("unchecked")
public class SharedUserListItemBinding extends RecyclerListBinding3 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views that are only referenced, with their slots in the 12-entry array from
     * mapBindings. The bound root and subtitle view are found through layout tags, which the
     * constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guideline17, 2);
        sViewsWithIds.put(R.id.guideline16, 3);
        sViewsWithIds.put(R.id.view_single_line, 4);
        sViewsWithIds.put(R.id.rv_shared_user_list, 5);
        sViewsWithIds.put(R.id.pendingInvitationCL, 6);
        sViewsWithIds.put(R.id.iv_invite, 7);
        sViewsWithIds.put(R.id.iv_arrow_pending_invitation, 8);
        sViewsWithIds.put(R.id.tv_pending_invitation, 9);
        sViewsWithIds.put(R.id.pendingInvitationCountTextView, 10);
        sViewsWithIds.put(R.id.view_single_line2, 11);
    }

    public final RelativeLayout rootLayout17;
    /**
     * All bits are set at first; the constructor's invalidateAll replaces them with 0x4.
     */
    public long mDirtyFlags = -1L;

    public SharedUserListItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    public SharedUserListItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observables this binding tracks itself; the count field is
        // registered under local id 0.
        super(bindingComponent, view, 1
                , (Guideline) bindings[3]
                , (Guideline) bindings[2]
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (ConstraintLayout) bindings[6]
                , (TextView) bindings[10]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[9]
                , (View) bindings[4]
                , (View) bindings[11]
        );
        this.rootLayout17 = (RelativeLayout) bindings[0];
        this.rootLayout17.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes the 0x7 test in executeBindings, so the subtitle is fully
            // recomputed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the count registration made in executeBindings; other ids return false
            // and request nothing.
            case 0:
                return onChangeViewModelCount((androidx.databinding.ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelCount(androidx.databinding.ObservableField<Integer> ViewModelCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(SharedUserListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the bits in one locked step lets a change that arrives mid-pass
            // set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SharedUserListViewModel viewModel = (this.viewModel);
        androidx.databinding.ObservableField<Integer> viewModelCount = null;
        Object modelCount = null;
        String subtitleViewResourcesGetStringRStringSharedUserListNoOfUserModelCount = null;

        if ((dirtyFlags & 0x7L) != 0) {
            viewModelCount = ((viewModel != null) ? viewModel.count : null);
            // Switches the id-0 observation to the current view model's count field, dropping the
            // old one when the view model is replaced or becomes null.
            updateRegistration(0, viewModelCount);
            modelCount = ((viewModelCount != null) ? viewModelCount.get() : null);
            // With no view model or an unset field, null is passed as the format argument. The
            // text is rebuilt on any of the three bits, not only on a count change.
            subtitleViewResourcesGetStringRStringSharedUserListNoOfUserModelCount = subtitleView.getResources().getString(R.string.shared_user_list_no_of_user, modelCount);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleViewResourcesGetStringRStringSharedUserListNoOfUserModelCount);
        }
    }
}

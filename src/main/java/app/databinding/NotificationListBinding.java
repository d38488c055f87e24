/*
 * Binds a notification list screen whose only binding work is to drive the included
 * no-notification layout. The constructor maps five views, attaches the included NoDataBinding and
 * marks everything dirty. executeBindings then just clears the flags and runs the include's
 * bindings. No fields are observed, so onFieldChange never asks for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;
import notification.list.NotificationListViewModel;

public class NotificationListBinding extends RecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    /**
     * The included no_notification_layout in slot 1; no variables are set on it here.
     */
    public final NoDataBinding mboundView1;
    public final ConstraintLayout mboundView0;

    static {
        // Five slots: the root at 0, the include at 1, and two guidelines and the RecyclerView at
        // 2 to 4, found by id.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"no_notification_layout"}, new int[]{1}, new int[]{R.layout.no_notification_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guideline16, 2);
        sparseIntArray.put(R.id.guideline17, 3);
        sparseIntArray.put(R.id.notificationList, 4);
    }

    public NotificationListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public NotificationListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, in keeping with onFieldChange returning false.
        super(bindingComponent, root, 0, (Guideline) bindings[2], (Guideline) bindings[3], (RecyclerView) bindings[4]);
        this.mDirtyFlags = -1L;
        NoDataBinding noNotificationLayout = (NoDataBinding) bindings[1];
        this.mboundView1 = noNotificationLayout;
        setContainedBinding(noNotificationLayout);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.mboundView1.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // The value only signals pending work; executeBindings clears it without testing any
            // bit.
            this.mDirtyFlags = 2L;
        }
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The layout binds no expressions to the view model.
    @Override // app.databinding.RecyclerBinding
    public void setViewModel(NotificationListViewModel viewModel) {
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // The include is bound on every pass, whatever the flags held.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.mboundView1);
    }
}

/*
 * Binds a notification settings layout to a NotificationSettings object, showing its alias inside
 * a formatted description and hiding a checkbox unless its warning flag is set. The constructors
 * resolve 27 views, hand most to the superclass and keep the root container and content layout
 * here. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates the views
 * only when bit 1 or bit 2 is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;

import app.notification.settings.NotificationSettings;

public class NotificationDoorAccessBinding extends SettingsBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the 27-entry bindings array; slots 0 to 3 are not listed
     * here and are the four views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.notification, 4);
        sViewsWithIds.put(R.id.tv_notification_title, 5);
        sViewsWithIds.put(R.id.switch_notification, 6);

        sViewsWithIds.put(R.id.door_access, 7);
        sViewsWithIds.put(R.id.tv_door_access_title, 8);
        sViewsWithIds.put(R.id.tv_door_access_description, 9);
        sViewsWithIds.put(R.id.switch_door_access, 10);
        sViewsWithIds.put(R.id.door_access_except, 11);
        sViewsWithIds.put(R.id.tv_door_access_except, 12);
        sViewsWithIds.put(R.id.cb_door_access_home, 13);
        sViewsWithIds.put(R.id.cb_door_access_inside, 14);

        sViewsWithIds.put(R.id.door_access_abnormal, 15);
        sViewsWithIds.put(R.id.tv_door_access_abnormal_title, 16);
        sViewsWithIds.put(R.id.tv_door_access_abnormal_description, 17);
        sViewsWithIds.put(R.id.switch_door_access_abnormal, 18);
        sViewsWithIds.put(R.id.door_access_change, 19);
        sViewsWithIds.put(R.id.tv_door_access_change_title, 20);
        sViewsWithIds.put(R.id.tv_door_access_change_description, 21);
        sViewsWithIds.put(R.id.switch_door_access_change, 22);
        sViewsWithIds.put(R.id.door_access_admin, 23);
        sViewsWithIds.put(R.id.tv_door_access_admin_title, 24);
        sViewsWithIds.put(R.id.tv_door_access_admin_description, 25);
        sViewsWithIds.put(R.id.switch_door_access_admin, 26);
    }

    public final FrameLayout mContainer;
    public final LinearLayoutCompat mContentLayout;
    /**
     * Starts with every bit set so hasPendingBindings reports true and the first executeBindings
     * pass binds everything; bit 1 marks a new view model, bit 2 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public NotificationDoorAccessBinding(DataBindingComponent bindingComponent, View root) {
        // 27 is the size of the bindings array and must cover slot 26, the highest one used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    public NotificationDoorAccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of its layout view, so a layout whose view at a slot has
        // another type fails here with a ClassCastException.
        super(bindingComponent, root, 0, (CheckBox) bindings[3],
                (CheckBox) bindings[13],
                (CheckBox) bindings[14],
                (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[15],
                (ConstraintLayout) bindings[23],
                (ConstraintLayout) bindings[19],
                (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[4],
                (Switch) bindings[10],
                (Switch) bindings[18],
                (Switch) bindings[26],
                (Switch) bindings[22],
                (Switch) bindings[6],
                (TextView) bindings[17],
                (TextView) bindings[16],
                (TextView) bindings[25],
                (TextView) bindings[24],
                (TextView) bindings[21],
                (TextView) bindings[20],
                (TextView) bindings[9],
                (TextView) bindings[12],
                (TextView) bindings[8],
                (TextView) bindings[2],
                (TextView) bindings[5]);

        // Clears the tags on the four views resolved from slots 0 to 3, then tags the root with
        // this binding and schedules a full first bind.
        this.firstCheckBox.setTag(null);
        this.mContainer = (FrameLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mContentLayout = (LinearLayoutCompat) bindings[1];
        this.mContentLayout.setTag(null);
        this.summaryText.setTag(null);

        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags: bit 2 alone is enough for executeBindings to
            // refresh every bound view.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(NotificationSettings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setViewModel call made during
            // this pass leaves its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationSettings viewModel = this.viewModel;
        String viewModelAlias = null;
        int viewsViewModelWithWarningProp = View.VISIBLE;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean viewModelWithWarning;
            // A null view model gives a null alias and no warning, so the checkbox ends up hidden.
            if (viewModel != null) {
                viewModelAlias = viewModel.alias;
                viewModelWithWarning = viewModel.withWarning;
            } else {
                viewModelWithWarning = false;
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelWithWarning) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // The alias becomes the format argument of the description string resource, and that
            // formatted text is what summaryText shows.
            viewModelAlias = summaryText.getResources().getString(R.string.app_setting_notification_notification_description, viewModelAlias);

            // Visibility defaults to VISIBLE and drops to GONE only when the warning flag is
            // false.
            if (!viewModelWithWarning) {
                viewsViewModelWithWarningProp = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            firstCheckBox.setVisibility(viewsViewModelWithWarningProp);
            TextViewBindingAdapter.setText(summaryText, viewModelAlias);
        }
    }
}

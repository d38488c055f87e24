/*
 * Binds the user profile header layout into FrameContentBinding with no data expressions. The
 * constructor resolves nine slots, passes eight views to the superclass and keeps the root. The
 * dirty-flag cycle runs without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lansabex.hms.iotdoorlock.R;

public class UserProfileHeaderBinding extends FrameContentBinding {

    public static final IncludedLayouts includes = null;
    /**
     * Slots 1 to 8 come from these ids. Slot 0 is the root and has no entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.userProfileImageLayout, 1);
        sViewsWithIds.put(R.id.userProfileImage, 2);
        sViewsWithIds.put(R.id.userProfileInitial, 3);
        sViewsWithIds.put(R.id.notificationIV, 4);
        sViewsWithIds.put(R.id.tv_hello, 5);
        sViewsWithIds.put(R.id.userName, 6);
        sViewsWithIds.put(R.id.newNotificationIndicator, 7);
        sViewsWithIds.put(R.id.vwHorrizontalLine, 8);
    }
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public UserProfileHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }
    public UserProfileHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order rather than slot order, starting with
        // slot 7 and ending with slot 8.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Uses bit 0x1 as the full-invalidation flag. Any nonzero value keeps
            // hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears pending state; no view is updated here, so the header's contents never
        // change through this class.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds a scrollable service-information text screen into ScrollTextBinding with no data
 * expressions. The constructor resolves sixteen slots, passes the image, guideline, scroll and
 * text views to the superclass in that class's parameter order, and keeps the root here.
 * Invalidation sets a flag and requests a rebind, but executeBindings only clears it, so the views
 * keep whatever the layout gave them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.uwb.UwbDeviceViewModel;

import com.lansabex.hms.iotdoorlock.R;

public class ServiceInfoBinding extends ScrollTextBinding {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 15 come from these ids. Slot 0 is the root layout, kept in rootLayout.
        sViewsWithIds.put(R.id.scrollview, 1);
        sViewsWithIds.put(R.id.startGuideLine, 2);
        sViewsWithIds.put(R.id.endGuideLine, 3);
        sViewsWithIds.put(R.id.service_info_1, 4);
        sViewsWithIds.put(R.id.service_info, 5);
        sViewsWithIds.put(R.id.service_info_4, 6);
        sViewsWithIds.put(R.id.service_info_5, 7);
        sViewsWithIds.put(R.id.service_info_6, 8);
        sViewsWithIds.put(R.id.dot_1, 9);
        sViewsWithIds.put(R.id.service_info_7, 10);
        sViewsWithIds.put(R.id.service_info_8, 11);
        sViewsWithIds.put(R.id.dot_2, 12);
        sViewsWithIds.put(R.id.service_info_9, 13);
        sViewsWithIds.put(R.id.service_info_14, 14);
        sViewsWithIds.put(R.id.service_info_15, 15);
    }
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ServiceInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, sViewsWithIds));
    }
    public ServiceInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 9 goes first and
        // slot 1 goes fourth. Reordering them would put views into the wrong fields or fail the
        // casts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    /**
     * The view model is neither stored nor used, and no flag is set, so calling this has no effect
     * on the views.
     */
    @Override
    public void setViewModel(UwbDeviceViewModel viewModel) {
    }

    @Override
    public void executeBindings() {
        // Clears pending state so hasPendingBindings turns false. There is no view work to run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds a list screen's layout, made of a divider, two guidelines, a count text and a
 * RecyclerView, without binding any variable. setContactsState ignores its argument, and
 * executeBindings only clears the dirty flags. The class therefore just locates the views, hands
 * them to its base class and reports a pending pass until the first executeBindings runs.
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

import app.uwb.UwbDeviceViewModel;
import com.lansabex.hms.iotdoorlock.R;

public class DeviceListBinding3 extends ContactsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;

    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.start_guideline, 2);
        sViewsWithIds.put(R.id.end_guideline, 3);
        sViewsWithIds.put(R.id.tv_cnt, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
    }
    // views
    public final ConstraintLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    public DeviceListBinding3(DataBindingComponent bindingComponent, View root) {
        // 6 is the size of the bindings array: the root at slot 0 and the five id-only views at
        // slots 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DeviceListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (View) bindings[1], (Guideline) bindings[3]
                , (RecyclerView) bindings[5], (Guideline) bindings[2]
                , (TextView) bindings[4]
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
            // executeBindings never tests this bit; it only keeps hasPendingBindings true until
            // the next pass clears it.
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
    public void setContactsState(UwbDeviceViewModel contactsState) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}

/*
 * Binds a model-selection layout, made of a title text, two guidelines and a RecyclerView, without
 * binding any variable. setListModel ignores its argument, and executeBindings does nothing but
 * clear the dirty flags. The class locates the views, passes them to its base class and reports a
 * pending pass only until the first executeBindings.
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

import app.selectmodel.SelectModelViewModel;
import com.lansabex.hms.iotdoorlock.R;

public class DeviceModelsBinding extends ListBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;

    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView30, 1);
        sViewsWithIds.put(R.id.guideline23, 2);
        sViewsWithIds.put(R.id.guideline22, 3);
        sViewsWithIds.put(R.id.deviceModelsList, 4);
    }
    // views
    public final ConstraintLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    public DeviceModelsBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the bindings array size: the root at slot 0 plus the four id-only views at slots 1
        // to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DeviceModelsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are declared, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[4], (Guideline) bindings[3]
                , (Guideline) bindings[2], (TextView) bindings[1]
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
            // The only bit this class sets; it just makes hasPendingBindings true until
            // executeBindings resets it.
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
    public void setListModel(SelectModelViewModel listModel) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}

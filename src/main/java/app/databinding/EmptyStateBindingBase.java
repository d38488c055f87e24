/*
 * Binds a static empty-state layout made of an image and two text views. The views are located
 * through VIEW_IDS into a four-slot array and passed to NoDataBinding. There are no variables or
 * observed fields, so the one-bit dirty mask only records that a pass is pending. executeBindings
 * just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;

public class EmptyStateBindingBase extends NoDataBinding {

    public static final IncludedLayouts INCLUDES = null;
    /**
     * Slots 1 to 3 are found by id; slot 0, the root, is found through its binding tag.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;
    static {
        VIEW_IDS.put(R.id.imageview_no, 1);
        VIEW_IDS.put(R.id.textview_no, 2);
        VIEW_IDS.put(R.id.textview_no_info, 3);
    }
    public EmptyStateBindingBase(DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count, indices 0 through 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    public EmptyStateBindingBase(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order (image, root, two texts), not slot
        // order; a wrong slot fails with ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value would do; no code tests individual bits.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on data, so clearing the mask is the whole pass, and
            // hasPendingBindings then returns false.
            dirtyFlags = 0;
        }
    }
}

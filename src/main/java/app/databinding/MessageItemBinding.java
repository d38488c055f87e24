/*
 * Looks up the message list item's views for PlainLayoutBinding; no variables are bound, so a
 * binding pass only clears its pending mask.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;

public class MessageItemBinding extends PlainLayoutBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots 1 to 3 are found by id. Slot 0, the root, is not listed and reaches the parent as
     * rootLayout.
     */
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        viewIds.put(R.id.tv_message_text, 1);
        viewIds.put(R.id.tv_date_time, 2);
        viewIds.put(R.id.ivArrow, 3);
    }

    /**
     * Any non-zero value means pending. invalidateAll replaces the start value with 2, the only
     * bit this class uses.
     */
    public long mDirtyFlags = -1L;
    public MessageItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    public MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // The root is the only view not found by id, and it is the only one whose tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to apply, so the pass only marks the binding clean.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}

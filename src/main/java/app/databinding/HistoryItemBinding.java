/*
 * Concrete binding for a history list row. It locates the root and four id-bearing views through
 * mapBindings and passes them to HeaderBinding2. It also keeps a dirty-flag word, but since no
 * variables are bound and no fields are observed, a rebind only clears that word.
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

public class HistoryItemBinding extends HeaderBinding2 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the bindings array, as slots 1 to 4. Slot 0 holds the root
     * ConstraintLayout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Nonzero while a rebind is pending. invalidateAll sets it to 2 and executeBindings sets it
     * back to 0.
     */
    public long mDirtyFlags;
    static {
        VIEWS_WITH_IDS.put(R.id.tv_layout, 1);
        VIEWS_WITH_IDS.put(R.id.tv_name, 2);
        VIEWS_WITH_IDS.put(R.id.iv_info, 3);
        VIEWS_WITH_IDS.put(R.id.tv_date, 4);
    }

    public HistoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids listed in VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    public HistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are reordered from slot order. For example, slot 3 (iv_info) goes in as
        // the ImageView and slot 4 (tv_date) as the first TextView.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[3], (TextView) bindings[4], (ConstraintLayout) bindings[1], (TextView) bindings[2]);
        // Starts with every bit set. invalidateAll then replaces the value with 2 and schedules
        // the first rebind.
        this.mDirtyFlags = -1;
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use when they write the
        // flags.
        synchronized (this) {
            return this.mDirtyFlags != 0;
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
    public boolean onFieldChange(int arg0, Object arg1, int arg2) {
        // The observed-field count is 0, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind, so hasPendingBindings reports false
            // afterwards.
            this.mDirtyFlags = 0;
        }
    }
}

/*
 * Binds a static schedule row layout with an indicator view and two text views, passed to
 * EmptyViewBinding, while the root is kept in its own field. There are no variables or observed
 * fields, so the dirty mask only records that a pass is pending, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;

public class ScheduleItemBinding extends EmptyViewBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
        // The slot numbers need not follow declaration order; what matters is that each slot
        // matches the cast the constructor applies to it.
        viewsWithIds.put(R.id.now_indicator, 3);
        viewsWithIds.put(R.id.tv_message, 1);
        viewsWithIds.put(R.id.tv_duration, 2);
    }

    public ScheduleItemBinding(final DataBindingComponent bindingComponent,
                               final View view) {
        // 4 is the slot count, indices 0 through 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    public ScheduleItemBinding(final DataBindingComponent bindingComponent,
                               final View view,
                               final Object[] array) {
        // The casts follow the superclass parameter order: the indicator from slot 3, then the
        // texts from slots 2 and 1.
        super(bindingComponent, view, 0, (View) array[3], (TextView) array[2], (TextView) array[1]);

        // Slot 0 is the layout root; its binding tag is cleared once it is held in a field.
        this.rootLayout = (ConstraintLayout) array[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the pass pending; executeBindings clears it without testing
            // bits.
            dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view depends on data, so clearing the mask is the whole pass.
            this.dirtyFlags = 0L;
        }
    }

}

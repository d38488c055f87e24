/*
 * Binds a static "no notice" layout: an image and a text found by id, and the root found by tag,
 * all passed to ItemHeaderBinding. It has no variables or observed fields, so the single dirty bit
 * only marks a pending pass and executeBindings simply clears it.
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

public class NoNoticeBinding extends ItemHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 and 2; slot 0 is the root, found through its binding tag.
        viewsWithIds.put(R.id.noNoticeImageView, 1);
        viewsWithIds.put(R.id.noNoticeTextView, 2);
    }

    public NoNoticeBinding(final DataBindingComponent bindingComponent,
                           final View view) {
        // 3 is the slot count, indices 0 through 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    public NoNoticeBinding(final DataBindingComponent bindingComponent,
                           final View view,
                           final Object[] array) {
        // The casts follow the superclass parameter order (image, root, text), not slot order.
        super(bindingComponent, view, 0, (ImageView) array[1], (ConstraintLayout) array[0], (TextView) array[2]);

        // The root's binding tag is cleared once the view is held in a field.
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
            // The result is returned inside the lock, so the mask cannot change between the read
            // and the return.
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the pass pending; no bit is tested on its own.
            dirtyFlags = 1;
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
            this.dirtyFlags = 0;
        }
    }

}

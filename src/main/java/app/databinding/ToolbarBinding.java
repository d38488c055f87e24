/*
 * Looks up the toolbar layout's views for ToolbarTextBinding: the toolbar, its title text and
 * image, and two more text views. It also keeps the CoordinatorLayout root in its own field. There
 * are no bound values, so a binding pass only clears the pending mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;

public class ToolbarBinding extends ToolbarTextBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 5 are found by id. Slot 0 is the root and is not listed.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.toolbarTitle, 2);
        viewIds.put(R.id.rightHelpText, 3);
        viewIds.put(R.id.tvMaxSize, 4);
        viewIds.put(R.id.toolbarTitleImage, 5);
    }
    /**
     * Any non-zero value means pending. invalidateAll sets it to 1, the only flag used here.
     */
    public long mDirtyFlags = -1L;
    /**
     * Kept in this class because the super call below passes only the five toolbar views.
     */
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    public ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slots appear as 3, 1, 2, 5, 4.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root is the only view not found by id, and only its tag is cleared.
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observed fields, so nothing is reported as changed.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no values to push, so the pass only clears the mask and hasPendingBindings
        // turns false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}

/*
 * Binds a drawer layout that holds an included app_bar_home layout, with its own
 * ToolbarTextBinding, and a NavigationView. Dirty state and rebinds are passed on to that child
 * binding. invalidateAll and hasPendingBindings also consult it, and executeBindings runs the
 * child's pending bindings after clearing this binding's flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.lansabex.hms.iotdoorlock.R;

public class HomeDrawerBindingImpl extends DrawerBinding2  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the root, includes app_bar_home, whose binding is placed in slot 1; the
        // NavigationView takes slot 2 by id.
        INCLUDES.setIncludes(0, new String[]{"app_bar_home"}, new int[]{1}, new int[]{R.layout.app_bar_home});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.navView, 2);
    }

    public HomeDrawerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    public HomeDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared; onFieldChange handles its id 0 by passing the included
        // binding to onChangeViewModel.
        super(bindingComponent, root, 1
            , (ToolbarTextBinding) bindings[1]
            , (DrawerLayout) bindings[0]
            , (NavigationView) bindings[2]
            );
        // Ties the included binding to this one as its container.
        setContainedBinding(this.navigationContent);
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full rebind also refreshes the included toolbar
        // content.
        this.navigationContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navigationContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ToolbarTextBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(ToolbarTextBinding viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // A change with field id 0 from the child sets 0x1 and returns true, which
                    // asks for a rebind; any other field id returns false and changes nothing.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(navigationContent);
    }
}

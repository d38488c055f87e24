/*
 * Binds a drawer layout that contains an included app-bar layout, held as a nested binding, and a
 * navigation view. The dirty mask uses bit 0x1, set when the included binding reports a change
 * through local field 0, and bit 0x2, set by invalidateAll. Pending checks and invalidation also
 * cover the nested binding. executeBindings only clears the mask and runs the nested binding's
 * pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.lansabex.hms.iotdoorlock.R;

public class DrawerHomeBinding extends DrawerBinding {

    /**
     * The 3 matches the slot count passed to mapBindings: root, included bar and nav view.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        // Declares that the root view (slot 0) contains the app_bar_home layout, whose binding
        // goes into slot 1.
        includes.setIncludes(
                0,
                new String[]{"app_bar_home"},
                new int[]{1},
                new int[]{R.layout.app_bar_home});
        viewsWithIds = new SparseIntArray();
        // The nav view is located by id into slot 2; the root and the included bar are resolved
        // through tags and includes.
        viewsWithIds.put(R.id.navView, 2);
    }

    public DrawerHomeBinding(final DataBindingComponent bindingComponent,
                             final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    public DrawerHomeBinding(final DataBindingComponent bindingComponent,
                             final View view,
                             final Object[] array) {
        // The 1 reserves one observed local field, index 0, which onFieldChange maps to the
        // app-bar change.
        super(bindingComponent, view, 1, (ToolbarTextBinding) array[1], (DrawerLayout) array[0], (NavigationView) array[2]);
        // Registers navController as a contained binding of this one.
        setContainedBinding(navController);
        this.drawerLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A change pending only in the nested binding still counts, so callers don't skip a needed
        // pass.
        if (this.navController.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with 0x2. The nested binding is then invalidated too, so both
            // layouts rebind.
            dirtyFlags = 2;
        }
        this.navController.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object o, int n2) {
        switch (n) {
            case 0:
                // Local field 0 is the only one declared; any other index returns false, which
                // means no rebind.
                return onChangeAppBar((ToolbarTextBinding) o, n2);
        }
        return false;
    }

    public final boolean onChangeAppBar(ToolbarTextBinding appBar, int n) {
        // Only field id 0 sets bit 0x1 and asks for a rebind; any other id returns false.
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings; this layout has no bound expressions of its
        // own.
        executeBindingsOn(this.navController);
    }


}

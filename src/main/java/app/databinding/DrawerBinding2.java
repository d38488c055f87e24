/*
 * Abstract binding for a drawer screen. It exposes the DrawerLayout and a nested
 * ToolbarTextBinding, which holds the bound content placed inside the drawer.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class DrawerBinding2 extends ViewDataBinding {
    public final ToolbarTextBinding navigationContent;
    public final DrawerLayout drawerLayout;

    /**
     * Runs the ViewDataBinding constructor, then stores the nested binding and the DrawerLayout
     * for callers to open, close or rebind.
     */
    public DrawerBinding2(Object _bindingComponent, View _root, int _localFieldCount, ToolbarTextBinding navigationContent, DrawerLayout drawerLayout, NavigationView contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationContent = navigationContent;
        this.drawerLayout = drawerLayout;
    }

}

/*
 * Wraps a drawer layout, its navigation view and a nested ToolbarTextBinding, keeping all three as
 * final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class DrawerBinding extends ViewDataBinding {

	public DrawerBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarTextBinding navController, DrawerLayout drawerLayout, NavigationView navigationView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.navController = navController;
		this.drawerLayout = drawerLayout;
		this.navigationView = navigationView;
	}

	/**
	 * Holds a ToolbarTextBinding, so the nested layout's views are reached through that object's
	 * own fields.
	 */
	public final ToolbarTextBinding navController;

	public final DrawerLayout drawerLayout;

	public final NavigationView navigationView;
}

/*
 * Abstract binding for a drawer layout. It stores its navigation view and the nested binding of
 * its included toolbar layout as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.navigation.NavigationView;

public abstract class NavDrawerBindingBase extends ViewDataBinding {

    public final NavigationView navView;
    /**
     * The binding of the included toolbar layout, which callers can reach without a separate
     * lookup.
     */
    public final BaseToolbarBinding appBar;

    public NavDrawerBindingBase(final Object o,
                                final View view,
                                final int n,
                                final BaseToolbarBinding appBar,
                                final NavigationView navView) {
        // n is passed on to ViewDataBinding as the number of observed local fields.
        super(o, view, n);
        this.appBar = appBar;
        this.navView = navView;
    }
}

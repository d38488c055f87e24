/*
 * Abstract binding that keeps a root constraint layout, a custom view pager and two tab layouts.
 * The first TabLayout argument becomes tabLayout and the second becomes secondaryTabLayout.
 * Subclasses implement setTabs, which takes a HomeViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lansabex.hms.iotdoorlock.ui.customviews.CustomViewPager;

import app.doorlock.viewmodel.HomeViewModel;

public abstract class TabsBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TabLayout secondaryTabLayout;
    public final TabLayout tabLayout;
    public final CustomViewPager viewPager;
    /**
     * Both TabLayout parameters share a type, so swapping them at the call site compiles but swaps
     * the primary and secondary tabs.
     */
    public TabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , CustomViewPager customViewPager
        , TabLayout tabLayout
        , TabLayout tabLayout1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.viewPager = customViewPager;
        this.tabLayout = tabLayout;
        this.secondaryTabLayout = tabLayout1;
    }
    public abstract void setTabs(HomeViewModel tabData);
}

/*
 * Abstract binding for a paged layout with a CustomViewPager, a TabLayout, and previous and next
 * buttons; it declares no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lansabex.hms.iotdoorlock.ui.customviews.CustomViewPager;

public abstract class ViewPagerTabsBinding extends ViewDataBinding {
    public final CustomViewPager viewPager;
    public final Button previousButton;
    public final Button nextButton;
    public final TabLayout tabLayout;

    public ViewPagerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomViewPager viewPager, Button doorlockSettingCancel, Guideline guidelineend
        , Guideline guidelinestart, Button doorlockSettingUpdate, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        // previousButton and nextButton refer to the buttons passed as doorlockSettingCancel and
        // doorlockSettingUpdate, respectively.
        this.previousButton = doorlockSettingCancel;
        this.nextButton = doorlockSettingUpdate;
        this.tabLayout = tabLayout;
    }
}

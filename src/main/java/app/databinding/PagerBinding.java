/*
 * Abstract binding for a paged screen. It exposes a ViewPager with previous and next ImageButtons
 * and a title TextView, and concrete subclasses take an IxvaFenViewModel through setPagerState.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.doorlock.IxvaFenViewModel;

public abstract class PagerBinding extends ViewDataBinding {
    public final ViewPager viewPager;
    public final ImageButton previousButton;
    public final ImageButton nextButton;
    public final TextView titleView;

    /**
     * Initialises ViewDataBinding first, then keeps the pager, both buttons and the title as final
     * references.
     */
    public PagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager viewPager, ImageButton previousButton, ImageButton nextButton, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.titleView = titleView;
    }


    /**
     * Implemented by the concrete binding to receive the view model that supplies the pager's
     * bound state.
     */
    public abstract void setPagerState(IxvaFenViewModel pagerState);
}

/*
 * Abstract data-binding holder for a banner layout. It extends ViewDataBinding and exposes the
 * layout's root ConstraintLayout as rootLayout to code that works with the banner.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class BannerBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;


    /**
     * Hands the binding component, root view and observed-field count to ViewDataBinding before it
     * stores the root layout reference.
     */
    public BannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, Guideline bottom, ImageView logoView, ImageView closeView, TextView titleView, TextView subtitleView, TextView extraSubtitleView, TextView titleExtraView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}

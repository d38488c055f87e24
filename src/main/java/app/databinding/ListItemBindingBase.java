/*
 * Abstract binding for a list row with a title, an icon, a subtitle and a detail view. Subclasses
 * implement setters for a NetworkControlViewModel item and a click listener, which are kept in the
 * two mutable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.network.NetworkControlViewModel;

public abstract class ListItemBindingBase extends ViewDataBinding {

    public final TextView titleView;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView detailView;
    /**
     * Null until setItem runs; each row binding holds its own item.
     */
    public NetworkControlViewModel item;
    /**
     * Null until assigned; a row with no handler has nothing to forward clicks to.
     */
    public View.OnClickListener clickHandler;

    public ListItemBindingBase(final Object o,
                               final View view,
                               final int n,
                               final TextView titleView,
                               final ImageView iconView,
                               final TextView subtitleView,
                               final TextView detailView) {
        // n is passed on to ViewDataBinding as the number of observed local fields.
        super(o, view, n);

        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }

    public abstract void setItem(NetworkControlViewModel item);

    public abstract void setClickHandler(View.OnClickListener clickHandler);
}

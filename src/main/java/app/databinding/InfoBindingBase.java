/*
 * Abstract binding exposing an icon, a title and a value text view, plus a mutable
 * RFCardListViewModel that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import rfcard.RFCardListViewModel;

public abstract class InfoBindingBase extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView titleView;
    public final TextView valueText;
    /**
     * Null until setViewModel runs; it is mutable while the view fields are fixed.
     */
    public RFCardListViewModel viewModel;

    public InfoBindingBase(final Object o,
                           final View view,
                           final int n,
                           final ImageView iconView,
                           final TextView titleView,
                           final TextView valueText) {
        // n is passed on to ViewDataBinding as the number of observed local fields.
        super(o, view, n);

        this.iconView = iconView;
        this.titleView = titleView;
        this.valueText = valueText;
    }

    public abstract void setViewModel(RFCardListViewModel viewModel);
}

/*
 * Abstract binding for a layout with an image and a title. Subclasses implement setters for a
 * RepositoryViewModel item and a click listener. clickHandler is a mutable field, unlike the two
 * view references, which are fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.doorlock.viewmodel.RepositoryViewModel;

public abstract class ImageTextBindingBase extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView titleView;
    /**
     * Null until assigned. It can be replaced at any time because it is not final.
     */
    public View.OnClickListener clickHandler;

    public ImageTextBindingBase(final Object o,
                                final View view,
                                final int n,
                                final ImageView imageView,
                                final TextView subtitleText,
                                final TextView usageNoticeText,
                                final TextView titleView,
                                final TextView footnoteText) {
        // n is passed on to ViewDataBinding as the number of observed local fields.
        super(o, view, n);

        this.imageView = imageView;
        this.titleView = titleView;
    }

    /**
     * Each concrete binding decides how the item is stored and when it rebinds.
     */
    public abstract void setItem(RepositoryViewModel item);

    public abstract void setClickHandler(View.OnClickListener clickHandler);
}

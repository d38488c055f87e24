/*
 * Abstract binding for a list row whose constructor takes a logo, a title and a description view
 * but stores none of them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding{

    public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView logoImage, TextView titleText, TextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

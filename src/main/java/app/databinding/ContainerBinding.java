/*
 * Abstract data-binding base for a layout rooted in a ConstraintLayout, whose constructor receives
 * that root along with logo, title, subtitle, content and divider views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    /**
     * Only rootLayout is stored; the other view arguments are accepted but kept nowhere in this
     * class.
     */
    public ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ConstraintLayout rootLayout, ImageView logoImage,
                               TextView titleText, TextView subTtlText, TextView textContent, View divider1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}

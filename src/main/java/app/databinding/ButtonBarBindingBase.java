/*
 * Abstract layout binding that exposes the layout's primary button and requires subclasses to
 * accept a DeleteDoorlockViewModel through setItem. Only primaryButton is stored as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import deletedevice.DeleteDoorlockViewModel;

public abstract class ButtonBarBindingBase extends ViewDataBinding {

    /**
     * The only view of this layout reachable through this base type.
     */
    public final Button primaryButton;

    public ButtonBarBindingBase(final Object o,
                                final View view,
                                final int n,
                                final Button primaryButton,
                                final TextView helpText,
                                final TextView errorView,
                                final TextView legacyView,
                                final TextView spacerText,
                                final TextView footnoteText,
                                final View startMargin,
                                final View endMargin,
                                final View footerAnchor) {
        // n is passed on to ViewDataBinding as the number of observed local fields.
        super(o, view, n);

        this.primaryButton = primaryButton;
    }

    /**
     * Each concrete binding decides how the item is stored and when it triggers a rebind.
     */
    public abstract void setItem(DeleteDoorlockViewModel item);
}

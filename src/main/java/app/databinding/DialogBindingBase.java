/*
 * Abstract binding for a dialog layout with cancel and confirm buttons and an icon view.
 * Subclasses implement setters for a click listener and a PhoneNumberViewModel. clickHandler is a
 * mutable field, unlike the view references, which are fixed in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.changephone.PhoneNumberViewModel;

public abstract class DialogBindingBase extends ViewDataBinding {


    public final Button cancelButton;
    public final Button confirmButton;
    public final ImageView iconView;
    /**
     * Not final, so it can be replaced after construction. It stays null until something assigns
     * it.
     */
    public View.OnClickListener clickHandler;

    public DialogBindingBase(final Object o,
                             final View view,
                             final int n,
                             final Button cancelButton,
                             final Button confirmButton,
                             final ImageView iconView,
                             final ImageView bannerImage,
                             final View contentContainer,
                             final TextView titleText,
                             final TextView messageText) {
        // n is passed on to ViewDataBinding as the number of observed local fields.
        super(o, view, n);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.iconView = iconView;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);

    public abstract void setViewModel(PhoneNumberViewModel viewModel);
}

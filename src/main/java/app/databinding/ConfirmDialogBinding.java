/*
 * Abstract binding holder for a dialog layout with an icon, a title, a label, a message, and
 * cancel and confirm buttons. A concrete subclass supplies setViewModel, and the viewModel field
 * holds the device view model that the layout reads.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.uwb.UwbDeviceViewModel;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
    /**
     * Not final and not set in this class, so it starts null.
     */
    public UwbDeviceViewModel viewModel;
    public final TextView labelText;
    public final TextView titleText;
    public final Button cancelButton;
    public final TextView messageText;
    public final Button confirmButton;
    public final ImageView iconImage;

    public ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline layoutInfovertlLeftGuide, TextView labelText, TextView titleText
        , Button cancelButton, Guideline layoutInfoHorizontal
        , TextView messageText, Button confirmButton
        , ImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.messageText = messageText;
        this.confirmButton = confirmButton;
        this.iconImage = iconImage;
    }
    public abstract void setViewModel(UwbDeviceViewModel ViewModel);

}

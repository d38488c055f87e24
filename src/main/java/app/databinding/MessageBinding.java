/*
 * Exposes the message TextView of a layout tied to a UwbDeviceViewModel through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.uwb.UwbDeviceViewModel;

public abstract class MessageBinding extends ViewDataBinding {
    public final TextView messageText;

    /**
     * messageText is the second view argument, after a button, and it is the only view kept in a
     * field.
     */
    public MessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button appCompatButton2, TextView messageText, ImageView imageView25
        , TextView textView22) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }
    public abstract void setViewModel(UwbDeviceViewModel viewModel);
}

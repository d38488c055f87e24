/*
 * Declares the views and setters for a screen with an add button, a SpinnerDropDownView and a
 * message label. The subclass AddDoorlockBindingImpl fills these fields from its mapped view
 * array. During executeBindings it attaches the click listener stored here to both the add button
 * and the message label.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.ui.customviews.doorlockadd.SpinnerDropDownView;

import app.doorlock3.ConnectToDeviceViewModel;

public abstract class AddDoorlockBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setClickListener and read during executeBindings; it is not final
     * because it can be replaced after construction.
     */
    public View.OnClickListener clickListener;
    public final Button addButton;
    public final SpinnerDropDownView spinnerView;
    public final TextView messageText;
    public final View stepCountView;

    public AddDoorlockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button addButton, Guideline guideline, Guideline guideline3, TextView networksupport
        , SpinnerDropDownView spinnerView, TextView textView2, TextView textView28
        , TextView textViewwifi, View viewStepCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.spinnerView = spinnerView;
        this.messageText = textView2;
        this.stepCountView = viewStepCount;
    }
    public abstract void setHandler(ConnectToDeviceViewModel handler);
    public abstract void setClickListener(View.OnClickListener clickListener);
}

/*
 * Abstract binding for a form inside a scroll view, with a title, a text input, a dropdown spinner
 * and a save button. Subclasses implement setViewModel and setClickHandler to bind a
 * WifiScanViewModel and a click listener.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lansabex.hms.iotdoorlock.ui.customviews.doorlockadd.SpinnerDropDownView;

import app.wifisetup.WifiScanViewModel;

public abstract class DoorLockAddBinding extends ViewDataBinding {
    /**
     * Public mutable holders for the bound click listener and view model; nothing in this class
     * assigns them, so both start null.
     */
    public View.OnClickListener clickListener;
    public WifiScanViewModel viewModel;
    public final Button saveButton;
    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;
    public final TextInputLayout inputLayout;
    public final TextView titleView;
    public final SpinnerDropDownView spinner;
    public final View dividerView;
    public final TextInputEditText inputText;

    public DoorLockAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button saveButton, ConstraintLayout rootLayout, View divider
        , Guideline guideline2, Guideline guidelinestart, NestedScrollView scrollView
        , TextView textView7, TextInputLayout inputLayout, TextView titleView
        , SpinnerDropDownView spinner, TextView guideline, TextView textView8
        , View dividerView, TextInputEditText inputText) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only eight of the views passed in are kept as fields. dividerView is the last View
        // argument, not the one named divider, and the guidelines and the text views other than
        // titleView are not kept.
        this.saveButton = saveButton;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.inputLayout = inputLayout;
        this.titleView = titleView;
        this.spinner = spinner;
        this.dividerView = dividerView;
        this.inputText = inputText;
    }

    /** Set the binder for the viewModel */
    public abstract void setViewModel(WifiScanViewModel wifiScan);
    /** Set the binder for the click handler */
    public abstract void setClickHandler(View.OnClickListener handler);
}

/*
 * Abstract data binding for a form layout with a submit button, a container and a title text; a
 * subclass supplies setViewModel, which takes a DeviceViewModel, and setClickListener. The
 * constructor hands the binding component, root view and local field count to ViewDataBinding and
 * keeps three of the given views as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.devicelist.DeviceViewModel;

public abstract class ClickableFormBindingBase extends ViewDataBinding {

    public final Button submitButton;

    public final ConstraintLayout container;

    public final TextView titleText;

    public View.OnClickListener mClickListener;

    public ClickableFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                Button buttonPanelOkBtn, Guideline cancelGuideline, TextView cancelBtn,
                                ImageView sensorImage,
                                ConstraintLayout _container, Guideline okGuideline, TextView okBtn,
                                TextView tvSubTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = buttonPanelOkBtn;
        // titleText holds the TextView passed as cancelBtn, not okBtn or tvSubTxt.
        this.titleText = cancelBtn;
        this.container = _container;
    }

    public abstract void setViewModel(DeviceViewModel viewModel);

    public abstract void setClickListener(View.OnClickListener clickListener);

}

/*
 * Abstract base for a status card binding tied to UwbDeviceViewModel. It exposes a button and five
 * text views as public final fields, and subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.uwb.UwbDeviceViewModel;

public abstract class StatusCardBinding extends ViewDataBinding {

    public final Button actionButton;

    public final TextView labelText;

    public final TextView detailText;

    public final TextView statusText;

    public final TextView subtitleText;

    public final TextView valueText;

    /**
     * Null until a subclass assigns it; this class never writes it.
     */
    public UwbDeviceViewModel mViewModel;

    public StatusCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             Guideline aliasGuideline,
                             TextView deviceAlias, TextView statusLabelTV,
                             Button nearSensorBtn,
                             Guideline distanceGuideline,
                             TextView distanceValueTV, TextView distanceTV, TextView inRangeTV) {
        super(_bindingComponent, _root, _localFieldCount);
        // Mapping is by position and renames each view: for example, deviceAlias becomes
        // statusText and inRangeTV becomes detailText.
        this.statusText = deviceAlias;
        this.subtitleText = statusLabelTV;
        this.actionButton = nearSensorBtn;
        this.valueText = distanceValueTV;
        this.labelText = distanceTV;
        this.detailText = inRangeTV;
    }

    public abstract void setViewModel(UwbDeviceViewModel viewModel);

}

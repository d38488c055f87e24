/*
 * Abstract binding for a network-preparation screen that lists location, Wi-Fi and signal checks.
 * Of the many views passed in it keeps a check icon, the title and description texts, the action
 * button and the location and Wi-Fi switches, and it adds a click listener field and an
 * AppInfoViewModel setter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.doorlock.AppInfoViewModel;

public abstract class NetworkPrepareBinding extends ViewDataBinding {

    public final android.widget.ImageView checkThreeIcon;

    public final android.widget.TextView titleText;

    public final android.widget.TextView descriptionText;

    /**
     * Filled by the implementation's setClickListener and read during each binding pass.
     */
    public android.view.View.OnClickListener clickListener;

    public final Button actionButton;

    public final Switch locationSwitch;

    public final Switch wifiSwitch;

    /**
     * Only six view arguments are stored. In the implementation, titleText receives slot 1 and
     * descriptionText receives slot 13, the view with the mobiledataOnTv id, so the names here do
     * not match that view's id.
     */
    public NetworkPrepareBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView availableNetworkTv1, android.widget.TextView availableNetworkTv2, android.widget.TextView availableNetworkTv3, android.widget.TextView beforeConnectTv, android.widget.ImageView check1, android.widget.ImageView check2, android.widget.ImageView check3, android.widget.ImageView checkOne, android.widget.ImageView checkThreeIcon, android.widget.ImageView checkTwo, android.widget.TextView checkWiFiPwd, android.view.View divider, android.view.View divider2, android.widget.TextView titleText, android.widget.TextView locationOnTv, android.widget.TextView descriptionText, android.widget.TextView moveWiFiRoute, android.widget.ImageView nearDoorIcon, android.widget.TextView networkPrepareScreenTitle, android.widget.TextView properWiFiSignalTv,
                                      Button actionButton, ImageView settingIcon, Switch locationSwitch, Switch wifiSwitch, ImageView wifiIcon, TextView wifiOnTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkThreeIcon = checkThreeIcon;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.actionButton = actionButton;
        this.locationSwitch = locationSwitch;
        this.wifiSwitch = wifiSwitch;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public abstract void setViewModel(AppInfoViewModel viewModel);
}

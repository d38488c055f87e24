/*
 * Keeps a settings layout's action button, title, toggle layout and switch, three buttons and a
 * divider, and is tied to a UwbDeviceViewModel. Download and pause buttons, percent and speed
 * labels and other views are passed in as well.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.uwb.UwbDeviceViewModel;

public abstract class SettingsToggleBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextView titleText;
    public final ConstraintLayout toggleLayout;
    public final Button firstButton;
    public final Button secondButton;
    public final View dividerView;
    public final Button thirdButton;
    public final Switch toggleSwitch;

    /**
     * Field names do not follow parameter order: dividerView is the thirteenth view argument,
     * after secondButton, and is not one of dividerView2 to dividerView4.
     */
    public SettingsToggleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton, View dividerView2, View dividerView3, View dividerView4
        , Guideline guideline4, TextView titleText, ImageView toggleImage, TextView subtitleText
        , ConstraintLayout toggleLayout, TextView messageText, Button firstButton, Button secondButton
        , View dividerView, Button thirdButton, Guideline guideline6, Switch toggleSwitch
        , ConstraintLayout communicationLayout, Button downloadButton, Button pauseButton
        , TextView percentText, TextView speedText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.toggleLayout = toggleLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.dividerView = dividerView;
        this.thirdButton = thirdButton;
        this.toggleSwitch = toggleSwitch;
    }
    public abstract void setViewModel(UwbDeviceViewModel viewModel);
}

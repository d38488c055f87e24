/*
 * Abstract holder for a settings row with a title, subtitle, status text, icon and a Switch inside
 * a LinearLayoutCompat. The UwbDeviceViewModel setter is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.uwb.UwbDeviceViewModel;

public abstract class SettingsToggleBinding2 extends ViewDataBinding {
  public final ConstraintLayout rootLayout;
  public final TextView titleText;
  public final LinearLayoutCompat toggleRow;
  public final Switch toggleSwitch;
  public final ImageView icon;
  public final TextView subtitleText;
  public final TextView statusText;
  /**
   * Seven of the twelve view arguments are stored; divider, container, addReward, status and
   * labelText are dropped. rootLayout arrives as an argument, so callers must pass the root view
   * in the first view position.
   */
  public SettingsToggleBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView divider, ConstraintLayout container, ImageView addReward,
      TextView titleText, LinearLayoutCompat toggleRow, Switch toggleSwitch, ImageView icon,
      TextView subtitleText, ConstraintLayout status, TextView statusText, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.toggleRow = toggleRow;
    this.toggleSwitch = toggleSwitch;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
  }
  public abstract void setViewModel(UwbDeviceViewModel viewModel);
}

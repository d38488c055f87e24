/*
 * Declares view references and setters for a layout bound to ConnectToDeviceViewModel. A concrete
 * subclass supplies the views through the constructor and implements the two abstract setters. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * keeps nine of the passed views as public final fields under new names, so btnConnect is reached
 * as firstButton and imgNfc as secondIcon. viewModel and clickListener are plain mutable fields
 * that sit next to those setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.doorlock3.ConnectToDeviceViewModel;

public abstract class ActionPanelBinding extends ViewDataBinding {

  public final Group firstGroup;
  public final Button firstButton;
  public final ImageView firstIcon;
  public final ImageView secondIcon;
  public final TextView labelText;
  public final Group secondGroup;
  public final ConstraintLayout panelLayout;
  public final TextView descriptionText;
  public final Button secondButton;

  public ConnectToDeviceViewModel viewModel;

  public View.OnClickListener clickListener;

  /**
   * Arguments are matched by position only, and many neighbours share a type (TextView, ImageView,
   * Group). A subclass that passes them in another order still compiles but wires the wrong views:
   * swapping txtWifi1 and btnManualPairing would swap labelText and descriptionText.
   */
  public ActionPanelBinding(
      final Object _bindingComponent,
      final View _root,
      final int _localFieldCount,
      final TextView txtBleState,
      final ImageView imgBleState,
      final ImageView imgNetworkState,
      final Group groupConnect,
      final TextView textView,
      final TextView txtWifi,
      final TextView ssidName,
      final TextView passWifi,
      final Button btnConnect,
      final View firstView,
      final View secondView,
      final ImageView ivBleSetting,
      final ImageView ivWifiSetting,
      final ImageView tvWifi,
      final ImageView imgWifi,
      final ImageView imgNfc,
      final TextView txtWifi1,
      final Group groupPair,
      final TextView txtApSSID,
      final TextView txtApPassword,
      final ConstraintLayout main,
      final TextView btnManualPairing,
      final TextView txtOnlyLte,
      final Button btnSkipPairing
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstGroup = groupConnect;
    this.firstButton = btnConnect;
    this.firstIcon = imgWifi;
    this.secondIcon = imgNfc;
    this.labelText = txtWifi1;
    this.secondGroup = groupPair;
    this.panelLayout = main;
    this.descriptionText = btnManualPairing;
    this.secondButton = btnSkipPairing;
  }

  public abstract void setViewModel(@Nullable
      ConnectToDeviceViewModel viewModel);

  public abstract void setClickHandler(@Nullable
      View.OnClickListener clickListener);
}

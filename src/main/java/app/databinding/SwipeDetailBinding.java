/*
 * Holds the views of a door status screen bound to HomeDoorStatusViewModel: lock and connection
 * icons, date, battery and pairing texts, a SwipeButton, a RecyclerView and an included layout
 * reached through statusInclude. A concrete subclass supplies 27 views in constructor order and
 * implements the setters for the model and a click listener. The constructor passes root and local
 * field count to ViewDataBinding and stores 26 of the views as public final fields, most under a
 * name that differs from the parameter's.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.ui.customviews.SwipeButton;

import app.doorlock.viewmodel.HomeDoorStatusViewModel;

public abstract class SwipeDetailBinding extends ViewDataBinding {

  /**
   * A nested binding of type StatusBinding rather than a View, passed in as the first view
   * argument and stored unchanged.
   */
  public final StatusBinding statusInclude;
  public final ImageView connectionStateIcon;
  public final ImageView lockStatusIcon;
  public final FrameLayout iconContainer;
  public final ImageView lockStatusImage;
  public final ImageView expireYearIcon;
  public final TextView connectionText;
  public final TextView dateText;
  public final ConstraintLayout statusCard;
  public final ImageView currentActionIcon;
  public final TextView currentActionText;
  public final LinearLayout centerRow;
  public final ConstraintLayout bottomCard;
  public final TextView batteryText;
  public final LinearLayout bottomRow;
  public final ImageView bluetoothIcon;
  public final ConstraintLayout bluetoothCard;
  public final ImageView wifiPairingIcon;
  public final TextView wifiPairingText;
  public final TextView keyPairingText;
  public final View firstDivider;
  public final View secondDivider;
  public final SwipeButton swipeButton;
  public final TextView statusSecuringText;
  public final RecyclerView recyclerView;
  public final TextView swipeText;

  public HomeDoorStatusViewModel viewModel;

  public View.OnClickListener clickListener;

  /**
   * The parameters tvLockStatus and tvExpireYear are ImageViews and land in lockStatusIcon and
   * expireYearIcon. cardCenter and cardBottom are adjacent ConstraintLayouts and only cardBottom
   * is stored, so a subclass that swaps them still compiles but makes bottomCard hold the centre
   * card. The same risk applies to the long runs of TextViews and ImageViews, and to the two
   * dividers.
   */
  public SwipeDetailBinding(
      final Object _bindingComponent,
      final View _root,
      final int _localFieldCount,
      final StatusBinding statusInclude,
      final ImageView ivConnectionState,
      final ImageView tvLockStatus,
      final FrameLayout iconContainer,
      final ImageView imgLockStatus,
      final ImageView tvExpireYear,
      final TextView txvConnection,
      final TextView date,
      final ConstraintLayout cardStatus,
      final ImageView imgCurrentAction,
      final TextView txvCurrentAction,
      final LinearLayout llCenter,
      final ConstraintLayout cardCenter,
      final ConstraintLayout cardBottom,
      final TextView txvBattery,
      final LinearLayout llBottom,
      final ImageView imgBluetooth,
      final ConstraintLayout cardBt,
      final ImageView imgWifiPairing,
      final TextView txvWifiPairing,
      final TextView txvKeyPairing,
      final View divider10,
      final View divider11,
      final SwipeButton swipeToLock,
      final TextView txvStatusSecuring,
      final RecyclerView rvPairingButton,
      final TextView swipeText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusInclude = statusInclude;
    this.connectionStateIcon = ivConnectionState;
    this.lockStatusIcon = tvLockStatus;
    this.iconContainer = iconContainer;
    this.lockStatusImage = imgLockStatus;
    this.expireYearIcon = tvExpireYear;
    this.connectionText = txvConnection;
    this.dateText = date;
    this.statusCard = cardStatus;
    this.currentActionIcon = imgCurrentAction;
    this.currentActionText = txvCurrentAction;
    this.centerRow = llCenter;
    this.bottomCard = cardBottom;
    this.batteryText = txvBattery;
    this.bottomRow = llBottom;
    this.bluetoothIcon = imgBluetooth;
    this.bluetoothCard = cardBt;
    this.wifiPairingIcon = imgWifiPairing;
    this.wifiPairingText = txvWifiPairing;
    this.keyPairingText = txvKeyPairing;
    this.firstDivider = divider10;
    this.secondDivider = divider11;
    this.swipeButton = swipeToLock;
    this.statusSecuringText = txvStatusSecuring;
    this.recyclerView = rvPairingButton;
    this.swipeText = swipeText;
  }

  public abstract void setViewModel(@Nullable
      HomeDoorStatusViewModel viewModel);

  public abstract void setClickHandler(@Nullable
      View.OnClickListener clickListener);
}

/*
 * Abstract data binding for a door-lock settings layout. The constructor receives every view in a
 * fixed order, keeps five of them as public fields under other names and discards the rest. The
 * fragment and viewModel fields are filled only through setFragment and setViewModel, which a
 * subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.ui.settings.DoorlockSettingsFragment;

import app.settings.doorlock.DoorlockSettingViewModel;

/**
 * Settings screen bound to both a fragment and DoorlockSettingViewModel.
 */
public abstract class SettingsBinding2 extends ViewDataBinding {

  public final TextView titleText;
  public final ConstraintLayout accountRow;
  public final ConstraintLayout settingRow;
  /**
   * This holds the text parameter, not registeredHubText, txvMemo or tvVersion.
   */
  public final TextView valueText;
  public final ConstraintLayout registerRow;

  /**
   * fragment and viewModel are set through the abstract setters below. This class never assigns
   * them itself.
   */
  public DoorlockSettingsFragment fragment;

  public DoorlockSettingViewModel viewModel;

  public SettingsBinding2(
      final Object _bindingComponent,
      final View _root,
      final int _localFieldCount,
      final View firstView,
      final View secondView,
      final View thirdView,
      final Guideline guideline,
      final Guideline endGuideline,
      final TextView literal,
      final ImageView changeAccountIcon,
      final ConstraintLayout changeAccountContainer,
      final ImageView settingIcon,
      final ConstraintLayout llSetting,
      final TextView text,
      final ImageView tvRegisteredHub,
      final TextView registeredHubText,
      final ConstraintLayout llRegister,
      final RecyclerView rvInformation,
      final Space spaceMoreInfo,
      final TextView txvMemo,
      final TextView tvVersion
  ) {
    // _localFieldCount goes to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // titleText is literal and valueText is text.
    this.titleText = literal;
    // accountRow is changeAccountContainer, settingRow is llSetting and registerRow is llRegister.
    this.accountRow = changeAccountContainer;
    this.settingRow = llSetting;
    this.valueText = text;
    // The registered-hub icon and text parameters are not kept, only this row.
    this.registerRow = llRegister;
  }

  public abstract void setViewModel(@Nullable
      DoorlockSettingViewModel viewModel);

  public abstract void setFragment(@Nullable
      DoorlockSettingsFragment fragment);
}

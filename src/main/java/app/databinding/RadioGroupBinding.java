/*
 * Exposes two RadioButtons of a layout bound to SdkSettingViewModel, with an abstract setter for
 * the model that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.sdk.SdkSettingViewModel;

public abstract class RadioGroupBinding extends ViewDataBinding {

  public final RadioButton firstRadio;
  public final RadioButton secondRadio;

  public SdkSettingViewModel viewModel;

  /**
   * Of the eight views passed in, only firstRadio and secondRadio are stored. Both are adjacent
   * RadioButtons, so swapping them in a subclass call compiles and reverses the two fields.
   */
  public RadioGroupBinding(
      final Object _bindingComponent,
      final View _root,
      final int _localFieldCount,
      final View view,
      final Guideline guideline,
      final Guideline endGuideline,
      final TextView lblVolume,
      final RadioButton firstRadio,
      final RadioButton secondRadio,
      final RadioGroup radioGroup,
      final TextView volumeDesc
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
  }

  public abstract void setViewModel(@Nullable
      SdkSettingViewModel viewModel);
}

/*
 * Declares one text view of a scrolling UWB device layout as titleText. Subclasses supply the
 * setter for the UWB device view model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.uwb.UwbDeviceViewModel;

public abstract class ScrollTextBinding extends ViewDataBinding {
  public final TextView titleText;

  /**
   * Of the many views passed in, only textView28 is stored, as titleText.
   */
  public ScrollTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ImageView constraintLayout, Guideline guideline, ScrollView guideline2,
      TextView lblEmptyListSubMsg, TextView textView10, TextView textView11, TextView textView13,
      TextView textView2, TextView textView20, TextView textView28, TextView textView3,
      TextView textView7, TextView textView8, Guideline guideline3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = textView28;
  }

  public abstract void setViewModel(UwbDeviceViewModel viewModel);
}

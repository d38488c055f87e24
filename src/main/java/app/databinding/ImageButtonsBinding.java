/*
 * Abstract holder for two icons and an action button, with slots for a click handler and an
 * AddressLookupViewModel that subclasses fill through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.doorlock.AddressLookupViewModel;

public abstract class ImageButtonsBinding extends ViewDataBinding {
  public final ImageView firstIcon;
  public final ImageView secondIcon;
  public final Button actionButton;
  public View.OnClickListener mClickHandler;
  /**
   * iconGroup1 and iconGroup2 are accepted but not kept in fields, so they cannot be reached
   * through this binding.
   */
  public ImageButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstIcon, View iconGroup1, ImageView iconGroup2, ImageView secondIcon,
      Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.actionButton = actionButton;
  }
  public abstract void setViewModel(AddressLookupViewModel viewModel);
  public abstract void setClickHandler(View.OnClickListener clickHandler);
}

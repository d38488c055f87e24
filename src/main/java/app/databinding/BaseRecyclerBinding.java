/*
 * Abstract binding base holding a list view, an action button and a title text as final fields. It
 * also has a mutable mItem for the favourite device view model, whose setter subclasses provide.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.device.favourite.FavouriteDeviceViewModel;

public abstract class BaseRecyclerBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final Button actionButton;

  public final TextView titleText;

  public FavouriteDeviceViewModel mItem;

  /**
   * The views are assigned once here; _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  public BaseRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, Guideline startGuideline, Guideline endGuideline,
      RecyclerView recyclerView, Button actionButton, TextView titleText, TextView buttonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
    this.titleText = titleText;
  }

  public abstract void setItem(FavouriteDeviceViewModel item);
}

/*
 * Abstract binding base that keeps the action button and the items list view as final fields and
 * leaves the gallery view model setter to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mediagallery.GalleryViewModel;

public abstract class BaseButtonListBinding extends ViewDataBinding {
  public final Button actionButton;

  public final RecyclerView itemsRecyclerView;

  /**
   * Both views are assigned once here and stay the same for the life of the binding.
   */
  public BaseButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, RecyclerView itemsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.itemsRecyclerView = itemsRecyclerView;
  }

  public abstract void setItem(GalleryViewModel item);
}

/*
 * Abstract holder for a titled list screen with an empty-state text, leaving the
 * HelpCategoryViewModel setter to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import help.HelpCategoryViewModel;

public abstract class ServiceListBinding extends ViewDataBinding {
  public final RecyclerView list;
  public final TextView titleText;
  public final TextView emptyText;
  public final ConstraintLayout container;
  /**
   * Only list, titleText, container and emptyText are stored. The image, text and guideline
   * arguments are accepted and dropped, but callers must still pass them in this order.
   */
  public ServiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addReward, TextView card, TextView imageEdit, Guideline imageEdit2,
      Guideline imageEdit3, RecyclerView list, TextView message, TextView titleText,
      ConstraintLayout container, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.emptyText = emptyText;
    this.container = container;
    this.titleText = titleText;
  }
  public abstract void setViewModel(HelpCategoryViewModel viewModel);
}

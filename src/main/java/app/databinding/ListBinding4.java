/*
 * Abstract binding for a list screen. It stores all seven view references it is given: a root, a
 * group, an included header binding, an icon, two recycler views and a message text. Subclasses
 * implement setModel for the bindable model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.history.InOutHistoryViewModel;

public abstract class ListBinding4 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Group group;

  /**
   * The toolbar is a binding for an included layout rather than a plain view, so its own views and
   * setters are reached through this object.
   */
  @NonNull
  public final HeaderBinding toolbar;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final TextView messageView;

  /**
   * Bindable model field; it is declared here and assigned by setModel in subclasses.
   */
  @Bindable
  public InOutHistoryViewModel mModel;

  /**
   * Each argument is stored unchanged in its final field, and the local field count goes straight
   * to ViewDataBinding.
   */
  public ListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Group group, HeaderBinding toolbar, ImageView iconView,
      RecyclerView recyclerView, RecyclerView secondRecyclerView, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.group = group;
    this.toolbar = toolbar;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.messageView = messageView;
  }

  public abstract void setModel(@Nullable InOutHistoryViewModel model);
}

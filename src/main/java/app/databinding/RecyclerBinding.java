/*
 * Exposes the RecyclerView of a layout bound to NotificationListViewModel. The constructor passes
 * root and local field count to ViewDataBinding and takes two Guidelines without keeping them, and
 * a subclass implements setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import notification.list.NotificationListViewModel;

public abstract class RecyclerBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public RecyclerBinding(
      final Object _bindingComponent,
      final View _root,
      final int _localFieldCount,
      final Guideline endLine,
      final Guideline topLine,
      final RecyclerView recyclerView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable
      NotificationListViewModel viewModel);
}

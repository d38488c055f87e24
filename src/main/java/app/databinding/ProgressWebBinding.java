/*
 * Keeps the RelativeLayout rlBase of a layout as container and passes root and local field count
 * to ViewDataBinding. The progress bar argument gets no field, and viewModel is a mutable
 * BaseViewModel field with no setter.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import ui.base.BaseViewModel;

public abstract class ProgressWebBinding extends ViewDataBinding {

  public final RelativeLayout container;

  public BaseViewModel viewModel;

  public ProgressWebBinding(
      final Object _bindingComponent,
      final View _root,
      final int _localFieldCount,
      final ContentLoadingProgressBar pb,
      final RelativeLayout rlBase
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = rlBase;
  }
}

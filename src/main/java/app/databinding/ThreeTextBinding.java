/*
 * Declares a binding for a layout with three TextViews and SplashViewModel2. The constructor
 * passes only the root and local field count to ViewDataBinding and keeps no view fields, and the
 * setter is abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.login.viewmodel.SplashViewModel2;

public abstract class ThreeTextBinding extends ViewDataBinding {

  public ThreeTextBinding(
      final Object _bindingComponent,
      final View _root,
      final int _localFieldCount,
      final TextView textView5,
      final TextView textView4,
      final TextView textView2
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable
      SplashViewModel2 viewModel);
}

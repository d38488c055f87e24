/*
 * Abstract base that keeps only the root ConstraintLayout; the label view it is given is dropped.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleConstraintBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public SimpleConstraintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}

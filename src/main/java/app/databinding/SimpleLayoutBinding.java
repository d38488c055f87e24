/*
 * Keeps the ConstraintLayout layoutMain as container for a layout with a logo image, logo text and
 * a progress view. Only that layout gets a field, and there are no variable setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleLayoutBinding extends ViewDataBinding {

  public final ConstraintLayout container;

  public SimpleLayoutBinding(
      final Object _bindingComponent,
      final View _root,
      final int _localFieldCount,
      final ConstraintLayout layoutMain,
      final ImageView imgLogo,
      final TextView txtLogo,
      final View pb
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = layoutMain;
  }
}

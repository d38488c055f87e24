/*
 * Abstract binding for a layout with an icon, a title and a message. The constructor passes the
 * component, root and local field count to ViewDataBinding and keeps the root ConstraintLayout as
 * a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PlainLayoutBinding extends ViewDataBinding {
   public final ConstraintLayout rootLayout;

   public PlainLayoutBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView iconImage, TextView titleText, TextView messageText) {
      super(bindingComponent, root, localFieldCount);
      this.rootLayout = rootLayout;
   }
}

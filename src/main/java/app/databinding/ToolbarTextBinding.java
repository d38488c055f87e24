/*
 * Abstract binding for a toolbar layout with leading, title and trailing texts and an icon. It
 * passes the component, root and local field count to ViewDataBinding and keeps only titleText as
 * a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarTextBinding extends ViewDataBinding {
   public final TextView titleText;

   public ToolbarTextBinding(Object bindingComponent, View root, int localFieldCount, TextView leadingText, Toolbar toolbar, TextView titleText, ImageView iconImage, TextView trailingText) {
      super(bindingComponent, root, localFieldCount);
      this.titleText = titleText;
   }
}

/*
 * Binding base for an item header that keeps only its container layout, exposed as rootLayout; the
 * arrow image and the title are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {

	public ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrow, ConstraintLayout container, TextView title) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = container;
	}

	public final ConstraintLayout rootLayout;
}

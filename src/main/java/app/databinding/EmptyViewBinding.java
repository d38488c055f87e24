/*
 * Binding base for an empty-state layout that keeps none of the views it receives, so callers
 * reach them only through the binding's root view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyViewBinding extends ViewDataBinding {

	public EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View emptyLayout, TextView textBig, TextView textSmall1) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}

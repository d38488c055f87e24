/*
 * Exposes the action button, check box, button bar and list view of a list dialog layout, with a
 * click listener slot that subclasses fill through setClickListener. The separate button view and
 * the header and footer texts are received but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ListDialogBinding extends ViewDataBinding {

	public ListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, View button, TextView headerText, CheckBox checkBox, LinearLayoutCompat layoutButtons, TextView footerText, ListView listView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.actionButton = actionButton;
		this.checkBox = checkBox;
		// The layoutButtons argument is stored under the name buttonBar.
		this.buttonBar = layoutButtons;
		this.listView = listView;
	}

	public abstract void setClickListener(View.OnClickListener _clickListener);

	public final Button actionButton;

	public final CheckBox checkBox;

	public final LinearLayoutCompat buttonBar;

	public final ListView listView;

	public View.OnClickListener clickListener;
}

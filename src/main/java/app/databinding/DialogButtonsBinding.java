/*
 * Exposes the first and second buttons and the message text of a dialog layout, and declares
 * abstract setters for an AccountViewModel dialog state and a click listener. The guidelines and
 * the two other text views passed in are not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.login.viewmodel.AccountViewModel;

public abstract class DialogButtonsBinding extends ViewDataBinding {

	public DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button firstButton, TextView messageText, Guideline guideline1, Guideline guideline14, TextView textView10, TextView textView6, Button secondButton) {
		super(_bindingComponent, _root, _localFieldCount);
		this.firstButton = firstButton;
		this.messageText = messageText;
		this.secondButton = secondButton;
	}

	public abstract void setDialogState(AccountViewModel _dialogState);

	public abstract void setClickListener(View.OnClickListener _clickListener);

	public final Button firstButton;

	public final TextView messageText;

	public final Button secondButton;

	/**
	 * Only the listener has a field here; this class declares no field for the value passed to
	 * setDialogState.
	 */
	public View.OnClickListener clickListener;
}

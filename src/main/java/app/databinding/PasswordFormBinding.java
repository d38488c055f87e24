/*
 * Holds the widgets of a password entry form: the password input with its layout, a submit button,
 * the form container, a message text, a hint text and a scroll view. It also has a click listener
 * slot and an abstract setter for an AccountPasswordViewModel. Seven of the eleven views passed in
 * are stored; both guidelines, the vibration-time layout and its hint text are not.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.changephone.AccountPasswordViewModel;

public abstract class PasswordFormBinding extends ViewDataBinding {

	public PasswordFormBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText passwordInput, TextInputLayout passwordLayout, Button submitButton, ConstraintLayout layoutPasswordFormContainer, TextView subTitle2, TextView text, Guideline guidelineLeft, Guideline guidelineRight, NestedScrollView scrollView, LinearLayout layoutVibrationTime, TextView teHintVibrationTime) {
		super(_bindingComponent, _root, _localFieldCount);
		this.passwordInput = passwordInput;
		this.passwordLayout = passwordLayout;
		this.submitButton = submitButton;
		// These three are renamed when stored: the container becomes formLayout, subTitle2 becomes
		// messageText and text becomes hintText.
		this.formLayout = layoutPasswordFormContainer;
		this.messageText = subTitle2;
		this.hintText = text;
		this.scrollView = scrollView;
	}

	public abstract void setClickListener(View.OnClickListener _clickListener);

	public abstract void setFormState(AccountPasswordViewModel _formState);

	public final TextInputEditText passwordInput;

	public final TextInputLayout passwordLayout;

	public final Button submitButton;

	public final ConstraintLayout formLayout;

	public final TextView messageText;

	public final TextView hintText;

	public final NestedScrollView scrollView;

	public View.OnClickListener clickListener;
}

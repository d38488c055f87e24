/*
 * Holds the widgets of a sign-in form: two text inputs with their layouts, a remember check box, a
 * login button, title texts, a logo, an error text and the scroll view. It also has slots for a
 * click listener and a SignInViewModel form state. The constructor forwards the first three
 * arguments to ViewDataBinding and stores eleven of the fifteen views, several of them under new
 * names. The container layout, both guidelines and the errorText argument are not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.login.viewmodel.SignInViewModel;

public abstract class LoginFormBinding extends ViewDataBinding {

	/**
	 * Views are matched by position, so subclasses must pass them in this order; for example,
	 * textBody lands in subtitleText and signInButton lands in loginButton.
	 */
	public LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView textBody, Button signInButton, ConstraintLayout layoutSignInFormContainer, Guideline guidelineLeft, Guideline guidelineRight, NestedScrollView scrollView, TextInputEditText textAccountId, TextInputLayout accountIdLayout, CheckBox checkRememberId, TextView text, TextView errorText, ImageView logoImage, TextInputEditText textPassword, TextInputLayout passwordLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.subtitleText = textBody;
		this.loginButton = signInButton;
		this.scrollView = scrollView;
		this.idInput = textAccountId;
		this.idLayout = accountIdLayout;
		this.rememberCheckBox = checkRememberId;
		// The errorText field holds the view passed as text; the parameter named errorText is not
		// stored.
		this.errorText = text;
		this.logoImage = logoImage;
		this.passwordInput = textPassword;
		this.passwordLayout = passwordLayout;
	}

	public abstract void setClickListener(View.OnClickListener _clickListener);

	public abstract void setFormState(SignInViewModel _formState);

	public final TextView titleText;

	public final TextView subtitleText;

	public final Button loginButton;

	public final NestedScrollView scrollView;

	public final TextInputEditText idInput;

	public final TextInputLayout idLayout;

	public final CheckBox rememberCheckBox;

	public final TextView errorText;

	public final ImageView logoImage;

	public final TextInputEditText passwordInput;

	public final TextInputLayout passwordLayout;

	public View.OnClickListener clickListener;

	/**
	 * Mutable and null by default; nothing in this class assigns it, so filling it is left to a
	 * subclass.
	 */
	public SignInViewModel formState;
}

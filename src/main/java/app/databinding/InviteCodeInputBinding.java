/*
 * Abstract holder for a code-entry screen's views, exposing its buttons, text fields, layouts and
 * scroll container as final fields. It also keeps a FindUserIdViewModel and a click handler for
 * subclasses to bind. The constructor only copies references; all behaviour comes from the
 * subclass versions of setViewModel and setClickHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.login.viewmodel.FindUserIdViewModel;

public abstract class InviteCodeInputBinding extends ViewDataBinding {
  public final Button submitButton;
  public final Button deleteButton;
  public final Button backButton;
  public final TextInputEditText passcodeEdit;
  public final TextInputLayout inputLayout;
  public final ConstraintLayout codeLayout;
  public final ConstraintLayout keypadLayout;
  public final TextView titleText;
  public final EditText codeEdit;
  public final TextView errorText;
  public final NestedScrollView scrollView;
  public final TextView subtitleText;
  public final TextView hintText;
  public final TextView footerText;
  public final Button nextButton;
  /**
   * mViewModel and mClickHandler stay null until a subclass setter assigns them, so any code that
   * reads them must allow for null.
   */
  public FindUserIdViewModel mViewModel;
  public View.OnClickListener mClickHandler;
  /**
   * Fifteen of the view arguments are stored. contentLayout, code2EditText to code6EditText,
   * codeContainer, the four guidelines, constraintLayout, inputContainer, labelText, messageText
   * and captionText are not kept. Callers pass views by position, so the parameter order must
   * match theirs.
   */
  public InviteCodeInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, Button deleteButton, Button backButton, TextInputEditText passcodeEdit,
      TextInputLayout inputLayout, ConstraintLayout codeLayout, ConstraintLayout keypadLayout,
      ConstraintLayout contentLayout, TextView titleText, EditText codeEdit, EditText code2EditText,
      EditText code3EditText, EditText code4EditText, EditText code5EditText,
      EditText code6EditText, TextView errorText, LinearLayout codeContainer,
      Guideline startGuideline, Guideline endGuideline, Guideline topGuideline,
      Guideline bottomGuideline, ConstraintLayout constraintLayout,
      LinearLayoutCompat inputContainer, NestedScrollView scrollView, TextView subtitleText,
      TextView hintText, TextView labelText, TextView messageText, TextView captionText,
      TextView footerText, Button nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.deleteButton = deleteButton;
    this.backButton = backButton;
    this.passcodeEdit = passcodeEdit;
    this.inputLayout = inputLayout;
    this.codeLayout = codeLayout;
    this.keypadLayout = keypadLayout;
    this.titleText = titleText;
    this.codeEdit = codeEdit;
    this.errorText = errorText;
    this.scrollView = scrollView;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.footerText = footerText;
    this.nextButton = nextButton;
  }
  public abstract void setViewModel(FindUserIdViewModel viewModel);
  public abstract void setClickHandler(View.OnClickListener clickHandler);
}

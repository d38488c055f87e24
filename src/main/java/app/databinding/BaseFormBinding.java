/*
 * Abstract binding base for a form with email and password inputs, title and subtitle texts, a
 * submit button, a divider and a scroll container. Its view fields are final and set once in the
 * constructor. mItem and mClickListener are plain public fields that can change after
 * construction. Subclasses provide the setters for both.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import app.doorlock.DoorLockNameViewModel;

public abstract class BaseFormBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextInputEditText emailInput;

  public final TextInputLayout emailLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextInputEditText passwordInput;

  public final NestedScrollView scrollView;

  public final Button submitButton;

  public final TextInputLayout passwordLayout;

  public final View divider;

  public DoorLockNameViewModel mItem;

  public View.OnClickListener mClickListener;

  /**
   * Subclasses pass views in this exact order. emailInput and passwordInput share a type, as do
   * the two TextInputLayouts and the two TextViews, so swapping either pair compiles and silently
   * binds the wrong view.
   */
  public BaseFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextInputEditText emailInput, TextInputLayout emailLayout,
      Guideline startGuideline, Guideline endGuideline, TextView titleText, TextView subtitleText,
      TextInputEditText passwordInput, NestedScrollView scrollView, Button submitButton,
      TextInputLayout passwordLayout, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.passwordInput = passwordInput;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
    this.passwordLayout = passwordLayout;
    this.divider = divider;
  }

  public abstract void setItem(DoorLockNameViewModel item);

  /**
   * Takes the form's click listener; this class keeps no dirty flags of its own for it.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);
}

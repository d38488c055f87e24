/*
 * Abstract binding base for a single-input form inside a scroll view, with a root layout and an
 * action button. Its views are final fields set once here. mItem and mClickListener stay mutable,
 * and the setters for them are declared abstract for subclasses.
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
import app.invite.InviteUserNameViewModel;

public abstract class BaseScrollFormBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final Button actionButton;

  public final TextInputEditText inputText;

  public final TextInputLayout inputLayout;

  public final NestedScrollView scrollView;

  public InviteUserNameViewModel mItem;

  public View.OnClickListener mClickListener;

  /**
   * Subclasses must pass views in this parameter order. The two Guideline arguments share a type,
   * so the compiler cannot catch them being swapped.
   */
  public BaseScrollFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Button actionButton, TextInputEditText inputText,
      Guideline startGuideline, Guideline endGuideline, TextInputLayout inputLayout,
      NestedScrollView scrollView, TextView buttonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.inputText = inputText;
    this.inputLayout = inputLayout;
    this.scrollView = scrollView;
  }

  public abstract void setItem(InviteUserNameViewModel item);

  public abstract void setClickListener(View.OnClickListener clickListener);
}

/*
 * Abstract holder for a screen with a code input, an action button and a RecyclerView of keys
 * inside a scroll view. Binding a CreateInquiryViewModel is left to a subclass through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.support.CreateInquiryViewModel;

public abstract class InviteKeyListBinding extends ViewDataBinding {
  public final Button actionButton;
  public final ConstraintLayout container;
  public final TextInputEditText codeInput;
  public final NestedScrollView scrollView;
  public final RecyclerView keyList;
  public final View divider;
  /**
   * Six views are stored, while inputLayout and both guidelines are accepted but dropped. divider
   * is typed as a plain View, so any view type fits that slot.
   */
  public InviteKeyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ConstraintLayout container, TextInputEditText codeInput,
      TextInputLayout inputLayout, Guideline startGuideline, Guideline endGuideline,
      NestedScrollView scrollView, RecyclerView keyList, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.container = container;
    this.codeInput = codeInput;
    this.scrollView = scrollView;
    this.keyList = keyList;
    this.divider = divider;
  }
  public abstract void setViewModel(CreateInquiryViewModel viewModel);
}

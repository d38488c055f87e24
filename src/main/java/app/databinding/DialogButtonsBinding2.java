/*
 * Abstract holder that keeps references to a dialog's confirm button, cancel button and message
 * text, plus a view-model slot that a concrete subclass fills through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import rfcard.RFCardEditViewModel;

public abstract class DialogButtonsBinding2 extends ViewDataBinding {
  public final Button confirmButton;
  public final Button cancelButton;
  public final TextView messageText;
  public RFCardEditViewModel mViewModel;
  /**
   * Only three of the seven view arguments are stored in fields. The rest are accepted and then
   * dropped.
   */
  public DialogButtonsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, Button cancelButton, TextView cardNumberText, Guideline deleteIcon,
      ImageView name, Guideline nameEdit, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.messageText = messageText;
  }
  public abstract void setViewModel(RFCardEditViewModel viewModel);
}

/*
 * Abstract binding for a layout with a button bar. The constructor receives every view of that
 * layout but keeps only the primary button and the message view as fields, and subclasses
 * implement the two setters for the model and the click listener.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.invite.InviteViewModel;

public abstract class ButtonBarBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextView messageView;

  /**
   * Bindable field for the listener passed to setClickListener; this class declares it but never
   * assigns it.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Of the fourteen view arguments only primaryButton and messageView are stored, and the local
   * field count goes straight to ViewDataBinding.
   */
  public ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, View secondaryButton, View buttonDivider, View continueButton,
      Guideline top, Guideline start, Guideline end, Guideline bottom, TextView countText,
      TextView totalText, TextView codeText, TextView deviceName, TextView expired,
      TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.messageView = messageView;
  }

  public abstract void setModel(@Nullable InviteViewModel model);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}

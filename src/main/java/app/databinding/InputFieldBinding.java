/*
 * Abstract binding for a card with an icon, a label, a tag text and a text input. The constructor
 * receives all eight views but keeps only the edit field, and subclasses implement setModel for
 * the bindable model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.location.LocationSettingViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFieldBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText inputEdit;

  /**
   * Bindable model field; this class declares it and leaves assignment to setModel
   * implementations.
   */
  @Bindable
  public LocationSettingViewModel mModel;

  /**
   * Only inputEdit is stored out of the eight view arguments; the local field count goes straight
   * to ViewDataBinding.
   */
  public InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView container, Guideline endGuideline, Guideline startGuideline, ImageView iconView,
      TextView labelText, TextInputEditText inputEdit, TextView tagText,
      TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEdit = inputEdit;
  }

  public abstract void setModel(@Nullable LocationSettingViewModel model);
}

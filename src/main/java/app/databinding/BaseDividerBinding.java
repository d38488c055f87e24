/*
 * Abstract binding base for a layout with four dividers, four rows, an edit field, label and value
 * texts, and an items container. It keeps these views in final fields set once in the constructor
 * and leaves setViewModel() to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.uwb.VoicePasscodeViewModel;

public abstract class BaseDividerBinding extends ViewDataBinding {
  public final View firstDivider;

  public final View secondDivider;

  public final View thirdDivider;

  public final View fourthDivider;

  public final EditText editField;

  public final TextView labelText;

  public final View firstRow;

  public final View secondRow;

  public final View thirdRow;

  public final View fourthRow;

  public final LinearLayout itemsContainer;

  public final TextView valueText;

  /**
   * Subclasses cast their bindings array slots and pass them in this parameter order. Many
   * parameters share the type View, so a swapped pair still compiles and binds the wrong view.
   * _localFieldCount goes straight to ViewDataBinding, which sizes its slots for observed fields
   * from it.
   */
  public BaseDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View firstDivider, View secondDivider, View thirdDivider, View fourthDivider,
      Guideline startGuideline, Guideline endGuideline, EditText editField,
      RelativeLayout firstLayout, RelativeLayout secondLayout, RelativeLayout thirdLayout,
      RelativeLayout fourthLayout, TextView labelText, View firstRow, View secondRow, View thirdRow,
      View fourthRow, LinearLayout itemsContainer, TextView buttonText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
    this.editField = editField;
    this.labelText = labelText;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.itemsContainer = itemsContainer;
    this.valueText = valueText;
  }

  /**
   * Subclasses implement this to take the voice passcode view model; this base class declares no
   * field to hold it.
   */
  public abstract void setViewModel(VoicePasscodeViewModel viewModel);
}

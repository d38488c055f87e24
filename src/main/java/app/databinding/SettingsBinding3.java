/*
 * Abstract binding for notification settings with three check boxes, five row layouts, five
 * switches and a summary text, plus a NotificationSettings object for implementations to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.notification.settings.NotificationSettings;

public abstract class SettingsBinding3 extends ViewDataBinding {
  public final CheckBox firstCheckBox;

  public final CheckBox secondCheckBox;

  public final CheckBox thirdCheckBox;

  /**
   * Five of the six row layouts passed in are kept; rowSix is accepted but not stored.
   */
  public final ConstraintLayout rowOne;

  public final ConstraintLayout rowTwo;

  public final ConstraintLayout rowThree;

  public final ConstraintLayout rowFour;

  public final ConstraintLayout rowFive;

  public final Switch firstSwitch;

  public final Switch secondSwitch;

  public final Switch thirdSwitch;

  public final Switch fourthSwitch;

  public final Switch fifthSwitch;

  public final TextView summaryText;

  /**
   * Public and mutable; setViewModel is the declared entry point for filling it.
   */
  public NotificationSettings viewModel;

  /**
   * Of the eleven text parameters only summaryText, the tenth, is stored; firstText through
   * ninthText and eleventhText are accepted and dropped. Check boxes come first, then six rows,
   * then the switches, so a caller passing by position must follow this exact order.
   */
  public SettingsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                             CheckBox firstCheckBox, CheckBox secondCheckBox, CheckBox thirdCheckBox, ConstraintLayout rowOne, ConstraintLayout rowTwo,
                             ConstraintLayout rowThree, ConstraintLayout rowFour, ConstraintLayout rowFive, ConstraintLayout rowSix, Switch firstSwitch, Switch secondSwitch,
                             Switch thirdSwitch, Switch fourthSwitch, Switch fifthSwitch, TextView firstText,
                             TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText,
                             TextView sixthText, TextView seventhText, TextView eighthText,
                             TextView ninthText, TextView summaryText, TextView eleventhText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.thirdCheckBox = thirdCheckBox;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.thirdSwitch = thirdSwitch;
    this.fourthSwitch = fourthSwitch;
    this.fifthSwitch = fifthSwitch;
    this.summaryText = summaryText;
  }

  /**
   * Declared abstract, so each implementation decides how the settings object reaches the views.
   */
  public abstract void setViewModel(NotificationSettings viewModel);
}

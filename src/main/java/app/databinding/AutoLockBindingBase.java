/*
 * Declares the view fields and the view-model slot for the auto-lock settings screen binding, and
 * leaves the binding logic to a subclass. The constructor passes the binding component, root view
 * and observed-field count to ViewDataBinding. It then keeps the two radio groups, the switch and
 * thirteen radio buttons as final fields; the other widgets it receives are not stored. Subclasses
 * implement setViewModel, and the shown subclass stores its argument in viewModel, which its click
 * handling reads.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.autolock.AutoLockViewModel;

public abstract class AutoLockBindingBase extends ViewDataBinding {

	/**
	 * Arguments are matched by position, so a subclass that passes views in a different order ends
	 * up with the wrong widget behind each field.
	 */
	public AutoLockBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView autoLockDesc, RadioGroup autoLockGroup, RadioGroup autoLockGroup10, Switch autoLockSwitch, View dot, Guideline guideline16, Guideline guideline17, TextView lblAutoControl, RadioButton radio60, RadioButton radio120, RadioButton radio10, RadioButton radio1, RadioButton radio2, RadioButton radio30, RadioButton radio3, RadioButton radio4, RadioButton radio5, RadioButton radio6, RadioButton radio7, RadioButton radio8, RadioButton radio9) {
		super(_bindingComponent, _root, _localFieldCount);
		this.autoLockGroup = autoLockGroup;
		this.autoLockGroup10 = autoLockGroup10;
		this.autoLockSwitch = autoLockSwitch;
		this.radio60 = radio60;
		this.radio120 = radio120;
		this.radio10 = radio10;
		this.radio1 = radio1;
		this.radio2 = radio2;
		this.radio30 = radio30;
		this.radio3 = radio3;
		this.radio4 = radio4;
		this.radio5 = radio5;
		this.radio6 = radio6;
		this.radio7 = radio7;
		this.radio8 = radio8;
		this.radio9 = radio9;
	}

	public abstract void setViewModel(AutoLockViewModel _viewModel);

	public final RadioGroup autoLockGroup;

	public final RadioGroup autoLockGroup10;

	public final Switch autoLockSwitch;

	public final RadioButton radio60;

	public final RadioButton radio120;

	public final RadioButton radio10;

	public final RadioButton radio1;

	public final RadioButton radio2;

	public final RadioButton radio30;

	public final RadioButton radio3;

	public final RadioButton radio4;

	public final RadioButton radio5;

	public final RadioButton radio6;

	public final RadioButton radio7;

	public final RadioButton radio8;

	public final RadioButton radio9;

	/**
	 * Stays null until setViewModel runs, and can be replaced at any time after that.
	 */
	public AutoLockViewModel viewModel;
}

/*
 * Connects the auto-lock settings layout to an AutoLockViewModel so that each delay radio button
 * sets its matching delay. The constructor maps the inflated views into a 22-slot array and hands
 * them to the base class by position. It then creates one BindingClickListener per button, each
 * carrying a numeric id, and calls invalidateAll. The first executeBindings pass attaches those
 * listeners. A later click comes back through onClick, which switches on the id and calls
 * setAutoLockDelay on the current view model. A dirtyFlags bit field, guarded by
 * synchronized(this), records which work is pending between calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;

import app.autolock.AutoLockViewModel;
import callback.BindingClickListener;

public class AutoLockSettingsBindingImpl extends AutoLockBindingBase implements BindingClickListener.ClickCallback {

	public static final ViewDataBinding.IncludedLayouts sIncludes;

	/**
	 * Maps the layout ids of views reached by id to their slot in the bindings array: slots 14 to
	 * 21, after the root at 0 and the radio buttons at 1 to 13.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.lbl_auto_control, 14);
		sViewsWithIds.put(R.id.dot, 15);
		sViewsWithIds.put(R.id.auto_lock_desc, 16);
		sViewsWithIds.put(R.id.guideline16, 17);
		sViewsWithIds.put(R.id.guideline17, 18);
		sViewsWithIds.put(R.id.autoLockRadioGroup5, 19);
		sViewsWithIds.put(R.id.autoLockRadioGroup10, 20);
		sViewsWithIds.put(R.id.autoLockSwitch, 21);
	}

	public final View.OnClickListener listener30;

	public final View.OnClickListener listener8;

	public final View.OnClickListener listener6;

	public final View.OnClickListener listener4;

	public final View.OnClickListener listener120;

	public final View.OnClickListener toggleListener;

	public final View.OnClickListener listener3;

	public final View.OnClickListener listener60;

	public final View.OnClickListener listener10;

	public final View.OnClickListener listener2;

	public final View.OnClickListener listener5;

	public final View.OnClickListener listener7;

	public final View.OnClickListener listener9;

	public final ConstraintLayout rootLayout;

	/**
	 * Bit 0x1 marks a new view model and bit 0x2 a full rebind. Starting at -1 sets every bit, so
	 * hasPendingBindings reports true until the first executeBindings clears the flags.
	 */
	public long dirtyFlags = -1L;

	public AutoLockSettingsBindingImpl (DataBindingComponent bindingComponent, View root) {
		// 22 is the length of the bindings array, one slot for each mapped view from 0 to 21.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
	}

	public AutoLockSettingsBindingImpl (DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The third argument, 0, tells ViewDataBinding there are no observable fields to watch,
		// which is why onFieldChange can return false. The casts fix which slot backs each field:
		// for example, radio60 is slot 3 and radio10 is slot 1.
		super(bindingComponent, root, 0
			, (TextView) bindings[16]
			, (RadioGroup) bindings[20]
			, (RadioGroup) bindings[19]
			, (Switch) bindings[21]
			, (View) bindings[15]
			, (Guideline) bindings[17]
			, (Guideline) bindings[18]
			, (TextView) bindings[14]
			, (RadioButton) bindings[3]
			, (RadioButton) bindings[4]
			, (RadioButton) bindings[1]
			, (RadioButton) bindings[5]
			, (RadioButton) bindings[6]
			, (RadioButton) bindings[2]
			, (RadioButton) bindings[7]
			, (RadioButton) bindings[8]
			, (RadioButton) bindings[9]
			, (RadioButton) bindings[10]
			, (RadioButton) bindings[11]
			, (RadioButton) bindings[12]
			, (RadioButton) bindings[13]
			);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// Clears the tag on each view taken from slots 0 to 13 once it is mapped; the id-only
		// views in slots 14 to 21 are not touched.
		this.rootLayout.setTag(null);
		this.radio60.setTag(null);
		this.radio120.setTag(null);
		this.radio10.setTag(null);
		this.radio1.setTag(null);
		this.radio2.setTag(null);
		this.radio30.setTag(null);
		this.radio3.setTag(null);
		this.radio4.setTag(null);
		this.radio5.setTag(null);
		this.radio6.setTag(null);
		this.radio7.setTag(null);
		this.radio8.setTag(null);
		this.radio9.setTag(null);
		setRootTag(root);

		// Each listener's id selects a case in onClick, and the ids do not follow the button
		// names. listener30 carries 2, so tapping radio30 reaches case 2 and sets a delay of 30;
		// radio1 is served by toggleListener with id 5.
		listener30 = new BindingClickListener(this, 2);
		listener8 = new BindingClickListener(this, 12);
		listener6 = new BindingClickListener(this, 10);
		listener4 = new BindingClickListener(this, 8);
		listener120 = new BindingClickListener(this, 4);
		toggleListener = new BindingClickListener(this, 5);
		listener9 = new BindingClickListener(this, 13);
		listener60 = new BindingClickListener(this, 3);
		listener7 = new BindingClickListener(this, 11);
		listener10 = new BindingClickListener(this, 1);
		listener5 = new BindingClickListener(this, 9);
		listener3 = new BindingClickListener(this, 7);
		listener2 = new BindingClickListener(this, 6);
		// Must come after the listeners are built, because the rebind it requests is what attaches
		// them to the buttons.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setViewModel (AutoLockViewModel ViewModel) {
		// Clicks need no rebind to use the new model, since onClick reads this field at click
		// time; a null argument makes later clicks do nothing.
		this.viewModel = ViewModel;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(48);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		// Reads and clears the flags in one locked step, so a flag set by another thread during
		// this pass is kept for the next pass rather than lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		// listeners are attached once, on the first pass after invalidateAll
		if ((dirtyFlags & 0x2L) != 0) {
			radio60.setOnClickListener(listener60);
			radio120.setOnClickListener(listener120);
			radio10.setOnClickListener(listener10);
			radio1.setOnClickListener(toggleListener);
			radio2.setOnClickListener(listener2);
			radio30.setOnClickListener(listener30);
			radio3.setOnClickListener(listener3);
			radio4.setOnClickListener(listener4);
			radio5.setOnClickListener(listener5);
			radio6.setOnClickListener(listener6);
			radio7.setOnClickListener(listener7);
			radio8.setOnClickListener(listener8);
			radio9.setOnClickListener(listener9);
		}
	}
	// callback impls
	@Override
	public final void onClick(int callbackArg_0, View callbackArg_1) {
		AutoLockViewModel viewModel;

		// callbackArg_0 is the id given to the BindingClickListener. Ids 1 to 4 map to delays 10,
		// 30, 60 and 120, ids 5 to 13 map to delays 1 to 9, and any other id falls to the empty
		// default.
		switch(callbackArg_0) {
			case 1: {
				viewModel = this.viewModel;
				// A click that arrives before setViewModel, while viewModel is null, is ignored
				// rather than throwing.
				boolean viewModelNotNull = (viewModel != null);
				if (viewModelNotNull) {
					viewModel.setAutoLockDelay(10);
				}
				break;
			}
			case 2: {
				viewModel = this.viewModel;
				boolean viewModelNotNull = (viewModel != null);
				if (viewModelNotNull) {
					viewModel.setAutoLockDelay(30);
				}
				break;
			}
			case 3: {
				viewModel = this.viewModel;
				boolean viewModelNotNull = (viewModel != null);
				if (viewModelNotNull) {
					viewModel.setAutoLockDelay(60);
				}
				break;
			}
			case 4: {
				viewModel = this.viewModel;
				boolean viewModelNotNull = (viewModel != null);
				if (viewModelNotNull) {
					viewModel.setAutoLockDelay(120);
				}
				break;
			}
			case 5: {
				viewModel = this.viewModel;

				boolean viewModelNotNull = (viewModel != null);
				if (viewModelNotNull) {
					viewModel.setAutoLockDelay(1);
				}
				break;
			}
			case 6: {
				viewModel = this.viewModel;
				boolean viewModelNotNull = (viewModel != null);
				if (viewModelNotNull) {
					viewModel.setAutoLockDelay(2);
				}
				break;
			}
			case 7: {
				viewModel = this.viewModel;
				boolean viewModelNotNull = (viewModel != null);
				if (viewModelNotNull) {
					viewModel.setAutoLockDelay(3);
				}
				break;
			}
			case 8: {
				viewModel = this.viewModel;
				boolean viewModelNotNull = (viewModel != null);
				if (viewModelNotNull) {
					viewModel.setAutoLockDelay(4);
				}
				break;
			}
			case 9: {
				viewModel = this.viewModel;
				boolean viewModelNotNull = (viewModel != null);
				if (viewModelNotNull) {
					viewModel.setAutoLockDelay(5);
				}
				break;
			}
			case 10: {
				viewModel = this.viewModel;
				boolean viewModelNotNull = (viewModel != null);
				if (viewModelNotNull) {
					viewModel.setAutoLockDelay(6);
				}
				break;
			}
			case 11: {
				viewModel = this.viewModel;
				boolean viewModelNotNull = (viewModel != null);
				if (viewModelNotNull) {
					viewModel.setAutoLockDelay(7);
				}
				break;
			}
			case 12: {
				viewModel = this.viewModel;
				boolean viewModelNotNull = (viewModel != null);
				if (viewModelNotNull) {
					viewModel.setAutoLockDelay(8);
				}
				break;
			}
			case 13: {
				viewModel = this.viewModel;
				boolean viewModelNotNull = (viewModel != null);
				if (viewModelNotNull) {
					viewModel.setAutoLockDelay(9);
				}
				break;
			}
			default: {
			}
		}
	}
}

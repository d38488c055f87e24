/*
 * Binds a two-field passcode form to a TempKeyAddViewModel. emailEditText is two-way bound to the
 * view model's confirmPassword LiveData and passwordEditText to its password LiveData, while
 * signupButton's enabled state follows isPasswordMatch. Each LiveData has its own observer slot
 * (0, 1, 2) and dirty bit, and setViewModel and invalidateAll add bits 0x8 and 0x10.
 * executeBindings snapshots and clears the flags, re-reads only the LiveData whose bit or the
 * view-model bit is set, and writes just those views. Clicks arrive through two
 * BindingClickListener instances, whose ids 1 and 2 pick the case in onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import callback.BindingClickListener;
import app.tempkey.TempKeyAddViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lansabex.hms.iotdoorlock.R;

public class PasscodeBinding3 extends LoginFormBinding3 implements BindingClickListener.ClickCallback {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		// Indices 1 to 5 are not listed; they are the five views whose tags are cleared in the
		// constructor.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.view_step_count, 6);
		sViewsWithIds.put(R.id.nestedScrollView, 7);
		sViewsWithIds.put(R.id.tempPasscodeInputLayout, 8);
		sViewsWithIds.put(R.id.confirmPasscodeInputLayout, 9);
		sViewsWithIds.put(R.id.textView5, 10);
		sViewsWithIds.put(R.id.sub_text, 11);
		sViewsWithIds.put(R.id.guideline, 12);
		sViewsWithIds.put(R.id.guideline2, 13);
	}

	@NonNull
	public final ConstraintLayout rootLayout;
	/**
	 * Attached to signupButton; its id 1 selects the onClick case that calls navigateNext.
	 */
	public final View.OnClickListener mCallback22;
	/**
	 * Attached to loginButton; its id 2 selects the onClick case that calls generateTempKey.
	 */
	public final View.OnClickListener mCallback23;
	/**
	 * Attached to emailEditText; stores that field's text into viewModel.confirmPassword and does
	 * nothing while the view model or that LiveData is null.
	 */
	public InverseBindingListener tempPasscodeCallback = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Writes the edited text back into viewModel.tempPasscode
			String inverseTempPasscodeText = TextViewBindingAdapter.getTextString(emailEditText);
			TempKeyAddViewModel viewModel = PasscodeBinding3.this.viewModel;
			if ((viewModel != null)) {

				MutableLiveData<String> viewModelTempPasscode = viewModel.confirmPassword;
				// viewModel.tempPasscode != null
				boolean viewModelTempPasscodeJavaLangObjectNull = false;
				viewModelTempPasscodeJavaLangObjectNull = (viewModelTempPasscode) != (null);
				if (viewModelTempPasscodeJavaLangObjectNull) {

					viewModelTempPasscode.setValue(inverseTempPasscodeText);
				}
			}
		}
	};
	/**
	 * Attached to passwordEditText; stores its text into viewModel.password, with the same null
	 * checks.
	 */
	public InverseBindingListener confirmPasscodeCallback = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Writes the edited text back into viewModel.confirmPasscode
			String inverseConfirmPasscodeText = TextViewBindingAdapter.getTextString(passwordEditText);
			TempKeyAddViewModel viewModel = PasscodeBinding3.this.viewModel;
			if ((viewModel != null)) {

				MutableLiveData<String> viewModelConfirmPassword = viewModel.password;
				// viewModel.confirmPasscode != null
				boolean viewModelConfirmPasswordJavaLangObjectNull = false;
				viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
				if (viewModelConfirmPasswordJavaLangObjectNull) {

					viewModelConfirmPassword.setValue(inverseConfirmPasscodeText);
				}
			}
		}
	};
	/**
	 * Bits: 0x1 confirmPassword changed, 0x2 isPasswordMatch changed, 0x4 password changed, 0x8
	 * view model set, 0x10 full bind. The initial -1 marks all of them pending before the first
	 * bind.
	 */
	public long dirtyFlags = -1;

	public PasscodeBinding3(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
	}

	public PasscodeBinding3(final DataBindingComponent bindingComponent, final View root,
	                        final Object[] bindings) {
		// The 3 declares the three observer slots that onFieldChange handles.
		super(bindingComponent, root, 3
				, (Button) bindings[4]
				, (Button) bindings[2]
				, (TextInputEditText) bindings[5]
				, (TextInputLayout) bindings[9]
				, (ConstraintLayout) bindings[1]
				, (Guideline) bindings[12]
				, (Guideline) bindings[13]
				, (NestedScrollView) bindings[7]
				, (TextView) bindings[11]
				, (TextInputEditText) bindings[3]
				, (TextInputLayout) bindings[8]
				, (TextView) bindings[10]
				, (View) bindings[6]
		);
		this.loginButton.setTag(null);
		this.signupButton.setTag(null);
		this.emailEditText.setTag(null);
		this.formLayout.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.passwordEditText.setTag(null);
		setRootTag(root);
		// Both listeners are assigned before invalidateAll, because the full bind that attaches
		// them reads these fields.
		mCallback22 = new BindingClickListener(this, 1);
		mCallback23 = new BindingClickListener(this, 2);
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
			// 0x10 falls inside every mask used in executeBindings (0x1f, 0x19, 0x1a, 0x1c, 0x10),
			// so a full bind refreshes all views and attaches the listeners and watchers.
			dirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// Slot numbers match the updateLiveDataRegistration indices in executeBindings: 0
		// confirmPassword, 1 isPasswordMatch, 2 password. An unknown slot returns false.
		switch (localFieldId) {
		case 0:
			return onChangeTempPasscode((MutableLiveData<String>) object, fieldId);
		case 1:
			return onChangeEnabled((MutableLiveData<Boolean>) object, fieldId);
		case 2:
			return onChangeConfirmPasscode((MutableLiveData<String>) object, fieldId);
		}
		return false;
	}

	@Override
	public void setViewModel(@Nullable final TempKeyAddViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			dirtyFlags |= 0x8L;
		}
		// Notifies observers of property id 48, then schedules the rebind that reads the new view
		// model's LiveData.
		notifyPropertyChanged(48);
		super.requestRebind();
	}

	@Override
	public final void onClick(int sourceViewId, View callbackArg_0) {
		// A null view model makes either case a no-op, and ids other than 1 and 2 are ignored.
		switch (sourceViewId) {
		case 1:
			TempKeyAddViewModel viewModel = PasscodeBinding3.this.viewModel;
			boolean viewModelJavaLangObjectNull = false;

			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {

				viewModel.navigateNext();
			}
			break;
		case 2:
			TempKeyAddViewModel viewModel1 = PasscodeBinding3.this.viewModel;
			boolean viewModelJavaLangObjectNull1 = false;

			viewModelJavaLangObjectNull1 = (viewModel1) != (null);
			if (viewModelJavaLangObjectNull1) {

				viewModel1.generateTempKey();
			}
			break;
		}
	}

	public final boolean onChangeTempPasscode(final MutableLiveData<String> TempPasscode, final int fieldId) {
		// Only fieldId 0 marks the field dirty; other ids return false.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeConfirmPasscode(final MutableLiveData<String> ConfirmPasscode, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeEnabled(final MutableLiveData<Boolean> Enabled, final int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Snapshot and reset happen together under the lock, so bits set during the bind are
			// kept for the next pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		boolean viewModelEnabledGetValueBoolean = false;
		MutableLiveData<String> viewModelConfirmPasscode = null;
		TempKeyAddViewModel viewModel = PasscodeBinding3.this.viewModel;
		String viewModelConfirmPasscodeGetValue1 = null;
		Boolean viewModelEnabledGetValue = null;
		MutableLiveData<String> viewModelTempPasscode = null;
		MutableLiveData<Boolean> viewModelEnabled = null;
		String viewModelTempPasscodeGetValue1 = null;

		// 0x1f is the union of all five bits, so the read block runs whenever anything is pending.
		if ((dirtyFlags & 0x1fL) != 0) {

			// Example: confirmPassword emits and onChangeTempPasscode sets 0x1. Then 0x1 & 0x19 is
			// non-zero while 0x1 & 0x1a and 0x1 & 0x1c are zero, so only emailEditText is re-read
			// and set.
			if ((dirtyFlags & 0x19L) != 0) {
				if ((viewModel) != (null)) {
					// read viewModel.tempPasscode
					viewModelTempPasscode = viewModel.confirmPassword;
				}
				// Points slot 0 at the current confirmPassword, or at null without a view model,
				// so its emissions arrive as localFieldId 0.
				updateLiveDataRegistration(0, viewModelTempPasscode);

				if ((viewModelTempPasscode) != (null)) {
					// read viewModel.tempPasscode.getValue()
					viewModelTempPasscodeGetValue1 = viewModelTempPasscode.getValue();
				}
			}
			if ((dirtyFlags & 0x1aL) != 0) {
				if ((viewModel) != (null)) {
					// read viewModel.enabled
					viewModelEnabled = viewModel.isPasswordMatch;
				}
				updateLiveDataRegistration(1, viewModelEnabled);

				if ((viewModelEnabled) != (null)) {
					// read viewModel.enabled.getValue()
					viewModelEnabledGetValue = viewModelEnabled.getValue();
				}
				// read safeUnbox(viewModel.enabled.getValue())
				viewModelEnabledGetValueBoolean = ViewDataBinding.safeUnbox(viewModelEnabledGetValue);
			}
			if ((dirtyFlags & 0x1cL) != 0) {
				if ((viewModel) != (null)) {
					// read viewModel.confirmPasscode
					viewModelConfirmPasscode = viewModel.password;
				}
				updateLiveDataRegistration(2, viewModelConfirmPasscode);

				if ((viewModelConfirmPasscode) != (null)) {
					// read viewModel.confirmPasscode.getValue()
					viewModelConfirmPasscodeGetValue1 = viewModelConfirmPasscode.getValue();
				}
			}
		}
		// Listeners and watchers are attached only on a full bind, since the objects never change
		// afterwards.
		if ((dirtyFlags & 0x10L) != 0) {
			this.loginButton.setOnClickListener(mCallback23);
			this.signupButton.setOnClickListener(mCallback22);
			TextViewBindingAdapter.setTextWatcher(this.emailEditText, (TextViewBindingAdapter.BeforeTextChanged) null,
					(TextViewBindingAdapter.OnTextChanged) null,
					(TextViewBindingAdapter.AfterTextChanged) null, tempPasscodeCallback);
			TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (TextViewBindingAdapter.BeforeTextChanged) null,
					(TextViewBindingAdapter.OnTextChanged) null,
					(TextViewBindingAdapter.AfterTextChanged) null,
					confirmPasscodeCallback);
		}
		if ((dirtyFlags & 0x1aL) != 0) {
			this.signupButton.setEnabled(viewModelEnabledGetValueBoolean);
		}
		if ((dirtyFlags & 0x19L) != 0) {
			TextViewBindingAdapter.setText(this.emailEditText, viewModelTempPasscodeGetValue1);
		}
		if ((dirtyFlags & 0x1cL) != 0) {
			TextViewBindingAdapter.setText(this.passwordEditText, viewModelConfirmPasscodeGetValue1);
		}
	}
}

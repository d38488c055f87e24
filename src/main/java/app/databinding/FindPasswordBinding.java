/*
 * Two-way binds a password-recovery form to two models, a FindPasswordViewModel and a
 * ResetPasswordViewModel. Setters store a model and set a dirty bit: 0x4 for the view model and
 * 0x2 for the item model. The ObservableBoolean fromAppSetting, registered as local field 0, sets
 * 0x1 when its value changes, and invalidateAll sets 0x10. executeBindings takes the bits, reads
 * only the model fields whose mask matched, and pushes them into text views and visibilities.
 * Typed text flows back through one InverseBindingListener per field, which writes straight into
 * the model without setting a bit. Two buttons route clicks through BindingClickListener into
 * onClick, which calls the view model.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;

import app.login.viewmodel.FindPasswordViewModel;
import app.login.viewmodel.ResetPasswordViewModel;
import callback.BindingClickListener;

public class FindPasswordBinding extends FormBindingBase implements BindingClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views found only by id land in slots 19 to 47 of the 48-slot bindings array; slots 0 to
        // 18 hold the remaining views, and the base constructor receives views from both ranges.
        sViewsWithIds.put(R.id.nestedScrollView, 19);
        sViewsWithIds.put(R.id.constraintLayout, 20);
        sViewsWithIds.put(R.id.layoutFindPassword, 21);
        sViewsWithIds.put(R.id.guideline9, 22);
        sViewsWithIds.put(R.id.guideline13, 23);
        sViewsWithIds.put(R.id.userIdLayout, 24);
        sViewsWithIds.put(R.id.cellPhoneNumberLayout, 25);
        sViewsWithIds.put(R.id.cellPhoneNumberLayoutReadOnly, 26);
        sViewsWithIds.put(R.id.cellPhoneNumberReadOnly, 27);
        sViewsWithIds.put(R.id.ll_otp, 28);
        sViewsWithIds.put(R.id.tryLaterText, 29);
        sViewsWithIds.put(R.id.tv_incorrect_otp__msg, 30);
        sViewsWithIds.put(R.id.tv_otp_auth_msg, 31);
        sViewsWithIds.put(R.id.tv_invalid_otp, 32);
        sViewsWithIds.put(R.id.layoutResetPassword, 33);
        sViewsWithIds.put(R.id.layoutResetPasswordGuideline9, 34);
        sViewsWithIds.put(R.id.layoutResetPasswordGuideline10, 35);
        sViewsWithIds.put(R.id.createAccountPasswordLayout, 36);
        sViewsWithIds.put(R.id.createAccountPasswordText, 37);
        sViewsWithIds.put(R.id.confirmPasswordIdLayout, 38);
        sViewsWithIds.put(R.id.pwd_warning_msg, 39);
        sViewsWithIds.put(R.id.btn_next_reset_password, 40);
        sViewsWithIds.put(R.id.layoutPasswordSuccess, 41);
        sViewsWithIds.put(R.id.guideline11, 42);
        sViewsWithIds.put(R.id.guideline12, 43);
        sViewsWithIds.put(R.id.imageView4, 44);
        sViewsWithIds.put(R.id.tv_completed, 45);
        sViewsWithIds.put(R.id.successMsgText, 46);
        sViewsWithIds.put(R.id.btn_sign_in_from_password_success, 47);
    }
    /**
     * Bits: 0x1 fromAppSetting changed, 0x2 itemModel set, 0x4 viewModel set, 0x10 full rebind.
     * The -1 start is replaced by 0x10 in the constructor.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mContainer;
    /**
     * Both click listeners are built once in the constructor and attached only on a full-rebind
     * pass.
     */
    public final android.view.View.OnClickListener mOnClickListener1;
    public final android.view.View.OnClickListener mOnClickListener2;

    public FindPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    public FindPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves the single local field slot that updateRegistration(0, ...) uses
        // for fromAppSetting.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[40]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[47]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.ImageView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            );
        // These are the views that take part in bindings. Their tags are reset after mapBindings
        // has used them, and views placed only by id keep theirs.
        this.buttonOne.setTag(null);
        this.buttonThree.setTag(null);
        this.titleText.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.authCodeLabel.setTag(null);
        this.emailInput.setTag(null);
        this.pinDigit1.setTag(null);
        this.pinDigit2.setTag(null);
        this.pinDigit3.setTag(null);
        this.pinDigit4.setTag(null);
        this.pinDigit5.setTag(null);
        this.pinDigit6.setTag(null);
        this.divider.setTag(null);
        this.buttonBar.setTag(null);
        this.spacer.setTag(null);
        this.mContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        this.pinInput.setTag(null);
        this.newPasswordInput.setTag(null);
        this.descriptionText.setTag(null);

        // Tags the root with this binding so the binding can be found from its view.
        setRootTag(root);
        // listeners
        mOnClickListener1 = new BindingClickListener(this, 1);
        mOnClickListener2 = new BindingClickListener(this, 2);
        // rebind dirty flag
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough because every mask in executeBindings (0x10, 0x12, 0x14,
                // 0x15) contains it. One full pass therefore re-reads both models, re-registers
                // fromAppSetting, and re-attaches the watchers and click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableBoolean registered in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    @Override
    public void setViewModel(FindPasswordViewModel ViewModel) {
        // Setting a new view model also changes which ObservableBoolean is observed, because 0x4
        // falls in the 0x15 mask that re-runs updateRegistration.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setItemModel(ResetPasswordViewModel ItemModel) {
        // Only the two password fields depend on itemModel, through the 0x12 mask, so this setter
        // leaves the other views alone.
        this.itemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public final boolean onChangeViewModelObservable(androidx.databinding.ObservableBoolean ViewModelObservable, int fieldId) {
        // fieldId 0 means the observable's own value changed. Returning true makes the framework
        // request a rebind, and that pass re-reads fromAppSetting under the 0x15 mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a setter that fires mid-pass sets
        // its bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals hold defaults used when a model is null. View writes run under the same
        // masks as the reads, so a default reaches a view only when its mask matched.
        int viewModelEnableViewGone = 0;
        java.lang.String itemModelConfirmedPassword = null;
        boolean viewModelEnableGet = false;
        androidx.databinding.ObservableBoolean viewModelObservable = null;
        java.lang.String itemModelInputPassword = null;
        boolean viewModelObservableResultVisibility2 = false;
        java.lang.String viewModelPinInput = null;
        java.lang.String viewModelMemberNameInput = null;
        java.lang.String viewModelCountryCode = null;
        int viewModelEnableViewVisible = 0;
        int viewModelObservableResultVisibility1 = 0;
        java.lang.String viewModelPhoneNumberInput = null;
        java.lang.String viewModelNewPasswordInput = null;
        java.lang.String viewModelMemberIdInput = null;
        java.lang.String viewModelConfirmPasswordInput = null;
        java.lang.String viewModelPhoneInput = null;
        java.lang.String viewModelBirthDateInput = null;
        ResetPasswordViewModel itemModel = this.itemModel;
        FindPasswordViewModel viewModel = this.viewModel;

        // 0x12 matches when itemModel was set or on a full rebind.
        if ((dirtyFlags & 0x12L) != 0) {

                // With a null itemModel both password strings stay null, and the two fields are
                // cleared below.
                if (itemModel != null) {
                    // read itemModel.inputPassword
                    itemModelInputPassword = itemModel.inputPassword;
                    // read itemModel.confirmedPassword
                    itemModelConfirmedPassword = itemModel.confirmedPassword;
                }
        }
        // 0x15 matches when the observable changed, the view model was set, or on a full rebind.
        if ((dirtyFlags & 0x15L) != 0) {

                // A null viewModel leaves the observable null.
                if (viewModel != null) {
                    // read viewModel.enable
                    viewModelObservable = viewModel.fromAppSetting;
                }

            // Registers fromAppSetting as local field 0 so its changes come back through
            // onFieldChange. Passing null when there is no view model drops any earlier
            // registration.
            updateRegistration(0, viewModelObservable);

            // If either the view model or the observable is null, the flag stays false.
            if (viewModelObservable != null) {
                // read viewModel.enable.get()
                viewModelEnableGet = viewModelObservable.get();
            }
        // These branch bits go only into the local snapshot, after mDirtyFlags has already been
        // cleared, so they never carry over to a later pass.
        if((dirtyFlags & 0x15L) != 0) {
            if(viewModelEnableGet) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
            // read viewModel.enable.get() ? View.VISIBLE : View.GONE
            viewModelEnableViewVisible = ((viewModelEnableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        if((dirtyFlags & 0x15L) != 0) {
            if(!viewModelEnableGet) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
            // read !viewModel.enable.get() ? View.VISIBLE : View.GONE
            viewModelEnableViewGone = ((!viewModelEnableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x14 matches when the view model was set or on a full rebind. A change to fromAppSetting
        // alone (0x1) skips this block.
        if ((dirtyFlags & 0x14L) != 0) {

                // These are plain field reads, not observables. Later changes to them reach the
                // views only after setViewModel or invalidateAll sets 0x4 or 0x10 again.
                if (viewModel != null) {
                    // read viewModel.resultSuccess
                    viewModelObservableResultVisibility2 = viewModel.resultSuccess;
                    // read viewModel.phoneNumberInput
                    viewModelPhoneNumberInput = viewModel.phoneNumber;
                    // read viewModel.newPasswordInput
                    viewModelNewPasswordInput = viewModel.newPasswordInput;
                    // read viewModel.pinInput
                    viewModelPinInput = viewModel.pinInput;
                    // read viewModel.memberNameInput
                    viewModelMemberNameInput = viewModel.memberNameInput;
                    // read viewModel.countryCode
                    viewModelCountryCode = viewModel.countryCode;
                    // read viewModel.phoneInput
                    viewModelPhoneInput = viewModel.phoneInput;
                    // read viewModel.confirmPasswordInput
                    viewModelConfirmPasswordInput = viewModel.confirmPasswordInput;
                    // read viewModel.memberIdInput
                    viewModelMemberIdInput = viewModel.memberIdInput;
                    // read viewModel.birthDateInput
                    viewModelBirthDateInput = viewModel.birthDateInput;
                }
        if((dirtyFlags & 0x14L) != 0) {
            if(viewModelObservableResultVisibility2) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
            // read viewModel.resultSuccess ? View.VISIBLE : View.GONE
            viewModelObservableResultVisibility1 = ((viewModelObservableResultVisibility2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Watchers and click listeners read the current model each time they fire, so they are
        // attached only on a full rebind and need no re-attachment when a model is replaced.
        if ((dirtyFlags & 0x10L) != 0) {

            // buttonOne leads to callback 2 (checkAuthNumber) and buttonThree to callback 1
            // (sendAuthSms).
            this.buttonOne.setOnClickListener(mOnClickListener2);
            this.buttonThree.setOnClickListener(mOnClickListener1);
            // Only the after-change slot is filled. The InverseBindingListener runs on every edit
            // and copies the view's text into the model field it names.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, mUserIdInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, null, null, mPhoneNumberInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.authCodeLabel, null, null, null, mPasswordInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, null, null, null, mOtpInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.pinDigit1, null, null, null, mNewPasswordInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.pinDigit2, null, null, null, mConfirmPasswordInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.pinDigit3, null, null, null, mCountryCodeInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.pinDigit4, null, null, null, mNameInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.pinDigit5, null, null, null, mEmailInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.pinDigit6, null, null, null, mPhoneCodeInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.pinInput, null, null, null, mSecondaryInverseListener);
        }
        // confirmPasswordInput shows confirmedPassword and newPasswordInput shows inputPassword;
        // their watchers write back to the same two fields.
        if ((dirtyFlags & 0x12L) != 0) {

            // TextViewBindingAdapter.setText skips a view whose text already matches. Writing back
            // a value the watcher has just copied therefore neither loops nor resets the cursor.
            TextViewBindingAdapter.setText(this.confirmPasswordInput, itemModelConfirmedPassword);
            TextViewBindingAdapter.setText(this.newPasswordInput, itemModelInputPassword);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Each view shows the same field its watcher writes: emailInput phoneNumber,
            // authCodeLabel countryCode, pinDigit1 to pinDigit6 birthDateInput, newPasswordInput,
            // confirmPasswordInput, pinInput, memberIdInput and memberNameInput, and pinInput
            // phoneInput.
            TextViewBindingAdapter.setText(this.emailInput, viewModelPhoneNumberInput);
            TextViewBindingAdapter.setText(this.authCodeLabel, viewModelCountryCode);
            TextViewBindingAdapter.setText(this.pinDigit1, viewModelBirthDateInput);
            TextViewBindingAdapter.setText(this.pinDigit2, viewModelNewPasswordInput);
            TextViewBindingAdapter.setText(this.pinDigit3, viewModelConfirmPasswordInput);
            TextViewBindingAdapter.setText(this.pinDigit4, viewModelPinInput);
            TextViewBindingAdapter.setText(this.pinDigit5, viewModelMemberIdInput);
            TextViewBindingAdapter.setText(this.pinDigit6, viewModelMemberNameInput);
            // resultSuccess true shows spacer; false sets GONE, so it takes no layout space.
            this.spacer.setVisibility(viewModelObservableResultVisibility1);
            TextViewBindingAdapter.setText(this.pinInput, viewModelPhoneInput);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Example: fromAppSetting true gives GONE to divider and titleText and VISIBLE to
            // buttonBar and descriptionText. False, or no view model or observable, gives the
            // reverse, so exactly one pair shows at a time.
            this.divider.setVisibility(viewModelEnableViewGone);
            this.buttonBar.setVisibility(viewModelEnableViewVisible);
            this.descriptionText.setVisibility(viewModelEnableViewVisible);
            this.titleText.setVisibility(viewModelEnableViewGone);
        }
    }
    // Listener Stub Implementations
    public androidx.databinding.InverseBindingListener mUserIdInverseListener = new androidx.databinding.InverseBindingListener(){
        // Runs on each edit of emailInput and reads the view model at call time; with no view
        // model the text is dropped. The field is written directly, so no dirty bit is set and no
        // rebind follows.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumberInput
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            FindPasswordViewModel viewModel = FindPasswordBinding.this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.phoneNumber = callbackArg_0;
            }
        }
    };
    /**
     * Same pattern against itemModel: confirmPasswordInput's text is stored in confirmedPassword,
     * or dropped when there is no item model.
     */
    public androidx.databinding.InverseBindingListener mPhoneNumberInverseListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of itemModel.confirmedPassword
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmPasswordInput);
            // localize variables for thread safety
            ResetPasswordViewModel itemModel = FindPasswordBinding.this.itemModel;

            boolean itemModelJavaLangObjectNull = (itemModel) != (null);
            if (itemModelJavaLangObjectNull) {

                itemModel.confirmedPassword = callbackArg_0;
            }
        }
    };
    /**
     * authCodeLabel's text becomes countryCode, which both click callbacks pass on to the view
     * model.
     */
    public androidx.databinding.InverseBindingListener mPasswordInverseListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of viewModel.countryCode
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(authCodeLabel);
            // localize variables for thread safety
            FindPasswordViewModel viewModel = FindPasswordBinding.this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.countryCode = callbackArg_0;
            }
        }
    };
    /**
     * newPasswordInput's text is stored in itemModel.inputPassword, or dropped when there is no
     * item model.
     */
    public androidx.databinding.InverseBindingListener mOtpInverseListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of itemModel.inputPassword
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(newPasswordInput);
            // localize variables for thread safety
            ResetPasswordViewModel itemModel = FindPasswordBinding.this.itemModel;

            boolean itemModelJavaLangObjectNull = (itemModel) != (null);
            if (itemModelJavaLangObjectNull) {

                itemModel.inputPassword = callbackArg_0;
            }
        }
    };
    /**
     * pinDigit1 to pinDigit6 each feed one view-model field. This listener and the next five
     * differ only in the view read and the field written; this one writes birthDateInput.
     */
    public androidx.databinding.InverseBindingListener mNewPasswordInverseListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of viewModel.birthDateInput
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(pinDigit1);
            // localize variables for thread safety
            FindPasswordViewModel viewModel = FindPasswordBinding.this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.birthDateInput = callbackArg_0;
            }
        }
    };
    /**
     * pinDigit2 feeds newPasswordInput.
     */
    public androidx.databinding.InverseBindingListener mConfirmPasswordInverseListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of viewModel.newPasswordInput
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(pinDigit2);
            // localize variables for thread safety
            FindPasswordViewModel viewModel = FindPasswordBinding.this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.newPasswordInput = callbackArg_0;
            }
        }
    };
    /**
     * pinDigit3 feeds confirmPasswordInput.
     */
    public androidx.databinding.InverseBindingListener mCountryCodeInverseListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPasswordInput
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(pinDigit3);
            // localize variables for thread safety
            FindPasswordViewModel viewModel = FindPasswordBinding.this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.confirmPasswordInput = callbackArg_0;
            }
        }
    };
    /**
     * pinDigit4 feeds pinInput.
     */
    public androidx.databinding.InverseBindingListener mNameInverseListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of viewModel.pinInput
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(pinDigit4);
            // localize variables for thread safety
            FindPasswordViewModel viewModel = FindPasswordBinding.this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.pinInput = callbackArg_0;
            }
        }
    };
    /**
     * pinDigit5 feeds memberIdInput.
     */
    public androidx.databinding.InverseBindingListener mEmailInverseListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of viewModel.memberIdInput
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(pinDigit5);
            // localize variables for thread safety
            FindPasswordViewModel viewModel = FindPasswordBinding.this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.memberIdInput = callbackArg_0;
            }
        }
    };
    /**
     * pinDigit6 feeds memberNameInput.
     */
    public androidx.databinding.InverseBindingListener mPhoneCodeInverseListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of viewModel.memberNameInput
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(pinDigit6);
            // localize variables for thread safety
            FindPasswordViewModel viewModel = FindPasswordBinding.this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.memberNameInput = callbackArg_0;
            }
        }
    };
    /**
     * pinInput's text becomes phoneInput, the first argument of sendAuthSms in callback 1.
     */
    public androidx.databinding.InverseBindingListener mSecondaryInverseListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneInput
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(pinInput);
            // localize variables for thread safety
            FindPasswordViewModel viewModel = FindPasswordBinding.this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.phoneInput = callbackArg_0;
            }
        }
    };
    /**
     * Dispatches on the id given to each BindingClickListener. A null view model makes the click
     * do nothing, and an id other than 1 or 2 falls through the switch.
     */
    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                FindPasswordViewModel viewModel = this.viewModel;

                // The view model is read once into a local, so a concurrent setViewModel cannot
                // swap it between the null check and the call.
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Passes the fields written by the inverse listeners of phoneInputEdit,
                    // phoneNumberEdit and authCodeLabel.
                    viewModel.sendAuthSms(viewModel.phoneInput, viewModel.phoneNumber, viewModel.countryCode);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                FindPasswordViewModel viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // countryCode follows authCodeLabel. No watcher in this binding writes
                    // userNameInput or emailInput, so they hold whatever the view model itself
                    // set.
                    viewModel.checkAuthNumber(viewModel.countryCode, viewModel.userNameInput, viewModel.emailInput);
                }
                break;
            }
        }
    }
}

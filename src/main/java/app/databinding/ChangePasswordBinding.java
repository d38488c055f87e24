/*
 * Binds the change-password screen's views to a SignUpViewModel and a click listener, and uses a
 * bit mask to record what has changed. The setters and invalidateAll set bits and request a
 * rebind. executeBindings then takes and clears the mask under the object lock and applies only
 * the parts whose bits are set. Text flows back from the fields into the view model through three
 * inverse listeners, which are attached only on a full binding. Submit clicks pass through one
 * reusable ClickForwarder.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;

import adapters.BindingAdapters;
import app.signup.SignUpViewModel;

/**
 * Binds the change-password layout to SignUpViewModel. It pushes loginId, password and
 * confirmPassword into three text fields, writes user edits back through the inverse listeners,
 * and forwards submit clicks to the click listener.
 */
public class ChangePasswordBinding extends SignUpBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps ids of views with no bound expressions to their slot in the bindings array. Slots 0 to
     * 5 are not listed; they hold the bound views whose tags the constructor clears.
     */
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        viewIds.put(R.id.pageNumberLayout, 6);
        viewIds.put(R.id.nestedScrollView, 7);
        viewIds.put(R.id.guideline9, 8);
        viewIds.put(R.id.guideline10, 9);
        viewIds.put(R.id.textView17, 10);
        viewIds.put(R.id.useridInputLayout, 11);
        viewIds.put(R.id.passwordInputLayout, 12);
        viewIds.put(R.id.confirmPasswordInputLayout, 13);
        viewIds.put(R.id.pwd_warning_msg, 14);
    }

    /**
     * Pending-work mask: 1 means the click listener changed, 2 the view model changed and 4 a full
     * binding. The -1 start value is replaced by 4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    /**
     * Created on the first non-null click listener and reused after that, so the button keeps the
     * same listener object across listener changes.
     */
    public ChangePasswordBinding.ClickForwarder clickForwarder;
    public ChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        // The bindings array has 15 slots, and 14 is the highest index used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewIds));
    }

    public ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes its view from a fixed slot. The slots must match viewIds and the
        // parent's parameter order, or a cast fails or a field gets the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (android.view.View) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        );
        // Clears the tags on the six bound views once they have been found by slot.
        this.submitButton.setTag(null);
        this.passwordInput.setTag(null);
        this.rootLayout.setTag(null);
        this.mainLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.emailInput.setTag(null);
        this.confirmInput.setTag(null);
        // invalidateAll comes last so that the first executeBindings sees mask 4 and runs every
        // branch.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 passes the 5, 6 and 4 tests, so a full rebind repeats all of executeBindings,
            // including listener and text watcher setup.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are tracked, so a change report never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // flag 1: click listener changed, flag 2: view model changed, flag 4: initial binding
        long dirtyFlags = 0;
        java.lang.String viewModelConfirmPasswordValue = null;
        java.lang.String viewModelPasswordValue = null;
        ChangePasswordBinding.ClickForwarder bankCardPresenterOnSubmitClickedAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;
        java.lang.String viewModelUseridValue = null;

        synchronized (this) {
            // The mask is swapped for 0 under the lock. A setter that runs during the rest of this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mBankCardPresenterOnSubmitClickedAndroidViewViewOnClickListener = clickListener;
        SignUpViewModel viewModel = ChangePasswordBinding.this.viewModel;
        // 5 is bits 1 and 4. Example: after setClickListener the mask is 1, so 1 & 5 = 1 runs this
        // branch, while 1 & 6 = 0 skips the view model branch.
        if ((dirtyFlags & 5) != 0) {

            // With a null listener the forwarder is left alone and the local stays null, so the
            // listener is removed from the button below.
            if (mBankCardPresenterOnSubmitClickedAndroidViewViewOnClickListener != null) {
                if (this.clickForwarder == null) {
                    this.clickForwarder = new ChangePasswordBinding.ClickForwarder();
                }
                bankCardPresenterOnSubmitClickedAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = this.clickForwarder.setDelegate(mBankCardPresenterOnSubmitClickedAndroidViewViewOnClickListener);
            }
        }
        // 6 is bits 2 and 4. With a null view model all three locals stay null, and null is passed
        // to setText for every field.
        if ((dirtyFlags & 6) != 0) {

            // viewModelConfirmPasswordValue receives loginId and viewModelUseridValue receives
            // confirmPassword; the setText calls below depend on exactly this pairing.
            if (viewModel != null) {
                // read viewModel.loginId
                viewModelConfirmPasswordValue = viewModel.loginId;
                // read viewModel.confirmPassword
                viewModelUseridValue = viewModel.confirmPassword;
                // read viewModel.password
                viewModelPasswordValue = viewModel.password;
            }
        }
        if ((dirtyFlags & 5) != 0) {
            this.submitButton.setOnClickListener(bankCardPresenterOnSubmitClickedAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 6) != 0) {
            // passwordInput shows confirmPassword, emailInput password and confirmInput the
            // login id. The inverse listeners
            // below mirror the same pairing.
            BindingAdapters.setText(this.passwordInput, viewModelUseridValue);
            BindingAdapters.setText(this.emailInput, viewModelPasswordValue);
            BindingAdapters.setText(this.confirmInput, viewModelConfirmPasswordValue);
        }
        // Only bit 4 attaches the watchers. The listeners read the view model when text changes,
        // so they follow a later setViewModel without being attached again.
        if ((dirtyFlags & 4) != 0) {

            // Each watcher writes to the same view model property that fills its field above, so
            // an edit and a rebind use the same pairing.
            BindingAdapters.setTextWatcher(this.passwordInput, null, null, null, userIdCallback);
            BindingAdapters.setTextWatcher(this.emailInput, null, null, null, passwordCallback);
            BindingAdapters.setTextWatcher(this.confirmInput, null, null, null, confirmPasswordCallback);
        }
    }

    /**
     * Copies passwordInput's text into viewModel.confirmPassword without notifying anyone. With no view
     * model, the edit is dropped.
     */
    public androidx.databinding.InverseBindingListener userIdCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword
            java.lang.String callbackArg0 = BindingAdapters.getTextString(passwordInput);
            // localize variables for thread safety
            // viewModel
            SignUpViewModel viewModel = ChangePasswordBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.confirmPassword = callbackArg0;
            }
        }
    };
    /**
     * Copies emailInput's text into viewModel.password, and drops the edit when there is no view
     * model. Like the other two listeners, it sets no dirty bit, so the field is not refilled from
     * the model after the edit.
     */
    public androidx.databinding.InverseBindingListener passwordCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            java.lang.String callbackArg0 = BindingAdapters.getTextString(emailInput);
            // localize variables for thread safety
            // viewModel
            SignUpViewModel viewModel = ChangePasswordBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.password = callbackArg0;
            }
        }
    };
    /**
     * Copies confirmInput's text into viewModel.loginId. With no view model, the edit is
     * dropped.
     */
    public androidx.databinding.InverseBindingListener confirmPasswordCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loginId
            java.lang.String callbackArg0 = BindingAdapters.getTextString(confirmInput);
            // localize variables for thread safety
            // viewModel
            SignUpViewModel viewModel = ChangePasswordBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.loginId = callbackArg0;
            }
        }
    };
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // The field is stored before the bit is set under the lock, so a pass that takes bit 1
        // from the mask reads the new listener.
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setViewModel(SignUpViewModel ViewModel) {
        // Bit 2 alone pushes text only; the click listener and watchers are left as they are.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    // Listener Stub Implementations
    public static class ClickForwarder implements android.view.View.OnClickListener {
        /**
         * onClick calls this without a null check. That holds here because the forwarder is
         * attached to the button only after setDelegate received a non-null listener.
         */
        public android.view.View.OnClickListener delegate;

        public ChangePasswordBinding.ClickForwarder setDelegate(android.view.View.OnClickListener delegate) {
            this.delegate = delegate;
            // Returning null for a null delegate lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return (delegate == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View View0) {
            this.delegate.onClick(View0);
        }
    }
}

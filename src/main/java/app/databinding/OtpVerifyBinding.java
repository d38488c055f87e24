/*
 * Binds a phone-number verification form to a VerifyNumberViewModel in both directions and routes
 * two buttons to its actions. The constructor maps 23 slots, builds two BindingClickListener
 * callbacks with source ids 1 and 2, and requests a full pass. The setters set dirty bits.
 * executeBindings copies viewModel.phoneNumber and countryCode into passwordInput and titleView,
 * attaches text watchers that write edits back into those fields, and wraps the external click
 * handler for titleView. Button clicks return through onClick(sourceId, view), which dispatches on
 * the id to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansabex.hms.iotdoorlock.R;

import callback.BindingClickListener;

public class OtpVerifyBinding extends CredentialFormBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 are not listed here; the constructor reads them as the form layout, the two
        // buttons, titleView and passwordInput.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topDts, 6);
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.screenTitle, 8);
        sViewsWithIds.put(R.id.otpLayoutParent, 9);
        sViewsWithIds.put(R.id.tv_try_later_msg, 10);
        sViewsWithIds.put(R.id.otInputParent, 11);
        sViewsWithIds.put(R.id.et_otp_1, 12);
        sViewsWithIds.put(R.id.et_otp_2, 13);
        sViewsWithIds.put(R.id.et_otp_3, 14);
        sViewsWithIds.put(R.id.et_otp_4, 15);
        sViewsWithIds.put(R.id.et_otp_5, 16);
        sViewsWithIds.put(R.id.et_otp_6, 17);
        sViewsWithIds.put(R.id.tv_invalid_otp, 18);
        sViewsWithIds.put(R.id.otpAuthMsgText, 19);
        sViewsWithIds.put(R.id.guideline9, 20);
        sViewsWithIds.put(R.id.guideline13, 21);
        sViewsWithIds.put(R.id.cellPhoneNumberLayout, 22);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Callback with source id 2. executeBindings attaches it to cancelButton, so a click there
     * calls submitSignUp.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback41;
    /**
     * Callback with source id 1. It is attached to saveButton, and a click there calls
     * sendAuthSms.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback40;
    // listeners
    @Nullable
    public OtpVerifyBinding.DelegatingClickListener cachedClickListener;
    /**
     * Inverse binding for passwordInput: each text change copies the current text into
     * viewModel.phoneNumber, and it does nothing while the view model is null.
     */
    public androidx.databinding.InverseBindingListener primaryTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(passwordInput);
            app.model.screenlock.VerifyNumberViewModel vm = viewModel;
            if (vm != null) {
                vm.phoneNumber = (text);
            }
        }
    };;
    /**
     * Inverse binding for titleView: each text change is copied into viewModel.countryCode, with
     * the same null guard.
     */
    public androidx.databinding.InverseBindingListener secondaryTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(titleView);
            app.model.screenlock.VerifyNumberViewModel vm = viewModel;
            if (vm != null) {
                vm.countryCode = (text);
            }
        }
    };;
    // pending binding flags: 0x1 click handler, 0x2 view model, 0x4 everything
    public long mDirtyFlags = -1L;

    public OtpVerifyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover indexes 0 to 22; the highest, 22, is cellPhoneNumberLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public OtpVerifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            );
        this.cancelButton.setTag(null);
        this.saveButton.setTag(null);
        this.passwordInput.setTag(null);
        this.formLayout.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new BindingClickListener(this, 2);
        mCallback40 = new BindingClickListener(this, 1);
        // The full pass this schedules is the only kind that attaches the button callbacks and
        // text watchers, because that code sits behind flag 0x4.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit, and every mask in executeBindings includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler) {
        // A null handler is accepted; the next pass then removes titleView's click listener.
        this.clickListener = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of this binding with property id 30.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelNotNull = false;
        app.model.screenlock.VerifyNumberViewModel viewModel = this.viewModel;

        // Any source id other than 1 or 2 does nothing, and a null view model makes both cases
        // no-ops.
        switch(sourceId) {
            case 1: {
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.sendAuthSms();
                }
                break;
            }
            case 2: {
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.submitSignUp();
                }
                break;
            }
        }
    }
    @Override
    public void setViewModel(@Nullable app.model.screenlock.VerifyNumberViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners of this binding with property id 45.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListenerValue = clickListener;
        java.lang.String phoneNumberValue = null;
        app.model.screenlock.VerifyNumberViewModel viewModelValue = viewModel;
        boolean viewModelNotNull = false;
        java.lang.String phoneNumber = null;
        OtpVerifyBinding.DelegatingClickListener wrappedClickListener = null;
        // Mask 0x5 reacts to the click-handler bit or the full bit. setViewModel alone sets 0x2,
        // and 0x2 & 0x5 = 0, so the titleView listener is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            // read clickListenerValue != null
            boolean javaLangObjectNull = false;
            javaLangObjectNull = (clickListenerValue) != (null);
            if (javaLangObjectNull) {


                // The delegating wrapper is created once and reused, so later handler changes only
                // swap its target.
                if (this.cachedClickListener == null) {
                    this.cachedClickListener = new OtpVerifyBinding.DelegatingClickListener();
                }
                wrappedClickListener = this.cachedClickListener.wrapListener(clickListenerValue);
            }
        }
        // Mask 0x6 reacts to the view-model bit or the full bit. With a null view model both
        // strings stay null, and both fields get null text.
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel != null
            viewModelNotNull = (viewModelValue) != (null);
            if (viewModelNotNull) {
                // read viewModel.phoneNumber
                phoneNumber = viewModelValue.phoneNumber;

                // read viewModel.countryCode
                phoneNumberValue = viewModelValue.countryCode;
            }
        }
        // Only a full pass attaches the button callbacks and watchers. For example,
        // setClickHandler sets 0x1, and 0x1 & 0x4 = 0, so nothing is attached again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cancelButton.setOnClickListener(mCallback41);
            this.saveButton.setOnClickListener(mCallback40);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, primaryTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.titleView, null, null, null, secondaryTextWatcher);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both fields are refreshed from the values read above, so one view model change
            // updates the number and the country code in the same pass.
            TextViewBindingAdapter.setText(this.passwordInput, phoneNumber);
            TextViewBindingAdapter.setText(this.titleView, phoneNumberValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // When no handler is set this passes null, which removes any earlier listener from
            // titleView.
            this.titleView.setOnClickListener(((android.view.View.OnClickListener) (wrappedClickListener)));
        }
    }
    // Listener Stub Implementations
    public static class DelegatingClickListener implements android.view.View.OnClickListener{
        /**
         * The current target listener; onClick forwards to it.
         */
        public android.view.View.OnClickListener value;
        /**
         * Returns null for a null target, so the caller attaches no listener. Otherwise it returns
         * this same instance with its new target.
         */
        public DelegatingClickListener wrapListener(android.view.View.OnClickListener value) {
            this.value = value;
            if (this.value == null) {
                return null;
            }
            return this;
        }
        /**
         * Forwards the click unchanged to the listener most recently given to wrapListener.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }

}

/*
 * Keeps the sign-in form and its view model in step in both directions. executeBindings pushes
 * userId, password and the sign-in flag into the views, and two inverse listeners copy edited text
 * back into formState. formState.signInEnabled is watched through observable slot 0: when that
 * flag flips, onFieldChange marks bit 0x1, and the next rebind updates only the login button.
 * Setters and invalidateAll set bits and queue a rebind; executeBindings reads and clears the bits
 * under the lock, then applies each group whose mask they hit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansabex.hms.iotdoorlock.R;

/**
 * Binds the sign-in form both ways: user id and password into the inputs and back out, plus the
 * login button's enabled state and one click listener for four views. Dirty bits are 0x1 for
 * signInEnabled, 0x2 for the click listener, 0x8 for formState and 0x10 for a full refresh.
 */
public class LoginBinding extends LoginFormBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no expressions take slots 7 to 15. Slots 1 to 6 hold the bound views and
     * slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.constraintLayout, 8);
        sViewsWithIds.put(R.id.target_text, 9);
        sViewsWithIds.put(R.id.useridInputLayout, 10);
        sViewsWithIds.put(R.id.passwordInputLayout, 11);
        sViewsWithIds.put(R.id.saveIdCheckBox, 12);
        sViewsWithIds.put(R.id.guideline4, 13);
        sViewsWithIds.put(R.id.guideline3, 14);
        sViewsWithIds.put(R.id.textView14, 15);
    }
    // views
    public final android.widget.RelativeLayout mRootLayout;
    /**
     * Created on first need and reused, so later rebinds only swap its inner listener.
     */
    public LoginBinding.ClickHandler mClickHandler;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener mPasswordWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formState.password
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LoginBinding.this.passwordInput);
            // formState != null
            boolean formStateJavaLangObjectNull = false;
            // formState
            app.login.viewmodel.SignInViewModel formState = LoginBinding.this.formState;

            formStateJavaLangObjectNull = (formState) != (null);
            // When no formState is bound, the typed text is not stored anywhere.
            if (formStateJavaLangObjectNull) {




                formState.password = text;
            }
        }
    };
    /**
     * Works like mPasswordWatcher, but copies idInput's text into formState.userId.
     */
    public androidx.databinding.InverseBindingListener mUserIdWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formState.userId
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LoginBinding.this.idInput);
            // formState != null
            boolean formStateJavaLangObjectNull = false;
            // formState
            app.login.viewmodel.SignInViewModel formState = LoginBinding.this.formState;

            formStateJavaLangObjectNull = (formState) != (null);
            if (formStateJavaLangObjectNull) {




                formState.userId = text;
            }
        }
    };

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        // Uses 16 slots, because the highest index in sViewsWithIds is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, for formState.signInEnabled.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.logoImage.setTag(null);
        this.titleText.setTag(null);
        this.loginButton.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.passwordInput.setTag(null);
        this.subtitleText.setTag(null);
        this.idInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit. Every mask in executeBindings includes 0x10, so
                // the next bind updates every view and installs the text watchers.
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
public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports property id 30 to change listeners before the rebind is queued.
        notifyPropertyChanged(30);
        super.requestRebind();
}
@Override
public void setFormState(app.login.viewmodel.SignInViewModel formState) {
        this.formState = formState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // A new formState makes the next bind re-read its fields and move the slot-0 registration
        // to the new model's flag.
        notifyPropertyChanged(40);
        super.requestRebind();
}

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObservableFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeObservableFlag(androidx.databinding.ObservableBoolean ObservableFlag, int fieldId) {
        switch (fieldId) {
            // 0 means every property changed
            case 0: {
                synchronized(this) {
                        // Sets only the enabled flag's bit, so on the next bind the texts and the
                        // listener stay as they are.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so changes that arrive during the
            // bind set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        androidx.databinding.ObservableBoolean formStateSignInEnabled = null;
        java.lang.String formStateUserId = null;
        app.login.viewmodel.SignInViewModel formState = this.formState;
        boolean formStateSignInEnabledGet = false;
        ClickHandler androidViewViewOnClickListenerNew = null;
        java.lang.String formStatePassword = null;

        // 0x19 covers the flag, formState and full refresh. For example, after setFormState
        // dirtyFlags is 0x8. Then 0x8 & 0x19 is nonzero, so the flag is re-read; 0x8 & 0x12 is 0,
        // so the listeners stay; 0x8 & 0x18 is nonzero, so both texts are reset; and 0x8 & 0x10 is
        // 0, so the watchers are not reinstalled.
        if ((dirtyFlags & 0x19L) != 0) {

                if (formState != null) {
                    // read formState.signInEnabled
                    formStateSignInEnabled = formState.signInEnabled;
                }
                // Points slot 0 at the current flag, or drops the watch when the flag is null, so
                // the old model's flag no longer triggers rebinds.
                updateRegistration(0, formStateSignInEnabled);


                // A null formState or a null flag leaves formStateSignInEnabledGet false, which
                // disables the button.
                if (formStateSignInEnabled != null) {
                    // read formState.signInEnabled.get()
                    formStateSignInEnabledGet = formStateSignInEnabled.get();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(formStateSignInEnabledGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {



                // A null listener leaves the local value null, which clears the listener from all
                // four views.
                if (clickListener != null) {
                    // read clickListener::new
                    if (mClickHandler == null) {
                        mClickHandler = new ClickHandler();
                    }
                    androidViewViewOnClickListenerNew = mClickHandler.withListener(clickListener);
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // A null formState yields null for both texts, which clears the inputs.
                if (formState != null) {
                    // read formState.password
                    formStatePassword = formState.password;
                    // read formState.userId
                    formStateUserId = formState.userId;
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The button is enabled exactly when the flag read above is true.
            this.loginButton.setEnabled((formStateSignInEnabledGet) ? true : false);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.logoImage.setOnClickListener(androidViewViewOnClickListenerNew);
            this.titleText.setOnClickListener(androidViewViewOnClickListenerNew);
            this.loginButton.setOnClickListener(androidViewViewOnClickListenerNew);
            this.subtitleText.setOnClickListener(androidViewViewOnClickListenerNew);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, formStatePassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idInput, formStateUserId);
        }
        // The watchers are installed only on a full refresh, and later binds leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mPasswordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mUserIdWatcher);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandler implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener listener;
        /**
         * Returns this wrapper, or null when the listener is null.
         */
        public ClickHandler withListener(final android.view.View.OnClickListener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // executeBindings calls withListener only with a non-null listener.
            this.listener.onClick(view);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a one-time-code form to a ChangePhoneViewModel. The two buttons call into the view model,
 * two text fields copy typed text into its phoneInput and callingCode strings, and titleText also
 * forwards clicks to an outside handler. Setters mark bits in mDirtyFlags (0x1 click handler, 0x2
 * view model, 0x4 full refresh) and request a rebind. executeBindings then reads and clears those
 * bits and touches only the views tied to them. No observables are registered, so the view model's
 * strings reach the views only when the view model is set or everything is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lansabex.hms.iotdoorlock.R;

import adapters.BindingAdapters;
import app.changephone.ChangePhoneViewModel;
import callback.BindingClickListener;

public class OtpAuthBinding extends LoginFormBinding2 implements BindingClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 22 of the mapBindings array; slots 0 to 4 are the root and the four views this
     * binding updates.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.constraintLayout, 6);
        sViewsWithIds.put(R.id.screenTitle, 7);
        sViewsWithIds.put(R.id.otpAuthMsgText, 8);
        sViewsWithIds.put(R.id.tv_invalid_otp, 9);
        sViewsWithIds.put(R.id.otpLayoutParent, 10);
        sViewsWithIds.put(R.id.tv_try_later_msg, 11);
        sViewsWithIds.put(R.id.incorrectOtpMsgText, 12);
        sViewsWithIds.put(R.id.otInputParent, 13);
        sViewsWithIds.put(R.id.et_otp_1, 14);
        sViewsWithIds.put(R.id.et_otp_2, 15);
        sViewsWithIds.put(R.id.et_otp_3, 16);
        sViewsWithIds.put(R.id.et_otp_4, 17);
        sViewsWithIds.put(R.id.et_otp_5, 18);
        sViewsWithIds.put(R.id.et_otp_6, 19);
        sViewsWithIds.put(R.id.guideline9, 20);
        sViewsWithIds.put(R.id.guideline13, 21);
        sViewsWithIds.put(R.id.cellphoneNumberLayout, 22);
    }
    
    /**
     * The root view, kept here because it is not among the views passed to the base constructor.
     */
    public final ConstraintLayout mRootLayout;
    
    /**
     * Built in the constructor with source id 1, so its clicks arrive as onClick(1, view); it is
     * attached to cancelButton.
     */
    public final View.OnClickListener mPrimaryClickListener;
    
    /**
     * Built with source id 2 and attached to loginButton, so its clicks arrive as onClick(2,
     * view).
     */
    public final View.OnClickListener mSecondaryClickListener;
    
    /**
     * Starts with every bit set, so a pending bind is reported until the first executeBindings
     * runs.
     */
    public long mDirtyFlags = -1L;

    public ForwardingClickListener mClickListenerWrapper;

    public OtpAuthBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public OtpAuthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because this binding watches no observable fields; that is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (Button) bindings[1]
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[22]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[3]
            , (EditText) bindings[14]
            , (EditText) bindings[15]
            , (EditText) bindings[16]
            , (EditText) bindings[17]
            , (EditText) bindings[18]
            , (EditText) bindings[19]
            , (Guideline) bindings[21]
            , (Guideline) bindings[20]
            , (TextView) bindings[12]
            , (NestedScrollView) bindings[5]
            , (LinearLayoutCompat) bindings[13]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            );
        loginButton.setTag(null);
        cancelButton.setTag(null);
        emailInput.setTag(null);
        titleText.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mPrimaryClickListener = new BindingClickListener(this, 1);
        // Both BindingClickListeners are created before invalidateAll, so the first
        // executeBindings has them ready to attach.
        mSecondaryClickListener = new BindingClickListener(this, 2);
        // invalidate all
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
            // Bit 0x4 is in both 0x5 and 0x6 and is also tested alone, so a full refresh redoes
            // the listeners, the watchers and the text.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickHandler(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Only the mask 0x5 includes this bit, so just titleText's click listener is rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ChangePhoneViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // The mask 0x6 includes this bit, so callingCode and phoneInput are pushed back into
            // the two fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    // sourceId 1 is the cancel button, 2 the login button
    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // Ids other than 1 or 2 are ignored, and so is any click that arrives while the view model
        // is null.
        if (sourceId != 1) {
            if (sourceId == 2) {
                ChangePhoneViewModel pViewModel = viewModel;
                if (pViewModel != null) {
                    pViewModel.onLoginClick();
                }
            }
        } else {
            ChangePhoneViewModel pViewModel = viewModel;
            if (pViewModel != null) {
                pViewModel.onCancelClick();
            }
        }
    }

    /**
     * Copies the text of emailInput into phoneInput on each change. phoneInput is a plain string,
     * so writing it schedules no rebind.
     */
    public InverseBindingListener mFirstInputListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            String phoneInput = BindingAdapters.getTextString(emailInput);
            ChangePhoneViewModel pViewModel = viewModel;
            if (pViewModel != null) {
                pViewModel.phoneInput = phoneInput;
            }
        }
    };
    /**
     * Copies the text of titleText into callingCode the same way, with no rebind.
     */
    public InverseBindingListener mSecondInputListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            String callingCode = BindingAdapters.getTextString(titleText);
            ChangePhoneViewModel pViewModel = viewModel;
            if (pViewModel != null) {
                pViewModel.callingCode = callingCode;
            }
        }
    };
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCallingCode = null;
        View.OnClickListener clickListener = this.clickListener;
        String viewModelPhoneInput = null;
        ChangePhoneViewModel viewModel = this.viewModel;
        ForwardingClickListener titleTextAndroidViewViewOnClickListenerOnClickAndroidViewViewOnClickListener = null;

        // With no handler the wrapper result stays null, and titleText's click listener is cleared
        // further down.
        if ((dirtyFlags & 0x5L) != 0 && clickListener != null) {
            if (mClickListenerWrapper == null) {
                mClickListenerWrapper = new ForwardingClickListener();
            }
            titleTextAndroidViewViewOnClickListenerOnClickAndroidViewViewOnClickListener = mClickListenerWrapper.wrap(clickListener);
        }

        // With a null view model both strings stay null and are still pushed to the fields as
        // null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.callingCode
                viewModelCallingCode = viewModel.callingCode;
                // read viewModel.phoneInput
                viewModelPhoneInput = viewModel.phoneInput;
            }
        }
        // The button listeners and text watchers never change, so they are attached only on a full
        // refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            loginButton.setOnClickListener(mSecondaryClickListener);
            cancelButton.setOnClickListener(mPrimaryClickListener);
            BindingAdapters.setTextWatcher(emailInput, null, null, null
                        , mFirstInputListener);
            BindingAdapters.setTextWatcher(titleText, null, null, null
                        , mSecondInputListener);
        }
        // For example, setViewModel sets 0x2; 0x6 matches, so the fields get phoneInput and
        // callingCode, while 0x4 and 0x5 do not match and the listeners stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setText(emailInput, viewModelPhoneInput);
            BindingAdapters.setText(titleText, viewModelCallingCode);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            titleText.setOnClickListener(titleTextAndroidViewViewOnClickListenerOnClickAndroidViewViewOnClickListener);
        }
    }

    public static class ForwardingClickListener implements View.OnClickListener {
        public View.OnClickListener mDelegate;

        public ForwardingClickListener wrap(View.OnClickListener delegate) {
            mDelegate = delegate;
            // Returns null for a null delegate, so the result can be passed straight to
            // setOnClickListener to clear it.
            return delegate == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            mDelegate.onClick(view);
        }
    }
}

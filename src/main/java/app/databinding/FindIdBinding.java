/*
 * Binds a find-user-id screen to FindUserIdViewModel. Two buttons trigger the view model's SMS and
 * lookup calls, two text fields show and write back its phone number and country code, and three
 * views share a caller-supplied click handler. Setters record which input changed as a dirty bit
 * (0x1 click handler, 0x2 view model, 0x4 full refresh) and schedule a rebind. executeBindings
 * consumes those bits and touches only the views that depend on the changed input. Button
 * callbacks and text watchers are installed only on a full refresh, and they read mViewModel when
 * they fire.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import app.login.viewmodel.FindUserIdViewModel;
import callback.BindingClickListener;

public class FindIdBinding extends InviteCodeInputBinding implements BindingClickListener.ClickCallback {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Created on the first pass that has a click handler and then kept, so a later handler only
     * replaces what it forwards to.
     */
    public ClickListenerWrapper listenerWrapper;
    /**
     * All ones at start keeps hasPendingBindings true until the constructor's invalidateAll resets
     * it to 0x4.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final View.OnClickListener mcallback1;
    public final View.OnClickListener mcallback2;

    public FindIdBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 32 slots: the ids in sViewsWithIds take slots 7 to 31, and slot 0
        // holds the root ConstraintLayout kept as mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    public FindIdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Button) bindings[4],
                (Button) bindings[3],
                (Button) bindings[5],
                (TextInputEditText) bindings[2],
                (TextInputLayout) bindings[12],
                (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[25],
                (ConstraintLayout) bindings[8],
                (TextView) bindings[1],
                (EditText) bindings[16],
                (EditText) bindings[17],
                (EditText) bindings[18],
                (EditText) bindings[19],
                (EditText) bindings[20],
                (EditText) bindings[21],
                (TextView) bindings[6],
                (LinearLayout) bindings[29],
                (Guideline) bindings[26], (Guideline) bindings[27],
                (Guideline) bindings[11], (Guideline) bindings[10],
                (ConstraintLayout) bindings[13],
                (LinearLayoutCompat) bindings[15],
                (NestedScrollView) bindings[7],
                (TextView) bindings[23],
                (TextView) bindings[14],
                (TextView) bindings[28],
                (TextView) bindings[30],
                (TextView) bindings[22],
                (TextView) bindings[24],
                (Button) bindings[31]
        );
        this.deleteButton.setTag(null);
        this.submitButton.setTag(null);
        this.backButton.setTag(null);
        this.passcodeEdit.setTag(null);
        this.titleText.setTag(null);
        this.errorText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Listeners
        mcallback1 = new BindingClickListener(this, 1);
        mcallback2 = new BindingClickListener(this, 2);
        // invalidate all bindings
        invalidateAll();
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    static {
        // Each id gets a fixed slot in the bindings array, and the constructor's casts depend on
        // these numbers, so moving an id means moving its cast too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.constraintLayout, 8);
        sViewsWithIds.put(R.id.cl_find_id_fragment, 9);
        sViewsWithIds.put(R.id.guideline9, 10);
        sViewsWithIds.put(R.id.guideline13, 11);
        sViewsWithIds.put(R.id.cellphoneNumberETLayout, 12);
        sViewsWithIds.put(R.id.ll_otp, 13);
        sViewsWithIds.put(R.id.tryLaterMsg, 14);
        sViewsWithIds.put(R.id.ll_otp_input, 15);
        sViewsWithIds.put(R.id.et_otp_1, 16);
        sViewsWithIds.put(R.id.et_otp_2, 17);
        sViewsWithIds.put(R.id.et_otp_3, 18);
        sViewsWithIds.put(R.id.et_otp_4, 19);
        sViewsWithIds.put(R.id.et_otp_5, 20);
        sViewsWithIds.put(R.id.et_otp_6, 21);
        sViewsWithIds.put(R.id.tv_incorrect_otp__msg, 22);
        sViewsWithIds.put(R.id.otpAuthMsgTv, 23);
        sViewsWithIds.put(R.id.tv_invalid_otp, 24);
        sViewsWithIds.put(R.id.cl_find_id_fragment_success, 25);
        sViewsWithIds.put(R.id.guideline11, 26);
        sViewsWithIds.put(R.id.guideline12, 27);
        sViewsWithIds.put(R.id.tv_completed, 28);
        sViewsWithIds.put(R.id.forget_pwd_layout, 29);
        sViewsWithIds.put(R.id.tv_forget_pwd, 30);
        sViewsWithIds.put(R.id.userIdResponse, 31);

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit remains, including the all-ones start value before invalidateAll
            // runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: 0x4 meets both the 0x5 and 0x6 masks, so a full refresh rewrites
            // every bound view regardless of other bits.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observable fields are registered, so changes to the view model's fields show up only
        // after setViewModel or invalidateAll.
        return false;
    }

    @Override
    public void setViewModel(FindUserIdViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Example: a new view model gives dirtyFlags 0x2. Since 0x2 & 0x6 is nonzero, both
            // texts refresh; since 0x2 & 0x5 is zero, the click handler wiring is skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View button) {
        // Unknown source ids fall through, and a missing view model turns either click into a
        // no-op.
        switch (sourceId) {
            case 1: {
                FindUserIdViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.sendAuthSms();
                }
                break;
            }
            case 2: {
                FindUserIdViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.findUserId();
                }
                break;
            }
        }
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // Bit 0x1 meets only the 0x5 mask, so the next pass rewires the three handler views
            // and leaves the texts alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a setter running during binding leaves its bit for
            // the following pass.
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass uses one view model and one handler
        // even if a setter runs meanwhile.
        View.OnClickListener clickHandler = this.mClickHandler;
        FindUserIdViewModel viewModel = this.mViewModel;
        ClickListenerWrapper clickHandlerOnClick = null;
        String viewModelPhoneNumber = null;
        String viewModelCountryCode = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // With no handler, clickHandlerOnClick stays null, and the three views below get null,
            // removing any earlier listener.
            if (clickHandler != null) {
                // the wrapper is reused across rebinds
                if (listenerWrapper == null) {
                    listenerWrapper = new ClickListenerWrapper();
                }
                clickHandlerOnClick = listenerWrapper.setListener(clickHandler);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // Both strings stay null when the view model is null, and that null is passed on
                // to setText.
                viewModelPhoneNumber = viewModel.phoneNumber;
                viewModelCountryCode = viewModel.countryCode;
            }
        }
        // Installed only on a full refresh because the callbacks and watchers look up mViewModel
        // when they fire, so a later setViewModel needs no reinstall.
        if ((dirtyFlags & 0x4L) != 0) {
            this.deleteButton.setOnClickListener(mcallback1);
            this.submitButton.setOnClickListener(mcallback2);
            // passcodeEdit pairs with firstWatcher (phone number) and titleText with secondWatcher
            // (country code), matching the setText calls at the end of this method.
            BindingAdapters.setTextWatcher(this.passcodeEdit, null, null, null, firstWatcher);
            BindingAdapters.setTextWatcher(this.titleText, null, null, null, secondWatcher);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.backButton.setOnClickListener(clickHandlerOnClick);
            this.titleText.setOnClickListener(clickHandlerOnClick);
            this.errorText.setOnClickListener(clickHandlerOnClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setText(this.passcodeEdit, viewModelPhoneNumber);
            BindingAdapters.setText(this.titleText, viewModelCountryCode);
        }
    }

    /**
     * Forwards clicks to its current listener, so one instance can stay on the views while the
     * listener behind it changes.
     */
    public static class ClickListenerWrapper implements View.OnClickListener {

        public View.OnClickListener listener;

        public ClickListenerWrapper setListener(View.OnClickListener listener) {
            this.listener = listener;
            // Returning null for a null listener lets executeBindings clear the views' listeners
            // instead of installing an empty wrapper.
            return (listener == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.listener.onClick(arg0);
        }
    }

    // writes the edited phone number back to the view model
    public InverseBindingListener firstWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's text at change time; if no view model is set, the edit is not
            // stored anywhere.
            String passcodeEditText = BindingAdapters.getTextValue(passcodeEdit);
            FindUserIdViewModel viewModelLoginViewModel = mViewModel;
            if (viewModelLoginViewModel != null) {
                viewModelLoginViewModel.phoneNumber = passcodeEditText;
            }
        }
    };

    // writes the edited country code back to the view model
    public InverseBindingListener secondWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back as firstWatcher, but from titleText into countryCode.
            String titleTextGetTextViewTextString = BindingAdapters.getTextValue(titleText);
            FindUserIdViewModel viewModelLoginViewModel = mViewModel;
            if (viewModelLoginViewModel != null) {
                viewModelLoginViewModel.countryCode = titleTextGetTextViewTextString;
            }
        }
    };

}

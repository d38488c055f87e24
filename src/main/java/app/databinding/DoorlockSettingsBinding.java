/*
 * Binds the door-lock settings layout to a DoorlockSettingViewModel and to a settings fragment
 * used as the click handler. Each setter records its value, raises its own dirty bit and requests
 * a rebind. executeBindings takes and clears the bits under the object's lock. It uses mask 0x5 to
 * reattach click listeners when the fragment changed, and mask 0x6 to refresh four texts and the
 * security section's visibility when the model changed. invalidateAll sets bit 0x4, which both
 * masks include, so a full pass does both jobs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansabex.hms.iotdoorlock.R;

public class DoorlockSettingsBinding extends app.databinding.SettingsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the bindings array. Slots 0 through 8 have no entry here and
        // are reached by index in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineend, 9);
        sViewsWithIds.put(R.id.guidelinestart, 10);
        sViewsWithIds.put(R.id.space3, 11);
        sViewsWithIds.put(R.id.textView15, 12);
        sViewsWithIds.put(R.id.textView18, 13);
        sViewsWithIds.put(R.id.securityModeNavImageView, 14);
        sViewsWithIds.put(R.id.securityModeDesc, 15);
        sViewsWithIds.put(R.id.divider5, 16);
        sViewsWithIds.put(R.id.constraintLayout4, 17);
        sViewsWithIds.put(R.id.magicNuberText, 18);
        sViewsWithIds.put(R.id.magicNumberSwitch, 19);
        sViewsWithIds.put(R.id.maticNuberDesc, 20);
        sViewsWithIds.put(R.id.divider6, 21);
        sViewsWithIds.put(R.id.constraintLayout5, 22);
        sViewsWithIds.put(R.id.doubleAccessAuthentication, 23);
        sViewsWithIds.put(R.id.doubleAccessAuthenticationSwitch, 24);
        sViewsWithIds.put(R.id.doubleAccessAuthenticationDesc, 25);
        sViewsWithIds.put(R.id.divider7, 26);
        sViewsWithIds.put(R.id.constraintLayout6, 27);
        sViewsWithIds.put(R.id.doorOpenTitle, 28);
        sViewsWithIds.put(R.id.openDoorInsideSwitch, 29);
        sViewsWithIds.put(R.id.doorOpenDesc, 30);
        sViewsWithIds.put(R.id.divider8, 31);
        sViewsWithIds.put(R.id.sdkTitle, 32);
        sViewsWithIds.put(R.id.sdkArrow, 33);
        sViewsWithIds.put(R.id.sdkDesc, 34);
        sViewsWithIds.put(R.id.dividerSDK, 35);
        sViewsWithIds.put(R.id.automaticLockTitle, 36);
        sViewsWithIds.put(R.id.automaticLockArrow, 37);
        sViewsWithIds.put(R.id.automaticLockDesc, 38);
        sViewsWithIds.put(R.id.divider10, 39);
        sViewsWithIds.put(R.id.volumeArrow, 40);
        sViewsWithIds.put(R.id.volumeTitle, 41);
        sViewsWithIds.put(R.id.volumeDesc, 42);
        sViewsWithIds.put(R.id.divider11, 43);
        sViewsWithIds.put(R.id.voiceSettingGuidance, 44);
        sViewsWithIds.put(R.id.voiceSettingGuidanceTitle, 45);
        sViewsWithIds.put(R.id.voiceSettingGuidanceSwitch, 46);
        sViewsWithIds.put(R.id.voiceSettingGuidanceDesc, 47);
        sViewsWithIds.put(R.id.divider12, 48);
    }
    // listeners
    @Nullable
    public DoorlockSettingsClickListener clickListener;
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout5;

    public DoorlockSettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Forty-nine slots cover indices 0 through 48.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    public DoorlockSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot except 0 passes positionally into the parent constructor, so each cast index
        // must line up with that constructor's parameter order. The zero means no observable
        // fields are tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[35]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.Switch) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Switch) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Switch) bindings[29]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.Space) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[47]
            , (android.widget.Switch) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[41]
            );
        // Tags are cleared on exactly the views that executeBindings writes to: the four click
        // targets and the text and visibility targets. rootLayout comes from the parent's fields,
        // while slot 0 is kept here as rootLayout5.
        this.rootLayout.setTag(null);
        this.rootLayout5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.soundValue.setTag(null);
        this.ownerSection.setTag(null);
        this.ownerNameText.setTag(null);
        this.resetDoorLock.setTag(null);
        this.securitySection.setTag(null);
        this.logoutText.setTag(null);
        this.resetSection.setTag(null);
        setRootTag(root);
        // Runs after every view field is set, so the first pass can touch all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone satisfies both masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, read under the same lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSettingsViewModel(@Nullable app.settings.doorlock.DoorlockSettingViewModel SettingsViewModel) {
        // Bit 0x2 feeds only the 0x6 mask, so a new model reruns the text and visibility block
        // without touching the listeners.
        this.mSettingsViewModel = SettingsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable com.lansabex.hms.iotdoorlock.ui.settings.DoorlockSettingsFragment Fragment) {
        // Bit 0x1 feeds only the 0x5 mask. For example, flags 0x1 give 0x1 & 0x5 = 0x1 but 0x1 &
        // 0x6 = 0, so only the listeners are rewired.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are cleared. A setter that runs in between raises its
        // bit again, so its value is applied on this pass or the next.
        com.lansabex.hms.iotdoorlock.ui.settings.DoorlockSettingsFragment fragment = mFragment;
        java.lang.String viewModelOwnerGet = null;
        app.settings.doorlock.DoorlockSettingViewModel viewModel = this.mSettingsViewModel;
        java.lang.String viewModelVersionGet = null;
        java.lang.String viewModelSoundVolumeGet = null;
        java.lang.String viewModelLogoutTextGet = null;
        // These defaults survive when the model or its status is null: the texts stay null and the
        // security section ends up GONE.
        boolean viewModelStatusVOUseDummyMode = false;
        com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockStatusVO viewModelStatusVO = null;
        int viewModelStatusVOUseDummyModeViewVISIBLEViewGONE = 0;

        DoorlockSettingsClickListener fragmentOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null fragment the wrapper is left untouched and null is attached, which
                // removes click handling from all four views.
                if (fragment != null) {
                    // read fragment::onClick(android.view.View)
                    fragmentOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new DoorlockSettingsClickListener()) : clickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // The five values are read as plain fields; a null model leaves them all null.
                if (viewModel != null) {
                    viewModelLogoutTextGet = viewModel.summaryText;
                    viewModelOwnerGet = viewModel.detailText;
                    viewModelSoundVolumeGet = viewModel.settingText;
                    viewModelVersionGet = viewModel.extraText;
                    viewModelStatusVO = viewModel.doorlockStatus;
                }

                // Checked separately because a non-null model may still carry a null
                // doorlockStatus, and in that case the dummy-mode flag stays false.
                if (viewModelStatusVO != null) {
                    // read viewModel.statusVO.useDummyMode
                    viewModelStatusVOUseDummyMode = viewModelStatusVO.getUseDummyMode();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelStatusVOUseDummyMode) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.statusVO.useDummyMode ? View.VISIBLE : View.GONE
                viewModelStatusVOUseDummyModeViewVISIBLEViewGONE = ((viewModelStatusVOUseDummyMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The same wrapper goes to all four views, so each click reaches the fragment's onClick
        // with the tapped view as its argument.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.ownerSection.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.securitySection.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.resetSection.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Text is set through BindingAdapters.setText. The pairing of values to views is fixed
            // here: settingText to soundValue, detailText to ownerNameText, extraText to
            // resetDoorLock and summaryText to logoutText.
            adapters.BindingAdapters.setText(this.soundValue, viewModelSoundVolumeGet);
            adapters.BindingAdapters.setText(this.ownerNameText, viewModelOwnerGet);
            adapters.BindingAdapters.setText(this.resetDoorLock, viewModelVersionGet);
            // VISIBLE only when getUseDummyMode() returned true, otherwise GONE. GONE also covers
            // a null model or a null status.
            this.securitySection.setVisibility(viewModelStatusVOUseDummyModeViewVISIBLEViewGONE);
            adapters.BindingAdapters.setText(this.logoutText, viewModelLogoutTextGet);
        }
    }
    // Listener Stub Implementations
    public static class DoorlockSettingsClickListener implements android.view.View.OnClickListener{
        public com.lansabex.hms.iotdoorlock.ui.settings.DoorlockSettingsFragment value;
        /**
         * Returns null for a null fragment so no listener is installed; otherwise it returns this
         * reused wrapper.
         */
        public DoorlockSettingsClickListener setValue(com.lansabex.hms.iotdoorlock.ui.settings.DoorlockSettingsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to the fragment's onClick. The wrapper is attached only after setValue
            // received a non-null fragment.
            this.value.onClick(arg0); 
        }
    }
}

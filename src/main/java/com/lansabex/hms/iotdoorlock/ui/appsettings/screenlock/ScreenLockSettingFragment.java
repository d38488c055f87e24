/*
 * Settings screen for the app's screen lock and its fingerprint or biometric option, with state
 * kept in the view model's preferenceStore. Each onResume reads the lock status into
 * screenLockStatus, sets the switch to match, and may ask HomeActivity to show the lock before
 * revealing the settings layout. Switch changes run through updateScreenLockSwitch and
 * updateFingerprintSwitch. Turning the lock off either asks HomeActivity for verification first,
 * or hides the sub-options and calls viewModel.updateScreenLock. A successful reply, observed
 * through updateResult, then disables the lock in sessionStore. Row clicks navigate to the
 * set-lock screen, passing a title and hint in a Bundle.
 */
package com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.biometric.BiometricManager;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.BaseSettingsSwitchBinding;

import app.screenlock.ScreenLockListener;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.ui.HomeActivity;

import log.Logger;

import screenlock.ScreenLockSettingViewModel;

public class ScreenLockSettingFragment extends BaseFragment implements View.OnClickListener, ScreenLockListener {
    public ViewModelProvider.Factory viewModelFactory;
    public BaseSettingsSwitchBinding binding;
    public ScreenLockSettingViewModel viewModel;
    public View rootView;
    /**
     * Holds "Y" or "N" from preferences. loadScreenLockStatus sets it in onResume, and it must be
     * non-null before any click or switch change, because both call equals on it.
     */
    public String screenLockStatus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // viewModelFactory must be assigned before onCreate, since it is handed directly to
        // ViewModelProvider.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ScreenLockSettingViewModel.class);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_screen_lock_setting, container, false);
        binding.setViewModel(viewModel);
        rootView = binding.getRoot();
        return rootView;

    }

    @Override
    public void onResume() {
        super.onResume();
        loadScreenLockStatus();
        // The lock is offered only when neither the verified flag nor the reset-request flag is
        // set. If showScreenLockIfNeeded returns false, the settings layout appears at once.
        // Setting the verified flag afterwards sends later resumes to the else branch for as long
        // as it stays true.
        if (!viewModel.preferenceStore.getBoolean("KEY_PREF_SCREEN_LOCK_VERIFIED", false) &&
                !viewModel.preferenceStore.getBoolean("KEY_PREF_IS_SCREEN_LOCK_RESET_REQUEST", false)) {
            if (!((HomeActivity) getActivity()).showScreenLockIfNeeded(true)) {
                showLockSettingsLayout();
            }
            viewModel.preferenceStore.putBoolean("KEY_PREF_SCREEN_LOCK_VERIFIED", true);
        } else {
            showLockSettingsLayout();
        }
        // The reset-request flag is one-shot: it has already shaped the branch above, so it is
        // cleared here.
        if (viewModel.preferenceStore.getBoolean("KEY_PREF_IS_SCREEN_LOCK_RESET_REQUEST", false)) {
            viewModel.preferenceStore.putBoolean("KEY_PREF_IS_SCREEN_LOCK_RESET_REQUEST", false);
        }
        // Runs last, so the fingerprint switch reflects preferences after loadScreenLockStatus may
        // have changed the views.
        refreshFingerprintState();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setStatusBarColor(R.color.color_white);
        setToolbarBackground(R.color.color_white);
        binding.setClickListener(this);
        setHomeTitleResource(R.string.screen_lock_title);
        bindObservers();
    }

    @Override
    public void onVerified(boolean status) {

    }

    @Override
    public void onFailed(boolean isFPFailed) {
        refreshFingerprintState();
        // The not-registered alert shows once per flag: the flag is cleared before the dialog
        // opens. On Android Q and above, biometric wording is used; below that, fingerprint
        // wording.
        if (viewModel.preferenceStore.getBoolean("KEY_PREF_IS_FINGERPRINT_NOT_REGISTERED", false)) {
            viewModel.preferenceStore.putBoolean("KEY_PREF_IS_FINGERPRINT_NOT_REGISTERED", false);
            showAlertDialog(getActivity(), "", Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ?
                            getString(R.string.biometric_not_register) : getString(R.string.fingerprint_not_register),
                    getString(R.string.ok), "", ScreenLockSettingFragment::onDialogDismissed);

        }
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = null;
        switch (v.getId()) {
            case R.id.screenLockSwitchView:
                // The lock switch opens the set-password screen only while the lock is off ("N").
                // Otherwise the click returns without navigating.
                if (screenLockStatus.equals("N")) {
                    bundle = new Bundle();
                    bundle.putString("KEY_SET_SCREEN_LOCK_TITLE", getString(R.string.screen_lock_set_lock_password));
                    bundle.putString("KEY_SET_SCREEN_LOCK_HINT", getString(R.string.screen_lock_password_hint));
                    break;
                }
                return;
            case R.id.layout_screen_lock_setting_set:
                bundle = new Bundle();
                bundle.putString("KEY_SET_SCREEN_LOCK_TITLE", getString(R.string.screen_lock_change_lock_password));
                bundle.putString("KEY_SET_SCREEN_LOCK_HINT", getString(R.string.screen_lock_new_password_hint));
                break;
            // The fingerprint row opens the biometric dialog with this fragment as the listener
            // and never navigates.
            case R.id.screenLockSwitchFGPView:
                ((HomeActivity) getActivity()).showBiometricDialog(true, this, true);
                return;
            default:
                return;
        }
        // Reached only through a break, so bundle is always non-null here.
        NavHostFragment.findNavController(this).navigate(R.id.action_screenLockSettingFragment_to_setScreenLockFragment, bundle);
    }

    private void navigateAfterVerification(Boolean status) {
        if (status) {
            // verificationResult is reset to false before navigating. The observer then receives
            // false and does nothing, so a later re-observation cannot repeat the navigation.
            viewModel.verificationResult.setValue(false);
            NavOptions.Builder builder = new NavOptions.Builder();
            // Popping screenLockSettingFragment inclusively replaces this instance with a fresh
            // one that keeps the same arguments.
            NavOptions navOptions = builder.setPopUpTo(R.id.screenLockSettingFragment, true).build();
            NavHostFragment.findNavController(this).navigate(R.id.screenLockSettingFragment, getArguments(), navOptions);
        }
    }

    public final void updateFingerprintSwitch() {
        // Copies the switch's checked state into the preference. The switch is then enabled only
        // while that preference is true, and divider8 is hidden in the same case.
        if (binding.settingSwitch2.isChecked()) {
            viewModel.preferenceStore.putBoolean("KEY_PREF_FINGERPRINT_ENABLED", true);

        } else {
            viewModel.preferenceStore.putBoolean("KEY_PREF_FINGERPRINT_ENABLED", false);

        }
        binding.settingSwitch2.setEnabled(viewModel.preferenceStore.getBoolean("KEY_PREF_FINGERPRINT_ENABLED", false));
        binding.divider8.setVisibility(viewModel.preferenceStore.getBoolean("KEY_PREF_FINGERPRINT_ENABLED", false) ?
                View.GONE : View.VISIBLE);
    }

    public void showLockSettingsLayout() {
        binding.constraintLayout4.setVisibility(View.VISIBLE);
    }

    public final void updateScreenLockSwitch() {
        if (binding.settingSwitch.isChecked()) {
            // With the switch on but status still "N", no sub-options are shown. The fingerprint
            // row appears only when isBiometricAvailable is true.
            if (!screenLockStatus.equals("N")) {
                binding.constraintLayout2.setVisibility(View.VISIBLE);
                if (isBiometricAvailable()) {
                    binding.constraintLayout3.setVisibility(View.VISIBLE);
                    syncFingerprintState();
                }
            }
        } else {
            // When verification is required, the method returns early, so the enabled state and
            // dividers below stay unchanged until a listener callback runs it again.
            if (connectionHelper.isVerificationRequired()) {
                ScreenLockListener screenLockListener = new ScreenLockListener() {
                    @Override
                    public void onVerified(boolean status) {
                        // Closed with X or back: the lock stays on and shows again on the next return.
                        connectionHelper.verificationPending = false;
                        ((HomeActivity) getActivity()).onScreenUnlocked();
                        // Re-checking the switch fires onScreenLockSwitchChanged, which re-runs
                        // this method on the checked branch.
                        binding.settingSwitch.setChecked(true);
                    }

                    @Override
                    public void onFailed(boolean isFPFailed) {
                        // Only a non-fingerprint failure re-runs the switch update; a fingerprint
                        // failure leaves the views as they are.
                        if (!isFPFailed) {
                            refreshSwitchState(ScreenLockSettingFragment.this);
                        }
                    }
                };
                ((HomeActivity) getActivity()).showScreenLockDialogFor(true, screenLockListener);
                return;
            } else {
                hideScreenLockViews();
            }
        }
        // The switch is enabled only for "Y", and divider9 is hidden in the same case. For
        // example, after handleResetResponse sets "N", the switch becomes disabled and divider9
        // visible.
        binding.settingSwitch.setEnabled(screenLockStatus.equals("Y"));
        binding.divider9.setVisibility(screenLockStatus.equals("Y") ? View.GONE : View.VISIBLE);
        syncFingerprintState();
    }


    public static void refreshSwitchState(ScreenLockSettingFragment settingFragment) {
        settingFragment.updateScreenLockSwitch();
    }

    public static void onDialogDismissed(boolean check) {
    }


    /**
     * The checked-change listeners are attached here in onViewCreated, before onResume. setChecked
     * in loadScreenLockStatus therefore also runs updateScreenLockSwitch when the state actually
     * changes.
     */
    public final void bindObservers() {
        viewModel.updateResult.observe(getViewLifecycleOwner(), this::handleResetResponse);
        binding.settingSwitch.setOnCheckedChangeListener(this::onScreenLockSwitchChanged);
        binding.settingSwitch2.setOnCheckedChangeListener(this::onFingerprintSwitchChanged);
        viewModel.verificationResult.observe(getViewLifecycleOwner(), this::navigateAfterVerification);
        viewModel.errorEvent.observe(getViewLifecycleOwner(), this::onRequestError);
    }

    private void onFingerprintSwitchChanged(CompoundButton v, boolean status) {
        updateFingerprintSwitch();
    }

    private void onScreenLockSwitchChanged(CompoundButton v, boolean status) {
        updateScreenLockSwitch();
    }

    private void handleResetResponse(GeneralResponse response) {
        // getResult returns a Boolean, so it is null-checked before unboxing.
        if (response != null && response.getResult() != null && response.getResult()) {
            // settingsUpdated gates the reaction and is cleared, so a repeated emission does not
            // disable the lock again. Setting "N" before updating means that, if the hide path is
            // reached, it does not call updateScreenLock again.
            if (viewModel.settingsUpdated) {
                viewModel.sessionStore.disableScreenLock();
                viewModel.settingsUpdated = false;
                screenLockStatus = "N";
                updateScreenLockSwitch();
            }
        }
    }

    public final void hideScreenLockViews() {
        binding.constraintLayout2.setVisibility(View.GONE);
        binding.constraintLayout3.setVisibility(View.GONE);
        // An update request is sent only while the lock is recorded as on.
        if (screenLockStatus.equals("Y")) {
            viewModel.updateScreenLock();
        }
    }

    public final void loadScreenLockStatus() {
        // A missing preference counts as "N", so the lock is treated as off.
        screenLockStatus = viewModel.preferenceStore.getString("KEY_PREF_SCREEN_LOCK_ENABLED", "N");
        binding.settingSwitch.setChecked(screenLockStatus.equals("Y"));
        updateScreenLockSwitch();
    }

    // Devices with biometric hardware but nothing enrolled also count as available
    public final boolean isBiometricAvailable() {
        // Below Android M the result is always false. Any exception from canAuthenticate is logged
        // and also treated as unavailable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                int result = BiometricManager.from(getContext()).canAuthenticate();
                return result == BiometricManager.BIOMETRIC_SUCCESS ||
                        result == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED;
            } catch (Exception e) {
                Logger.tag("ScrLockSettingFrag").error(e);
                return false;
            }
        } else return false;
    }


    public final void syncFingerprintState() {
        // Setting checked can fire onFingerprintSwitchChanged, which writes the same value back to
        // the preference. Both enabled and divider8 then follow that preference.
        binding.settingSwitch2.setChecked(viewModel.preferenceStore.getBoolean("KEY_PREF_FINGERPRINT_ENABLED", false));
        binding.settingSwitch2.setEnabled(viewModel.preferenceStore.getBoolean("KEY_PREF_FINGERPRINT_ENABLED", false));
        binding.divider8.setVisibility(viewModel.preferenceStore.getBoolean("KEY_PREF_FINGERPRINT_ENABLED", false) ?
                View.GONE : View.VISIBLE);
    }

    public final void refreshFingerprintState() {
        binding.settingSwitch2.setChecked(viewModel.preferenceStore.getBoolean("KEY_PREF_FINGERPRINT_ENABLED", false));
        syncFingerprintState();
    }

    private void onRequestError(Throwable throwable) {
        // A null value means there is nothing to handle. Resetting to null after handling stops a
        // re-observing LiveData from delivering the same error twice.
        if (throwable != null) {
            handleError(throwable);
            viewModel.errorEvent.setValue(null);
        }
    }
}

/*
 * Drives the screen that registers a door lock's UWB digital key through an external SDK. Button
 * taps start SDK requests; their answers come back through callbacks from UWBFragment
 * (onDeviceKeyReady, onRegistrationStarted, onRegistrationStep, onRegistrationResult) and through
 * LiveData results on UwbDeviceViewModel. The usual path is: get or fetch the device key, check
 * the lock status, request BLE pairing, start the redeem step with code 8898, connect UWB, then
 * mark registration complete. A broadcast receiver is registered while the view is built and
 * released either before beginRegistration(8898) or in onDestroy, whichever comes first. The
 * connectionHelper registering flag is set when pairing starts and cleared when the SDK state
 * changes or registration completes.
 */
package com.lansabex.hms.iotdoorlock.ui.linkedservices;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetDoorLockStatusResponse;
import com.lansabex.hms.iotdoorlock.network.models.UWBConnectResponse;
import com.lansabex.hms.iotdoorlock.network.models.UwbBlePairingResponse;

import app.databinding.ConfirmDialogBinding;

import app.doorlock2.CommonUtil;
import app.doorlock2.DigitalKeySupport;

import app.uwb.UwbDeviceViewModel;

import dagger.android.support.AndroidSupportInjection;

import log.Logger;

public class UWBRegStartFragment extends UWBFragment {

    /**
     * Must be set before onCreateView, which hands it to ViewModelProvider; onAttach runs the
     * injector before anything else.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public ConfirmDialogBinding binding;
    public UwbDeviceViewModel viewModel;
    public View rootView;

    public String deviceId;
    public String productId;
    /**
     * Key count taken from the connect response's pin info count, passed on as uwbKeyQty when the
     * welcome button navigates.
     */
    public int pinCount = 0;
    /**
     * Token from a successful BLE pairing response, forwarded to startRedeemActivity.
     */
    public String nexsignToken;
    /**
     * Guards against a second registerReceiver call when the view is rebuilt on the same fragment
     * instance, since the receiver is only released in onDestroy or after a successful mode
     * result.
     */
    private boolean receiverRegistered;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uwb_reg_start, container, false);

        viewModel = new ViewModelProvider(this, viewModelFactory).get(UwbDeviceViewModel.class);

        binding.setViewModel(viewModel);

        rootView = binding.getRoot();

        this.setOverlayView(rootView);

        registerUwbReceiver();

        setupListeners();

        return rootView;
    }

    /**
     * Reads deviceId and productId from the arguments, defaulting to empty strings, then listens
     * for both the SDK broadcast action and the UWB service message action. If registration
     * throws, the error is swallowed and the flag stays false, so the next call tries again.
     */
    public final void registerUwbReceiver() {

        if (getArguments() != null) {
            deviceId = getArguments().getString("deviceId", "");
            productId = getArguments().getString("productId", "");
        }

        try {
            if (!receiverRegistered) {
                IntentFilter intentFilter = new IntentFilter(sdkBroadcastAction);
                intentFilter.addAction("com.lansabex.hms.iotdoorlock.UWBService.MESSAGE");
                requireContext().registerReceiver(sdkReceiver, intentFilter);
                receiverRegistered = true;
                Logger.tag("UWBRegStartFragment").debug("uwbRegBR registerReceiver");
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Clears the flag first so that a later view creation can register again even if unregistering
     * throws.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            receiverRegistered = false;
            requireContext().unregisterReceiver(sdkReceiver);
            Logger.tag("UWBRegStartFragment").debug("uwbRegBR unregisterReceiver");
        } catch (Exception ignore) {}
    }

    /**
     * Posts toolbar setup 100 ms later on the calling thread's looper. Every observer is bound to
     * the view lifecycle, so observers added here are removed with the view.
     */
    public final void setupListeners() {

        try {
            new Handler().postDelayed(this::setupToolbar, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.cancelButton.setOnClickListener(cancelButton -> onRegButtonClick(cancelButton));
        binding.confirmButton.setOnClickListener(confirmButton -> onStartPairingClick(confirmButton));

        viewModel.uwbBlePairingResult.observe(getViewLifecycleOwner(), response -> handlePairingResponse(response));

        viewModel.modeResult.observe(getViewLifecycleOwner(), response -> handleUnregisterResponse(response));

        viewModel.doorLockStatusResult.observe(getViewLifecycleOwner(), response -> handleDoorLockStatus(response));

        viewModel.errorEvent.observe(getViewLifecycleOwner(), throwable -> onErrorEvent(throwable));
    }

    /**
     * Until onRegistrationComplete tags the cancel button with "welcome", a tap starts from the
     * device key instead of navigating.
     */
    private void onRegButtonClick(View cancelButton) {
        // The button is tagged "welcome" once registration has completed
        if (CommonUtil.toTrimmedString(cancelButton.getTag(R.id.uwb_reg_btn_tag)).equals("welcome")){
            getArguments().putString("uwbInstanceUid", doorlockInstanceUid);
            getArguments().putBoolean("fromReg", true);
            getArguments().putInt("uwbKeyQty", pinCount);
            NavHostFragment.findNavController(this).navigate(R.id.uWBManagementFragment, getArguments());
        } else {
            // An empty stored key means the SDK has not supplied one yet, so it is requested with
            // code 7898. A failure for that code is shown by onRegistrationResult with a retry
            // choice.
            String deviceKey = viewModel.settings.getString("key_skms_device_uid", "");
            if(deviceKey.equalsIgnoreCase("")) {
                sendSdkRequest(7898, "", "", "");
            } else {
                onDeviceKeyReady(deviceKey);
            }
        }
    }

    private void onStartPairingClick(View confirmButton) {
        // Cleared again in onSdkStateChanged and onRegistrationComplete.
        connectionHelper.setUwbRegistering(true);
        sendSdkRequest(7899,
                viewModel.settings.getString("key_sp_service_id", ""),
                DigitalKeySupport.getSkmsDeviceUid(viewModel.settings), "");
    }

    private void setupToolbar() {
        try {
            setStatusBarColor(R.color.color_white);
            setToolbarBackground(R.color.color_white);
            setBackArrowIcon();
            setHomeTitleText(getString(R.string.reg_samsung_digital_key_title));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Null responses are ignored. A success that is not a BLE pairing does nothing.
     */
    private void handlePairingResponse(UwbBlePairingResponse response) {

        if(response != null) {

            if (response.getResult()) {

                if (response.isBlePairing()) {
                    nexsignToken = response.getNexsignToken();

                    // Code 8898 is the code onRegistrationResult checks for this step.
                    startRedeemActivity(8898, DigitalKeySupport.getSkmsDeviceUid(viewModel.settings), productId, viewModel.settings.getString("key_sp_service_id", ""), nexsignToken, "");
                }

            } else {
                String errorMessage = response.getMessage();
                String errorCode = response.getErrorMessage();

                // For these two codes the dialog shows the error text with the code appended. For
                // example, errorCode "Lock busy" with message "B0504" gives "Lock busy (B0504)".
                // Confirming pops back to nav_home.
                if (errorMessage.equals("B0504") || errorMessage.equals("C0004")) {
                    errorCode = new StringBuilder().append(CommonUtil.toTrimmedString(errorCode))
                            .append(!CommonUtil.toTrimmedString(errorMessage).equals("") ? " (" + errorMessage + ")" : "").toString();

                    UWBRegStartFragment fragment = this;
                    showAlertDialog(requireContext(), "", errorCode, getString(R.string.confirm), null, confirm -> fragment.navigateHomeIfConfirmed(confirm));
                } else {
                    showErrorDialog(errorMessage, errorCode);
                }
            }
        }
    }

    /**
     * The "fromRegPush" marker is passed as the last SDK argument only when the registration came
     * from a push.
     */
    @Override
    public void onRegistrationStarted(boolean fromRegPush) {
        super.onRegistrationStarted(fromRegPush);

        sendSdkRequest(6899,
                viewModel.settings.getString("key_sp_service_id", ""),
                DigitalKeySupport.getSkmsDeviceUid(viewModel.settings), fromRegPush ? "fromRegPush" : "");
    }

    @Override
    public void onRegistrationStep(int connectResponseStep) {

        // Starts at retry index 0; the last flag is true only for step 2.
        viewModel.connectUwbWithRetry(viewModel.repository, viewModel.subscriptions, connectionHelper, deviceId, 0, connectResponseStep == 2);

        // Completion is driven by uwbConnectResult through onUwbConnectResponse.
        viewModel.uwbConnectResult.observe(getViewLifecycleOwner(), response -> onUwbConnectResponse(response));
    }

    private void onUwbConnectResponse(UWBConnectResponse response) {
        if(response != null) {
            if(response.getResult()) {
                // Only a pinRegisterYn of "Y", matched case-insensitively with null treated as
                // empty, finishes registration. Any other answer leaves the timeout timer running.
                if (CommonUtil.nullToEmpty(response.getPinRegisterYn()).equalsIgnoreCase("Y")) {
                    if (timeoutTimer != null)
                        timeoutTimer.cancel();
                    pinCount = CommonUtil.toInt(response.getPinInfoCnt());
                    onRegistrationComplete();
                }
            }
        }
    }

    /**
     * Drops every pending callback on the view model's main handler, because the null token
     * matches all of them, before sending the instance UID.
     */
    @Override
    public void onDoorlockUidReady() {
        try {
            if(viewModel.mainHandler != null) {
                viewModel.mainHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception ignore) {
        }

        viewModel.registerInstanceUid(deviceId, doorlockInstanceUid, fromRegPush);

        UWBRegStartFragment fragment = this;
        // A true signedIn value resends the same registration.
        viewModel.signedIn.observe(getViewLifecycleOwner(), retry -> fragment.retryInstanceUidIfNeeded(retry));
    }

    private void retryInstanceUidIfNeeded(Boolean retry) {
        if (retry) {
            viewModel.registerInstanceUid(deviceId, doorlockInstanceUid, fromRegPush);
        }
    }

    /**
     * On a successful mode result the registration step 8898 begins. On failure an error dialog is
     * shown and nothing else happens.
     */
    private void handleUnregisterResponse(GeneralResponse response) {
        if(response != null) {
            if(response.getResult()) {
                try {
                    // The receiver is dropped before beginRegistration(8898). The later unregister
                    // in onDestroy then throws and is ignored.
                    receiverRegistered = false;
                    requireContext().unregisterReceiver(sdkReceiver);
                    Logger.tag("UWBRegStartFragment").debug("uwbRegBR unregisterReceiver");
                } catch (Exception ignore) {}
                beginRegistration(8898);
            } else {
                showErrorDialog(response.getMessage(), response.getErrorMessage());
            }
        }
    }

    /**
     * For 8898, pairing is requested again with false as the last flag, whatever the result, and
     * an error dialog built from the result is posted to the main thread. A result of 9 selects
     * the confirm-only dialog that returns home.
     */
    @Override
    public void onRegistrationResult(int requestCode, int result) {
        if (requestCode == 8898) {
            try {
                if (viewModel.mainHandler != null) {
                    viewModel.mainHandler.removeCallbacksAndMessages(null);
                }
            } catch (Exception ignore) {
            }

            viewModel.requestUwbBlePairing(viewModel.repository, viewModel.subscriptions, connectionHelper, deviceId,
                    DigitalKeySupport.getSkmsDeviceUid(viewModel.settings), false);

            StringBuilder errorMessage = buildErrorMessage(result);

            UWBRegStartFragment fragment = this;
            boolean resultCode = result == 9;
            new Handler(Looper.getMainLooper()).post(() -> fragment.showRegistrationErrorDialog(errorMessage, resultCode));
        }
        else if (requestCode == 7898) {
            // For example, result 3 appends "\nError Code: 3" to the SDK failure text.
            StringBuilder errorMessage = new StringBuilder(getString(R.string.failed_connect_sdk_app)).append("\nError Code: " + result);

            UWBRegStartFragment fragment = this;
            new Handler(Looper.getMainLooper()).post(() -> fragment.showSdkErrorDialog(errorMessage));
        }
    }

    /**
     * Resetting to null means the same error is not handled twice; the null check above skips that
     * reset value.
     */
    private void onErrorEvent(Throwable throwable) {
        if(throwable != null) {
            handleError(throwable);
            viewModel.errorEvent.setValue(null);
        }
    }

    /**
     * A null key offers a retry of the 7898 request. Otherwise the key is stored under
     * key_skms_device_uid, so the following getSkmsDeviceUid call can read it, and the lock status
     * is fetched.
     */
    @Override
    public void onDeviceKeyReady(String deviceKey) {
        if (deviceKey == null) {
            UWBRegStartFragment fragment = this;
            showAlertDialog(requireContext(), "", getString(R.string.failed_connect_sdk_app), getString(R.string.confirm), getString(R.string.cancel), retry -> fragment.onSdkRetry(retry));
        } else {
            viewModel.settings.putString("key_skms_device_uid", deviceKey);
            viewModel.getDoorLockStatus(viewModel.repository, viewModel.subscriptions, connectionHelper, deviceId, DigitalKeySupport.getSkmsDeviceUid(viewModel.settings));
        }
    }

    @Override
    public void onSdkStateChanged(int requestCode, int resultCode) {
        super.onSdkStateChanged(requestCode, resultCode);
        connectionHelper.setUwbRegistering(false);
    }

    /**
     * Turns off the registering flag and the progress indicator, enables the view, and tags the
     * cancel button so the next tap opens UWB management. It then stores the door lock instance
     * UID under a per-device key, for example "key_uwb_device_instance_uid.D1" for deviceId "D1".
     */
    public final void onRegistrationComplete() {

        connectionHelper.setUwbRegistering(false);
        connectionHelper.showProgress(false);

        viewModel.enabledState.set(true);

        binding.cancelButton.setTag(R.id.uwb_reg_btn_tag, "welcome");
        rootView.setVisibility(View.VISIBLE);

        connectionHelper.getPrefs().putString("key_uwb_device_instance_uid".concat(".").concat(deviceId), doorlockInstanceUid);
    }

    /**
     * When isSdkCancel is true the dialog has only a confirm button. Otherwise it offers try again
     * and cancel.
     */
    private void showRegistrationErrorDialog(StringBuilder errorMessage, boolean isSdkCancel) {
        UWBRegStartFragment fragment = this;
        showAlertDialog(requireContext(), "",
                errorMessage.toString(),
                getString(isSdkCancel ? R.string.confirm : R.string.fgp_session_timeout_try_again),
                isSdkCancel ? null : getString(R.string.cancel),
                confirm -> fragment.handleConfirmResult(isSdkCancel, confirm));
    }

    private void showSdkErrorDialog(StringBuilder errorMessage) {
        UWBRegStartFragment fragment = this;
        showAlertDialog(requireContext(), "", errorMessage.toString(), getString(R.string.fgp_session_timeout_try_again), getString(R.string.cancel), retry -> fragment.onSdkRetryChoice(retry));
    }

    /**
     * Confirming fetches the lock status again, and after an SDK cancel it first pops back to
     * nav_home. Declining pops back to the door lock settings screen.
     */
    private void handleConfirmResult(boolean isSdkCancel, boolean confirmResult) {
        if(confirmResult) {
            if(isSdkCancel) {
                NavHostFragment.findNavController(getParentFragment()).popBackStack(R.id.nav_home, false);
            }

            viewModel.getDoorLockStatus(viewModel.repository, viewModel.subscriptions, connectionHelper, deviceId, DigitalKeySupport.getSkmsDeviceUid(viewModel.settings));
        } else {
            NavHostFragment.findNavController(getParentFragment()).popBackStack(R.id.doorlockSettingsFragment, false);
        }
    }

    /**
     * Choosing retry resends request 7898; declining pops back to the door lock settings screen.
     */
    private void onSdkRetryChoice(boolean result) {
        if(result) {
            sendSdkRequest(7898, "", "", "");
        } else {
            NavHostFragment.findNavController(getParentFragment()).popBackStack(R.id.doorlockSettingsFragment, false);
        }
    }

    private void navigateHomeIfConfirmed(boolean result) {
        if(result) {
            NavHostFragment.findNavController(getParentFragment()).popBackStack(R.id.nav_home, false);
        }
    }

    /**
     * Declining does nothing, and the user stays on this screen.
     */
    private void onSdkRetry(boolean result) {
        if(result) {
            sendSdkRequest(7898, "", "", "");
        }
    }

    /**
     * A locked door shows a retry message with no follow-up action. An unlocked door goes to BLE
     * pairing, unless the matching entry in SmartDoorApplication.deviceList has notReceiveNoti
     * set, in which case the user chooses between continuing and opening notification settings.
     * The scan stops at the first entry whose deviceId matches and whose flag is true.
     */
    private void handleDoorLockStatus(GetDoorLockStatusResponse doorLockStatusResponse) {
        if (doorLockStatusResponse != null) {
            if (doorLockStatusResponse.getResult()) {

                boolean notReceiveNoti = false;

                if (!doorLockStatusResponse.getDoorlockStatusVO().getLocked()) {
                    for(int i = 0; i < SmartDoorApplication.deviceList.size(); i++) {
                        if(CommonUtil.toTrimmedString(SmartDoorApplication.deviceList.get(i).get("deviceId")).equals(deviceId) && CommonUtil.boolValue(SmartDoorApplication.deviceList.get(i).get("notReceiveNoti"), false)) {
                            notReceiveNoti = true;
                            break;
                        }
                    }

                    if(notReceiveNoti) {
                        String msg = getString(R.string.uwb_key_reg_retry_msg_2);
                        UWBRegStartFragment fragment = this;
                        showAlertDialog(requireContext(), "", msg, getString(R.string.continue_text), getString(R.string.go_to_setting), continueReg -> fragment.openNotificationSettings(continueReg));
                    } else {
                        viewModel.requestUwbBlePairing(viewModel.repository, viewModel.subscriptions, connectionHelper, deviceId,
                                DigitalKeySupport.getSkmsDeviceUid(viewModel.settings), true);
                    }
                }
                else {
                    String msg = getString(R.string.uwb_key_reg_retry_msg);
                    showAlertDialog(requireContext(), "", msg, getString(R.string.confirm), null, null);
                }
            } else {
                showErrorDialog(doorLockStatusResponse.getMessage(), doorLockStatusResponse.getErrorMessage());
            }
        }
    }

    /**
     * The positive button continues pairing. The negative button opens notification settings with
     * deviceId, plus deviceNm and accessMethod copied from the arguments.
     */
    private void openNotificationSettings(boolean doRegister) {
        if(doRegister) {
            viewModel.requestUwbBlePairing(viewModel.repository, viewModel.subscriptions, connectionHelper, deviceId,
                    DigitalKeySupport.getSkmsDeviceUid(viewModel.settings), true);
        } else {
            Bundle b = new Bundle();
            b.putString("deviceId", deviceId);
            b.putString("deviceNm", getArguments().getString("deviceNm", ""));
            b.putString("accessMethod", getArguments().getString("accessMethod", ""));
            NavHostFragment.findNavController(getParentFragment()).navigate(R.id.notificationSettingsFragment, b);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the factory is set before any view is created.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}

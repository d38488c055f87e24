/*
 * Runs the terms-and-registration screen for a door lock's UWB digital key, binding a status-card
 * layout to a UwbDeviceViewModel and reacting to SDK broadcasts and view model results. A button
 * press calls agreeUwb; its result either asks the SDK app for a device uid or reuses the stored
 * one, then the door lock status is fetched, and an unlocked lock leads to a BLE pairing request
 * that starts the redeem activity. Callbacks from the base UWBFragment drive the later steps:
 * instance uid registration, pin connection and failure dialogs. The fields deviceId, productId,
 * pinKeyCount and receiverRegistered are shared by all of these handlers. onAttach must inject the
 * factory before onCreateView builds the view model.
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

import app.databinding.StatusCardBinding;

import app.doorlock2.CommonUtil;
import app.doorlock2.DigitalKeySupport;

import app.uwb.UwbDeviceViewModel;

import java.util.Map;

import javax.inject.Inject;

import log.Logger;

import dagger.android.support.AndroidSupportInjection;

public class UWBTermFragment extends UWBFragment {

    /**
     * Read from the fragment arguments in initBroadcastReceiver; deviceId is sent with every view
     * model request and suffixes the stored instance uid key.
     */
    public String deviceId, productId;

    /**
     * Set from the pin info count of a successful connect response and passed on as "uwbKeyQty"
     * when navigating to UWB management.
     */
    public int pinKeyCount;

    /**
     * Filled by AndroidSupportInjection in onAttach; onCreateView reads it, so it must be injected
     * before the view is created.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public UwbDeviceViewModel viewModel;
    public StatusCardBinding binding;
    public View rootView;

    public String nexsignToken;
    /**
     * Guards against registering sdkReceiver twice; it is cleared before each unregister call so
     * that a later initBroadcastReceiver can register again.
     */
    private boolean receiverRegistered;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uwb_term, container, false);
        // The view model is scoped to this fragment, so it outlives a rebuilt view but not the
        // fragment itself.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(UwbDeviceViewModel.class);
        binding.setViewModel(viewModel);


        rootView =  binding.getRoot();
        setOverlayView(rootView);

        // Arguments are read here, before initObservers attaches the click listener that sends
        // deviceId.
        initBroadcastReceiver();
        initObservers();
        return rootView;
    }

    /**
     * Toolbar failures are printed and swallowed so the screen still shows; initObservers runs
     * this 100 ms after the view is built.
     */
    private void setupToolbar(){

        try {
            setStatusBarColor(R.color.color_white);
            setToolbarBackground(R.color.color_white);
            setBackArrowIcon();

            setHomeTitleText(getString(R.string.reg_samsung_digital_key_title));
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        try {
            receiverRegistered = false;
            // unregisterReceiver throws when the receiver is not registered, for example after
            // handleUnregisterResponse already removed it; the empty catch absorbs that.
            requireContext().unregisterReceiver(sdkReceiver);
            Logger.tag("UWBTermFragment").debug("uwbRegBR unregisterReceiver");
        }
        catch (Exception e){
        }
    }

    /**
     * Retags the action button as "welcome" so the next click navigates to management instead of
     * agreeing again, and stores the instance uid per device, e.g. deviceId "D1" gives key
     * "key_uwb_device_instance_uid.D1".
     */
    public final void showRegisteredState(){
        connectionHelper.showProgress(false);

        viewModel.enabledState.set(true);
        binding.actionButton.setTag(R.id.uwb_reg_btn_tag, "welcome");
        rootView.setVisibility(View.VISIBLE);
        connectionHelper.getPrefs().putString("key_uwb_device_instance_uid".concat(".").concat(deviceId), doorlockInstanceUid);
    }

    public final void initBroadcastReceiver() {
        // Missing keys default to empty strings. If getArguments() returns null, deviceId and productId keep
        // their previous values.
        if (getArguments() != null) {
            deviceId = getArguments().getString("deviceId", "");
            productId = getArguments().getString("productId", "");
        }

        try {
            // Registered once; a view rebuilt while the receiver is registered skips this.
            if (!receiverRegistered) {
                IntentFilter intentFilter = new IntentFilter(sdkBroadcastAction);
                // Listens for the base class SDK action and the service message action on the same
                // receiver.
                intentFilter.addAction("com.lansabex.hms.iotdoorlock.UWBService.MESSAGE");
                requireContext().registerReceiver(sdkReceiver, intentFilter);
                // Set only after registerReceiver succeeds, so a failed registration is retried on
                // the next call.
                receiverRegistered = true;
                Logger.tag("UWBTermFragment").debug("uwbRegBR registerReceiver");
            }
        } catch (Exception e) {
        }
    }


    private void onRegisterButtonClick(View v) {
        // The "welcome" tag is set only by showRegisteredState; any other tag starts the agreement
        // request, whose result arrives in handleSkmsDeviceUidResponse.
        if (CommonUtil.toTrimmedString(v.getTag(R.id.uwb_reg_btn_tag)).equals("welcome")) {
            // Writes the registration results into this fragment's own arguments bundle and passes
            // that same bundle to the management destination.
            getArguments().putString("uwbInstanceUid", doorlockInstanceUid);
            getArguments().putBoolean("fromReg", true);
            getArguments().putInt("uwbKeyQty", pinKeyCount);
            NavHostFragment.findNavController(this).navigate(R.id.uWBManagementFragment, getArguments());
        } else {
            viewModel.agreeUwb(deviceId);
        }
    }

    @Override
    public void onRegistrationStep(int step) {
        // Retry count starts at 0 and step 2 sets the last flag; each call adds another observer
        // on uwbConnectResult.
        viewModel.connectUwbWithRetry(viewModel.repository, viewModel.subscriptions, connectionHelper, deviceId, 0, step == 2);
        viewModel.uwbConnectResult.observe(getViewLifecycleOwner(), this::handlePinRegisterResponse);
    }

    /**
     * Acts only when the response succeeds and its pin register flag equals "Y" in any case; a
     * null flag becomes empty and does nothing. For example a pin count of "3" sets pinKeyCount to
     * 3 and shows the registered state.
     */
    private void handlePinRegisterResponse(UWBConnectResponse uwbConnectResponse) {
        if (uwbConnectResponse != null) {
            if (uwbConnectResponse.getResult()) {
                if (CommonUtil.nullToEmpty(uwbConnectResponse.getPinRegisterYn()).equalsIgnoreCase("Y")) {
                    // Stops the pending timeout once the pin registration is confirmed.
                    if (timeoutTimer != null) {
                        timeoutTimer.cancel();
                    }
                    pinKeyCount = CommonUtil.toInt(uwbConnectResponse.getPinInfoCnt());
                    showRegisteredState();
                }
            }
        }
    }

    @Override
    public void onRegistrationResult(int requestCode, int responseCode) {
        // Post the runnable with the response code to the handler
        if (requestCode == 8898) {
            try {
                if (viewModel.mainHandler != null) {
                    viewModel.mainHandler.removeCallbacksAndMessages(null);
                }
            }
            catch (Exception e){

            }
            viewModel.requestUwbBlePairing(viewModel.repository, viewModel.subscriptions, connectionHelper, deviceId, DigitalKeySupport.getSkmsDeviceUid(viewModel.settings), false);

            final StringBuilder responseMessage = buildErrorMessage(responseCode);

            // Response code 9 switches the dialog to the close-app form: a single confirm button
            // that returns home.
            boolean isCloseApp = responseCode == 9;

            new Handler(Looper.getMainLooper()).post(() -> {
                showErrorDialog(responseMessage, isCloseApp);
            });
        } else if (requestCode == 7898) {
            // E.g. response code 3 gives the connect-failure text followed by "\nError Code: 3".
            final StringBuilder responseMessage = new StringBuilder(getString(R.string.failed_connect_sdk_app))
                    .append("\nError Code: " + responseCode);
            // Switch to UI thread using a Handler
            new Handler(Looper.getMainLooper()).post(() -> {
                showConnectErrorDialog(responseMessage);
            });
        }
    }

    private void showErrorDialog(StringBuilder errorMessage, boolean isCloseApp) {

        // Close-app dialogs get only a confirm button (null negative text); others offer try again
        // and cancel.
        showAlertDialog(requireContext(), "", errorMessage.toString(), isCloseApp ? getString(R.string.confirm) : getString(R.string.fgp_session_timeout_try_again), isCloseApp ? null : getString(R.string.cancel), (yes) -> handleConfirmResult(isCloseApp, yes));

    }

    private void showConnectErrorDialog(StringBuilder errorMessage) {

        showAlertDialog(requireContext(), "", errorMessage.toString(), getString(R.string.fgp_session_timeout_try_again), getString(R.string.cancel), (yes) -> {
            onRetryDialogResult(yes);
        });

    }

    /**
     * Confirm in the close-app case pops back to home and still requests door lock status; plain
     * retry only requests status; cancel returns to door lock settings through the parent
     * fragment's nav controller.
     */
    private void handleConfirmResult(boolean isCloseApp, boolean yes) {
        if (yes) {
            if(isCloseApp) {
                NavHostFragment.findNavController(getParentFragment()).popBackStack(R.id.nav_home, false);

            }
            viewModel.getDoorLockStatus(viewModel.repository, viewModel.subscriptions, connectionHelper, deviceId, DigitalKeySupport.getSkmsDeviceUid(viewModel.settings));
        } else {
            NavHostFragment.findNavController(getParentFragment()).popBackStack(R.id.doorlockSettingsFragment, false);
        }
    }

    private void onRetryDialogResult(boolean yes) {

        if(yes) {
            // Retry reissues request 7898 with empty values; cancel returns to door lock settings.
            sendSdkRequest(7898, "", "", "");

        }else {
            NavHostFragment.findNavController(getParentFragment()).popBackStack(R.id.doorlockSettingsFragment, false);

        }
    }

    @Override
    public void onRegistrationStarted(boolean isFirstTag) {
        super.onRegistrationStarted(isFirstTag);

        // Sends 6899 with the stored service id and device uid, adding the "fromRegPush" marker
        // only for the first tag.
        sendSdkRequest(6899, viewModel.settings.getString("key_sp_service_id", ""), DigitalKeySupport.getSkmsDeviceUid(viewModel.settings), isFirstTag ? "fromRegPush" : "");

    }

    @Override
    public void onSdkStateChanged(int requestCode, int stateId) {
        super.onSdkStateChanged(requestCode, stateId);

        // Hides the progress indicator after the base class has handled the state change.
        connectionHelper.showProgress(false);
    }

    @Override
    public void onDeviceKeyReady(String skmsDeviceUid) {

        // A null uid means the SDK app gave no key; the dialog's confirm resends request 7898.
        if (skmsDeviceUid == null)
        {

            showAlertDialog(requireContext(), "", getString(R.string.failed_connect_sdk_app), getString(R.string.confirm), getString(R.string.cancel), (yes) -> {
                onFailRetryResult(yes);
            });
        } else {

            // Update device's preferences and register the device again

            viewModel.settings.putString("key_skms_device_uid", skmsDeviceUid);
            // The status request is sent only after the new uid is saved in settings.
            viewModel.getDoorLockStatus(viewModel.repository, viewModel.subscriptions, connectionHelper, deviceId, DigitalKeySupport.getSkmsDeviceUid(viewModel.settings));
        }
    }

    private void onFailRetryResult(boolean isRetry) {
        // Declining does nothing beyond closing the dialog.
        if (isRetry) {
            sendSdkRequest(7898, "", "", "");

        }

    }

    @Override
    public void onDoorlockUidReady() {

        try {
            // Pending main handler work is cleared before the instance uid is registered.
            if (viewModel.mainHandler != null) {
                viewModel.mainHandler.removeCallbacksAndMessages(null);
            }
        }
        catch (Exception e){

        }
        /* Register the device once the doorlock instance UID is ready */
        viewModel.registerInstanceUid(deviceId, doorlockInstanceUid, fromRegPush);
        // Each true value from signedIn resends the same registration through
        // retryInstanceUidIfNeeded.
        viewModel.signedIn.observe(getViewLifecycleOwner(), this::retryInstanceUidIfNeeded);
    }


    private void retryInstanceUidIfNeeded(Boolean retry) {
        if (retry) {
            viewModel.registerInstanceUid(deviceId, doorlockInstanceUid, fromRegPush);
        }
    }

    private void handleBlePairingResponse(UwbBlePairingResponse response) {

        if (response != null) {

            if (response.getResult()) {


                // Only a successful response that also flags BLE pairing starts the redeem
                // activity with code 8898, the stored token and ids.
                if (response.isBlePairing()) {
                    nexsignToken= response.getNexsignToken();
                    startRedeemActivity(8898, DigitalKeySupport.getSkmsDeviceUid(viewModel.settings), productId, viewModel.settings.getString("key_sp_service_id", ""), nexsignToken, "");
                }
            } else {
                String errorMsg = response.getMessage();
                String errorDesc = response.getErrorMessage();

                // These two codes get a dialog whose confirm pops back to home; every other
                // failure goes to the base error dialog.
                if (errorMsg.equals("B0504") || errorMsg.equals("C0004")) {
                    // Within this branch errorMsg is never empty, so the code is always appended,
                    // e.g. description "Expired" and code "B0504" give "Expired (B0504)".
                    StringBuilder builder = new StringBuilder().append(CommonUtil.toTrimmedString(errorDesc)).append(CommonUtil.toTrimmedString(errorMsg).equals("") ? "" : " (" + errorMsg + ")");

                    showAlertDialog(requireContext(), "", builder.toString(), getString(R.string.confirm), null, (yes) -> {
                        onHomeDialogResult(yes);
                    });

                } else {
                    showErrorDialog(errorMsg, errorDesc);
                }
            }
        }
    }

    @Override
    public void onStart() {

        super.onStart();

    }

    /**
     * Handles the agreement result: with no stored device uid the SDK app is asked via 7898,
     * otherwise the stored uid goes straight to onDeviceKeyReady, which saves it again and fetches
     * door lock status.
     */
    private void handleSkmsDeviceUidResponse(GeneralResponse response) {

        if (response != null) {

            if (response.getResult()) {


                // Check whether the SDK app must be called again
                String oldSkmsUid = viewModel.settings.getString(
                        "key_skms_device_uid", "");
                if (oldSkmsUid.equalsIgnoreCase("")) { // Call the SDK app
                    sendSdkRequest(7898, "", "", "");
                } else {
                    onDeviceKeyReady(oldSkmsUid);
                }

            } else {
                showErrorDialog(response.getMessage(), response.getErrorMessage());

            }

        }
    }

    /**
     * On a successful mode result the receiver is removed and its flag cleared before
     * beginRegistration(8898) starts.
     */
    private void handleUnregisterResponse(GeneralResponse response) {

        if (response != null) {

            if (response.getResult()) {

                try {
                    receiverRegistered = false;
                    requireContext().unregisterReceiver(sdkReceiver);
                    Logger.tag("UWBTermFragment").debug("uwbRegBR unregisterReceiver");
                } catch (Exception e) {
                }

                beginRegistration(8898);

            } else {
                showErrorDialog(response.getMessage(), response.getErrorMessage());

            }

        }
    }

    /**
     * Registration proceeds only when the lock reports unlocked; a locked door gets an information
     * dialog with no callback.
     */
    private void handleDoorLockStatusResponse(GetDoorLockStatusResponse response) {
        if (response != null) {
            if (response.getResult()) {
                boolean isLocked = response.getDoorlockStatusVO().getLocked();
                if (!isLocked) {

                    // Find the device in the list of doorlocks

                    boolean notReceiveNotiPref = false;

                    // Scans the app-wide device list; the first entry matching deviceId with
                    // notifications turned off ends the loop.
                    for (int i = 0; i < SmartDoorApplication.deviceList.size(); i++) {
                        Map<String, Object> deviceDataMap = SmartDoorApplication.deviceList.get(i);
                        String deviceId_ = CommonUtil.toTrimmedString(deviceDataMap.get("deviceId"));
                        // Ids are compared after trimming, and a missing "notReceiveNoti" value
                        // counts as false.
                        if (deviceId_.equals(deviceId) && CommonUtil.boolValue(deviceDataMap.get("notReceiveNoti"), false)) {
                            notReceiveNotiPref = true;
                            break;

                        }
                    }


                    if (notReceiveNotiPref) {

                        showAlertDialog(requireContext(), "", getString(R.string.uwb_key_reg_retry_msg_2), getString(R.string.continue_text), getString(R.string.go_to_setting),
                                (yes) -> {
                                    onNotificationSettingsResult(yes);
                                });

                    } else {
                        // To initiate registration
                        viewModel.requestUwbBlePairing(viewModel.repository, viewModel.subscriptions, connectionHelper, deviceId, DigitalKeySupport.getSkmsDeviceUid(viewModel.settings), true);

                    }

                } else {
                    showAlertDialog(requireContext(), "", getString(R.string.uwb_key_reg_retry_msg), getString(R.string.confirm), null,null);
                }
            } else {


                showErrorDialog(response.getMessage(), response.getErrorMessage());

            }
        }
    }

    private void onNotificationSettingsResult(boolean yes) {
        // Continue starts pairing the same way as the no-setting path; the other button opens
        // notification settings.
        if( yes ){
            viewModel.requestUwbBlePairing(viewModel.repository, viewModel.subscriptions, connectionHelper, deviceId, DigitalKeySupport.getSkmsDeviceUid(viewModel.settings), true);

        }else{
            // A fresh bundle carries only the device id, name and access method, each defaulting
            // to empty.
            Bundle args = new Bundle();
            args.putString("deviceId", deviceId);
            args.putString("deviceNm", getArguments().getString("deviceNm", ""));
            args.putString("accessMethod", getArguments().getString("accessMethod", ""));
            NavHostFragment.findNavController(getParentFragment()).navigate(R.id.notificationSettingsFragment, args);

        }
    }

    @Override
    public void onStop() {

        super.onStop();

    }

    private void onHomeDialogResult(boolean yes) {
        // Only confirm leaves the screen; dismissing keeps the user here.
        if (yes) {
            NavHostFragment.findNavController(getParentFragment()).popBackStack(R.id.nav_home, false);

        }
    }

    /**
     * Resets errorEvent after handling so the same error is not handled again, since LiveData
     * replays its latest value to new observers; the null check skips the reset's own emission.
     */
    private void onErrorEvent(Throwable ex) {

        if (ex != null) {
            handleError(ex);
            viewModel.errorEvent.setValue(null);
        }
    }


    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so viewModelFactory is set before any view is
        // created.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }


    public final void initObservers() {
        try {
            // Handler() binds to the calling thread's looper, here the main thread during
            // onCreateView.
            new Handler().postDelayed(this::setupToolbar, 100);

        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.actionButton.setOnClickListener(this::onRegisterButtonClick);
        // All observers use the view lifecycle owner, so they stop when the view is destroyed and
        // are re-added with the next view.
        viewModel.uwbAgreeResult.observe(getViewLifecycleOwner(), this::handleSkmsDeviceUidResponse);
        viewModel.uwbBlePairingResult.observe(getViewLifecycleOwner(), this::handleBlePairingResponse);
        viewModel.modeResult.observe(getViewLifecycleOwner(), this::handleUnregisterResponse);
        viewModel.doorLockStatusResult.observe(getViewLifecycleOwner(), this::handleDoorLockStatusResponse);
        viewModel.errorEvent.observe(getViewLifecycleOwner(), this::onErrorEvent);
    }
}

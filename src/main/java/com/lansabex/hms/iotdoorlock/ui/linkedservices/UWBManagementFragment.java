/*
 * Manages a registered UWB digital key for one door lock: it reads the device and key identifiers
 * from its arguments, registers a broadcast receiver, and sends SDK requests for status,
 * pause/resume and deletion. It reacts to the results through callbacks overridden from
 * UWBFragment. A debug-only path pushes a firmware file from the Downloads folder to the device,
 * moving otaMode through REQ, CPL and FIN while viewModel.otaModeResult reports each step. The
 * pause switch is guarded by viewModel.loadingState so that programmatic toggles send no request,
 * and resumeDigitalKey re-arms it. Many failure and completion paths end by popping back to the
 * door lock settings screen.
 */
package com.lansabex.hms.iotdoorlock.ui.linkedservices;

import dagger.android.support.AndroidSupportInjection;
import timber.log.Timber;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.UWBConnectResponse;
import com.lansabex.hms.iotdoorlock.utils.HCEService;

import app.doorlock2.AppConfig;
import app.doorlock2.CommonUtil;
import app.doorlock2.DigitalKeySupport;
import app.doorlock2.FileUtil;
import app.doorlock2.SnackbarHelper;
import app.databinding.SettingsToggleBinding;
import com.google.common.io.BaseEncoding;
import app.uwb.UwbDeviceViewModel;

import java.io.File;

import javax.inject.Inject;

public class UWBManagementFragment extends UWBFragment {

    /**
     * Filled by AndroidSupportInjection in onAttach, which runs before onCreateView builds the
     * ViewModel from it.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public SettingsToggleBinding binding;
    public UwbDeviceViewModel viewModel;
    /**
     * Set when a delete attempt ends with PA error 9; the next onAdfKeyStatus with status 1 or 2
     * consumes it, shows the must-delete dialog and clears it.
     */
    public boolean needsDelete;
    /**
     * 9899 when the switch is turned on, 9898 when off; the -9 branch of onAdfKeyStatus uses it to
     * pick resume or pause messages.
     */
    public int pendingOperation; // Track pause/resume operation
    /**
     * Prevents registering sdkReceiver a second time if onCreateView runs again on the same
     * fragment instance.
     */
    private boolean receiverRegistered;
    
    public String deviceId;
    public String uwbInstanceUid;
    public int keyQuantity;
    public View rootView;
    /**
     * Taps on the divider, counted only in debug builds and reset to 0 when listeners are set up.
     */
    public int clickCount;

    public String firmwareType;
    public String uwbFirmwarePath;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uwb_management, container, false);
        // The factory must already be injected here, so injection in onAttach has to come before
        // this call.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(UwbDeviceViewModel.class);

        binding.setViewModel(viewModel);
        rootView = binding.getRoot();
        setOverlayView(rootView);

        // Arguments are read inside registerUwbReceiver, so it must run before setupListeners,
        // which uses keyQuantity, uwbInstanceUid and deviceId.
        registerUwbReceiver();
        setupListeners();

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // unregisterReceiver throws IllegalArgumentException if the receiver is not registered;
        // that exception is swallowed, and the flag is cleared first either way.
        try {
            receiverRegistered = false;
            requireContext().unregisterReceiver(sdkReceiver);
            Timber.tag("UWBManagementFragment").d("uwbRegBR unregisterReceiver");
        } catch(Exception e) {
            // ignore
        }
    }

    public final void registerUwbReceiver() {
        // Missing keys fall back to an empty string or a zero quantity, so later requests go out
        // with empty identifiers rather than failing here.
        if(getArguments() != null) {
            deviceId = getArguments().getString("deviceId", "");
            uwbInstanceUid = getArguments().getString("uwbInstanceUid", "");
            keyQuantity = getArguments().getInt("uwbKeyQty", 0);
            getArguments().getBoolean("fromReg", false);
        }
        try {
            if (!receiverRegistered) {
                requireContext().registerReceiver(sdkReceiver, new IntentFilter("com.lansabex.hms.iotdoorlock.UWBService.MESSAGE"));
                receiverRegistered = true;
                Timber.tag("UWBManagementFragment").d("uwbRegBR registerReceiver");
            }
        } catch(Exception e) {
            // ignore
        }
    }

    public final void setupListeners() {
        try {
            // new Handler() binds to the calling thread's looper; if there is none, the
            // constructor throws and the exception is only printed, so the toolbar is not set up.
            final Handler handler = new Handler();
            handler.postDelayed(this::setupToolbar, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.titleText.setText(String.format(getString(R.string.uwb_key_registred_qty_d), keyQuantity));
        // Turning loadingState off makes onPauseSwitchChanged ignore switch changes until
        // resumeDigitalKey turns it on again.
        viewModel.loadingState.set(false);
        // The same request code 6898 is sent again from onRegistrationResult after PA error 9.
        sendSdkRequest(6898,
                            viewModel.settings.getString("key_sp_service_id", ""),
                            DigitalKeySupport.getSkmsDeviceUid(viewModel.settings),
                            uwbInstanceUid);

        binding.toggleSwitch.setOnCheckedChangeListener(this::onPauseSwitchChanged);
        binding.toggleLayout.setOnClickListener(this::onKeyListClicked);
        binding.actionButton.setOnClickListener(this::onDeleteClicked);
        binding.thirdButton.setOnClickListener(this::onServiceInfoClicked);

        binding.firstButton.setOnClickListener(this::onUwbFirmwareClicked);
        clickCount = 0;
        binding.dividerView.setOnClickListener(this::onVersionTapped);
        binding.secondButton.setOnClickListener(this::onFiraFirmwareClicked);

        // Both observers are tied to the view lifecycle, so they stop delivering once the view is
        // destroyed.
        viewModel.otaModeResult.observe(getViewLifecycleOwner(), this::onUpdateResponse);
        viewModel.uwbConnectResult.observe(getViewLifecycleOwner(), this::onPinRegisterResponse);
    }

    private void setupToolbar() {
        try {
            setStatusBarColor(R.color.color_white);
            setToolbarBackground(R.color.color_white);
            setBackArrowIcon();
            setHomeTitleText(getString(R.string.management_samsung_digital_key));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A successful response whose pin-register flag is "N" (compared case-insensitively, with null
     * treated as empty) is handled as a deleted key; the pending timeout is cancelled first so it
     * cannot fire after the cleanup.
     */
    private void onPinRegisterResponse(UWBConnectResponse response) {
        if(response != null
                && response.getResult()) {
            if(CommonUtil.nullToEmpty(response.getPinRegisterYn()).equalsIgnoreCase("N")) {
                if(timeoutTimer != null) {
                    timeoutTimer.cancel();
                }
                onKeyDeleted();
            }
        }
    }

    /**
     * Forwards this screen's own arguments, so the key list receives the same deviceId and
     * uwbInstanceUid.
     */
    private void onKeyListClicked(View view) {
        Bundle arg = getArguments();
        NavHostFragment.findNavController(this).navigate(R.id.uWBKeyListFragment, arg);
    }

    private void onServiceInfoClicked(View view) {
        NavHostFragment.findNavController(this).navigate(R.id.uWBServiceInfoFragment);
    }

    private void onDeleteClicked(View view) {
        confirmDeleteKey();
    }

    /**
     * Proceeds only when requestPermissions returns true and uwb_test.bin exists in the public
     * Downloads folder. It then enters the REQ phase and asks for OTA mode, and the answer arrives
     * in onUpdateResponse.
     */
    private void onUwbFirmwareClicked(View view) {
        if(!requestPermissions()) {
            return;
        }

        File f = FileUtil.resolveFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "uwb_test.bin");
        if(!f.exists()) {
            Toast.makeText(requireContext(), "firmware file doesn't exist(uwb)", Toast.LENGTH_SHORT).show();
            return;
        }

        otaMode = "REQ";
        firmwareType = "uwb";
        uwbFirmwarePath = f.getAbsolutePath();
        initState();
        viewModel.requestOtaMode(deviceId,
                otaMode,
                firmwareType,
                "1.0");

    }

    /**
     * Passes from the tenth tap onward (clickCount 10, 11, and so on); release builds never count.
     */
    private void onVersionTapped(View view) {
        if(AppConfig.debug) {
            clickCount++;
            if (clickCount > 9) {
                // Test firmware buttons are shown after ten taps
                binding.firstButton.setVisibility(View.VISIBLE);
                binding.secondButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same flow as onUwbFirmwareClicked, but with fira_test.bin and firmware type "fira", which
     * later selects the 150-second countdown in onFinishSuccess.
     */
    private void onFiraFirmwareClicked(View view) {
        if(!requestPermissions()) {
            return;
        }

        File f = FileUtil.resolveFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "fira_test.bin");
        if(!f.exists()) {
            Toast.makeText(requireContext(), "firmware file doesn't exist(fira)", Toast.LENGTH_SHORT).show();
            return;
        }

        otaMode = "REQ";
        firmwareType = "fira";
        uwbFirmwarePath = f.getAbsolutePath();
        initState();
        viewModel.requestOtaMode(deviceId,
                otaMode,
                firmwareType,
                "1.0");

    }

    /**
     * Counts CPL-phase retries and is reset to 0 each time a transfer starts.
     */
    public int retryCount;
    /**
     * otaMode holds the OTA phase. "REQ" is set before requesting OTA mode, "CPL" after the
     * transfer finishes, and "FIN" after an error in the REQ phase.
     */
    private void onUpdateResponse(GeneralResponse response) {
        // Null responses are dropped. On success, only the REQ phase acts, by configuring the
        // session and starting the transfer. On failure, the CPL phase retries before showing an
        // error, and any other phase shows the error at once.
        if(response != null) {
            if(response.getResult()) {
                if(otaMode.equals("REQ")) {
                    String firmwareFile = uwbFirmwarePath;
                    if(!CommonUtil.toTrimmedString(firmwareFile).equals("")) {
                        // The instance UID goes through lowercase base16 decoding and back to hex;
                        // Guava's decode throws IllegalArgumentException on odd length or non-hex
                        // characters, and nothing here catches it.
                        String deviceUid = HCEService.bytesToHex(BaseEncoding.base16().lowerCase().decode(CommonUtil.toTrimmedString(uwbInstanceUid)));
                        String version = "1.0";
                        String deviceIdToUse = deviceId;
                        boolean result = configure(deviceIdToUse, deviceUid, otaMode, firmwareType, version, null);
                        // startOta runs only when configure returned true and the device runs API
                        // 26 or newer; otherwise nothing further happens and no message is shown.
                        if(result && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            retryCount = 0;
                            startOta(firmwareFile);
                        }
                    } else {
                        Toast.makeText(requireContext(), "ota file path is null", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                if(otaMode.equals("CPL")) {
                    if(retryCount < 10) {
                        // retryCount is incremented inside the delayed task, so failures seen at
                        // counts 0 through 9 each schedule one more request, one second apart; the
                        // failure that arrives at count 10 shows the dialog.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            retryCount++;
                            // Re-sends using the inherited session fields, the same ones
                            // FirmwareUpdateTimer reads through the static getters below.
                            viewModel.requestOtaMode(instanceId,
                                    otaMode,
                                    productType,
                                    firmwareVersion);
                        }, 1000L);
                    } else {
                        showErrorDialog(response.getMessage(), response.getErrorMessage());
                    }
                } else {
                    showErrorDialog(response.getMessage(), response.getErrorMessage());
                }
            }
        }
    }

    /**
     * These static accessors give FirmwareUpdateTimer the inherited session fields when its
     * countdown ends.
     */
    public static String getSessionDeviceId(UWBManagementFragment fragment) {
        return fragment.instanceId;
    }

    public static String getSessionState(UWBManagementFragment fragment) {
        return fragment.otaMode;
    }

    public static String getSessionType(UWBManagementFragment fragment) {
        return fragment.productType;
    }

    public static String getSessionVersion(UWBManagementFragment fragment) {
        return fragment.firmwareVersion;
    }

    /**
     * Marks the transfer complete: the toast and the countdown are posted to mainHandler, and
     * otaMode becomes CPL, so the timer's final request and any retries run in the CPL phase.
     */
    @Override
    public void onFinishSuccess() {
        super.onFinishSuccess();
        mainHandler.post(this::showFinishToast);
        otaMode = "CPL";

        long timeDelay;
        // FIRA waits 150000 ms, giving a 150-step progress bar; any other type, including "uwb",
        // waits 5000 ms.
        if(firmwareType.equals("fira")) {
            timeDelay = 150000L;
        } else {
            timeDelay = 5000L;
        }
        mainHandler.post(() -> startCountdown(timeDelay));

        FileUtil.deleteFile(viewModel.firmwarePath);
    }

    private void startCountdown(long timeDelay) {
        // The countdown length and the total are the same value, so progress runs from 0 up to the
        // full second count.
        new FirmwareUpdateTimer(this, timeDelay, 1000, timeDelay).start();
    }

    /**
     * Shows a generic error for any code. Only in the REQ phase does it move to FIN and re-request
     * BLE pairing, so a later error while in FIN does not start pairing again.
     */
    @Override
    public void reportError(int code) {
        super.reportError(code);
        SnackbarHelper.showSnackbarText(rootView, getString(R.string.error_occurred));
        if(otaMode.equals("REQ")) {
            otaMode = "FIN";
            mainHandler.post(this::resendSessionRequest);
        }
    }

    private void resendSessionRequest() {
        viewModel.requestUwbBlePairing(viewModel.repository,
                viewModel.subscriptions,
                connectionHelper,
                instanceId,
                DigitalKeySupport.getSkmsDeviceUid(viewModel.settings),
                false);
    }

    private void showFinishToast() {
        Toast.makeText(requireContext(), "finish successfully.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();

        Timber.tag("UWBManagementFragment").d("onResume called");
    }

    /**
     * Dispatches on the SDK key status. -99 reports completion or, with try count 1, an error; 1
     * or 2 either asks for key deletion or offers SDK deletion; -9 carries the pause/resume
     * outcome; 0 syncs the switch; any other status reports an invalid SDK and returns to
     * settings.
     */
    @Override
    public void onAdfKeyStatus(int status, int uwbTryCount) {
        // Bound to the main looper, so the delayed UI work runs on the main thread whichever
        // thread calls this.
        final Handler handler = new Handler(Looper.getMainLooper());

        if(status == -99) {
            if(uwbTryCount == 1) {
                SnackbarHelper.showSnackbar(this.rootView, R.string.error_occurred);
            } else {
                SnackbarHelper.showSnackbar(this.rootView, R.string.completed_text);
                handler.postDelayed(this::onCompletedDelay, 1000);
            }
        } else if(status == 1 ||
                status == 2) {
            if(needsDelete) {
                needsDelete = false;
                showAlertDialog(
                        requireContext(),
                        "",
                        getString(R.string.need_delete_ddl_uwb_key),
                        getString(R.string.confirm),
                        null,
                        this::onDeleteConfirmed);
                // Returning here skips the final resumeDigitalKey post, so loadingState keeps its
                // current value.
                return;
            } else {
                // The observer is registered before the dialog appears, so the deleteSdk result
                // triggered from onResumeConfirmed is caught here.
                viewModel.deleteResult.observe(getViewLifecycleOwner(), response -> {
                    if(response != null) {
                        if(response.getResult()) {
                            // Removes the per-device preference key
                            // "key_uwb_device_instance_uid.<deviceId>" before returning home.
                            connectionHelper.getPrefs().remove("key_uwb_device_instance_uid".concat(".").concat(deviceId));
                            NavHostFragment.findNavController(getParentFragment()).popBackStack(R.id.nav_home, false);
                        } else {
                            StringBuilder errorMsg = new StringBuilder();
                            errorMsg.append(CommonUtil.toTrimmedString(response.getErrorMessage()));
                            // Example: error "Denied" with message "E12" gives "Denied (E12)"; an
                            // empty message leaves just "Denied".
                            if(!CommonUtil.toTrimmedString(response.getMessage()).equals("")) {
                                errorMsg.append(" (" + response.getMessage() + ")");
                            }
                            SnackbarHelper.showSnackbarText(this.rootView, errorMsg.toString());
                            handler.postDelayed(this::onErrorDelay, 1000);
                        }
                    }
                });

                // needsDelete is false whenever this branch runs, so the dialog is shown without a
                // cancel button.
                showAlertDialog(requireContext(),
                        "",
                        getString(R.string.sdk_not_valid_del_ddl_key),
                        getString(R.string.confirm),
                        needsDelete ? getString(R.string.cancel) : null,
                        (ok) -> onResumeConfirmed(handler, ok));
            }
        } else if(status == -9) {
            viewModel.loadingState.set(false);

            StringBuilder sbFailed = new StringBuilder(getString(R.string.error_occurred));
            if(pendingOperation == 9899) {
                sbFailed.append("\n"+getString(R.string.digital_failed_key_resume));
            }

            // Try count 0 means success: the snackbar says resumed when pendingOperation is 9899
            // and paused otherwise.
            if (uwbTryCount == 0) {
                SnackbarHelper.showSnackbar(this.rootView, pendingOperation == 9899 ?
                        R.string.digital_key_resumed : R.string.digital_key_paused);
            } else {
                // A negative try count carries an error code, so -5 appends "Error Code: 5"; in
                // both failure cases the switch flips back to undo the user's change.
                if(uwbTryCount < 0) {
                    sbFailed.append("\nError Code: " + uwbTryCount*-1);
                    // This setChecked reaches onPauseSwitchChanged while loadingState is false, so
                    // no new request is sent.
                    binding.toggleSwitch.setChecked(!binding.toggleSwitch.isChecked());
                } else {
                    binding.toggleSwitch.setChecked(!binding.toggleSwitch.isChecked());
                }

                showAlertDialog(
                        requireContext(),
                        "",
                        sbFailed.toString(),
                        getString(R.string.confirm),
                        null,
                        null);
            }
        } else {
            if (status == 0) {
                // Status 0 checks the switch when the try count is 0 and unchecks it otherwise.
                binding.toggleSwitch.setChecked(uwbTryCount == 0);
            } else {
                SnackbarHelper.showSnackbar(this.rootView, R.string.sdk_not_valid);
                handler.postDelayed(this::onTimeoutDelay, 1000);
            }
        }

        // Re-arms the pause switch 500 ms later, after the programmatic switch changes above have
        // already passed through its listener.
        handler.postDelayed(this::resumeDigitalKey, 500);
    }

    private void onCompletedDelay() {
        navigateToSettings();
    }

    private void onErrorDelay() {
        navigateToSettings();
    }

    private void onRegisterErrorDelay() {
        navigateToSettings();
    }

    private void onTimeoutDelay() {
        navigateToSettings();
    }

    /**
     * Turning loadingState on lets the next user toggle send a pause or resume request; it also
     * hides the progress indicator.
     */
    private void resumeDigitalKey() {
        viewModel.loadingState.set(true);
        connectionHelper.showProgress(false);
    }

    /**
     * Confirming runs deleteSdk with the current member id, and its result reaches the
     * deleteResult observer; declining goes back to settings.
     */
    private void onResumeConfirmed(Handler handler, boolean ok) {
        if(ok) {
            viewModel.deleteSdk(
                    viewModel.repository,
                    viewModel.subscriptions,
                    connectionHelper,
                    deviceId,
                    connectionHelper.getMemberId());
        } else {
            handler.post(this::onRegisterErrorDelay);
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
     * Pops back to the door lock settings destination without removing it, using the parent
     * fragment's nav controller.
     */
    public void navigateToSettings() {
        NavHostFragment.findNavController(getParentFragment()).popBackStack(R.id.doorlockSettingsFragment, false);
    }

    /**
     * The confirmation message embeds the stored member name, or an empty string if none is saved.
     */
    public final void confirmDeleteKey() {
        showAlertDialog(
                getActivity(),
                null,
                String.format(
                        getString(R.string.samsung_digital_key_del_msg),
                        connectionHelper.getPrefs().getString(AppConfig.KEY_MEMBER_NAME, "")),
                getString(R.string.delete),
                getString(R.string.cancel),
                this::onDeleteKeyConfirmed);
    }

    private void onPauseSwitchChanged(CompoundButton view, boolean checked) {
        // setChecked calls in onAdfKeyStatus come back through this listener. They run after
        // loadingState.set(false) in setupListeners and in the -9 branch, and only resumeDigitalKey
        // sets set(true) again.
        if(viewModel.loadingState.get()) {
            connectionHelper.showProgress(true);
            pendingOperation = checked ? 9899 : 9898;
            sendSdkRequest(pendingOperation,
                    viewModel.settings.getString("key_sp_service_id", ""),
                    DigitalKeySupport.getSkmsDeviceUid(viewModel.settings),
                    uwbInstanceUid);
        }
    }

    /**
     * Confirming clears needsDelete and sends request code 8899; a failure comes back to
     * onRegistrationResult with that code.
     */
    private void onDeleteKeyConfirmed(boolean ok) {
        if (ok) {
            needsDelete = false;
            connectionHelper.showProgress(true);
            sendSdkRequest(8899,
                    viewModel.settings.getString("key_sp_service_id", ""),
                    DigitalKeySupport.getSkmsDeviceUid(viewModel.settings),
                    uwbInstanceUid);
        }
    }

    /**
     * The boolean is ignored, because the dialog that uses this offers only a confirm button.
     */
    private void onDeleteConfirmed(boolean deleteKey) {
        NavHostFragment.findNavController(getParentFragment()).popBackStack(R.id.nav_home, false);
    }

    /**
     * Runs both after a pin-register "N" response and as an overridden callback. It first drops
     * all pending viewModel.mainHandler work, and each later step is null-checked, so it still
     * completes with no view or no parent fragment.
     */
    @Override
    public void onKeyDeleted() {
        try {
            if(viewModel.mainHandler != null) {
                viewModel.mainHandler.removeCallbacksAndMessages(null);
            }
        } catch(Exception e) {
            // ignore
        }

        View v = getView();
        Fragment fragment = getParentFragment();

        if(connectionHelper != null) {
            connectionHelper.getPrefs().remove("key_uwb_device_instance_uid".concat(".").concat(deviceId));
            connectionHelper.showProgress(false);
        }

        if(v != null) {
            SnackbarHelper.showSnackbarText(v, getString(R.string.deleted_sdk));
        }

        if(fragment != null) {
            NavHostFragment.findNavController(fragment).popBackStack(R.id.doorlockSettingsFragment, false);
        }
    }

    /**
     * A resId of 2 passes true as the last argument of connectUwbWithRetry, and any other value
     * passes false; the retry count always starts at 0.
     */
    @Override
    public void onRegistrationStep(int resId) {
        viewModel.connectUwbWithRetry(viewModel.repository,
                viewModel.subscriptions,
                connectionHelper,
                deviceId,
                0,
                resId == 2);
    }

    /**
     * Handles only results for request 8899, the delete request. PA error 2 shows an invalid-SDK
     * message and exits; 9 sets needsDelete and sends the 6898 request again; 8 swaps in a
     * cancelled message; a negative code is appended, so -3 gives "PA Error Code: 3"; other codes
     * keep the plain failure text and offer a retry.
     */
    @Override
    public void onRegistrationResult(int returnCode, int paErrorCode) {
        if (returnCode == 8899) {
            try {
                if (viewModel.mainHandler != null) {
                    viewModel.mainHandler.removeCallbacksAndMessages(null);
                }
            } catch (Exception e) {
                // ignore
            }

            StringBuilder sbFailed = new StringBuilder(getString(R.string.failed_del_sdk_msg));
            if (paErrorCode == 2) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(this::showErrorAndExit);
                return;
            } else if (paErrorCode == 9) {
                needsDelete = true;
                if (viewModel.settings != null) {
                    sendSdkRequest(6898,
                            viewModel.settings.getString("key_sp_service_id", ""),
                            DigitalKeySupport.getSkmsDeviceUid(viewModel.settings),
                            uwbInstanceUid);
                }
                return;
            } else if (paErrorCode == 8) {
                sbFailed = new StringBuilder(getString(R.string.cancelled_del_sdk_msg));
            } else if (paErrorCode < 0) {
                sbFailed.append("\nError Code: 1, PA Error Code: " + paErrorCode * -1);
            }

            // Copied to a final local because the lambda below can capture only an effectively
            // final variable, and sbFailed may be reassigned above.
            final StringBuilder msg = sbFailed;
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> showDeleteFailureDialog(msg));
        }
    }

    private void showDeleteFailureDialog(StringBuilder msg) {
        showAlertDialog(
                requireContext(),
                "",
                msg.toString(),
                getString(R.string.fgp_session_timeout_try_again),
                getString(R.string.cancel),
                (ok) -> onRetryChoice(ok));
    }

    /**
     * Retrying clicks the delete button again after 500 ms, which reopens the delete confirmation;
     * declining returns to settings.
     */
    private void onRetryChoice(boolean retry) {
        if(retry) {
            if(binding != null) {
                binding.actionButton.postDelayed(this::performDefaultClick, 500);
            }
        } else {
            navigateToSettings();
        }
    }

    private void performDefaultClick() {
        binding.actionButton.performClick();
    }

    private void showErrorAndExit() {
        if(rootView != null) {
            SnackbarHelper.showSnackbarText(rootView, getString(R.string.sdk_not_valid));
        }
        navigateToSettings();
    }

    /**
     * Injection runs before super.onAttach, the order Dagger's Android support expects, so
     * viewModelFactory is ready before onCreateView.
     */
    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}

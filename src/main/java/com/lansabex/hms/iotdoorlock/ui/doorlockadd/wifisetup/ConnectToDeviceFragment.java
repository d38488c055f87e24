/*
 * Runs the door lock registration step where the phone joins the door lock's own Wi-Fi access
 * point, then routes to the next screen. The user first sees a guide video and a prompt to confirm
 * a sound. The waiting-sound button then either opens a guide screen or starts a connection: a
 * WifiNetworkSpecifier request on Android Q and later, or a scan through ConnectToDeviceViewModel
 * before Q. Outcomes come back as LiveData values observed in initView, plus broadcast and
 * activity results, and each leads to a dialog or a navigation. The fragment's arguments Bundle is
 * mutated in place and forwarded to later screens, and static AppConfig fields carry state across
 * screens. Lifecycle order matters: onCreate builds the view model, onCreateView binds it, and
 * onActivityCreated reads arguments before wiring views and observers.
 */
package com.lansabex.hms.iotdoorlock.ui.doorlockadd.wifisetup;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PatternMatcher;
import android.provider.Settings;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.DoorlockRegFragment;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.GuideContentsResultVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.IxvaFenListResponse;
import com.lansabex.hms.iotdoorlock.network.models.help.FaqCategory;
import com.lansabex.hms.iotdoorlock.ui.HomeActivity;

import app.databinding.WebPageBinding;

import app.doorlock2.AppConfig;
import app.doorlock2.CommonUtil;
import app.doorlock2.ErrorCategory;
import app.doorlock2.ViewUtils;

import app.doorlock3.ConnectToDeviceViewModel;

import app.wifi.listener.ConnectionCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import log.Logger;

import wifi.WifiNetworkInfo;

public class ConnectToDeviceFragment extends DoorlockRegFragment implements View.OnClickListener {

    public static String TAG = "ConnectToDeviceFragment";
    public WebPageBinding binding;
    public View rootView;
    public ConnectToDeviceViewModel viewModel;

    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Copied from viewModel.connectingToDoorlock in readArguments; when true, setupViews skips the
     * sound prompt and goes straight to the network screen.
     */
    public boolean fromAlreadyRegistered;
    /**
     * Copied from viewModel.retrying; when true, startWifiConnection only flags hasWifiList
     * instead of scanning.
     */
    public boolean reRegisteredRequired;
    /**
     * Read from the "is_doorlock_network_change" argument, forwarded to the registrar, and used to
     * suppress the lost-network navigation in onLostNetworkChanged.
     */
    public boolean isDoorlockNetworkChange;
    /**
     * Mirrors the "showBeepSoundBtn" argument, which openFaq sets so that the primary-button
     * layout is restored when the user comes back from the FAQ.
     */
    public boolean showBeepSound;
    /**
     * Holds the single live ready receiver; registerReadyReceiver unregisters any previous one
     * before replacing it, and onDestroy unregisters the last.
     */
    public BroadcastReceiver readyReceiver;

    /**
     * In the old flow this decides whether the invalid-model and already-registered confirmations
     * open the mobile data dialog instead of leaving for the device screen.
     */
    public boolean usingMobileData;
    /**
     * Reset to 0 in initView and pre-incremented by every auto-connect failure dialog; once it
     * passes 3, the retry button label is passed as an empty string.
     */
    public int retryCount;
    /**
     * Set to true by onSuccess of the Q network request and back to false on onUnavailable,
     * onConnected or onTimeout.
     */
    public boolean connectionPending;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModelFactory is read here, so it has to be assigned before onCreate runs; the view
        // model is scoped to this fragment and survives configuration changes.
        viewModel =
                new ViewModelProvider(this, viewModelFactory).get(ConnectToDeviceViewModel.class);
        viewModel.filteredWifiSelected = false;
        // Marked as connecting up front only on Android Q and later, where the specifier-based
        // request is used.
        viewModel.connecting = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q;
        if (getArguments() != null) {
            // modelId is later matched against guide entries and passed to startWifiCheck, so it
            // must be set before the view and observers exist.
            viewModel.modelId =
                    getArguments().getString("selected_model_type");
        }
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_connect_to_device, container, false);

        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getActivity());
        binding.setClickListener(this);
        // Reset happens before initialisation on every view creation, including a return from the
        // back stack, so the view model state starts fresh for this screen.
        viewModel.resetValues();
        viewModel.initConnectToDoorLockWifi(true);

        // The new flow listens for the ready broadcast from the start; the old flow registers it
        // only after the manual Wi-Fi result in onActivityResult.
        if (AppConfig.isNewRegistrationFlow) {
            registerReadyReceiver();
        }

        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The binding observes under the activity, so it is let go with its view.
        binding.setLifecycleOwner(null);
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // The web view is resumed in onStart and paused in onStop; failures are only logged,
            // so a missing web view does not stop the lifecycle.
            binding.webView.onResume();
        } catch (Exception e) {
            Logger.tag(TAG).error(e.getMessage());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // readArguments must run before initView because setupViews reads fromAlreadyRegistered
        // and showBeepSound.
        super.onActivityCreated(savedInstanceState);
        Logger.tag(TAG).info("onActivityCreated called");
        readArguments();
        initView();
    }

    public final void readArguments() {
        Logger.tag(TAG)
                .debug("getData called  getArguments() : %s", getArguments());
        // With no arguments, every flag keeps its default of false, including the two that are
        // copied from the view model.
        if (getArguments() != null) {
            reRegisteredRequired = viewModel.retrying.get();
            fromAlreadyRegistered = viewModel.connectingToDoorlock.get();
            isDoorlockNetworkChange = getArguments().getBoolean("is_doorlock_network_change", false);
            usingMobileData = getArguments().getBoolean("KEY_USING_MOBILE_DATA", false);
            Logger.tag(TAG)
                    .debug("isReRegisteredRequired %b ", reRegisteredRequired);
            Logger.tag(TAG)
                    .debug("isFromAlreadyRegistred %b", fromAlreadyRegistered);
            Logger.tag(TAG)
                    .debug("isDoorlockNetworkChange %b", isDoorlockNetworkChange);
            showBeepSound = getArguments().getBoolean("showBeepSoundBtn", false);
            viewModel.doorlockRegistrar.isNetworkChangeRequest = isDoorlockNetworkChange;
            // A network change request both marks the registrar and makes it skip its TP check,
            // from the same flag.
            viewModel.doorlockRegistrar.setSkipTpCheck(isDoorlockNetworkChange);
        }
    }

    public final void initView() {
        Logger.tag(TAG).debug("initView called");
        setupToolbar();
        setupViews();
        // retryCount starts again at 0 on each view creation, so a returning user gets three more
        // retry offers.
        retryCount = 0;

        observeRegistrationStates();
        observeWifiStates();

        // The guide list is only requested while the phone is on a network other than the door
        // lock's.
        if (connectionHelper.isConnectedOutsideDoorlock()) {
            viewModel.fetchIxvaFen();
        }
        // Observed even when no fetch was started, because LiveData hands over any value already
        // held, so a previously loaded list still loads the video.
        viewModel.ixvaFen.observe(getViewLifecycleOwner(), this::onGuideListLoaded);
    }

    /**
     * A null response shows the network error dialog, and a false or null result shows the server
     * message dialog. Otherwise every guide entry whose model id equals viewModel.modelId loads
     * its video, in list order.
     */
    private void onGuideListLoaded(IxvaFenListResponse response) {
        if (response != null) {
            if (response.getResult() != null && response.getResult()) {
                if (response.getGuideList() != null) {
                    List<GuideContentsResultVO> guideList = response.getGuideList();
                    for (int i = 0; i < guideList.size(); i++) {
                        if (guideList.get(i).getModelId().equals(viewModel.modelId)) {
                            loadGuideVideo(guideList.get(i).getGuideUrl());
                        }
                    }
                }
            } else {
                showErrorDialog(response.getMessage(), response.getErrorMessage());
            }
        } else {
            showNetworkErrorDialog("");
        }
    }

    /**
     * A blank URL returns without touching the web view. Otherwise the untrimmed URL is split on
     * "?v=": for "watch?v=abc" the parts are "watch" and "abc", so the id is "abc". With no "?v="
     * there is one part, and the empty id is still passed to loadYoutubeVideo.
     */
    public final void loadGuideVideo(String guideUrl) {
        String trimmedUrl = CommonUtil.toTrimmedString(guideUrl);
        String videoId = "";
        if (trimmedUrl.equals("")) {
            return;
        }
        try {
            // the video id follows the "?v=" query parameter
            String[] parts = guideUrl.split("\\?v=");
            if (parts.length == 2) {
                videoId = parts[1];
            }
        } catch (Exception e) {
            Logger.tag(TAG).error(e);
        }
        ViewUtils.loadYoutubeVideo(binding.webView, videoId);
    }

    /**
     * Step count: hasExtraStep true shows "2/4" and false shows "2/3". Example: hasExtraStep
     * false, old flow, Android P device gives "2/3" first, then the block below overwrites it with
     * "2/4".
     */
    public final void setupViews() {

        ((TextView) binding.divider)
                .setText(getString(R.string.process_step_count_text,
                        AppConfig.hasExtraStep ? "2/4" : "2/3"));

        // Any of three conditions switches to the old door lock wording: an old lock, a supported
        // model, or Android P and later. Only supported models also get the new title and button
        // text.
        if (AppConfig.isOldDoorlock || viewModel.isModelSupported() || Build.VERSION.SDK_INT
                >= Build.VERSION_CODES.P) {
            binding.subtitleView.setText(getString(R.string.old_doorlock_start_registration_text));
            if (viewModel.isModelSupported()) {
                binding.titleView.setText(Html.fromHtml(getString(
                        R.string
                                .old_doorlock_start_registration_screen_details)));
                binding.secondaryButton
                        .setText(getString(R.string
                                .register_doorlock_i_heard_waiting_to_register_sound_old));
            }
            if (!AppConfig.isNewRegistrationFlow) {
                ((TextView) binding.divider)
                        .setText(getString(R.string.process_step_count_text, "2/4"));
            }
        }
        if (fromAlreadyRegistered) {
            Logger.tag(TAG)
                    .debug("isReRegisteredRequired %b ",
                            reRegisteredRequired);
            // A lock that is already registered needs no sound step, so the Wi-Fi list is flagged
            // as present and the user is sent on at once.
            viewModel.hasWifiList.set(true);
            navigateToConnectToNetwork();
        } else {
            // This is posted on the button view, not on cannotHearSoundHandler, so onPause does not cancel it.
            // The secondary button still appears 5 s (5 * 1000 ms) after setup.
            binding.secondaryButton
                    .postDelayed(this::showHearSoundPrompt, 5 * 1000);
            // The handler is created once and reused across view recreations, so onPause can
            // always clear the same queue.
            if (cannotHearSoundHandler == null) {
                cannotHearSoundHandler = new Handler();
            }
            // Posted through cannotHearSoundHandler so that onPause can remove it with
            // removeCallbacksAndMessages(null) if it has not run yet.
            cannotHearSoundHandler.post(this::showCannotHearSound);
        }

        // A true value hides the progress indicator that the connection attempt showed.
        viewModel.doorlockWifiConnected.observe(getViewLifecycleOwner(), this::onDoorlockWifiConnected);
        // When returning from the FAQ with the primary button shown, the secondary button and
        // footer are hidden so that layout is restored.
        if (showBeepSound) {
            binding.secondaryButton.setVisibility(View.GONE);
            binding.primaryButton.setVisibility(View.VISIBLE);
            binding.footerView.setVisibility(View.GONE);
        }

        // A true value moves to the progress screen and is then reset in onProgressRequested.
        viewModel.busy.observe(getViewLifecycleOwner(), this::onProgressRequested);
    }

    public final void setupToolbar() {
        setToolbarNavIcon(R.drawable.ic_back_arrow);
        setActionBarVisibility(View.VISIBLE);
    }

    /**
     * Null until setupViews takes the not-yet-registered path; shared with onPause, which clears
     * its pending messages.
     */
    public Handler cannotHearSoundHandler;

    /**
     * Runs 5 s after setupViews through the button's own queue and reveals the secondary button in
     * place of the footer.
     */
    private void showHearSoundPrompt() {
        binding.secondaryButton.setVisibility(View.VISIBLE);
        binding.footerView.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the help text in the host activity's action bar; the host must be a HomeActivity for
     * the cast in showStatusMessage.
     */
    private void showCannotHearSound() {
        showStatusMessage(R.string.doorlock_register_connect_to_doorlock_cannot_hear_that_sound);
    }

    @Override
    public void onPause() {
        super.onPause();
        ((HomeActivity) getActivity()).setActionBarHelpTitleVisibility(View.GONE);
        if (cannotHearSoundHandler != null) {
            // cannotHearSoundHandler exists only when setupViews took the not-yet-registered path.
            cannotHearSoundHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Every observer is bound to the view lifecycle, so it is dropped with the view and added
     * again by the next initView without doubling up.
     */
    public final void observeRegistrationStates() {
        viewModel.scanResultList.observe(getViewLifecycleOwner(), new ModelListObserver());
        viewModel.registrationFailed.observe(getViewLifecycleOwner(), this::onAutoConnectFailed);
        viewModel.duplicateRegistration.observe(getViewLifecycleOwner(), this::onLostNetworkChanged);
        viewModel.scanFailed.observe(getViewLifecycleOwner(), this::onAlreadyRegisteredChanged);
        viewModel.modelNotAvailable.observe(getViewLifecycleOwner(), this::onInvalidModelChanged);
        viewModel.filteredWifiList.observe(getViewLifecycleOwner(), this::onScannedNetworksChanged);
        viewModel.doorlockNotConnected
                .observe(getViewLifecycleOwner(), this::onLostNetworkRequested);
    }

    /**
     * Wi-Fi disabled, session error and failed connection each map to their own dialog or network
     * request below.
     */
    public final void observeWifiStates() {
        viewModel.wifiDisabled.observe(getViewLifecycleOwner(), this::onWifiDisabledChanged);
        viewModel.sessionError.observe(getViewLifecycleOwner(), this::onMobileDataOffChanged);
        viewModel.wifiConnectionFailed.observe(getViewLifecycleOwner(), this::onWifiRequestChanged);
    }

    private void onLostNetworkRequested(Boolean shouldNavigate) {
        if (shouldNavigate) {
            navigateToLostNetwork();
        }
    }

    /**
     * A non-empty list is stored in AppConfig.wifiList. The LiveData is then cleared before
     * navigating, so re-observing after a return does not hand over the old list and navigate
     * again. An empty or null list does nothing.
     */
    private void onScannedNetworksChanged(ArrayList<WifiNetworkInfo> wifiList) {
        if (wifiList != null && !wifiList.isEmpty()) {
            AppConfig.wifiList = wifiList;
            viewModel.filteredWifiList.setValue(null);
            NavHostFragment.findNavController(this)
                    .navigate(R.id.connectToDoorlockWiFiFragment, getArguments());
        }
    }

    /**
     * The same resource is filled in two orders. For Korean, the country code fills the first
     * placeholder and the model name the second; for any other language, the order is reversed.
     */
    private void onInvalidModelChanged(Boolean invalidModel) {
        if (invalidModel != null && invalidModel) {
            String textBecauseOfLocaleIsShit;

            if (Locale.getDefault().getLanguage().equalsIgnoreCase("ko")) {
                textBecauseOfLocaleIsShit =
                        String.format(getString(R.string.doorlock_reg_invalid_model),
                                connectionHelper.getCountryCode(), AppConfig.modelName);
            } else {
                textBecauseOfLocaleIsShit =
                        String.format(getString(R.string.doorlock_reg_invalid_model),
                                AppConfig.modelName, connectionHelper.getCountryCode());
            }

            // Only an OK button is offered, so just a positive result reaches
            // onInvalidModelConfirmed.
            showAlertDialog(getActivity(), null,
                    textBecauseOfLocaleIsShit, getString(R.string.ok), null, this::onInvalidModelConfirmed);
        }
    }

    /**
     * Old flow with mobile data in use asks the user to re-enable mobile data first; every other
     * case returns to the device screen.
     */
    private void onInvalidModelConfirmed(boolean result) {
        if (result) {
            if (!AppConfig.isNewRegistrationFlow && usingMobileData) {
                showMobileDataDialog();
            } else {
                NavHostFragment.findNavController(this)
                        .navigate(R.id.action_connectToDeviceFragment_to_nav_device);
            }
        }
    }

    private void onAlreadyRegisteredChanged(Boolean alreadyRegistered) {
        // Fires on the view model's scanFailed value and shows the already-registered message with
        // a single confirm button.
        if (alreadyRegistered) {
            showSimpleAlertDialog(getContext(), "",
                    getString(R.string.doorlock_register_already_registered_screen_title),
                    getString(R.string.confirm), null, this::onAlreadyRegisteredConfirmed);
        }
    }

    /**
     * The result is ignored, so closing the dialog in any way takes the same route as confirming.
     */
    private void onAlreadyRegisteredConfirmed(boolean result) {
        if (!AppConfig.isNewRegistrationFlow && usingMobileData) {
            showMobileDataDialog();
        } else {
            NavHostFragment.findNavController(this)
                    .navigate(R.id.action_connectToDeviceFragment_to_nav_device);
        }
    }

    private void onAutoConnectFailed(Boolean failed) {
        if (failed != null && failed) {
            showAutoConnectFailedDialog();
        }
    }

    /**
     * The error type 1 and protocol flag are written into this fragment's own arguments bundle,
     * the same object passed on. A network change request skips this navigation.
     */
    private void onLostNetworkChanged(Boolean duplicateRegistration) {
        if (duplicateRegistration != null && duplicateRegistration) {
            if (!isDoorlockNetworkChange) {
                Bundle bundle = getArguments();
                bundle.putInt("doorlock_registered_error_type", 1);
                bundle.putBoolean("KEY_IS_NEW_PROTOCOL_FOR_OLD_DOORLOCK",
                        viewModel.skipRegistration);
                NavHostFragment.findNavController(this)
                        .navigate(R.id.doorlockAddLostNetworkFragment, bundle);
            }
        }
    }

    private void onDoorlockWifiConnected(Boolean connected) {
        if (connected) {
            connectionHelper.showProgress(false);
        }
    }

    /**
     * Uses the parent fragment's navigation controller. Busy is reset after navigating so a later
     * redelivery of true does not navigate twice.
     */
    private void onProgressRequested(Boolean isBusy) {
        if (isBusy) {
            NavHostFragment.findNavController(getParentFragment())
                    .navigate(R.id.action_connectToDeviceFragment_to_doorlockAddProgressFragment,
                            getArguments()); // Navigate to doorlock add progess
            viewModel.busy.setValue(false);
        }
    }

    /**
     * Each call installs a fresh click listener on the activity's help text, replacing any earlier
     * one, so a tap opens this screen's FAQ.
     */
    public final void showStatusMessage(int messageRes) {
        ((HomeActivity) getActivity()).setActionBarHelpTitle(messageRes);
        ((HomeActivity) getActivity()).setActionBarHelpTitleVisibility(View.VISIBLE);
        if (((HomeActivity) getActivity()).getRightHelpTextView() != null) {
            ((HomeActivity) getActivity()).getRightHelpTextView()
                    .setOnClickListener((view) -> {
                        openFaq(view);
                    });
        }
    }

    /**
     * The FAQ category carries the current destination id, so the FAQ list knows which screen it
     * was opened from.
     */
    private void openFaq(View view) {
        Bundle bundle = new Bundle();
        ErrorCategory category = new ErrorCategory(getContext(), "002");
        bundle.putParcelable("KEY_FAQ_CAT", new FaqCategory(category.getCategoryCode(),
                category.getCode(), category.getCategoryTitle(),
                NavHostFragment.findNavController(this).getCurrentDestination().getId()));
        // A visible primary button is recorded in the arguments, which readArguments turns into
        // showBeepSound when this fragment is recreated on return.
        if (binding.primaryButton.getVisibility() == View.VISIBLE) {
            getArguments().putBoolean("showBeepSoundBtn", true);
        }
        NavHostFragment.findNavController(this).navigate(R.id.nav_faqList, bundle);
    }

    public final void navigateToLostNetwork() {
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                // Error type 0 marks a failed Wi-Fi connection, against 1 for the duplicate case
                // in onLostNetworkChanged. The fixed Korean message is added only for a Korean
                // default language.
                bundle.putInt("doorlock_registered_error_type", 0);
                if (Locale.getDefault().getLanguage().equalsIgnoreCase("ko")) {
                    bundle.putString(
                            "doorlock_registered_error_message", "도어록 Wi-Fi 연결 실패");
                }
                NavHostFragment.findNavController(this)
                        .navigate(R.id.doorlockAddLostNetworkFragment, bundle);
            }
        } catch (Exception e) {
            Logger.tag(TAG).error(e, "Failed to navigate");
        }
    }

    public final void navigateToConnectToNetwork() {
        Logger.tag(TAG).debug("onConnectToNetwork called %s", getArguments());

        if (getArguments() != null) {
            Bundle bundle = getArguments();
            try {
                // skipRegistration, which the ready receiver may set from its "isMQTT" extra, is
                // forwarded as the protocol flag for the next screen.
                bundle.putBoolean("KEY_IS_NEW_PROTOCOL_FOR_OLD_DOORLOCK",
                        viewModel.skipRegistration);

                // Navigation goes through the parent fragment's controller; without a parent,
                // nothing happens.
                if (getParentFragment() != null) {
                    NavHostFragment.findNavController(getParentFragment())
                            .navigate(R.id.connectToNetworkFragment, bundle);
                }
            } catch (Exception e) {
                Logger.tag(TAG)
                        .error(e.getMessage());
            }
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.beepSoundBtn:
                Logger.tag(TAG).debug("beepSoundBtn clicked");
                navigateToConnectToNetwork();
                break;
            // Waiting-sound path: hasExtraStep always goes to the guide. The new flow sends Huawei
            // phones on Q or later to the guide and connects directly on other phones. The old
            // flow sends old locks or Android P and later to the guide, and otherwise starts the
            // scan-based connection.
            case R.id.waitingSoundBtn:
                if (AppConfig.hasExtraStep) {
                    NavHostFragment.findNavController(this)
                            .navigate(R.id.connectToDeviceGuideFragment,
                                    getArguments());
                    return;
                }
                if (AppConfig.isNewRegistrationFlow) {
                    if (android.os.Build.MANUFACTURER
                            .equalsIgnoreCase("huawei") && Build.VERSION.SDK_INT
                            >= Build.VERSION_CODES.Q) {
                        NavHostFragment.findNavController(this)
                                .navigate(R.id.connectToDeviceGuideFragment,
                                        getArguments());
                    } else {
                        binding.secondaryButton.setVisibility(View.GONE);
                        binding.footerView.setVisibility(View.VISIBLE);
                        ((HomeActivity) getActivity())
                                .setActionBarHelpTitle(R.string.doorlock_register_connect_to_doorlock_cannot_hear_beep_help);
                        ((HomeActivity) getActivity()).setActionBarHelpTitleVisibility(View.VISIBLE);
                        connectToDoorlockWifi();
                    }
                } else if (AppConfig.isOldDoorlock || Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    //Navigate guide
                    NavHostFragment.findNavController(this)
                            .navigate(R.id.connectToDeviceGuideFragment, getArguments());
                } else {
                    binding.secondaryButton.setVisibility(View.GONE);
                    binding.footerView.setVisibility(View.VISIBLE);
                    ((HomeActivity) getActivity())
                            .setActionBarHelpTitle(R.string.doorlock_register_connect_to_doorlock_cannot_hear_beep_help);
                    ((HomeActivity) getActivity()).setActionBarHelpTitleVisibility(View.VISIBLE);

                    startWifiConnection(false);
                }
                break;
        }
    }

    /**
     * filterWifi is true only when called from scheduleWifiConnection after Wi-Fi was turned on;
     * the other calls pass false.
     */
    public final void startWifiConnection(boolean filterWifi) {
        Logger.tag(TAG).debug("startWiFiConnection called : %b ",
                reRegisteredRequired);
        if (!reRegisteredRequired) {
            //get the scanresult
            viewModel.scanAndConnectToDoorLockWifi(filterWifi);
        } else {
            viewModel.hasWifiList.set(true);
        }
    }

    /**
     * Confirming opens settings with navigate true, so the result code is
     * REQUEST_MOBILE_DATA_CHANGE and onActivityResult waits for the lock to be ready.
     */
    public final void showMobileDataDialog() {
        showSimpleAlertDialog(getActivity(), "", getString(R.string.re_on_mobile_data),
                getString(R.string.go_to_setting), getString(R.string.cancel), this::onMobileDataDialogConfirmed);
    }

    public final void showAutoConnectFailedDialog() {
        // Example: the first three failures raise retryCount to 1, 2 and 3 and show the retry
        // label; the fourth makes it 4, which is over 3, so an empty label is passed.
        showCloseableDialog(getContext(), true,
                getString(R.string.failed_to_auto_connect_ap),
                getString(R.string.connecting_manually),
                ++retryCount > 3 ? "" : getString(R.string.doorlock_register_lost_network_tryagain_btn),
                this::onConnectRetryResult, this::navigateBackFromLostNetwork);
    }

    /**
     * A true result sends the user to the manual guide. Otherwise the filter choice is cleared and
     * the connection set-up reinitialised before connecting again, so the retry starts from the
     * same state as the first try.
     */
    private void onConnectRetryResult(boolean connectManually) {
        if (connectManually) {
            //and pass the connect to device guide
            try {
                NavHostFragment.findNavController(this)
                        .navigate(R.id.connectToDeviceGuideFragment,
                                getArguments());
            } catch (Exception e) {
                Logger.tag(TAG)
                        .error(e.getMessage());
            }
        } else {
            viewModel.filteredWifiSelected = false;
            viewModel
                    .initConnectToDoorLockWifi(true);
            connectToDoorlockWifi();
        }
    }

    /**
     * Close handler for the failure dialog; it steps back from this screen through the parent's
     * controller.
     */
    private void navigateBackFromLostNetwork(View view) {
        try {
            if (getParentFragment() != null) {
                NavHostFragment.findNavController(getParentFragment())
                        .navigateUp();
            }
        } catch (Exception e) {
            Logger.tag(TAG).error(e.getMessage());
        }
    }

    private void onMobileDataOffChanged(Boolean sessionError) {
        // The session-error dialog opens settings with navigate false, so the result comes back as
        // REQUEST_MOBILE_DATA_CHANGE_SETTING and the Wi-Fi state is checked 2 s later.
        if (sessionError) {
            showAlertDialog(getActivity(), "", getString(R.string.mobile_data_off_msg),
                    getString(R.string.go_to_setting), getString(R.string.cancel), this::onMobileDataDialogResult);
        }
    }

    private void onMobileDataDialogResult(boolean result) {
        if (result) {
            openDataUsageSettings(false);
        }
    }

    private void onMobileDataDialogConfirmed(boolean result) {
        if (result) {
            openDataUsageSettings(true);
        }
    }

    private void onWifiDisabledChanged(Boolean wifiDisabled) {
        Logger.tag(TAG).debug("isWiFiDisabled observe called");
        if (wifiDisabled) {
            showAlertDialog(getActivity(), null,
                    getString(R.string.doorlock_register_wifi_disabled_warning), getString(R.string.doorlock_register_wifi_disabled_turn_on_wifi),
                    getString(R.string.cancel), this::scheduleWifiConnection);
        }
    }

    /**
     * Waits 3000 ms on the main thread's queue before scanning with the filter, giving Wi-Fi time
     * to come up after the user turned it on.
     */
    private void scheduleWifiConnection(boolean allowWifi) {
        if (allowWifi) {
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    startWifiConnection(true);
                }
            };
            handler.sendEmptyMessageDelayed(0, 3000);
        }
    }

    private void onWifiRequestChanged(Boolean wifiConnectionFailed) {
        // Fallback request for any Wi-Fi network without the internet capability. Connecting
        // starts the lock's Wi-Fi check; timeout or unavailability shows the failure dialog, which
        // also counts towards retryCount.
        if (wifiConnectionFailed) {
            NetworkRequest request =
                    new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                            .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            .build();
            requestNetwork(request, new ConnectionCallback() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConnected() {
                    try {
                        viewModel.doorlockRegistrar.startWifiCheck(viewModel.modelId);
                    } catch (Exception e) {
                        Logger.tag(TAG)
                                .error(e.getMessage());
                    }
                }

                @Override
                public void onTimeout() {
                    try {
                        showAutoConnectFailedDialog();
                    } catch (Exception e) {
                        Logger.tag(TAG)
                                .error(e.getMessage());
                    }
                }

                @Override
                public void onUnavailable() {
                    try {
                        showAutoConnectFailedDialog();
                    } catch (Exception e) {
                        Logger.tag(TAG)
                                .error(e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Static, so it holds no reference to the fragment; a null list is only logged and leaves
     * AppConfig.wifiList unchanged.
     */
    public static class ModelListObserver implements Observer<ArrayList<WifiNetworkInfo>> {
        @Override
        public void onChanged(ArrayList<WifiNetworkInfo> scanResultList) {
            if (scanResultList != null) {
                AppConfig.wifiList = scanResultList;
            } else {
                Logger.tag(TAG).debug("Failed to get the list");
            }
        }
    }

    /**
     * Q and later open the internet connectivity panel; earlier versions open the data usage
     * screen by explicit component. If launching throws, the main settings screen is opened with
     * the same request code. The web view is then blanked so the video stops.
     */
    public final void openDataUsageSettings(boolean navigate) {
        try {
            ((HomeActivity) getActivity()).setExternalActivityLaunched(true);
        } catch (Exception e) {
            Logger.tag(TAG).error(e);
        }
        try {
            Intent dataUsageIntent = new Intent();
            dataUsageIntent.setComponent(new ComponentName("com.android.settings",
                    "com.android.settings.Settings$DataUsageSummaryActivity"));
            Intent intent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    ? new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY) : dataUsageIntent;
            startActivityForResult(intent, navigate ? REQUEST_MOBILE_DATA_CHANGE : REQUEST_MOBILE_DATA_CHANGE_SETTING);
        } catch (Exception e) {
            Logger.tag(TAG).debug(CommonUtil.toTrimmedString(e.getMessage()));
            startActivityForResult(new Intent(Settings.ACTION_SETTINGS),
                    navigate ? REQUEST_MOBILE_DATA_CHANGE : REQUEST_MOBILE_DATA_CHANGE_SETTING);
        }
        try {
            binding.webView.loadUrl("about:blank");
        } catch (Exception e) {
            Logger.tag(TAG).error(e);
        }
    }

    /**
     * Each of these four codes selects its own branch in onActivityResult; any other code goes to
     * the superclass.
     */
    private static final int REQUEST_MOBILE_DATA_CHANGE = 50997;
    private static final int REQUEST_MOBILE_DATA_CHANGE_SETTING = 50998;
    private static final int REQUEST_MANUAL_WIFI = 50996;
    private static final int REQUEST_CHANGE_SYSTEM_SETTING = 9198;

    /**
     * Branches that act after a delay set handler and delayMs and share the single post at the
     * end; the others return early. resultCode is not checked for these four codes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Handler handler;
        int delayMs;
        if (requestCode == REQUEST_MOBILE_DATA_CHANGE_SETTING) {
            Logger.tag(TAG).debug("Mobile data off callback");
            viewModel.ixvaFenLoading.set(true);
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // After 2 s, a connected and active door lock Wi-Fi starts the check;
                    // otherwise registrationFailed drives the auto-connect failure dialog through
                    // its observer.
                    if (connectionHelper.isDoorLockWifiConnected()
                            && connectionHelper.isWifiActive(getContext())) {
                        viewModel.doorlockRegistrar
                                .startWifiCheck(viewModel.modelId);
                    } else {
                        viewModel.registrationFailed.setValue(true);
                    }
                }
            };
            delayMs = 2000;
        } else if (requestCode == REQUEST_MOBILE_DATA_CHANGE) {
            // Returning from the mobile data dialog's settings screen polls until the phone is
            // back on an outside network.
            waitForDoorlockReady();
            return;
        } else if (requestCode == REQUEST_MANUAL_WIFI) {
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    connectionHelper.showProgress(false);
                    WifiManager wifiMgr =
                            (WifiManager) getContext().getApplicationContext()
                                    .getSystemService(Context.WIFI_SERVICE);
                    WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
                    String ssid = wifiInfo.getSSID();
                    // WifiInfo.getSSID() wraps a UTF-8 name in double quotes, so contains() is
                    // used rather than equals(). A connected SSID of "ABC" with the quotes still
                    // matches AppConfig.doorlockSsidPrefix ABC.
                    if (ssid.contains(AppConfig.doorlockSsidPrefix)) {
                        // && binds tighter than ||, so this reads as old lock OR (Android P or
                        // later AND supported model).
                        if (AppConfig.isOldDoorlock || Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                                && viewModel.isModelSupported()) {
                            // The ready broadcast now decides when to move on, so both buttons are
                            // hidden and only the footer stays.
                            registerReadyReceiver();
                            binding.secondaryButton.setVisibility(View.GONE);
                            binding.primaryButton.setVisibility(View.GONE);
                            binding.footerView.setVisibility(View.VISIBLE);
                        } else {
                            binding.secondaryButton.setVisibility(View.GONE);
                            binding.footerView.setVisibility(View.VISIBLE);
                            ((HomeActivity) getActivity())
                                    .setActionBarHelpTitle(R.string.doorlock_register_connect_to_doorlock_cannot_hear_beep_help);
                            ((HomeActivity) getActivity()).setActionBarHelpTitleVisibility(View.VISIBLE);
                        }
                        viewModel.onDoorlockWiFiConnected(true);
                    }
                }
            };
            delayMs = 3000;
        } else if (requestCode == REQUEST_CHANGE_SYSTEM_SETTING) {
            // Returning from the write-settings screen retries the connection, which checks the
            // permission again.
            connectToDoorlockWifi();
            return;
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        handler.sendEmptyMessageDelayed(0, delayMs);
    }

    /**
     * The first check runs after 5 s, then every 3 s until isConnectedOutsideDoorlock() is true,
     * for example at 5, 8 and 11 s, or until the screen's view is gone. The progress indicator
     * stays on until then.
     */
    public final void waitForDoorlockReady() {
        // let's wait for sometime to connect with the door lock network
        connectionHelper.showProgress(true);
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Stops the polling loop once the view is destroyed, so no navigation is attempted
                // on a detached fragment.
                if (getView() == null) {
                    return;
                }
                if (connectionHelper.isConnectedOutsideDoorlock()) {
                    // Show the main page
                    connectionHelper.showProgress(false);
                    NavHostFragment.findNavController(getParentFragment())
                            .navigate(R.id.action_connectToDeviceFragment_to_nav_device);
                } else {
                    // Re-posts on the same handler, giving the 3 s interval after the first 5 s
                    // check.
                    sendEmptyMessageDelayed(0, 3000);
                }
            }
        };
        handler.sendEmptyMessageDelayed(0, 5000);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Clears any progress indicator left showing when an external settings screen
            // returned.
            connectionHelper.showProgress(false);
        } catch (Exception e) {
            Logger.tag(TAG).error(e.getMessage());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Pairs with onResume in onStart so the video does not play while the screen is
            // hidden.
            binding.webView.onPause();
        } catch (Exception e) {
            Logger.tag(TAG).error(e.getMessage());
        }
    }

    /**
     * Only when all four saved AppConfig values are non-null are they copied, with usingMobileData
     * and the protocol flag, into the arguments, and true returned. If any is null, nothing is
     * written and false is returned. The result is logged at error level either way.
     */
    public final boolean hasSavedWifiCredentials() {
        boolean hasAlreadyTried = false;
        if (AppConfig.connectedSsid != null && AppConfig.connectedEncodedSsid != null
                && AppConfig.connectedAuthMode != null && AppConfig.connectedSsidPassword != null) {
            getArguments().putString("DOORLOCK_CONNECTED_SSID", AppConfig.connectedSsid);
            getArguments().putString("DOORLOCK_CONNECTED_ENCODED_SSID",
                    AppConfig.connectedEncodedSsid);
            getArguments().putString("KEY_DOORLOCK_CONNECTED_AUTHMODE", AppConfig.connectedAuthMode);
            getArguments().putString("DOORLOCK_CONNECTED_SSID_PWD",
                    AppConfig.connectedSsidPassword);
            getArguments().putBoolean("KEY_USING_MOBILE_DATA", usingMobileData);
            getArguments().putBoolean("KEY_IS_NEW_PROTOCOL_FOR_OLD_DOORLOCK",
                    AppConfig.isNewProtocolForOldDoorlock);
            hasAlreadyTried = true;
        }
        Logger.tag(TAG)
                .error("called checkAlreadyTry(). return : " + hasAlreadyTried);
        return hasAlreadyTried;
    }

    /**
     * Three routes. An already connected, active door lock Wi-Fi starts the check at once. Q and
     * later request the network through a specifier, but only with write-settings permission, and
     * otherwise ask for it. Earlier versions show progress and scan through the view model.
     */
    public final void connectToDoorlockWifi() {
        if (connectionHelper.isDoorLockWifiConnected() && connectionHelper
                .isWifiActive(getContext())) {
            viewModel.doorlockRegistrar.startWifiCheck(viewModel.modelId);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (Settings.System.canWrite(getContext())) {
                WifiNetworkSpecifier.Builder builder = new WifiNetworkSpecifier.Builder();
                // Supported models match any SSID starting with AppConfig.doorlockSsidPrefix (PATTERN_PREFIX).
                // Other models need the exact SSID.
                if (viewModel.isModelSupported()) {
                    builder.setSsidPattern(new PatternMatcher(AppConfig.doorlockSsidPrefix, PatternMatcher.PATTERN_PREFIX));
                } else {
                    builder.setSsid(AppConfig.doorlockSsidPrefix);
                }
                WifiNetworkSpecifier specifier = builder.build();
                // Removing the internet capability lets the request be met by the lock's access
                // point, which need not offer internet.
                NetworkRequest request =
                        new NetworkRequest.Builder().addTransportType(
                                NetworkCapabilities.TRANSPORT_WIFI)
                                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                                .setNetworkSpecifier(specifier)
                                .build();
                requestNetwork(request, new ConnectionCallback() {
                    @Override
                    public void onUnavailable() {
                        connectionPending = false;
                        connectionHelper.showProgress(false);

                    }

                    @Override
                    public void onConnected() {
                        connectionPending = false;
                        connectionHelper.showProgress(false);
                        // hasSavedWifiCredentials runs first and fills the arguments even when
                        // hasRegisteredDoorlock is false; the dialog then reads the SSID it just
                        // wrote.
                        if (hasSavedWifiCredentials() && AppConfig.hasRegisteredDoorlock) {
                            try {
                                showAlertDialog(getActivity(), null,
                                        "기존에 등록하던 정보가 있습니다. 계속 사용하시겠습니까?\nWi-Fi : " + getArguments()
                                                .getString("DOORLOCK_CONNECTED_SSID", ""), getString(R.string.ok),
                                        getString(R.string.cancel), this::confirmReuse);
                            } catch (Exception e) {
                                Logger.tag(TAG).error(e.getMessage());
                            }

                        } else {
                            try {
                                viewModel.doorlockRegistrar.startWifiCheck(viewModel.modelId);
                            } catch (Exception e) {
                                Logger.tag(TAG)
                                        .error(e.getMessage());
                            }
                        }
                    }

                    // Reusing posts busy true, which onProgressRequested turns into the progress
                    // screen with the saved credentials in the arguments; declining starts a fresh
                    // Wi-Fi check.
                    private void confirmReuse(boolean result) {
                        if (result) {
                            viewModel.busy.postValue(true);
                        } else {
                            try {
                                viewModel.doorlockRegistrar.startWifiCheck(viewModel.modelId);
                            } catch (Exception e) {
                                Logger.tag(TAG)
                                        .error(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onTimeout() {
                        connectionPending = false;
                        connectionHelper.showProgress(false);
                        try {
                            showCloseableDialog(getContext(), true,
                                    getString(R.string.failed_to_auto_connect_ap),
                                    getString(R.string.connecting_manually),
                                    ++retryCount > 3 ? "" : getString(R.string.doorlock_register_lost_network_tryagain_btn),
                                    this::onRetryResult, (v) -> {
                                        try {
                                            if (getParentFragment() != null) {
                                                NavHostFragment.findNavController(getParentFragment())
                                                        .navigateUp();
                                            }
                                        } catch (Exception e) {
                                            Logger.tag(TAG)
                                                    .error(e.getMessage());
                                        }
                                    });
                        } catch (Exception e) {
                            Logger.tag(TAG)
                                    .error(e.getMessage());
                        }
                    }

                    // A true result goes to the manual guide through the parent's controller.
                    // Otherwise the retry is run on the UI thread, since the callback thread is
                    // not known here.
                    private void onRetryResult(boolean result) {
                        if (result) {
                            try {
                                NavHostFragment.findNavController(getParentFragment())
                                        .navigate(R.id.connectToDeviceGuideFragment,
                                                getArguments());
                            } catch (Exception e) {
                                Logger.tag(TAG)
                                        .error(e.getMessage());
                            }
                        } else if (getActivity() != null) {
                            getActivity().runOnUiThread(this::retryConnect);
                        }
                    }

                    // Calls the fragment's connectToDoorlockWifi, which builds and sends a new
                    // network request.
                    private void retryConnect() {
                        connectToDoorlockWifi();
                    }

                    @Override
                    public void onSuccess() {
                        connectionPending = true;
                        connectionHelper.showProgress(false);
                    }
                });
                SpannableStringBuilder progressText =
                        new SpannableStringBuilder(getString(R.string.finding_doorlock));
                SpannableStringBuilder noticeText =
                        new SpannableStringBuilder(getString(R.string.finding_doorlock_notice));
                // The bold span covers the whole notice, from 0 to its length, before it is
                // appended after the plain progress text.
                noticeText.setSpan(new StyleSpan(Typeface.BOLD), 0, noticeText.toString().length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                progressText.append(noticeText);
                connectionHelper.showProgressWithText(true, progressText);
                viewModel.scanStarted.set(true);
                try {
                    // The video is paused while the phone leaves its current network to join the
                    // lock.
                    binding.webView.onPause();
                } catch (Exception e) {
                    Logger.tag(TAG).error(e.getMessage());
                }
            } else {
                try {
                    ((HomeActivity) getActivity()).setExternalActivityLaunched(true);
                } catch (Exception e) {
                    Logger.tag(TAG).error(e);
                }
                showAlertDialog(getContext(), "", getString(R.string.ask_system_setting_change_permission),
                        getString(R.string.go_to_allow),
                        getString(R.string.connecting_manually), this::onWriteSettingsPermissionResult);
            }
        } else {
            // Before Q the view model scan does the connecting, so only a progress message is
            // shown and the web view stops loading.
            connectionHelper.showProgressWithMessage(true, getString(R.string.connecting_doorlock));
            viewModel.scanStarted.set(true);
            try {
                binding.webView.stopLoading();
            } catch (Exception e) {
                Logger.tag(TAG).error(e.getMessage());
            }
            startWifiConnection(false);
        }
    }

    /**
     * Allowing opens this package's write-settings page with REQUEST_CHANGE_SYSTEM_SETTING, so
     * onActivityResult retries the connection; declining sends the user to the manual guide.
     */
    private void onWriteSettingsPermissionResult(boolean allow) {
        if (allow) {
            //turn on the permission
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            intent.setData(Uri.parse("package:" + getContext().getPackageName()));
            startActivityForResult(intent, REQUEST_CHANGE_SYSTEM_SETTING);
        } else {
            try {
                NavHostFragment.findNavController(this)
                        .navigate(R.id.connectToDeviceGuideFragment,
                                getArguments());
            } catch (Exception e) {
                Logger.tag(TAG)
                        .error(e.getMessage());
            }
        }
    }

    /**
     * Unregistering first keeps a single receiver when this runs twice, from onCreateView and from
     * the manual Wi-Fi result. Failures from unregistering are caught and logged.
     */
    public final void registerReadyReceiver() {
        try {
            if (getContext() != null && readyReceiver != null) {
                getContext().unregisterReceiver(readyReceiver);
            }
        } catch (Exception e) {
            Logger.tag(TAG).error(e);
        }
        readyReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only an intent with "ready" true acts. The receiver unregisters itself and
                // stores "isMQTT" into skipRegistration, then moves on unless "fromAlreadyReg" is
                // true.
                if (intent != null && intent
                        .getBooleanExtra("ready", false)) {
                    try {
                        if (getContext() != null) {
                            getContext().unregisterReceiver(readyReceiver);
                        }
                        viewModel.skipRegistration = intent.getBooleanExtra("isMQTT", false);
                    } catch (Exception e) {
                        Logger.tag(TAG).error(e);
                    }
                    if (!intent.getBooleanExtra("fromAlreadyReg", false)) {
                        navigateToConnectToNetwork();
                    }

                }
            }
        };
        try {
            if (getContext() != null) {
                // The action to listen for comes from connectionHelper; registration failures are
                // logged and leave the receiver unregistered.
                getContext().registerReceiver(readyReceiver,
                        new IntentFilter(connectionHelper.getReadyRegOldAction()));
            }
        } catch (Exception e) {
            Logger.tag(TAG).error(e, "register receiver failed");
        }
    }

    @Override
    public void onDestroy() {
        // Clears the view model handler's pending messages and unregisters the receiver, which may
        // already have unregistered itself, hence the catch. It then calls the inherited
        // unbindNetwork last.
        super.onDestroy();
        try {
            if (viewModel != null && viewModel.handler != null) {
                viewModel.handler.removeCallbacksAndMessages(null);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (getContext() != null && readyReceiver != null) {
                getContext().unregisterReceiver(readyReceiver);
            }
        } catch (Exception e) {
            Logger.tag(TAG).error(e);
        }
        unbindNetwork();
    }
}

/*
 * Lets a signed-in user unregister from the door lock service by entering their password, with an
 * extra UWB step when the device supports digital keys. While the view is set up, startUwbService
 * gathers the stored door lock instance UIDs and starts UWBService, and sdkReceiver's messages
 * reach onSdkStateChanged. A state of 0 marks UWB as ready, so the confirm button asks for
 * confirmation and sends SDK request 7899 first; a later state of 9 then runs the server
 * unregister with the typed password. Without UWB the confirm button calls viewModel.unregister
 * directly, and a successful unregisterResult wipes user data and restarts at onboarding.
 */
package com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo;

import app.changephone.UnregisterViewModel;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.settings.Member;
import com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.OnBoardingActivity;
import com.lansabex.hms.iotdoorlock.uwb.UWBService;

import app.databinding.TextInputBinding;

import app.doorlock2.FocusScrollHelper;
import app.doorlock2.DigitalKeySupport;
import app.doorlock2.ViewUtils;

import java.util.HashSet;
import java.util.Iterator;

import log.Logger;

public class UnregisterDoorlockFragment extends UWBFragment implements View.OnClickListener {
    public View rootView;
    public UnregisterViewModel viewModel;
    public TextInputBinding binding;
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Set to true only by onSdkStateChanged with state 0, and set to false when digital keys are
     * unsupported; it decides whether confirming goes through the SDK request or straight to the
     * server.
     */
    public boolean uwbReady;
    public Member member;
    /**
     * Counts subtitle taps for onHiddenTap; it is reset to 0 each time the SDK reports state 0.
     */
    public int clickCount = 0;
    /**
     * Guards against registering sdkReceiver twice: startUwbService runs from onViewCreated and
     * may register it, and onStart runs after onViewCreated and registers it too.
     */
    private boolean sdkReceiverRegistered;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //locator to retrieve view model
        viewModel = new ViewModelProvider(this, viewModelFactory)
                .get(UnregisterViewModel.class);
    }

    /**
     * Starts OnBoardingActivity and finishes the current activity, so back does not return to it;
     * it does nothing when the fragment has no activity, and any exception is swallowed.
     */
    public final void goToOnBoarding() {
        try {
            if(getActivity() != null)
            {
                Intent intent = new Intent(getActivity(), OnBoardingActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        }
        catch (Exception ex)
        {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_unregister_doorlock, container,
                false);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        rootView = binding.getRoot();

        // Copies the arguments and confirm type into the view model before onViewCreated sets up
        // the view.
        loadConfirmPwdType();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().getWindow().setSoftInputMode(WindowManager
                .LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        FocusScrollHelper.attachTextListener(binding.scrollView, binding.primaryButton,
                binding.container, binding.input, getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();

        // startUwbService may already have registered the receiver during onViewCreated, and the
        // flag skips the second registration.
        if (!sdkReceiverRegistered) {
            getContext().registerReceiver(sdkReceiver,
                    new IntentFilter("com.lansabex.hms.iotdoorlock.UWBService.MESSAGE"));
            sdkReceiverRegistered = true;
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Unregistered on every stop; onStart registers it again when the fragment comes back.
        getContext().unregisterReceiver(sdkReceiver);
        sdkReceiverRegistered = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setStatusBarColor(R.color.color_white);
        setToolbarBackground(R.color.color_white);
        binding.setClickHandler(this);
        setHomeTitleText("");

        loadMember();
        setupView();

        ViewUtils.removeEndIconMinWidth(binding.inputLayout);
    }

    @Override
    public void onSdkStateChanged(int state, int request) {
        // State 0 means UWB is usable, so only now are the hidden secondary button and the
        // subtitle taps wired, and the tap count starts over.
        if (state == 0) {
            uwbReady = true;
            binding.secondaryButton.setOnClickListener(this::startUnregisterRequest);
            clickCount = 0;
            binding.subtitleText.setOnClickListener(this::onHiddenTap);
        } else if (state == 9) {
            connectionHelper.setUwbRegistering(false);
            if (!binding.input.getText().toString().equals("dktest")) {
                viewModel.unregister(binding.input.getText().toString());
            }
        }
    }

    @Override
    public void showNetworkErrorDialog(String message) {
        // The dialog offers only an OK button, and onConfirmResult ignores the answer.
        showAlertDialog(getActivity(), "",
                message, getString(R.string.ok), "", UnregisterDoorlockFragment::onConfirmResult);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.findPwd:
                // Stores the member's login id and phone number in preferences and flags the
                // arguments as coming from app settings before navigating with them; member is set
                // by loadMember.
                viewModel.preferences.putString("KEY_PREF_RETRIVED_USER_ID",
                        member.getMemberVO().getLoginId());
                viewModel.preferences.putString("KEY_PREF_RETRIVED_CONTACT_NUMBER",
                        member.getMemberVO().getMobileNum());
                getArguments().putBoolean("is_from_app_setting", true);
                viewModel.preferences.putString("KEY_PREF_RETRIVED_CONTACT_NUMBER",
                        member.getMemberVO().getMobileNum());
                NavHostFragment.findNavController(this).navigate(R.id.action_unregisterDoorlockFragment_to_findPasswordFragment, getArguments());
                break;
            case R.id.btn_confirm_unregister:
                hideKeyboard();
                // With UWB ready the user confirms in a dialog first, and the server unregister
                // then waits for state 9 in onSdkStateChanged.
                if (uwbReady) {
                    showAlertDialog(getContext(), getString(R.string.unreg_smart_doorlock),
                            getString(R.string.need_delete_adf),
                            getString(R.string.confirm), getString(R.string.cancel),
                            this::onUnregisterConfirmed);
                } else {
                    viewModel.unregister(binding.input.getText().toString());
                }
                break;
        }
    }

    public static void onConfirmResult(boolean confirmed) {
        //do nothing
    }

    public final void loadConfirmPwdType() {
        try {
            // Without arguments getInt throws; the stack trace is printed and confirmPwdType keeps
            // its earlier value.
            viewModel.arguments = getArguments();
            viewModel.confirmPwdType =
                    viewModel.arguments.getInt("KEY_CONFIRM_PWD_TYPE", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startUnregisterRequest(View v) {
        // Sends the same request as onUnregisterConfirmed but with no dialog; it is wired to the
        // hidden secondary button.
        connectionHelper.setUwbRegistering(true);

        sendSdkRequest(7899,
                viewModel.preferences.getString("key_sp_service_id", ""),
                DigitalKeySupport.getSkmsDeviceUid(viewModel.preferences), "");
    }

    private void showHiddenButton() {
        binding.secondaryButton.setVisibility(View.VISIBLE);
    }

    // Ten taps while the test password is entered reveal the hidden unregister button
    private void onHiddenTap(View v) {
        clickCount++;

        // Taps past the tenth still pass this check, so after ten taps the button also appears if
        // "dktest" is typed later and the subtitle is tapped once more.
        if (clickCount >= 10) {
            if (binding.input.getText().toString().equals("dktest")) {
                // Posted to the main looper so the visibility change runs on the UI thread.
                new Handler(Looper.getMainLooper()).post(this::showHiddenButton);
            }
        }
    }

    private void onUnregisterConfirmed(boolean confirmed) {
        if (confirmed) {
            connectionHelper.setUwbRegistering(true);

            sendSdkRequest(7899,
                    viewModel.preferences.getString("key_sp_service_id", ""),
                    DigitalKeySupport.getSkmsDeviceUid(viewModel.preferences), "");
        }
    }

    public final void startUwbService() {
        // Without digital key support uwbReady stays false and the confirm button uses the direct
        // server path.
        if (!DigitalKeySupport.isDigitalKeySupported(getContext())) {
            uwbReady = false;
        } else {
            Iterator<String> deviceIter =
                    connectionHelper.getPrefs().getStringSet("key_uwb_device_ids",
                            new HashSet<>()).iterator();
            // Joins each non-empty stored instance UID with "|": device ids a and b mapped to U1
            // and U2 give "U1|U2", and an id with a missing or empty UID is skipped.
            StringBuilder uidListBuilder = new StringBuilder();
            while (deviceIter.hasNext()) {
                String uidKey =
                        "key_uwb_device_instance_uid" + "." + deviceIter.next();
                String uid = connectionHelper.getPrefs().getString(uidKey, "");
                if (!uid.equals("")) {
                    // The separator is added only when the builder already holds a UID, so the
                    // list never starts with "|".
                    uidListBuilder.append(uidListBuilder.toString().equals("") ? "" : "|");
                    uidListBuilder.append(uid);
                }
            }

            // The service is started only when at least one UID was found; otherwise nothing
            // starts and no SDK state arrives to set uwbReady.
            if (!uidListBuilder.toString().equals("")) {
                //register broadcast receiver
                if (!sdkReceiverRegistered) {
                    getContext().registerReceiver(sdkReceiver,
                            new IntentFilter("com.lansabex.hms.iotdoorlock.UWBService.MESSAGE"));
                    sdkReceiverRegistered = true;
                }

                //PA ID
                String paid = connectionHelper.getPrefs().getString("key_sp_service_id", "");

                // Asks UWBService for a status list covering all joined UIDs; sdkReceiver listens
                // for the UWBService.MESSAGE action.
                Intent intent = new Intent(getContext(), UWBService.class);
                intent.setAction("com.lansabex.hms.iotdoorlock.UWBService.START");
                intent.putExtra("type", "status_list");
                intent.putExtra("paServiceId", paid);
                intent.putExtra("spUserId", connectionHelper.getMemberId());
                intent.putExtra("deviceUID",
                        connectionHelper.getPrefs()
                        .getString("key_skms_device_uid", ""));
                intent.putExtra("doorlockInstanceUid_list",
                        uidListBuilder.toString());
                intent.putExtra("bindService", true);
                Logger.tag("UnregisterFragment")
                .debug("start uwb service intent.getExtras: " + intent.getExtras().toString());
                getContext().startService(intent);
            }
        }
    }

    public final void loadMember() {
        // Without arguments member stays null, and the find-password click reads it.
        if (getArguments() != null) {
            member =
                    (Member) getArguments().getParcelable("KEY_MEMBER_DATA");
        }
    }

    public final void setupView() {

        // Starts disabled; the text watcher enables it once the password is not empty.
        binding.primaryButton.setEnabled(false);
        // The end icon shows only when the field is focused and not empty, the same rule
        // onPasswordFocusChanged applies later.
        binding.inputLayout.setEndIconVisible(binding.input.isFocused() && binding.input.getText() != null
                && binding.input.getText().length() > 0);
        binding.input.setOnFocusChangeListener(this::onPasswordFocusChanged);

        // Observers are bound to the view lifecycle, so they stop when the view is destroyed.
        viewModel.reload.observe(getViewLifecycleOwner(),
                this::navigateToSelf);
        viewModel.error.observe(getViewLifecycleOwner(), this::onError);

        binding.titleText.setPaintFlags(binding.titleText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        viewModel.unregisterResult.observe(getViewLifecycleOwner(), this::onUnregisterResponse);

        binding.input.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start,
                                              int before, int count) {
                        binding.inputLayout.setEndIconVisible(s.length() > 0);
                    }

                    public void afterTextChanged(Editable editable) {
                        binding.primaryButton.setEnabled(editable.length() > 0);
                    }
                });

        // Started after the listeners and observers are in place, because a state 0 reply sets
        // click listeners on binding views.
        startUwbService();
    }

    private void onPasswordFocusChanged(View view, boolean hasFocus) {
        if(hasFocus)
        {
            // Gaining focus on an empty field leaves the icon as it is.
            if(binding.input.getText().length() <= 0)
                return;
            binding.inputLayout.setEndIconVisible(true);
        }
        else
        {
            binding.inputLayout.setEndIconVisible(false);
        }
    }

    private void navigateToSelf(Boolean navigate) {
        if (navigate) {
            // Reset first so a redelivered true does not navigate again; popUpTo inclusive
            // replaces this screen instead of stacking a second copy.
            viewModel.reload.setValue(false);
            NavHostFragment.findNavController(this).navigate(R.id.unregisterDoorlockFragment, getArguments(),
                    new NavOptions.Builder()
                            .setPopUpTo(R.id.unregisterDoorlockFragment, true)
                            .build());
        }
    }

    private void onError(Throwable e) {
        if (e != null) {
            handleError(e);
            // Clearing the error keeps the same error from being handled again.
            viewModel.error.setValue(null);
        }
    }

    private void onUnregisterResponse(GeneralResponse data) {
        // On success the stored user data and the session are cleared before moving to onboarding;
        // otherwise the server's messages are shown in a dialog.
        if(data.getResult())
        {
            connectionHelper.clearUserData();
            SmartDoorApplication.resetSession();
            goToOnBoarding();
        }
        else
        {
            showErrorDialog(data.getMessage(), data.getErrorMessage());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}

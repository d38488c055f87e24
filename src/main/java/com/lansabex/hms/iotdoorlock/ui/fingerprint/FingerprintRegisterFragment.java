/*
 * Runs the fingerprint registration step: once the view exists it sends a register request through
 * the view model and then waits for a broadcast that reports the result. onCreateView binds the
 * view model. onStart registers a receiver whose action is the login id, and onStop unregisters
 * it, so replies are only handled while the screen is visible. A successful request starts the
 * view model's timeout timer, and any received broadcast stops it. A "fgpRegister" push forwards
 * its deviceId and pinid to the success screen. Back presses ask for confirmation, session expiry
 * returns to the fingerprint screen, and a signedIn signal restarts this screen.
 */
package com.lansabex.hms.iotdoorlock.ui.fingerprint;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavOptions;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;

import app.databinding.ChipBinding;

import app.doorlock.keys.FingerPrintRegisterViewModel;

import log.Logger;

/**
 * fingerprint register screen.
 */
public class FingerprintRegisterFragment extends BaseFragment {

    /**
     * Fingerprint Broadcast receiver.
     */
    public BroadcastReceiver mReceiver;

    /**
     * layout binding variable.
     */
    public ChipBinding fragmentFingerprintRegisterBinding;

    /**
     * Factory variable.
     */
    public ViewModelProvider.Factory mViewModelFactory;

    /**
     * View Model variable.
     */
    public FingerPrintRegisterViewModel mViewModel;

    /**
     * handle on back press.
     *
     *  @param savedInstanceState saved instance state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Enabled from the start and tied to this fragment's lifecycle by addCallback(this, ...),
        // so every back press shows the confirmation dialog instead of leaving the screen
        // directly.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                showAlertDialog(getActivity(), "",
                        getString(R.string.start_fingerprint_alert_message),
                        getString(R.string.ok), getString(R.string.cancel),
                        this::navigateToFingerprintList
                );
            }

            // Only a confirmed dialog (isOk true) navigates; popBackStack with inclusive false
            // returns to the fingerprint list and keeps that list on the stack, while cancelling
            // stays on this screen.
            private void navigateToFingerprintList(boolean isOk) {
                if (isOk) {
                    NavHostFragment.findNavController(getParentFragment())
                            .popBackStack(R.id.fingerprintListFragment, false);
                }
            }
        };
        // Registered in onCreate so the callback exists before the user can press back; the
        // dispatcher removes it when this fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * View Creation method.
     *
     * @param inflater           layout inflater.
     * @param container          view group.
     * @param savedInstanceState saved Instance.
     * @return root view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        fragmentFingerprintRegisterBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_fingerprint_register, container,
                false);

        // The view model is created here, before onStart, so registerFingerprintReceiver can read
        // getLoginId() and the receiver can call the timer methods; mViewModelFactory must already
        // be assigned by this point.
        mViewModel = new ViewModelProvider(this, mViewModelFactory)
                .get(FingerPrintRegisterViewModel.class);

        fragmentFingerprintRegisterBinding.setCardData(mViewModel);

        return fragmentFingerprintRegisterBinding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Sends the toolbar home button through the back dispatcher, so it shows the same
            // confirmation dialog as the hardware back key.
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Fragment Resume.
     */
    @Override
    public void onResume() {

        super.onResume();

        setStatusBarColor(R.color.color_white);
        setToolbarBackground(R.color.color_white);
        setHomeTitleResource(R.string.empty_toolbar_title_text);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start creates a new receiver instance in mReceiver, and the stop handler
        // unregisters that same instance.
        registerFingerprintReceiver();
    }

    /**
     * Fragment Stop.
     */
    @Override
    public void onStop() {

        super.onStop();

        // unregisterReceiver throws if the receiver was never registered, for example when
        // registration failed in onStart; that exception is logged here instead of being thrown
        // during onStop.
        try {
            if (mReceiver != null && getContext() != null) {
                getContext().unregisterReceiver(mReceiver);
            }
        } catch (Exception e) {
            Logger.tag("FingerprintRegisterFrag")
                    .e(e, "unregister FGP Receiver failed");
        }
    }

    /**
     * View created.
     *
     * @param view               current view.
     * @param savedInstanceState saved instance.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are attached before the request is sent, so the register result, session
        // expiry and errors from this request reach their handlers.
        observeViewModel();

        loadDeviceId();

        mViewModel.registerFingerPrint();
    }

    /**
     * Register broadcast receiver to receive Fingerprint response in UI thread.
     */
    public final void registerFingerprintReceiver() {

        Logger.tag("FingerprintRegisterFrag").d("createFGPReceiver called");

        // Any broadcast that matches the filter stops the timeout timer, even when its pushType is
        // not "fgpRegister". Only that push type leads to navigation; thingName is logged but not
        // passed on.
        mReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {

                Logger.tag("FingerprintRegisterFrag")
                        .d("FGP BroadcastReceiver onReceive() called");

                mViewModel.stopTimeoutTimer();

                String pushType = intent.getStringExtra("pushType");

                if (pushType != null && pushType.equals("fgpRegister")) {

                    String thingName = intent.getStringExtra("thingName");
                    String deviceId = intent.getStringExtra("deviceId");
                    String pinid = intent.getStringExtra("pinid");

                    Logger.tag("FingerprintRegisterFrag")
                            .d("BroadcastReceiver thingName : %s", thingName);
                    Logger.tag("FingerprintRegisterFrag")
                            .d("BroadcastReceiver deviceId : %s", deviceId);
                    Logger.tag("FingerprintRegisterFrag")
                            .d("BroadcastReceiver pinid : %s", pinid);

                    Bundle bundle = new Bundle();
                    bundle.putString("deviceId", deviceId);
                    bundle.putString("pinid", pinid);

                    navigateToSuccessScreen(bundle);
                }
            }
        };

        if (getContext() != null) {
            try {
                // The action is the user's login id, so only intents sent with that action reach
                // this receiver. RECEIVER_NOT_EXPORTED keeps other apps from delivering to it.
                getContext().registerReceiver(mReceiver,
                        new IntentFilter(mViewModel.getLoginId()),
                        Context.RECEIVER_NOT_EXPORTED);
            } catch (Exception e) {
                Logger.tag("FingerprintRegisterFrag")
                        .e(e, "Failed to register FGP Receiver");
            }
        }
    }

    /**
     *  load device Id.
     */
    public final void loadDeviceId() {

        // Requires the fragment to have been opened with arguments. Their "deviceId" value is
        // stored in the view model's pinName before registerFingerPrint runs.
        mViewModel.pinName = getArguments().getString("deviceId");
    }

    /**
     * Observe view model.
     */
    public final void observeViewModel() {

        setHasOptionsMenu(true);

        mViewModel.registerResultData.observe(getViewLifecycleOwner(), response -> {
            handleRegisterResponse(response);
        });

        mViewModel.sessionExpiredData.observe(getViewLifecycleOwner(), sessionExpired -> {
            navigateOnSessionTimeout(sessionExpired);
        });

        mViewModel.signedIn.observe(getViewLifecycleOwner(), restart -> {
            restartRegistration(restart);
        });

        mViewModel.errorEvent.observe(getViewLifecycleOwner(), error -> {
            onErrorEvent(error);
        });
    }

    public final void navigateToSuccessScreen(Bundle bundle) {
        NavHostFragment.findNavController(this).navigate(R.id.action_fingerprintRegisterFragment_to_fingerPrintRegisterSuccess, bundle);
    }

    /**
     * Handle register response.
     */
    private void handleRegisterResponse(GeneralResponse response) {
        if (response != null) {

            // A null result counts as failure and shows the error dialog. Only an explicit true
            // starts the timer, which then waits for the broadcast.
            if (response.getResult() != null
                    && response.getResult()) {
                mViewModel.startTimeoutTimer();
            } else {
                showErrorDialog(response.getMessage(),
                        response.getErrorMessage());
            }
        } else {
            // A null response is treated as a network failure.
            showNetworkErrorDialog("");
        }
    }

    /**
     * Error Handling.
     */
    private void onErrorEvent(Throwable error) {
        if (error != null) {
            handleError(error);
            // Resetting to null stops the same error from being handled again when the observer
            // re-attaches; the null update then fails the guard above.
            mViewModel.errorEvent.setValue(null);
        }
    }

    /**
     * Method to navigate session timeout.
     *
     * @param isSessionOut to be observed value of session out.
     */
    private void navigateOnSessionTimeout(Boolean isSessionOut) {

        if (isSessionOut) {
            if (getArguments() != null) {
                // Adds the timeout flag to this screen's own argument bundle and passes that
                // bundle to the fingerprint screen. Nothing happens when there are no arguments.
                getArguments().putBoolean("is_fgp_session_timeout", true);
                NavHostFragment.findNavController(this).navigate(R.id
                        .action_fingerprintRegisterFragment_to_fingerprintFragment, getArguments());
            }
        }
    }

    /**
     * method to restart registration.
     *
     * @param restart to be observed value of restart.
     */
    private void restartRegistration(Boolean restart) {
        if (restart) {
            // The flag is cleared first so the new instance's observer does not restart again.
            mViewModel.signedIn.setValue(false);
            // Navigates to this same destination with popUpTo inclusive, which replaces the
            // current instance; the new one calls registerFingerPrint again in onViewCreated with
            // the same arguments.
            NavHostFragment.findNavController(this).navigate(R.id.fingerprintRegisterFragment,
                    getArguments(),
                    new NavOptions.Builder()
                            .setPopUpTo(R.id.fingerprintRegisterFragment, true)
                            .build());
        }
    }

}

/*
 * Decides where the app goes after the splash screen. Each resume starts a one-second polling loop
 * on a Handler that waits for the network, or for the retries to run out, before asking the view
 * model for the app version. The observed version result may show a mandatory-update dialog and
 * stop there, or post an optional-update notification. It then calls navigateNext(), which picks
 * the permission notice, the introduction or the sign-in page, or signs in with the stored auth
 * code. The sign-in outcome either starts HomeActivity or returns to the sign-in page. onCreate
 * must build the view model before onCreateView binds it and onViewCreated attaches the observers.
 */
package com.lansabex.hms.iotdoorlock.ui.onboarding.signin;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDeepLinkBuilder;
import androidx.navigation.fragment.NavHostFragment;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.SignInResponse;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.AppVersion;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.GetAppVerResponse;
import com.lansabex.hms.iotdoorlock.ui.HomeActivity;
import com.lansabex.hms.iotdoorlock.ui.onboarding.OnBoardingActivity;

import app.databinding.ThreeTextBinding;

import app.login.viewmodel.SplashViewModel2;

import app.doorlock2.AppConfig;

import java.util.List;

import timber.log.Timber;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

public class SplashFragment extends BaseFragment
{
    /**
     * Must hold a factory before onCreate runs, because onCreate passes it straight to
     * ViewModelProvider.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public SplashViewModel2 viewModel;

    public ThreeTextBinding binding;
    /**
     * Counts the network checks that found no connection. It is reset to zero on every resume, so
     * each return to the screen gets a fresh set of retries.
     */
    public int retryCount = 0;
    /**
     * Kept in a field so onPause can cancel the pending polling messages.
     */
    public Handler handler;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SplashViewModel2.class);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash, container, false);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        retryCount = 0;
        // Created with the no-argument constructor, so it is bound to the looper of the calling
        // thread, here the main thread in onResume.
        final Handler failedHandler = this.handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The || short-circuits, so retryCount only grows while the network is down. With
                // no network, checks at about 0 s, 1 s and 2 s raise the count to 1, 2 and then 3.
                // The third check passes the limit of 2 and fetches anyway.
                if (connectionHelper.isNetworkAvailable(getContext()) || ++retryCount > 2) {
                    // Fetch the app version once the network is available or the retries have run out
                    viewModel.fetchAppVersion();
                } else {
                    sendEmptyMessageDelayed(0, 1000);
                }
            }
        };
        // The first check runs without delay; only the retries wait one second.
        failedHandler.sendEmptyMessage(0);
    }

    @Override
    public void onPause() {
        if (handler != null) {
            // Removing all callbacks and messages ends the polling loop, so no version fetch fires
            // while the fragment is paused. onResume restarts it from zero.
            handler.removeCallbacksAndMessages(null);
        }
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeViewModel();
    }


    /**
     * Navigates to the permission notice, the introduction or the sign in page, or signs in automatically
     */
    public final void navigateNext() {
        // Both the view model's acceptance flag and the runtime storage permission must hold; if
        // either is missing, the permission notice is shown.
        if (viewModel.isPermissionAccepted() && hasStoragePermission()) {
            if (!viewModel.isAppUpdated()) {
                // An action ID only resolves from the destination that declares it. When the
                // current destination is not splashFragment, the target destination ID is used
                // directly.
                if (NavHostFragment.findNavController(this).getCurrentDestination().getId() == R.id.splashFragment) {
                    NavHostFragment.findNavController(this).navigate(R.id.action_splashFragment_to_introduceFragment);
                } else {
                    NavHostFragment.findNavController(this).navigate(R.id.introduceFragment);
                }
            } else {
                // Auto sign-in needs both a logged-in state and a non-empty auth code. The result
                // arrives later through the signInResult observer, not here.
                if (viewModel.isUserLoggedIn() && !TextUtils.isEmpty(viewModel.getAuthCode())) {
                    boolean isLGranted = isGpsPermissionGranted(getActivity());
                    viewModel.signIn(isLGranted);
                } else {
                    if (NavHostFragment.findNavController(this).getCurrentDestination().getId() == R.id.splashFragment) {
                        NavHostFragment.findNavController(this).navigate(R.id.action_splashFragment_to_signInFragment);
                    } else {
                        NavHostFragment.findNavController(this).navigate(R.id.signInFragment);
                    }
                }
            }
        } else {
            if (NavHostFragment.findNavController(this).getCurrentDestination().getId() == R.id.splashFragment) {
                NavHostFragment.findNavController(this).navigate(R.id.action_splashFragment_to_permissionNoticeFragment);
            } else {
                NavHostFragment.findNavController(this).navigate(R.id.permissionNoticeFragment);
            }
        }
    }


    public final void observeViewModel() {
        ((OnBoardingActivity) getActivity()).setToolbarVisibility(View.GONE);
        // The version result drives the whole flow, because checkAppVersion ends by calling
        // navigateNext().
        viewModel.appVersionResult.observe(getViewLifecycleOwner(), this::checkAppVersion);
        viewModel.signInResult.observe(getViewLifecycleOwner(), this::handleAutoLoginResponse);
        viewModel.errorEvent.observe(getViewLifecycleOwner(), this::onError);
        viewModel.signInFailed.observe(getViewLifecycleOwner(), this::onSignInNavigationRequested);
    }

    private void checkAppVersion(GetAppVerResponse appVerResponse) {

        // A null response, or a null or false result, skips the update checks and goes straight to
        // navigation.
        if (appVerResponse != null && appVerResponse.getResult() != null && appVerResponse.getResult()) {
            List<AppVersion> appVerList = appVerResponse.getAppVersionList();

            // Every entry is visited, so more than one "ADR" entry that is newer and not mandatory
            // would each post a notification.
            if (appVerList != null) {
                for (int i = 0; i < appVerList.size(); i++) {

                    String osType = appVerList.get(i).getOsTypeCd();
                    if (osType.equalsIgnoreCase("ADR")) {
                        String version = appVerList.get(i).getOsAppVer();

                        if (AppConfig.isNewerVersion(version)) {
                            // An exception inside this block is only logged, and the loop moves on
                            // to the next entry.
                            try {
                                String osUpdt = appVerList.get(i).getEsstUpdtYn();

                                // A mandatory update returns without navigating, so the splash
                                // screen stays until the user answers the dialog.
                                if (osUpdt.equalsIgnoreCase("Y")) {
                                    if (AppConfig.isUpdateDialogEnabled) {
                                        showAppUpdateDialog(getContext());

                                    } else {
                                        showSimpleAlertDialog(getContext(), getString(R.string.app_update_title),
                                                getString(R.string.app_update_msg_mandatory),
                                                getString(R.string.update), getString(
                                                        R.string.close),
                                                (confirm) -> onUpdateDialogResult(confirm));
                                    }
                                    return;
                                } else {
                                    // The notification opens appVersionFragment through a deep
                                    // link built from the parent's navigation graph. Navigation
                                    // then continues as normal below.
                                    PendingIntent pendingIntent = new NavDeepLinkBuilder(getContext())
                                      .setGraph(NavHostFragment.findNavController(getParentFragment()).getGraph())
                                      .setDestination(R.id.appVersionFragment)
                                      .createTaskStackBuilder()
                                      .getPendingIntent(R.id.appVersionFragment,
                                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                                    showNotification(getContext(),
                                      "[" + getString(R.string.app_name) + "]" +
                                        getString(R.string.app_update_title),
                                      getString(R.string.app_update_msg), pendingIntent);
                                }
                            } catch (Exception e) {
                                Timber.tag("SplashFragment").e(e.getMessage());
                            }
                        }
                    }
                }
            }
        }

        // Reached for every outcome except a mandatory update.
        navigateNext();
    }


    /**
     * Handles the auto login response, navigating the user to the home page on success
     * and offering the sign in page otherwise.
     */
    private void handleAutoLoginResponse(SignInResponse response) {

        // A null result counts as a failure.
        if (response.getResult() != null && response.getResult()) {
            // Start HomeActivity
            Intent intent = new Intent(getActivity(), HomeActivity.class);
            // The launching intent's extras are passed on, so HomeActivity receives whatever this
            // activity was started with.
            if (getActivity() != null && getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null) {
                intent.putExtras(getActivity().getIntent().getExtras());
            }
            startActivity(intent);
            getActivity().finish();
        } else {
            // Either button leads to navigateToSignIn, which ignores the confirm value.
            showAlertDialog(getContext(), "", getString(R.string.error_occurred), getString(R.string.confirm), "", (confirm) -> navigateToSignIn(confirm));
        }
    }

    private void navigateToSignIn(boolean confirm) {
        // Uses the parent fragment's nav controller; the action resolves from splashFragment.
        NavHostFragment.findNavController(getParentFragment()).navigate(R.id.action_splashFragment_to_signInFragment);
    }

    /**
     * Handles errors and clears the error event
     */
    private void onError(Throwable error)
    {
        if (error != null) {
            handleError(error);
            // LiveData replays its last value to new observers, so clearing it stops the same
            // error from being handled again after the view is re-created.
            viewModel.errorEvent.setValue(null);
        }
    }


    /**
     * Navigates the user to the sign-in fragment
     */
    private void onSignInNavigationRequested(Boolean signInFailed)
    {

        if (signInFailed) {
            NavHostFragment.findNavController(getParentFragment()).navigate(R.id.action_splashFragment_to_signInFragment);
            // Reset so a replayed true does not trigger a second navigation.
            viewModel.signInFailed.setValue(false);
        }
    }


    /**
     * Closes the app after the network error dialog
     */
    private void onExitConfirmed(boolean confirm) {
        // Runs whichever button was pressed. finishAffinity closes this activity and the ones
        // below it in the same task.
        getActivity().finishAffinity();
    }

    private void onUpdateDialogResult(boolean confirm) {
        if (confirm) {
            String url = "https://play.google.com/store/apps/details?id=" + getContext().getPackageName();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // Restricting the intent to the store's package opens the listing in the store app
            // rather than offering a chooser.
            intent.setPackage("com.android.vending");
            startActivity(intent);
            getActivity().finish();
        } else {
            // Declining a mandatory update closes the app instead of continuing.
            getActivity().finishAffinity();
        }
    }


    public void showNotification(Context context, String title, String message, PendingIntent intent) {
        Timber.tag("SplashFragment").d("createNotification called");
        try {
            connectionHelper.resetPushCount();

            NotificationCompat.Builder notiBuilder = new NotificationCompat.Builder(context, getString(R.string.default_notification_channel_id));
            notiBuilder.setWhen(System.currentTimeMillis())
              .setContentTitle(title)
              .setTicker(title)
              .setContentIntent(intent)
              .setSmallIcon(R.mipmap.idp_launcher)
              .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
              .setContentText(message)
              .setAutoCancel(true);
            NotificationManagerCompat notiManager = NotificationManagerCompat.from(getContext());
            // A fixed ID makes each new update notification replace the previous one instead of
            // stacking.
            notiManager.notify(3854, notiBuilder.build());
        } catch (Exception e) {
            Timber.tag("SplashFragment").e(e, "Failed to send Notification");
        }

    }

    public boolean hasStoragePermission() {
        // Android 13 and later checks READ_MEDIA_IMAGES; older versions check
        // READ_EXTERNAL_STORAGE.
        return ContextCompat.checkSelfPermission(getContext(), AppConfig.isAndroid13OrHigher() ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE) ==
               PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Shows a network error dialog that closes the app for code N0000, otherwise uses the default handling
     */
    @Override
    public void handleError(Throwable error) {
        // The constant is compared first, so a null message falls through to the default handling.
        // For "N0000", lastSignInRequestTime is set to -1 before the exit dialog is shown.
        if ("N0000".equals(error.getMessage())) {
            SmartDoorApplication.lastSignInRequestTime = -1L;
            showAlertDialog(getActivity(), "",
                            getString(R.string.network_error_content_2),
                            getString(R.string.ok),
                            "",
                            (confirm) -> onExitConfirmed(confirm));
        } else {
            super.handleError(error);
        }
    }



}

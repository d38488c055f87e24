/*
 * Asks for the runtime permissions the app needs when the continue button is tapped, then leaves
 * the notice screen. requestPermissions builds the list of missing permissions according to the
 * Android version and requests them with code 9988. onRequestPermissionsResult handles the answer:
 * a full grant follows the same path as having nothing missing, and any denial shows a dialog that
 * can retry through the continue button. On that success path, the activity restarts if permission
 * was already accepted; otherwise the view model records acceptance. An observer on
 * permissionGranted then navigates to the intro screen or to sign-in, depending on isAppUpdated.
 */
package com.lansabex.hms.iotdoorlock.ui.onboarding.signin;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.OnBoardingActivity;

import app.doorlock2.AppConfig;

import app.databinding.SettingsBinding5;

import app.login.viewmodel.SplashViewModel;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

public class PermissionNoticeFragment extends BaseFragment {

    public SettingsBinding5 binding;
    public SplashViewModel viewModel;
    public ViewModelProvider.Factory viewModelFactory;
    public View rootView;
    /**
     * Kept as a field so the denial dialog can rerun the request with performClick.
     */
    public Button continueButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the observer set up in setupContinueButton watches this
        // instance's view model.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SplashViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_permission_notice, container, false);
        binding.setViewModel(viewModel);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 9988 is the same request code that requestPermissions passes to the system.
        if (requestCode == 9988) {
            boolean allGranted = grantResults.length > 0;
            // A single denial fails the whole set. An empty result array (an interrupted request)
            // counts as not granted.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                }
            }
            if (allGranted) {
                if (viewModel.isPermissionAccepted()) {
                    // Finishing the activity and starting its own intent again restarts it with
                    // the same extras.
                    Intent intent = getActivity().getIntent();
                    getActivity().finish();
                    startActivity(intent);
                } else {
                    viewModel.acceptPermission();
                }
            } else {
                // Confirming the dialog clicks continue again, which re-checks and re-requests
                // whatever is still missing. Cancelling leaves the user on this screen.
                showAlertDialog(getContext(), getString(R.string.permission_notice_title),
                        getString(R.string.grant_mandatory_permission_msg),
                        getString(R.string.confirm),
                        getString(R.string.cancel), confirmed -> {
                            if (confirmed) {
                                continueButton.performClick();
                            }
                        }
                );
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupContinueButton();
    }

    private void requestPermissions(View v) {
        ContextCompat.checkSelfPermission(getContext(), "android.permission.READ_PHONE_STATE");
        int result1 = ContextCompat.checkSelfPermission(getContext(), "android.permission.READ_EXTERNAL_STORAGE");
        List<String> listPermissionsNeeded = new ArrayList<>();
        // On API 33 (TIRAMISU) and above, storage access is replaced by notification and media
        // permissions. A missing image permission also adds video, so with both missing, three
        // permissions are requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int result2 = ContextCompat.checkSelfPermission(getContext(), "android.permission.POST_NOTIFICATIONS");
            int result3 = ContextCompat.checkSelfPermission(getContext(), "android.permission.READ_MEDIA_IMAGES");
            if (!(result2 == PackageManager.PERMISSION_GRANTED)) {
                listPermissionsNeeded.add("android.permission.POST_NOTIFICATIONS");
            }
            if (!(result3 == PackageManager.PERMISSION_GRANTED)) {
                listPermissionsNeeded.add("android.permission.READ_MEDIA_IMAGES");
                listPermissionsNeeded.add("android.permission.READ_MEDIA_VIDEO");
            }
        } else {
            // Below API 33, only external storage read access is requested.
            if (!(result1 == PackageManager.PERMISSION_GRANTED))
                listPermissionsNeeded.add("android.permission.READ_EXTERNAL_STORAGE");
        }

        if (!listPermissionsNeeded.isEmpty()) {
            String[] permissions = new String[listPermissionsNeeded.size()];
            listPermissionsNeeded.toArray(permissions);
            requestPermissions(permissions, 9988);
        } else {
            // With nothing missing, the flow follows the same restart-or-accept path as a fully
            // granted result.
            if (viewModel.isPermissionAccepted()) {
                Intent intent = getActivity().getIntent();
                getActivity().finish();
                startActivity(intent);
            } else {
                viewModel.acceptPermission();
            }
        }
    }

    public final void setupContinueButton() {
        ((OnBoardingActivity) getActivity()).setToolbarVisibility(View.GONE);
        continueButton = rootView.findViewById(R.id.continue_button);
        continueButton.setOnClickListener(this::requestPermissions);

        // Observe the permissionGranted live data and navigate to the appropriate fragment.
        viewModel.permissionGranted.observe(getViewLifecycleOwner(), b -> {
            if (b) {
                if (!viewModel.isAppUpdated()) {
                    NavHostFragment
                            .findNavController(this)
                            .navigate(R.id.action_permissionNoticeFragment_to_introduceFragment);
                } else {
                    NavHostFragment
                            .findNavController(this)
                            .navigate(R.id.action_permissionNoticeFragment_to_signInFragment);
                }
            }
        });

        // The explanatory content is shown only when the optional notice is enabled in AppConfig.
        if (!AppConfig.optionalNoticeEnabled) {
            binding.contentLayout.setVisibility(View.GONE);
        }
        binding.rootLayout.setVisibility(View.GONE);

    }
}

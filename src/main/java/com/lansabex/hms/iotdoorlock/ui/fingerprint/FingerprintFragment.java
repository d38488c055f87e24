/*
 * Shows the intro screen for fingerprint registration; its start button forwards the received
 * arguments to the registration screen. When the "is_fgp_session_timeout" argument is true, the
 * texts switch to the timeout versions. In that case both the toolbar home button and system back
 * open a stop confirmation, and confirming it pops back to the fingerprint list. Without the flag,
 * back and home are left to the default handling.
 */
package com.lansabex.hms.iotdoorlock.ui.fingerprint;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.ActionBinding;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;

public class FingerprintFragment extends BaseFragment implements View.OnClickListener {

    public ActionBinding binding;
    /**
     * Set only from arguments in setupView, and read by both the home-button and back handlers.
     */
    public boolean isFgpSessionTimeout = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fingerprint, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // On timeout, home is routed through the back dispatcher so the registered
                // callback shows the stop dialog. Otherwise false lets other handlers process the
                // home item.
                if (isFgpSessionTimeout) {
                    requireActivity().getOnBackPressedDispatcher().onBackPressed();
                    return true;
                }
                return false;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        setStatusBarColor(R.color.color_white);
        setToolbarBackground(R.color.color_white);
        postToolbarCloseIcon();
        setHomeTitleResource(R.string.empty_toolbar_title_text);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding.setClickListener(this);
        setupView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.startFGPRegButton:
                NavHostFragment.findNavController(this).navigate(R.id.fingerprintRegisterFragment, getArguments());
                break;
        }
    }

    public final void setupView() {
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            // A missing key reads as false.
            isFgpSessionTimeout = getArguments().getBoolean("is_fgp_session_timeout");
        }
        if (isFgpSessionTimeout) {
            binding.subtitleText.setText(getString(R.string.fgp_session_timeout_title));
            binding.titleText.setText(getString(R.string.fgp_session_timeout_sub_title));
            binding.actionButton.setText(getString(R.string.fgp_session_timeout_try_again));
        }
        // Registered only in the timeout case, tied to the view lifecycle, so it is removed when
        // the view is destroyed; while registered it swallows back unless the dialog is confirmed.
        OnBackPressedCallback addFingerprintOnBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (isFgpSessionTimeout) {
                    // navigateToList receives the dialog's boolean, and only true (Stop)
                    // navigates.
                    showAlertDialog(getActivity(), "", getString(R.string.finger_print_registration_stop_alert_message), getString(R.string.stop), getString(R.string.cancel), this::navigateToList);
                }
            }
            private void navigateToList(boolean value) {
                if (value) {
                    // Pops down to the fingerprint list but keeps it, discarding the registration
                    // screens above it.
                    NavHostFragment.findNavController(getParentFragment())
                            .popBackStack(R.id.fingerprintListFragment, false);
                }
            }
        };
        if (isFgpSessionTimeout) {
            requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), addFingerprintOnBackPressedCallback);
        }
    }
}

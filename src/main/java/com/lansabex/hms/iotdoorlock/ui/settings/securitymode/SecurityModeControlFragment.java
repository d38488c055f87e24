/*
 * The lock's dummy mode is shown on a switch. Turning it on asks for confirmation first, while
 * turning it off sends the change at once; both go through viewModel.updateDummyMode.
 * onViewCreated reads the doorlock from the arguments, binds the switch and subscribes to
 * resultLiveData. A successful result writes dummyMode into the doorlock's status and into
 * savedMode. A failure shows the error text in a dialog whose callback reverts the switch. Each
 * change the code makes to the switch itself is wrapped by setting the ignore_listener tag, so the
 * change listener returns early.
 */
package com.lansabex.hms.iotdoorlock.ui.settings.securitymode;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.SwitchItemBinding;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;

import app.doorlock2.CommonUtil;
import app.doorlock2.SnackbarHelper;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import app.securitymode.SecurityModeViewModel;

/**
 * Toggles the lock's dummy (security) mode. savedMode keeps the mode read from the arguments or
 * last set successfully, and
 * the switch is restored to it when the user cancels or the request fails.
 */
public class SecurityModeControlFragment extends BaseFragment implements View.OnClickListener {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public SecurityModeViewModel viewModel;
    public boolean savedMode;
    public SwitchItemBinding binding;
    public View rootView;

    private void setSendConfirmationResult(GeneralResponse result) {
        if (result != null) {
            // A null getResult counts as a failure.
            if (result.getResult() != null && result.getResult()) {
                viewModel.doorlock.getDoorlockStatusVO().setDummyMode(viewModel.dummyMode);
                savedMode = viewModel.dummyMode;
            } else {
                // The message is added in parentheses only when its trimmed form is not empty. For
                // example, an error text X with a message Y gives X(Y).
                String errMsg = CommonUtil.toTrimmedString(result.getErrorMessage()) + (CommonUtil.toTrimmedString(result.getMessage()).equals("") ? "" : "(" + result.getMessage() + ")");
                // The switch is reverted whatever the dialog callback reports.
                showAlertDialog(getActivity(), "", errMsg, getString(R.string.ok), "", (isConfirmed) -> revertSwitch(isConfirmed));
            }
        }
    }

    private void setupToolbar() {
        setStatusBarColor(R.color.color_white);
        setToolbarBackground(R.color.color_white);
        setHomeTitleResource(R.string.device_security_mode_setting_screen_title);
    }

    private void onDialogBtnClick(boolean isConfirmed) {
        if (isConfirmed) {
            // Confirming sets the pending mode and sends the request; savedMode changes only after
            // a successful result arrives.
            viewModel.dummyMode = true;
            setDummyMode(true);
        } else
        //turn off again
        {
            // With the tag set, onToggleSwitchClick returns early, so unchecking the switch here
            // sends no request.
            binding.toggleSwitch.setTag(R.id.ignore_listener, true);
            viewModel.dummyMode = savedMode;
            viewModel.doorlock.getDoorlockStatusVO().setDummyMode(savedMode);
            binding.toggleSwitch.setChecked(viewModel.dummyMode);
            // The tag is cleared afterwards so that later taps by the user are handled again.
            binding.toggleSwitch.setTag(R.id.ignore_listener, null);
        }
    }

    private void onToggleSwitchClick(CompoundButton compoundButton, boolean b) {

        // A missing tag reads as false, so only changes wrapped by the tag are skipped.
        boolean ignoreListener = CommonUtil.toBoolean(binding.toggleSwitch.getTag(R.id.ignore_listener), false);
        if (ignoreListener) return;

        // The switch already shows on while the dialog is open; Cancel sets it back to savedMode.
        if (b) {
            //show dialog
            showAlertDialog(getContext(),
                    getString(R.string.security_mode),
                    getString(R.string.security_guide_popup_msg)
                    , getString(R.string.set_sercurity_mode),
                    getString(R.string.cancel)
                    , (isConfirmed) -> onDialogBtnClick(isConfirmed)
            );
        } else {
            // Turning the mode off sends the request at once, with no dialog.
            viewModel.dummyMode = false;
            setDummyMode(false);
        }
    }

    /**
     * Does the same steps as the cancel branch of onDialogBtnClick; saveState is not used.
     */
    private void revertSwitch(boolean saveState) {
        binding.toggleSwitch.setTag(R.id.ignore_listener, true);
        viewModel.dummyMode = savedMode;
        viewModel.doorlock.getDoorlockStatusVO().setDummyMode(savedMode);
        binding.toggleSwitch.setChecked(viewModel.dummyMode);
        binding.toggleSwitch.setTag(R.id.ignore_listener, null);
    }

    public final void observeResult() {
        viewModel.resultLiveData.observe(getViewLifecycleOwner(), this::setSendConfirmationResult);
    }

    public final void setDummyMode(boolean dummyMode) {
        viewModel.updateDummyMode(dummyMode);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_security_mode_control, container, false);

        viewModel = new ViewModelProvider(this, viewModelFactory).get(SecurityModeViewModel.class);
        binding.setViewModel(viewModel);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            new Handler().postDelayed(this::setupToolbar, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: loadDoorlock sets viewModel.dummyMode, and setupSwitch then reads it.
        loadDoorlock();
        setupSwitch();
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * load doorlock from arguments
     */
    public final void loadDoorlock() {
        // Without arguments nothing is loaded, and dummyMode keeps the view model's current value.
        if (getArguments() != null) {
            viewModel.doorlock = getArguments().getParcelable("doorlock_object");
            if (viewModel.doorlock == null || viewModel.doorlock.getDoorlockStatusVO() == null) {
                // A missing doorlock or status shows an error snackbar and returns to the previous
                // screen.
                SnackbarHelper.showSnackbarText(rootView, getString(R.string.error_occurred));
                NavHostFragment.findNavController(this)
                        .navigateUp();
            } else {
                viewModel.dummyMode = viewModel.doorlock.getDoorlockStatusVO().getDummyMode();
                savedMode = viewModel.dummyMode;
                // This runs before setupSwitch attaches the listener, so setting the switch here
                // sends nothing.
                binding.toggleSwitch.setChecked(savedMode);
            }
        }
    }

    public final void setupSwitch() {
        binding.toggleSwitch.setChecked(viewModel.dummyMode);
        // The listener is attached only after the switch shows the loaded mode.
        binding.toggleSwitch.setOnCheckedChangeListener((compoundButton, b) -> onToggleSwitchClick(compoundButton, b));
        observeResult();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach so viewModelFactory is ready in onCreateView.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}

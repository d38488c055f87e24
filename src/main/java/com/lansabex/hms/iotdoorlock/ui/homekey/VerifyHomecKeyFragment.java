/*
 * Asks for the current home PIN and checks it through the view model before the PIN can be
 * changed. The change screen's form layout is reused with isChangingPin false, so no length error
 * appears and the submit button needs only a non-empty entry. A save tap calls the view model's
 * verify action; its validateResponse is handled here, and when both the result and the answer
 * check pass, the entered PIN is stored as curPin in the arguments and the user moves to the
 * change screen. signedIn reloads this screen and errorEvent reports failures, as on the change
 * screen.
 */
package com.lansabex.hms.iotdoorlock.ui.homekey;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.ValidateHomePasscodeResponse;

import javax.inject.Inject;

import app.databinding.FormBinding;

import app.doorlock2.FocusScrollHelper;
import app.doorlock2.ViewUtils;

import log.Logger;

import app.homekey.HomeKeyViewModel;

public class VerifyHomecKeyFragment extends BaseFragment implements View.OnClickListener {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public FormBinding binding;
    public boolean isChangingPin;
    public View rootView;
    public HomeKeyViewModel viewModel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(HomeKeyViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_home_key, container, false);
        binding.setViewModel(viewModel);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same keyboard resize and FocusScrollHelper wiring as the change screen, repeated on
        // every resume.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        FocusScrollHelper.attachTextListener(
                binding.contactLayout,
                binding.submitButton,
                binding.scrollView,
                binding.passwordInput,
                requireActivity()
        );
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setClickListener(this);
        // Runs before initViews, so the device id is in the view model before any response is
        // handled.
        loadDeviceId();
        initViews();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.saveBtn:
                // Verification is started in the view model; the outcome returns through
                // validateResponse.
                viewModel.onVerifyClicked();
                break;
            default:
                break;
        }
    }

    private void restartFragment(Boolean value) {
        if (value) {
            // Reset before navigating so the held true is not seen again; the pop-up-to then
            // replaces this screen with a fresh copy that keeps the same arguments.
            viewModel.signedIn.setValue(false);
            NavOptions options = new NavOptions.Builder()
                    .setPopUpTo(R.id.verifyHomecKeyFragment, true)
                    .build();
            NavHostFragment.findNavController(this).navigate(R.id.verifyHomecKeyFragment, getArguments(), options);
        }
    }

    private void onError(Throwable error) {
        if (error != null) {
            handleError(error);
            // Cleared after handling so a reattached observer does not show the same error twice.
            viewModel.errorEvent.setValue(null);

        }
    }
    public final void initViews() {
        // With false, the PIN watcher never sets a length error; handlePasscodeValidation is the
        // only place that sets an error here.
        isChangingPin = false;

        binding.submitButton.setEnabled(false);

        if (binding.passwordInput.getText() != null && binding.passwordInput.getText().length() > 0)
            binding.passwordLayout.setEndIconVisible(true);
        else {
            binding.passwordLayout.setEndIconVisible(false);
        }

        binding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    binding.passwordLayout.setEndIconVisible(true);
                } else {
                    binding.passwordLayout.setEndIconVisible(false);
                }
                if (isChangingPin) {
                    if (s.length() > 0 && s.length() < 4) {
                        binding.passwordLayout.setError(getString(R.string.change_home_passcode_error));
                    } else {
                        binding.passwordLayout.setError(null);
                    }
                }
                // This check also needs a matching, non-empty confirmation field, but
                // afterTextChanged runs next and sets the button again.
                updateSaveButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the field is where the wrong-PIN error from a failed validation gets
                // cleared.
                if (s.length() == 0) {
                    binding.passwordLayout.setError(null);
                }
                // As the last step of each edit, this decides the final button state: typing 7
                // leaves updateSaveButtonState disabling the button because the confirmation field
                // is empty, and this line then enables it.
                binding.submitButton.setEnabled(!TextUtils.isEmpty(s.toString()));
            }
        });
        binding.passwordInput.requestFocus();

        // Observers follow the view lifecycle, so they are dropped with the view and attached
        // again by the next initViews.
        viewModel.validateResponse.observe(getViewLifecycleOwner(), this::handlePasscodeValidation);
        viewModel.signedIn.observe(getViewLifecycleOwner(), this::restartFragment);
        viewModel.errorEvent.observe(getViewLifecycleOwner(), this::onError);
        ViewUtils.removeEndIconMinWidth(binding.passwordLayout);
    }

    public final void updateSaveButtonState() {
        final String mPin = binding.emailInput.getText().toString();
        final String confirmPin = binding.passwordInput.getText().toString();

        // Enabled only when both fields hold the same non-empty text; for example 1234 against an
        // empty confirmation stays disabled.
        binding.submitButton.setEnabled(mPin.equals(confirmPin) && !TextUtils.isEmpty(binding.emailInput.getText().toString()) && !TextUtils.isEmpty(binding.passwordInput.getText().toString()));
    }

    public final void loadDeviceId() {
        try {
            // Only the device id is read here; curPin is added to the same bundle later, on
            // success.
            if (getArguments() != null) {
                viewModel.deviceId = getArguments().getString("deviceId");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlePasscodeValidation(ValidateHomePasscodeResponse response) {
        try {
            if (response != null) {
                // A null or false result shows the server message; true still needs the returned
                // answer to pass checkAnswer before the PIN counts as correct.
                if (response.getResult() != null && response.getResult()) {
                    if (response.getAnswer() != null && viewModel.checkAnswer(response.getAnswer())) {
                        Logger.log("Master PIN exist");
                        // The entered PIN is written into this fragment's own argument bundle,
                        // which is then passed on, so the change screen's loadArguments finds both
                        // deviceId and curPin.
                        getArguments().putString("curPin", viewModel.enteredPin);

                        NavHostFragment.findNavController(this).navigate(
                                R.id.action_verifyHomecKeyFragment_to_changeHomeKeyFragment, getArguments());
                    } else {
                        // A wrong PIN stays on this screen as a field error, cleared when the
                        // field is emptied.
                        binding.passwordLayout.setError(getString(R.string.change_home_passcode_pin_incorrect_error));
                    }
                } else {
                    showErrorDialog(response.getMessage(), response.getErrorMessage());
                }
            } else {
                // A null response is treated as a network failure.
                showNetworkErrorDialog("");
            }
        } catch (Exception e) {
            // Any exception thrown while handling the response is logged under this tag rather
            // than rethrown.
            Logger.tag("VerifyHomeKeyFragment").error(e, "Exception during passcode validate");
        }

    }

}

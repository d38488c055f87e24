/*
 * Lets the user set a new home PIN by typing it in the password field and repeating it in the
 * email field, which stays disabled until the first entry has at least four characters. Two text
 * watchers keep field errors, end icons and the save button in step, and updateSaveButtonState
 * enables saving only when both entries match and are four or more characters long. A save tap
 * goes to the view model, and LiveData observers carry the flow on: changeRequested starts the
 * request, changeResponse returns to door lock settings or shows an error, signedIn reloads this
 * screen and errorEvent reports failures.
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
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;

import javax.inject.Inject;

import app.databinding.FormBinding;

import app.doorlock2.FocusScrollHelper;
import app.doorlock2.ViewUtils;

import app.homekey.HomeKeyViewModel;

public class ChangeHomeKeyFragment extends BaseFragment implements View.OnClickListener {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public FormBinding binding;

    /**
     * Set to true in initViews; the PIN watcher shows the length error only while this is true.
     */
    public boolean isChangingPin;
    public View rootView;
    public HomeKeyViewModel viewModel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, so a navigation that replaces the fragment
        // with a new instance gets a fresh view model.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(HomeKeyViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the same form layout the verify screen uses, and gives the binding the view
        // model so layout expressions can read it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_home_key, container, false);
        binding.setViewModel(viewModel);
        rootView = binding.getRoot();
        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Asks the activity window to resize for the soft keyboard, then hands the form's
        // container, submit button, scroll view and PIN field to FocusScrollHelper.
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
        // loadArguments runs before initViews so the view model holds the device id and current
        // PIN before any observer can start a request.
        binding.setClickListener(this);
        loadArguments();
        initViews();
    }

    @Override
    public void onClick(View view) {
        // Only the view with id saveBtn reacts; the view model decides what follows and answers
        // through the LiveData observed in initViews.
        switch (view.getId()) {
            case R.id.saveBtn:
                viewModel.onSaveClicked();
                break;
            default:
                break;
        }
    }


    public final void initViews() {
        // The confirmation field starts disabled and is enabled by the first field's watcher once
        // that entry reaches four characters.
        binding.emailInput.setEnabled(false);
        isChangingPin = true;
        binding.emailLayout.setVisibility(View.VISIBLE);
        binding.submitButton.setText(getString(R.string.save));
        // Clearing the text first means the end-icon check below sees an empty field on every
        // fresh view.
        binding.passwordInput.setText("");
        binding.passwordInput.setHint(R.string.change_home_passcode_edit_hint_text);
        binding.submitButton.setEnabled(false);

        if (binding.passwordInput.getText() != null && binding.passwordInput.getText().length() > 0) {
            binding.passwordLayout.setEndIconVisible(true);
        } else {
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
                // The length error applies only while changing the PIN: for example 12 shows the
                // error, while an empty field or 1234 clears it.
                if (isChangingPin) {
                    if (s.length() > 0 && s.length() < 4) {
                        binding.passwordLayout.setError(getString(R.string.change_home_passcode_error));
                    } else {
                        binding.passwordLayout.setError(null);
                    }
                }
                // Rechecked on every keystroke in either field, because editing the first entry
                // can break a match that was already made.
                updateSaveButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after onTextChanged; at four or more characters, e.g. 1234, the
                // confirmation field is unlocked, and dropping back to 123 locks it again without
                // clearing its text.
                if (s.length() >= 4) {
                    binding.emailInput.setEnabled(true);
                    binding.passwordLayout.setError(null);
                } else {
                    binding.emailInput.setEnabled(false);
                }
            }
        });

        // Observers are tied to the view lifecycle, so they are removed when the view is destroyed
        // and added again by the next initViews.
        viewModel.changeResponse.observe(getViewLifecycleOwner(), this::handleChangeResponse);
        // A true value from changeRequested sends the change request through onChangeRequested.
        viewModel.changeRequested.observe(getViewLifecycleOwner(), this::onChangeRequested);
        viewModel.signedIn.observe(getViewLifecycleOwner(), this::restartFragment);
        viewModel.errorEvent.observe(getViewLifecycleOwner(), this::onError);

        if (binding.emailInput.getText() != null && binding.emailInput.getText().length() > 0)
            binding.emailLayout.setEndIconVisible(true);
        else {
            binding.emailLayout.setEndIconVisible(false);
        }

        binding.emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The mismatch error needs text in both fields and differing strings: with 1234 in
                // the first field, 1235 shows the error and 1234 clears it.
                if (s.length() > 0 && binding.passwordInput.getText().length() > 0 && !s.toString().equals(binding.passwordInput.getText().toString())) {
                    binding.emailLayout.setError(getString(R.string.change_home_passcode_pin_incorrect_with_previous_one));
                } else {
                    binding.emailLayout.setError(null);
                }
                if (s.length() > 0) {
                    binding.emailLayout.setEndIconVisible(true);
                } else {
                    binding.emailLayout.setEndIconVisible(false);
                }
                updateSaveButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        ViewUtils.removeEndIconMinWidth(binding.passwordLayout);
        ViewUtils.removeEndIconMinWidth(binding.emailLayout);
    }

    public final void updateSaveButtonState() {
        // The confirmation text is compared against the first entry; with 1234 in both, the length
        // and equality checks pass and save is enabled, while 123 in both stays disabled.
        String mPin = binding.emailInput.getText().toString();
        String confirmPin = binding.passwordInput.getText().toString();
        // An empty first entry disables save right away.
        if (TextUtils.isEmpty(confirmPin) || TextUtils.isEmpty(confirmPin)) {
            binding.submitButton.setEnabled(false);
            return;
        }
        binding.submitButton.setEnabled(mPin.length() >= 4 && mPin.equals(confirmPin));
    }


    public final void loadArguments() {
        // Missing arguments leave the view model fields untouched, and any exception while reading
        // them is printed rather than thrown, so the screen still opens.
        try {
            if (getArguments() != null) {
                viewModel.deviceId = getArguments().getString("deviceId");
                // curPin is put into the bundle by the verify screen before it navigates here.
                viewModel.currentPin = getArguments().getString("curPin");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleChangeResponse(GeneralResponse response) {
        if (response != null) {
            // A null result counts as failure, so only an explicit true leaves the screen.
            if (response.getResult() == null || !response.getResult()) {
                showErrorDialog(response.getMessage(), response.getErrorMessage());
            } else {
                // Pops every destination above the door lock settings destination while keeping
                // that destination itself.
                NavHostFragment.findNavController(this).popBackStack(R.id.doorlockSettingsFragment, false);
            }
        }
    }


    private void onChangeRequested(Boolean value) {
        // Only a true value starts the request; false is ignored.
        if (value) {
            viewModel.changeHomePasscode();
        }
    }

    private void restartFragment(Boolean value) {
        if (value) {
            // signedIn is set back to false first so the value held in the view model no longer
            // triggers a restart when observed again.
            viewModel.signedIn.setValue(false);
            // Popping this destination inclusively and navigating to it again replaces the screen
            // with a fresh instance that receives the same arguments.
            NavOptions options = new NavOptions.Builder()
                    .setPopUpTo(R.id.changeHomeKeyFragment, true)
                    .build();
            NavHostFragment.findNavController(this).navigate(R.id.changeHomeKeyFragment, getArguments(), options);
        }
    }

    private void onError(Throwable error) {
        if (error != null) {
            handleError(error);
            // Clearing the event after handling it stops the same error from being shown again
            // when the observer is reattached; the null check above skips that cleared value.
            viewModel.errorEvent.setValue(null);
        }
    }
}

/*
 * Runs the screen where an invitation code is typed into six single-character fields and checked
 * through AddDeviceByCodeViewModel. onAttach injects dependencies, onCreateView inflates the
 * binding and gets the ViewModel, and onViewCreated then wires the fields and the LiveData
 * observers, so initialize depends on both earlier steps. Only one field is enabled at a time:
 * typing moves focus forward and disables the current field, while delete on an empty field moves
 * back. Observed results either navigate onward, show an error in titleText and tint the digits,
 * or show the failure count and remaining lock time.
 */
package com.lansabex.hms.iotdoorlock.ui.adddevice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import app.adddevice.AddDeviceByCodeViewModel;
import app.databinding.DoorlockFormBinding;
import app.doorlock2.CommonUtil;
import app.doorlock2.FocusScrollHelper;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.ValidateInvitationCodeResponse;
import com.lansabex.hms.iotdoorlock.ui.common.OTPBaseFragment;

import dagger.android.support.AndroidSupportInjection;

public class AddDeviceByCodeFragment extends OTPBaseFragment implements View.OnClickListener {

    /**
     * This must be set before onCreateView, which passes it to ViewModelProvider.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public DoorlockFormBinding binding;
    public AddDeviceByCodeViewModel viewModel;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so injected members are ready before any later
        // lifecycle callback uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                    ViewGroup container,
                    Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_add_device_by_code,
                container,
                false);
        // The ViewModel is scoped to this fragment, so the same instance is returned while the
        // fragment lives.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AddDeviceByCodeViewModel.class);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    /**
     * Both steps use binding and viewModel, which is why this is called from onViewCreated.
     */
    public final void initialize() {
        setupCodeInputs();
        observeViewModel();
    }

    /**
     * Returns false at the first field with empty text. The submit button is enabled only when all
     * six fields hold text.
     */
    public final boolean allFieldsFilled() {
        for (EditText field : digitFields) {
            if (TextUtils.isEmpty(field.getText().toString())) {
                return false;
            }
        }
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupCodeInputs() {
        // The array order sets the focus order for moving forward and back.
        digitFields = new EditText[]{
                binding.emailInput, binding.passwordInput, binding.confirmPasswordInput, binding.nameInput, binding.phoneInput, binding.addressInput
        };

        // Every field shares the one textWatcher, which finds the edited field by comparing
        // Editable instances.
        for (final EditText editText : digitFields) {
            editText.addTextChangedListener(textWatcher);
            editText.setOnTouchListener(touchListener);
        }
        // The loop starts at 1 because the first field has no previous field. Every later field
        // starts disabled, so input begins in the first field.
        for (int i = 1; i < digitFields.length; i++) {
            // This copy of i is captured by the lambda, so each listener knows its own index.
            final int code_num = i;
            // Delete on an empty field moves focus back to the previous one and clears it
            digitFields[i].setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        // The key is consumed only on ACTION_DOWN when the trimmed text is empty.
                        // Returning false otherwise lets the field delete its own character
                        // normally.
                        if (CommonUtil.toTrimmedString(digitFields[code_num].getText()).equalsIgnoreCase("")) {
                            digitFields[code_num - 1].setEnabled(true);
                            digitFields[code_num - 1].requestFocus();
                            digitFields[code_num - 1].setText("");
                            // Disabling the current field keeps exactly one field enabled after
                            // moving back.
                            digitFields[code_num].setEnabled(false);
                            return true;
                        }
                    }
                }
                return false;
            });
            digitFields[i].setEnabled(false);
        }

        // Passes the same array to the ViewModel.
        viewModel.setPinFields(digitFields);
    }

    /**
     * Observers are tied to the view lifecycle owner, so they stop when the view is destroyed and
     * are added again on the next onViewCreated.
     */
    public final void observeViewModel() {
        viewModel.confirmResponse.observe(getViewLifecycleOwner(),
                this::onVerifyResponse);
        viewModel.loading.observe(getViewLifecycleOwner(),
                this::onLoadingChanged);
        viewModel.signedIn.observe(getViewLifecycleOwner(),
                this::onFinishRequested);
        viewModel.errorEvent.observe(getViewLifecycleOwner(),
                this::onError);
        viewModel.validateResponse.observe(getViewLifecycleOwner(),
                this::onInviteCodeFailed);

    }

    /**
     * A null response is treated as a network failure and opens the dialog with an empty string. A
     * null or false result shows the response's error message and tints the digits.
     */
    private void onVerifyResponse(GeneralResponse generalResponse) {

        if (generalResponse != null) {
            if (generalResponse.getResult() != null && generalResponse.getResult()) {
                NavHostFragment.findNavController(AddDeviceByCodeFragment.this)
                        .navigate(R.id.action_addDeviceByCodeFragment_to_mobile_navigation);
            } else {
                binding.titleText.setVisibility(View.VISIBLE);
                binding.titleText.setText(generalResponse.getErrorMessage());
                tintDigits(true);
            }
        } else {
            showNetworkErrorDialog("");
        }
    }

    /**
     * Only true is acted on here. A false value changes nothing in this method.
     */
    private void onLoadingChanged(Boolean loading) {
        if (loading) {
            viewModel.sessionStore.showProgress(true);
        }
    }

    /**
     * signedIn is reset first so a value delivered again does not trigger a second navigation. The
     * navigation then opens this same destination with the same arguments while popping the
     * current copy, which reloads the screen.
     */
    private void onFinishRequested(Boolean finishRequested) {
        if (finishRequested) {
            viewModel.signedIn.setValue(false);

            NavOptions navOptions = new NavOptions.Builder()
                    .setPopUpTo(R.id.addDeviceByCodeFragment, true)
                    .build();
            NavHostFragment.findNavController(this).navigate(
                    R.id.addDeviceByCodeFragment,
                    getArguments(),
                    navOptions);
        }
    }

    /**
     * Four message codes, compared without regard to case, go to handleError. Any other message
     * becomes a failed GeneralResponse posted to confirmResponse, which onVerifyResponse then
     * displays. Resetting errorEvent to null prevents the same error from being handled twice, and
     * the null check skips that reset value.
     */
    private void onError(Throwable throwable) {
        if (throwable != null) {
            if ("B0401".equalsIgnoreCase(throwable.getMessage()) || "Unauthorized".equalsIgnoreCase(throwable.getMessage()) || "N0000".equalsIgnoreCase(throwable.getMessage()) || "INVALID_AUTH_CODE".equalsIgnoreCase(throwable.getMessage())) {
                handleError(throwable);
            } else
                viewModel.confirmResponse.setValue(new GeneralResponse(false, "", throwable.getMessage()));
            viewModel.errorEvent.setValue(null);
        }
    }

    /**
     * Runs only for a non-null response whose result is false, and shows the failure count in
     * titleText.
     */
    private void onInviteCodeFailed(ValidateInvitationCodeResponse validateResponse) {
        if (validateResponse != null && !validateResponse.getResult()) {
            int failCount = validateResponse.getInviteFailCnt();
            int inviteLockedSecond = CommonUtil.toInt(validateResponse.getInviteLockedSecond());
            binding.titleText.setVisibility(View.VISIBLE);
            // From the fifth failure on, the remaining lock time is appended. hourString holds the
            // minutes part. For 125 s that gives 2 min and 5 s; for 45 s the minute part is left
            // out. Whole hours are counted as minutes, so 3725 s shows 62 min 5 s.
            if (failCount >= 5) {
                String hourString = inviteLockedSecond / 60 > 0 ? String.format(getString(R.string.min_text_no_space) + " ", inviteLockedSecond / 60) : "";
                String secondString = String.format(getString(R.string.sec_text_no_space), inviteLockedSecond % 60);
                String timeString = hourString + secondString;
                // The count message and the lock message are joined with a newline, so they appear
                // on two lines.
                binding.titleText.setText(String.format(getString(R.string.wrong_invitation_code_msg_d), failCount) + "\n" + String.format(getString(R.string.wrong_invitation_code_lock_msg_s), timeString));
            } else {
                binding.titleText.setText(String.format(getString(R.string.wrong_invitation_code_msg_d), failCount));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resize mode shrinks the window when the keyboard opens. FocusScrollHelper is attached
        // again on every resume, using the root, submit button, scroll view and first field.
        getActivity().getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        FocusScrollHelper.attachScrollListener(binding.rootLayout, binding.submitButton, binding.scrollView, binding.emailInput, getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize();
    }

    /**
     * One watcher serves all six fields, so each callback works for whichever field is being
     * edited.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            s.toString();
            // Any edit hides a visible error and clears the digit tint before the text changes.
            if (binding.titleText.getVisibility() == View.VISIBLE) {
                binding.titleText.setVisibility(View.GONE);
                tintDigits(false);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The submit button is rechecked on every change, so clearing a field disables it
            // again.
            binding.submitButton.setEnabled(allFieldsFilled());
        }

        @Override
        public void afterTextChanged(Editable s) {
            // An empty result, for example after a delete, does not move focus forward.
            if (s.toString().isEmpty()) return;
            for (int i = 0; i < digitFields.length; i++) {
                final EditText currentDigit = digitFields[i];
                // This is a reference comparison: the Editable passed in is the edited field's own
                // buffer, which identifies its index.
                if (s == currentDigit.getText()) {
                    if (s.toString().isEmpty()) return;
                    // The last field stays enabled and focused, because there is no next field to
                    // move to.
                    if (i != digitFields.length - 1) {
                        digitFields[i + 1].setEnabled(true);
                        digitFields[i + 1].requestFocus();
                        digitFields[i + 1].setSelection(digitFields[i + 1].length());
                        digitFields[i].setEnabled(false);
                    }
                    // The submit state is rechecked after the focus move, so filling the sixth
                    // field enables it.
                    binding.submitButton.setEnabled(allFieldsFilled());
                }
            }
        }
    };

    @Override
    public void onClick(View v) {

    }
}

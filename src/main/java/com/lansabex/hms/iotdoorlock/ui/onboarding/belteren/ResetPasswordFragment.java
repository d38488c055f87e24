/*
 * Runs the password-reset form. It checks the new password in secondInput on every edit, tracks
 * whether the confirmation field firstInput has any text, and enables the submit button only when
 * both conditions hold. onCreateView inflates the binding and builds the view model. onViewCreated
 * then calls setupViews to wire the text watchers, focus listeners, submit click and two LiveData
 * observers, and copies the reset code and member id from the arguments into the view model. On
 * submit the two fields must match before viewModel.requestResetPassword is called. The result
 * observer then opens the success screen or shows an error dialog.
 */
package com.lansabex.hms.iotdoorlock.ui.onboarding.belteren;

import android.annotation.SuppressLint;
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
import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.ui.onboarding.OnBoardingActivity;

import app.databinding.BaseInputFormBinding;

import app.login.viewmodel.ResetPasswordViewModel;

import app.doorlock2.FocusScrollHelper;
import app.doorlock2.CommonUtil;
import app.doorlock2.ViewUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ResetPasswordFragment extends BaseFragment {
    /**
     * Passed to ViewModelProvider in onCreateView, so it has to be assigned before the view is
     * created.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public ResetPasswordViewModel viewModel;
    public BaseInputFormBinding binding;
    public View rootView;

    /**
     * The two flags that updateSubmitButton combines. Both start false, so the button is not
     * enabled until the watchers set them.
     */
    public boolean confirmFilled;
    public boolean passwordValid;
    /**
     * Read from the fragment arguments. They stay null when there are no arguments, and are then
     * handed to the view model as pin and userId.
     */
    public String authNumber;
    public String memberId;

    @SuppressLint("ClickableViewAccessibility")
    public final void setupViews() {
        // Set navigation back button and listener
        ((OnBoardingActivity)getActivity()).setHomeButtonMode(View.VISIBLE);
        ((OnBoardingActivity)getActivity()).showCloseIcon();
        ((OnBoardingActivity)getActivity()).getActionBarToolbar().setNavigationOnClickListener(this::navigateToFindId);

        // Show the end icon only while the field is focused and not empty
        if(binding.secondInput.isFocused() && binding.secondInput.getText() != null && binding.secondInput.getText().length() > 0){
            binding.secondInputLayout.setEndIconVisible(true);
        } else {
            binding.secondInputLayout.setEndIconVisible(false);
        }

        // Validates the new password after every edit and records the outcome in passwordValid.
        binding.secondInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length() > 0){
                    binding.secondInputLayout.setEndIconVisible(true);
                } else {
                    binding.secondInputLayout.setEndIconVisible(false);
                }
                binding.firstInputLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable passwordObject) {

                // Checks run in a fixed order and the first failure sets its message: empty,
                // contains the user id, a triple character, sequential characters, shorter than
                // 10, then isValidPassword. For example, "aaab123456789" fails the triple check
                // before its length is ever tested.
                if (passwordObject.length() == 0) {
                    passwordValid = false;
                    binding.secondInputLayout.setError(null);
                } else {
                    // The check is case-insensitive. It is skipped when the user id is empty,
                    // because an empty string is contained in every password and every input would
                    // fail.
                    if (!connectionHelper.getUserId().equals("")
                            && passwordObject.toString().toLowerCase().contains(connectionHelper.getUserId().toLowerCase())) {
                        binding.secondInputLayout.setError(getString(R.string.chk_pwd_error_2));
                        passwordValid = false;
                    } else {
                        // Matches any character followed by two more copies of itself, so "x111y"
                        // is rejected because of "111".
                        Pattern pattern = Pattern.compile("(.)\\1\\1");
                        Matcher matcher = pattern.matcher(passwordObject.toString());
                        if (matcher.find()) {
                            binding.secondInputLayout.setError(getString(R.string.chk_pwd_error_3));
                            passwordValid = false;
                        } else if (CommonUtil.hasSequentialChars(passwordObject.toString())) {
                            binding.secondInputLayout.setError(getString(R.string.chk_pwd_error_4));
                            passwordValid = false;
                        } else {
                            // A 9-character password gets error_1 here. Passwords of 10 or more
                            // characters go on to isValidPassword, which shows the same message on
                            // failure.
                            if (passwordObject.length() > 0 && passwordObject.length() < 10) {
                                binding.secondInputLayout.setError(getString(R.string.chk_pwd_error_1));
                                passwordValid = false;
                            } else {
                                if (CommonUtil.isValidPassword(passwordObject.toString())) {
                                    binding.secondInputLayout.setError(null);
                                    passwordValid = true;
                                } else {
                                    binding.secondInputLayout.setError(getString(R.string.chk_pwd_error_1));
                                    passwordValid = false;
                                }
                            }
                        }
                    }
                }
                // Runs on every edit, so the button always reflects the latest value of both
                // flags.
                updateSubmitButton();
            }
        });

        if(binding.firstInput.isFocused() && binding.firstInput.getText() != null && binding.firstInput.getText().length() > 0){
            binding.firstInputLayout.setEndIconVisible(true);
        } else {
            binding.firstInputLayout.setEndIconVisible(false);
        }

        // The confirmation watcher tracks only whether the field is empty. Equality with the
        // password is checked later, in onSubmitClicked.
        binding.firstInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length() > 0){
                    binding.firstInputLayout.setEndIconVisible(true);
                }else{
                    binding.firstInputLayout.setEndIconVisible(false);
                }
                binding.firstInputLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length() > 0){
                    binding.firstInputLayout.setEndIconVisible(true);
                    confirmFilled = true;
                } else{
                    binding.firstInputLayout.setEndIconVisible(false);
                    confirmFilled = false;
                }
                updateSubmitButton();
            }
        });

        binding.secondInput.setOnFocusChangeListener(this::onPasswordFocusChanged);
        binding.firstInput.setOnFocusChangeListener(this::onConfirmFocusChanged);

        // Both observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed.
        viewModel.resetResult.observe(getViewLifecycleOwner(), this::handleResetResult);
        viewModel.errorEvent.observe(getViewLifecycleOwner(), this::handleResetError);

        binding.actionButton.setOnClickListener(this::onSubmitClicked);

        ViewUtils.removeEndIconMinWidth(binding.secondInputLayout);
        ViewUtils.removeEndIconMinWidth(binding.firstInputLayout);
    }

    /**
     * The enabled button only guarantees a valid password and a non-empty confirmation. A mismatch
     * is caught here and shown under the confirmation field instead of sending the request.
     */
    private void onSubmitClicked(View v) {
        viewModel.sessionManager.hideKeyboard(getActivity(), v);
        if(isPasswordConfirmed()) {
            viewModel.requestResetPassword();
        } else {
            binding.firstInputLayout.setError(getString(R.string.error_passcode_match));
        }
    }

    /**
     * Null values are ignored, so setting errorEvent to null after handling stops the same error
     * from being shown again when the observer next receives the value.
     */
    private void handleResetError(Throwable throwable) {
        if(throwable != null) {
            handleError(throwable);
            viewModel.errorEvent.setValue(null); // Clear the handled error
        }
    }

    /**
     * A null response is treated as a network failure. A response with a false result shows the
     * server's message and error text.
     */
    private void handleResetResult(GeneralResponse generalResponse) {
        if(generalResponse != null){
            if(generalResponse.getResult()){
                NavHostFragment.findNavController(this).navigate(R.id.resetPasswordSuccessFragment);
            } else{
                showErrorDialog(generalResponse.getMessage(), generalResponse.getErrorMessage());
            }
        } else {
            showNetworkErrorDialog("");
        }

    }

    /**
     * True only when both fields are non-empty and exactly equal, so "Abc" and "abc" count as a
     * mismatch.
     */
    public final boolean isPasswordConfirmed(){
        String password = binding.secondInput.getText().toString();
        String passwordConfirm = binding.firstInput.getText().toString();

        return !TextUtils.isEmpty(password) && !TextUtils.isEmpty(passwordConfirm) && password.equals(passwordConfirm);
    }

    /**
     * Gaining focus on an empty field leaves the icon unchanged; onTextChanged shows it once text
     * is typed. Losing focus always hides it.
     */
    private void onConfirmFocusChanged(View v, boolean hasFocus){
        if(hasFocus){
            if(binding.firstInput.getText().length() > 0) {
                binding.firstInputLayout.setEndIconVisible(true);
            } else {
                return;
            }
        } else {
            binding.firstInputLayout.setEndIconVisible(false);
        }
    }

    private void onPasswordFocusChanged(View v, boolean hasFocus){
        if(hasFocus){
            if(binding.secondInput.getText().length() > 0) {
                binding.secondInputLayout.setEndIconVisible(true);
            } else {
                return;
            }
        } else {
            binding.secondInputLayout.setEndIconVisible(false);
        }
    }

    /**
     * The toolbar close button navigates to the find-ID screen instead of popping the back stack.
     */
    private void navigateToFindId(View v) {
        NavHostFragment.findNavController(this).navigate(R.id.findIDAndPasswordFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reset_password, container, false);
        // The view model is scoped to this fragment and bound to the layout through setItem.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ResetPasswordViewModel.class);
        binding.setItem(viewModel);

        rootView = binding.getRoot();

        return rootView;
    }


    public final void updateSubmitButton(){
        if(passwordValid && confirmFilled){
            binding.actionButton.setEnabled(true);
        } else {
            binding.actionButton.setEnabled(false);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // ADJUST_RESIZE lets the window shrink for the keyboard. FocusScrollHelper receives the
        // container, the button, the scroll view and the password field.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        FocusScrollHelper.attachTextListener(
                binding.container,
                binding.actionButton,
                binding.scrollView,
                binding.secondInput,
                getActivity()
        );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();

        // setupViews runs before the arguments are read. pin and userId are assigned afterwards,
        // and both are null when there are no arguments.
        Bundle args = getArguments();

        if(args != null){
            authNumber = args.getString("authNumber");
            memberId = args.getString("memberId");
        }

        viewModel.pin = authNumber;
        viewModel.userId = memberId;

    }

}

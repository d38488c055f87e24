package com.lansabex.hms.iotdoorlock.ui.onboarding.signin;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.SignInResponse;
import com.lansabex.hms.iotdoorlock.ui.HomeActivity;
import com.lansabex.hms.iotdoorlock.ui.onboarding.OnBoardingActivity;

import app.databinding.LoginFormBinding;

import app.login.viewmodel.SignInViewModel;

import app.doorlock2.CommonUtil;
import app.doorlock2.ViewUtils;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

public class SignInFragment extends BaseFragment implements View.OnClickListener {
    public ViewModelProvider.Factory viewModelFactory;

    public SignInViewModel viewModel;
    public LoginFormBinding binding;
    public boolean hasIdInput;
    public boolean hasPasswordInput;

    /**
     * Only permission results carrying this request code are handled in
     * onRequestPermissionsResult, and both grant and denial still lead to a sign-in.
     */
    public int locationPermissionRequestCode = 100;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory)
                .get(SignInViewModel.class);
    }


    /**
     * Saves the location permission state, then signs in with it.
     */
    public final void updateLocationPermissionState() {
        // Does nothing when getActivity() returns null, so no "Y"/"N" flag is saved and no sign-in is
        // started.
        if (getActivity() != null) {
            boolean isLGranted = isGpsPermissionGranted(getActivity());
            // The saved flag and the sign-in argument come from the same check, so they always
            // agree.
            viewModel.saveLocationPermission(isLGranted ? "Y" : "N");
            viewModel.signIn(isLGranted);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_signin, container, false);
        binding.setFormState(viewModel);
        return binding.getRoot();
    }


    /**
     * If the user is logged in and has a stored auth code, checks the auto login box,
     * sets the rememberMe and retryLogin flags and signs in via updateLocationPermissionState().
     * If the user is logged in but has no stored auth code, sets retryLogin to false.
     */
    public final void restoreAutoLogin() {
        if (viewModel.isUserLoggedIn()) {
            String storedAuthCode = viewModel.getStoredAuthCode();
            // A null or empty stored auth code counts as absent, and no automatic sign-in is
            // attempted.
            if (!TextUtils.isEmpty(storedAuthCode)) {
                viewModel.rememberMe = true;
                binding.rememberCheckBox.setChecked(true);
                viewModel.retryLogin = true;
                updateLocationPermissionState();
            } else {
                viewModel.retryLogin = false;
            }
        }
    }


    /**
     * Sets up observers on the ViewModel's sign in result, error result, loading and error events,
     * the touch and auto login listeners, and adjusts the end icons of the input layouts.
     */
    public final void setupListeners() {
        viewModel.signInResult.observe(getViewLifecycleOwner(), this::onSignInResponse);
        viewModel.errorResult.observe(getViewLifecycleOwner(), this::onErrorMap);

        // Check if we should save the user's ID and restore it
        if (viewModel.shouldSaveUserId()) {
            String storedUserId = viewModel.getStoredUserId();
            if (!TextUtils.isEmpty(storedUserId)) {
                viewModel.userId = storedUserId;
            }
        }

        ((OnBoardingActivity) getActivity()).setToolbarVisibility(View.GONE);
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);

        viewModel.loadingEvent.observe(getViewLifecycleOwner(), this::onKeyboardHideRequested);
        viewModel.errorEvent.observe(getViewLifecycleOwner(), this::onError);
        binding.getRoot().setOnTouchListener(this::onRootTouch);

        binding.rememberCheckBox.setOnCheckedChangeListener(this::onAutoLoginCheckChanged);

        ViewUtils.removeEndIconMinWidth(binding.idLayout);
        ViewUtils.removeEndIconMinWidth(binding.passwordLayout);
    }


    /**
     * Passes a sign in response with a result on to handleSignInResponse, otherwise shows a generic error.
     */
    private void onSignInResponse(SignInResponse response) {
        // handleSignInResponse unboxes getResult(), so a null result has to be caught here first.
        if (response.getResult() != null) {
            handleSignInResponse(response);
        } else {
            binding.passwordLayout.setError(getString(R.string.error_occurred));
        }
    }


    /**
     * Handles sign in errors, showing them on the password field
     */
    private void onErrorMap(Map map) {
        if (map != null) showSignInError(map);
    }


    private void onKeyboardHideRequested(Boolean isLoading) {
        if (isLoading)
            viewModel.sessionManager.hideKeyboard(getActivity(), getView());
    }


    private void onError(Throwable error) {
        if (error != null) {

            // Z9999 gets the network error dialog, whose confirm exits the app. Every other code
            // goes through handleError.
            String code = CommonUtil.toTrimmedString(error.getMessage());
            if (code.equals("Z9999")) {
                showAlertDialog(getContext(), "",
                        getString(R.string.network_error_content),
                        getString(R.string.confirm),
                        null,
                        (confirm) -> onExitConfirmed(confirm));
            } else {
                handleError(error);
                viewModel.errorEvent.setValue(null);
            }
        }
    }

    private void onExitConfirmed(boolean confirm) {
        if (confirm) {
            getActivity().finishAffinity();
        }
    }

    private boolean onRootTouch(View view, MotionEvent event) {
        // Returning true consumes ACTION_DOWN, so the rest of that gesture also goes to this
        // listener. Only the keyboard is hidden.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            connectionHelper.hideKeyboard(getContext(), getView());
            return true;
        }

        return false;
    }


    /**
     * Listens for changes to the checkbox, and displays a confirmation dialog when the user checks it.
     * If the user confirms, sets rememberMe to true and signs in. Otherwise, reverts the checkbox
     * with the ignore tag set, so the change does not trigger the dialog again.
     */
    private void onAutoLoginCheckChanged(CompoundButton buttonView,
                                         boolean isChecked) {
        // The ignore tag counts as false when it was never set. When it is set, exactly one change
        // is skipped: the tag is reset here and nothing else runs, so rememberMe is left as it
        // was.
        boolean ignoreCheck = CommonUtil.boolValue(binding.rememberCheckBox.getTag(R.id.ignore_auto_login_checkbox), false);

        if (ignoreCheck) {
            binding.rememberCheckBox.setTag(R.id.ignore_auto_login_checkbox, false);
            return;
        }

        // The dialog opens only when the box becomes checked. Unchecking turns rememberMe off
        // without asking.
        if (isChecked) {
            // Show confirmation dialog
            showAlertDialog(
                    getContext(),
                    "",
                    getString(R.string.auto_login_msg),
                    getString(R.string.sign_in_screen_save_id_text),
                    getString(R.string.cancel),
                    (confirm) -> onAutoLoginConfirmed(confirm));

        } else {
            viewModel.rememberMe = false;
        }
    }


    private void onAutoLoginConfirmed(boolean confirm) {
        // Confirmed: remember the login and sign in if possible
        if (confirm) {
            viewModel.rememberMe = true;
            // The click goes through onClick, which starts the sign-in. When the button is
            // disabled, only rememberMe is stored.
            if (binding.loginButton.isEnabled()) binding.loginButton.performClick();
        }
        // Cancelled: revert the checkbox without showing the dialog again
        else {
            // The tag is set before setChecked because setChecked calls onAutoLoginCheckChanged
            // synchronously, and the tag is what makes that call skip the dialog.
            binding.rememberCheckBox.setTag(R.id.ignore_auto_login_checkbox, true);
            // The dialog only opens after a check, so flipping here unchecks the box.
            binding.rememberCheckBox.setChecked(!binding.rememberCheckBox.isChecked());
        }
    }


    /**
     * Opens the home page after a successful sign in, otherwise shows the matching error on the password field.
     */
    public final void handleSignInResponse(SignInResponse response) {

        // Precondition: getResult() is non-null. onSignInResponse checks this before calling.
        if (response.getResult()) {
            // Start HomeActivity
            Intent intent = new Intent(getActivity(), HomeActivity.class);
            intent.putExtra("fromLoginPage", true);
            startActivity(intent);
            getActivity().finish();

        } else {
            // M0011: wrong password, show the fail count
            if (CommonUtil.toTrimmedString(response.getMessage()).equals("M0011")) {
                binding.passwordLayout.setError(String.format(getString(R.string.password_error_msg), response.getFailCount()));
            }
            // M0061: sign in is locked for a time
            else if (CommonUtil.toTrimmedString(response.getMessage()).equals("M0061")) {
                // With fewer than 5 failures, an M0061 response leaves the password field
                // unchanged.
                if (response.getFailCount() >= 5) {
                    // A lock of exactly 300 seconds (5 minutes) gets the fixed five-failure
                    // message instead of a countdown.
                    if (response.getLockedSecond() == 5 * 60) {
                        binding.passwordLayout.setError(getString(R.string.password_error_five_times));
                        return;
                    }
                    int unlockedSecond = response.getLockedSecond();
                    // Minutes are shown only when non-zero, and whole hours count as minutes.
                    // For example, 125 s gives 2 minutes and 5 seconds, 45 s gives only the
                    // seconds part, and 3725 s gives 62 minutes and 5 seconds.
                    String timeRemain = (unlockedSecond / 60 > 0 ? String.format(getString(R.string.min_text_no_space) + " ",
                            (unlockedSecond / 60)) : "") +
                            String.format(getString(R.string.sec_text_no_space),
                                    (unlockedSecond % 60));

                    // If the default language is Chinese, remove spaces from the time remaining string
                    boolean isChineseLanguage = Locale.getDefault().getLanguage().toLowerCase().contains("zh");

                    // Every space is removed, both the one joining minutes and seconds and any
                    // inside the localized formats.
                    if (isChineseLanguage) {
                        timeRemain = timeRemain.replaceAll(" ", "");
                    }
                    binding.passwordLayout.setError(String.format(getString(R.string.login_error_case1), timeRemain));
                } else {
                    return;
                }
            } else {
                // Null or empty server text falls back to the generic error string.
                if (response.getErrorMessage() == null || response.getErrorMessage().isEmpty()) {
                    binding.passwordLayout.setError(getString(R.string.error_occurred));
                } else {
                    binding.passwordLayout.setError(response.getErrorMessage());
                }
            }
        }
    }


    /**
     * Shows an error message on the password field based on the error code of a sign-in attempt.
     * M0011 shows the fail count or focuses the password field, M0061 shows the time remaining
     * before the user can try again. Exceptions while handling M0061 are logged.
     */
    public final void showSignInError(Map<String, Object> map) {
        // Codes are compared ignoring case here. Any code other than the two below shows the
        // generic error.
        String code = CommonUtil.toTrimmedString(map.get("errCode"));
        if (code.equalsIgnoreCase("M0011")) {
            // this error contains the number of login failure
            ArrayList errorArg = (ArrayList) map.get("errArgs");
            // Without arguments the fail count is unknown, so the combined ID-or-password message
            // is shown instead.
            if (errorArg != null && errorArg.size() > 0) {
                int failCount = CommonUtil.toInt(errorArg.get(0));
                // A fail count of 0 shows no error. The password field gets focus and the keyboard
                // instead.
                if (failCount == 0) {
                    // focus the password field and show the keyboard
                    binding.passwordInput.requestFocus();
                    connectionHelper.showKeyboard(getActivity(), binding.passwordInput);
                } else {
                    binding.passwordLayout.setError(String.format(getString(R.string.password_error_msg), failCount));
                }
            } else {
                binding.passwordLayout.setError(getString(R.string.invalid_id_or_password));
            }
        } else if (code.equalsIgnoreCase("M0061")) {
            // A missing or empty errArgs list, or a failed cast, throws here and ends in the
            // catch, which logs it and shows the generic error.
            try {
                ArrayList errorArg = (ArrayList) map.get("errArgs");
                int unlockedSecond = CommonUtil.toInt(errorArg.get(0));

                // This follows the same rule as handleSignInResponse: exactly 300 seconds gets the
                // fixed message, and other values get a countdown (for example, 90 s gives 1
                // minute and 30 seconds).
                if (unlockedSecond == 5 * 60) {
                    binding.passwordLayout.setError(getString(R.string.password_error_five_times));
                    return;
                }

                String timeRemain = (unlockedSecond / 60 > 0 ? String.format(getString(R.string.min_text_no_space) + " ",
                        (unlockedSecond / 60)) : "") +
                        String.format(getString(R.string.sec_text_no_space),
                                (unlockedSecond % 60));
                binding.passwordLayout.setError(String.format(getString(R.string.login_error_case1), timeRemain));
            } catch (Exception e) {
                Timber.tag("SignInFragment").e(e);
                binding.passwordLayout.setError(getString(R.string.error_occurred));
            }
        } else {
            binding.passwordLayout.setError(getString(R.string.error_occurred));
        }
    }


    /**
     * Sets up text watchers for the ID and password input fields, which enable/disable the sign in button.
     */
    public final void setupTextWatchers() {
        binding.idInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // signInEnabled is set true only while both fields hold at least one character. Each
                // watcher updates its own flag and reads the other one.
                hasIdInput = editable.length() >= 1;
                if (hasPasswordInput && hasIdInput) {
                    viewModel.signInEnabled.set(true);
                } else {
                    viewModel.signInEnabled.set(false);
                }
            }
        });

        // The watcher below only runs on later edits, so the end icon is set once here from the
        // current text.
        binding.passwordLayout.setEndIconVisible(binding.passwordInput.getText() != null && binding.passwordInput.getText().length() > 0);
        binding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.passwordLayout.setEndIconVisible(charSequence.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                hasPasswordInput = editable.length() > 0;
                // Any password edit clears the error left by the last sign-in attempt.
                binding.passwordLayout.setError(null);
                if (hasPasswordInput && hasIdInput) {
                    viewModel.signInEnabled.set(true);
                } else {
                    viewModel.signInEnabled.set(false);
                }
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == locationPermissionRequestCode) {
            // An empty grantResults array is treated as a denial. Only the first result is read.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Timber.tag("SignInFragment").d("Location permission granted");
                viewModel.saveLocationPermission("Y");
                viewModel.signIn(true);
            } else {
                Timber.tag("SignInFragment").d("Location permission not granted");
                viewModel.saveLocationPermission("N");
                viewModel.signIn(false);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The delayed second hide covers a keyboard that appears after this call returns.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        binding.idInput.postDelayed(this::hideKeyboardAgain, 100);

        binding.idLayout.setError(null);
        binding.passwordLayout.setError(null);
        // Clearing the password fires its watcher, which sets hasPasswordInput and signInEnabled to
        // false.
        binding.passwordInput.setText("");

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    private void hideKeyboardAgain() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setClickListener(this);
        // Order matters here. restoreAutoLogin checks the box before setupListeners attaches the
        // check listener, so restoring never opens the auto login dialog.
        restoreAutoLogin();
        setupListeners();
        setupTextWatchers();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSigUp:
                NavHostFragment.findNavController(this).navigate(R.id.signUpFragment);
                break;
            case R.id.btnSignIn:
                updateLocationPermissionState();
                break;
            case R.id.btnFindIdPwd:
                NavHostFragment.findNavController(this).navigate(R.id.findIDAndPasswordFragment);
                break;
            default:
                // A click anywhere else hides the keyboard
                connectionHelper.hideKeyboard(getContext(), binding.getRoot());
        }
    }



}

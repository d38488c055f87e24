/*
 * Runs a password reset in steps, shown by switching layouts: bottomLayout holds the ID field
 * (pinInput), the phone field (emailInput) and, after a send, the code boxes; topLayout takes the
 * new password; middleLayout shows completion when the screen is embedded. Server replies arrive
 * as LiveData on two fragment-scoped view models. FindPasswordViewModel carries the send-SMS,
 * code-check, error and attempt-limit results, and ResetPasswordViewModel carries the reset
 * result; each result goes to a handler that switches the layouts. Two CountDownTimer fields hold
 * the code expiry and the send-button cooldown or lockout. The code timer can resume from a
 * request time stored on SmartDoorApplication under "FindPassword". Password watchers keep
 * newPasswordValid and passwordMatched current, and the submit button depends on both.
 */
package com.lansabex.hms.iotdoorlock.ui.onboarding.belteren;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.SendAuthSMSResponse;
import com.lansabex.hms.iotdoorlock.network.models.help.FaqCategory;
import com.lansabex.hms.iotdoorlock.ui.HomeActivity;
import com.lansabex.hms.iotdoorlock.ui.common.OTPBaseFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.signup.SelectCountryDialogFragment;

import listener.CountrySelectionListener;

import app.databinding.FormBindingBase;

import callback.CountrySelectListener;

import log.Logger;

import model.Country;

import app.doorlock2.AppConfig;
import app.doorlock2.CommonUtil;
import app.doorlock2.ErrorCategory;
import app.doorlock2.FocusScrollHelper;
import app.doorlock2.PhoneNumberWatcher;
import app.doorlock2.SnackbarHelper;
import app.doorlock2.ViewUtils;

import app.login.viewmodel.FindPasswordViewModel;
import app.login.viewmodel.ResetPasswordViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class FindPasswordFragment extends OTPBaseFragment implements View.OnClickListener, CountrySelectListener, CountrySelectionListener {

/**
 * Must be injected before onCreateView, which builds both view models from it with this fragment
 * as owner, so they outlive a rebuilt view.
 */
@Inject
public ViewModelProvider.Factory viewModelFactory;
/**
 * Holds the send and check state read throughout: attemptCount and maxAttempts, the timeout flag,
 * country fields, phoneNumber and its sessionManager and preferenceManager.
 */
public FindPasswordViewModel viewModel;
public ResetPasswordViewModel userViewModel;
public FormBindingBase binding;


/**
 * Run through postDelayed from selectCountryByCode, so the phone text lands 100 ms after the
 * country is applied.
 */
private void setPhoneNumberText(String s) {

    binding.emailInput.setText(s);
}

public static String TAG = "FindPasswordFragment";
/**
 * setupInputs reads this by digitFields index, so its order is the order focus moves across the
 * code boxes. It needs at least as many entries as digitFields.
 */
public int[] otpFieldIds = {
        R.id.et_otp_1,
        R.id.et_otp_2,
        R.id.et_otp_3,
        R.id.et_otp_4,
        R.id.et_otp_5,
        R.id.et_otp_6
};
public View rootView;
/**
 * These texts and the colour are resolved once in onCreateView, so the timer callbacks only read
 * fields.
 */
public String sendButtonText;
public String resendButtonText;
public String timeOverText;
public String pleaseTryText;
public String codeTimeoutPrefix;
public int timeoutColor;

/**
 * Shared by startSmsCooldown and startLockCountdown; each cancels whatever is running here before
 * starting its own.
 */
public CountDownTimer buttonCooldownTimer = null;
/**
 * Set in setupInputs only when the parent is a FindIDAndPasswordFragment; null means standalone,
 * which changes what onChangePasswordResponse does on success.
 */
public FindIDAndPasswordFragment parentFragment = null;

/**
 * Replaced on each startOtpTimer call after the previous one is cancelled, so at most one code
 * countdown writes to footnoteText.
 */
public CountDownTimer otpCountdownTimer;


/**
 * Kept so onCountrySelected can remove the old watcher before adding one built for the new region;
 * otherwise both would format the same field.
 */
public PhoneNumberWatcher phoneNumberWatcher;
/**
 * Set only by the confirm watcher and by the re-check in the new-password watcher; combined with
 * newPasswordValid in updateSubmitButtonState.
 */
public boolean passwordMatched;
public boolean newPasswordValid;

/**
 * The default is overwritten by selectDefaultCountry in onViewCreated before the first
 * PhoneNumberWatcher is built.
 */
public int phoneNumberLength = 11;


/**
 * Attached only to boxes 1 to 5 in setupInputs, so index - 1 is always a valid box. A delete in an
 * empty box moves back one box and clears it. For example, an empty box at index 2 enables,
 * focuses and empties box 1, then disables box 2, keeping one box enabled at a time. Returning
 * true consumes the key.
 */
private boolean onOtpKey(int index, View view, int keyCode, KeyEvent keyEvent) {

    // Checking ACTION_DOWN makes one press act once, since the key-up of the same press also
    // reaches this listener.
    if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {

        // A box that still holds a digit returns false, so the delete just removes that digit in
        // place.
        if (CommonUtil.toTrimmedString(digitFields[index].getText()).equalsIgnoreCase("")) {
            digitFields[index - 1].setEnabled(true);
            digitFields[index - 1].requestFocus();
            digitFields[index - 1].setText("");
            digitFields[index].setEnabled(false);
            return true;
        }

    }

    return false;
}

/**
 * Only true acts. sendOtp(false) counts no attempt, and it shows either the code boxes or the
 * lockout depending on attemptCount against maxAttempts at that moment. The false posted when a
 * lockout ends is ignored here.
 */
private void onMaxAttemptsExceeded(Boolean aBoolean) {
            if (aBoolean)
                    sendOtp(false);
            }


/**
 * Observes checkAuthResult. Null shows the network dialog. A true result switches from
 * bottomLayout to topLayout and focuses newPasswordInput. A false result shows the
 * buttonSpacerText failure line and calls tintDigits(true).
 */
private void onVerifyOtpResponse(GeneralResponse generalResponse) {
        connectionHelper.hideKeyboard(getActivity(), getView());
        // The failure line is hidden first, so a success never leaves an old failure showing.
        binding.buttonSpacerText.setVisibility(View.GONE);
        if (generalResponse != null) {
            if (generalResponse.getResult()) {
                userViewModel.pin = viewModel.birthDateInput + viewModel.newPasswordInput + viewModel.confirmPasswordInput + viewModel.pinInput + viewModel.memberIdInput + viewModel.memberNameInput;

                binding.topLayout.setVisibility(View.VISIBLE);
                setParentContactUsHidden(true);
                binding.bottomLayout.setVisibility(View.GONE);
                FocusScrollHelper.attachTextListenerWithFocus(
                        binding.topLayout,
                        binding.buttonTwo,
                        binding.scrollView,
                        binding.newPasswordInput,
                        getActivity(),
                        true
                );

            } else {
                binding.buttonSpacerText.setVisibility(View.VISIBLE);
                // flag is set by the code timer's onFinish and cleared by startOtpTimer. After
                // expiry the footnote holding the time-over text is hidden, so only the failure
                // line shows.
                if (viewModel.flag) {
                    binding.footnoteText.setVisibility(View.INVISIBLE);

                }
                tintDigits(true);
            }
        } else
            showNetworkErrorDialog("");
    }



/**
 * Observes sendAuthResult. Null gives a generic error on emailInputLayout. A failed result maps
 * the message codes to field errors. A success stores the member ID and starts the code step
 * through sendOtp(true), which counts one attempt.
 */
private void onSendSmsResponse(SendAuthSMSResponse sendAuthSMSResponse) {

        hideKeyboard();
            if (sendAuthSMSResponse != null) {
                // getResult is a Boolean that may be null. Null counts as failure, and testing it
                // first keeps !getResult() from unboxing null.
                if (sendAuthSMSResponse.getResult()==null || !sendAuthSMSResponse.getResult()) {
                    // Only M0013 and M0018 get local strings, matched after trimming; any other
                    // code shows the server's errorMessage on the phone layout.
                    if (CommonUtil.toTrimmedString(sendAuthSMSResponse.getMessage()).equals("M0013"))
                        binding.confirmPasswordInputLayout.setError(getString(R.string.find_password_invalid_id_msg));
                    else if (CommonUtil.toTrimmedString(sendAuthSMSResponse.getMessage()).equals("M0018"))
                        binding.emailInputLayout.setError(getString(R.string.find_password_not_match_id_hp_msg));

                    else
                        binding.emailInputLayout.setError(sendAuthSMSResponse.getErrorMessage());
                }
                else {
                    // Stored before sendOtp so userViewModel already knows the member when the
                    // reset is later requested.
                    userViewModel.userId = sendAuthSMSResponse.getMemberId();
                    sendOtp(true);
                    binding.emailInputLayout.setError(null);

                    // Resize mode shrinks the window above the keyboard instead of letting the
                    // keyboard cover the code boxes.
                    getActivity().getWindow().setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    );

                    FocusScrollHelper.attachScrollListener(
                            binding.bottomLayout,
                            binding.buttonOne,
                            binding.scrollView,
                            binding.pinDigit1,
                            getActivity()
                    );


                }
            } else
                binding.emailInputLayout.setError(getString(R.string.error_occurred));
    }




/**
 * Observes viewModel.errorCode. M0002 and M0003, in any case, mark the phone as invalid. An empty
 * string becomes the generic error. Any other text is shown as is on confirmPasswordInputLayout.
 */
private void showErrorMessage(String s) {
    if (s.equalsIgnoreCase("M0003") || s.equalsIgnoreCase("M0002"))
        binding.emailInputLayout.setError(getString(R.string.invalid_phone));
    else
        binding.confirmPasswordInputLayout.setError(s.equals("") ? getString(R.string.error_occurred) : s);
}


/**
 * Set as the toolbar help click only when standalone, in onResume. It sends ErrorCategory "005"
 * fields and the current destination id under KEY_FAQ_CAT to nav_faqList.
 */
private void openFaq(View view) {
        Bundle bundle = new Bundle();
        ErrorCategory errorCategory = new ErrorCategory(getContext(), "005");
        bundle.putParcelable(
                "KEY_FAQ_CAT",
                new FaqCategory(errorCategory.getCategoryCode(), errorCategory.getCode(), errorCategory.getCategoryTitle(), NavHostFragment.findNavController(this).getCurrentDestination().getId()));
        NavHostFragment.findNavController(this).navigate(R.id.nav_faqList, bundle);
    }



/**
 * Throughout this class, newPasswordInput's icon and errors go to pinInputLayout, and
 * confirmPasswordInput's go to newPasswordInputLayout. The icon shows only while the field has
 * focus and text.
 */
private void onNewPasswordFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            if (binding.newPasswordInput.getText().length() > 0) {
                binding.pinInputLayout.setEndIconVisible(true);
            }
        } else {
            binding.pinInputLayout.setEndIconVisible(false);
        }
    }


/**
 * Same pattern for the confirm field: the icon on newPasswordInputLayout shows only while focused
 * with text.
 */
private void onConfirmPasswordFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            if (binding.confirmPasswordInput.getText().length() > 0) {
                binding.newPasswordInputLayout.setEndIconVisible(true);
            }
        } else {
            binding.newPasswordInputLayout.setEndIconVisible(false);
        }
    }

/**
 * The button is already gated by the watcher flags, but isPasswordMatching is checked again here.
 * The result arrives through resetResult in onChangePasswordResponse.
 */
private void onCompleteClicked(View v) {
        connectionHelper.hideKeyboard(getActivity(), v);
        if(isPasswordMatching()) {
            userViewModel.requestResetPassword();
        } else {
            binding.newPasswordInputLayout.setError(getString(R.string.error_passcode_match));
        }

    }


/**
 * Pops back to signInFragment and keeps it. If it is not in the back stack, popBackStack returns
 * false and nothing changes.
 */
private void navigateToSignIn(View view) {
        NavHostFragment.findNavController(this).popBackStack(R.id.signInFragment, false);
    }


/**
 * Observes resetResult. On success both input layouts are hidden and the keyboard is closed. When
 * embedded, middleLayout shows the completion. When standalone, the back stack is popped instead.
 */
private void onChangePasswordResponse(GeneralResponse generalResponse) {
        if (generalResponse != null) {
            if (generalResponse.getResult()) {
                binding.topLayout.setVisibility(View.GONE);
                binding.bottomLayout.setVisibility(View.GONE);


                // Hidden through InputMethodManager with this view's window token, since the
                // layout holding the focused field has just gone.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);

                if (parentFragment != null) {
                    binding.middleLayout.setVisibility(View.VISIBLE);
                } else {
                    // Each popBackStack returns false when its destination is not in the back
                    // stack, so the calls try verifyPasswordFragment, then
                    // unregisterDoorlockFragment, then accountInfoFragment, stopping at the first
                    // one found.
                    if (!NavHostFragment.findNavController(this).popBackStack(R.id.verifyPasswordFragment, false))
                        if (!NavHostFragment.findNavController(this).popBackStack(R.id.unregisterDoorlockFragment, false)) {
                            NavHostFragment.findNavController(this).popBackStack(R.id.accountInfoFragment, false);
                        }

                     SnackbarHelper.showSnackbar(getView(), R.string.change_password_normally);
                }
                // helpText and the contact-us state are set on success in both the embedded and
                // the standalone branch.
                binding.helpText.setText(getString(R.string.txt_new_password_completed));
                setParentContactUsHidden(true);
            } else
                showErrorDialog(generalResponse.getMessage(), generalResponse.getErrorMessage());
        } else {
            showNetworkErrorDialog("");
        }
    }

/**
 * Resetting errorEvent to null stops LiveData from delivering the same error again to an observer
 * registered later, such as after a view rebuild. The null check skips that reset value.
 */
private void onAuthError(Throwable throwable) {
        if (throwable != null) {
            handleError(throwable);
            userViewModel.errorEvent.setValue(null);
        }
    }

/**
 * Same reset for viewModel's errorEvent, so an error handled once is not shown again.
 */
private void onRequestError(Throwable throwable) {
        if (throwable != null) {
            handleError(throwable);
            viewModel.errorEvent.setValue(null);
        }
    }


/**
 * Called from bindListeners. The view lifecycle owner drops these observers when the view is
 * destroyed, so a rebuilt view does not get duplicates.
 */
public final void observeViewModels() {
    userViewModel.resetResult.observe(getViewLifecycleOwner(), this::onChangePasswordResponse);
    userViewModel.errorEvent.observe(getViewLifecycleOwner(), this::onAuthError);
    viewModel.errorEvent.observe(getViewLifecycleOwner(), this::onRequestError);
}


/**
 * Runs once per fragment instance, not on view rebuilds. A new instance therefore drops the
 * "FindPassword" entry, creating the shared map first if it does not exist yet.
 */
@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SmartDoorApplication.authSmsSentTimes == null) {
            SmartDoorApplication.authSmsSentTimes = new HashMap<>();
        }
        SmartDoorApplication.authSmsSentTimes.remove("FindPassword");
    }


/**
 * Rules run in order and the first failure wins, with its message on pinInputLayout. The order is:
 * empty, contains the ID, triple repeat, sequential characters, then length and isValidPassword.
 * For example, with ID "kim01", "Akim01xyz!" lowercases to a string containing "kim01", so it gets
 * chk_pwd_error_2 before any other rule is tried.
 */
public final void addNewPasswordWatcher() {

        binding.newPasswordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    binding.pinInputLayout.setEndIconVisible(true);
                } else {
                    binding.pinInputLayout.setEndIconVisible(false);
                }
                // Typing here clears the mismatch error on the confirm layout. afterTextChanged
                // sets it again only if a match previously held and now fails.
                binding.buttonSpacerText.setVisibility(View.GONE);
                binding.newPasswordInputLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    newPasswordValid = false;
                    binding.pinInputLayout.setError(null);

                } else if (!CommonUtil.toTrimmedString(binding.pinInput.getText()).equals("") && s.toString().toLowerCase().contains(CommonUtil.toTrimmedString(binding.pinInput.getText()).toLowerCase())) {
                    binding.pinInputLayout.setError(getString(R.string.chk_pwd_error_2));
                    newPasswordValid = false;
                } else if (Pattern.compile("(.)\\1\\1").matcher(s.toString()).find()) {
                    // the same character three times in a row
                    binding.pinInputLayout.setError(getString(R.string.chk_pwd_error_3));
                    newPasswordValid = false;
                } else if (CommonUtil.hasSequentialChars(s.toString())) {
                    binding.pinInputLayout.setError(getString(R.string.chk_pwd_error_4));
                    newPasswordValid = false;
                } else if ((s.length() > 0 && s.length() < 10) || !CommonUtil.isValidPassword(s.toString())) {
                    binding.pinInputLayout.setError(getString(R.string.chk_pwd_error_1));
                    newPasswordValid = false;
                } else {
                    binding.pinInputLayout.setError(null);
                    newPasswordValid = true;
                  // This re-check runs only after a match had been recorded. For example, if both
                  // fields held "Abcd1357!x" and the new password becomes "Abcd1357!y",
                  // passwordMatched turns false and the button is disabled. An error already on
                  // the layout is kept.
                  if (passwordMatched && !CommonUtil.toTrimmedString(binding.newPasswordInput.getText()).equals(CommonUtil.toTrimmedString(binding.confirmPasswordInput.getText()))) {
                        passwordMatched = false;
                        if(binding.newPasswordInputLayout.getError() == null)
                        binding.newPasswordInputLayout.setError(getString(R.string.error_passcode_match));
                    }
                }
                // Runs after every change, including the empty case, so the button always reflects
                // both flags.
                updateSubmitButtonState();
            }
        });
    }


/**
 * The dialog gets this fragment as target with request code 1. Any exception while showing it is
 * printed and swallowed.
 */
public final void showCountryDialog() {
        try {
            SelectCountryDialogFragment selectCountryDialogFragment = new SelectCountryDialogFragment();
            selectCountryDialogFragment.setTargetFragment(this, 1);
            selectCountryDialogFragment.show(getParentFragmentManager(), "Country Selection Dialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


/**
 * Restarts SMS retrieval, unregistering the previous receiver first. The limit is checked before
 * counting. For example, with maxAttempts 3, new requests at counts 0, 1 and 2 are sent and the
 * count reaches 3; the next call locks.
 */
public final void sendOtp(boolean isNewRequest) {
        try {
            // Receiver failures are only logged, so the code step still starts without automatic
            // retrieval.
            viewModel.sessionManager.unregisterSmsReceiver();
            viewModel.sessionManager.startSmsRetrieval(this);
        } catch (Exception e) {
            Logger.tag(TAG).w(e, "");
        }
        binding.buttonSpacerText.setVisibility(View.GONE);
        if (viewModel.attemptCount < viewModel.maxAttempts) {
            startSmsCooldown();
            // Resumes and re-shows pass false and count no attempt.
            if (isNewRequest)
                viewModel.attemptCount++;
            rootView.findViewById(R.id.ll_otp_input).setVisibility(View.VISIBLE);
            this.clearDigits();
            scheduleFocusMove();
            startOtpTimer(isNewRequest);
        } else {
            rootView.findViewById(R.id.ll_otp_input).setVisibility(View.GONE);
            startLockCountdown();
        }
    }


/**
 * Cancels any previous code timer and resets flag and the footnote colour, then counts down once
 * per second into footnoteText. When it finishes, flag is set and the resend text is shown.
 */
public final void startOtpTimer(boolean isNewRequest) {
        viewModel.flag = false;
        if (otpCountdownTimer != null) {
            otpCountdownTimer.cancel();
        }
        tintDigits(false);
        binding.footnoteText.setVisibility(View.VISIBLE);
        binding.footnoteText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black_40));


        // -1 stands for a fresh request, which runs the full timeout
        long requestTime = isNewRequest ? -1L : SmartDoorApplication.getOtpRequestTime("FindPassword");
        // When resuming, the remaining time is the stored start time plus AppConfig.otpTimeout
        // (180000 ms, 3 minutes) minus the current time. For example, a request started 60000 ms
        // ago resumes with 120000 ms left.
        long timerDelay = requestTime == -1L ? AppConfig.otpTimeout : requestTime + AppConfig.otpTimeout - System.currentTimeMillis();

        // A delay already at or below zero makes CountDownTimer finish right away, showing the
        // time-over state at once.
        otpCountdownTimer = new CountDownTimer(timerDelay, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {

                String string = connectionHelper.formatDuration(codeTimeoutPrefix, millisUntilFinished);
                binding.footnoteText.setText(string);

            }

            @Override
            public void onFinish() {
                try {
                    binding.buttonThree.setText(resendButtonText);
                    binding.footnoteText.setText(timeOverText);
                    binding.footnoteText.setTextColor(timeoutColor);
                    tintDigits(true);
                    viewModel.flag = true;
                    binding.buttonSpacerText.setVisibility(View.GONE);
                    cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        otpCountdownTimer.start();
    }


@Override
public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_find_password, container, false);
        // Both view models are built before the binding variables are set, since the layout reads
        // them.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(FindPasswordViewModel.class);
        userViewModel = new ViewModelProvider(this, viewModelFactory).get(ResetPasswordViewModel.class);
        binding.setViewModel(viewModel);
        binding.setItemModel(userViewModel);
        rootView = binding.getRoot();

        sendButtonText = getString(R.string.send_button_text);
        resendButtonText = getString(R.string.re_send_button_text);
        timeOverText = getString(R.string.txt_otp_time_over);
        pleaseTryText = getString(R.string.please_try_in);
        codeTimeoutPrefix = getString(R.string.enter_the_code_within);
        timeoutColor = ContextCompat.getColor(getContext(), R.color.sign_in_screen_password_text_color);

        // Gives the phone field a phone keypad.
        binding.emailInput.setInputType(InputType.TYPE_CLASS_PHONE);


        return rootView;
    }

/**
 * Used once maxAttempts is reached. Both timers are stopped, the send button is disabled for
 * AppConfig.otpTimeout, and a "please try in" countdown is shown.
 */
public void startLockCountdown() {

        // A running 5-second send cooldown is cancelled here, so its onFinish cannot re-enable the
        // button during the lockout.
        if(buttonCooldownTimer != null)
            buttonCooldownTimer.cancel();

        if (otpCountdownTimer != null)
            otpCountdownTimer.cancel();
        tintDigits(false);
        binding.buttonThree.setEnabled(false);
        binding.footnoteText.setVisibility(View.INVISIBLE);
        binding.pwdRuleText.setVisibility(View.VISIBLE);
        // Counts down in pwdRuleText once per second.
        buttonCooldownTimer = new CountDownTimer(AppConfig.otpTimeout, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {

                String text = connectionHelper.formatDuration(pleaseTryText, millisUntilFinished);
                binding.pwdRuleText.setText(text);

            }

            @Override
            public void onFinish() {

                try {
                    binding.buttonThree.setEnabled(true);
                    binding.buttonThree.setText(sendButtonText);
                    // Ending the lockout restores the full attempt budget. The false posted next
                    // is ignored by onMaxAttemptsExceeded.
                    viewModel.attemptCount = 0;
                    viewModel.maxAttemptsExceeded.setValue(false);
                    binding.pwdRuleText.setVisibility(View.GONE);
                    cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        buttonCooldownTimer.start();
    }


/**
 * Called by both password watchers after they update their flags.
 */
public final void updateSubmitButtonState() {
        if (newPasswordValid && passwordMatched) {
            binding.buttonTwo.setEnabled(true);
        } else {
            binding.buttonTwo.setEnabled(false);
        }
    }

@Override
public void onDestroyView() {
        super.onDestroyView();
        // The SMS receiver started in sendOtp is tied to the view, so it is unregistered with the
        // view.
        viewModel.sessionManager.unregisterSmsReceiver();
    }

/**
 * The timers are cancelled only with the fragment: a view rebuilt in the meantime (back from
 * another screen) keeps its running countdown or lockout.
 */
@Override
public void onDestroy() {
        super.onDestroy();
        if (otpCountdownTimer != null) {
            otpCountdownTimer.cancel();
            otpCountdownTimer = null;
        }
        if (buttonCooldownTimer != null) {
            buttonCooldownTimer.cancel();
            buttonCooldownTimer = null;
        }
    }

@Override
public void onPause() {
        super.onPause();
        try {
            // The instance check keeps other host activities from being cast.
            if (getActivity() instanceof HomeActivity) {
                ((HomeActivity) getActivity()).setActionBarHelpTitleVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

@Override
public void onResume() {
        super.onResume();
        // When standalone, this screen sets up its own toolbar action, which opens the FAQ. When
        // embedded, the parent's contact-us view is hidden on the new-password and completed
        // steps.
        if (!(getParentFragment() instanceof FindIDAndPasswordFragment)) {
            setActionBarVisibility(View.VISIBLE);

            try {
                ((HomeActivity) getActivity()).setActionBarHelpTitle(R.string.your_phone_number_has_been_changed);
                ((HomeActivity) getActivity()).getRightHelpTextView().setOnClickListener(this::openFaq);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                if (binding.middleLayout.getVisibility() == View.VISIBLE ||
                        binding.topLayout.getVisibility() == View.VISIBLE) {
                    setParentContactUsHidden(true);
                } else {
                    setParentContactUsHidden(false);
                }
            } catch (Exception e) { }
        }

        // The ID left in preferences by another screen is used once: it fills pinInput and
        // phoneInput here and is cleared at the end of onResume.
        String retrievedUserId = viewModel.preferenceManager.getString("KEY_PREF_RETRIVED_USER_ID", "");
        if (!retrievedUserId.isEmpty()) {
            viewModel.phoneInput = retrievedUserId;
            binding.pinInput.setText(retrievedUserId);
        }

        if (!viewModel.fromAppSetting.get()) {
            // Picks soft-input handling by the visible step. On the first step, focus goes to
            // pinInput if it is empty, otherwise to emailInput.
            if (binding.bottomLayout.getVisibility() == View.VISIBLE) {

                getActivity().getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                );
                FocusScrollHelper.attachTextListenerWithFocus(
                        binding.bottomLayout,
                        binding.buttonOne,
                        binding.scrollView,
                        TextUtils.isEmpty(binding.pinInput.getText().toString()) ? binding.pinInput : binding.emailInput,
                        getActivity(),
                        true
                );
            } else if (binding.topLayout.getVisibility() == View.VISIBLE) {
                getActivity().getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                );
                FocusScrollHelper.attachTextListener(
                        binding.topLayout,
                        binding.buttonTwo,
                        binding.scrollView,
                        binding.newPasswordInput,
                        getActivity()
                );
            } else {
                // With neither input layout visible, the window is not resized for the keyboard.
                getActivity().getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                );
            }
        }


        if (viewModel.fromAppSetting.get()) {
            postToolbarCloseIcon();
            // The stored contact number is split into dial code and number, and used only when
            // exactly two parts come back.
            String contactNumber = viewModel.preferenceManager.getString("KEY_PREF_RETRIVED_CONTACT_NUMBER", "");
            if (!TextUtils.isEmpty(contactNumber)) {
                List<String> strings = viewModel.sessionManager.splitPhoneCountryCode(contactNumber);
                if (strings != null && strings.size() == 2) {
                    selectCountryByCode(strings.get(0), strings.get(1));
                    binding.birthDateInput.setText(connectionHelper.formatPhoneNumberWithMask(strings.get(1), false));
                }
            }
            // The ID field is locked when the screen is opened from app settings.
            binding.pinInput.setEnabled(false);
            if (!CommonUtil.toTrimmedString(viewModel.phoneNumber).equalsIgnoreCase("")) {
                binding.emailInputLayout.setVisibility(View.GONE);
                binding.phoneInputLayout.setVisibility(View.VISIBLE);
                binding.emailInput.setEnabled(false);
                binding.authCodeLabel.setEnabled(false);
            }
        }
        // Clearing both keys makes the preference handoff single-use, so a later resume does not
        // refill the fields.
        viewModel.preferenceManager.putString("KEY_PREF_RETRIVED_USER_ID", "");
        viewModel.preferenceManager.putString("KEY_PREF_RETRIVED_CONTACT_NUMBER", "");
    }

@Override
public void onStart() {
        super.onStart();
    }

/**
 * Order matters. Arguments set fromAppSetting first, setupInputs binds the code boxes and
 * observers, and selectDefaultCountry sets phoneNumberLength and countryIso before the phone
 * watcher is built from them.
 */
@Override
public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initFromArguments();
        setupInputs();
        phoneNumberLength = selectDefaultCountry();
        phoneNumberWatcher = new PhoneNumberWatcher(binding.emailInput, viewModel.countryIso,binding.buttonThree, phoneNumberLength, binding.pinInput);
        binding.emailInput.addTextChangedListener(phoneNumberWatcher);
    }

/**
 * An empty code is ignored. Otherwise the boxes are filled and the check is sent at once, without
 * waiting for the user to press a button.
 */
@Override
public void onOtpReceived(Bundle data, String code) {
        try {
            if (!TextUtils.isEmpty(code)) {
                viewModel.sessionManager.fillPinFields(digitFields, code);
                viewModel.checkAuthNumber(viewModel.countryCode, viewModel.userNameInput, viewModel.emailInput);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


/**
 * Without arguments, fromAppSetting keeps its current value.
 */
public final void initFromArguments() {
        if (getArguments() != null) {
            viewModel.fromAppSetting.set(getArguments().getBoolean("is_from_app_setting", false));
        }
    }

/**
 * Looks up the device's ISO code in the country list and saves the matching index, for example
 * index 2, as KEY_COUNTRY_CODE_POSITION. With no match it falls back to the saved position, or 0.
 * It returns that country's digit count.
 */
public final int selectDefaultCountry() {

            String defaultIso = connectionHelper.getCountryCode();
            List<Country> countries = AppConfig.getCountries(connectionHelper.getPrefs());
            Country defaultCountry = null;
            for (int i = 0; i < countries.size(); i++) {
                Country country = countries.get(i);
                if (country.getIsoCode().equals(defaultIso)) {
                    defaultCountry = country;
                    viewModel.preferenceManager.putInt("KEY_COUNTRY_CODE_POSITION", i);
                    break;
                }
            }

            if (defaultCountry != null) {
                viewModel.countryCode = defaultCountry.getDialCode();
                viewModel.countryIso = defaultCountry.getIsoCode();
                return defaultCountry.getDigitCount();
            } else {
                int normalPosition = viewModel.preferenceManager.getInt("KEY_COUNTRY_CODE_POSITION", 0);

                Country c = AppConfig.getCountries(connectionHelper.getPrefs()).get(normalPosition);
                viewModel.countryCode = c.getDialCode();
                viewModel.countryIso = c.getIsoCode();
                return c.getDigitCount();
            }
    }


/**
 * Besides returning the digit count, this rewrites viewModel.countryCode and countryIso from the
 * saved position, so every caller resets those fields, including the pinInput watcher on each
 * edit.
 */
public final int applySavedCountry() {
        int normalPosition = viewModel.preferenceManager.getInt("KEY_COUNTRY_CODE_POSITION", 0); // 0 = first item
        Country c = AppConfig.getCountries(connectionHelper.getPrefs()).get(normalPosition);
        viewModel.countryCode = c.getDialCode();
        viewModel.countryIso = c.getIsoCode();
        return c.getDigitCount();
    }

/**
 * Matches by dial code rather than ISO and saves no position. Unmatched codes fall back to the
 * saved position.
 */
public final void selectCountryByCode(String countryCode, String phoneNumber) {

            List<Country> countries = AppConfig.getCountries(connectionHelper.getPrefs());
            Country defaultCountry = null;
            for (int i = 0; i < countries.size(); i++) {
                Country country = countries.get(i);
                if (country.getDialCode().equals(countryCode)) {
                    defaultCountry = country;
                    break;
                }

            }

            if (defaultCountry != null) {
                viewModel.countryCode = defaultCountry.getDialCode();
                viewModel.countryIso = defaultCountry.getIsoCode();
                binding.authCodeLabel.setText(defaultCountry.getDialCode());
                phoneNumberLength = defaultCountry.getDigitCount();
            } else {
                int normalPosition = viewModel.preferenceManager.getInt("KEY_COUNTRY_CODE_POSITION", 0); // 0 = first item
                Country c = AppConfig.getCountries(connectionHelper.getPrefs()).get(normalPosition);
                viewModel.countryCode = c.getDialCode();
                viewModel.countryIso = c.getIsoCode();
                binding.authCodeLabel.setText(c.getDialCode());
                phoneNumberLength = c.getDigitCount();
            }
            binding.emailInput.postDelayed(() -> setPhoneNumberText(phoneNumber), 100L);
    }


/**
 * Does nothing when standalone. Exceptions from the parent are swallowed.
 */
public final void setParentContactUsHidden(boolean hidden) {
        try {
            FindIDAndPasswordFragment parentFragment = this.parentFragment;
            if (parentFragment != null) {
                parentFragment.setContactUsHidden(hidden);
            }
        } catch (Exception e) { }
    }


@Override
public void onCountrySelected(String callingCode, String regionCode) {
        try {
            // The phone text is cleared before the watcher is replaced, so no number is left
            // formatted for the old region.
            binding.emailInput.setText("");
            binding.authCodeLabel.setText(callingCode);
            viewModel.countryIso = regionCode;
            phoneNumberLength =  applySavedCountry();
            // Removing first keeps a single watcher on the field.
            binding.emailInput.removeTextChangedListener(phoneNumberWatcher);
            phoneNumberWatcher = new PhoneNumberWatcher(
                    binding.emailInput,
                    regionCode,
                    binding.buttonThree,
                    phoneNumberLength,
                    binding.pinInput
            );
            binding.emailInput.addTextChangedListener(phoneNumberWatcher);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


public final void setupInputs() {
    // An embedded screen uses the parent's contact-us view; a standalone one shows its own action
    // bar and close icon instead.
    if (getParentFragment() instanceof FindIDAndPasswordFragment) {
        parentFragment = (FindIDAndPasswordFragment) getParentFragment();
    } else {
            setActionBarVisibility(View.VISIBLE);
        postToolbarCloseIcon();
    }


    binding.pinInput.requestFocus();
    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.showSoftInput(binding.pinInput, InputMethodManager.SHOW_IMPLICIT);


    for (int i = 0; i < digitFields.length; i++) {
        digitFields[i] = rootView.findViewById(otpFieldIds[i]);
        digitFields[i].addTextChangedListener(otpWatcher);
        digitFields[i].setOnTouchListener(touchListener);
    }
    // Index is copied because the lambda needs an effectively final value.
    for (int i = 1; i < digitFields.length; i++) {
        int index = i;
        digitFields[i].setOnKeyListener((view, keyCode, keyEvent) -> onOtpKey(
                index,
                view,
                keyCode,
                keyEvent
        ));
        // Only box 0 starts enabled. otpWatcher moves the enabled box forward and onOtpKey moves
        // it back.
        digitFields[i].setEnabled(false);
    }
    viewModel.setPinFields(digitFields);
    viewModel.maxAttemptsExceeded.observe(getViewLifecycleOwner(), this::onMaxAttemptsExceeded);
    viewModel.checkAuthResult.observe(getViewLifecycleOwner(), this::onVerifyOtpResponse);
    viewModel.sendAuthResult.observe(getViewLifecycleOwner(), this::onSendSmsResponse);
    viewModel.errorCode.observe(getViewLifecycleOwner(), this::showErrorMessage);
    bindListeners();
    viewModel.loadCountryCode();


    ViewUtils.removeEndIconMinWidth(binding.confirmPasswordInputLayout);
    ViewUtils.removeEndIconMinWidth(binding.pinInputLayout);
    ViewUtils.removeEndIconMinWidth(binding.newPasswordInputLayout);

    // Resumes the code step only while a stored request is still valid. For example, a request
    // older than AppConfig.otpTimeout fails the check and leaves the boxes hidden.
    if (!CommonUtil.toTrimmedString(viewModel.phoneNumber).equals("") && System.currentTimeMillis() < SmartDoorApplication.getOtpRequestTime("FindPassword") + AppConfig.otpTimeout)
        sendOtp(false);


}

/**
 * Stops at the first empty box. It is true only when all six hold text, and it drives buttonOne.
 */
public final boolean checkAllOtpFilled() {
        boolean allFilled = true;
        for (EditText digit : digitFields) {
            if (TextUtils.isEmpty(digit.getText().toString())) {
                allFilled = false;
                break;
            }
        }
        return allFilled;
    }


/**
 * Both fields must be non-empty, and the raw texts are compared ignoring case. The confirm watcher
 * compares trimmed texts exactly, and the button needs that flag too.
 */
public final boolean isPasswordMatching() {
    String newPass = binding.newPasswordInput.getText().toString();
    String confirmPass = binding.confirmPasswordInput.getText().toString();
    return !TextUtils.isEmpty(newPass) && !TextUtils.isEmpty(confirmPass) && newPass.equalsIgnoreCase(confirmPass);
}

/**
 * One watcher is shared by all six boxes, so afterTextChanged finds the edited box by comparing
 * Editable identity.
 */
public TextWatcher otpWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            s.toString();
            // The first edit after a failed check hides the failure line and resets the digit
            // tint.
            if (binding.buttonSpacerText.getVisibility() == View.VISIBLE) {
                binding.buttonSpacerText.setVisibility(View.GONE);
                tintDigits(false);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            binding.buttonOne.setEnabled(checkAllOtpFilled());
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Deletions return early, so only onOtpKey moves focus backwards.
            if (editable.toString().isEmpty()) {
                return;
            }
            for (int i = 0; i < digitFields.length; i++) {
                if (editable == digitFields[i].getText()) {
                    if (editable.toString().isEmpty())
                        return;
                    // For example, a digit in box 2 enables, focuses and places the cursor at the
                    // end of box 3, then disables box 2. The last box stays enabled.
                    if (i != digitFields.length - 1) {
                        digitFields[i + 1].setEnabled(true);
                        digitFields[i + 1].requestFocus();
                        digitFields[i + 1].setSelection(digitFields[i + 1].length());
                        digitFields[i].setEnabled(false);
                    }
                    binding.buttonOne.setEnabled(checkAllOtpFilled());

                }
            }
        }
    };


@Override
public void onClick(View view) {
        // Ids other than these two cases fall through with no action.
        switch (view.getId()) {
            case R.id.countryCodeText:
                showCountryDialog();
                break;
            case R.id.btnNext:
                navigateToResetPassword();
                break;
        }
    }


public final void navigateToResetPassword() {
        NavHostFragment.findNavController(this).navigate(R.id.resetPasswordFragment);
    }


/**
 * Shares buttonCooldownTimer with the lockout, so starting this cancels any running lockout. It
 * disables the send button for 5 s, then shows the resend text and enables the button.
 */
public void startSmsCooldown() {

        if(buttonCooldownTimer != null)
            buttonCooldownTimer.cancel();

        binding.buttonThree.setEnabled(false);
        buttonCooldownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                binding.buttonThree.setText(resendButtonText);
                binding.buttonThree.setEnabled(true);
                cancel();
            }
        };
        buttonCooldownTimer.start();
    }


public final void bindListeners() {

    binding.authCodeLabel.setOnClickListener(this::onClick);
    binding.buttonThree.setOnClickListener(this);

    binding.buttonOne.setOnClickListener(this::onClick);

    binding.pinInput.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            binding.confirmPasswordInputLayout.setError(null);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The send button needs a non-empty ID and more phone digits, after removing dashes,
            // than the saved country's digit count. For example, with a count of 10,
            // "123-4567-8901" has 11 digits and enables it, while 10 digits do not.
            if (s.length() > 0 && (binding.emailInput.getText() != null && CommonUtil.toTrimmedString(binding.emailInput.getText()).replaceAll("-","").length() > applySavedCountry())) {
                binding.buttonThree.setEnabled(true);
            } else {
                binding.buttonThree.setEnabled(false);
            }
        }
    });

    // Initial icon states are set before the watchers are added, covering text restored into the
    // fields.
    if (binding.newPasswordInput.isFocused() && binding.newPasswordInput.getText() != null && binding.newPasswordInput.getText().length() > 0) {
        binding.pinInputLayout.setEndIconVisible(true);
    } else {
        binding.pinInputLayout.setEndIconVisible(false);
    }
    addNewPasswordWatcher();

    if (binding.confirmPasswordInput.isFocused() && binding.confirmPasswordInput.getText() != null && binding.confirmPasswordInput.getText().length() > 0) {
        binding.newPasswordInputLayout.setEndIconVisible(true);
    } else {
        binding.newPasswordInputLayout.setEndIconVisible(false);
    }

    // Keeps passwordMatched current with a trimmed, exact comparison. An empty confirm field
    // clears the error and the flag, and an error already on the layout is not overwritten.
    binding.confirmPasswordInput.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() > 0) {
                binding.newPasswordInputLayout.setEndIconVisible(true);
            } else {
                binding.newPasswordInputLayout.setEndIconVisible(false);
            }
            binding.buttonSpacerText.setVisibility(View.GONE);
        }

        @Override
        public void afterTextChanged(Editable s) {
            String newPasswordInput = CommonUtil.toTrimmedString(binding.newPasswordInput.getText());
            String confirmPasswordInput = CommonUtil.toTrimmedString(binding.confirmPasswordInput.getText());
            if (s.length() > 0) {
                binding.newPasswordInputLayout.setEndIconVisible(true);
                if (newPasswordInput.equals(confirmPasswordInput)) {
                    passwordMatched = true;
                    binding.newPasswordInputLayout.setError(null);
                } else {
                    passwordMatched = false;
                    if(binding.newPasswordInputLayout.getError() == null)
                    binding.newPasswordInputLayout.setError(getString(R.string.error_passcode_match));
                }
            } else {
                binding.newPasswordInputLayout.setError(null);
                binding.newPasswordInputLayout.setEndIconVisible(false);
                passwordMatched = false;
            }
            updateSubmitButtonState();
        }
    });


    binding.newPasswordInput.setOnFocusChangeListener(this::onNewPasswordFocusChanged);
    binding.confirmPasswordInput.setOnFocusChangeListener(this::onConfirmPasswordFocusChanged);

    // Registered here, once per view, along with the input observers in setupInputs.
    observeViewModels();
    binding.buttonTwo.setOnClickListener(this::onCompleteClicked);
    binding.buttonFour.setOnClickListener(this::navigateToSignIn);
}






}

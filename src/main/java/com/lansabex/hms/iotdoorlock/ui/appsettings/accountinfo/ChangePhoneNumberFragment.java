package com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo;

import app.changephone.ChangePhoneViewModel;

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
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import listener.CountrySelectionListener;
import model.Country;
import app.databinding.LoginFormBinding2;
import callback.CountrySelectListener;
import app.doorlock2.AppConfig;
import app.doorlock2.CommonUtil;
import app.doorlock2.FocusScrollHelper;
import app.doorlock2.PhoneNumberWatcher;
import app.doorlock2.SnackbarHelper;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.settings.Member;
import com.lansabex.hms.iotdoorlock.ui.common.OTPBaseFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.signup.SelectCountryDialogFragment;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import log.Logger;

/**
 * Screen for changing the account phone number. It checks the new number, sends an SMS code into
 * six single-digit fields and counts send attempts. Once viewModel.maxAttempts is reached, sending
 * is blocked for AppConfig.otpTimeout. The request time stored under "ChangePhoneNumber" lets a
 * recreated view resume the code countdown.
 */
public class ChangePhoneNumberFragment extends OTPBaseFragment implements View.OnClickListener, CountrySelectListener, CountrySelectionListener {
    public String logTag = this.getClass().getSimpleName();

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public Member member;
    public ChangePhoneViewModel viewModel;
    public View rootView;
    public String sendButtonText, reSendButtonText, otpTimeOverText, enterCodeWithinText, pleaseTryInText;
    public PhoneNumberWatcher phoneFormatWatcher;
    public int passwordTextColor;
    public CountDownTimer resendTimer = null, otpTimer;
    public LoginFormBinding2 binding;
    /**
     * Overwritten in onViewCreated and onCountrySelected before the phone formatter reads it.
     */
    public int countryCodeIndex = 11;
    public boolean isFromChangePhone = false;

    /**
     * OTP digit field IDs for the 6-digit verification code.
     */
    public int[] otpEditTextIds = {
            R.id.et_otp_1, R.id.et_otp_2, R.id.et_otp_3,
            R.id.et_otp_4, R.id.et_otp_5, R.id.et_otp_6
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ChangePhoneViewModel.class);

        /* Clear the stored request time for this screen */
        if (SmartDoorApplication.authSmsSentTimes == null) {
            // Created on demand so the remove below cannot hit a null map.
            SmartDoorApplication.authSmsSentTimes = new HashMap<>();
        }
        // Runs on every creation, including the reload done by onRestartRequested, so the entry
        // for this screen is dropped each time.
        SmartDoorApplication.authSmsSentTimes.remove("ChangePhoneNumber");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_phone_number, container, false);
        binding.setViewModel(viewModel);
        rootView = binding.getRoot();

        /* Load string resources for timer texts */
        sendButtonText = getString(R.string.send_button_text);
        reSendButtonText = getString(R.string.re_send_button_text);
        otpTimeOverText = getString(R.string.txt_otp_time_over);
        enterCodeWithinText = getString(R.string.enter_the_code_within);
        pleaseTryInText = getString(R.string.please_try_in);

        /* Text color for the expired state */
        passwordTextColor = ContextCompat.getColor(requireContext(), R.color.sign_in_screen_password_text_color);

        passwordTextColor = ContextCompat.getColor(requireContext(), R.color.sign_in_screen_password_text_color);

        /* Set phone number input type for the phone field */
        binding.emailInput.setInputType(InputType.TYPE_CLASS_PHONE);

        viewModel.resetState();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The SMS receiver registered in requestOtp is released together with the view.
        viewModel.uiState.unregisterSmsReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelled only with the fragment: a view rebuilt in the meantime keeps its running
        // countdown or block.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        if (otpTimer != null) {
            otpTimer.cancel();
        }
    }

    /**
     * Loads member data from fragment arguments.
     */
    public final void loadMemberData() {
        if (getArguments() != null) {
            this.member = getArguments().getParcelable("KEY_MEMBER_DATA");
            viewModel.email = getArguments().getString("pwd", "");
            viewModel.countryName = member.getMemberVO().getMemberNm();
            isFromChangePhone = getArguments().getBoolean("IS_REQUEST_FROM_CHANGE_PHONE_NUMBER", false);
        }
    }

    /**
     * Detects default country and returns its index.
     */
    public final int setupCountryCode() {
        Country gpsCountry = null;
        // Matches the detected region against the list and stores the list position i, not
        // Country.getIndex(). resolveCountryCode later reads that position back.
        String countryCode = connectionHelper.getCountryCode();
        ArrayList<Country> countryCodeList = AppConfig.getCountries(connectionHelper.getPrefs());
        for (int i = 0; i < countryCodeList.size(); i++) {
            Country country = countryCodeList.get(i);
            if (country.getIsoCode().equals(countryCode)) {
                gpsCountry = country;
                viewModel.preferences.putInt("KEY_COUNTRY_CODE_POSITION", i);
                break;
            }
        }

        int countryCodeIndex;
        if (gpsCountry != null) {
            viewModel.callingCode = gpsCountry.getDialCode();
            viewModel.regionCode = gpsCountry.getIsoCode();
            countryCodeIndex = countryCodeList.indexOf(gpsCountry);
        } else {
            // No match: fall back to the last stored position, or 0 if none was ever stored. An
            // empty country list throws here.
            int index = viewModel.preferences.getInt("KEY_COUNTRY_CODE_POSITION", 0);
            Country selectedCountry = AppConfig.getCountries(connectionHelper.getPrefs()).get(index);
            viewModel.callingCode = selectedCountry.getDialCode();
            viewModel.regionCode = selectedCountry.getIsoCode();
            countryCodeIndex = index;
        }
        return countryCodeIndex;
    }

    /**
     * Resolves country code details from the stored preference.
     */
    public final int resolveCountryCode() {
        // The regionCode assigned in onCountrySelected is replaced here by the region of the
        // country at the stored position.
        int index = viewModel.preferences.getInt("KEY_COUNTRY_CODE_POSITION", 0);
        ArrayList<Country> countryCodeList = AppConfig.getCountries(connectionHelper.getPrefs());
        Country country = countryCodeList.get(index);
        viewModel.callingCode = country.getDialCode();
        viewModel.regionCode = country.getIsoCode();
        return index;
    }

    /**
     * Sets up OTP digit fields — links EditText views and attaches auto-advance/navigation watchers.
     * Also binds LiveData observers to reactive bindings.
     */
    public final void setupOtpViews() {
        /* Link the digit array to the 6 OTP EditText views in the layout */
        for (int i = 0; i < digitFields.length; i++) {
            // Fields are filled from the ID table by position, so otpEditTextIds needs at least
            // digitFields.length entries.
            digitFields[i] = rootView.findViewById(otpEditTextIds[i]);
            digitFields[i].addTextChangedListener(otpTextWatcher);
            digitFields[i].setOnTouchListener(touchListener);
        }
        /* Set up backspace navigation for fields 2+ (digit index 1 onwards) */
        for (int i = 1; i < digitFields.length; i++) {
            // Field 0 gets no key listener because it has no previous field. Fields from 1 start
            // disabled, so only the first field takes input until the watcher moves focus on.
            final int currentField = i;
            digitFields[i].setOnKeyListener((v, keyCode, event) ->
                    handleOtpKeyDown(currentField, v, keyCode, event)
            );
            digitFields[i].setEnabled(false);
        }

        /* Request the OTP again when signalled */
        viewModel.limitReachedLiveData.observe(getViewLifecycleOwner(),
                flag -> onLimitReached(flag));

        /* Handle the phone number check response */
        viewModel.responseLiveData.observe(getViewLifecycleOwner(),
                response -> onVerifyPhoneResult(response));

        /* Bind the digit fields and observe the change result */
        viewModel.setPinFields(digitFields);
        viewModel.resultLiveData.observe(getViewLifecycleOwner(),
                success -> onChangeNumberResult(success));

        /* Load country codes */
        viewModel.loadCountryCode();

        /* Observe the loading state */
        viewModel.loadingLiveData.observe(getViewLifecycleOwner(),
                loading -> onProgressChanged(loading));

        /* Reload this screen when a restart is requested */
        viewModel.restartLiveData.observe(getViewLifecycleOwner(),
                restart -> onRestartRequested(restart));
        /* Handle API errors */
        viewModel.errorLiveData.observe(getViewLifecycleOwner(), throwable -> {
            onErrorReceived(throwable);
        });

        /* Resume the OTP timer if the last request is less than three minutes old */
        if (!CommonUtil.toTrimmedString(viewModel.phoneInput).equals("")) {
            // This applies only when a number is already entered. requestOtp(false) resumes the
            // countdown without counting as an attempt.
            long lastRequestTime = SmartDoorApplication.getOtpRequestTime("ChangePhoneNumber");
            if (System.currentTimeMillis() < lastRequestTime + 180000L) {
                requestOtp(false);
            }
        }
    }

    /* ----- OTP helpers ----- */
    /**
     * Checks if all OTP digit fields have been filled.
     */
    public final boolean isOtpComplete() {
        for (EditText editText : digitFields) {
            if (TextUtils.isEmpty(editText.getText().toString())) return false;
        }
        return true;
    }

    /**
     * Auto-advance watcher for OTP fields: moves focus to next field after input,
     * and checks if all fields are filled.
     */
    public TextWatcher otpTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String str = charSequence.toString();
            // Any edit in a digit field hides the error footer and clears the error tint.
            if (binding.footerText.getVisibility() == View.VISIBLE) {
                binding.footerText.setVisibility(View.GONE);
                tintDigits(false);
            }
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            binding.loginButton.setEnabled(isOtpComplete());
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // A deletion leaves the field empty and must not move focus forward.
            if (editable.toString().isEmpty()) return;
            for (int j = 0; j < digitFields.length; j++) {
                // One watcher serves all six fields, so the Editable is compared by identity to
                // find the field that changed.
                if (editable == digitFields[j].getText()) {
                    if (editable.toString().isEmpty()) return;
                    // The last field keeps focus. Every other field hands focus on and disables
                    // itself, so only one field is enabled at a time.
                    if (j != (digitFields.length - 1)) {
                        digitFields[j + 1].setEnabled(true);
                        digitFields[j + 1].requestFocus();
                        digitFields[j + 1].setSelection(digitFields[j + 1].length());
                        digitFields[j].setEnabled(false);
                    }
                    binding.loginButton.setEnabled(isOtpComplete());
                }
            }
        }
    };

    /**
     * Backspace navigation for OTP fields: when backspace is pressed on an empty field,
     * clears the previous field and moves back.
     */
    private boolean handleOtpKeyDown(int currentField, View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Only an empty field steps back. The previous field is re-enabled and cleared, and
            // returning true consumes the key.
            if (CommonUtil.toTrimmedString(digitFields[currentField].getText()).equalsIgnoreCase("")) {
                digitFields[currentField - 1].setEnabled(true);
                digitFields[currentField - 1].requestFocus();
                digitFields[currentField - 1].setText("");
                digitFields[currentField].setEnabled(false);
                return true;
            }
        }
        return false;
    }

    /* ----- LiveData observer handlers ----- */

    /**
     * Requests the OTP again when the flag is set.
     */
    private void onLimitReached(Boolean limitReached) {
        if (limitReached) {
            requestOtp(false);
        }
    }

    /**
     * Handles the phone number check response — starts the OTP flow on success,
     * otherwise shows an error on the phone field.
     */
    private void onVerifyPhoneResult(GeneralResponse generalResponse) {
        if (generalResponse != null) {
            // A null result counts as failure.
            if (generalResponse.getResult() != null && generalResponse.getResult()) {
                binding.emailLayout.setError(null);
                // A successful check counts as an attempt towards the send limit.
                requestOtp(true);
                binding.passwordInput.requestFocus();
            } else {
                /* M0003 and M0002 are shown as an invalid phone number */
                if (generalResponse.getMessage().equalsIgnoreCase("M0003") ||
                        generalResponse.getMessage().equalsIgnoreCase("M0002")) {
                    binding.emailLayout.setError(getString(R.string.invalid_phone));
                } else {
                    binding.emailLayout.setError(generalResponse.getErrorMessage());
                }
            }
        }
    }

    /**
     * Handles the change result — shows success snackbar and navigates,
     * or highlights error on OTP digits and calls {@link #tintDigits(boolean)}
     */
    private void onChangeNumberResult(Boolean success) {
        if (success) {
            try {
                SnackbarHelper.showSnackbar(getView(), R.string.changing_number_succeed);
                Bundle args = getArguments();
                if (args != null) {
                    // The member in the arguments carries the new number to the next screen. With
                    // no arguments, no navigation happens.
                    member.getMemberVO().setMobileNum(viewModel.formattedPhone);
                    args.putParcelable("KEY_MEMBER_DATA", member);
                    if (isFromChangePhone) {
                        // Opened from the change-phone flow: return to home and keep it on the
                        // stack.
                        NavHostFragment.findNavController(this).popBackStack(R.id.nav_home, false);
                    } else {
                        NavHostFragment.findNavController(this).navigate(
                                R.id.action_changePhoneNumberFragment_to_accountInfoFragment, args);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            /* Show error state on OTP digits */
            binding.footerText.setVisibility(View.VISIBLE);
            tintDigits(true);
            // checkingFlag is set once the code timer has run out. The subtitle then stays hidden.
            if (viewModel.checkingFlag) {
                binding.subtitleText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Handles the loading state.
     */
    private void onProgressChanged(Boolean loading) {
        if (loading) viewModel.uiState.hideKeyboard(requireActivity(), getView());
    }

    /**
     * Handles restart event — resets the flag and reloads this fragment,
     * popping the current instance from the back stack.
     */
    private void onRestartRequested(Boolean restart) {
        if (restart) {
            // Reset before navigating so the stored true is not delivered again and does not
            // trigger a second reload.
            viewModel.restartLiveData.setValue(false);
            // Popping this destination inclusively replaces the current instance instead of
            // stacking a new one.
            NavOptions navOptions = new NavOptions.Builder()
                    .setPopUpTo(R.id.changePhoneNumberFragment, true)
                    .build();
            NavHostFragment.findNavController(this).navigate(R.id.changePhoneNumberFragment, getArguments(), navOptions);
        }
    }

    /**
     * Handles errors other than A0002, then clears the error.
     */
    private void onErrorReceived(Throwable throwable) {
        if (throwable != null) {
            try {
                // A0002 is dropped silently. A null message is handled like any other error.
                if (!"A0002".equalsIgnoreCase(throwable.getMessage())) {
                    handleError(throwable);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cleared so a later observer does not receive the same error again.
            viewModel.errorLiveData.setValue(null);
        }
    }

    /* ----- Lifecycle ----- */

    @Override
    public void onResume() {
        super.onResume();
        // Resize the window for the keyboard so the layout shrinks above it.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        FocusScrollHelper.attachTextListener(binding.container, binding.loginButton, binding.scrollView, binding.emailInput, requireActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setClickHandler(this);

        // Arguments are loaded before the observers are set up. The country is resolved only after
        // setupOtpViews has asked the view model to load country codes, and regionCode must be set
        // before the formatter is built.
        loadMemberData();
        /* Set up OTP digit field watchers and LiveData observers */
        setupOtpViews();

        countryCodeIndex = setupCountryCode();
        phoneFormatWatcher = new PhoneNumberWatcher(binding.emailInput, viewModel.regionCode, binding.cancelButton, countryCodeIndex);
        binding.emailInput.addTextChangedListener(phoneFormatWatcher);
    }

    /**
     * Fills the OTP digit fields with the received code and requests the change.
     * Only fills fields if the code is non-empty.
     */
    @Override
    public void onOtpReceived(Bundle smsExtras, String otpCode) {
        try {
            if (!TextUtils.isEmpty(otpCode)) {
                // An auto-filled code is submitted at once, without pressing the button.
                viewModel.uiState.fillPinFields(digitFields, otpCode);
                viewModel.requestChange();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* ----- Timer management ----- */
    /**
     * Starts the 5-second resend button cooldown.
     */
    public final void startResendTimer() {
        // Cancel the running cooldown so two never run together.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        // cancelButton serves as the send button and stays disabled for the 5000 ms cooldown.
        binding.cancelButton.setEnabled(false);
        resendTimer = new CountDownTimer(5000L, 1000L) {
            @Override
            public void onTick(long l) {
            }

            // When finish update button
            @Override
            public void onFinish() {
                binding.cancelButton.setText(reSendButtonText);
                binding.cancelButton.setEnabled(true);
                this.cancel();
            }
        };
        resendTimer.start();
    }

    /**
     * Opens the country selection dialog for phone number prefixes.
     */
    public final void showCountrySelection() {
        try {
            SelectCountryDialogFragment selectCountryDialogFragment = new SelectCountryDialogFragment();
            selectCountryDialogFragment.setTargetFragment(this, 1);
            selectCountryDialogFragment.show(getParentFragmentManager(), "Country Selection Dialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Initiates or re-initiates an OTP request.
     * Restarts the SMS receiver, clears fields, resets timers,
     * manages the attempt limit, and starts the OTP or block timer.
     */
    public final void requestOtp(boolean isAttempt) {
        try {
            // Re-register the SMS receiver for the new code. A failure is only logged, and the
            // request still goes ahead.
            viewModel.uiState.unregisterSmsReceiver();
            viewModel.uiState.startSmsRetrieval(this);
        } catch (Exception e) {
            Logger.tag(logTag).e(e);
        }

        binding.footerText.setVisibility(View.GONE);
        // The count is checked before incrementing. Starting from 0 with maxAttempts 5, five
        // counted requests go through and the next call blocks. Calls with isAttempt false never
        // raise the count.
        if (viewModel.attemptCount < viewModel.maxAttempts) {
            startResendTimer();

            if (isAttempt) {
                viewModel.attemptCount++;
            }
            binding.formLayout.setVisibility(View.VISIBLE);
            clearDigits();

            scheduleFocusMove();
            startOtpTimer(isAttempt);
        } else {
            startBlockTimer();
            binding.formLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the OTP validity countdown timer.
     */
    public final void startOtpTimer(boolean inAttempt) {
        viewModel.checkingFlag = false;
        if (otpTimer != null) {
            otpTimer.cancel();
        }
        tintDigits(false);
        binding.subtitleText.setVisibility(View.VISIBLE);
        binding.subtitleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_black_40));

        /* Fresh attempts get the full duration; otherwise continue from the last request time */
        long lastRequestOTPTimeInMillis = -1;
        // -1 marks a fresh attempt, which gets the full AppConfig.otpTimeout. A resumed attempt
        // gets what is left of 180000 ms: a code sent 60000 ms ago leaves 120000 ms.
        if (!inAttempt) {
            lastRequestOTPTimeInMillis = SmartDoorApplication.getOtpRequestTime("ChangePhoneNumber");
        }
        long expiryTimeInMillis = lastRequestOTPTimeInMillis + 180000L;
        long remainingTime = lastRequestOTPTimeInMillis == -1 ? AppConfig.otpTimeout : expiryTimeInMillis - System.currentTimeMillis();
        otpTimer = new CountDownTimer(remainingTime, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                String phoneCountRemain = connectionHelper
                        .formatDuration(enterCodeWithinText, millisUntilFinished);
                binding.subtitleText.setText(phoneCountRemain);
            }

            @Override
            public void onFinish() {
                binding.footerText.setVisibility(View.GONE);
                binding.cancelButton.setText(reSendButtonText);
                binding.subtitleText.setText(otpTimeOverText);
                binding.subtitleText.setTextColor(passwordTextColor);
                tintDigits(true);
                // Tells onChangeNumberResult that the code has expired.
                viewModel.checkingFlag = true;
                binding.footerText.setVisibility(View.GONE);
                this.cancel();
            }
        };
        otpTimer.start();
    }

    /**
     * Starts the block timer after max attempts are exceeded.
     * Disables resend button, shows help text, and displays remaining block time.
     */
    public final void startBlockTimer() {
        // Both timers are stopped so neither onFinish re-enables the button during the block.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        if (otpTimer != null) {
            otpTimer.cancel();
        }
        tintDigits(false);

        binding.subtitleText.setVisibility(View.GONE);
        binding.cancelButton.setEnabled(false);
        binding.helpText.setVisibility(View.VISIBLE);
        resendTimer = new CountDownTimer(AppConfig.otpTimeout, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                String blockTime = connectionHelper.formatDuration(pleaseTryInText, millisUntilFinished);
                binding.helpText.setText(blockTime);
            }

            @Override
            public void onFinish() {
                binding.cancelButton.setEnabled(true);
                binding.cancelButton.setText(sendButtonText);
                // Clearing the count and the flag ends the block. A false flag makes
                // onLimitReached do nothing.
                viewModel.attemptCount = 0;
                viewModel.limitReachedLiveData.setValue(false); // reset the live data

                binding.helpText.setVisibility(View.GONE);
                this.cancel();
            }
        };
        resendTimer.start();
    }

    @Override
    public void onCountrySelected(String callingCode, String regionCode) {
        try {
            // The number is cleared before the formatter for the new region takes over.
            binding.emailInput.setText("");
            binding.titleText.setText(callingCode);
            viewModel.regionCode = regionCode;

            countryCodeIndex = resolveCountryCode();
            /* Re-attach the phone formatter for the new country */
            binding.emailInput.removeTextChangedListener(phoneFormatWatcher);
            // The old watcher was removed first so two formatters never act on the same field.
            phoneFormatWatcher = new PhoneNumberWatcher(binding.emailInput, regionCode, binding.cancelButton, countryCodeIndex);
            binding.emailInput.addTextChangedListener(phoneFormatWatcher);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.countrySTDCodeText) {
            showCountrySelection();
        }
    }
}

/*
 * Runs the phone-verification step of onboarding: the user picks a country, enters a phone number,
 * asks for an SMS code and types it into six single-digit fields, after which the view model
 * submits the sign-up and a successful result navigates to the completion screen. View model
 * LiveData drives the UI through observers registered in setupViews, which route send results to
 * handleSendAttempt and sign-up results to handleSignUpResponse. Two CountDownTimers share the
 * screen: otpTimer shows how long the code stays valid, and retryTimer serves both the short
 * resend cooldown and the longer lockout after too many sends. The attempt count and the
 * submitting flag live in the view model, and the last request time is read from
 * SmartDoorApplication under the key "VerifyNumber".
 */
package com.lansabex.hms.iotdoorlock.ui.onboarding.verifynumber;

import timber.log.Timber;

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

import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.ui.common.OTPBaseFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.OnBoardingActivity;
import com.lansabex.hms.iotdoorlock.ui.onboarding.signup.SelectCountryDialogFragment;

import app.databinding.CredentialFormBinding;

import app.doorlock2.AppConfig;
import app.doorlock2.CommonUtil;
import app.doorlock2.FocusScrollHelper;
import app.doorlock2.PhoneNumberWatcher;

import app.model.screenlock.VerifyNumberViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import callback.CountrySelectListener;

import model.Country;

import listener.CountrySelectionListener;

/**
 * Acts as its own click handler and as the country-selection callback, so a choice made in the
 * dialog lands in onCountrySelected.
 */
public class VerifyNumberFragment extends OTPBaseFragment implements View.OnClickListener, CountrySelectionListener, CountrySelectListener {

    public CredentialFormBinding binding;
    public VerifyNumberViewModel viewModel;
    public View rootView;
    /**
     * Counts down the validity of the current code; each run of startExpiryTimer cancels the old
     * one and replaces it.
     */
    public CountDownTimer otpTimer;
    /**
     * Colour for the time-over label, resolved once in onCreateView.
     */
    public int timerColor;

    /**
     * Resolved in onCreateView and reused by the timer callbacks, which write them into the labels
     * and the send button.
     */
    public String resendText, sendText, timeOverText, pleaseTryInText, enterCodeWithinText;
    public String tag = getClass().getSimpleName();

    /**
     * Passed to ViewModelProvider in onCreate, so it has to be assigned before that call.
     */
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Layout ids of the six code fields in entry order; setupViews stores the view for id i in
     * digitFields[i].
     */
    public int[] editTextIds = {
            R.id.et_otp_1, R.id.et_otp_2, R.id.et_otp_3,
            R.id.et_otp_4, R.id.et_otp_5, R.id.et_otp_6
    };

    /**
     * Formats the phone input; replaced whenever the country changes.
     */
    public PhoneNumberWatcher phoneWatcher;
    /**
     * Holds either the five-second resend cooldown or the lockout countdown; starting either one
     * cancels whichever is running.
     */
    public CountDownTimer retryTimer = null;
    /**
     * Holds the phone-number length returned by selectDefaultCountry or restoreCountryCode; it is
     * passed to PhoneNumberWatcher as the length.
     */
    public int phoneMaxLength = 11;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this,viewModelFactory).get(VerifyNumberViewModel.class);
        // The map is created on first use, then any entry kept for this screen under
        // "VerifyNumber" is dropped when a new fragment instance is created.
        if (SmartDoorApplication.authSmsSentTimes == null)
        {
            SmartDoorApplication.authSmsSentTimes = new HashMap<>();
        }
        SmartDoorApplication.authSmsSentTimes.remove("VerifyNumber");
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_verify_number,
                container,
                false
        );

        // Binding the view model lets layout expressions read its fields.
        binding.setViewModel(viewModel);
        rootView = binding.getRoot();

        // Phone input type brings up a number keypad for the phone field.
        binding.passwordInput.setInputType(InputType.TYPE_CLASS_PHONE);

        sendText = getString(R.string.send_button_text);
        resendText = getString(R.string.re_send_button_text);
        timeOverText = getString(R.string.txt_otp_time_over);
        pleaseTryInText = getString(R.string.please_try_in);
        enterCodeWithinText = getString(R.string.enter_the_code_within);

        timerColor = ContextCompat.getColor(getContext(), R.color.sign_in_screen_password_text_color);
        viewModel.resetState();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the SMS receiver together with the view; handleSendAttempt registers a new
        // one on each send.
        viewModel.session.unregisterSmsReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelled only with the fragment: a view rebuilt in the meantime keeps its running
        // countdown or lockout.
        if (otpTimer != null)
            otpTimer.cancel();
        if (retryTimer != null)
            retryTimer.cancel();
    }


    /**
     * Copies the navigation arguments into the view model; getArguments must be non-null here, and
     * absent keys leave the matching fields null.
     */
    public final void readArguments() {
        viewModel.loginId = getArguments().getString("LOGIN_ID");
        viewModel.pin = getArguments().getString("PASSWORD");
        viewModel.lastName = getArguments().getString("SITE_CD");
        viewModel.firstName = getArguments().getString("PROFILE_NAME");
        viewModel.agreements = getArguments().getParcelableArrayList("TERMS");
    }

    /**
     * Finds the country whose ISO code equals the one from connectionHelper, saves its list index
     * under KEY_COUNTRY_CODE_POSITION, copies its dial and ISO codes into the view model and
     * returns its digit count. Example: a match at index 4 saves 4, which restoreCountryCode later
     * reads back.
     */
    public final int selectDefaultCountry() {
        String countryCodeStr = connectionHelper.getCountryCode();
        ArrayList<Country> countryCodeList = AppConfig.getCountries(connectionHelper.getPrefs());
        Country selectedCountry = null;
        for (int i = 0; i < countryCodeList.size(); i++) {
            Country candidate = countryCodeList.get(i);
            if (candidate.getIsoCode().equals(countryCodeStr)) {
                selectedCountry = candidate;
                viewModel.prefs.putInt("KEY_COUNTRY_CODE_POSITION", i);
                break;
            }
        }
        if (selectedCountry != null) {
            viewModel.countryCode = selectedCountry.getDialCode();
            viewModel.countryIso = selectedCountry.getIsoCode();
            return selectedCountry.getDigitCount();
        } else {
            // No match: fall back to the saved position, or to the first country when none was
            // saved.
            int position = viewModel.prefs.getInt("KEY_COUNTRY_CODE_POSITION", 0);
            Country country = AppConfig.getCountries(connectionHelper.getPrefs()).get(position);
            viewModel.countryCode = country.getDialCode();
            viewModel.countryIso = country.getIsoCode();
            return country.getDigitCount();
        }
    }

    /**
     * Same as the fallback branch of selectDefaultCountry: applies the country at the saved list
     * position and returns its digit count.
     */
    public final int restoreCountryCode() {
        int position = viewModel.prefs.getInt("KEY_COUNTRY_CODE_POSITION", 0);
        Country country = AppConfig.getCountries(connectionHelper.getPrefs()).get(position);
        viewModel.countryCode = country.getDialCode();
        viewModel.countryIso = country.getIsoCode();
        return country.getDigitCount();
    }

    /**
     * Focuses the phone field with the soft keyboard, wires the six code fields and subscribes to
     * the view model; observers use the view lifecycle owner, so they are dropped when the view is
     * destroyed.
     */
    public final void setupViews() {
        binding.passwordInput.requestFocus();
        ((InputMethodManager) getActivity().getSystemService(android.content.Context.INPUT_METHOD_SERVICE)).showSoftInput(binding.passwordInput, InputMethodManager.SHOW_IMPLICIT);

        ((OnBoardingActivity) getActivity()).setHomeButtonMode(View.VISIBLE);
        ((OnBoardingActivity) getActivity()).showBackIcon();

        for (int i = 0; i < digitFields.length; i++) {
            digitFields[i] = rootView.findViewById(editTextIds[i]);
            digitFields[i].addTextChangedListener(otpWatcher);
            digitFields[i].setOnTouchListener(touchListener);
        }

        // Fields from index 1 on start disabled and get a delete-key handler, so only the first
        // field takes input at first; index 0 has no handler, which keeps onOtpKey from reaching
        // index -1.
        for (int i = 1; i < digitFields.length; i++) {
            final int id = i;
            digitFields[i].setOnKeyListener((view, keyCode, keyEvent) ->
                    onOtpKey(id, view, keyCode, keyEvent));
            digitFields[i].setEnabled(false);
        }

        viewModel.isLimitReached.observe(getViewLifecycleOwner(), value -> onLimitReached(value));
        viewModel.sendSmsResult.observe(getViewLifecycleOwner(), result -> handleVerifyResponse(result));
        viewModel.setPinFields(digitFields);
        viewModel.signUpResult.observe(getViewLifecycleOwner(), response -> handleSignUpResponse(response));
        viewModel.loadCountryCode();
        viewModel.isLoading.observe(getViewLifecycleOwner(), value -> hideKeyboardWhileLoading(value));
        viewModel.errorEvent.observe(getViewLifecycleOwner(), err -> onErrorEvent(err));

        // Resume the countdown when a code was requested less than three minutes ago
        if (!CommonUtil.toTrimmedString(viewModel.phoneNumber).equals("")) {
            // handleSendAttempt(false) leaves attemptCount unchanged and counts down from the
            // stored request time, so reopening the screen continues the same countdown.
            if (System.currentTimeMillis() < SmartDoorApplication.getOtpRequestTime("VerifyNumber") + AppConfig.otpTimeout){
                handleSendAttempt(false);
            }
        }
    }

    /**
     * Drives one-field-at-a-time entry: a typed digit moves focus and the enabled state to the
     * next field, and the submit button is enabled only once all six hold text.
     */
    public TextWatcher otpWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            charSequence.toString();
            // Any edit hides the error label shown after a failed sign-up and removes the error
            // tint.
            if (binding.secondLabel.getVisibility() == View.VISIBLE) {
                binding.secondLabel.setVisibility(View.GONE);
                tintDigits(false);
            }
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // cancelButton serves as the submit control here; it follows isOtpComplete on every
            // change.
            binding.cancelButton.setEnabled(isOtpComplete());
        }

        @Override
        public void afterTextChanged(final Editable editable) {
            // Empty text comes from a deletion, which onOtpKey handles, so focus does not move.
            if (editable.toString().isEmpty()) return;
            for (int i = 0; i < digitFields.length; i++) {
                // Identity comparison finds which field this Editable belongs to. Example: a digit
                // in index 2 enables and focuses index 3, puts its cursor at the end and disables
                // index 2; at index 5 focus stays put.
                if (editable == digitFields[i].getText()) {
                    if (editable.toString().isEmpty()) {
                        return;
                    }
                    if (i != digitFields.length - 1) {
                        int k = i + 1;
                        digitFields[k].setEnabled(true);
                        digitFields[k].requestFocus();
                        digitFields[k].setSelection(digitFields[k].length());
                        digitFields[i].setEnabled(false);
                    }
                    binding.cancelButton.setEnabled(isOtpComplete());
                }
            }
        }
    };

    /**
     * True only when none of the six fields is empty.
     */
    public final boolean isOtpComplete() {
        for (EditText digit : digitFields) {
            if (TextUtils.isEmpty(digit.getText().toString())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resize mode shrinks the window above the keyboard; it is set again on every resume.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        FocusScrollHelper.attachTextListener(binding.formLayout, binding.cancelButton, binding.scrollView, binding.passwordInput, getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setClickHandler(this);
        readArguments();
        setupViews();
        // The country is chosen before the watcher is built, because the watcher takes
        // viewModel.countryIso and the returned digit count.
        phoneMaxLength = selectDefaultCountry();
        phoneWatcher = new PhoneNumberWatcher(binding.passwordInput, viewModel.countryIso, binding.saveButton, phoneMaxLength);
        binding.passwordInput.addTextChangedListener(phoneWatcher);
    }

    @Override
    public void onOtpReceived(Bundle extras, String otp) {
        try {
            if (!TextUtils.isEmpty(otp)) {
                viewModel.session.fillPinFields(digitFields, otp);
                viewModel.submitSignUp();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A delete press on an empty field i steps back: field i-1 is enabled, focused and cleared,
     * field i is disabled, and returning true consumes the key. Other keys, or delete on a field
     * that still has text, return false so the field handles them itself.
     */
    private boolean onOtpKey(int i, View view, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            if (CommonUtil.toTrimmedString(digitFields[i].getText()).equalsIgnoreCase("")) {
                digitFields[i - 1].setEnabled(true);
                digitFields[i - 1].requestFocus();
                digitFields[i - 1].setText("");
                digitFields[i].setEnabled(false);
                return true;
            }
        }
        return false;
    }

    /**
     * Calls handleSendAttempt(false), which shows the lockout only when attemptCount has reached
     * maxAttempts.
     */
    private void onLimitReached(Boolean isLimitReached) {
        if (isLimitReached) {
            handleSendAttempt(false);
        }
    }

    /**
     * Result of a send request: success starts a new code session as a resend and moves focus to
     * the code input. On failure either of the two listed message codes shows the local
     * invalid-number text under the phone field; any other failure shows the server's error
     * message there.
     */
    private void handleVerifyResponse(GeneralResponse response) {
        hideKeyboard();
        if (response != null) {
            if (response.getResult() != null && response.getResult()) {
                handleSendAttempt(true);
                binding.commentInput.requestFocus();
            } else {
                if (response.getMessage().trim().equals("M0003") || response.getMessage().trim().equals("M0002")) {
                    binding.passwordLayout.setError(getString(R.string.invalid_phone));
                } else {
                    binding.passwordLayout.setError(response.getErrorMessage());
                }
            }
        }
    }

    /**
     * Result of the sign-up submission. Success clears the arguments and navigates to the
     * completion screen. Failure shows an error dialog unless the message is A0002, reveals the
     * error label and tints the digits; once the code has expired (isSubmitting true) the
     * countdown label is hidden too. A null response shows the network error dialog.
     */
    private void handleSignUpResponse(GeneralResponse response) {
        if (response != null) {
            if (Boolean.TRUE.equals(response.getResult())) {
                try {
                    // Empties the arguments Bundle; any exception while doing so is ignored.
                    getArguments().clear();
                } catch (Exception e) {
                }
                NavHostFragment.findNavController(this).navigate(R.id.signUpCompleteFragment);
                binding.secondLabel.setVisibility(View.GONE);
            } else {
                if (!response.getMessage().equalsIgnoreCase("A0002")) {
                    showErrorDialog(response.getMessage(), response.getErrorMessage());
                }
                binding.secondLabel.setVisibility(View.VISIBLE);
                if (viewModel.isSubmitting) {
                    binding.firstLabel.setVisibility(View.GONE);
                }
                tintDigits(true);
            }
        } else {
            showNetworkErrorDialog("");
        }
    }

    private void hideKeyboardWhileLoading(Boolean loading) {
        // Only hides; the keyboard is not reopened when loading ends.
        if (loading)
            viewModel.session.hideKeyboard(getActivity(), getView());
    }

    /**
     * Passes each error to handleError unless its message is A0002, then resets errorEvent to null
     * so the same error is not handled again when an observer is attached, since LiveData delivers
     * its last value to new observers.
     */
    private void onErrorEvent(Throwable err) {
        if (err != null) {
            try {
                if (!"A0002".equalsIgnoreCase(err.getMessage())) {
                    handleError(err);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            viewModel.errorEvent.setValue(null);
        }
    }

    private void showKeyboard() {
        viewModel.session.showKeyboard(binding.commentInput.getContext(), binding.commentInput);
    }

    /**
     * Disables the send button for five seconds, then relabels it with the resend text and enables
     * it; a running retryTimer is cancelled first so only one countdown controls the button.
     */
    public void startResendCooldown() {
        if (retryTimer != null)
            retryTimer.cancel();
        binding.saveButton.setEnabled(false);
        retryTimer = new CountDownTimer(5000L, 1000) {
            @Override
            public void onTick(long m) {}
            @Override
            public void onFinish() {
                binding.saveButton.setText(resendText);
                binding.saveButton.setEnabled(true);
                this.cancel();
            }
        }.start();
    }

    /**
     * Opens the country picker with this fragment as its target and request code 1; an exception
     * while showing is printed and no dialog appears.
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
     * Starts or resumes a code session: hides the error label, focuses the code field, restarts
     * SMS retrieval, then starts either the cooldown and validity countdown or, once attemptCount
     * has reached maxAttempts, the lockout.
     */
    public final void handleSendAttempt(boolean isResend) {
        binding.secondLabel.setVisibility(View.GONE);
        binding.commentInput.requestFocus();
        // The keyboard opens about 100 ms later from the view's message queue, after the focus
        // request above.
        binding.commentInput.postDelayed(this::showKeyboard, 100);
        try {
            // Removes any receiver from an earlier send before retrieval starts again; a failure
            // is logged and the rest of the method still runs.
            viewModel.session.unregisterSmsReceiver();
            viewModel.session.startSmsRetrieval(this);
        } catch (Exception e) {
            Timber.tag(tag).e(e);
        }

        // Only resends count: for example with maxAttempts 3 and attemptCount 2 a resend is
        // allowed and raises the count to 3, so the next call takes the lockout branch. A call
        // with isResend false leaves the count unchanged.
        if (viewModel.attemptCount < viewModel.maxAttempts) {
            startResendCooldown();
            if (isResend)
                viewModel.attemptCount++;
            binding.buttonBar.setVisibility(View.VISIBLE);
            clearDigits();
            scheduleFocusMove();
            startExpiryTimer(isResend);
        } else {
            startLockTimer();
            binding.buttonBar.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the code's remaining validity in the first label, updated once per second. A resend
     * counts the full AppConfig.otpTimeout; otherwise only the time left since the stored request,
     * e.g. a 180 s timeout with the request 60 s ago starts at 120 s.
     */
    public final void startExpiryTimer(boolean isResend) {
        viewModel.isSubmitting = false;
        if (otpTimer != null)
            otpTimer.cancel();
        tintDigits(false);
        binding.firstLabel.setVisibility(View.VISIBLE);
        binding.firstLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black_40));
        // -1 marks a fresh send; countDownTo then goes unused because the full timeout is taken.
        long requestTime = isResend ? -1 : SmartDoorApplication.getOtpRequestTime("VerifyNumber");
        long countDownTo = requestTime + AppConfig.otpTimeout;
        long countDownFrom = requestTime == -1 ? AppConfig.otpTimeout : countDownTo - System.currentTimeMillis();

        otpTimer = new CountDownTimer(countDownFrom, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String txt = connectionHelper.formatDuration(enterCodeWithinText, millisUntilFinished);
                binding.firstLabel.setText(txt);
            }

            @Override
            public void onFinish() {
                binding.saveButton.setText(resendText);
                binding.firstLabel.setText(timeOverText);
                binding.firstLabel.setTextColor(timerColor);
                binding.secondLabel.setVisibility(View.GONE);
                tintDigits(true);
                viewModel.isSubmitting = true;
                this.cancel();
            }
        }.start();
    }

    /**
     * Lockout after the send limit: both timers stop, the send button is disabled and the third
     * label counts down AppConfig.otpTimeout. When it ends the button returns with the send text,
     * attemptCount goes back to 0 and isLimitReached to false.
     */
    public void startLockTimer() {
        if (retryTimer != null)
            retryTimer.cancel();

        if (otpTimer != null)
            otpTimer.cancel();

        tintDigits(false);
        binding.firstLabel.setVisibility(View.GONE);
        binding.saveButton.setEnabled(false);
        binding.thirdLabel.setVisibility(View.VISIBLE);
        retryTimer = new CountDownTimer(AppConfig.otpTimeout, 1000) {
            @Override
            public void onTick(long m) {
                String txt = connectionHelper.formatDuration(pleaseTryInText, m);
                binding.thirdLabel.setText(txt);
            }

            @Override
            public void onFinish() {
                binding.saveButton.setEnabled(true);
                binding.saveButton.setText(sendText);
                viewModel.attemptCount = 0;
                // This value also reaches onLimitReached, which does nothing for false.
                viewModel.isLimitReached.setValue(false);
                binding.thirdLabel.setVisibility(View.GONE);
                this.cancel();
            }
        }.start();
    }

    @Override
    public void onClick(View view) {
        // Only the country code text is handled; clicks on other views do nothing.
        switch (view.getId()) {
            case R.id.countrySTDCodeText:
                showCountryDialog();
                break;
        }
    }

    @Override
    public void onCountrySelected(String callingCode, String regionCode) {
        try {
            binding.passwordInput.setText("");
            binding.titleView.setText(callingCode);
            viewModel.countryIso = regionCode;
            this.phoneMaxLength = restoreCountryCode();
            // The old watcher is removed before the new one is added; otherwise both would react
            // to every edit.
            binding.passwordInput.removeTextChangedListener(phoneWatcher);
            phoneWatcher = new PhoneNumberWatcher(binding.passwordInput, regionCode, binding.saveButton, this.phoneMaxLength);
            binding.passwordInput.addTextChangedListener(phoneWatcher);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

/*
 * Runs a find-ID screen: the user enters a phone number, receives an SMS code in six single-digit
 * fields, and on a successful lookup sees the retrieved login ID. onViewCreated wires the digit
 * fields and LiveData observers, then picks the country that configures the phone number
 * formatter. A successful send result leads to handleOtpSent, which restarts SMS retrieval and
 * either opens code entry with an expiry countdown or, once attemptCount reaches maxAttempts,
 * hides it behind a lockout countdown. A received SMS fills the fields and starts the lookup,
 * whose result swaps in the ID panel. The two CountDownTimer fields and the "FindId" entry in the
 * application's send-time map are the state these steps share.
 */
package com.lansabex.hms.iotdoorlock.ui.onboarding.belteren;

import android.content.Context;
import android.graphics.Paint;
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

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.FindUserIdResponse;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.ui.common.OTPBaseFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.signup.SelectCountryDialogFragment;

import app.databinding.InviteCodeInputBinding;
import app.doorlock2.AppConfig;
import app.doorlock2.CommonUtil;
import app.doorlock2.FocusScrollHelper;
import app.doorlock2.PhoneNumberWatcher;
import app.login.viewmodel.FindUserIdViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import listener.CountrySelectionListener;

import model.Country;

import callback.CountrySelectListener;

import timber.log.Timber;

public class FindIdFragment extends OTPBaseFragment implements View.OnClickListener, CountrySelectListener, CountrySelectionListener {

    /**
     * Set in setupOtpInputs from getParentFragment(); it is null until then, which
     * setParentContactUsHidden tolerates.
     */
    public FindIDAndPasswordFragment parentFragment;
    public String pleaseTryInText;
    public String enterCodeWithinText;
    public String resendButtonText;
    public String sendButtonText;
    public String timeOverText;
    public PhoneNumberWatcher phoneFormatWatcher;
    public FindUserIdViewModel viewModel;
    public ViewModelProvider.Factory viewModelFactory;
    public InviteCodeInputBinding binding;
    public View rootView;
    /**
     * Default digit limit; onViewCreated replaces it with the selected country's digit count
     * before the formatter is built, and onCountrySelected replaces it again.
     */
    public int phoneMaxLength = 11;
    /**
     * Holds either the short resend cooldown or the longer lockout countdown. Starting either one
     * cancels the other, and onDestroy stops whichever is running.
     */
    public CountDownTimer resendCooldownTimer = null;
    /**
     * Code-expiry countdown; startOtpCountdown cancels the old one before replacing it.
     */
    public CountDownTimer otpExpiryTimer;
    /**
     * Colour given to the subtitle once the code has expired.
     */
    public int passwordTextColor;
    /**
     * Order is digit order: setupOtpInputs fills digitFields[i] from otpInputIds[i] while looping
     * to digitFields.length, so this array needs at least as many ids as digitFields has slots.
     */
    public int[] otpInputIds = {
            R.id.et_otp_1,
            R.id.et_otp_2,
            R.id.et_otp_3,
            R.id.et_otp_4,
            R.id.et_otp_5,
            R.id.et_otp_6
    };

    /**
     * Removes the "FindId" send time from the application-wide map each time a fragment instance
     * is created; the map is static application state, so it is created here if it is still null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SmartDoorApplication.authSmsSentTimes == null) {
            SmartDoorApplication.authSmsSentTimes = new HashMap<>();
        }
        SmartDoorApplication.authSmsSentTimes.remove("FindId");
    }

    /**
     * Caches localized strings and the expired colour once per view, so the timer callbacks only
     * read fields. resetLiveData is called here, before setupOtpInputs attaches any observer.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_find_id, container, false);
        viewModel = new ViewModelProvider(this, this.viewModelFactory).get(FindUserIdViewModel.class);
        binding.setViewModel(viewModel);
        rootView = binding.getRoot();
        timeOverText = this.getString(R.string.txt_otp_time_over);
        passwordTextColor = ContextCompat.getColor(getContext(), R.color.sign_in_screen_password_text_color);
        sendButtonText = this.getString(R.string.send_button_text);
        enterCodeWithinText = this.getString(R.string.enter_the_code_within);
        pleaseTryInText = this.getString(R.string.please_try_in);
        resendButtonText = this.getString(R.string.re_send_button_text);
        binding.passcodeEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        viewModel.resetLiveData();
        return rootView;
    }

    /**
     * Pairs with startSmsRetrieval in handleOtpSent, so SMS retrieval is not left registered after
     * the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.sessionManager.unregisterSmsReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelled only with the fragment: a view rebuilt in the meantime (back from another
        // screen) keeps its running countdown or lockout.
        if (resendCooldownTimer != null) {
            resendCooldownTimer.cancel();
        }
        if (otpExpiryTimer != null) {
            otpExpiryTimer.cancel();
        }
    }

    /**
     * Finds the country whose ISO code equals connectionHelper's country code, stops at the first
     * match, and saves its list index under KEY_COUNTRY_CODE_POSITION. Without a match it falls
     * back to the saved index, or 0 if none was saved. Either way it sets the view model's dial
     * code and ISO and returns that country's digit count as the phone length limit. For example,
     * a match at index 3 stores 3, so a later restoreCountryCode reads back the same country.
     */
    public final int selectDefaultCountry() {
        int phoneMaxLength;
        String countryISO = this.connectionHelper.getCountryCode();
        ArrayList<Country> countries = AppConfig.getCountries(connectionHelper.getPrefs());
        Country masterCountry = null;
        for (int i = 0; i < countries.size(); i++) {
            Country country = countries.get(i);
            if (country.getIsoCode().equals(countryISO)) {
                masterCountry = country;
                this.viewModel.preferenceManager.putInt("KEY_COUNTRY_CODE_POSITION", i);
                break;
            }
        }
        if (masterCountry != null) {
            viewModel.countryCode = masterCountry.getDialCode();
            viewModel.countryIso = (masterCountry.getIsoCode());
            phoneMaxLength = masterCountry.getDigitCount();
        } else {
            // The saved index must lie inside the country list, otherwise get throws
            // IndexOutOfBoundsException.
            int position = viewModel.preferenceManager.getInt("KEY_COUNTRY_CODE_POSITION", 0);
            final Country country = AppConfig.getCountries(connectionHelper.getPrefs()).get(position);
            viewModel.countryCode = country.getDialCode();
            viewModel.countryIso = (country.getIsoCode());
            phoneMaxLength = country.getDigitCount();
        }
        return phoneMaxLength;
    }

    /**
     * Same steps as the fallback branch of selectDefaultCountry: reads the saved list index,
     * applies that country's dial code and ISO to the view model, and returns its digit count.
     */
    public final int restoreCountryCode() {
        int position = viewModel.preferenceManager.getInt("KEY_COUNTRY_CODE_POSITION", 0);
        final Country country = AppConfig.getCountries(this.connectionHelper.getPrefs()).get(position);
        viewModel.countryCode = country.getDialCode();
        viewModel.countryIso = (country.getIsoCode());
        return country.getDigitCount();
    }

    /**
     * Exceptions from the parent are swallowed, and nothing happens while parentFragment is null,
     * so callers such as onResume need no guard.
     */
    public final void setParentContactUsHidden(boolean hidden) {
        try {
            if (parentFragment != null) {
                parentFragment.setContactUsHidden(hidden);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Must run once the view exists, as onViewCreated does, because it looks up the digit views in
     * rootView and observes with getViewLifecycleOwner.
     */
    public final void setupOtpInputs() {
        binding.passcodeEdit.requestFocus();
        // This cast throws ClassCastException if getParentFragment() returns anything other than
        // FindIDAndPasswordFragment.
        parentFragment = (FindIDAndPasswordFragment) getParentFragment();
        // imm is captured here and handed to onFindIdResponse through the observer lambda.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.passcodeEdit, InputMethodManager.SHOW_IMPLICIT);
        // One shared watcher and touch listener serve every field; the watcher tells the fields
        // apart by Editable identity.
        for (int i = 0; i < digitFields.length; i++) {
            digitFields[i] = rootView.findViewById(otpInputIds[i]);
            digitFields[i].addTextChangedListener(otpTextWatcher);
            digitFields[i].setOnTouchListener(touchListener);
        }
        // Only the first digit field starts enabled; the others are unlocked as digits are typed
        for (int i = 1; i < digitFields.length; i++) {
            int index = i;
            // The first field gets no key listener, so handleOtpKeyDown always sees an index of at
            // least 1 and index - 1 is valid.
            digitFields[i].setOnKeyListener((v, keyCode, event)
                    -> handleOtpKeyDown(index, v, keyCode, event));
            digitFields[i].setEnabled(false);
        }
        viewModel.setPinFields(digitFields);
        // Observers are bound to the view lifecycle, so they detach when the view is destroyed and
        // are attached again by the next onViewCreated.
        viewModel.maxAttemptsExceeded.observe(getViewLifecycleOwner(), result -> onMaxAttemptsExceeded(result));
        viewModel.sendAuthResult.observe(getViewLifecycleOwner(), result -> onVerifyResponse(result));
        viewModel.findUserIdResult.observe(getViewLifecycleOwner(), result -> onFindIdResponse(imm, result));
        viewModel.errorEvent.observe(getViewLifecycleOwner(), result -> onError(result));
        setupUnderline();
        viewModel.loadCountryCode();
        // Resumes an earlier code entry when the view is recreated. This happens only if a phone
        // number is already held and the stored send time is still within AppConfig.otpTimeout;
        // handleOtpSent(false) does not count a new attempt.
        if (!CommonUtil.toTrimmedString(viewModel.phoneNumber).equals("")) {
            if (System.currentTimeMillis() < SmartDoorApplication.getOtpRequestTime("FindId") + AppConfig.otpTimeout) {
                handleOtpSent(false);
            }
        }
    }

    /**
     * While codeLayout is visible, the window resizes for the keyboard and FocusScrollHelper ties
     * the phone field to the submit button and scroll view. While keypadLayout, the ID result
     * panel, is visible, the parent's contact-us stays hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (binding.codeLayout.getVisibility() == View.VISIBLE) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            FocusScrollHelper.attachTextListenerWithFocus(binding.codeLayout, binding.submitButton, binding.scrollView, binding.passcodeEdit, getActivity(), true);
        } else {
            hideKeyboard();
        }
        try {
            if (binding.keypadLayout.getVisibility() == View.VISIBLE) {
                setParentContactUsHidden(true);
            } else {
                setParentContactUsHidden(false);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * selectDefaultCountry runs after setupOtpInputs has called viewModel.loadCountryCode, so the
     * dial code and ISO it sets are the ones left in the view model. The watcher is then built
     * from that ISO and digit count.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setClickHandler(this);
        setupOtpInputs();
        phoneMaxLength = selectDefaultCountry();
        phoneFormatWatcher = new PhoneNumberWatcher(binding.passcodeEdit, viewModel.countryIso, binding.deleteButton, phoneMaxLength);
        binding.passcodeEdit.addTextChangedListener(phoneFormatWatcher);
    }

    /**
     * An SMS code fills the digit fields and starts the lookup at once, without the submit button;
     * any failure is only printed.
     */
    @Override
    public void onOtpReceived(Bundle messageData, String message) {
        try {
            if (!TextUtils.isEmpty(message)) {
                viewModel.sessionManager.fillPinFields(digitFields, message);
                viewModel.findUserId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when every digit field has text; the loop stops at the first empty one.
     */
    public final boolean isOtpFilled() {
        boolean otpFilled = true;
        for (EditText otpField : digitFields) {
            if (TextUtils.isEmpty(otpField.getText().toString())) {
                otpFilled = false;
                break;
            }
        }
        return otpFilled;
    }

    /**
     * A delete press in an already empty field steps back: the previous field is re-enabled,
     * focused and cleared, and this one is disabled, so only one field stays enabled. Returning
     * true consumes the event; in a non-empty field it returns false, so the default delete
     * removes the digit. Example: fields 0 to 2 are filled and focus is in empty field 3; delete
     * clears field 2 and focuses it.
     */
    private boolean handleOtpKeyDown(int index, View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (CommonUtil.toTrimmedString(digitFields[index].getText()).equalsIgnoreCase("")) {
                digitFields[index - 1].setEnabled(true);
                digitFields[index - 1].requestFocus();
                digitFields[index - 1].setText("");
                digitFields[index].setEnabled(false);
                return true;
            }
            return false;
        }
        return false;
    }

    public TextWatcher otpTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            String input = s.toString();
            // Any edit hides the footer and untints the digits, so the mark left by a failed
            // lookup clears as soon as the user retypes.
            if (binding.footerText.getVisibility() == View.VISIBLE) {
                binding.footerText.setVisibility(View.GONE);
                tintDigits(false);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            binding.submitButton.setEnabled(isOtpFilled());
        }

        @Override
        public void afterTextChanged(Editable s) {
            // A deletion leaves the field empty and returns here, so focus only moves forward when
            // a digit is entered.
            if (s.toString().isEmpty()) {
                return;
            }
            int position = 0, digit = 0;
            while (digit < digitFields.length) {
                // Compares references to find which field's text changed. Example: a digit typed
                // in field 2 enables and focuses field 3 with the cursor at its end, then disables
                // field 2; the last field, index 5, stays enabled.
                if (s == digitFields[digit].getText()) {
                    if (s.toString().isEmpty()) return;
                    position = digit;
                    if (position != digitFields.length - 1) {
                        digitFields[position + 1].setEnabled(true);
                        digitFields[position + 1].requestFocus();
                        digitFields[position + 1].setSelection(digitFields[position + 1].length());
                        digitFields[position].setEnabled(false);
                    }
                    binding.submitButton.setEnabled(isOtpFilled());
                    break;
                }
                digit++;
            }
        }
    };

    /**
     * Cancels any running cooldown or lockout first, so only one timer drives deleteButton. It
     * then disables deleteButton for 5000 ms and relabels and re-enables it on finish; the ticks
     * do nothing.
     */
    public final void startResendCooldown() {
        if (resendCooldownTimer != null) {
            resendCooldownTimer.cancel();
        }
        binding.deleteButton.setEnabled(false);
        resendCooldownTimer = new CountDownTimer(5000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                binding.deleteButton.setText(resendButtonText);
                binding.deleteButton.setEnabled(true);
                cancel();
            }
        }.start();
    }

    /**
     * While findUserIdLoading is true the keyboard is hidden; errorText is also drawn underlined.
     */
    public final void setupUnderline() {
        viewModel.findUserIdLoading.observe(getViewLifecycleOwner(), this::hideKeyboardWhileLoading);
        binding.errorText.setPaintFlags(binding.errorText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Registers this fragment as the target with request code 1, so the dialog can hand the choice
     * back; an exception while showing it is only printed.
     */
    public final void showCountrySelection() {
        try {
            SelectCountryDialogFragment dlg = new SelectCountryDialogFragment();
            dlg.setTargetFragment(this, 1);
            dlg.show(getParentFragmentManager(), "Country Selection Dialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCountrySelected(String callingCode, String regionCode) {
        try {
            // Clears the phone field so digits formatted for the previous country are not kept.
            binding.passcodeEdit.setText("");
            binding.titleText.setText(callingCode);
            viewModel.countryIso = regionCode;
            // This overwrites countryIso from the stored position, so that position must match the
            // chosen country. The new watcher uses the argument regionCode.
            phoneMaxLength = restoreCountryCode();
            // The old watcher is removed before the new one is added, so only one formatter acts
            // on the field.
            binding.passcodeEdit.removeTextChangedListener(phoneFormatWatcher);
            phoneFormatWatcher = new PhoneNumberWatcher(binding.passcodeEdit, regionCode, binding.deleteButton, phoneMaxLength);
            binding.passcodeEdit.addTextChangedListener(phoneFormatWatcher);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * findPwd switches the parent to tab 2 through parentFragment, which setupOtpInputs assigned.
     * btnSignIn pops the back stack down to signInFragment and leaves it on top.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSignIn:
                NavHostFragment.findNavController(this).popBackStack(R.id.signInFragment, false);
                break;
            case R.id.findPwd:
                parentFragment.setCurrentTab(2);
                break;
            case R.id.countrySTDCodeText:
                showCountrySelection();
                break;
        }
    }

    private void hideKeyboardWhileLoading(Boolean resp) {
        if (resp) viewModel.sessionManager.hideKeyboard(getActivity(), getView());
    }

    /**
     * Clearing errorEvent after handling stops LiveData from delivering the same error again to
     * the observer attached for a recreated view.
     */
    private void onError(Throwable t) {
        if (t != null) {
            handleError(t);
            viewModel.errorEvent.setValue(null);
        }
    }

    private void showKeyboard() {
        viewModel.sessionManager.showKeyboard(binding.codeEdit.getContext(), binding.codeEdit);
    }

    /**
     * Only TRUE acts. handleOtpSent(false) counts no attempt, and with attemptCount at or above
     * maxAttempts it takes the lockout branch.
     */
    private void onMaxAttemptsExceeded(Boolean resp) {
        if (resp) {
            handleOtpSent(false);
        }
    }

    /**
     * A null response is ignored. A result of TRUE opens code entry as a new attempt and focuses
     * codeEdit, with showKeyboard posted 100 ms later. A null or false result shows an error:
     * messages M0003 and M0002 map to the invalid_phone string, and any other message shows the
     * server's error text.
     */
    private void onVerifyResponse(GeneralResponse resp) {
        hideKeyboard();
        try {
            if (resp == null) {
                return;
            }
            if (resp.getResult() != null && resp.getResult()) {
                handleOtpSent(true);
                binding.inputLayout.setError(null);
                binding.codeEdit.requestFocus();
                binding.codeEdit.postDelayed(this::showKeyboard, 100);
            } else {
                if (resp.getMessage().equalsIgnoreCase("M0003") || resp.getMessage().equalsIgnoreCase("M0002")) {
                    binding.inputLayout.setError(this.getString(R.string.invalid_phone));
                } else {
                    binding.inputLayout.setError(resp.getErrorMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Navigation depends only on the M0020 message; the isYes value is not read.
     */
    private void navigateToSignUp(FindUserIdResponse response, boolean isYes) {
        if (response.getMessage().equalsIgnoreCase("M0020")) {
            NavHostFragment.findNavController(this).navigate(R.id.signUpFragment);
        }
    }

    /**
     * A true result hides codeLayout, shows the login ID on nextButton, saves it under
     * KEY_PREF_RETRIVED_USER_ID, reveals keypadLayout, and hides the keyboard and the parent's
     * contact-us. A false result shows an alert whose sign-up button leads to navigateToSignUp. A
     * null response tints the digits and shows the footer; if the code had already expired
     * (searching true), the subtitle is hidden.
     */
    private void onFindIdResponse(InputMethodManager imm, FindUserIdResponse response) {
        binding.footerText.setVisibility(View.GONE);
        try {
            if (response != null) {
                if (response.getResult()) {
                    binding.codeLayout.setVisibility(View.GONE);
                    binding.nextButton.setText(response.getLoginId());
                    viewModel.preferenceManager.putString("KEY_PREF_RETRIVED_USER_ID", response.getLoginId());
                    binding.keypadLayout.setVisibility(View.VISIBLE);
                    imm.hideSoftInputFromWindow(this.getView().getWindowToken(), 0);
                    setParentContactUsHidden(true);
                } else {
                    this.showAlertDialog(getActivity(), "", CommonUtil.toTrimmedString(response.getErrorMessage()), this.getString(R.string.sign_up_normal), "",
                            (isTrue) -> this.navigateToSignUp(response, isTrue));
                }
            } else {
                tintDigits(true);
                if (viewModel.searching) {
                    binding.subtitleText.setVisibility(View.GONE);
                }
                binding.footerText.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Timber.tag("FindIdFragment").e(e);
        }
    }

    /**
     * With newOtp true, a freshly sent code increments attemptCount and runs the full expiry; with
     * false, the stored send time is resumed. The limit is checked before the increment: with
     * maxAttempts of 3, sends at counts 0, 1 and 2 pass and leave the count at 3, so the fourth
     * send reaches the lockout branch.
     */
    public final void handleOtpSent(boolean newOtp) {
        try {
            // SMS retrieval restarts on every call, the lockout branch included; any error here is
            // only logged.
            viewModel.sessionManager.unregisterSmsReceiver();
            viewModel.sessionManager.startSmsRetrieval(this);
        } catch (Exception e) {
            Timber.tag("FindIdFragment").e(e);
        }
        binding.footerText.setVisibility(View.GONE);
        if (viewModel.attemptCount < viewModel.maxAttempts) {
            startResendCooldown();
            if (newOtp) {
                viewModel.attemptCount++;
            }
            rootView.findViewById(R.id.ll_otp_input).setVisibility(View.VISIBLE);
            clearDigits();
            scheduleFocusMove();
            startOtpCountdown(newOtp);
        } else {
            rootView.findViewById(R.id.ll_otp_input).setVisibility(View.GONE);
            startLockCountdown();
        }
    }

    /**
     * searching false marks the code as still valid until onFinish sets it back to true.
     */
    public final void startOtpCountdown(boolean isResend) {
        viewModel.searching = false;
        if (otpExpiryTimer != null) {
            otpExpiryTimer.cancel();
        }
        tintDigits(false);
        binding.subtitleText.setVisibility(View.VISIBLE);
        binding.subtitleText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black_40));
        // -1 marks a freshly sent code; otherwise continue from the stored send time
        long otpSentTime = isResend ? -1 : SmartDoorApplication.getOtpRequestTime("FindId");
        long expiryTime = otpSentTime + AppConfig.otpTimeout;
        // A fresh send runs for AppConfig.otpTimeout. A resumed one runs for the time left.
        // For example, sent 60000 ms ago gives 180000 - 60000 = 120000 ms.
        long timeDifference = otpSentTime == -1 ? AppConfig.otpTimeout : expiryTime - System.currentTimeMillis();
        // CountDownTimer finishes at once when given a non-positive duration; the resumed path in
        // setupOtpInputs only calls this while the stored send time is still within the timeout.
        otpExpiryTimer = new CountDownTimer(timeDifference, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // connectionHelper.formatDuration fills the remaining milliseconds into the cached
                // template on each one-second tick.
                String interpolatedText = connectionHelper.formatDuration(enterCodeWithinText, millisUntilFinished);
                binding.subtitleText.setText(interpolatedText);
            }

            @Override
            public void onFinish() {
                binding.deleteButton.setText(resendButtonText);
                binding.subtitleText.setText(timeOverText);
                binding.subtitleText.setTextColor(passwordTextColor);
                tintDigits(true);
                viewModel.searching = true;
                binding.footerText.setVisibility(View.GONE);
                cancel();
            }
        }.start();
    }

    /**
     * Lockout stops both timers and disables deleteButton for the full AppConfig.otpTimeout while
     * hintText counts down. It is stored in resendCooldownTimer, so a later startResendCooldown or
     * onDestroy cancels it.
     */
    public final void startLockCountdown() {
        if (resendCooldownTimer != null) {
            resendCooldownTimer.cancel();
        }
        if (otpExpiryTimer != null) {
            otpExpiryTimer.cancel();
        }
        tintDigits(false);
        binding.deleteButton.setEnabled(false);
        binding.subtitleText.setVisibility(View.GONE);
        binding.hintText.setVisibility(View.VISIBLE);
        resendCooldownTimer = new CountDownTimer(AppConfig.otpTimeout, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String interpolatedText = connectionHelper.formatDuration(pleaseTryInText, millisUntilFinished);
                binding.hintText.setText(interpolatedText);
            }

            @Override
            public void onFinish() {
                // The button returns with the initial send text rather than the resend text.
                binding.deleteButton.setEnabled(true);
                binding.deleteButton.setText(sendButtonText);
                // Clearing the count and posting FALSE ends the lockout. onMaxAttemptsExceeded
                // ignores FALSE, so no code is sent.
                viewModel.attemptCount = 0;
                viewModel.maxAttemptsExceeded.setValue(Boolean.FALSE);
                binding.hintText.setVisibility(View.GONE);
                cancel();
            }
        }.start();
    }
}

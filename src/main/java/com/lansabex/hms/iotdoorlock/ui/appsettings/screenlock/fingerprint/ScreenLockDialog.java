/*
 * Full-screen passcode lock dialog. A hidden text field takes a four-digit entry, and a text
 * watcher shows how many digits have been typed using four dot and circle pairs. When the fourth
 * digit is typed, the entry is sent to the view model for checking. The view model's LiveData
 * streams are observed in bindListeners, and their results drive the success, mismatch, error,
 * sign-out and lock-out handling. failedAttempts counts rejected entries up to 10; reaching 10
 * requests the lock-out update, and onDismiss reports it to the listener. setupViews runs from
 * onViewCreated because it needs both the binding and the view lifecycle, and every onResume
 * clears the entry and shows the keyboard again.
 */
package com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.fingerprint;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.DialogFragment;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragmentDialog;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.screenlock.GeneralPasscodeResponse;
import com.lansabex.hms.iotdoorlock.ui.HomeActivity;

import androidx.core.content.ContextCompat;

import app.databinding.PasscodeFragmentBinding;

import log.Logger;

import app.screenlock.ScreenLockListener;
import app.screenlock.ScreenLockViewModel;

import app.doorlock2.CommonUtil;
import app.doorlock2.ImageUtils;
import app.doorlock2.SnackbarHelper;

public class ScreenLockDialog extends BaseFragmentDialog {

    /**
     * Tag for Logger calls, taken from the runtime class so that subclasses log under their own
     * name.
     */
    public String logTag = getClass().getSimpleName();
    public ScreenLockViewModel viewModel;
    public PasscodeFragmentBinding binding;
    /**
     * Count of rejected entries. It is reset only in onCreate and stops growing at 10 in
     * onPasscodeMismatch. onDismiss compares it with 10 to decide what onFailed reports.
     */
    public int failedAttempts;

    public View rootView;

    /**
     * Listener told about close, cancel and dismiss. onCancel and onCloseClicked call it directly,
     * so it must be set through setCallback before the user can cancel or close the dialog.
     */
    public ScreenLockListener callback;

    /**
     * Must be assigned before onCreate runs, because the ViewModelProvider is built with this
     * factory there.
     */
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setMenuVisibility(true);

        // Uses the frameless FingerprintDialog style; onStart then stretches the window to fill
        // the screen.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FingerprintDialog);

        // Create the ViewModel
        viewModel = new ViewModelProvider(this, viewModelFactory)
                .get(ScreenLockViewModel.class);

        failedAttempts = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The digit indicators (digitRow1-4), placeholder circles (circle1-4) and hiddenPasscode
        // used below all come from this dialog_screenlock layout.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_screenlock, container, false);
        binding.setViewModel(viewModel);

        rootView = binding.getRoot();
        return rootView;
    }

    /**
     * Dereferences getDialog() directly, so it is only valid once the dialog exists, as it does
     * when called from onViewCreated.
     */
    public final void setupViews() {
        // Make custom status bar color
        ImageUtils.setStatusBarColor(getContext(), getDialog().getWindow(), R.color.color_white);

        // Pan the window when the keyboard is shown
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // A cancelable dialog gets a visible close button. A non-cancelable one has no close
        // button; instead handleBackKey turns Back into finishing every activity in the task.
        if (isCancelable()) {
            // Show close button
            binding.fingerprintIcon.setVisibility(View.VISIBLE);

            // Close icon is clicked...
            binding.fingerprintIcon.setOnClickListener(this::onCloseClicked);

        } else {

            // Back key closes the app
            getDialog().setOnKeyListener(this::handleBackKey);
        }

        // Initialize main listeners
        bindListeners();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        // getDialog() can be null when the fragment is not shown as a dialog, so the window resize
        // is guarded.
        if (dialog != null) {
            // Show the dialog full screen
            dialog.getWindow()
                    .setLayout(
                            WindowManager.LayoutParams.MATCH_PARENT
                            , WindowManager.LayoutParams.MATCH_PARENT
                    );
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must follow onCreateView: setupViews touches the binding and registers observers on
        // getViewLifecycleOwner, which only exists from this point.
        setupViews();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so coming back to the app always starts with an empty entry and
        // the keyboard shown.
        resetInputForShow();
    }

    public final void resetInputForShow() {
        // Clearing the text below fires the watcher, which resets the indicators. The keyboard
        // request is posted 100 ms later so the view can take focus first.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // Clear input
        binding.hiddenPasscode.setText("");

        // Show keyboard
        binding.hiddenPasscode.postDelayed(this::showSoftKeyboard, 100);
    }

    /**
     * BACK KEY LISTENER...
     */
    private boolean handleBackKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN is acted on, so a single press finishes the task once. Returning true
        // consumes the key; any other key returns false and gets default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // To exit the app from current view...
            getActivity().finishAffinity();

            return true;
        }
        return false;
    }

    /**
     * Restores the empty-entry look: all four digit indicators hidden, all four circles shown, and
     * normal colours.
     */
    public final void showResetState(boolean hideErrorWarnings) {

        // Dot Indicator...
        binding.digitRow1.setVisibility(View.GONE);
        binding.digitRow2.setVisibility(View.GONE);
        binding.digitRow3.setVisibility(View.GONE);
        binding.digitRow4.setVisibility(View.GONE);
        binding.circle1.setVisibility(View.VISIBLE);
        binding.circle2.setVisibility(View.VISIBLE);
        binding.circle3.setVisibility(View.VISIBLE);
        binding.circle4.setVisibility(View.VISIBLE);

        // Reset indicator color to normal
        setIndicatorsError(false);
    }

    /**
     * Posted with a delay from resetInputForShow; any exception from focusing or showing the
     * keyboard is logged instead of crashing the dialog.
     */
    private void showSoftKeyboard() {
        try {
            // Request focus
            binding.hiddenPasscode.requestFocus();
            // Show keyboard
            viewModel.session.showKeyboard(getActivity(), binding.hiddenPasscode);
        } catch (Exception e) {
            Logger.tag(logTag).e(e);
        }
    }

    /**
     * Posted by clearInputAfterDelay. Setting empty text triggers the watcher, which puts the
     * indicators back to the reset state before focus returns.
     */
    private void clearAndShowKeyboard() {
        try {
            binding.hiddenPasscode.setText("");
            binding.hiddenPasscode.requestFocus();
            viewModel.session.showKeyboard(getActivity(), binding.hiddenPasscode);
        } catch (Exception e) {
        }
    }

    /**
     * Called for each rejected entry. For example, on the third mismatch the count goes from 2 to
     * 3 and the subtitle shows invalid_passcode formatted with 3 and 10, then the dots turn red,
     * shake, and are cleared one second later. On the tenth mismatch the count reaches 10 and
     * lock-out is scheduled in the same call.
     */
    public final void onPasscodeMismatch() {
        try {
            // Code to show error
            if (failedAttempts < 10) {
                failedAttempts++;
                binding.subtitleView.setText(String.format(
                        getString(R.string.invalid_passcode)
                        , failedAttempts, 10
                ));
                binding.subtitleView.setTextColor(
                        ContextCompat.getColor(getContext(), R.color.sign_in_screen_password_text_color)
                );

                // Error Dot Indicator
                setIndicatorsError(true);

                // Shake animation on Dot Indicator
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_shake);
                binding.passcodeLayout.startAnimation(animation);

                // Clear after a while...
                clearInputAfterDelay(false);
            }

            // This is a separate check rather than an else, so the call that raises the count to
            // 10 also schedules lock-out. Any later call skips the block above but schedules
            // lock-out again.
            if (failedAttempts >= 10) {
                // Too many failed attempts
                new Handler().postDelayed(this::lockOutAfterFailures, 1000);
            }

            // Only exactly the fifth failure shows this alert; dismissing it clears the entry
            // after 100 ms.
            if (failedAttempts == 5) {
                showInvalidPasscodeMessage(getString(R.string.invalid_passcode_message));
            }

        } catch (Exception e) {
            Logger.tag(logTag).e(e);
        }
    }

    private void focusPasscodeInput() {
        try {
            // Request focus
            binding.hiddenPasscode.requestFocus();
            // Show keyboard
            viewModel.session.showKeyboard(getActivity(), binding.hiddenPasscode);
        } catch (Exception e) {
            Logger.tag(logTag).e(e);
        }
    }

    /**
     * true waits 100 ms; false waits 1000 ms, which leaves the shake and red dots visible before
     * the entry is wiped.
     */
    public final void clearInputAfterDelay(boolean showFocus) {
        new Handler().postDelayed(
                this::clearAndShowKeyboard
                , showFocus ? 100 : 1000
        );
    }

    /**
     * Click handler for passcodeLayout. It waits 100 ms before focusing the hidden field and
     * reopening the keyboard.
     */
    private void focusPasscodeDelayed(View view) {
        view.postDelayed(this::focusPasscodeInput, 100);
    }

    /**
     * Switches all four digit indicators between the normal and error drawables. The fourth uses
     * an inverted condition but chooses the same drawable for each value.
     */
    public final void setIndicatorsError(boolean isError) {
        binding.digitRow1.setBackground(ContextCompat.getDrawable(
                getContext(), isError ? R.drawable.screen_lock_circle_error : R.drawable.screen_lock_circle
        ));
        binding.digitRow2.setBackground(ContextCompat.getDrawable(
                getContext(), isError ? R.drawable.screen_lock_circle_error : R.drawable.screen_lock_circle
        ));
        binding.digitRow3.setBackground(ContextCompat.getDrawable(
                getContext(), isError ? R.drawable.screen_lock_circle_error : R.drawable.screen_lock_circle
        ));
        binding.digitRow4.setBackground(ContextCompat.getDrawable(
                getContext(), !isError ? R.drawable.screen_lock_circle : R.drawable.screen_lock_circle_error
        ));
    }

    /**
     * errorEvent observer. Setting the value back to null stops the same error being delivered
     * again; that null dispatch reaches this method and only resets the dots.
     */
    private void handleLoadError(Throwable error) {
        if (error != null) {
            handleError(error);
            viewModel.errorEvent.setValue(null);
        }

        // Reset the dot indicator
        showResetState(true);
    }

    /**
     * Runs one second after a correct passcode. A failed dismiss is only logged, so HomeActivity
     * still gets onScreenUnlocked. dismiss also leads to onDismiss, which reports onFailed(false)
     * unless 10 failures were reached.
     */
    private void navigateHomeAfterUnlock() {
        // Close the dialog
        try {
            dismiss();
        } catch (Exception e) {
            Logger.tag(logTag).d(e.getMessage());
        }

        // Let the home screen continue after unlocking
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).onScreenUnlocked();
        }
    }

    /**
     * passcodeResult observer. If result and answer are both true, the unlock path runs. If result
     * is true but answer is false, it counts as a mismatch. If result is false with the message
     * "reLogin", the input is cleared and a snackbar shown without counting a failure. Every other
     * case, including null, counts as a mismatch.
     */
    private void handlePasscodeResponse(GeneralPasscodeResponse result) {
        if (result != null) {
            if (result.getResult() != null && result.getResult()) {

                if (result.getAnswer()) {
                    // Clear any error ...
                    setIndicatorsError(false);
                    // Stop adjusting the window for the keyboard...
                    getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                    // Then hide the keyboard
                    hideKeyboard();

                    // Show message: authentication successful
                    binding.subtitleView.setText(getString(R.string.authorized_by_passcode));
                    binding.subtitleView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black_100));

                    // Close with delay, to show success...
                    new Handler().postDelayed(this::navigateHomeAfterUnlock, 1000);

                    return;
                }

            } else {

                // The message is trimmed so that surrounding whitespace does not stop the
                // "reLogin" match.
                String error = CommonUtil.toTrimmedString(result.getMessage());

                if (error.equals("reLogin")) {

                    // Clear the input
                    clearInputAfterDelay(false);

                    // Show error with snackBar
                    SnackbarHelper.showSnackbar(rootView, R.string.error_occurred);

                    return;
                }
            }
        }
        // Reached by every path that did not return above.
        onPasscodeMismatch();
    }

    /**
     * logoutResult observer. On success, stored user data is cleared before the dialog closes. A
     * server failure shows its message and code in an alert, and a null response shows a fixed
     * alert text.
     */
    private void handleSignOutResponse(GeneralResponse result) {
        if (result != null) {
            if (result.getResult() != null && result.getResult()) {
                viewModel.session.clearUserData();

                // Close the dialog
                dismiss();
            } else { // SERVER ERROR: NO SUCCESS
                showServerError(result.getMessage(), result.getErrorMessage());
            }
        } else { // NO RESULT
            showSignOutError("Exception during signout");
        }
    }

    /**
     * lockedOut observer; each true event counts as one more mismatch.
     */
    private void handleWrongPasscode(Boolean hasError) {
        if (hasError) {
            onPasscodeMismatch();
        }
    }

    /**
     * For an entered length n, shows digitRow1 to n and hides circle1 to n. For example, length 2
     * hides circles 1-2 and leaves 3-4 visible, shows rows 1-2, and hides row 3 and, after the
     * switch, row 4. Length 4 submits the raw field text. Any other length returns with nothing
     * changed; zero is handled by the caller.
     */
    public final void updateDotIndicators(int length) {
        switch (length) {
            case 1:
                // Dots...
                binding.circle1.setVisibility(View.GONE);
                binding.circle2.setVisibility(View.VISIBLE);
                binding.circle3.setVisibility(View.VISIBLE);
                binding.circle4.setVisibility(View.VISIBLE);
                // Indicators...
                binding.digitRow1.setVisibility(View.VISIBLE);
                binding.digitRow2.setVisibility(View.GONE);
                binding.digitRow3.setVisibility(View.GONE);

                break;
            case 2:
                // Dots...
                binding.circle1.setVisibility(View.GONE);
                binding.circle2.setVisibility(View.GONE);
                binding.circle3.setVisibility(View.VISIBLE);
                binding.circle4.setVisibility(View.VISIBLE);
                // Indicators...
                binding.digitRow1.setVisibility(View.VISIBLE);
                binding.digitRow2.setVisibility(View.VISIBLE);
                binding.digitRow3.setVisibility(View.GONE);

                break;
            case 3:
                // Dots...
                binding.circle1.setVisibility(View.GONE);
                binding.circle2.setVisibility(View.GONE);
                binding.circle3.setVisibility(View.GONE);
                binding.circle4.setVisibility(View.VISIBLE);
                // Indicators...
                binding.digitRow1.setVisibility(View.VISIBLE);
                binding.digitRow2.setVisibility(View.VISIBLE);
                binding.digitRow3.setVisibility(View.VISIBLE);

                break;
            case 4:
                // Dots...
                binding.circle1.setVisibility(View.GONE);
                binding.circle2.setVisibility(View.GONE);
                binding.circle3.setVisibility(View.GONE);
                binding.circle4.setVisibility(View.GONE);
                // Indicators...
                binding.digitRow1.setVisibility(View.VISIBLE);
                binding.digitRow2.setVisibility(View.VISIBLE);
                binding.digitRow3.setVisibility(View.VISIBLE);
                binding.digitRow4.setVisibility(View.VISIBLE);

                // The passcode is entered, check it...
                viewModel.checkScreenLockPassword(
                        "Y"
                        , binding.hiddenPasscode.getText().toString(), ""
                );
                // Returning here skips the final hide, which would otherwise remove the fourth
                // indicator just shown.
                return; // (EXIT)
            default:
                return;
        }
        // Hide the last indicator
        binding.digitRow4.setVisibility(View.GONE);
    }

    /**
     * Scheduled one second after the tenth failure; the lock-out itself is handled in the view
     * model.
     */
    private void lockOutAfterFailures() {
        viewModel.updateScreenLockPassword();
    }

    /**
     * The close button exists only on cancelable dialogs. It reports onVerified(true) first; the
     * dismiss then also triggers onFailed through onDismiss.
     */
    private void onCloseClicked(View view) {
        // Close the dialog
        callback.onVerified(true);
        dismiss();
    }

    /**
     * Adds a new watcher and observers each time it is called, so it should run once per view. The
     * observers use the view lifecycle and are removed when the view is destroyed.
     */
    public final void bindListeners() {
        // Show the amount of digits in passcode typed...
        binding.hiddenPasscode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text that is empty or only whitespace resets the dots; otherwise the untrimmed
                // length decides how many are filled.
                if (CommonUtil.toTrimmedString(s).length() == 0) {
                    // Reset dot indicator
                    showResetState(false);
                } else {
                    updateDotIndicators(s.length());
                }
            }
        });

        // Show keypad for passcode pin entry
        binding.passcodeLayout.setOnClickListener(this::focusPasscodeDelayed);

        // Listen for error events...
        viewModel.errorEvent.observe(
                getViewLifecycleOwner()
                , this::handleLoadError
        );

        // Passcode check response...
        viewModel.passcodeResult.observe(getViewLifecycleOwner(), this::handlePasscodeResponse);
        // SignOut Server response...
        viewModel.logoutResult.observe(getViewLifecycleOwner(), this::handleSignOutResponse);
        // Wrong passcode events
        viewModel.lockedOut.observe(getViewLifecycleOwner(), this::handleWrongPasscode);
    }

    public void setCallback(ScreenLockListener callback) {
        this.callback = callback;
    }

    /**
     * OK-only alert; dismissing it clears the entry after 100 ms and reopens the keyboard.
     */
    public void showInvalidPasscodeMessage(String message) {
        // Show alert
        showAlertDialog(
                getActivity()
                , "", message
                , getString(R.string.ok), ""
                , this::onInvalidMessageDismissed
        );
    }
    // Callback to dismiss alert dialog
    private void onInvalidMessageDismissed(boolean dismiss) {
        // Clear input with delay...
        clearInputAfterDelay(true);
    }

    /**
     * OK-only alert whose dismiss handler does nothing.
     */
    public void showSignOutError(String error) {
        showAlertDialog(
                getActivity()
                , "", error
                , getString(R.string.ok), ""
                , ScreenLockDialog::onAlertAcknowledged
        );
    }
    public static void onAlertAcknowledged(boolean dismiss) {
    }

    /**
     * Builds "error (code)" when the code is not blank. For example, error "Failed" with code
     * "E12" gives "Failed (E12)". The combined text is then passed to toStringOrDefault with
     * error_occurred as the default.
     */
    public void showServerError(String code, String error) {

        // Append the code to the error text, if there is one.
        String finalMessage = CommonUtil.toTrimmedString(error)
                + (CommonUtil.toTrimmedString(code).equals("") ? ""
                : " (" + code + ")");
        // Check for blank result...
        finalMessage = CommonUtil.toStringOrDefault(
                finalMessage
                , getString(R.string.error_occurred)
        );

        // Show alert
        showAlertDialog(
                getActivity()
                , "", finalMessage
                , getString(R.string.ok), ""
                , ScreenLockDialog::onErrorAcknowledged
        );
    }
    public static void onErrorAcknowledged(boolean dismiss) {
    }

    /**
     * A cancel is reported to the listener as verified, and onDismiss still follows and reports
     * onFailed.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        callback.onVerified(true);
    }

    /**
     * Runs for every way the dialog closes. The keyboard is hidden, and the listener learns
     * whether the 10-failure threshold was reached.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Hide the keyboard if there is any...
        hideKeyboard();

        if (callback != null) {
            callback.onFailed(failedAttempts >= 10 ? true : false);
        }
    }
}

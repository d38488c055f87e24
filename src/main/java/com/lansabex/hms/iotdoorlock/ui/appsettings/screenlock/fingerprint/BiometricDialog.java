/*
 * Shows a full-screen lock dialog that unlocks either with a four-digit passcode typed into a
 * hidden field or with the system biometric prompt, and in a setup mode checks the passcode first
 * and then enrols the fingerprint preference. Passcode digits flow through the text watcher into
 * updateDotIndicators, which sends the full code to the view model; the answer returns through
 * passcodeResult to handlePasscodeResponse. Biometric callbacks run through executor on handler
 * and end in notifyAuthError, handleFingerprintFailure or handleAuthSuccess. Both paths share
 * failedAttempts, where five raises an alert and ten signs the user out. source and
 * viewModelFactory must be set before onCreate, and the callbacks before the dialog closes.
 */
package com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.fingerprint;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragmentDialog;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.screenlock.GeneralPasscodeResponse;
import com.lansabex.hms.iotdoorlock.ui.HomeActivity;

import app.databinding.RegisterBinding;
import log.Logger;
import app.screenlock.ScreenLockListener;
import app.screenlock.ScreenLockViewModel;
import app.doorlock2.CommonUtil;
import app.doorlock2.ImageUtils;
import app.doorlock2.SnackbarHelper;

import java.util.concurrent.Executor;

/**
* Screen lock dialog that authenticates the user with a passcode or a fingerprint.
*/
public class BiometricDialog extends BaseFragmentDialog {
    /**
     * Root of the inflated binding, kept as the anchor view for the snackbar shown on a reLogin
     * answer.
     */
    public View rootView;
    public RegisterBinding binding;
    /**
     * Captured in onViewCreated so dismissDialogs can close the fragment's own dialog after a
     * fingerprint error.
     */
    public Dialog baseDialog;
    public static String TAG = "BiometricDialog";
    /**
     * Rebuilt in both onCreate and onViewCreated, cancelled in onPause and started again from
     * onResume.
     */
    public BiometricPrompt biometricPrompt;
    public BiometricPrompt.PromptInfo promptInfo;
    /**
     * Handler() binds to the looper of the thread that builds the fragment, so posted biometric
     * callbacks run on that thread.
     */
    public Handler handler = new Handler();
    /**
     * Picks the mode: "SOURCE_SCREEN_LOCK" lets onResume start the biometric prompt, and
     * "SOURCE_SCREEN_LOCK_SET_FINGER_PRINT" turns on isSetupFlow; it is read in onCreate, so it
     * must be set before then.
     */
    public String source;
    /**
     * Created only in the setup flow and stays null otherwise, which is why most uses check it
     * first.
     */
    public Dialog validationDialog;
    public boolean isSetupFlow;
    /**
     * Passed to BiometricPrompt so every authentication callback is posted onto handler instead of
     * running inline.
     */
    public Executor executor = runnable -> {
        // Runs the biometric callbacks through the handler
        handler.post(runnable);
    };
    public ScreenLockViewModel viewModel;
    /**
     * Must be assigned before onCreate, which uses it to get the fragment-scoped
     * ScreenLockViewModel.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Receives onFailed from onDismiss, with true when five or more attempts failed.
     */
    public ScreenLockListener dismissCallback;
    public ScreenLockListener cancelCallback;
    /**
     * Counts passcode and fingerprint failures together; 5 shows the lockout alert and 10 or more
     * signs out.
     */
    public int failedAttempts;
    /**
     * Counts fingerprint failures only; at 5 or more the prompt is cancelled and the user is moved
     * to passcode entry.
     */
    public int fingerprintFailures;

    /**
     * Only source "SOURCE_SCREEN_LOCK" starts the prompt here; the setup flow starts it later,
     * after a correct passcode. A null source makes the String switch throw NullPointerException,
     * which the catch logs.
     */
    private void authenticateFingerprint() {
        try {
            switch (source) {
                case "SOURCE_SCREEN_LOCK":
                    biometricPrompt.authenticate(promptInfo);
                    break;
            }
        } catch (Exception e) {
            Logger.tag(TAG).e(e);
        }
    }

    public void setCancelCallback(ScreenLockListener cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    /**
     * Kept as a no-op setter; the fragment uses getContext() instead.
     */
    public void setContext(Context mContext) {
        //unUsed here.
    }

    /**
     * Forces the keyboard visible and clears the field, which makes the text watcher reset the
     * dots; focus is requested 100 ms later so the window is ready for the keyboard.
     */
    public final void setupPasscodeInput() {
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        binding.inputEdit.setText("");
        binding.inputEdit.postDelayed(() -> {
            finalizePasscodeSetup();
        }, 100);
    }

    private void finalizePasscodeSetup() {
        try {
            binding.inputEdit.requestFocus();
            viewModel.session.showKeyboard(getActivity(), binding.inputEdit);
        } catch (Exception e) {
            Logger.tag(TAG).e(e);
        }
    }

    //Turns the fingerprint lock off and closes the dialogs
    private void disableFingerprintAndClose(View view) {
        // Clears the stored fingerprint flag so a closed setup leaves fingerprint unlock off.
        viewModel.prefStore.putBoolean("KEY_PREF_FINGERPRINT_ENABLED", false);
        dismiss();
        // validationDialog is non-null here because this listener is attached only to that
        // dialog's close image.
        validationDialog.dismiss();
        binding.inputEdit.setText("");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained across configuration changes, so the counters and source survive a rotation
        // while the view is rebuilt.
        setRetainInstance(true);
        setStyle(STYLE_NO_FRAME, R.style.FingerprintDialog);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ScreenLockViewModel.class);
        // A null source gives false, so the dialog falls back to the plain unlock mode.
        isSetupFlow = ((source != null) && source.equals("SOURCE_SCREEN_LOCK_SET_FINGER_PRINT"));

        if (isSetupFlow) {
            validationDialog = new Dialog(getContext());
            validationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so the validation dialog closes only through its close image or from
            // code.
            validationDialog.setCancelable(false);
            validationDialog.setContentView(R.layout.dialog_validate_fingerprint);
            validationDialog.findViewById(R.id.closeImage).setOnClickListener(view -> disableFingerprintAndClose(view));
        }

        initBiometricPrompt();
        // Both counters start at zero for each new instance; retained instances keep theirs.
        failedAttempts = 0;
        fingerprintFailures = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding exposes the hidden input field, the four empty separators and the four
        // filled dividers used as passcode dots.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fingerprint, container, false);
        binding.setViewModel(viewModel);
        rootView = binding.getRoot();
        return rootView;
    }

    /**
     * Called once per view from setupViews; observers use the view lifecycle owner so they are
     * removed when the view is destroyed.
     */
    public final void bindListeners() {
        //Appends on change listener to display passcode indicator
        binding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Blank or whitespace-only text resets the dots; otherwise the untrimmed length
                // drives them, for example "12" gives two filled dots.
                if (CommonUtil.toTrimmedString(s).length() == 0) {
                    showPasscodeView(false);
                } else {
                    updateDotIndicators(s.length());
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //Tapping the input area focuses the passcode field
        binding.buttonLayout.setOnClickListener(this::onRetryClicked);
        //Listens passcode error result
        viewModel.errorEvent.observe(
                getViewLifecycleOwner(), (errorEvent) -> {
                    onLoadError(errorEvent);
                }
        );
        //Listens result of check passcode status
        viewModel.passcodeResult.observe(
                getViewLifecycleOwner(), (result) -> {
                    handlePasscodeResponse(result);
                }
        );
        //Listens result of signout status
        viewModel.logoutResult.observe(
                getViewLifecycleOwner(), (result) -> {
                    handleSignOutResponse(result);
                }
        );
        //Counts a failed attempt when the view model reports one
        viewModel.lockedOut.observe(
                getViewLifecycleOwner(), (result) -> {
                    onPasscodeCheckDone(result);
                }
        );
    }

    /**
     * Resets the row to four empty separators in the normal colour; the parameter does not change
     * the result.
     */
    public final void showPasscodeView(boolean focusNeeded) {
        binding.divider1.setVisibility(View.GONE);
        binding.divider2.setVisibility(View.GONE);
        binding.divider3.setVisibility(View.GONE);
        binding.divider4.setVisibility(View.GONE);

        binding.separatorOne.setVisibility(View.VISIBLE);
        binding.separatorTwo.setVisibility(View.VISIBLE);
        binding.separatorThree.setVisibility(View.VISIBLE);
        binding.separatorFour.setVisibility(View.VISIBLE);

        updateCircleColors(false);
    }

    /**
     * A 100 ms delay is used after the lockout alert, 1000 ms after a wrong code so the shake and
     * red dots stay visible first; exceptions are swallowed.
     */
    public final void schedulePasscodeFocus(boolean immediateFocus) {
        try {
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                clearAndShowKeyboard();
            }, immediateFocus ? 100 : 1000);
        } catch (Exception e) {
        }
    }

    /**
     * With true all four dots use the error drawable; with false all four use the normal one.
     */
    public final void updateCircleColors(boolean lastPositionError) {
        binding.divider1.setBackground(ContextCompat.getDrawable(getContext(), lastPositionError ? R.drawable.screen_lock_circle_error : R.drawable.screen_lock_circle));
        binding.divider2.setBackground(ContextCompat.getDrawable(getContext(), lastPositionError ? R.drawable.screen_lock_circle_error : R.drawable.screen_lock_circle));
        binding.divider3.setBackground(ContextCompat.getDrawable(getContext(), lastPositionError ? R.drawable.screen_lock_circle_error : R.drawable.screen_lock_circle));
        binding.divider4.setBackground(ContextCompat.getDrawable(getContext(), !lastPositionError ? R.drawable.screen_lock_circle : R.drawable.screen_lock_circle_error));
    }

    /**
     * Used only in the cancelable setup flow: shows the prompt's error in red, shakes the input
     * area and closes both dialogs one second later.
     */
    public final void showFingerprintError(CharSequence str) {
        //Show error message
        binding.buttonLayout.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_shake));
        binding.titleText.setText(str);
        binding.titleText.setTextColor(ContextCompat.getColor(getContext(), R.color.sign_in_screen_password_text_color));
        //Closes the dialogs
        new Handler().postDelayed(() -> {
            dismissDialogs();
        }, 1000);
    }

    /**
     * For n from 1 to 3 it shows n filled dots and hides n separators; 4 fills all four and
     * submits the code; 0 or more than 4 changes nothing.
     */
    public final void updateDotIndicators(int passwordLength) {
        switch (passwordLength) {

            case 1:
                binding.separatorOne.setVisibility(View.GONE);
                binding.separatorTwo.setVisibility(View.VISIBLE);
                binding.separatorThree.setVisibility(View.VISIBLE);
                binding.separatorFour.setVisibility(View.VISIBLE);
                binding.divider1.setVisibility(View.VISIBLE);
                binding.divider2.setVisibility(View.GONE);
                binding.divider3.setVisibility(View.GONE);
                break;
            case 2:
                binding.separatorOne.setVisibility(View.GONE);
                binding.separatorTwo.setVisibility(View.GONE);
                binding.separatorThree.setVisibility(View.VISIBLE);
                binding.separatorFour.setVisibility(View.VISIBLE);
                binding.divider1.setVisibility(View.VISIBLE);
                binding.divider2.setVisibility(View.VISIBLE);
                binding.divider3.setVisibility(View.GONE);
                break;
            case 3:
                binding.separatorOne.setVisibility(View.GONE);
                binding.separatorTwo.setVisibility(View.GONE);
                binding.separatorThree.setVisibility(View.GONE);
                binding.separatorFour.setVisibility(View.VISIBLE);
                binding.divider1.setVisibility(View.VISIBLE);
                binding.divider2.setVisibility(View.VISIBLE);
                binding.divider3.setVisibility(View.VISIBLE);
                break;
            case 4:
                binding.separatorOne.setVisibility(View.GONE);
                binding.separatorTwo.setVisibility(View.GONE);
                binding.separatorThree.setVisibility(View.GONE);
                binding.separatorFour.setVisibility(View.GONE);
                binding.divider1.setVisibility(View.VISIBLE);
                binding.divider2.setVisibility(View.VISIBLE);
                binding.divider3.setVisibility(View.VISIBLE);
                binding.divider4.setVisibility(View.VISIBLE);
                //Checks the entered passcode
                viewModel.checkScreenLockPassword("Y", binding.inputEdit.getText().toString(),"");
                return;
            default:
                return;
        }
        // Reached only for lengths 1 to 3, keeping the fourth dot hidden until the code is
        // complete.
        binding.divider4.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the prompt while the dialog is hidden; onResume starts it again after 100 ms.
        biometricPrompt.cancelAuthentication();
    }

    public void setDismissCallback(ScreenLockListener dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    /**
     * Displays alert with sign out error message
     *
     * @param message
     */
    public void showSignOutError(String message) {
        // Single OK button; the static callback does nothing when the alert closes.
        showAlertDialog(getActivity(), "", message, getString(R.string.ok), "", BiometricDialog::onInfoDismissed);
    }

    /**
     * Displays alert with error message
     *
     * @param message
     */
    public void showErrorMessage(String message, String errorMessage) {
        // Example: errorMessage "Failed" and message "E12" give "Failed (E12)", while a blank
        // message gives just "Failed"; error_occurred is passed to toStringOrDefault as the
        // fallback text.
        errorMessage = (CommonUtil.toTrimmedString(errorMessage) + ((CommonUtil.toTrimmedString(message).equals("") ? "" : " (" + message + ")")));
        showAlertDialog(getActivity(), "", CommonUtil.toStringOrDefault(errorMessage, getString(R.string.error_occurred)), getString(R.string.ok), "", BiometricDialog::onErrorDismissed);
    }

    public final void showLockoutMessage(String message) {
        // When the alert closes, schedulePasscodeReset clears the field and reopens the keyboard
        // after 100 ms.
        showAlertDialog(getActivity(), "", message, getString(R.string.ok), "", this::schedulePasscodeReset);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The prompt is posted 100 ms later while passcode input is set up now, so the user may
        // use either method.
        new Handler().postDelayed(this::authenticateFingerprint, 100);
        setupPasscodeInput();
    }

    /**
     * Example: at 4 failures this raises the count to 5, shows "5 of 10" in red, shakes, clears
     * the field after one second and shows the lockout alert. At 9 it raises to 10 and posts
     * lockOutUser; once at 10 or more it no longer counts but posts the sign-out again on each
     * call.
     */
    public final void updateFailureMessage() {
        try {
            if (failedAttempts < 10) {
                failedAttempts++;
                binding.titleText.setText(String.format(getString(R.string.invalid_passcode), failedAttempts, 10));
                binding.titleText.setTextColor(ContextCompat.getColor(getContext(), R.color.sign_in_screen_password_text_color));
                updateCircleColors(true);
                binding.buttonLayout.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_shake));
                //Clears the input and shows the keyboard again
                schedulePasscodeFocus(false);
            }
            if (failedAttempts >= 10) {
                new Handler().postDelayed(this::lockOutUser, 1000);
            }
            if (failedAttempts == 5) {
                //Show error message and reset to Empty state view.
                showLockoutMessage(getString(R.string.invalid_passcode_message));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Matches the window to the screen in both directions, giving a full-screen lock.
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The retained instance outlives its activity, so the prompt is rebuilt for the current one.
        initBiometricPrompt();
        // Runs after the prompt is rebuilt so listeners and texts bind to the fresh view.
        setupViews();
        baseDialog = getDialog();
    }

    /**
     * Uses getActivity(), so it needs an attached activity; any exception is logged and leaves the
     * previous prompt in place.
     */
    public final void initBiometricPrompt(){
        try {
            // Without device-credential fallback, PromptInfo requires the negative button text,
            // which is the Cancel label here.
            promptInfo = new BiometricPrompt.PromptInfo.Builder()
                    .setTitle(getString(R.string.app_setting_screen_lock))
                    .setSubtitle(getString(R.string.app_setting_screen_lock))
                    .setNegativeButtonText(getString(R.string.cancel))
                    .build();

            biometricPrompt = new BiometricPrompt(getActivity(), executor, new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                    super.onAuthenticationError(errorCode, errString);
                    notifyAuthError(errorCode, errString);
                }

                @Override
                public void onAuthenticationFailed() {
                    super.onAuthenticationFailed();
                    handleFingerprintFailure();
                }

                @Override
                public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                    super.onAuthenticationSucceeded(result);
                    handleAuthSuccess(result);
                }
            });

        }catch (Exception ex){
            Logger.tag(TAG).e(ex);
        }

    }

    /**
     * A cancelable dialog shows the logo as a "later" button; a non-cancelable one maps Back to
     * closing the whole task.
     */
    public final void setupViews() {

        ImageUtils.setStatusBarColor(getContext(), getDialog().getWindow(), R.color.color_white);

        if (isCancelable()) {
            binding.logoImage.setVisibility(View.VISIBLE);
            binding.logoImage.setOnClickListener(view1 -> onLaterClicked(view1));
        } else {
            getDialog().setOnKeyListener((dialog1, keyCode, event) -> onBackKey(dialog1, keyCode, event));
        }

        // Setup mode hides the fingerprint icon and shows activation texts; normal mode shows the
        // unlock subtitle.
        if (isSetupFlow) {
            binding.subtitleText.setText(getString(R.string.screen_lock_activation_of_biometrics));
            binding.iconImage.setVisibility(View.INVISIBLE);
            binding.titleText.setText(getString(R.string.screen_lock_activation_of_biometrics_message));
        } else {
            binding.titleText.setText(getString(R.string.screen_lock_sub_title));
        }
        bindListeners();
    }

    private void showPasscodeKeyboard() {
        try {
            binding.inputEdit.requestFocus();
            viewModel.session.showKeyboard(getActivity(), binding.inputEdit);
        } catch (Exception e) {
            Logger.tag(TAG).e(e);
        }
    }

    /**
     * Clearing the text also resets the dots through the text watcher before the keyboard reopens.
     */
    private void clearAndShowKeyboard() {
        try {
            binding.inputEdit.setText("");
            binding.inputEdit.requestFocus();
            viewModel.session.showKeyboard(getActivity(), binding.inputEdit);
        } catch (Exception e) {
            Logger.tag(TAG).e(e);
        }
    }

    /**
     * Each dialog is closed only when present and showing, so repeated calls change nothing.
     */
    private void dismissDialogs() {
        try {
            if ((validationDialog != null) && (validationDialog.isShowing())) {
                validationDialog.dismiss();
            }
            if ((baseDialog != null) && (baseDialog.isShowing())) {
                baseDialog.dismiss();
            }
        } catch (Exception ex) {
            Logger.tag(TAG).e(ex);
        }
    }

    /**
     * The negative button leads to passcode entry, except in a cancelable setup flow where the
     * dialog closes with the error. For other codes, cancel and lockout are ignored; the rest add
     * to both counters until fingerprintFailures reaches 5, then go through
     * handleFingerprintFailure, so 5 becomes 6 and the prompt is cancelled.
     */
    public final void notifyAuthError(int errorCode, @NonNull CharSequence errString) {

        try {
            switch (errorCode) {
                case BiometricPrompt.ERROR_NEGATIVE_BUTTON:
                    if (isSetupFlow && isCancelable()) {
                        showFingerprintError(errString);
                    } else {
                        binding.inputEdit.setText("");
                        binding.inputEdit.postDelayed(() -> showPasscodeKeyboard(), 100);
                    }
                    break;
                default: {
                    if (isSetupFlow && isCancelable()) {
                        showFingerprintError(errString);
                    } else {
                        switch (errorCode) {
                            case BiometricPrompt.ERROR_CANCELED:
                            case BiometricPrompt.ERROR_LOCKOUT:
                                break;
                            default: {
                                if (fingerprintFailures >= 5) {
                                    handleFingerprintFailure();
                                } else {
                                    //Updates errors only
                                    fingerprintFailures++;
                                    failedAttempts++;
                                }
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.tag(TAG).e(e);
        }
    }

    /**
     * Called for a rejected finger and for later prompt errors; it raises both counters before
     * deciding anything.
     */
    public final void handleFingerprintFailure() {

        try {
            fingerprintFailures++;
            failedAttempts++;

            // In setup mode a failure only flashes the failed icon for one second and never locks
            // out.
            if (isSetupFlow) {
                if (validationDialog != null) {
                    ((ImageView) validationDialog.findViewById(R.id.imgDfingerPrintValidation)).setImageResource(R.drawable.ic_fingerprint_2_80_x_80);
                    new Handler().postDelayed(() -> {
                        resetFingerprintIcon();
                    }, 1000);
                }
            } else {
                //Show failure fingerprint icon
                binding.iconImage.setImageResource(R.drawable.ic_fingerprint_2_80_x_80);
                //Show error animation
                binding.buttonLayout.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_shake));
                //Adds an error message
                binding.titleText.setText(getString(R.string.invalid_fingerprint));
                //Resets the label color to red
                binding.titleText.setTextColor(ContextCompat.getColor(getContext(), R.color.sign_in_screen_password_text_color));
                //Invalidate finger print on lock
                boolean lockoutFlag = (fingerprintFailures >= 5);
                // The lockout alert shows only when failedAttempts is exactly 5; with five
                // fingerprint failures and no passcode failures both counters reach 5 together.
                if (lockoutFlag) {
                    //Stops fingerprint authentication
                    biometricPrompt.cancelAuthentication();
                    if (failedAttempts == 5) {
                        //Show error message and reset to Empty state view.
                        showLockoutMessage(getString(R.string.invalid_passcode_message));
                    }
                }

                // After one second the icon and text are restored, and on lockout the field is
                // cleared and focused for passcode entry.
                new Handler().postDelayed(() -> {
                    resetFingerprintState(lockoutFlag);
                }, 1000);
            }
        } catch (Exception e) {
            Logger.tag(TAG).e(e);
        }
    }

    /**
     * The result returns through logoutResult to handleSignOutResponse.
     */
    private void lockOutUser() {
        viewModel.logout();
    }

    /**
     * Dismisses first, then tells the host activity the screen is unlocked; a host other than
     * HomeActivity makes the cast throw, which is logged.
     */
    private void navigateHomeAfterPasscode() {
        try {
            dismiss();
            ((HomeActivity) getActivity()).onScreenUnlocked();
        } catch (Exception e) {
            Logger.tag(TAG).e(e);
        }
    }

    /**
     * The alert's flag is ignored; any close reopens passcode entry.
     */
    private void schedulePasscodeReset(boolean confirmed) {
        schedulePasscodeFocus(true);
    }

    /**
     * Setup mode shows the success icon in the validation dialog and stores the flag one second
     * later; normal mode shows the success text and unlocks one second later.
     */
    public final void handleAuthSuccess(BiometricPrompt.AuthenticationResult result) {

        try {
            BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
            hideKeyboard();
            if (isSetupFlow) {
                // Without a validation dialog nothing is shown or stored in setup mode.
                if (validationDialog == null) {
                    return;
                }
                // Show Success fingerprint icon
                ((ImageView) validationDialog.findViewById(R.id.imgDfingerPrintValidation)).setImageResource(R.drawable.ic_fingerprint_3_80_x_80);

                new Handler().postDelayed(() -> {
                    finishFingerprintSetup();
                }, 1000);
            } else {
                // Show Success fingerprint icon
                binding.iconImage.setImageResource(R.drawable.ic_fingerprint_3_80_x_80);
                binding.titleText.setText(getString(R.string.authorized_by_fingerprint_lock));
                //Resets the label color to black
                binding.titleText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black_100));
                new Handler().postDelayed(() -> {
                    navigateHomeAfterFingerprint();
                }, 1000);
            }
        } catch (Exception e) {
            Logger.tag(TAG).e(e);
        }
    }

    private void resetFingerprintIcon() {
        try {
            ((ImageView) validationDialog.findViewById(R.id.imgDfingerPrintValidation)).setImageResource(R.drawable.ic_fingerprint_1_80_x_80);
        } catch (Exception e) {
            Logger.tag(TAG).e(e);
        }
    }

    private void navigateHomeAfterFingerprint() {
        try {
            dismiss();
            ((HomeActivity) getActivity()).onScreenUnlocked();
        } catch (Exception e) {
            Logger.tag(TAG).e(e);
        }
    }

    private void focusPasscodeField() {
        try {
            binding.inputEdit.requestFocus();
            viewModel.session.showKeyboard(getActivity(), binding.inputEdit);
        } catch (Exception e) {
            Logger.tag(TAG).e(e);
        }
    }

    /**
     * lockoutFlag is true only when five or more fingerprint failures happened, and only then is
     * the field cleared and focused.
     */
    private void resetFingerprintState(boolean lockoutFlag) {
        try {
            //Reset fingerprint icon
            binding.iconImage.setImageResource(R.drawable.ic_fingerprint_1_80_x_80);
            //Activation instruction mode
            if (isSetupFlow) {
                binding.titleText.setText(getString(R.string.screen_lock_activation_of_biometrics_message));
            }
            //Default instruction mode
            else {
                binding.titleText.setText(getString(R.string.screen_lock_sub_title));
            }
            //Resets the label color to black
            binding.titleText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black_100));
            //After a fingerprint lockout, switch to passcode entry
            if (lockoutFlag) {
                //Clear the passcode
                binding.inputEdit.setText("");
                //Enable passcode input
                binding.inputEdit.postDelayed(() -> {
                    focusPasscodeField();
                }, 100);
            }
        } catch (Exception e) {
            Logger.tag(TAG).e(e);
        }
    }

    /**
     * Storing true enables fingerprint unlock; dismiss then triggers onDismiss, which reports to
     * both callbacks in setup mode.
     */
    private void finishFingerprintSetup() {
        try {
            //store finger setup
            viewModel.prefStore.putBoolean("KEY_PREF_FINGERPRINT_ENABLED", true);
            validationDialog.dismiss();
            dismiss();
        } catch (Exception e) {
            Logger.tag(TAG).e(e);
        }
    }

    private void refocusPasscodeField() {
        try {
            binding.inputEdit.requestFocus();
            viewModel.session.showKeyboard(getActivity(), binding.inputEdit);
        } catch (Exception e) {
            Logger.tag(TAG).e(e);
        }
    }

    /**
     * The short delay lets the click finish before focus moves to the hidden field.
     */
    private void onRetryClicked(View v) {
       v.postDelayed(() -> {
            refocusPasscodeField();
        }, 100);
    }

    /**
     * The error is set back to null after handling so LiveData does not deliver it again to a new
     * observer; the dots are reset in every case.
     */
    private void onLoadError(Throwable throwable) {
        if (throwable != null) {
            handleError(throwable);
            viewModel.errorEvent.setValue(null);
        }
        showPasscodeView(true);
    }

    /**
     * A true result with a true answer unlocks; a true result with a false answer, a null response
     * or any other message counts as a failure. A non-true result with message "reLogin" only
     * clears the field and shows a snackbar, without counting.
     */
    private void handlePasscodeResponse(GeneralPasscodeResponse result) {
        if ((result != null)) {
            if (result.getResult() != null && result.getResult()) {
                if (result.getAnswer()) {
                    updateCircleColors(false);
                    // Stops the window from resizing while the keyboard is hidden after success.
                    getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                    hideKeyboard();
                    binding.titleText.setText(getString(R.string.authorized_by_passcode));
                    //Resets the label color to black
                    binding.titleText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black_100));
                    // In setup mode a correct passcode hides the "later" logo and starts
                    // fingerprint validation, or, without usable biometrics, stores fingerprint
                    // off and not registered and closes.
                    if (isSetupFlow) {
                        if (validationDialog != null) {
                            if (isBiometricAvailable()) {
                                binding.logoImage.setVisibility(View.GONE);
                                validationDialog.show();
                                biometricPrompt.authenticate(promptInfo);
                            } else {
                                viewModel.prefStore.putBoolean("KEY_PREF_FINGERPRINT_ENABLED", false);
                                viewModel.prefStore.putBoolean("KEY_PREF_IS_FINGERPRINT_NOT_REGISTERED", true);
                                dismiss();
                            }
                        }
                    } else {
                        new Handler().postDelayed(() -> {
                            navigateHomeAfterPasscode();
                        }, 1000);
                    }
                    return;
                }
            } else if (CommonUtil.toTrimmedString(result.getMessage()).equals("reLogin")) {
                schedulePasscodeFocus(false);
                SnackbarHelper.showSnackbar(rootView, R.string.error_occurred);
                return;
            }
        }
        //Common failure handling
        updateFailureMessage();
    }

    /**
     * Success clears the session's user data and closes; failure shows the server messages; a null
     * response shows a fixed text.
     */
    private void handleSignOutResponse(GeneralResponse result) {
        if (result != null) {
            if ((result.getResult() != null) && (result.getResult())) {
                viewModel.session.clearUserData();
                dismiss();
            } else {
                showErrorMessage(result.getMessage(), result.getErrorMessage());
            }
        }else{
            showSignOutError("Exception during signout");
        }
    }

    public static void onInfoDismissed(boolean isAgreed) {
    }

    public static void onErrorDismissed(boolean isSignOutAfterAlert) {
    }

    /**
     * Reports the user chose "later" through onVerified(true), then closes.
     */
    private void onLaterClicked(View view) {
        cancelCallback.onVerified(true);
        dismiss();
    }

    /**
     * Only the key-down of Back is consumed and finishes this activity and those below it in the
     * task; the key-up and other keys return false.
     */
    private boolean onBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            getActivity().finishAffinity();
            return true;
        }
        return false;
    }

    /**
     * Each true value from lockedOut counts as one failed passcode attempt.
     */
    private void onPasscodeCheckDone(Boolean isDone) {
        if (isDone) {
            updateFailureMessage();
        }
    }

    // Used to check whether the device is supporting fingerprint or not.
    public final boolean isBiometricAvailable() {
        // Only BIOMETRIC_SUCCESS counts, so missing hardware or no enrolled biometric returns
        // false.
        BiometricManager biometricManager = BiometricManager.from(getActivity());
        return biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // A cancelled dialog is also dismissed afterwards, so onDismiss runs too.
        cancelCallback.onVerified(true);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        try {
            hideKeyboard();
            dismissCallback.onFailed(failedAttempts >= 5);
            if (isSetupFlow) {
                cancelCallback.onFailed(true);
            }
        } catch (Exception ex) {
            Logger.tag(TAG).e(ex.getMessage());
        }
    }
}

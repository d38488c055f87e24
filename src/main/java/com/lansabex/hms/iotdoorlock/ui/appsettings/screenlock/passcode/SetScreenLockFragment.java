/*
 * Two-step passcode setup screen. The user types four digits into the hidden nameEdit, and the
 * fourth digit moves on to a confirmation step where the same digits must be typed again. The
 * first entry is kept in confirmPasscode and the second in passcode. On a match, the passcode is
 * encrypted with StringCipher and sent through the view model. A successful response stores
 * KEY_PREF_SCREEN_LOCK_ENABLED as "Y" and navigates back. On a mismatch, an error is shown and the
 * confirmation prompt returns one second later with the first entry kept. restartEvent replaces
 * this destination with a fresh copy using the same arguments.
 */
package com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.passcode;

import android.os.Bundle;
import android.os.Handler;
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
import com.lansabex.hms.iotdoorlock.ui.HomeActivity;

import androidx.core.content.ContextCompat;

import app.databinding.DialogBinding;

import log.Logger;

import app.ui.screenlock.SetScreenLockViewModel;

import app.doorlock2.CommonUtil;
import app.doorlock2.StringCipher;

/**
 * A simple {@link Fragment} subclass.
 */
public class SetScreenLockFragment extends BaseFragment {

    /**
     * Tag for Logger calls, taken from the runtime class.
     */
    public String logTag = getClass().getSimpleName();

    public SetScreenLockViewModel viewModel;
    public DialogBinding binding;

    public View rootView;

    /**
     * Must be assigned before onCreate, where the ViewModelProvider is built with it.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Title and hint are read from arguments in loadArguments and shown in actionText and
     * labelText.
     */
    public String title;
    public String hint;
    /**
     * Encrypted form of the confirmed passcode, set in validateConfirmation just before the server
     * call.
     */
    public String hashedPasscode;

    /**
     * The most recently completed four-digit entry, read from nameEdit in onPasscodeEntered.
     */
    public String passcode;
    /**
     * The first entry, kept across failed confirmation attempts. While it is empty, the next full
     * entry is treated as the first step.
     */
    public String confirmPasscode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Create the ViewModel
        viewModel = new ViewModelProvider(this, viewModelFactory)
                .get(SetScreenLockViewModel.class);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_set_screen_lock, container, false);
        binding.setViewModel(viewModel);

        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setStatusBarColor(R.color.color_white);
        setToolbarBackground(R.color.color_white);
        setHomeTitleText("");

        // Receive arguments
        loadArguments();

        initListeners();

        // Re-enables the bottom bar if connectionHelper reports it disabled.
        setHomeBottomBarEnabled();
    }

    /**
     * Casts the host to HomeActivity, so this screen must be hosted by HomeActivity.
     */
    public final void setHomeBottomBarEnabled() {
        if (connectionHelper.isBottomBarDisabled()) {
            ((HomeActivity)getActivity())
                    .setOptionEnabled(true);
        }
    }


    /**
     * Missing keys fall back to empty text. With no arguments at all, the labels keep their layout
     * text.
     */
    public final void loadArguments() {
        // Set title and hint...
        if (getArguments() != null) {
            title = getArguments().getString("KEY_SET_SCREEN_LOCK_TITLE", "");
            hint = getArguments().getString("KEY_SET_SCREEN_LOCK_HINT", "");
            binding.labelText.setText(hint);
            binding.actionText.setText(title);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

    }

    public final void initListeners() {
        bindListeners();
    }

    /**
     * The watcher mirrors the digit count. The observers use the view lifecycle, so they are
     * removed when the view is destroyed.
     */
    public final void bindListeners() {
        // Show the amount of digits in passcode typed...
        binding.nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text that is empty or only whitespace resets the indicators; otherwise the raw
                // length decides how many are filled.
                if (CommonUtil.toTrimmedString(s).length() == 0) {
                    // Reset dot indicator
                    showPasscodeEntry(false);
                } else {
                    updateDotIndicators(s.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Passcode save response...
        viewModel.updateResult.observe(getViewLifecycleOwner(), this::handleSetPasscodeResponse);
        // Restart event listener...
        viewModel.restartEvent.observe(getViewLifecycleOwner(), this::restartScreenLockSetup);
        // Save error...
        viewModel.errorEvent.observe(
                getViewLifecycleOwner()
                , this::handleSaveError
        );

        // Tapping anywhere in the content area focuses the hidden field again.
        binding.contentLayout.setOnClickListener(this::focusPasscodeOnClick);
    }

    private void focusPasscodeOnClick(View view) {
        // Posting defers the focus request until the click has been handled.
        binding.nameEdit.post(this::focusPasscodeAfterLayout);
    }

    /**
     * errorEvent is set back to null after handling so that the same error is not delivered again;
     * the resulting null dispatch does nothing.
     */
    private void handleSaveError(Throwable throwable) {
        if (throwable != null) {
            handleError(throwable);
            viewModel.errorEvent.setValue(null);
        }
    }

    /**
     * The flag is set to false first; the observer then receives false and does nothing. The
     * navigation pops this destination inclusively and pushes a new one with the same arguments,
     * so the whole setup starts again.
     */
    private void restartScreenLockSetup(Boolean restart) {
        if (restart) {

            // Reset the flag
            viewModel.restartEvent.setValue(false);

            NavHostFragment.findNavController(this).navigate(
                    R.id.setScreenLockFragment
                    , getArguments()
                    , new NavOptions.Builder()
                            .setPopUpTo(R.id.setScreenLockFragment, true)
                            .build()
            );
        }
    }

    /**
     * On success, the error colours are cleared, keyboard resizing is stopped, the enabled flag is
     * saved and the screen pops back. On failure, an error dialog is shown and the user stays
     * here. A null response shows the network error dialog.
     */
    private void handleSetPasscodeResponse(GeneralResponse result) {
        if (result != null) {
            if (result.getResult() != null && result.getResult()) {

                // Clear any error ...
                setIndicatorsError(false);

                // Stop adjusting the window for the keyboard...
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

                // Store result that screen lock is enabled.
                viewModel.preferences.putString("KEY_PREF_SCREEN_LOCK_ENABLED", "Y");

                // Back to previous page...
                NavHostFragment.findNavController(this).popBackStack();

                return;

            } else {
                // Show error in alert.
                // (NO BACK)
                showErrorDialog(result.getMessage(), result.getErrorMessage());
                return;
            }
        }

        // NO RESULT
        showNetworkErrorDialog("");
    }

    /**
     * Empty-entry state: digit indicators itemView1-4 hidden, placeholders itemView5-8 shown, and
     * normal colours.
     */
    public final void showPasscodeEntry(boolean hideErrorWarnings) {

        // Indicator...
        binding.itemView1.setVisibility(View.GONE);
        binding.itemView2.setVisibility(View.GONE);
        binding.itemView3.setVisibility(View.GONE);
        binding.itemView4.setVisibility(View.GONE);
        // Passcode Placeholders...
        binding.itemView5.setVisibility(View.VISIBLE);
        binding.itemView6.setVisibility(View.VISIBLE);
        binding.itemView7.setVisibility(View.VISIBLE);
        binding.itemView8.setVisibility(View.VISIBLE);

        // Reset indicator color to normal
        setIndicatorsError(false);
    }

    /**
     * For an entered length n, shows itemView1 to n and hides placeholders itemView5 to 4+n. For
     * example, length 3 shows 1-3, hides 5-7, leaves 8 visible, and hides 4 after the switch.
     * Length 4 hands off to onPasscodeEntered; other lengths change nothing.
     */
    public final void updateDotIndicators(int length) {
        switch (length) {
            case 1:
                // Indicator...
                binding.itemView1.setVisibility(View.VISIBLE);
                binding.itemView2.setVisibility(View.GONE);
                binding.itemView3.setVisibility(View.GONE);
                // Passcode Placeholders...
                binding.itemView5.setVisibility(View.GONE);
                binding.itemView6.setVisibility(View.VISIBLE);
                binding.itemView7.setVisibility(View.VISIBLE);
                binding.itemView8.setVisibility(View.VISIBLE);

                break;
            case 2:
                // Indicator...
                binding.itemView1.setVisibility(View.VISIBLE);
                binding.itemView2.setVisibility(View.VISIBLE);
                binding.itemView3.setVisibility(View.GONE);
                // Passcode Placeholders...
                binding.itemView5.setVisibility(View.GONE);
                binding.itemView6.setVisibility(View.GONE);
                binding.itemView7.setVisibility(View.VISIBLE);
                binding.itemView8.setVisibility(View.VISIBLE);

                break;
            case 3:
                // Indicator...
                binding.itemView1.setVisibility(View.VISIBLE);
                binding.itemView2.setVisibility(View.VISIBLE);
                binding.itemView3.setVisibility(View.VISIBLE);
                // Passcode Placeholders...
                binding.itemView5.setVisibility(View.GONE);
                binding.itemView6.setVisibility(View.GONE);
                binding.itemView7.setVisibility(View.GONE);
                binding.itemView8.setVisibility(View.VISIBLE);

                break;
            case 4:
                // Indicator...
                binding.itemView1.setVisibility(View.VISIBLE);
                binding.itemView2.setVisibility(View.VISIBLE);
                binding.itemView3.setVisibility(View.VISIBLE);
                binding.itemView4.setVisibility(View.VISIBLE);
                // Passcode Placeholders...
                binding.itemView5.setVisibility(View.GONE);
                binding.itemView6.setVisibility(View.GONE);
                binding.itemView7.setVisibility(View.GONE);
                binding.itemView8.setVisibility(View.GONE);

                // The passcode is entered, go on with it...
                onPasscodeEntered();
                // Returning here keeps itemView4 visible, which the line after the switch would
                // otherwise hide.
                return; // (EXIT)
            default:
                return;
        }
        // Indicator...
        binding.itemView4.setVisibility(View.GONE);
    }

    public final void showErrorIndicators() {
        setIndicatorsError(true);
    }

    private void restartConfirmation() {
        // Reset the UI for new input...
        showConfirmPrompt();
    }

    /**
     * Switches all four indicators between the normal and error drawables; the fourth uses an
     * inverted condition but gives the same result.
     */
    public final void setIndicatorsError(boolean isError) {
        binding.itemView1.setBackground(ContextCompat.getDrawable(
                getContext(), isError ? R.drawable.screen_lock_circle_error : R.drawable.screen_lock_circle
        ));
        binding.itemView2.setBackground(ContextCompat.getDrawable(
                getContext(), isError ? R.drawable.screen_lock_circle_error : R.drawable.screen_lock_circle
        ));
        binding.itemView3.setBackground(ContextCompat.getDrawable(
                getContext(), isError ? R.drawable.screen_lock_circle_error : R.drawable.screen_lock_circle
        ));
        binding.itemView4.setBackground(ContextCompat.getDrawable(
                getContext(), !isError ? R.drawable.screen_lock_circle : R.drawable.screen_lock_circle_error
        ));
    }

    /**
     * Compares the second entry (passcode) with the first (confirmPasscode). For example, 1234
     * then 1243 shows the error text and red dots, and the confirmation prompt returns after one
     * second with 1234 still stored.
     */
    public final void validateConfirmation() {
        // CHECK FOR MATCH
        if (!passcode.equals(confirmPasscode)) {

            // NO MATCH

            // Show error
            binding.labelText.setTextColor(
                    ContextCompat.getColor(getContext(), R.color.sign_in_screen_password_text_color)
            );
            binding.labelText.setText(getString(R.string.screen_lock_invalid_password_error));
            // Show error indicators
            showErrorIndicators();

            // Handle UI restart with delay to show error...
            new Handler().postDelayed(
                    this::restartConfirmation, 1000
            );

        } else {
            // MATCH

            // Encode the passcode before sending it...
            try {
                hashedPasscode = StringCipher.encryptDefault(passcode);
            } catch (Exception e) {
                Logger.tag(logTag).e(e);
            }

            // Do server backend call to set the passcode
            viewModel.updateScreenLockPassword(
                    "Y"
                    , hashedPasscode
                    , "", passcode
            );
        }
    }

    /**
     * Runs 500 ms after the first full entry, so the fourth dot is visible before the field
     * clears.
     */
    private void startConfirmStep() {
        // Save the above entered value as that for next check...
        confirmPasscode = passcode;

        // Reset the UI for new input...
        showConfirmPrompt();

        // Change the hint for next step...
        binding.labelText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black_100));
        binding.labelText.setText(getString(R.string.screen_lock_password_confirm_hint));
    }

    /**
     * confirmPasscode decides the step. While it is empty, the entry becomes the first value
     * through startConfirmStep; otherwise it is checked at once.
     */
    public final void onPasscodeEntered() {
        passcode = "";
        passcode = binding.nameEdit.getText().toString();

        // First entry or confirmation?
        if (TextUtils.isEmpty(confirmPasscode)) {
            // Transition to confirm step...
            binding.labelText.postDelayed(this::startConfirmStep, 500);
        } else {
            // Validate
            validateConfirmation();
        }
    }

    /**
     * Clearing the text fires the watcher, which resets the indicators. The keyboard request is
     * posted so it runs after that update.
     */
    public final void showConfirmPrompt() {
        try {
            // Clear input
            binding.nameEdit.setText("");

            // Show keyboard
            binding.nameEdit.post(this::showPasscodeKeyboard);

            // Change the title for next step...
            binding.actionText.setText(getString(R.string.screen_lock_confirm_lock_password));

        } catch (Exception e) {
            Logger.tag(logTag).e(e);
        }
    }

    /**
     * This and the two focus helpers below do the same thing and are used from different triggers:
     * the confirmation prompt, resume, and a content tap.
     */
    private void showPasscodeKeyboard() {
        // Request focus
        binding.nameEdit.requestFocus();

        // Show keyboard for pin entry
        connectionHelper.showKeyboard(getActivity(), binding.nameEdit);
    }

    private void requestPasscodeFocus() {
        // Request focus
        binding.nameEdit.requestFocus();

        // Show keyboard for pin entry
        connectionHelper.showKeyboard(getActivity(), binding.nameEdit);
    }

    /**
     * Each resume clears the field and reopens the keyboard. confirmPasscode is not cleared, so if
     * a first entry was already made, the next full entry is treated as the confirmation.
     */
    @Override
    public void onResume() {
        super.onResume();

        postToolbarCloseIcon();

        // Keep the keyboard visible
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // Clear input
        binding.nameEdit.setText("");

        // Show keyboard even if it already there
        binding.nameEdit.postDelayed(this::requestPasscodeFocus, 100);
    }


    private void focusPasscodeAfterLayout() {
        // Request focus
        binding.nameEdit.requestFocus();

        // Show keyboard for pin entry
        connectionHelper.showKeyboard(getActivity(), binding.nameEdit);
    }
}

/*
 * Collects a four-character voice command passcode twice on one input field, then hashes it with
 * CommonUtil.sha512Hex and saves it. A text watcher maps the entry length to placeholder and
 * circle views. At four characters, handleFirstEntry either keeps the entry and clears the field
 * for confirmation, or compares it with the kept one through verifyPasscodeMatch. A match sends
 * the hash through updatePasscode, and the passcodeResult observer writes it to connectVO and pops
 * back. A signedIn of true re-opens this screen with the same arguments, and errorEvent goes to
 * handleError. onCreate creates the view model, onCreateView the binding, and onViewCreated then
 * reads the arguments and binds the listeners.
 */
package com.lansabex.hms.iotdoorlock.ui.linkedservices;

import dagger.android.support.AndroidSupportInjection;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.linkedservices.ConnectVO;

import javax.inject.Inject;

import app.databinding.BaseDividerBinding;

import timber.log.Timber;

import app.doorlock2.CommonUtil;

import app.uwb.VoicePasscodeViewModel;

public class SetVoicePasscodeFragment extends BaseFragment {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public VoicePasscodeViewModel viewModel;
    public BaseDividerBinding binding;
    public View rootView;
    public String screenTitle;
    /**
     * Log tag for Timber in resetInput.
     */
    public String TAG = "SetVoicePasscodeFragment";
    /**
     * Latest complete entry, read from the field at four characters and compared against
     * confirmPasscode.
     */
    public String firstPasscode;
    /**
     * The first complete entry, kept across resets. While it is empty, the next complete entry is
     * stored here instead of being checked.
     */
    public String confirmPasscode;
    /**
     * Hash of the matched entry, sent to updatePasscode and written to connectVO on success.
     */
    public String passcode;

    /**
     * Without arguments, the title and connectVO stay unset; a missing title key gives an empty
     * label.
     */
    public final void readArguments() {
        if (getArguments() != null) {
            screenTitle = getArguments().getString("KEY_SET_SCREEN_TITLE", "");
            viewModel.connectVO = (ConnectVO) getArguments().getParcelable("KEY_CONNECTVO");
            binding.labelText.setText(screenTitle);
        }
    }

    public final void observeStepChanges() {
        bindListeners();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created in onCreate so it exists before onCreateView binds it to the layout.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(VoicePasscodeViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_set_voice_passcode, container, false);

        binding.setViewModel(viewModel);

        rootView = binding.getRoot();

        return rootView;
    }

    /**
     * Empty-field state: every placeholder is shown, every filled circle is hidden and the circle
     * backgrounds return to normal, which also removes the error look left by a mismatch.
     */
    public final void showMessageMode(boolean isError) {
        binding.firstDivider.setVisibility(View.GONE);
        binding.secondDivider.setVisibility(View.GONE);
        binding.thirdDivider.setVisibility(View.GONE);
        binding.fourthDivider.setVisibility(View.GONE);
        binding.firstRow.setVisibility(View.VISIBLE);
        binding.secondRow.setVisibility(View.VISIBLE);
        binding.thirdRow.setVisibility(View.VISIBLE);
        binding.fourthRow.setVisibility(View.VISIBLE);

        updateCircleBackgrounds(false);
    }

    /**
     * setText("") fires the text watcher with an empty value, so the view returns to the empty
     * state. Focus and keyboard follow on a later pass of the field's queue, and the label
     * switches to the confirm prompt.
     */
    public final void resetInput() {
        try {
            binding.editField.setText("");
            binding.editField.post(this::focusPasscodeFieldAfterReset);
            binding.labelText.setText(getString(R.string.set_voice_command_confirm_password));
        } catch (Exception ex) {
            Timber.tag(TAG)
                    .e(ex);
        }
    }

    public final void updateCircleBackgrounds(boolean isError) {
        binding.firstDivider.setBackground(ContextCompat.getDrawable(requireContext(),
                isError ? R.drawable.screen_lock_circle_error : R.drawable.screen_lock_circle));
        binding.secondDivider.setBackground(ContextCompat.getDrawable(requireContext(),
                isError ? R.drawable.screen_lock_circle_error : R.drawable.screen_lock_circle));
        binding.thirdDivider.setBackground(ContextCompat.getDrawable(requireContext(),
                isError ? R.drawable.screen_lock_circle_error : R.drawable.screen_lock_circle));
        binding.fourthDivider.setBackground(ContextCompat.getDrawable(requireContext(),
                !isError ? R.drawable.screen_lock_circle : R.drawable.screen_lock_circle_error));
    }

    public final void bindListeners() {
        binding.editField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptiness is judged on CommonUtil.toTrimmedString(s), while the step uses the
                // raw length s.length(). A length above four reaches the default case and changes
                // nothing.
                String str = CommonUtil.toTrimmedString(s);
                if (str.length() == 0) {
                    SetVoicePasscodeFragment.setErrorState(SetVoicePasscodeFragment.this, false);
                } else {
                    SetVoicePasscodeFragment.showStep(SetVoicePasscodeFragment.this, s.length());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // These observers are tied to the view lifecycle, so they detach when the view is
        // destroyed.
        viewModel.passcodeResult.observe(getViewLifecycleOwner(), this::onPasscodeSaved);

        viewModel.signedIn.observe(getViewLifecycleOwner(), this::onRestartRequested);

        viewModel.errorEvent.observe(getViewLifecycleOwner(), this::onError);

        // Tapping the items area brings focus and the keyboard back to the field.
        binding.itemsContainer.setOnClickListener(this::onNextClicked);
    }

    public static void showStep(SetVoicePasscodeFragment fragment, int length) {
        fragment.updateStepVisibility(length);
    }

    public static void setErrorState(SetVoicePasscodeFragment fragment, boolean error) {
        fragment.showMessageMode(error);
    }

    // Replaces one empty placeholder by a filled circle per entered digit; the fourth digit completes the entry
    public final void updateStepVisibility(int step) {
        // Example: at step 2 the first two placeholders hide and the first two circles show,
        // leaving the third and fourth placeholders visible.
        switch (step) {
            case 1:
                binding.firstRow.setVisibility(View.GONE);
                binding.secondRow.setVisibility(View.VISIBLE);
                binding.thirdRow.setVisibility(View.VISIBLE);
                binding.fourthRow.setVisibility(View.VISIBLE);

                binding.firstDivider.setVisibility(View.VISIBLE);
                binding.secondDivider.setVisibility(View.GONE);
                binding.thirdDivider.setVisibility(View.GONE);
                break;
            case 2:
                binding.firstRow.setVisibility(View.GONE);
                binding.secondRow.setVisibility(View.GONE);
                binding.thirdRow.setVisibility(View.VISIBLE);
                binding.fourthRow.setVisibility(View.VISIBLE);

                binding.firstDivider.setVisibility(View.VISIBLE);
                binding.secondDivider.setVisibility(View.VISIBLE);
                binding.thirdDivider.setVisibility(View.GONE);
                break;
            case 3:
                binding.firstRow.setVisibility(View.GONE);
                binding.secondRow.setVisibility(View.GONE);
                binding.thirdRow.setVisibility(View.GONE);
                binding.fourthRow.setVisibility(View.VISIBLE);

                binding.firstDivider.setVisibility(View.VISIBLE);
                binding.secondDivider.setVisibility(View.VISIBLE);
                binding.thirdDivider.setVisibility(View.VISIBLE);
                break;
            case 4:
                binding.firstRow.setVisibility(View.GONE);
                binding.secondRow.setVisibility(View.GONE);
                binding.thirdRow.setVisibility(View.GONE);
                binding.fourthRow.setVisibility(View.GONE);

                binding.firstDivider.setVisibility(View.VISIBLE);
                binding.secondDivider.setVisibility(View.VISIBLE);
                binding.thirdDivider.setVisibility(View.VISIBLE);
                binding.fourthDivider.setVisibility(View.VISIBLE);
                // Returning here skips the fourthDivider reset below, so all four circles stay
                // shown while the entry is handled.
                handleFirstEntry();
                return;
            default:
                return;
        }

        // For one to three characters, the fourth circle stays hidden.
        binding.fourthDivider.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    public final void showErrorCircles() {
        updateCircleBackgrounds(true);
    }

    private void onPasscodeSaved(GeneralResponse response) {
        if (response != null) {
            // A null result counts as failure.
            if (response.getResult() == null || !response.getResult()) {
                showErrorDialog(response.getMessage(), response.getErrorMessage());
            } else {
                updateCircleBackgrounds(false);
                // Replaces the always-visible keyboard mode set in onResume before leaving.
                getActivity().getWindow()
                        .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

                // The hash, not the plain entry, is stored as connPwd.
                viewModel.connectVO
                        .setConnPwd(passcode);

                NavHostFragment.findNavController(this).popBackStack();
            }
        }
    }

    private void onRestartRequested(Boolean isRestartRequested) {
        // signedIn is set back to false first so this observer does not restart the screen again.
        // Navigation then pops this destination inclusively and opens a new instance with the same
        // arguments.
        if (isRestartRequested) {
            viewModel.signedIn
                    .setValue(false);

            NavHostFragment.findNavController(this).navigate(R.id.setVoicePasscodeFragment,
                    getArguments(),
                    new NavOptions.Builder()
                            .setPopUpTo(R.id.setVoicePasscodeFragment, true)
                            .build());
        }
    }

    private void onError(Throwable throwable) {
        if (throwable != null) {
            handleError(throwable);

            // Clearing the event stops a later observer from receiving the same throwable again.
            viewModel.errorEvent
                    .setValue(null);
        }
    }

    /**
     * Example: with "1234" kept and "1235" entered, the error text and error circles show and
     * resetInput runs after one second. confirmPasscode stays "1234", so the next entry is checked
     * against it again. On a match, the sha512Hex of "1234" goes to updatePasscode.
     */
    public final void verifyPasscodeMatch() {
        if (!firstPasscode.equals(confirmPasscode)) {
            binding.valueText.setTextColor(ContextCompat.getColor(requireContext(), R.color.sign_in_screen_password_text_color));
            binding.valueText.setText(getString(R.string.screen_lock_invalid_password_error));
            showErrorCircles();
            new Handler().postDelayed(this::resetPasscodeEntry, 1000);
            return;
        }
        passcode = CommonUtil.sha512Hex(firstPasscode);
        viewModel.updatePasscode(passcode);
    }

    /**
     * The three focus helpers (after resume, after a tap, after a reset) each request focus on the
     * field and show the keyboard through connectionHelper.
     */
    private void focusPasscodeField() {
        binding.editField.requestFocus();
        connectionHelper.showKeyboard(getActivity(), binding.editField);
    }

    private void focusPasscodeFieldFromClick() {
        binding.editField.requestFocus();
        connectionHelper.showKeyboard(getActivity(), binding.editField);
    }

    // The toolbar of this screen, as the other linked-service screens set it.
    private void setupScreen() {
        setStatusBarColor(R.color.color_white);
        setToolbarBackground(R.color.color_white);
        setBackArrowIcon();
        setHomeTitleText("");
    }

    private void resetPasscodeEntry() {
      resetInput();
    }

    private void focusPasscodeFieldAfterReset() {
        binding.editField.requestFocus();
        connectionHelper.showKeyboard(getActivity(), binding.editField);
    }

    private void onNextClicked(View view) {
        binding.editField.post(this::focusPasscodeFieldFromClick);
    }

    private void resetPasscodeEntryDelayed() {
        resetInput();
    }

    /**
     * Example: a first entry of "1234" with confirmPasscode empty stores "1234" there, clears the
     * field after 300 ms and shows the confirm hint; the next four-character entry goes to
     * verifyPasscodeMatch.
     */
    public final void handleFirstEntry() {
        firstPasscode = "";
        firstPasscode = binding.editField.getText().toString();
        if (!TextUtils.isEmpty(confirmPasscode)) {
            verifyPasscodeMatch();
            return;
        }
        confirmPasscode = firstPasscode;

        // The four filled circles stay on screen for 300 ms before the field clears.
        new Handler().postDelayed(this::resetPasscodeEntryDelayed, 300);

        binding.valueText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_black_100));
        binding.valueText.setText(getString(R.string.voice_password_confirm_hint));
    }

    @Override
    public void onResume() {
        super.onResume();

        setupScreen();

        // Keeps the keyboard up while this screen is shown.
        getActivity().getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // Clearing the field on every resume restarts the current entry, though confirmPasscode
        // keeps any first entry.
        binding.editField.setText("");

        binding.editField.postDelayed(this::focusPasscodeField, 100);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read before listeners bind, because readArguments sets the label and the
        // connectVO that the save step writes to.
        readArguments();
        observeStepChanges();
    }
}

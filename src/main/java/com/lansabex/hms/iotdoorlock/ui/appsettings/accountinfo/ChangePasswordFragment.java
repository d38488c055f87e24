/*
 * Screen where a signed-in member picks a new password, typing it twice before submitting it
 * through AccountPasswordViewModel. Two text watchers check each field as it changes and keep the
 * isPasswordValid and isConfirmValid flags, and refreshSubmitState enables the submit button only
 * when both are true. onViewCreated wires the focus listeners, the observers and the watchers,
 * then reads the member and the stored password from the fragment arguments. When the view model
 * reports a result, the new password and member go back into the arguments bundle before the
 * screen moves on.
 */
package com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo;

import app.changephone.AccountPasswordViewModel;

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
import androidx.navigation.NavOptions;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.settings.Member;

import app.databinding.BaseAccountPasswordBinding;

import app.doorlock2.FocusScrollHelper;
import app.doorlock2.CommonUtil;
import app.doorlock2.SnackbarHelper;
import app.doorlock2.ViewUtils;

import java.util.regex.Pattern;

public class ChangePasswordFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Created in onCreate from viewModelFactory, so the factory must be set before onCreate runs;
     * it is scoped to this fragment.
     */
    public AccountPasswordViewModel viewModel;

    public BaseAccountPasswordBinding binding;

    public View rootView;

    public ViewModelProvider.Factory viewModelFactory;

    public Member member;

    /**
     * Compared with the SHA-512 hex of the typed password, so it is expected to hold that digest
     * rather than plain text; defaults to "" when the argument is absent.
     */
    public String existingPassword;
    /**
     * Set only by the new-password watcher; true once the text passes every rule in its
     * afterTextChanged chain.
     */
    public boolean isPasswordValid;
    /**
     * Set by the confirm watcher when both trimmed fields are equal, and cleared by the
     * new-password watcher if a later edit makes them differ.
     */
    public boolean isConfirmValid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.viewModel = new ViewModelProvider(this, viewModelFactory).get(AccountPasswordViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, container, false);
        this.binding.setLifecycleOwner(this);
        this.binding.setViewModel(this.viewModel);
        this.rootView = this.binding.getRoot();

        return this.rootView;
    }

    /**
     * Check if new password matches the confirm password.
     *
     * @return true if both passwords match
     */
    public final boolean arePasswordsMatching() {
        String newPassword = binding.accountPassword.getText().toString();
        String confirmPassword = binding.accountChangePassword.getText().toString();
        // Compares without regard to case, so "Pass1" and "pass1" count as matching here, unlike
        // the watchers, which need exact trimmed equality.
        return !TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(confirmPassword)
                && newPassword.equalsIgnoreCase(confirmPassword);
    }

    public final void submitPasswordChange() {
        hideKeyboard();
        if (arePasswordsMatching()) {
            // Sends the stored password together with the raw, untrimmed new text.
            this.viewModel.changePassword(existingPassword, binding.accountPassword.getText().toString());
        } else {
            binding.accountChangePasswordLayout.setError(getString(R.string.error_passcode_match));
        }
    }

    public final void observeViewModel() {
        // Observers use the view lifecycle so they stop with the view; this is called from
        // setupFocusListeners, so each new view registers them once.
        this.viewModel.navigateEvent.observe(getViewLifecycleOwner(), this::navigateOnSuccess);
        this.viewModel.errorEvent.observe(getViewLifecycleOwner(), this::showError);
        this.viewModel.changeResult.observe(getViewLifecycleOwner(), this::handleChangeResult);
    }

    private void navigateOnSuccess(Boolean navigate) {
        if (navigate) {
            // Resetting to false stops LiveData from handing the old true back to a new observer
            // and navigating again.
            this.viewModel.navigateEvent.setValue(false);
            // Pops this destination inclusively while navigating to it, so the back stack keeps
            // one copy of it and the same arguments are passed.
            NavHostFragment.findNavController(this).navigate(R.id.changePasswordFragment, getArguments(), new NavOptions.Builder()
                    .setPopUpTo(R.id.changePasswordFragment, true).build());
        }
    }

    private void showError(Throwable error) {
        if (error != null) {
            handleError(error);
            // Clearing the event keeps the same error from being shown again when the observer
            // re-attaches.
            this.viewModel.errorEvent.setValue(null);
        }
    }

    private void handleChangeResult(GeneralResponse response) {
        if (response.getResult()) {
            String logedInUserPwd = viewModel.newPassword;
            // Stores the member and new password in the arguments bundle so the next screen can
            // read them.
            getArguments().putParcelable("KEY_MEMBER_DATA", member);
            // set logged in user password to the bundle.
            getArguments().putString("pwd", logedInUserPwd);
            SnackbarHelper.showSnackbar(getView(), R.string.change_password_normally);
            int confirmPwdType = getArguments().getInt("KEY_CONFIRM_PWD_TYPE", 0);
            // Only a confirm type of 1504 returns to nav_home; any other value, including the
            // default 0, goes on to account info.
            if (confirmPwdType == 1504) {
                NavHostFragment.findNavController(this).popBackStack(R.id.nav_home, false);
            } else {
                NavHostFragment.findNavController(this).navigate(R.id.action_changePasswordFragment_to_accountInfoFragment, getArguments());
            }
        } else {
            showErrorDialog(response.getMessage(), response.getErrorMessage());
        }
    }

    public final void loadMemberData() {
        if (getArguments() != null) {
            member = getArguments().getParcelable("KEY_MEMBER_DATA");
            // existingPassword falls back to "" when the key is missing; if there are no arguments
            // at all, both fields stay as they were.
            existingPassword = getArguments().getString("logged_in_user_existing_pwd", "");
        }
    }

    public final void setupFocusListeners() {
        if (binding.accountPassword.isFocused() && binding.accountPassword.getText() != null && binding.accountPassword.getText().length() > 0) {
            // Shows the end icon only for a focused field that already has text, matching what the
            // focus and text listeners do later.
            binding.accountPasswordLayout.setEndIconVisible(true);
        } else {
            binding.accountPasswordLayout.setEndIconVisible(false);
        }
        // Submit starts disabled; only refreshSubmitState enables it, once both flags are true.
        binding.submitButton.setEnabled(false);
        binding.accountPassword.setOnFocusChangeListener(this::onNewPasswordFocusChange);

        if (binding.accountChangePassword.isFocused() && binding.accountChangePassword.getText() != null && binding.accountChangePassword.getText().length() > 0) {
            binding.accountChangePasswordLayout.setEndIconVisible(true);
        } else {
            binding.accountChangePasswordLayout.setEndIconVisible(false);
        }
        binding.accountChangePassword.setOnFocusChangeListener(this::onConfirmPasswordFocusChange);
        observeViewModel();
        addTextWatchers();
    }

    private void onNewPasswordFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Gaining focus shows the icon only if there is text; losing focus always hides it.
            if (binding.accountPassword.getText().length() > 0) {
                binding.accountPasswordLayout.setEndIconVisible(true);
            }
        } else {
            binding.accountPasswordLayout.setEndIconVisible(false);
        }
    }

    private void onConfirmPasswordFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            if (binding.accountChangePassword.getText().length() > 0) {
                binding.accountChangePasswordLayout.setEndIconVisible(true);
            }
        } else {
            binding.accountChangePasswordLayout.setEndIconVisible(false);
        }
    }

    public final void addTextWatchers() {
        binding.accountPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    binding.accountPasswordLayout.setEndIconVisible(true);
                } else {
                    binding.accountPasswordLayout.setEndIconVisible(false);
                }
                // Any edit to the new password clears the confirm error, because the mismatch may
                // no longer hold; afterTextChanged can set it again.
                binding.accountChangePasswordLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    isPasswordValid = false;
                    binding.accountPasswordLayout.setError(null);
                } else if (!connectionHelper.getUserId().equals("") && s.toString().toLowerCase().contains(connectionHelper.getUserId().toLowerCase())) {
                    binding.accountPasswordLayout.setError(getString(R.string.chk_pwd_error_2));
                    isPasswordValid = false;
                } else if (Pattern.compile("(.)\\1\\1").matcher(s.toString()).find()) {
                    // same character three times in a row
                    binding.accountPasswordLayout.setError(getString(R.string.chk_pwd_error_3));
                    isPasswordValid = false;
                } else if (CommonUtil.hasSequentialChars(s.toString())) {
                    binding.accountPasswordLayout.setError(getString(R.string.chk_pwd_error_4));
                    isPasswordValid = false;
                } else if (((s.length() > 0 && s.length() < 10) || !CommonUtil.isValidPassword(s.toString()))) {
                    binding.accountPasswordLayout.setError(getString(R.string.chk_pwd_error_1));
                    isPasswordValid = false;
                }
                else if (CommonUtil.toTrimmedString(existingPassword).equals(CommonUtil.sha512Hex(s.toString()))) {
                    binding.accountPasswordLayout.setError(getString(R.string.chk_pwd_error_5));
                    isPasswordValid = false;
                } else // when password is valid.
                {
                    binding.accountPasswordLayout.setError(null);
                    isPasswordValid = true;
                    // If confirm was already valid, editing the new password can break the match:
                    // with confirm "abcdefghij", changing the new password to "abcdefghik" clears
                    // isConfirmValid and shows the mismatch error.
                    if (isConfirmValid) {
                        if (!CommonUtil.toTrimmedString(binding.accountPassword.getText()).equals(CommonUtil.toTrimmedString(binding.accountChangePassword.getText()))) {
                            isConfirmValid = false;
                            if (binding.accountChangePasswordLayout.getError() == null) {
                                binding.accountChangePasswordLayout.setError(getString(R.string.error_passcode_match));
                            }
                        }
                    }
                }
                // Runs after every branch, so the button always follows the latest flags.
                refreshSubmitState();
            }
        });
        binding.accountChangePassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    binding.accountChangePasswordLayout.setEndIconVisible(true);
                } else {
                    binding.accountChangePasswordLayout.setEndIconVisible(false);
                }
                // Clears the previous error first, so afterTextChanged recomputes it from the
                // current text.
                binding.accountChangePasswordLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    binding.accountChangePasswordLayout.setEndIconVisible(true);
                    // Both sides are trimmed before comparing, so trailing spaces in either field
                    // do not cause a mismatch.
                    if (CommonUtil.toTrimmedString(binding.accountPassword.getText()).equals(CommonUtil.toTrimmedString(binding.accountChangePassword.getText()))) {
                        isConfirmValid = true;
                        binding.accountChangePasswordLayout.setError(null);
                    } else {
                        isConfirmValid = false;
                        if (binding.accountChangePasswordLayout.getError() == null) {
                            binding.accountChangePasswordLayout.setError(getString(R.string.error_passcode_match));
                        }
                    }
                } else {
                    // An empty confirm field shows no error but still counts as invalid, which
                    // keeps submit disabled.
                    binding.accountChangePasswordLayout.setError(null);
                    binding.accountChangePasswordLayout.setEndIconVisible(false);
                    isConfirmValid = false;
                }
                refreshSubmitState();
            }

        });
    }

    public final void refreshSubmitState() {
        if (isPasswordValid && isConfirmValid) {
            binding.submitButton.setEnabled(true);
        } else {
            binding.submitButton.setEnabled(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resize mode shrinks the window when the keyboard opens, so the scroll view can bring the
        // fields and button into view.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        FocusScrollHelper.attachTextListener(binding.constraintLayout, binding.submitButton, binding.nestedScrollView, binding.accountPassword, getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setStatusBarColor(R.color.color_white);
        setToolbarBackground(R.color.color_white);
        binding.setClickListener(this);
        setHomeTitleText("");
        // Listeners and observers are wired before loadMemberData fills member and
        // existingPassword; the watchers only read existingPassword once text changes.
        setupFocusListeners();
        loadMemberData();
        // Applied to both layouts so the end icon does not reserve its default minimum width.
        ViewUtils.removeEndIconMinWidth(binding.accountPasswordLayout);
        ViewUtils.removeEndIconMinWidth(binding.accountChangePasswordLayout);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm_change_password:
                submitPasswordChange();
                break;
            case R.id.findPwd:
                // Reads from member, so this relies on loadMemberData having found KEY_MEMBER_DATA
                // in the arguments.
                viewModel.preferences.putString("KEY_PREF_RETRIVED_USER_ID", member.getMemberVO().getLoginId());
                viewModel.preferences.putString("KEY_PREF_RETRIVED_CONTACT_NUMBER", member.getMemberVO().getMobileNum());
                // The flag travels in the same arguments bundle to the find-password screen.
                getArguments().putBoolean("is_from_app_setting", true);
                NavHostFragment.findNavController(this).navigate(R.id.action_changePasswordFragment_to_findPasswordFragment, getArguments());
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }
}

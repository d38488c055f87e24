/*
 * Asks for the current password and, once the server confirms it, sends the user on to the
 * change-password or change-phone-number screen, chosen by the confirm type passed in the
 * arguments. loadArguments copies the arguments bundle, the confirm type and the member into the
 * view model and fields during onCreateView, before setupView reads confirmPwdType in
 * onViewCreated. Submitting calls viewModel.checkPassword, and onVerifyResult receives the answer
 * through checkPasswordResult. The same arguments bundle goes to the next screen with extra keys
 * added.
 */
package com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo;

import app.changephone.AccountPasswordViewModel;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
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
import com.lansabex.hms.iotdoorlock.network.models.CheckPwdResponse;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.settings.Member;

import app.databinding.PasswordFormBinding;

import app.doorlock2.FocusScrollHelper;
import app.doorlock2.CommonUtil;
import app.doorlock2.ViewUtils;

public class VerifyPasswordFragment extends BaseFragment implements View.OnClickListener {
    public PasswordFormBinding binding;
    public ViewModelProvider.Factory viewModelFactory;
    public AccountPasswordViewModel viewModel;
    public Member member;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //locator to retrieve view model
        viewModel = new ViewModelProvider(this, viewModelFactory)
                .get(AccountPasswordViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_verify_password, container,
                false);
        binding.setFormState(viewModel);

        loadArguments();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        getActivity().getWindow().setSoftInputMode(WindowManager
                .LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        FocusScrollHelper.attachTextListener(binding.scrollView, binding.submitButton,
                binding.formLayout, binding.passwordInput, getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.setClickListener(this);
        setupView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Stores the login id and phone number for the find-password screen;
            // viewModel.arguments is the fragment's own arguments bundle, so the flag is added
            // there as well.
            case R.id.findPwd:
                viewModel.preferences.putString("KEY_PREF_RETRIVED_USER_ID",
                        member.getMemberVO().getLoginId());
                viewModel.preferences.putString("KEY_PREF_RETRIVED_CONTACT_NUMBER",
                        member.getMemberVO().getMobileNum());
                viewModel.arguments.putBoolean("is_from_app_setting", true);
                NavHostFragment.findNavController(this).navigate(R.id.action_verifyPasswordFragment_to_findPasswordFragment,
                                viewModel.arguments);
                break;
            case R.id.btn_confirm_verify:
                hideKeyboard();
                // The answer arrives later through checkPasswordResult and is handled in
                // onVerifyResult.
                viewModel.checkPassword(binding.passwordInput.getText().toString());
                break;
            default:
                break;
        }
    }

    public final void loadArguments() {
        try {
            // Without arguments getInt throws; the stack trace is printed and member stays null.
            viewModel.arguments = getArguments();
            viewModel.confirmPwdType =
                    viewModel.arguments.getInt("KEY_CONFIRM_PWD_TYPE", 0);
            member = (Member) getArguments().getParcelable("KEY_MEMBER_DATA");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupView() {
        // Type 1502 is the value VerifyPhoneNumberFragment sets, and it switches this screen to
        // the phone-number texts.
        if (viewModel.confirmPwdType == 1502) {
            binding.hintText.setText(getString(R.string.change_n_phone_number));
            binding.messageText.setText(getString(R.string.find_password_del_02));
        }
        binding.submitButton.setEnabled(false);

        // Initial end icon state: hidden when unfocused, and shown only when focused with text.
        if (binding.passwordInput.isFocused()) {
            //show end icon when password field has focus and is not empty
            if (binding.passwordInput.getText().length() > 0) {
                binding.passwordLayout.setEndIconVisible(true);
            }
        } else {
            binding.passwordLayout.setEndIconVisible(false);
        }

        binding.passwordInput.setOnFocusChangeListener(this::onPasswordFocusChanged);

        viewModel.reload.observe(getViewLifecycleOwner(),
                this::navigateToSelf);
        viewModel.error.observe(getViewLifecycleOwner(), this::onError);
        viewModel.checkPasswordResult.observe(getViewLifecycleOwner(), this::onVerifyResult);

        binding.passwordInput.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start,
                                              int before, int count) {
                        binding.passwordLayout.setEndIconVisible(s.length() > 0);
                        // Typing clears any error left by a failed check.
                        binding.passwordLayout.setError(null);
                    }

                    public void afterTextChanged(Editable editable) {
                        binding.submitButton.setEnabled(editable.length() > 0);
                    }
                });

        binding.messageText.setPaintFlags(binding.messageText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        ViewUtils.removeEndIconMinWidth(binding.passwordLayout);
    }

    private void onPasswordFocusChanged(View view, boolean hasFocus) {
        if(hasFocus)
        {
            if(binding.passwordInput.getText().length() <= 0)
                return;
            binding.passwordLayout.setEndIconVisible(true);
        }
        else
        {
            binding.passwordLayout.setEndIconVisible(false);
        }
    }

    private void onError(Throwable e) {
        if (e != null) {
            handleError(e);
            viewModel.error.setValue(null);
        }
    }

    private void navigateToSelf(Boolean navigate) {
        if (navigate) {
            viewModel.reload.setValue(false);
            NavHostFragment.findNavController(this).navigate(R.id.verifyPasswordFragment, getArguments(),
                    new NavOptions.Builder()
                            .setPopUpTo(R.id.verifyPasswordFragment, true)
                            .build());
        }
    }

    private void onVerifyResult(CheckPwdResponse result) {
        if (result != null) {
            // Both checks must pass: the result flag is true, and the response's pwd, trimmed,
            // equals CommonUtil.sha512Hex of the typed text. A null flag counts as failure.
            if (result.getResult() != null && result.getResult()
                    && CommonUtil
                        .toTrimmedString(result.getPwd())
                        .equals(CommonUtil.sha512Hex(binding.passwordInput.getText().toString()))) {
                // The typed password is added in plain form under KEY_CURRENT_PASSWORD_DATA for
                // whichever screen follows.
                viewModel.arguments.putString("KEY_CURRENT_PASSWORD_DATA",
                        binding.passwordInput.getText().toString());
                // Types 1501 and 1504 share the change-password route and 1502 goes to the
                // phone-number change; any other type passes the check but does not navigate.
                switch (viewModel.confirmPwdType) {
                    case 1501:
                    case 1504:
                        viewModel.arguments.putString("logged_in_user_existing_pwd",
                                viewModel.existingPassword);
                        NavHostFragment.findNavController(this).navigate(R.id.action_verifyPasswordFragment_to_changePasswordFragment
                                        , viewModel.arguments);
                        break;
                    case 1502:
                        // The phone route also receives the hashed password under "pwd".
                        viewModel.arguments.putString("pwd", CommonUtil
                                .sha512Hex(binding.passwordInput.getText().toString()));
                        NavHostFragment.findNavController(this).navigate(R.id
                                        .action_verifyPasswordFragment_to_changePhoneNumberFragment
                                        , viewModel.arguments);
                        break;
                }
            } else {
                // A failed or mismatched check shows the server's error message on the password
                // field.
                binding.passwordLayout.setError(result.getErrorMessage());
            }
        }
    }
}

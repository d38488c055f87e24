/*
 * Runs the sign-up form: a login ID in confirmInput, a password in emailInput and its confirmation
 * in passwordInput. Text watchers and focus listeners keep four flags up to date, and
 * updateNextButton enables the submit button only when all four are true. Submitting calls
 * viewModel.signUp; a successful signUpResult triggers viewModel.fetchTerms once per submit, and a
 * successful terms result navigates to termAndConditionFragment with the terms, login ID and
 * password. onCreate builds the view model, onCreateView binds it, onViewCreated wires the
 * listeners, and onActivityCreated attaches the observers.
 */
package com.lansabex.hms.iotdoorlock.ui.onboarding.signup;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetTermsResponse;
import com.lansabex.hms.iotdoorlock.ui.onboarding.OnBoardingActivity;

import app.databinding.SignUpBinding;

import app.doorlock2.CommonUtil;
import app.doorlock2.FocusScrollHelper;
import app.doorlock2.ViewUtils;

import java.util.ArrayList;
import java.util.regex.Pattern;

import javax.inject.Inject;

import app.signup.SignUpViewModel;

public class SignUpFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Created in onCreate and scoped to this fragment, so it survives view re-creation while the
     * fragment stays alive.
     */
    public SignUpViewModel viewModel;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public View rootView;
    public SignUpBinding binding;
    /**
     * Prevents a second fetchTerms for the same submit, for example when LiveData hands its latest
     * success to a newly attached observer; onClick resets it.
     */
    public boolean isIdChecked;
    /**
     * Set by the emailInput watcher, which is the password field in this code.
     */
    public boolean isPasswordValid;
    public boolean isIdValid;
    /**
     * True while the ID field has any text, apart from isIdValid, which checks format.
     */
    public boolean isIdFilled;
    /**
     * Set when the passwordInput text equals the emailInput text after trimming.
     */
    public boolean isConfirmPasswordValid;

    private void onToolbarNavigate(View view) {
        NavHostFragment.findNavController(SignUpFragment.this).navigate(R.id.signInFragment);
    }

    private void handleSignUpResponse(GeneralResponse response) {
        if (response != null) {
            // A response that arrives with no login ID is dropped and the flags are left
            // unchanged.
            if (viewModel.loginId == null || viewModel.loginId.length() <= 0) {
                return;
            }
            if (response.getResult()) {
                if (!isIdChecked) {
                    isIdValid = true;
                    isIdChecked = true;
                    viewModel.fetchTerms();
                }
            } else {
                // A message containing M0001 gets the local invalid_id text; any other failure
                // shows the server's error message under the ID field.
                if (CommonUtil.toTrimmedString(response.getMessage()).contains("M0001")) {
                    binding.confirmLayout.setError(getString(R.string.invalid_id));
                } else {
                    binding.confirmLayout.setError(response.getErrorMessage());
                }
                isIdValid = false;
            }
        } else {
            // A null result counts as a rejected ID.
            isIdValid = false;
        }
    }

    private void onErrorMessage(Throwable it) {
        if (it != null) {
            handleError(it);
            // Clearing the value stops a later observer from receiving the same error again; the
            // null check above ignores the notification this reset causes.
            viewModel.errorMessage.setValue(null);
        }
    }

    private void handleTermsResponse(GetTermsResponse termsResponse) {
        if (termsResponse != null) {
            if (termsResponse.getResult()) {
                Bundle bundle = new Bundle();
                // putParcelableArrayList needs an ArrayList, so the result list is copied into
                // one.
                bundle.putParcelableArrayList("TERM_LIST", new ArrayList<>(termsResponse.getResultList()));
                bundle.putString("LOGIN_ID", viewModel.loginId);
                bundle.putString("PASSWORD", viewModel.password);
                NavHostFragment.findNavController(SignUpFragment.this).navigate(R.id
                        .termAndConditionFragment, bundle);
            } else {
                showErrorDialog(termsResponse.getMessage(), termsResponse.getErrorMessage());
            }
        } else {
            // A null terms result is treated as a network failure, with an empty message.
            showNetworkErrorDialog("");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModelFactory must already be injected here, because the provider needs it to build
        // SignUpViewModel.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SignUpViewModel.class);
    }

    public final void initObservers() {
        // Focuses the ID field and asks for the keyboard so typing can start at once.
        binding.confirmInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.confirmInput, InputMethodManager.SHOW_IMPLICIT);
        ((OnBoardingActivity) getActivity()).setHomeButtonMode(View.VISIBLE);
        ((OnBoardingActivity) getActivity()).showBackIcon();
        ((OnBoardingActivity) getActivity()).getActionBarToolbar().setNavigationOnClickListener(this::onToolbarNavigate);
        ((OnBoardingActivity) getActivity()).getContactUsView().setText("");
        // Clears this owner's existing signUpResult observers, so a repeat call doesn't deliver
        // each result twice.
        viewModel.signUpResult.removeObservers(getViewLifecycleOwner());
        viewModel.signUpResult.observe(getViewLifecycleOwner(), this::handleSignUpResponse);
        viewModel.errorMessage.observe(getViewLifecycleOwner(), this::onErrorMessage);
        viewModel.getTermsResult().observe(getViewLifecycleOwner(), this::handleTermsResponse);
        ViewUtils.removeEndIconMinWidth(binding.confirmLayout);
        ViewUtils.removeEndIconMinWidth(binding.emailLayout);
        ViewUtils.removeEndIconMinWidth(binding.passwordLayout);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_signup,
                container, false);
        // viewModel is set in onCreate, which always runs before onCreateView, so the binding
        // never gets null here.
        binding.setViewModel(viewModel);
        rootView = binding.getRoot();
        return rootView;
    }

    public void navigateToSignIn() {
        NavHostFragment.findNavController(this).navigate(R.id.signInFragment);
    }

    public final void addConfirmPasswordWatcher() {
        // Watches the confirmation field (passwordInput) and compares it with the password field
        // (emailInput).
        binding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.length() > 0) {
                    binding.passwordLayout.setEndIconVisible(true);
                    // The comparison is exact after trimming: "Abcdefgh1!" against "Abcdefgh1"
                    // sets the flag to false.
                    if (CommonUtil.toTrimmedString(binding.emailInput.getText()).
                            equals(CommonUtil.
                                    toTrimmedString(binding.passwordInput.getText()))) {
                        isConfirmPasswordValid = true;
                        binding.passwordLayout.setError(null);
                    } else {
                        isConfirmPasswordValid = false;
                        // An existing error text is kept, not replaced with the mismatch message.
                        if (binding.passwordLayout.getError() == null) {
                            binding.passwordLayout.setError(getString(R.string.error_passcode_match));
                        }
                    }
                } else {
                    // An empty confirmation shows no error but still blocks the button.
                    binding.passwordLayout.setError(null);
                    binding.passwordLayout.setEndIconVisible(false);
                    isConfirmPasswordValid = false;
                }
                refreshNextButton(SignUpFragment.this);
            }
        });
    }

    public final void addIdWatcher() {
        // Watches the ID field (confirmInput).
        binding.confirmInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    isIdFilled = false;
                    binding.confirmLayout.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Lengths 1 to 5 fail at once; lengths 0 and 6 or more go on to the pattern check.
                if (s.length() > 0 && s.length() < 6) {
                    isIdValid = false;
                    binding.confirmLayout.setError(getString(R.string.msg_userid_creation));
                } else {
                    // Accepts lowercase letters with at least one letter and one digit, or
                    // lowercase letters only: "abc123" and "abcdef" pass, while "123456" (no
                    // letter) and "Abc123" (uppercase) fail.
                    if (s.toString().matches("^(?=.*[a-z])(?=.*[0-9])[a-z0-9]+$") ||
                            s.toString().matches("^[a-z]+$")) {

                        isIdValid = true;
                        binding.confirmLayout.setError(null);

                    } else {
                        isIdValid = false;
                        binding.confirmLayout.setError(getString(R.string.msg_userid_creation));
                    }
                }

                // Empty text matched neither pattern above, so an error was set; this clears it
                // again, leaving an empty ID with no message but isIdValid false.
                if (s.length() < 1) {
                    isIdFilled = false;
                    binding.confirmLayout.setError(null);

                } else {
                    isIdFilled = true;
                }
                refreshNextButton(SignUpFragment.this);
            }
        });
    }

    public final void addPasswordWatcher() {
        // Watches the password field (emailInput), which shows its end icon whenever it has text.
        binding.emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    binding.emailLayout.setEndIconVisible(true);
                } else {
                    binding.emailLayout.setEndIconVisible(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    isPasswordValid = false;
                    binding.emailLayout.setError(null);
                } else {
                    // The rules run in order and only the first failure is shown: the password
                    // contains the trimmed ID (ignoring case), the same character three times in a
                    // row, sequential characters, then length under 10 or a failed
                    // CommonUtil.isValidPassword.
                    if (!CommonUtil.toTrimmedString(binding.confirmInput.getText()).
                            equals("") && s.toString().toLowerCase().contains
                            (CommonUtil.toTrimmedString(binding.confirmInput.getText()).
                                    toLowerCase())) {
                        // Password contains the ID
                        binding.emailLayout.setError(getString(R.string.chk_pwd_error_2));
                        isPasswordValid = false;
                    } else if (Pattern.compile("(.)\\1\\1").matcher(s.toString()).find()) {
                        // Same character three times in a row
                        binding.emailLayout.setError(getString(R.string.chk_pwd_error_3));
                        isPasswordValid = false;
                    } else if (CommonUtil.hasSequentialChars(s.toString())) {
                        // Sequential characters
                        binding.emailLayout.setError(getString(R.string.chk_pwd_error_4));
                        isPasswordValid = false;
                    } else {
                        if ((s.length() > 0 && s.length() < 10) || !(CommonUtil.isValidPassword(s.toString()))) {
                            binding.emailLayout.setError(getString(R.string.chk_pwd_error_1));
                            isPasswordValid = false;
                        } else {
                            binding.emailLayout.setError(null);
                            isPasswordValid = true;
                            // A confirmation that matched before is checked again, because
                            // changing the password can break the match without the confirmation
                            // field changing.
                            if (isConfirmPasswordValid) {
                                if (!(CommonUtil.toTrimmedString(binding.emailInput.getText()).
                                        equals(CommonUtil.
                                                toTrimmedString(binding.passwordInput.getText())))) {
                                    isConfirmPasswordValid = false;
                                    if (binding.passwordLayout.getError() == null) {
                                        binding.passwordLayout.setError(getString(R.string.error_passcode_match));
                                    }
                                }
                            }
                        }
                    }
                }
                refreshNextButton(SignUpFragment.this);
            }
        });
    }

    public final void updateNextButton() {
        // All four flags must be true for the button to be enabled and to get the normal
        // background.
        if (isPasswordValid && isIdValid && isIdFilled && isConfirmPasswordValid) {
            binding.submitButton.setEnabled(true);
            binding.submitButton.setBackgroundResource(R.drawable.btn_normal);
        } else {
            binding.submitButton.setEnabled(false);
            binding.submitButton.setBackgroundResource(R.drawable.button_disabled);
        }
    }

    public final void setupFocusListeners() {
        binding.confirmInput.setOnFocusChangeListener((v, hasFocus) -> {
            // Checks the ID again from viewModel.loginId with the same length and pattern rules as
            // the ID watcher, so changing focus also updates isIdValid.
            if (!TextUtils.isEmpty(viewModel.loginId) && viewModel.loginId.length() >= 6 && (viewModel.loginId.matches(("^(?=.*[a-z])(?=.*[0-9])[a-z0-9]+$")) || viewModel.loginId.matches(("^[a-z]+$")))) {
                isIdValid = true;
            } else {
                isIdValid = false;
                // The error is cleared only when the ID is empty; an invalid non-empty ID keeps
                // the message the watcher set.
                if (TextUtils.isEmpty(viewModel.loginId)) {
                    binding.confirmLayout.setError(null);
                }
            }
            // The ID field shows its end icon only while it has focus and text.
            if (hasFocus && binding.confirmInput.getText().length() > 0) {
                binding.confirmLayout.setEndIconVisible(true);
            } else {
                binding.confirmLayout.setEndIconVisible(false);
            }
            updateNextButton();
        });
        binding.emailInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (binding.emailInput.getText().length() > 0) {
                    binding.emailLayout.setEndIconVisible(true);
                }
            } else {
                binding.emailLayout.setEndIconVisible(false);
            }
        });

        // Focus listeners fire only on a change, so the icon is set once here to match the current
        // focus and text.
        if (binding.emailInput.isFocused() && binding.emailInput.getText() != null && binding.emailInput.getText().length() > 0) {
            binding.emailLayout.setEndIconVisible(true);
        } else {
            binding.emailLayout.setEndIconVisible(false);
        }

        binding.passwordInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (binding.passwordInput.getText().length() > 0) {
                    binding.passwordLayout.setEndIconVisible(true);
                }
            } else {
                binding.passwordLayout.setEndIconVisible(false);
            }
        });

        // Same initial icon sync for the confirmation field.
        if (binding.passwordInput.isFocused() && binding.passwordInput.getText() != null && binding.passwordInput.getText().length() > 0) {
            binding.passwordLayout.setEndIconVisible(true);
        } else {
            binding.passwordLayout.setEndIconVisible(false);
        }

        // Each watcher calls refreshNextButton, so the button state follows every edit.
        addPasswordWatcher();
        addConfirmPasswordWatcher();
        addIdWatcher();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window shrinks above the keyboard, which lets the scroll view keep the focused field
        // in view.
        getActivity().getWindow().
                setSoftInputMode(WindowManager.LayoutParams.
                        SOFT_INPUT_ADJUST_RESIZE);


        FocusScrollHelper.attachTextListenerWithFocus(binding.rootLayout, binding.submitButton,
                binding.scrollView, binding.confirmInput, getActivity(), true);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setClickListener(this);
        // The button starts enabled; updateNextButton controls it from the first focus change or
        // text edit.
        binding.submitButton.setEnabled(true);

        setupFocusListeners();
    }

    @Override
    public void onClick(@NonNull View v) {
        // Only a view with id btnNext triggers sign-up.
        if (v.getId() == R.id.btnNext) {
            // This check ignores case, while the confirmation watcher compares exactly.
            if (viewModel.password.equalsIgnoreCase(viewModel.confirmPassword)) {
                viewModel.signUp();
                InputMethodManager imm = (InputMethodManager) getActivity().
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                // Lets the next successful signUpResult call fetchTerms again.
                isIdChecked = false;
            } else {
                binding.passwordLayout.setError(getString(R.string.error_passcode_match));
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The binding needs a lifecycle owner to follow LiveData from the view model.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Runs after onCreateView, so binding exists and getViewLifecycleOwner is valid.
        initObservers();
    }

    /**
     * The watchers call this with SignUpFragment.this, and it forwards to updateNextButton.
     */
    private static void refreshNextButton(SignUpFragment fragment) {
        fragment.updateNextButton();
    }
}

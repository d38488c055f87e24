/*
 * Shows one terms document in one of three modes chosen from the fragment arguments: an
 * open-source notice, a personal-information consent form, or regular terms text. In app-settings
 * mode the regular terms can also be switched between versions and agreed to or withdrawn.
 * readArguments runs in onViewCreated, where it fills the flag fields and starts view-model loads
 * whose LiveData results fill the version spinner or the privacy checkboxes. setupViews runs
 * later, in onActivityCreated, and uses the same flags to set visibility and listeners. The agree
 * checkbox shares a tag flag with its callbacks so that programmatic reverts can be told apart
 * from user taps.
 */
package com.lansabex.hms.iotdoorlock.ui.onboarding.termandcondition;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetPrivacyCodeResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetTermsResponse;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.settings.GetPrivacyCodeResult;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.settings.GetTermsResultList;
import com.lansabex.hms.iotdoorlock.ui.HomeActivity;

import app.databinding.TermsAndConditionBinding;

import app.doorlock2.CommonUtil;
import app.doorlock2.DateUtils2;
import app.doorlock2.SnackbarHelper;

import java.util.List;

import app.terms.TermAndConditionViewModel;

public class TermAndConditionDetailsFragment extends BaseFragment {

    public View rootView;
    public TermsAndConditionBinding binding;
    public ViewModelProvider.Factory viewModelFactory;
    public TermAndConditionViewModel viewModel;
    /**
     * Filled from arguments in readArguments; termsCode and termsVersion stay fixed and are what
     * any agreement is sent for.
     */
    public String nameText, requiredText, detailsText, termsCode, applyStartYmd;
    /**
     * Y/N flags compared as strings; every value other than "Y" counts as no.
     */
    public String termsVersion, agreeYn, essentialYn, agreeNeedYn;
    public boolean isAppSetting, isOpenSource, requiresPersonalInfo;
    /**
     * Set by showTerms; spinner positions index into it.
     */
    public List<GetTermsResultList> termsList;
    public List<GetPrivacyCodeResult> privacyCodes;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModelFactory has to be assigned before this runs, because it is passed straight to
        // the provider.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(TermAndConditionViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // binding to layout with data binding
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_termsdetails, container, false);
        // The lifecycle owner is attached later, in onActivityCreated, once the view lifecycle
        // exists.
        binding.setTermsViewModel(viewModel);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a lifecycle owner, LiveData used in the layout binding would not update the
        // views.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Runs after readArguments, which was called from onViewCreated, because it depends on the
        // flags set there.
        setupViews();
    }

    public final void readArguments() {

        if (getArguments() != null) {
            // A missing REQUEST_TYPE defaults to "", so only an exact "APP_SETTING" turns on
            // settings mode.
            isAppSetting = getArguments().getString("REQUEST_TYPE", "").equals("APP_SETTING");
            nameText = getArguments().getString("TERMS_NAME_TEXT");
            requiredText = getArguments().getString("TERMS_REQUIRED_TEXT");
            detailsText = getArguments().getString("TERMS_DETAILS_TEXT");
            isOpenSource = getArguments().getBoolean("IS_OPEN_SOURCE", false);
            requiresPersonalInfo = getArguments().getBoolean("IS_REQ_PERSONAL_INFO", false);
            termsCode = getArguments().getString("TERMS_CD_TEXT", "");
            termsVersion = getArguments().getString("TERMS_VER_TEXT", "");
            // When these arguments are absent, the defaults of "Y" treat the term as agreed,
            // essential and needing agreement.
            agreeYn = CommonUtil.toStringOrDefault(getArguments().getString("TERMS_AGREE_YN"), "Y");
            applyStartYmd = getArguments().getString("TERMS_APPLY_START_YMD", "");
            essentialYn = CommonUtil.toStringOrDefault(getArguments().getString("TERMS_ESST_YN"), "Y");
            agreeNeedYn = CommonUtil.toStringOrDefault(getArguments().getString("TERMS_AGREE_NEED_YN"), "Y");

            // Only re-agreement requests force the action bar to show.
            if (getArguments().getString("REQUEST_TYPE", "").equals("RE_AGREEMENT_TERM")) {
                setActionBarVisibility(View.VISIBLE);
            }
        }

        // The version list is loaded only for regular terms opened from app settings. Observers
        // use the view lifecycle, so they are dropped when the view is destroyed.
        if (isAppSetting && !isOpenSource && !requiresPersonalInfo) {
            viewModel.loadTermDetails(termsCode,termsVersion);
            viewModel.termsResult.observe(getViewLifecycleOwner(), this::showTerms);
        }

        // The consent form needs the privacy type list to build its checkboxes.
        if (requiresPersonalInfo) {
            viewModel.loadPrivacyCodes();
            viewModel.privacyCodeResult.observe(getViewLifecycleOwner(), this::showPrivacyCodes);
        }
    }

    public final void setupViews() {

        // Open-source mode shows only the name and a divider, hiding the title, the terms text and
        // the agreement row.
        if (isOpenSource) {
            binding.footerText.setText(nameText);
            binding.titleText.setVisibility(View.GONE);
            binding.termsScrollView.setVisibility(View.GONE);
            binding.rootLayout.setVisibility(View.GONE);
            binding.divider.setVisibility(View.VISIBLE);
        }

        else if (requiresPersonalInfo) {

            binding.footerText.setText(nameText);
            binding.titleText.setVisibility(View.GONE);
            binding.termsScrollView.setVisibility(View.GONE);
            binding.rootLayout.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);

            // The remember checkbox counts toward enabling submit, so each change re-evaluates the
            // button.
            binding.rememberCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                onRequiredCheckChanged(buttonView, isChecked);
            });

            // One watcher serves both inputs; only the finished edit matters, so the other two
            // callbacks are empty.
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    updateSubmitButton();
                }
            };

            binding.passwordInput.addTextChangedListener(textWatcher);
            binding.emailInput.addTextChangedListener(textWatcher);

            // Any touch-down on the form hides the keyboard and consumes the event.
            binding.scrollView.setOnTouchListener((view, event) -> {
                return onTouchOpenDetails(view, event);
            });

            binding.nextButton.setOnClickListener(view -> {
                onSubmitClicked(view);
            });

            // A successful submit pops back to the previous screen; see onAgreeResult.
            viewModel.agreeResult.observe(getViewLifecycleOwner(), result -> {
                onAgreeResult(result);
            });
        }

        else {
            binding.footerText.setText(nameText);
            binding.subtitleText.setText(detailsText);
            // Compared ignoring case, so "y" also shows the required label; any other value shows
            // optional.
            binding.titleText.setText(requiredText.equalsIgnoreCase("Y") ? R.string.required : R.string.optional);

            // The agree row is shown only in settings mode and only when the term asks for
            // agreement.
            if (isAppSetting && agreeNeedYn.equalsIgnoreCase("Y")) {
                binding.rootLayout.setVisibility(View.VISIBLE);
            }
        }

        // The stored state is applied before the listener is attached, so setting the initial
        // check does not open a confirmation dialog.
        if (isAppSetting && !isOpenSource && !requiresPersonalInfo) {
            binding.agreeCheckBox.setChecked(agreeYn.equals("Y"));
            binding.agreeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                onAgreeCheckChanged(buttonView, isChecked);
            });

            viewModel.disagreeResult.observe(getViewLifecycleOwner(), result -> {
                onDisagreeResult(result);
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Inside HomeActivity a close icon is used; elsewhere the generic action bar and the
        // onboarding back handling are used.
        if (getActivity() instanceof HomeActivity) {
            postToolbarCloseIcon();
        } else {
            setGenericActionBarVisibility(View.VISIBLE);
            onBoardingBack();
        }

        if (requiresPersonalInfo) {
            // Resize mode keeps the email and password inputs visible above the keyboard.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    private void showTerms(GetTermsResponse response) {
        // Only a successful, non-empty response fills the spinner; otherwise it stays in its
        // layout default state.
        if (response != null
            && response.getResult()
            && response.getResultList() != null
            && response.getResultList().size() > 0) {

            termsList = response.getResultList();

            if (termsList != null && termsList.size() > 0) {
                binding.termsSpinner.setVisibility(View.VISIBLE);
                // The first label comes from the version and date passed in the arguments, not
                // from an item in the list.
                binding.termsSpinner.setText(formatTermVersion(termsVersion, applyStartYmd));
                binding.termsSpinner.setList(termsList);
                binding.termsSpinner.setOnItemClickListener((view, position) -> {
                    onTermSelected(view, position);
                });
            }
        }
    }

    private void showPrivacyCodes(GetPrivacyCodeResponse response) {

        if (response != null
            && response.getResult()
            && response.getPrivacyTypeList() != null
            && response.getPrivacyTypeList().size() > 0) {

            privacyCodes = response.getPrivacyTypeList();

            // Each emission clears rows added earlier and then adds one checkbox per code.
            // The tag carries the code object for onPrivacyCodeToggled.
            binding.buttonContainer.removeAllViews();
            for (int index = 0; index < privacyCodes.size(); index++) {
                // Inflating with a null parent means the row is laid out with the container's
                // default params.
                View view = LayoutInflater.from(requireContext()).inflate(R.layout.item_privacy_code_layout, null, false);
                CheckBox privacyCheckBox = view.findViewById(R.id.chk_box);
                privacyCheckBox.setText(privacyCodes.get(index).getPrivacyTypeNm());
                privacyCheckBox.setTag(R.id.privacy_code_checkbox_vo, privacyCodes.get(index));
                privacyCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    onPrivacyCodeToggled(buttonView, isChecked);
                });
                binding.buttonContainer.addView(view);
            }
        }
    }

    /**
     * Changes only the label and the body text. The agree checkbox still refers to the termsCode
     * and termsVersion taken from the arguments.
     */
    private void onTermSelected(View view, int position) {
        binding.termsSpinner.setText(formatTermLabel(termsList.get(position)));
        binding.subtitleText.setText(termsList.get(position).getTermsText());
    }

    /**
     * A user tap either shows a warning and re-checks the box (essential term being unchecked) or
     * asks for confirmation. Programmatic reverts set the ignore tag first, so they are absorbed
     * by the early return below.
     */
    private void onAgreeCheckChanged(CompoundButton buttonView, boolean isChecked) {

        // Skip a change that was made programmatically to revert the checkbox
        boolean ignoreCheckedChange = CommonUtil.boolValue(binding.agreeCheckBox.getTag(R.id.term_detail_ignore_checkbox), false);
        if (ignoreCheckedChange) {
            binding.agreeCheckBox.setTag(R.id.term_detail_ignore_checkbox, false);
            return;
        }

        // An essential term cannot be unchecked. The tag is set before the dialog, so the re-check
        // done by checkAgreeBox is swallowed by the early return and the tag is cleared.
        if (essentialYn.equals("Y") && !isChecked) {
            binding.agreeCheckBox.setTag(R.id.term_detail_ignore_checkbox, true);
            showAlertDialog(requireContext(),
                "",
                getString(R.string.agree_unckeck_not_available),
                getString(R.string.confirm),
                "",
                (result) -> {
                    checkAgreeBox(result);
                });
        } else {

            // Message and button text follow the direction of the change: agreeing or withdrawing.
            String message = isChecked
                ? getString(R.string.agree_term_msg)
                : getString(R.string.disagree_term_msg);

            String agreementMessage = isChecked
                ? getString(R.string.agreement)
                : getString(R.string.cancel_agreement);

            showAlertDialog(requireContext(),
                "",
                message,
                agreementMessage,
                getString(R.string.cancel),
            (result) -> {
                applyAgreement(isChecked, result);
            });
        }
    }

    /**
     * Restores the checked state whatever the dialog returns, because unchecking an essential term
     * is never allowed.
     */
    private void checkAgreeBox(boolean result) {
        binding.agreeCheckBox.setChecked(true);
    }

    /**
     * Only a confirmed dialog reaches the server. On cancel the box is flipped back, and the
     * ignore tag stops that flip from opening another dialog.
     */
    private void applyAgreement(boolean isChecked, boolean result) {
        if (result) {
            viewModel.setAgreement(isChecked, termsCode, termsVersion);
        } else {
            binding.agreeCheckBox.setTag(R.id.term_detail_ignore_checkbox, true);
            binding.agreeCheckBox.setChecked(!binding.agreeCheckBox.isChecked());
        }
    }

    private void onAgreeResult(GeneralResponse response) {
        if (response != null) {
            if (response.getResult()) {
                SnackbarHelper.showSnackbar(getView(), R.string.completed_text);
                NavHostFragment.findNavController(this).navigateUp();
            } else {
                showErrorDialog(response.getMessage(), response.getErrorMessage());
            }
        }
    }

    /**
     * A successful withdrawal keeps the new state. A failure, or a null response, flips the box
     * back under the ignore tag; a failure also shows the server's error first.
     */
    private void onDisagreeResult(GeneralResponse response) {

        if (response != null) {
            if (response.getResult()) {
                return;
            } else {
                showErrorDialog(response.getMessage(), response.getErrorMessage());
            }
        }

        binding.agreeCheckBox.setTag(R.id.term_detail_ignore_checkbox, true);
        binding.agreeCheckBox.setChecked(!binding.agreeCheckBox.isChecked());
    }

    private boolean onTouchOpenDetails(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Returning true consumes the touch-down, so the scroll view does not start its own
            // handling of that gesture.
            connectionHelper.hideKeyboard(requireContext(), getView());
            return true;
        }

        return false;
    }

    private void onSubmitClicked(View view) {
        // Both values are trimmed before submit, matching the trimmed emptiness check in
        // updateSubmitButton.
        String password = CommonUtil.toTrimmedString(binding.passwordInput.getText());
        String email = CommonUtil.toTrimmedString(binding.emailInput.getText());
        viewModel.submitCredentials(password, email);
    }

    private void onRequiredCheckChanged(CompoundButton buttonView, boolean isChecked) {
        updateSubmitButton();
    }

    private void onPrivacyCodeToggled(CompoundButton buttonView, boolean isChecked) {
        // The tag was set in showPrivacyCodes, so it holds the GetPrivacyCodeResult for this row.
        GetPrivacyCodeResult privacyCodeResult = (GetPrivacyCodeResult) buttonView.getTag(R.id.privacy_code_checkbox_vo);

        if (isChecked) {
            // Selections are stored by privacy type code; unchecking removes the same code.
            viewModel.selectedPrivacyCodes.add(privacyCodeResult.getPrivacyTypeCd());
        } else {
            viewModel.selectedPrivacyCodes.remove(privacyCodeResult.getPrivacyTypeCd());
        }

        updateSubmitButton();
    }

    /**
     * Submit is enabled only when the remember box is checked, both inputs are non-blank after
     * trimming, and at least one privacy code is selected. For example, filled inputs with zero
     * codes selected leave the button disabled.
     */
    public void updateSubmitButton() {

        boolean enabled = binding.rememberCheckBox.isChecked()
                && !CommonUtil.toTrimmedString(binding.passwordInput.getText()).equals("")
                && !CommonUtil.toTrimmedString(binding.emailInput.getText()).equals("");

        enabled = enabled && viewModel.selectedPrivacyCodes != null
                && viewModel.selectedPrivacyCodes.size() > 0;

        // The background is swapped along with the enabled state, because the button's look does
        // not follow the enabled flag on its own.
        binding.nextButton.setBackgroundResource(enabled ? R.drawable.btn_normal : R.drawable.button_disabled);
        binding.nextButton.setEnabled(enabled);
    }

    /**
     * Gives the same "[version] yyyy.MM.dd" text as SpinnerDropDownTermView.formatTerm, so
     * selected rows match the popup rows.
     */
    public final String formatTermLabel(GetTermsResultList term) {
        String formattedTerm = "[".concat(term.getTermsVer()).concat("]");
        formattedTerm = formattedTerm.concat(" ");
        formattedTerm = formattedTerm.concat(DateUtils2.convertDateFormat(term.getApplyStartYmd(),
            "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd"));
        return formattedTerm;
    }

    /**
     * Builds the same format from the raw argument strings; it is used for the first spinner
     * label, before any row is picked.
     */
    public final String formatTermVersion(String terms_version, String apply_start_dt) {
        String formattedTerm = "[".concat(terms_version).concat("]");
        formattedTerm = formattedTerm.concat(" ");
        formattedTerm = formattedTerm.concat(DateUtils2.convertDateFormat(apply_start_dt,
            "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd"));
        return formattedTerm;
    }
}

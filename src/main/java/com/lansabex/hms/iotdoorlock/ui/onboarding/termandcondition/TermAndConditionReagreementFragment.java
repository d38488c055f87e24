/*
 * Shows one term that the user must agree to again, copied from a VersionTermsResultVO argument
 * into a ReagreementViewModel, with the version guide rendered as HTML in a WebView. Tapping the
 * title, footer or image opens the full-text detail screen. Two buttons submit an answer code
 * through the view model. The response on agreeResult either navigates up or shows an error
 * dialog.
 */
package com.lansabex.hms.iotdoorlock.ui.onboarding.termandcondition;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.VersionTermsResultVO;

import app.databinding.WebViewBindingBase;

import log.Logger;

import app.doorlock2.CommonUtil;

import reagreement.ReagreementViewModel;

public class TermAndConditionReagreementFragment extends BaseFragment {

    public WebViewBindingBase binding;
    public ReagreementViewModel viewModel;
    public View rootView;
    public String termsText;

    /**
     * Must be assigned before onCreate, because it is passed to ViewModelProvider there.
     */
    public ViewModelProvider.Factory viewModelFactory;

    private void openTermDetails(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("REQUEST_TYPE", "RE_AGREEMENT_TERM");
        bundle.putString("TERMS_NAME_TEXT", viewModel.termsName);
        // The boolean required flag is turned back into a Y/N string, which is the form the detail
        // screen receives under TERMS_REQUIRED_TEXT.
        bundle.putString("TERMS_REQUIRED_TEXT", CommonUtil.toYn(viewModel.termsRequired.get()));
        bundle.putString("TERMS_DETAILS_TEXT", termsText);
        Navigation.findNavController(view).navigate(R.id.termAndConditionDetailsFragment, bundle);
    }

    private void disagree(View view) {
        // The result is not returned here; it is delivered on agreeResult and handled by
        // onReagreeResponse.
        viewModel.submitAgreement("A");
    }

    private void agree(View view) {
        viewModel.submitAgreement("Y");
    }

    /**
     * A null response is treated as a network failure. A response whose result is false shows its
     * server-side messages instead.
     */
    private void onReagreeResponse(GeneralResponse response) {
        if (response != null) {
            if (response.getResult()) {
                NavHostFragment.findNavController(this).navigateUp();
            } else {
                showErrorDialog(response.getMessage(), response.getErrorMessage());
            }
        } else {
            showNetworkErrorDialog("");
        }
    }

    /**
     * Loads the guide only when it is non-blank after trimming; any exception is logged, not
     * rethrown.
     */
    public final void loadGuideText() {
        try {
            if (!CommonUtil.toTrimmedString(viewModel.guideText).equals("")) {
                binding.webView.loadDataWithBaseURL(null, viewModel.guideText, "text/html", "utf-8", null);
            }
        } catch (Exception e) {
            Logger.tag("TermReagreeFragment").w(e, "");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, so it lives across the view's recreation.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ReagreementViewModel.class);
        loadArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_termandcondition_reagreement, container, false);
        binding.setViewModel(viewModel);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        setActionBarVisibility(View.GONE);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read a second time here; loadArguments only overwrites view model fields
        // with the same values, so repeating it changes nothing.
        loadArguments();
        bindListeners();
    }

    /**
     * When there are no arguments, the view model fields stay as they were; when there are, the
     * term data under KEY_VERSION_TERMS_RESULT_DATA is expected to be present.
     */
    public final void loadArguments() {
        if (getArguments() != null) {
            VersionTermsResultVO termsData = getArguments().getParcelable("KEY_VERSION_TERMS_RESULT_DATA");
            viewModel.termsCd = termsData.getTermsCd();
            termsText = viewModel.termsText = termsData.getTermsText();
            viewModel.termsName = termsData.getTermsNm();
            viewModel.termsVer = termsData.getTermsVer();
            viewModel.guideText = termsData.getVerGuideText();
            viewModel.termsRequired.set(CommonUtil.isYesValue(termsData.getEsstYn()));
        }
    }

    public final void bindListeners() {

        View.OnClickListener listener = this::openTermDetails;
        binding.titleView.setOnClickListener(listener);
        binding.footerView.setOnClickListener(listener);
        binding.imageView.setOnClickListener(listener);
        binding.actionButton.setOnClickListener(this::disagree);
        binding.backButton.setOnClickListener(this::agree);
        // The observer is tied to the view's lifecycle rather than the fragment's.
        viewModel.agreeResult.observe(getViewLifecycleOwner(), this::onReagreeResponse);
        // Called after the binding exists, because it writes into binding.webView.
        loadGuideText();
    }
}

/*
 * Shows one support inquiry passed in the arguments, together with its answer if one exists. The
 * user can delete a pending inquiry or start a follow-up on an answered one. readArguments in
 * onCreate stores the Inquiry on the InquiryDetailViewModel, and bindInquiry in onViewCreated
 * picks one of two states by whether reply text is present. A pending inquiry gets an in-progress
 * label and a delete button; confirming calls deleteInquiry, then observes the result to leave the
 * screen. An answered inquiry renders the reply as HTML, shows the reply date when known, calls
 * updateInquiry if not yet confirmed, and turns the button into a link to the inquiry form.
 */
package com.lansabex.hms.iotdoorlock.ui.help.inquirydetail;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.FaqDetailBinding;
import app.doorlock2.SnackbarHelper;
import app.help.inquiry.InquiryDetailViewModel;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.help.Inquiry;

public class InquiryDetailFragment extends BaseFragment implements View.OnClickListener {
    public View rootView;
    public InquiryDetailViewModel viewModel;

    public ViewModelProvider.Factory viewModelFactory;
    public FaqDetailBinding binding;

    public InquiryDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(InquiryDetailViewModel.class);
        readArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inquiry_detail, container, false);
        binding.setViewModel(viewModel);
        rootView = binding.getRoot();

        // Makes the activity window pan instead of resize when the soft keyboard opens.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @Override
    public void onClick(View v) {

    }

    public final void readArguments() {
        // When there is no bundle, the inquiry stays null and bindInquiry binds nothing.
        if (getArguments() != null) {
            try {
                viewModel.inquiry = getArguments().getParcelable("KEY_INQ_DATA");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void setupViews() {
        bindInquiry();
    }

    public final void bindInquiry() {
        Inquiry inquiry = viewModel.inquiry;
        if (inquiry != null) {
            try {
                // Builds the device and category line: the device name, or the something_else
                // string when it is empty, then "> " and the category name if there is one.
                // Example: device "Front Door" with category "Battery" gives "Front Door >
                // Battery". With no category it gives "Front Door " with a trailing space.
                binding.dateTimeText.setText(String.format("%s %s", TextUtils.isEmpty(inquiry.getQueryDeviceNm()) ? getString(R.string.something_else) : viewModel.inquiry.getQueryDeviceNm(),
                        TextUtils.isEmpty(viewModel.inquiry.getCtgrNm()) ? "" : "> " + viewModel.inquiry.getCtgrNm()));
                // The registration date is formatted by the session's normalizeDateTimeSeconds,
                // the same as the reply date below.
                binding.faqCategoryText.setText(viewModel.session.normalizeDateTimeSeconds(viewModel.inquiry.getRgstDt()));
                binding.queryText.setText(viewModel.inquiry.getQueryText());
                String reply = viewModel.inquiry.getReplyText();

                // Empty reply text means the inquiry is still pending, and this is the only state
                // in which the button deletes it.
                if (TextUtils.isEmpty(reply)) {
                    binding.queryAnswerText.setText(getString(R.string.help_response_time));
                    binding.inquiryStatusText.setText(getString(R.string.txt_in_progress));
                    binding.stillNeedHelpButton.setText(getString(R.string.delete_this_inquiry));
                    binding.stillNeedHelpButton.setOnClickListener(v -> confirmDelete(v));
                } else {
                    String replyDate = viewModel.inquiry.getReplyDt();
                    if (!TextUtils.isEmpty(reply)) {
                        try {
                            // FROM_HTML_MODE_COMPACT needs API 24 (N). Older devices use the
                            // one-argument fromHtml.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                binding.queryAnswerText.setText(Html.fromHtml(reply, Html.FROM_HTML_MODE_COMPACT));
                            } else {
                                binding.queryAnswerText.setText(Html.fromHtml(reply));
                            }
                            // This runs after setText so that web addresses in the rendered reply
                            // text become links.
                            Linkify.addLinks(binding.queryAnswerText, Linkify.WEB_URLS);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // The answer date and the divider are made visible only when a reply date
                    // exists.
                    if (!TextUtils.isEmpty(replyDate)) {
                        binding.answerDateTimeText.setVisibility(View.VISIBLE);
                        binding.dividerView.setVisibility(View.VISIBLE);
                        binding.answerDateTimeText.setText(viewModel.session.normalizeDateTimeSeconds(replyDate));
                    }

                    // An answered inquiry not yet confirmed gets marked as read
                    if (TextUtils.isEmpty(viewModel.inquiry.getCnfrDt())) {
                        viewModel.updateInquiry();
                    }

                    binding.inquiryStatusText.setText(getString(R.string.txt_complete));

                    // An answered inquiry offers a new inquiry in place of deletion, prefilled
                    // from this one.
                    binding.stillNeedHelpButton.setOnClickListener(v -> navigateToCreateInquiry(v));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public final void navigateToCreateInquiry(View v) {
        try {
            Bundle args = new Bundle();
            // This inquiry's category code, device name, device id and model prefill the
            // create-inquiry form. Null values are passed as they are.
            args.putString("KEY_BUNDLE_CREATE_INQUIRE_CTGRCD", viewModel.inquiry.getCtgrCd());
            args.putString("KEY_BUNDLE_CREATE_INQUIRE_DEVICE_NM", viewModel.inquiry.getQueryDeviceNm());
            args.putString("KEY_BUNDLE_CREATE_INQUIRE_DEVICE_ID", viewModel.inquiry.getDeviceId());
            args.putString("KEY_BUNDLE_CREATE_INQUIRE_DEVICE_MODEL", viewModel.inquiry.getModelId());
            NavHostFragment.findNavController(this).navigate(R.id.createInquireFragment, args);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void confirmDelete(View v) {
        // The dialog has no title, and its boolean result decides whether the delete goes ahead.
        showAlertDialog(getActivity(), null, getString(R.string.delete_alert_msg), getString(R.string.delete), getString(R.string.cancel), yes -> onDeleteConfirmed(yes));
    }

    private void onDeleteConfirmed(boolean yes) {
        if (yes) {
            viewModel.deleteInquiry();

            // Observation starts only after deleteInquiry has been requested, with the fragment's
            // view as lifecycle owner.
            viewModel.inquiryDeleteResult.removeObservers(getViewLifecycleOwner());
            // Clearing earlier observers means that confirming twice does not leave two observers,
            // each running onDeleteResponse for the same result.
            viewModel.inquiryDeleteResult.observe(getViewLifecycleOwner(), result -> onDeleteResponse(result));
        }

    }

    private void onDeleteResponse(GeneralResponse result) {
        // A failed or null result does nothing, so the user stays here. On success a snackbar is
        // shown and navigateUp returns to the previous screen.
        if (result != null && result.getResult()) {
            SnackbarHelper.showSnackbar(rootView, R.string.inquiry_deleted_msg);
            NavHostFragment.findNavController(this).navigateUp();
        }
    }
}

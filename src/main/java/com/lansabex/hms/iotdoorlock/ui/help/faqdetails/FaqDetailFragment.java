/*
 * Shows one FAQ entry passed in through the fragment arguments and offers a way to reach support.
 * onCreate obtains the FaqDetailViewModel and copies the category, FAQ and customer-center email
 * from the arguments into it and into a field. onViewCreated then binds the question and the HTML
 * answer and wires the help button. That button either opens the in-app inquiry flow or a mail
 * app, chosen by AppConfig.useInAppInquiry. Arguments must be read before setupViews runs, because
 * bindFaq uses only what readArguments stored.
 */
package com.lansabex.hms.iotdoorlock.ui.help.faqdetails;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.FaqBinding;
import app.doorlock2.AppConfig;
import app.doorlock2.CommonUtil;
import listener.ItemClickListener;
import app.faq.detail.FaqDetailViewModel;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.help.FaqModel;

public class FaqDetailFragment extends BaseFragment implements View.OnClickListener, ItemClickListener {
    public View rootView;
    public FaqDetailViewModel viewModel;
    public String customerCenterEmail;

    public ViewModelProvider.Factory viewModelFactory;
    public FaqBinding binding;

    public FaqDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewModel must exist before readArguments, because that method writes straight into
        // its category and faq fields.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(FaqDetailViewModel.class);
        readArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_faq_detail, container, false);
        binding.setViewModel(viewModel);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        setBackArrowIcon();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @Override
    public void onItemClick(View v, int position) {

    }

    @Override
    public void onClick(View v) {

    }

    public final void readArguments() {
        try {
            // There is no null check on getArguments, so a missing bundle throws here and the
            // catch swallows it. Category, faq and the email then stay null.
            viewModel.category = getArguments().getParcelable("KEY_FAQ_CAT");
            viewModel.faq = getArguments().getParcelable("KEY_FAQ_DATA");
            customerCenterEmail = getArguments().getString("KEY_CUSTOMER_CENTER_EMAIL");
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupViews() {
        bindFaq();
        binding.stillNeedHelpButton.setOnClickListener(v -> contactSupport(v));
    }

    public final void contactSupport(View v) {
        // In-app path: the category code and its source fragment id go to the device-model picker.
        // If category is null the getter throws, the catch stops it, and no navigation happens.
        if (AppConfig.useInAppInquiry) {
            try {
                Bundle args = new Bundle();
                args.putString("KEY_BUNDLE_CREATE_INQUIRE_CTGRCD", viewModel.category.getComGrpDtlCd());
                args.putInt("KEY_BUNDLE_CREATE_INQUIRE_SOURCE", viewModel.category.getSourceFragmentId());
                NavHostFragment.findNavController(this).navigate(R.id.selectDeviceModelFragment, args);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // Members who joined in the US get the US support address
            String defaultEmail = viewModel != null && viewModel.userInfo != null && viewModel.userInfo.getMemberVO() != null
                    && CommonUtil.toTrimmedString(viewModel.userInfo.getMemberVO().getJoinCountryCd()).equals("US")
                    ? "us-support@lock.example"
                    : "app-support@lock.example";

            // Mail path: a mailto URI with empty subject and body. The recipient is the email from
            // the arguments, with defaultEmail given to CommonUtil.toStringOrDefault as the
            // fallback.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("mailto:" + CommonUtil.toStringOrDefault(customerCenterEmail, defaultEmail) + "?subject=" + "" + "&body=" + ""));
            startActivity(intent);
        }
    }

    public final void bindFaq() {
        FaqModel faq = viewModel.faq;
        // With no FAQ, both views keep whatever the layout gave them.
        if (faq != null) {
            try {
                binding.faqQuestionText.setText(faq.getQstnText());
                if (!TextUtils.isEmpty(viewModel.faq.getAnswText())) {
                    // The answer is loaded as UTF-8 HTML with no base URL. An empty answer leaves
                    // the WebView unloaded.
                    binding.faqAnsWebView.loadDataWithBaseURL(null, viewModel.faq.getAnswText(), "text/html", "utf-8", null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

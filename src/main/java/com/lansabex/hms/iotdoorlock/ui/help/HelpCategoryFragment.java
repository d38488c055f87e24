/*
 * Shows the help screen: a list of FAQ categories, a badge that summarises the user's inquiries,
 * and toolbar actions that call or email the customer center. The view model is created in
 * onCreate. onViewCreated styles the toolbar and attaches LiveData observers. Every onResume
 * starts five loads: menu tree, customer center info, categories, inquiries and user info. Each
 * result reaches its own handler, which updates the adapter, the badge, the contact fields or the
 * HomeActivity host. customerCenterEmail and customerCenterPhone are filled by the center-info
 * handler and later read by the menu actions and FAQ navigation. A signedIn signal reloads the
 * screen in place.
 */
package com.lansabex.hms.iotdoorlock.ui.help;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.GetMenuTreeResponse;
import com.lansabex.hms.iotdoorlock.network.models.help.CustomerCenterInfoResponse;
import com.lansabex.hms.iotdoorlock.network.models.help.FaqCategory;
import com.lansabex.hms.iotdoorlock.network.models.help.HelpCategoryResponse;
import com.lansabex.hms.iotdoorlock.network.models.help.Inquiry;
import com.lansabex.hms.iotdoorlock.network.models.help.InquiryListResponse;
import com.lansabex.hms.iotdoorlock.ui.HomeActivity;

import ui.base.BaseActivity;

import app.databinding.ServiceListBinding;

import help.FaqCategoryAdapter;

import help.HelpCategoryViewModel;

import app.doorlock2.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import log.Logger;

import listener.ItemClickListener;

public class HelpCategoryFragment extends BaseFragment implements View.OnClickListener,
        ItemClickListener {

    public static String TAG = "HelpCategoryFragment";
    public ViewModelProvider.Factory viewModelFactory;
    public HelpCategoryViewModel viewModel;
    public ServiceListBinding binding;
    public View rootView;
    public String customerCenterEmail, customerCenterPhone;
    public FaqCategoryAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so the view model exists before onCreateView binds it to the layout;
        // viewModelFactory must already be assigned.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(HelpCategoryViewModel.class);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_help, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup
            container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_help, container,
                false);
        binding.setViewModel(viewModel);
        rootView = binding.getRoot();
        return rootView;

    }

    public final void openInquiryList(View view) {
        try {
            // Works only after the inquiry result has arrived. If it has no value yet, the
            // resulting exception is caught and printed, and nothing opens. The list is copied
            // into an ArrayList because putParcelableArrayList takes that type.
            if (viewModel.inquiryResult.getValue().getInquiryList() != null) {
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("KEY_INQ_LIST",
                        new ArrayList<>(viewModel.inquiryResult.getValue().getInquiryList()));
                NavHostFragment.findNavController(this).navigate(R.id.inquiryListFragment, bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void observeViewModel() {
        // The inquiry container and its badge stay hidden until an inquiry response decides what
        // to show.
        binding.container.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.INVISIBLE);
        binding.emptyText.setVisibility(View.INVISIBLE);
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A new adapter is made for each created view; this fragment receives its item clicks
        // through onItemClick.
        adapter = new FaqCategoryAdapter(getActivity(), this);
        binding.list.setAdapter(adapter);

        viewModel.categoryResult.observe(getViewLifecycleOwner(), response ->
                handleHelpCategories(response));

        viewModel.signedIn.observe(getViewLifecycleOwner(), (signedIn) -> {
            navigateOnRegisterDone(signedIn);
        });

        viewModel.errorEvent.observe(getViewLifecycleOwner(), error -> {
            onErrorEvent(error);
        });
        viewModel.inquiryResult.observe(getViewLifecycleOwner(), response -> handleInquiryList
                (response));

        viewModel.customerCenterResult.observe(getViewLifecycleOwner(), response ->
                handleCustomerCenterInfo(response));

        viewModel.menuTreeResult.observe(getViewLifecycleOwner(), response ->
                handleMenuTree(response));

        viewModel.userInfoLoaded.observe(getViewLifecycleOwner(), loaded -> {
            handleUserInfoLoaded(loaded);
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_help_call:

                // Does nothing until the customer center info has supplied a phone number, but the
                // tap still counts as handled.
                if (!TextUtils.isEmpty(customerCenterPhone)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + customerCenterPhone));
                    startActivity(intent);
                }
                return true;

            case R.id.action_help_email:
                String emailAddress = "help@mail.example";
                // The fallback address depends on the user's join country: "US" picks the second
                // address and anything else keeps the first. nullToEmpty lets a missing country
                // code compare as unequal instead of failing.
                if (viewModel != null && viewModel.userInfo != null &&
                        viewModel.userInfo.getMemberVO() != null
                        && CommonUtil.nullToEmpty(viewModel.userInfo.getMemberVO().getJoinCountryCd())
                        .equals("US")) {
                    emailAddress = "us-support@mail.example";
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // customerCenterEmail is passed with the country-based address as the default to
                // toStringOrDefault, and the mailto link has an empty subject and body.
                intent.setData(
                        Uri.parse("mailto:" + CommonUtil.toStringOrDefault(customerCenterEmail,
                                emailAddress) + "?subject=" + "&body="));
                startActivity(intent);
                return true;
        }

        // Other menu items are reported as not handled, so other handlers can still process them.
        return false;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {

        super.onPrepareOptionsMenu(menu);

    }

    @Override
    public void onResume() {

        super.onResume();
        ((BaseActivity) getActivity()).showMenuIcon();

        // All five loads run on every resume, so returning from the inquiry list or a FAQ page
        // refreshes the counts and contact info. The cast above requires the host activity to be a
        // BaseActivity.
        viewModel.getMenuTree(viewModel.serviceProvider, viewModel.disposables,
                viewModel.repository, viewModel.prefs);
        viewModel.loadCustomerCenterInfo();
        viewModel.loadHelpCategories();
        viewModel.loadInquiries();
        // The final true argument is passed to the view model's getUserInfo; its result arrives
        // through the userInfoLoaded observer.
        viewModel.getUserInfo(viewModel.serviceProvider, viewModel.disposables,
                viewModel.repository, viewModel.prefs, true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            setStatusBarColor(R.color.color_white);
            setToolbarBackground(R.color.color_white);
            setHomeTitleResource(R.string.help_screen_title);
            setHasOptionsMenu(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setUpObservers();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes viewModel.categories, the same list handed to the adapter in
        // handleHelpCategories, so the adapter's rows and this list match as long as both come
        // from the same response.
        FaqCategory faqCategory = viewModel.categories.get(position);

        try {
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_FAQ_CAT", faqCategory);
            bundle.putString("KEY_CUSTOMER_CENTER_EMAIL", customerCenterEmail);
            NavHostFragment.findNavController(this).navigate(R.id.nav_faqList, bundle);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setUpObservers() {
        observeViewModel();
    }

    private void handleHelpCategories(HelpCategoryResponse response) {
        if (response != null && response
                .getResult()) {
            // Keeps the list in the view model as well as the adapter, so item clicks can look up
            // the category by position.
            viewModel.categories = response.getFaqCategory();
            adapter.setCategories(viewModel.categories);
            adapter.notifyDataSetChanged();
        } else {
            Logger.tag(TAG).d("get help category response false");
        }
    }


    private void navigateOnRegisterDone(Boolean signedIn) {
        if (signedIn) {
            // The flag is cleared before navigating so the new instance does not reload again;
            // popUpTo nav_help inclusive replaces this screen instead of stacking a second copy.
            viewModel.signedIn.setValue(false);
            NavHostFragment.findNavController(this).navigate(R.id.nav_help, getArguments(),
                    new NavOptions.Builder()
                            .setPopUpTo(R.id.nav_help, true)
                            .build());
        }
    }

    private void onErrorEvent(Throwable error) {
        if (error != null) {
            handleError(error);
            // Cleared after handling so the same error is not shown again when the observer
            // re-attaches.
            viewModel.errorEvent.setValue(null);
        }
    }

    private void handleInquiryList(InquiryListResponse response) {
        if (response != null && response.getResult()) {
            binding.container.setVisibility(View.VISIBLE);
            List<Inquiry> inquiryList = response.getInquiryList();
            // An empty list hides the whole container. A failed or null response leaves the
            // container as it was.
            if (inquiryList.size() > 0) {

                List<Inquiry> inProgressInquiry = new ArrayList<>();
                List<Inquiry> answeredInquiry = new ArrayList<>();
                List<Inquiry> confirmedInquiry = new ArrayList<>();

                for (Inquiry inquiry : inquiryList) {
                    // An inquiry with no reply date is in progress. A replied inquiry that also
                    // lacks a confirmation date is put in confirmedInquiry, which drives the
                    // "complete" badge.
                    if (TextUtils.isEmpty(inquiry.getReplyDt())) {
                        inProgressInquiry.add(inquiry);

                    } else {
                        answeredInquiry.add(inquiry);

                        if (TextUtils.isEmpty(inquiry.getCnfrDt())) {
                            confirmedInquiry.add(inquiry);
                        }

                    }
                }

                // In-progress inquiries take priority. For example, one unreplied inquiry plus two
                // replied ones shows the in-progress label with "1". With no unreplied inquiries
                // and one of two replied lacking a confirmation date, it shows the complete label
                // with "1". If every replied inquiry has been confirmed, the badge is hidden.
                if (inProgressInquiry.size() > 0) {
                    binding.titleText.setVisibility(View.VISIBLE);
                    binding.emptyText.setVisibility(View.VISIBLE);
                    binding.titleText.setText(getString(R.string.txt_in_progress));
                    binding.emptyText.setText("" + inProgressInquiry.size());
                } else if (confirmedInquiry.size() > 0) {
                    binding.titleText.setVisibility(View.VISIBLE);
                    binding.emptyText.setVisibility(View.VISIBLE);
                    binding.titleText.setText(getString(R.string.txt_complete));
                    binding.emptyText.setText("" + confirmedInquiry.size());
                } else {
                    binding.titleText.setVisibility(View.INVISIBLE);
                    binding.emptyText.setVisibility(View.INVISIBLE);
                }

                // The click listener is set only when inquiries exist, so openInquiryList always
                // has a loaded inquiry result.
                binding.container.setOnClickListener(v -> openInquiryList(v));

            } else {
                binding.container.setVisibility(View.GONE);
            }
        }
    }

    private void handleCustomerCenterInfo(CustomerCenterInfoResponse
                                                  response) {
        // On success, stores the site email and contact number. The call and email actions read
        // these, and FAQ navigation forwards the email.
        if (response.getResult()) {
            customerCenterEmail = response
                    .getCenterInfo().getSiteEmail();

            customerCenterPhone = response
                    .getCenterInfo().getContactNum();
        }
    }

    private void handleMenuTree(GetMenuTreeResponse response) {
        if (response != null && response.getResult()) {

            ((HomeActivity) getActivity()).onMenuLoaded(response, false);

        }
    }

    private void handleUserInfoLoaded(Boolean loaded) {
        // Hands the user info loaded into the view model to the HomeActivity host once the flag
        // turns true.
        if (loaded) {
            ((HomeActivity) getActivity()).onUserInfoLoaded(viewModel.userInfo);
        }
    }
}

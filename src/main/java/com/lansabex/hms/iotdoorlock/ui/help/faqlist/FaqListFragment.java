/*
 * Lists the FAQs of one category and lets the user open an entry or contact support. onCreate
 * builds the FaqListViewModel and stores the category and customer-center email from the
 * arguments. onViewCreated sets up the RecyclerView and its three LiveData observers, and onResume
 * asks the ViewModel to load the list. A successful response is kept in viewModel.faqList and
 * given to the adapter, and row taps reported back through onItemClick index that same list to
 * build the detail screen's arguments. Navigation requests and errors arrive as one-shot events
 * that their handlers reset after use.
 */
package com.lansabex.hms.iotdoorlock.ui.help.faqlist;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.RecyclerListBinding2;
import app.doorlock2.AppConfig;
import app.doorlock2.CommonUtil;
import listener.ItemClickListener;
import app.faq.FaqAdapter;
import app.faq.FaqListViewModel;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.help.FaqListResponse;

public class FaqListFragment extends BaseFragment implements View.OnClickListener, ItemClickListener {
    public View rootView;
    public FaqListViewModel viewModel;
    public FaqAdapter adapter;
    public String customerCenterEmail;

    public ViewModelProvider.Factory viewModelFactory;
    public RecyclerListBinding2 binding;

    public FaqListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(FaqListViewModel.class);
        readArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_faq_list, container, false);
        binding.setViewModel(viewModel);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        setBackArrowIcon();
        // This runs on every resume, so coming back from a detail screen reloads the list. The
        // observers added in onViewCreated are already attached by then.
        viewModel.loadFaqList();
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
        try {
            // A missing arguments bundle throws here and is caught, so category and email stay
            // null.
            viewModel.category = getArguments().getParcelable("KEY_FAQ_CAT");
            customerCenterEmail = getArguments().getString("KEY_CUSTOMER_CENTER_EMAIL");
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupViews() {
        setupRecyclerView();
        binding.actionButton.setOnClickListener(this::contactSupport);
    }

    public final void contactSupport(View v) {
        // With in-app inquiry on, the category's code and source fragment id go to the
        // device-model picker. Otherwise a mail app opens, addressed to the argument email or the
        // country-based default.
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

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("mailto:" + CommonUtil.toStringOrDefault(customerCenterEmail, defaultEmail) + "?subject=" + "" + "&body=" + ""));
            startActivity(intent);

        }
    }

    public final void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The fragment is passed as the adapter's ItemClickListener, so row taps reach onItemClick
        // with the row position.
        adapter = new FaqAdapter(getActivity(), this);
        binding.recyclerView.setAdapter(adapter);

        // The observers are tied to the view lifecycle. They detach when the view is destroyed,
        // and the next onViewCreated adds them again without piling up.
        viewModel.faqListResult.observe(getViewLifecycleOwner(), result -> onFaqListResponse(result));
        viewModel.navigateEvent.observe(getViewLifecycleOwner(), should -> navigateToFaqList(should));
        viewModel.errorEvent.observe(getViewLifecycleOwner(), throwable -> onError(throwable));
    }

    private void onFaqListResponse(FaqListResponse result) {
        if (result != null && result.getResult()) {
            // The list is kept on the ViewModel as well as given to the adapter, so onItemClick
            // indexes the same list the rows were drawn from.
            viewModel.faqList = result.getFaqList();
            adapter.setFaqList(viewModel.faqList);
        } else {
            showErrorDialog(result.getMessage(), result.getErrorMessage());
        }
    }

    private void navigateToFaqList(Boolean should) {
        if (should) {
            // Setting the event back to false first stops it from firing again when an observer
            // re-attaches and receives the last value.
            viewModel.navigateEvent.setValue(false);
            // This uses the parent fragment's controller and arguments. Popping faqList
            // inclusively before navigating to it replaces the current faqList entry instead of
            // stacking a second one.
            NavHostFragment.findNavController(getParentFragment()).navigate(R.id.faqList, getParentFragment().getArguments(),
                    new NavOptions.Builder().setPopUpTo(R.id.faqList, true).build());
        }
    }

    private void onError(Throwable throwable) {
        if (throwable != null) {
            handleError(throwable);
            // Clearing the event marks the error as handled. The observer then receives null,
            // which the check above ignores.
            viewModel.errorEvent.setValue(null);
        }
    }

    @Override
    public void onItemClick(View v, int position) {
        try {
            Bundle args = new Bundle();
            args.putParcelable("KEY_FAQ_CAT", viewModel.category);
            // The position comes from the adapter. An index past the end of faqList, or a null
            // list, throws and is caught, so nothing opens.
            args.putParcelable("KEY_FAQ_DATA", viewModel.faqList.get(position));
            args.putString("KEY_CUSTOMER_CENTER_EMAIL", customerCenterEmail);
            NavHostFragment.findNavController(this).navigate(R.id.faqDetailFragment, args);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

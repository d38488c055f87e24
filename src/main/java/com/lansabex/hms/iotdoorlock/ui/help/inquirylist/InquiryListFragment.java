/*
 * Shows a list of inquiries from InquiryListViewModel and opens a detail screen when a row is
 * tapped. The view model is built in onCreate. setupList, run from onViewCreated, wires the list
 * and its observers, and onResume then asks for a reload, so the observer already exists when a
 * result is posted. Each successful result replaces the contents of viewModel.inquiries, the same
 * list the adapter holds, and an empty result goes back to the help destination.
 */
package com.lansabex.hms.iotdoorlock.ui.help.inquirylist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.ListBinding2;
import app.help.inquiry2.InquiryListAdapter;
import app.help.inquiry2.InquiryListViewModel;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;

import java.util.ArrayList;

import javax.inject.Inject;

import listener.ItemClickListener;

import log.Logger;

public class InquiryListFragment extends BaseFragment implements View.OnClickListener, ItemClickListener {

	public static String TAG = "InquiryListFragment";
	@Inject
	public ViewModelProvider.Factory viewModelFactory;
	public InquiryListViewModel viewModel;
	public ListBinding2 binding;
	public InquiryListAdapter adapter;

	public View rootView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Scoped to this fragment, so the same view model and its inquiries list outlive a
		// recreated view.
		viewModel = new ViewModelProvider(this, viewModelFactory).get(InquiryListViewModel.class);

	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inquiry_list, container, false);
		binding.setViewModel(viewModel);

		rootView = binding.getRoot();

		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads on every onResume call. The result arrives through inquiryListResponse, which
		// setupList observes.
		viewModel.loadInquiries();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// A failure in any toolbar call is only printed, so setup still runs.
		try {
			setStatusBarColor(R.color.color_white);
			setToolbarBackground(R.color.color_white);
			setHomeTitleResource(R.string.txt_1_1_inquiry);
			setHasOptionsMenu(true);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		setup();
	}

	@Override
	public void onItemClick(View v, int position) {
		try {
			Bundle bundle = new Bundle();
			// The row position indexes viewModel.inquiries directly; an out-of-range position or a
			// failed navigation is caught and printed.
			bundle.putParcelable("KEY_INQ_DATA", viewModel.inquiries.get(position));

			NavHostFragment.findNavController(this).navigate(R.id.inquiryDetailFragment, bundle);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {

	}

	public final void setup() {
		setupList();
	}

	public final void navigateToHelp() {
		try {
			NavController navController = NavHostFragment.findNavController(this);
			// Pops the entries above nav_help and keeps nav_help itself, because inclusive is
			// false.
			navController.popBackStack(
					R.id.nav_help
					, false
			);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public final void setupList() {
		// Makes sure the list is non-null before it goes to the adapter and before the observer
		// below refills it.
		if (viewModel.inquiries == null)
			viewModel.inquiries = new ArrayList<>();

		binding.listView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
		adapter = new InquiryListAdapter(this.getActivity(), this, viewModel.session);
		binding.listView.setAdapter(adapter);
		adapter.setInquiries(viewModel.inquiries);
		adapter.setCountView(binding.emptyView);

		// Bound to the view lifecycle, so observers stop with a destroyed view and each new view
		// registers fresh ones.
		viewModel.inquiryListResponse.observe(this.getViewLifecycleOwner(), response -> {
			if (response != null && response.getResult()) {
				// Cleared and refilled in place, so the adapter and view model keep sharing one
				// list instance; a null or false response leaves it unchanged.
				viewModel.inquiries.clear();
				viewModel.inquiries.addAll(response.getInquiryList());
				adapter.setInquiries(viewModel.inquiries);

				// An empty result leaves this screen by returning to the help destination.
				if (viewModel.inquiries.size() == 0)
					navigateToHelp();
			} else
				Logger.tag(TAG).log("get inquiry list response false");

		});
		viewModel.signedIn.observe(getViewLifecycleOwner(), bs -> reloadScreen(bs));
		viewModel.errorEvent.observe(getViewLifecycleOwner(), b -> handleErrorEvent(b));
	}

	private void reloadScreen(Boolean signedIn) {
		if (signedIn) {
			// Cleared first so the same true value is not acted on again; the navigation then
			// swaps this destination for a new copy with the same arguments.
			viewModel.signedIn.setValue(false);
			NavHostFragment.findNavController(this).navigate(R.id.inquiryListFragment
					, getArguments()
					, new NavOptions.Builder().setPopUpTo(R.id.inquiryListFragment, true).build());
		}
	}

	private void handleErrorEvent(Throwable throwable) {
		if (throwable != null) {
			handleError(throwable);
			// Reset to null after handling so the error is not shown twice; the null check keeps
			// that reset from being handled as an error.
			viewModel.errorEvent.setValue(null);
		}
	}
}

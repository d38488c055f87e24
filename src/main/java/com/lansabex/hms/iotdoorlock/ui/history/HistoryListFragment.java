/*
 * Shows the in/out history for the device named by the deviceId argument, with a date list above
 * it that can be shown or hidden. onCreate builds the view model and HistoryListAdapter, and
 * onCreateView binds the views. onViewCreated then wires the list and observers before it asks for
 * history. handleHistoryResponse reloads the adapter and builds a CalendarAdapter whose date taps
 * scroll the history list. Scrolling the history list copies the first visible row's header into
 * the date text.
 */
package com.lansabex.hms.iotdoorlock.ui.history;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListBinding4;
import app.doorlock2.AppConfig;
import app.doorlock2.CommonUtil;
import app.history.CalendarAdapter;
import app.history.HistoryListAdapter;
import app.history.HistoryListFragmentArgs;
import app.history.InOutHistoryViewModel;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.GetInOutHistoryResponse;

import dagger.android.support.AndroidSupportInjection;

import log.Logger;

import java.util.Objects;

import javax.inject.Inject;

import listener.ItemClickListener;

import androidx.transition.TransitionManager;

public class HistoryListFragment extends BaseFragment implements ItemClickListener {

	@Inject
	public ViewModelProvider.Factory viewModelFactory;
	public InOutHistoryViewModel viewModel;
	public ListBinding4 binding;
	public HistoryListAdapter historyAdapter;
	public TextView dateTextView;
	public RecyclerView historyRecyclerView;
	public RecyclerView regionRecyclerView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A deviceId argument is required; requireNonNull throws when getArguments() returns null.
		String deviceId = HistoryListFragmentArgs.fromBundle(Objects.requireNonNull(getArguments())).getDeviceId();

		viewModel = new ViewModelProvider(this, viewModelFactory).get(InOutHistoryViewModel.class);
		viewModel.setDeviceId(deviceId);
		// Built with historyList's current value; rows for display come later through reload in
		// handleHistoryResponse.
		historyAdapter = new HistoryListAdapter(getContext(), viewModel.historyList.getValue(), connectionHelper, viewModel.network);
		connectionHelper.resetPushCount();
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history_list, container, false);
		binding.setLifecycleOwner(this);
		binding.setModel(viewModel);
		dateTextView = binding.messageView;
		regionRecyclerView = binding.recyclerView;
		historyRecyclerView = binding.secondRecyclerView;
		binding.messageView.setOnClickListener(this::toggleRegionList);
		binding.iconView.setOnClickListener(this::toggleRegionList);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setStatusBarColor(R.color.color_white);
		setToolbarBackground(R.color.color_white);
		setHomeTitleResource(R.string.history_title);
		setup();
		// Requested after setup so the historyResponse observer is registered before a result is
		// posted.
		viewModel.loadInOutHistory();
	}

	@Override
	public void onItemClick(View v, int position) {
		Logger.log("Item clicked %d", position);
	}

	public final void setup() {
		setupRecyclerView();
		observeViewModel();
	}

	public final void observeViewModel() {
		viewModel.signedIn.observe(getViewLifecycleOwner(), bs -> handleReload(bs));
		viewModel.errorEvent.observe(getViewLifecycleOwner(), b -> handleErrorEvent(b));
		viewModel.historyResponse.observe(getViewLifecycleOwner(), this::handleHistoryResponse);
	}

	public final void toggleRegionList(View v) {
		ConstraintSet constraints = new ConstraintSet();
		constraints.clone(binding.rootLayout);
		// Expanded means the history list's top is currently attached below the date list.
		boolean expanded = ((ConstraintLayout.LayoutParams) historyRecyclerView.getLayoutParams()).topToBottom == regionRecyclerView.getId();
		// Animates the constraint changes
		TransitionManager.beginDelayedTransition(binding.rootLayout);
		// Collapsing attaches the history list below the date text instead, and expanding attaches
		// it below the date list.
		constraints.connect(
				historyRecyclerView.getId()
				, ConstraintSet.TOP
				, expanded ? dateTextView.getId() : regionRecyclerView.getId()
				, ConstraintSet.BOTTOM
		);
		constraints.applyTo(binding.rootLayout);
		// Update the icon state
		int[] state = new int[]{(expanded ? -1 : 1) * android.R.attr.state_checked};
		// A negative attribute in a state array means that state is off, so the icon shows
		// unchecked after collapsing and checked after expanding.
		binding.iconView.setImageState(state, true);
	}

	public final void setupRecyclerView() {
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		linearLayoutManager.setRecycleChildrenOnDetach(true);
		historyRecyclerView.setLayoutManager(linearLayoutManager);
		historyRecyclerView.setAdapter(historyAdapter);
		historyRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				int temp = linearLayoutManager.findFirstVisibleItemPosition();
				// NO_POSITION (-1) comes back when no row is visible, as with an empty list, so
				// the header text changes only for a real row.
				if (temp != -1)
					getDateTextView(HistoryListFragment.this)
							.setText(getHistoryAdapter(HistoryListFragment.this).getHeaderText(temp));
			}
		});
	}

	/**
	 * Static accessors the anonymous scroll listener uses to read this fragment's fields.
	 */
	public static HistoryListAdapter getHistoryAdapter(HistoryListFragment fragment) {
		return fragment.historyAdapter;
	}

	public static TextView getDateTextView(HistoryListFragment fragment) {
		return fragment.dateTextView;
	}

	private void handleErrorEvent(Throwable throwable) {
		if (throwable != null) {
			handleError(throwable);
			// Reset after handling so the same error is not shown again.
			viewModel.errorEvent.setValue(null);
		}
	}

	private void handleReload(Boolean signedIn) {
		if (signedIn) {
			// Cleared first so the true value is not acted on twice; then this destination is
			// replaced by a fresh copy with the same deviceId arguments.
			viewModel.signedIn.setValue(false);
			NavHostFragment.findNavController(this).navigate(R.id.historyListFragment
					, getArguments()
					, new NavOptions.Builder().setPopUpTo(R.id.historyListFragment, true).build());
		}
	}

	private void handleHistoryResponse(GetInOutHistoryResponse response) {
		if (response == null) {
			// A null response is treated as a network failure and shown with an empty message.
			showNetworkErrorDialog("");
		} else if (response.getResult()) {
			// For that message code pageIndex becomes 0, which leads to the else branch below.
			if (response.getMessage().equals("C0001")) {
				viewModel.pageIndex.setValue(0);
			} else {
				viewModel.historyList.setValue(response.getHistoryVOList());
				// pageIndex holds the count of rows received: 12 entries give 12, and a null list
				// gives 0.
				viewModel.pageIndex.setValue(response.getHistoryVOList() != null
						? response.getHistoryVOList().size() : 0);
			}
			// LiveData.setValue updates the value at once, so getValue here reads what was just
			// set; 0 means there is nothing to show.
			if (viewModel.pageIndex.getValue() != null && viewModel.pageIndex.getValue() != 0) {
				// The zone region id goes through CommonUtil.toStringOrDefault, with AppConfig's
				// default region id, before the adapter reloads.
				historyAdapter.reload(viewModel.historyList.getValue(), CommonUtil.toStringOrDefault(response.getZoneRegionId(), AppConfig.getDefaultRegionId()));
				historyAdapter.notifyDataSetChanged();
				dateTextView.setText(historyAdapter.getHeaderText(0));
				RecyclerView.SmoothScroller smoothScroller = new TopSmoothScroller(this, getContext());
				// Built after reload so it reads the adapter's refreshed historyList and
				// calendarDates; each response replaces the calendar adapter.
				CalendarAdapter calendarAdapter = new CalendarAdapter(historyAdapter.historyList, historyAdapter.calendarDates);
				calendarAdapter.setDateClickListener((v, position) -> {
					calendarAdapter.selectedPosition = position;
					calendarAdapter.notifyDataSetChanged();
					// Scrolls to one row before the date's first position, or to row 0: a first of
					// 5 lands on row 4 at the top of the list.
					try {
						((LinearLayoutManager) historyRecyclerView.getLayoutManager())
								.scrollToPositionWithOffset(historyAdapter.calendarDates.get(position).first == 0 ? 0 : historyAdapter.calendarDates.get(position).first - 1, 0);
					} catch (Exception ex) {
						// If the direct scroll throws, the same target is reached through
						// TopSmoothScroller, which aligns it to the top.
						smoothScroller.setTargetPosition(historyAdapter.calendarDates.get(position).first != 0 ? historyAdapter.calendarDates.get(position).first - 1 : 0);
						historyRecyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
					}
				});
				regionRecyclerView.setAdapter(calendarAdapter);
			} else {
				// Reached when the result has no rows or carries the C0001 code.
				binding.toolbar.rootLayout.setVisibility(View.VISIBLE);
			}
		} else
			showErrorDialog(response.getMessage(), response.getErrorMessage());
	}

	@Override
	public void onAttach(@NonNull Context context) {
		// Injection runs before super.onAttach, so viewModelFactory is filled before onCreate reads it.
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
	}

	public HistoryListFragment() {
	}

}

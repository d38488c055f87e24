/*
 * Shows the notification history and turns a tapped entry into navigation. On each resume the view
 * model loads the history, and handleHistory stores it, creates the navigator and passes the
 * entries plus the empty-state layout to the adapter. onItemClick maps the entry's message code to
 * a handler. Most handlers set viewModel.notificationType to a NotificationDestination and ask the
 * view model for device, shared-user or inquiry data. The RF card and clear-all codes call the
 * navigator directly. The navigator exists only after a successful history response, and onCreate
 * resets the push counter each time the fragment is created.
 */
package com.lansabex.hms.iotdoorlock.ui.notification;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import notification.list.NotificationAdapter;
import notification.list.NotificationListNavigator;
import notification.list.NotificationListViewModel;

import app.databinding.RecyclerBinding;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.notification.EventHistVO;
import com.lansabex.hms.iotdoorlock.network.models.notification.NotificationHistoryResponse;

import listener.ItemClickListener;

public class NotificationListFragment extends BaseFragment implements View.OnClickListener, ItemClickListener {

    public RecyclerBinding binding;
    public View rootView;
    public NotificationAdapter adapter;
    public ConstraintLayout noNotificationLayout;
    public NotificationListViewModel viewModel;
    public NotificationListNavigator navigator;

    /**
     * Read in onCreate to build the view model, so it must be set by then.
     */
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Runs 100 ms after view creation. A failure in setBackArrowIcon is caught, so the colours and
     * title set before it stay applied.
     */
    private void setupToolbar() {
        setStatusBarColor(R.color.color_white);
        setToolbarBackground(R.color.color_white);
        setHomeTitleResource(R.string.notification_title);

        try {
            setBackArrowIcon();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each successful response creates a new navigator and replaces the cached history. A failed
     * response shows its message in a dialog and leaves the list unchanged.
     */
    private void handleHistory(NotificationHistoryResponse response) {
        if (response != null && response.getResult()) {
            navigator = new NotificationListNavigator(viewModel, this);
            viewModel.eventHistories = response.getHistoryVOList();
            adapter.updateEvents(viewModel.eventHistories, noNotificationLayout);
        } else
            showErrorDialog(response.getMessage(), response.getErrorMessage());
    }

    /**
     * Resetting signedIn first stops a repeat navigation. Popping up to nav_notificationList
     * inclusively swaps this screen for a fresh copy with the same arguments.
     */
    private void handleNavigation(Boolean signedIn) {
        if (signedIn) {
            viewModel.signedIn.setValue(false);
            NavHostFragment.findNavController(this).navigate(
                    R.id.nav_notificationList, getArguments(), new NavOptions.Builder()
                            .setPopUpTo(R.id.nav_notificationList, true)
                            .build()
            );
        }
    }

    /**
     * The event is cleared after handling so a re-attached observer does not report the same
     * Throwable twice.
     */
    private void showError(Throwable error) {
        if (error != null) {
            handleError(error);
            viewModel.errorEvent.setValue(null);
        }
    }

    /**
     * Depends on navigator, which is set only after a successful history response; the entry
     * itself is not read.
     */
    public final void handleClearAll(EventHistVO vo) {
        navigator.navigateToNoticeList();
    }

    public final void setupList() {
        // The adapter starts with whatever eventHistories the view model already holds;
        // handleHistory later passes it the loaded entries.
        adapter = new NotificationAdapter(getContext(), viewModel.eventHistories, viewModel.session, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // This manager replaces the one set just above and is the one the list uses.
        LinearLayoutManager listManager = new LinearLayoutManager(getActivity());
        listManager.setSmoothScrollbarEnabled(true);
        binding.recyclerView.setLayoutManager(listManager);
        binding.recyclerView.setAdapter(adapter);

        viewModel.notificationHistory.observe(getViewLifecycleOwner(), this::handleHistory);
        viewModel.signedIn.observe(getViewLifecycleOwner(), this::handleNavigation);
        viewModel.errorEvent.observe(getViewLifecycleOwner(), this::showError);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(NotificationListViewModel.class);
        // The push counter is reset once per fragment creation, not on every resume.
        connectionHelper.resetPushCount();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_list, container, false);
        binding.setViewModel(viewModel);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the history on each resume; the result reaches handleHistory through the
        // observer set in setupList.
        viewModel.loadNotificationHistory();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            // The Handler posts to the main thread's looper; any exception while posting is only
            // printed.
            new Handler().postDelayed(this::setupToolbar, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }

        initNoNotificationView();
    }


    @Override
    public void onClick(View v) {
    }

    /**
     * Must run after onCreateView, since it reads rootView. It also sets up the list, so the empty
     * layout is found before the observers exist.
     */
    public final void initNoNotificationView() {
        noNotificationLayout = rootView.findViewById(R.id.noNotificationLayout);

        setupList();
    }

    /**
     * position indexes the adapter's current entries. Any exception is printed and the tap is
     * dropped, including an out-of-range position or a null navigator before the first successful
     * load. Example: msgCd "628_NUM" calls openTmpKeyList, which sets TMPKY_LIST and loads that
     * entry's device. A null code or an unlisted code does nothing.
     */
    @Override
    public void onItemClick(View v, int position) {

        try {
            EventHistVO vo = adapter.getEvents().get(position);

            if (vo.getMsgCd() != null) {
                // Called for every non-null code, before the switch, even when no case matches.
                navigator.observeResults();

                // check type
                switch (vo.getMsgCd()) {
                    // String switch cases match by equals, so codes must match exactly, including
                    // case.
                    case "S001":
                    case "626_FGP":
                    case "628_FGP":
                        openFgpList(vo);
                        break;

                    // TMP Key list
                    case "657":
                    case "626_NUM":
                    case "628_NUM":
                        openTmpKeyList(vo);
                        break;


                    // RF Cards List
                    case "626_RFC":
                    // Goes straight to the RF card list through the navigator, without setting
                    // notificationType or loading through the view model.
                    case "S009":
                        handleDeleteItem(vo);
                        break;

                    // Use Network Settings
                    case "632":
                    case "S007":
                        openNetworkSettings(vo);
                        break;

                    // Use Location Settings
                    case "S008":
                        openLocationSettings(vo);
                        break;


                    // access pending invitations of the doorlock
                    case "S002":
                    // Pending invitations load the device's shared users instead of its device
                    // info.
                    case "S003":
                        openPendingInvitations(vo);
                        break;


                    // Access Doorlock Shared User List
                    case "S004":
                    case "S005":
                    case "S006":
                        openSharedUserList(vo);
                        break;

                    // access Doorlock Settings
                    case "661_TRUE":
                    // All fourteen of these codes open doorlock settings.
                    case "661_FALSE":
                    case "662_TRUE":
                    case "662_FALSE":
                    case "638_TRUE":
                    case "638_FALSE":
                    case "663_FALSE":
                    case "663_TRUE":
                    case "664":
                    case "665_TRUE":
                    case "665_FALSE":
                    case "903":
                    case "904_SUCC":
                    case "904_FAIL":
                        openDoorlockSettings(vo);
                        break;

                    // Use Inquiry Detail
                    case "A001":
                        // Keyed by querySeq rather than device id, so no empty check applies.
                        openInquiryDetail(vo);
                        break;

                    // clearAll
                    case "A002":
                        // Clear-all opens the notice list instead of loading anything.
                        handleClearAll(vo);
                        break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the destination, then requests device info. TextUtils.isEmpty is true for both null and
     * "", so a missing device id leaves both untouched; the open methods below follow the same
     * pattern.
     */
    public final void openDoorlockSettings(EventHistVO vo) {
        if (!TextUtils.isEmpty(vo.getDeviceId())) {
            viewModel.notificationType = NotificationDestination.DOORLOCK_SETTINGS;
            viewModel.loadDeviceInfo(vo.getDeviceId());
        }
    }

    public final void openFgpList(EventHistVO vo) {
        if (!TextUtils.isEmpty(vo.getDeviceId())) {
            viewModel.notificationType = NotificationDestination.FGP_LIST;
            viewModel.loadDeviceInfo(vo.getDeviceId());
        }
    }

    /**
     * Unlike the device-based handlers, this one has no guard and always sets the destination and
     * calls loadInquiry.
     */
    public final void openInquiryDetail(EventHistVO vo) {
        viewModel.notificationType = NotificationDestination.INQ_DETAIL;
        viewModel.loadInquiry(vo.getQuerySeq());
    }

    public final void openLocationSettings(EventHistVO vo) {
        if (!TextUtils.isEmpty(vo.getDeviceId())) {
            viewModel.notificationType = NotificationDestination.LOCATION_SETTING;
            viewModel.loadDeviceInfo(vo.getDeviceId());
        }
    }

    public final void openNetworkSettings(EventHistVO vo) {
        if (!TextUtils.isEmpty(vo.getDeviceId())) {
            viewModel.notificationType = NotificationDestination.NETWORK_SETTING;
            viewModel.loadDeviceInfo(vo.getDeviceId());
        }
    }

    public final void openPendingInvitations(EventHistVO vo) {
        if (!TextUtils.isEmpty(vo.getDeviceId())) {
            viewModel.notificationType = NotificationDestination.PENDING_INVT_LIST;
            // Requests the shared users rather than device info, unlike the other device-based
            // handlers.
            viewModel.loadSharedUsers(vo.getDeviceId());
        }
    }

    public final void openSharedUserList(EventHistVO vo) {
        if (!TextUtils.isEmpty(vo.getDeviceId())) {
            viewModel.notificationType = NotificationDestination.SHARED_USR_LIST;
            viewModel.loadDeviceInfo(vo.getDeviceId());
        }
    }

    public final void openTmpKeyList(EventHistVO vo) {
        if (!TextUtils.isEmpty(vo.getDeviceId())) {
            viewModel.notificationType = NotificationDestination.TMPKY_LIST;
            viewModel.loadDeviceInfo(vo.getDeviceId());
        }
    }

    /**
     * A null or empty device id makes the tap do nothing; otherwise the navigator opens the RF
     * card list for that device.
     */
    public final void handleDeleteItem(EventHistVO vo) {
        if (!TextUtils.isEmpty(vo.getDeviceId()))
            navigator.navigateToRfCardList(vo.getDeviceId());
    }
}

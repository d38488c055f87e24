/*
 * Shows the member's door locks in a list and reacts to results that the view model publishes as
 * LiveData. onCreate builds the view model and onCreateView binds the layout to it. onViewCreated
 * then wires the adapter and the observers, whose handlers update the list, menu, dialogs and
 * HomeActivity. Each onStart requests the menu tree, user info and the list, and a receiver that
 * lives from onStart to onStop asks for the list again on device updates. Choosing a model asks
 * for the manual list, and openManual opens the matching PDF; the URL and product id it stores are
 * reused by the permission result for code 5241.
 */
package com.lansabex.hms.iotdoorlock.ui.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.ListBinding;
import app.devicelist.DeviceViewModel;
import app.doorlock2.AppConfig;
import app.doorlock2.CommonUtil;
import app.doorlock2.SnackbarHelper;
import log.Logger;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.GetDoorLockListResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetMenuTreeResponse;
import com.lansabex.hms.iotdoorlock.network.models.manual.GetManualResponse;
import com.lansabex.hms.iotdoorlock.network.models.manual.Manual;
import com.lansabex.hms.iotdoorlock.ui.HomeActivity;
import ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Shows the member's door locks, opens the manual for a selected model, and refreshes on
 * device-update broadcasts while between onStart and onStop.
 */
public class DeviceFragment extends BaseFragment implements View.OnClickListener,
        DeviceListAdapter.ModelSelectionListener {
    /**
     * Tag passed to Logger for every error and message this fragment logs.
     */
    public static String TAG = "DeviceFragment";
    public MenuItem favouriteMenuItem;
    public View rootView;
    public ListBinding binding;
    public ViewModelProvider.Factory viewModelFactory;
    public DeviceViewModel viewModel;
    public DeviceListAdapter adapter;
    /**
     * openManual writes manualUrl and productId, and onRequestPermissionsResult reads them back;
     * homeId and zoneId are passed unchanged to every door lock list request.
     */
    public String manualUrl, productId, selectedModelId,homeId, zoneId;

    public BroadcastReceiver deviceReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in onCreateView because the binding made there needs the view
        // model at once.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(DeviceViewModel.class);
        // An empty model id makes openManual skip the search and show the not-available message.
        selectedModelId = "";
    }

    /**
     * A new receiver is created on every onStart and is paired with unregisterDeviceReceiver in onStop. A
     * failed registration is only logged.
     */
    public final void registerDeviceReceiver(){
        deviceReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // Every device-update broadcast refetches the list with the same arguments as onStart.
                viewModel.getMemberDoorLockList("A",homeId,zoneId);
            }
        };
        try{
            // Without an attached context the receiver is created but not registered.
            if(getContext() != null)
                getContext().registerReceiver(deviceReceiver, new IntentFilter(connectionHelper.getDoorlockStatusRegisterAction()));
        }catch (Exception ex){
            Logger.tag(TAG).error(ex);
        }
    }

    /**
     * Called from onViewCreated, once the binding from onCreateView exists.
     */
    public final void setupViews() {
        observeViewModel();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_device_list, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                   @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, since the fragment manager attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_list, container, false);
        binding.setItems(viewModel);
        rootView = binding.getRoot();
        return rootView;
    }

    public final void openAddDeviceByCode(View view) {
        try {
            // Pops back to nav_device without removing it, so Back from the code screen returns to
            // this list; any failure, such as a null view, is only printed.
            Navigation.findNavController(view)
                    .navigate(R.id
                            .addDeviceByCodeFragment, null, new NavOptions.Builder()
                            .setPopUpTo(R.id.nav_device, false)
                            .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void openAddDeviceManual() {
        // Resets the shared add-device step counter each time the add flow is entered.
        AppConfig.addDeviceStep = 0;
        try {
            Bundle params1 = new Bundle();
            // Tells the destination that the flow was started from this list.
            params1.putString("source_fragment", "source_screen_device_list");
            NavHostFragment.findNavController(this).navigate(R.id
                    .action_nav_device_to_acceptLocationFragment, params1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void openFavouriteDeviceList() {
        try {
            Bundle params = new Bundle();
            // The list is cast to ArrayList so it can go into the Bundle; a failing cast or a
            // missing view is caught and only printed.
            params.putParcelableArrayList("DOOR_LOCK_DATA", (ArrayList<? extends Parcelable>) viewModel.doorLocks);
            Navigation.findNavController(Objects.requireNonNull(getView())).navigate(R.id
                    .action_nav_device_to_favouriteDeviceListFragment, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void savePendingDevices(){
        try{
            // Each stored report goes through rejectParallelSession, and then the store is
            // replaced with an empty list so each report is sent once. If a call throws, the reset
            // is skipped and the reports stay for the next successful list load.
            List<Map<String,String>> devices = SmartDoorApplication.modelNotAvailableReports;
            if(devices != null){
                for (int i = 0; i < devices.size(); i++) {
                    viewModel.rejectParallelSession(viewModel.apiClient,viewModel.disposables,viewModel.session,devices.get(i));
                }
            }
            SmartDoorApplication.modelNotAvailableReports = new ArrayList<>();
        }catch (Exception e){
            Logger.tag(TAG).error(e);
        }
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the two add actions return true; the favourites action breaks out, and the method
        // then returns false.
        switch (item.getItemId()){
            case R.id.action_fav_device:
                openFavouriteDeviceList();
                break;
            case R.id.action_add_device_by_invite:
                openAddDeviceByCode(getView());
                return true;
            case R.id.action_add_device_manual:
                // Handle add device manual here
                openAddDeviceManual();
                return true;
        }
        return false;
    }

    /**
     * Callback from the permission alert: confirming opens the add flow directly, and cancelling
     * does nothing.
     */
    private void onMandatoryPermissionConfirmed(boolean isConfirmed){
        if (isConfirmed) {
            openAddDeviceManual();
        }
    }

    private void scrollToPositionIfNeeded(LinearLayoutManager layoutManager, int position) {
        // Scrolls when the item is at or past the last fully visible row. Example: if row 3 is the
        // last fully visible row, position 5 or 3 scrolls and position 2 does not. If no row is
        // fully visible, the layout manager reports -1, so any position scrolls.
        if (layoutManager.findLastCompletelyVisibleItemPosition() <= position) {
            binding.recyclerView.smoothScrollToPosition(position);
        }
    }

    public final void updateDeviceList(GetDoorLockListResponse response) {
        // The sorted list replaces viewModel.doorLocks, which the count text and the favourites
        // screen then read.
        viewModel.doorLocks = CommonUtil.sortDoorlocksByFavorite(viewModel.session.getMemberId(),response.getDoorlockVOList());
        try {
            boolean isSingle = viewModel.doorLocks.size() == 1;
            // One lock picks the singular string; any other count, zero included, picks the plural
            // one, with the count formatted in.
            viewModel.deviceCountText.set(getString(isSingle ? R.string.device_list_no_of_device_one_text : R.string.device_list_no_of_device_text, viewModel.doorLocks.size()));
            ((HomeActivity) getActivity()).updateDeviceListCount(viewModel.doorLocks.size());

        } catch (Exception e) {
            // A failure in the count text or the HomeActivity cast is only printed, and the
            // adapter below is still refreshed.
            e.printStackTrace();
        }
        adapter.setData(viewModel.doorLocks,viewModel.session);
        adapter.notifyDataSetChanged();
        // With no locks, the empty-state layout shows, the title hides but keeps its space, and
        // the list is removed from the layout.
        binding.includedLayout.getRoot().setVisibility(viewModel.doorLocks.size() > 0 ? View.GONE : View.VISIBLE);
        binding.titleText.setVisibility(viewModel.doorLocks.size() > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.recyclerView.setVisibility(viewModel.doorLocks.size() > 0 ? View.VISIBLE : View.GONE);
        // The favourite item stays null until onPrepareOptionsMenu has run.
        if(favouriteMenuItem != null){
            favouriteMenuItem.setVisible(viewModel.doorLocks.size() > 0);
        }
    }

    private void handleDoorLockList(GetDoorLockListResponse response){
        // A null response is treated as a network failure; a null or false result shows the
        // server's messages.
        if (response != null) {
            if (response.getResult() != null && response.getResult()) {
                updateDeviceList(response);
                // Pending reports are flushed only after a successful list load.
                savePendingDevices();
            } else {
                Logger.tag(TAG).log("get door lock list response false");
                showErrorDialog(response.getMessage(), response.getErrorMessage());
            }
        } else {
            showNetworkErrorDialog("");
        }
    }

    private void navigateToDeviceList(Boolean isSignedIn){
        if (isSignedIn) {
            // we are navigating to a new listing screen
            viewModel.signedIn.setValue(false);
            // Replaces this screen with a new nav_device instance that gets the same arguments,
            // popping the current one.
            NavHostFragment.findNavController(DeviceFragment.this).navigate(R.id
                    .nav_device, getArguments(), new NavOptions.Builder()
                    .setPopUpTo(R.id.nav_device, true)
                    .build());
        }
    }

    private void handleErrorEvent(Throwable throwable){
        if (throwable != null) {
            try {
                handleError(throwable);
                // Cleared after handling so a newly attached observer does not replay the same
                // error; the null this posts is ignored by the check above.
                viewModel.errorEvent.setValue(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void handleMenuTree(GetMenuTreeResponse menuTreeResponse){
        // Only a successful menu tree is passed to HomeActivity; a failed one is ignored here.
        if (menuTreeResponse != null && menuTreeResponse.getResult()) {
            ((HomeActivity) getActivity()).onMenuLoaded(menuTreeResponse, false);
        }
    }

    private void handleManualResponse(GetManualResponse response){
        if (response != null) {
            openManual(response);
        }
    }

    private void handleUserInfoLoaded(Boolean loaded){
        if (loaded) {
            ((HomeActivity) getActivity()).onUserInfoLoaded(viewModel.userInfo);
        }
    }

    public final void openManual(GetManualResponse manualResponse) {
        // A null or false result shows the server's error dialog instead.
        if (manualResponse.getResult() != null && manualResponse.getResult()) {
            boolean added = false;
            if (!TextUtils.isEmpty(selectedModelId)) {
                // Takes the first manual that belongs to the member's devices and matches the
                // selected model; the loop stops there whatever happens with that manual.
                for (Iterator<Manual> manualIterator = manualResponse.getManualList().iterator(); manualIterator.hasNext(); ) {
                    Manual manual = manualIterator.next();
                    if (manual.getMyDeviceYn().equals("Y") && manual.getModelId().equals(selectedModelId)) {
                        try {
                            // Kept in fields so that the handler for permission code 5241 can open
                            // the same manual later.
                            manualUrl = manual.getManualUrl();
                            productId = manual.getProductId();
                            if (!TextUtils.isEmpty(manualUrl) && URLUtil.isValidUrl(manualUrl)) {
                                Intent i = new Intent(Intent.ACTION_VIEW);
                                i.setType("application/pdf");
                                Intent intent;
                                // The query only checks whether any activity can view PDFs; in
                                // both branches the intent that is started carries the URL with
                                // the PDF type.
                                if (getContext().getPackageManager().queryIntentActivities(i, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                                    intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setDataAndType(Uri.parse(manualUrl), "application/pdf");
                                } else {
                                    intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(Uri.parse(manualUrl), "application/pdf");
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                }
                                startActivity(intent);
                                // Only a started PDF viewer counts as shown.
                                added = true;
                            } else {
                                // An empty or invalid URL opens the product list page instead.
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/doorlock/product/list"));
                                startActivity(intent);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                }
            }
            // Also shown after falling back to the product list page or on an error
            if (!added) {
                SnackbarHelper.showSnackbarText(rootView, getString(R.string.msg_manual_not_available));
            }

        } else {
            this.showErrorDialog(manualResponse.getMessage(), manualResponse.getErrorMessage());
        }
    }

    public final void observeViewModel() {
        // The adapter's scroll callback below captures this same layout manager.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter calls back with a position to scroll to, and, through this fragment as
        // listener, with a chosen model id.
        adapter = new DeviceListAdapter(position -> {
            scrollToPositionIfNeeded(linearLayoutManager, position);
        },this);

        binding.recyclerView.setAdapter(adapter);

        // Observers are bound to getViewLifecycleOwner() and are added again each time onViewCreated builds a new view.
        viewModel.doorLockListResult.observe(getViewLifecycleOwner(),this::handleDoorLockList);

        viewModel.signedIn.observe(getViewLifecycleOwner(),this::navigateToDeviceList);

        viewModel.errorEvent.observe(getViewLifecycleOwner(), this::handleErrorEvent);

        viewModel.menuTreeResult.observe(getViewLifecycleOwner(),this::handleMenuTree);

        viewModel.manualResult.observe(getViewLifecycleOwner(),this::handleManualResponse);

        viewModel.userInfoLoaded.observe(getViewLifecycleOwner(),this::handleUserInfoLoaded);

    }

    public final void unregisterDeviceReceiver(){
        try{
            // The null check covers an onStop that comes before any receiver was made; an
            // unregister failure, such as for a receiver that was never registered, is only
            // logged.
            if(deviceReceiver != null && getContext() != null){
                getContext().unregisterReceiver(deviceReceiver);
            }
        }catch (Exception ex){
            Logger.tag(TAG).error(ex);
        }
    }


    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // Hidden each time the menu is prepared; updateDeviceList shows it when there is at least
        // one lock.
        favouriteMenuItem = menu.findItem(R.id.action_fav_device).setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 5643) {
            // Code 5643 guards the add-device flow: granted opens it, and denied shows an alert
            // whose confirm button opens it anyway through onMandatoryPermissionConfirmed.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openAddDeviceManual();
            } else {
                showAlertDialog(getContext(), "", getString(R.string.mandatory_permission_for_door_add), getString(R.string.confirm),
                        getString(R.string.cancel), this::onMandatoryPermissionConfirmed);
            }
        } else if (requestCode == 5241) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent;
                // Code 5241 reuses the URL and product id that openManual stored; a blank value
                // after trimming or an invalid URL opens the product list page.
                if (CommonUtil.toTrimmedString(manualUrl).equals("")
                        || CommonUtil.toTrimmedString(productId).equals("")
                        || !URLUtil.isValidUrl(manualUrl)) {
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://vendor.example/doorlock/product/list"));
                } else {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setType("application/pdf");
                    if (getContext().getPackageManager().queryIntentActivities(i, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                        intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setDataAndType(Uri.parse(manualUrl), "application/pdf");
                    } else {
                        intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.parse(manualUrl), "application/pdf");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                }
                startActivity(intent);
            }

        } else
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onStart() {
        super.onStart();
        ((BaseActivity) getActivity()).showMenuIcon();
        // Menu tree, user info and the device list are fetched again every time onStart runs, before
        // the receiver is registered.
        viewModel.getMenuTree(viewModel.apiClient, viewModel.disposables, viewModel.session, viewModel.prefs);
        viewModel.getUserInfo(viewModel.apiClient, viewModel.disposables, viewModel.session, viewModel.prefs, false);
        viewModel.getMemberDoorLockList("A",homeId,zoneId);
        // Registered last and unregistered in onStop, so device broadcasts trigger refetches only
        // while the fragment is started.
        registerDeviceReceiver();
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterDeviceReceiver();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clicks on the empty-state layout go to onClick, which handles the add button and the
        // invited button.
        binding.includedLayout.setClickListener(this);
        try {
            this.setStatusBarColor(R.color.color_white);
            this.setToolbarBackground(R.color.color_white);
            this.setHomeTitleResource(R.string.device_list_screen_title);
            setHasOptionsMenu(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the binding exists and while getViewLifecycleOwner is valid, which the
        // observers need.
        setupViews();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addDeviceBtn:
                openAddDeviceManual();
                break;
            case R.id.imInvitedTv:
                openAddDeviceByCode(v);
                break;

        }
    }

    @Override
    public void onModelSelected(String modelId) {
        // Stored before the request, because openManual reads it when the manual list arrives
        // through manualResult.
        this.selectedModelId = modelId;
        viewModel.getManualList(viewModel.apiClient, viewModel.disposables, viewModel.session, viewModel.prefs);
    }
}

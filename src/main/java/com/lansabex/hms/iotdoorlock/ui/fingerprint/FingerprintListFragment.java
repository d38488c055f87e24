/*
 * Lists the fingerprint keys of one door lock device, using DoorLockKeysViewModel for the fetch
 * and for the state read from arguments. Tapping an item opens the detail screen with that PinInfo
 * and the device id. The add menu item and the add buttons go to the fingerprint intro screen
 * after resetting the timeout flag. The menu path caps the count at a per-product maximum, and the
 * button path refuses DP series models. When the arguments mark a successful registration,
 * onCreate forwards straight to the detail screen.
 */
package com.lansabex.hms.iotdoorlock.ui.fingerprint;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.SmartDoorApplication;
import app.adapter.FingerprintListAdapter;
import fingerprint.FingerprintListFragmentArgs;
import app.databinding.FingerprintBinding;
import app.doorlock.list.DoorSeries;
import app.doorlock.keys.DoorLockKeysViewModel;
import app.doorlock2.AppConfig;
import app.doorlock2.CommonUtil;
import log.Logger;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.GetDoorLockKeysResponse;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.PinInfo;
import com.lansabex.hms.iotdoorlock.ui.HomeActivity;

import dagger.android.support.AndroidSupportInjection;

import listener.ItemClickListener;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

public class FingerprintListFragment extends BaseFragment implements ItemClickListener, View.OnClickListener {

    public ViewModelProvider.Factory viewModelFactory;

    public FingerprintBinding binding;
    public DoorLockKeysViewModel viewModel;
    public Map<String, Object> productInfo;
    /**
     * Per-product limit from product info, with 50 passed as the fallback, checked before allowing
     * another add from the menu.
     */
    public int maxFingerprintCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // requireNonNull throws if the fragment has no arguments, so this screen cannot open
        // without them.
        String deviceId = FingerprintListFragmentArgs.fromBundle(Objects.requireNonNull(bundle)).getDeviceId();
        viewModel = new ViewModelProvider(this, viewModelFactory).get(DoorLockKeysViewModel.class);
        // Must run before getProductInfo below, because it sets keyFilter from the "productId"
        // argument.
        readArguments();
        viewModel.setDeviceId(deviceId);
        // isRefreshing holds "is_from_reg_fgp_success"; when true this screen immediately
        // navigates on to the detail screen with the same arguments.
        if (viewModel.isRefreshing) {
            NavHostFragment.findNavController(this)
                    .navigate(R.id.action_fingerprintListFragment_to_fingerprintDetailFragment, getArguments());
        }
        productInfo = SmartDoorApplication.getProductInfo(viewModel.keyFilter);
        maxFingerprintCount = CommonUtil.toIntOrDefault(productInfo.get(AppConfig.MAX_FINGERPRINT_COUNT), 50);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_fingerprint, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fingerprint_list, container, false);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        View view = binding.getRoot();
        // Called each time the view is created, so returning to this screen fetches the list
        // again.
        viewModel.fetchDoorLockKeys();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setClickListener(this);
        binding.fingerprintNoInclude.setClickListener(this);
        setupViews();
    }

    @Override
    public void onAttach(Context context) {
        // Injection fills viewModelFactory, which onCreate needs to build the ViewModel.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add_fingerprint) {
            // isLoading holds the "SET_REG_FINGERPRINT" flag read in readArguments; when it is
            // false the not-supported dialog is shown.
            if (viewModel.isLoading.get()) {
                ArrayList<PinInfo> pinInfoList = viewModel.pinInfos.getValue();
                if (pinInfoList != null) {
                    // With a maximum of 50, a list of 49 entries allows the add, while 50 shows
                    // the dialog with 50 formatted into the message. A null list does nothing, but
                    // the item is still reported as handled.
                    if (pinInfoList.size() < maxFingerprintCount) {
                        if (getArguments() != null) {
                            // The fragment's own arguments bundle is changed in place and then
                            // passed on, so the flag also stays false here.
                            getArguments().putBoolean("is_fgp_session_timeout", false);
                            NavHostFragment.findNavController(this)
                                    .navigate(R.id.action_fingerprintListFragment_to_fingerprintFragment, getArguments());
                        }
                    } else {
                        showAlertDialog(getActivity(), "", String.format(getString(R.string.max_fingerprint_parm), maxFingerprintCount), getString(R.string.ok),
                                "", FingerprintListFragment::onMaxCountConfirmed);
                    }
                }
            } else {
                showAlertDialog(getActivity(), "", getString(R.string.fingerprint_not_supported), getString(R.string.ok), "", FingerprintListFragment::onNotSupportedConfirmed);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(View v, int position) {
        Logger.debug("Item clicked %d", position);
        try {
            // The item's PinInfo and the device id are written into this fragment's arguments
            // bundle, which is then used for navigation. Any exception, such as a stale position,
            // is printed and the click does nothing.
            PinInfo pinInfo = viewModel.pinInfos.getValue().get(position);
            Bundle bundle = getArguments();
            bundle.putParcelable("pinInfo", pinInfo);
            bundle.putString("deviceId", viewModel.getDeviceId());
            Navigation.findNavController(v).navigate(R.id.action_fingerprintListFragment_to_fingerprintDetailFragment, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addFGPBtn:

                // Reached from both the main layout and the empty-state include, since both get
                // this listener; DP series products, matched by keyFilter, get a not-supported
                // dialog.
                if (DoorSeries.DP_SERIES.containsModel(viewModel.keyFilter)
                        || DoorSeries.DP_SERIES_EN.containsModel(viewModel.keyFilter)) {
                    showAlertDialog(getActivity(), "", getString(R.string.fingerprint_not_supported), getString(R.string.ok),
                            "", FingerprintListFragment::onAddNotSupportedConfirmed);
                } else {
                    if (getArguments() != null) {
                        getArguments().putBoolean("is_fgp_session_timeout", false);
                        NavHostFragment.findNavController(this)
                                .navigate(R.id.action_fingerprintListFragment_to_fingerprintFragment, getArguments());
                    }
                }

                break;
        }
    }

    /**
     * These dialog and navigation callbacks do nothing, so dismissing the dialog is the only
     * effect.
     */
    private static void onAddNotSupportedConfirmed(boolean value) {
    }

    private static void onMaxCountConfirmed(boolean value) {
    }

    private static void onNotSupportedConfirmed(boolean value) {
    }

    private static void onNavigationClicked(View v) {
    }

    public final void readArguments() {
        try {
            if (getArguments() != null) {
                viewModel.keyFilter = getArguments().getString("productId");
                viewModel.isRefreshing = getArguments().getBoolean("is_from_reg_fgp_success", false);
                // isSorted is computed from "selected_model_type" and passed to the list adapter.
                viewModel.isSorted = viewModel.appPreferences.isSupportedDevice(getArguments().getString("selected_model_type", ""));
                // Only the integer value 1 counts as true; a missing key reads as 0.
                viewModel.isLoading.set(getArguments().getInt("SET_REG_FINGERPRINT", 0) == 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupViews() {
        setStatusBarColor(R.color.color_white);
        setToolbarBackground(R.color.color_white);
        if (viewModel.isRefreshing) {
            ((HomeActivity)getActivity()).getToolbar().setNavigationOnClickListener(v -> onNavigationClicked(v));
        }
        setHomeTitleResource(R.string.fingerprint_manage_title);
        // The add menu only appears when the "SET_REG_FINGERPRINT" flag is set.
        setHasOptionsMenu(viewModel.isLoading.get());

        setupRecyclerView();
        viewModel.signedIn.observe(getViewLifecycleOwner(), aBoolean -> reloadFragment(aBoolean));
        viewModel.errorEvent.observe(getViewLifecycleOwner(), throwable -> onErrorEvent(throwable));
        viewModel.keysResponse.observe(getViewLifecycleOwner(), response -> handlePinList(response));
        // The empty-list message includes the same maximum count, computed again from product info
        // with the same fallback of 50.
        viewModel.errorMessage.setValue(String.format(getString(R.string.msg_no_fingerprint_parm),
                CommonUtil.toIntOrDefault(productInfo.get(AppConfig.MAX_FINGERPRINT_COUNT), 50)));
    }

    public final void setupRecyclerView() {
        binding.fingerprintList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the list value as it stands now, so a new list is only shown after this
        // method is called again.
        binding.fingerprintList.setAdapter(new FingerprintListAdapter(getActivity(),
                viewModel.pinInfos.getValue(), this, viewModel.appPreferences,
                viewModel.retrofitClient, viewModel.disposables, viewModel.isSorted));
    }

    private void reloadFragment(Boolean reload) {
        if (reload) {
            viewModel.signedIn.setValue(false);

            NavController navController = NavHostFragment.findNavController(this);
            // popUpTo inclusive replaces this instance with a new one built from the same
            // arguments.
            NavOptions options = new NavOptions.Builder().setPopUpTo(R.id.fingerprintListFragment, true).build();
            navController.navigate(R.id.fingerprintListFragment, getArguments(), options);
        }
    }

    private void onErrorEvent(Throwable throwable) {
        if (throwable != null) {
            handleError(throwable);
            // Clearing the event keeps LiveData from replaying the same error to a later observer.
            viewModel.errorEvent.setValue(null);
        }
    }

    private void handlePinList(GetDoorLockKeysResponse response) {
        if (response != null && response.getResult()) {
            // A successful but empty list shows the empty-state include, which this method never
            // hides again; otherwise a non-empty state rebuilds the adapter with the latest list.
            if (viewModel.pinInfos.getValue() != null && viewModel.pinInfos.getValue().isEmpty()) {
                binding.fingerprintNoInclude.getRoot().setVisibility(View.VISIBLE);
            } else if (!viewModel.isEmpty.get()) {
                setupRecyclerView();
            }
        }
    }
}

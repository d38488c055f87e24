/*
 * Lets the user pick which device an inquiry is about before the inquiry form opens. It shows the
 * user's door locks sorted by favorite, and a list of device models loaded on each resume. Tapping
 * a lock passes its id, model and name, and tapping a model passes only the model id. The confirm
 * button passes empty values. Each path sends the category code and source from this screen's
 * arguments, under the keys CreateInquireFragment reads. onViewCreated sets up the toolbar, reads
 * the arguments, then binds observers and requests the door lock list.
 */
package com.lansabex.hms.iotdoorlock.ui.help.createinquire;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.DeviceModelAdapter;
import adapter.DoorLockAdapter;
import app.databinding.SelectionBinding;
import app.doorlock2.CommonUtil;
import listener.ItemClickListener;
import log.Logger;
import ui.base.BaseActivity;
import app.support.DeviceListViewModel;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.DeviceModel;
import com.lansabex.hms.iotdoorlock.network.models.DeviceModelResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetDoorLockListResponse;
import com.lansabex.hms.iotdoorlock.ui.HomeActivity;

import java.util.ArrayList;

public class SelectDeviceModelFragment extends BaseFragment implements ItemClickListener, View.OnClickListener {

    public static String logTag = "SelectDeviceModelFragment";
    public SelectionBinding binding;

    public DoorLockAdapter doorLockAdapter;
    public DeviceModelAdapter modelAdapter;
    public View rootView;
    public DeviceListViewModel viewModel;
    public String categoryCode;
    public ArrayList<DeviceModel> deviceModels;
    public String deviceCategory;
    public String deviceSource;
    /**
     * Passed through unchanged to the inquiry form, which uses it as the destination to pop back
     * to after a successful submit.
     */
    public int source;
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(DeviceListViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_device_model, container, false);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        rootView = binding.getRoot();
        return rootView;
    }

    /**
     * The lists stay hidden until a non-empty door lock list arrives. The adapter is attached
     * before observing, so onDoorLockListLoaded can fill it.
     */
    public final void bindObservers() {
        binding.primaryList.setVisibility(View.GONE);
        binding.titleView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.GONE);
        binding.primaryList.setLayoutManager(new LinearLayoutManager(getActivity()));
        doorLockAdapter = new DoorLockAdapter((view, position) -> onDoorLockClick(view, position));
        binding.primaryList.setAdapter(doorLockAdapter);

        viewModel.doorLockResponse.observe(getViewLifecycleOwner(), this::onDoorLockListLoaded);

        viewModel.reloadEvent.observe(getViewLifecycleOwner(), this::onRefreshRequested);

        viewModel.errorEvent.observe(getViewLifecycleOwner(), this::onErrorReceived);

        viewModel.deviceModelResponse.observe(getViewLifecycleOwner(), this::onDeviceModelsLoaded);

        binding.confirmButton.setOnClickListener(this::onNoModelClick);
    }

    public final void setupToolbar() {
        ((HomeActivity) getActivity()).setOptionEnabled(false);
        // Set custom toolbar
        ((BaseActivity) getActivity()).applyNavigationIcon(R.drawable.ic_back_arrow);
        setStatusBarColor(R.color.color_white);
        setToolbarBackground(R.color.color_white);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads models on every resume; the response is handled in onDeviceModelsLoaded.
        viewModel.loadDeviceModels("A", deviceCategory, deviceSource);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            setupToolbar();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Arguments are read before observers are bound, so categoryCode and source are set before
        // any click can navigate.
        readArguments();
        loadData();
    }

    public final void loadData() {
        bindObservers();
        viewModel.loadDoorLockList();
    }

    @SuppressWarnings("ConstantConditions")
    private void onErrorReceived(Throwable error) {
        if (error != null) {
            handleError(error);
            // Setting errorEvent to null consumes the error so it is not handled twice.
            viewModel.errorEvent.setValue(null);

        }
    }

    /**
     * Submits no device: id, model and name are all empty strings.
     */
    private void onNoModelClick(View view) {
        navigateWithDevice("", "", "");
    }

    @SuppressWarnings("unused")
    private void onDoorLockClick(View view, int position) {
        // position indexes viewModel.doorLocks, the same sorted list given to the adapter.
        navigateWithDevice(viewModel.doorLocks.get(position).getDeviceId(), viewModel.doorLocks.get(position).getModelId(), viewModel.doorLocks.get(position).getDeviceNm());

    }

    @SuppressWarnings("ConstantConditions")
    private void onDeviceModelsLoaded(DeviceModelResponse response) {
        // getResult() is unboxed here, so the response and its result must be non-null.
        if (response.getResult()) {
            // getModelList() must return an ArrayList for this cast; the list is kept for
            // onItemClick.
            deviceModels = (ArrayList<DeviceModel>) response.getModelList();
            modelAdapter = new DeviceModelAdapter(getActivity(), deviceModels, this, viewModel.repository);
            binding.secondaryList.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.secondaryList.setAdapter(modelAdapter);
        }
    }

    /**
     * Keys match those CreateInquireFragment reads when it loads its attachments.
     */
    public final void navigateWithDevice(String deviceId, String modelCode, String deviceName) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_BUNDLE_CREATE_INQUIRE_CTGRCD", categoryCode);
        bundle.putString("KEY_BUNDLE_CREATE_INQUIRE_DEVICE_ID", deviceId);
        bundle.putString("KEY_BUNDLE_CREATE_INQUIRE_DEVICE_NM", deviceName);
        bundle.putString("KEY_BUNDLE_CREATE_INQUIRE_DEVICE_MODEL", modelCode);
        bundle.putInt("KEY_BUNDLE_CREATE_INQUIRE_SOURCE", source);
        Navigation.findNavController(getView()).navigate(R.id.createInquireFragment, bundle);
    }

    @SuppressWarnings("ConstantConditions")
    private void onDoorLockListLoaded(GetDoorLockListResponse response) {

        if (response.getResult()) {

            // Sorted by favorites for the current member and stored in the view model so click
            // positions map to the same order.
            viewModel.doorLocks = CommonUtil.sortDoorlocksByFavorite(connectionHelper.getMemberId(), response.getDoorlockVOList());
            doorLockAdapter.setDoorLocks(viewModel.doorLocks, viewModel.repository);
            doorLockAdapter.notifyDataSetChanged();
            // An empty list leaves the lists and title hidden.
            if (viewModel.doorLocks.size() > 0) {
                binding.primaryList.setVisibility(View.VISIBLE);
                binding.titleView.setVisibility(View.VISIBLE);
                binding.secondaryList.setVisibility(View.VISIBLE);
                binding.emptyView.setVisibility(View.VISIBLE);
            }

        } else {
            Logger.tag(logTag).log("get door lock list response false");
        }
    }

    private void onRefreshRequested(Boolean refresh) {
        if (refresh) {
            viewModel.reloadEvent.setValue(false);
            // Navigates to itself with the same arguments and pops the old instance inclusively,
            // replacing it.
            NavHostFragment.findNavController(this).navigate(R.id.selectDeviceModelFragment,
                    getArguments(),
                    new NavOptions.Builder().
                            setPopUpTo(R.id.selectDeviceModelFragment,
                                    true).build());
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // A model click sends only the model id; device id and name stay empty.
        if (deviceModels != null && deviceModels.size() > 0) {
            navigateWithDevice("", deviceModels.get(position).getModelId(), "");
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    public final void readArguments() {

        if (getArguments() != null) {
            // Missing keys fall back to "" and 0.
            categoryCode = getArguments().getString("KEY_BUNDLE_CREATE_INQUIRE_CTGRCD", "");
            source = getArguments().getInt("KEY_BUNDLE_CREATE_INQUIRE_SOURCE", 0);
        }
    }

}

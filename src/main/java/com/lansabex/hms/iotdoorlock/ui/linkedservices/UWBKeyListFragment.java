/*
 * Lists the UWB key registrations of one device, taken from the "deviceId" argument. onCreateView
 * binds the layout to a UwbDeviceViewModel built from the Dagger-injected factory, asks it to
 * connect for that device, and observes uwbConnectResult. A successful response fills the
 * RecyclerView with PinInfo rows and a count, and a failed one shows an error dialog.
 */
package com.lansabex.hms.iotdoorlock.ui.linkedservices;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.UWBConnectResponse;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.PinInfo;

import app.databinding.ContactsBinding;

import app.uwb.UwbDeviceViewModel;
import app.uwb.UwbKeyListAdapter;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;

public class UWBKeyListFragment extends BaseFragment {
    /**
     * Filled by AndroidSupportInjection in onAttach, and must be set before onCreateView builds
     * the view model.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public ContactsBinding binding;
    public View rootView;
    public UwbDeviceViewModel viewModel;
    public String deviceId;
    public ArrayList<PinInfo> pinInfos;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, as dagger-android expects, so fields are ready
        // before the base class attaches.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                    Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uwb_key_list, container,
                false);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(UwbDeviceViewModel.class);
        binding.setContactsState(viewModel);
        rootView = binding.getRoot();

        // The request starts before the observer is added. LiveData still delivers the latest
        // value once observation begins.
        loadDeviceInfo();
        setupKeyListObserver();

        return rootView;
    }

    private void setupToolbar() {
        try {
            setStatusBarColor(R.color.color_white);
            setToolbarBackground(R.color.color_white);
            setBackArrowIcon();
            setHomeTitleText(getString(R.string.show_digital_key_reg_status));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The adapter calls this back, but a dialog appears only for the pair of a null view and
     * position -999. Every other call does nothing.
     */
    private void showNoUserDialog(View view, int position) {
        if (view == null && position == -999) {
            showAlertDialog(requireContext(), "",
                            getString(R.string.no_user_dialog_msg),
                            getString(R.string.confirm),
                            null,
                            null);
        }
    }

    public final void loadDeviceInfo() {
        // Without arguments no request is made, and the list stays unfilled.
        if (getArguments() != null) {
            deviceId = getArguments().getString("deviceId", "");
            viewModel.connectUwb(viewModel.repository, viewModel.subscriptions, connectionHelper, deviceId);
        }
    }

    public final void setupKeyListObserver() {
        try {
            // The toolbar is set 100 ms later through a Handler on the current thread's looper,
            // which is the main thread during onCreateView.
            new Handler().postDelayed(this::setupToolbar, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Bound to the view lifecycle, so updates stop when the view is destroyed and no stale
        // binding is touched.
        viewModel.uwbConnectResult.observe(getViewLifecycleOwner(), response -> bindPinInfos(response));
    }

    private void bindPinInfos(UWBConnectResponse response) {
        // A null response is ignored. Each successful emission replaces the count text and
        // installs a new adapter and layout manager.
        if (response != null) {
            if(response.getResult()) {
                pinInfos = response.getPinInfos();
                binding.emptyView.setText(String.format(getString(R.string.uwb_key_count), pinInfos.size()));

                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

                binding.recyclerView.setAdapter(new UwbKeyListAdapter(getActivity(), pinInfos, this::showNoUserDialog, connectionHelper));
            } else {
                showErrorDialog(
                        response.getMessage(),
                        response.getErrorMessage()
                );
            }
        }
    }
}

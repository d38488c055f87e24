/*
 * Shows the Wi-Fi network a door lock is connected to and starts the flow to move it to another
 * network. Arguments supply the SSID, signal strength, model id, name and connection flag to the
 * view model, and setupUi sets the toolbar and the Wi-Fi icon. A click on the change-network text
 * asks for confirmation, then proceedWithNetworkChange checks fine and coarse location permission
 * and requests both under code 5643 when either is missing. The permission result either retries
 * directly or, after a denial, shows a dialog whose confirm button retries. Once permissions (and
 * location service, when configured) are in place, the fragment's own arguments are marked as a
 * network change and passed to the add-network preparation screen.
 */
package com.lansabex.hms.iotdoorlock.ui.settings.network;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;

import app.doorlock2.AppConfig;
import app.doorlock2.LocationHelper;

import app.databinding.ListItemBindingBase;

import d.i.n.jh;
import javax.inject.Inject;

import app.network.NetworkControlViewModel;

import java.util.concurrent.atomic.AtomicBoolean;

public class NetworkControlFragment extends BaseFragment implements View.OnClickListener {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public NetworkControlViewModel networkViewModel;
    public ListItemBindingBase binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_network_control, container, false);
        networkViewModel = new ViewModelProvider(this, viewModelFactory).get(NetworkControlViewModel.class);
        // Use this fragment as the lifecycle owner of the binding
        binding.setLifecycleOwner(this);
        binding.setItem(networkViewModel);

        // The view model is initialized with the host activity before the view is returned.
        networkViewModel.initialize(getActivity());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set in onViewCreated, after the binding exists, so layout click bindings reach onClick.
        binding.setClickHandler(this);

        loadNetworkArguments();
        setupUi();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.changeNetworkTextView) {
            showChangeNetworkDialog();
        }
    }

    public final void loadNetworkArguments() {

        if (getArguments() != null) {

            String wifiName = getArguments().getString("DOORLOCK_CONNECTED_SSID");
            // Only an empty SSID is replaced: "" becomes "No SSID", while a null SSID stays null.
            if (wifiName != null && wifiName.isEmpty()) {
                wifiName = "No SSID";
            }

            networkViewModel.viewModelText.setValue(wifiName);
            // A missing strength reads as 0, and a missing connection flag defaults to true.
            networkViewModel.wifiStrength = getArguments().getInt("door_wifi_strength");
            networkViewModel.selectedModelId = getArguments().getString("selected_model_id");
            networkViewModel.doorlockName = getArguments().getString("DOORLOCK_NAME");
            networkViewModel.wifiConnected = getArguments().getBoolean("door_wifi_connected", true);
        }
    }

    public final void setupUi() {

        setStatusBarColor(R.color.color_white);
        setToolbarBackground(R.color.color_white);
        setHomeTitleResource(R.string.device_change_network_screen_title);

        // Runs after loadNetworkArguments in onViewCreated, so the view model already holds the
        // argument values when the icon is chosen.
        binding.iconView.setImageResource(networkViewModel.getWifiIconResource());
    }

    public final void showChangeNetworkDialog() {

        showAlertDialog(
                getActivity(),
                null,
                getString(R.string.network_change_wifi_change_network_alert_title),
                getString(R.string.network_change_wifi_alert_change_btn_text),
                getString(R.string.cancel),
                this::onChangeNetworkResult
        );
    }

    private void onChangeNetworkResult(boolean confirm) {

        if (confirm) {
            proceedWithNetworkChange();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 5643 is the code used in proceedWithNetworkChange. Only grantResults[0], the fine
        // location result, decides the outcome.
        if (requestCode == 5643) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                proceedWithNetworkChange();
            } else {
                // After a denial, confirming this dialog calls proceedWithNetworkChange again,
                // which requests the permissions again. The cycle repeats until permission is
                // granted or the user cancels.
                showAlertDialog(getContext(), "",
                        getString(R.string.mandatory_permission_for_door_add), getString(R.string.confirm), getString(R.string.cancel), this::onChangeDialogResult);
            }

        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void onChangeDialogResult(boolean yes) {

        if (yes) {
            proceedWithNetworkChange();
        }
    }

    public final void proceedWithNetworkChange() {

        // A detached fragment has no activity for permission checks or navigation, so it stops
        // here.
        if (getActivity() == null) {
            return;
        }

        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            // When the app is configured to require location service and it is off, the method
            // returns without navigating or showing anything.
            if (AppConfig.REQUIRE_LOCATION_SERVICE && !isLocationServiceEnabled()) {
                return;
            }

            try {

                // The fragment's own arguments bundle is changed in place and passed on; with no
                // arguments, nothing happens.
                Bundle bundle = getArguments();

                if (bundle != null) {

                    bundle.putBoolean("is_doorlock_network_change", true);
                    bundle.putBoolean("is_network_change_request", true);
                    bundle.putBoolean("is_re_register_required", false);
                    // The model id string is stored under "selected_model_type" as a Serializable
                    // value.
                    bundle.putSerializable("selected_model_type", networkViewModel.selectedModelId);
                    bundle.putString(jh.aADJ(), networkViewModel.doorlockName);
                    bundle.putString("source_fragment", "source_screen_network_control");

                    NavHostFragment.findNavController(NetworkControlFragment.this).navigate(R.id.action_networkControlFragment_to_doorlockAddNetworkPrepareFragment, bundle);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {

            String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            // The fragment's own requestPermissions is used, so the result arrives in this class's
            // onRequestPermissionsResult.
            requestPermissions(permissions, 5643);
        }
    }

    public final boolean isLocationServiceEnabled() {

        // An AtomicBoolean lets the method-reference callback write a value that this method then
        // reads.
        AtomicBoolean locationEnabled = new AtomicBoolean(false);

        if (getActivity() != null) {

            LocationHelper locationHelper = new LocationHelper(getActivity(), NetworkControlFragment.this);
            locationHelper.requestLocation(locationEnabled::set);
        }

        // Returns the flag as it stands when requestLocation returns. It starts false, so with no
        // activity the result is false.
        return locationEnabled.get();
    }
}

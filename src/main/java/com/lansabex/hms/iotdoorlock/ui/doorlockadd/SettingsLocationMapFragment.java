/*
 * Lets the user pick a location on a map and saves it with an address. The map child fragment is
 * loaded hidden, and only if the GPS check passes (or later, after an OK result for request code
 * 1001). Once the map is ready, the fragment asks for fine location permission and centres the
 * camera on the last known fix. It then shows the map controls after a short delay. From then on,
 * each camera idle stores the map centre as the pending location, and saving looks that point up
 * through the view model before navigating up.
 */
package com.lansabex.hms.iotdoorlock.ui.doorlockadd;

import app.doorlock.AddressLookupViewModel;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;

import app.databinding.ImageButtonsBinding;

import app.doorlock2.LocationHelper;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import log.Logger;

import ui.base.SingleLiveEvent;

public class SettingsLocationMapFragment extends BaseFragment
        implements OnMapReadyCallback,
        GoogleMap.OnCameraMoveListener,
        GoogleMap.OnCameraIdleListener, View.OnClickListener {
    private GoogleMap mapController;
    private ImageButtonsBinding binding;
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Holds the last non-null fix from the location client; moveToMyLocation reads its value to
     * recentre the camera.
     */
    private SingleLiveEvent<Location> lastLocation = new SingleLiveEvent<>();
    private SupportMapFragment mapFragment;

    /**
     * Set by the first fix and then by every camera idle; stays null until one of those happens,
     * in which case saveLocation falls back to the view model's location.
     */
    private LatLng currentLatLng;
    private AddressLookupViewModel viewModel;
    private Bundle arguments;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on viewModelFactory having been injected before onCreate; onCreateView binds this
        // view model, so it must exist first.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AddressLookupViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_location_map, container, false);
        binding.setViewModel(viewModel);
        binding.setClickHandler(this);
        // Kept disabled until the map is revealed by updateMapControls, or until a cancelled GPS
        // settings result enables it.
        binding.firstIcon.setEnabled(false);
        // When the GPS check returns false the map is not set up here; setupMap then runs only
        // from the RESULT_OK branch of onActivityResult.
        if (isGpsEnabled()) {
            setupMap();
        }
        // Arguments overwrite the view model's address and location every time the view is
        // created.
        restoreDoorInfo();
        return binding.getRoot();
    }

    private void setupMap() {
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.mapInfo);
        // The map loads asynchronously; onMapReady continues the chain by requesting location.
        mapFragment.getMapAsync(this::onMapReady);
        // The map stays hidden until updateMapControls runs after the first fix.
        mapFragment.getView().setVisibility(View.GONE);
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(Objects.requireNonNull(getActivity()));
    }

    private void updateMapControls() {
        // Guards the delayed call from onLocationReceived, which can fire after the view or map
        // view has been destroyed.
        if (getView() == null || mapFragment.getView() == null) {
            return;
        }
        binding.firstIcon.setEnabled(true);
        mapFragment.getView().setVisibility(View.VISIBLE);
        binding.actionButton.setEnabled(lastLocation != null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        setActionBarVisibility(View.VISIBLE);
    }

    private boolean isGpsEnabled() {
        // The AtomicBoolean is only a mutable holder for the lambda; the method returns whatever
        // the callback has set by the time requestLocation returns, otherwise false.
        AtomicBoolean isGpsEnable = new AtomicBoolean(false);

        if (getActivity() != null) {
            LocationHelper locationHelper = new LocationHelper(getActivity(), this);
            locationHelper.requestLocation(isGpsEnable::set);
        }
        return isGpsEnable.get();
    }

    private int permissionRequestCode = 1;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only answers the request made in requestLocation.
        if (requestCode == permissionRequestCode) {
            // An empty result array, as for an interrupted request, counts as a denial and leaves
            // the screen.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocationUpdates();
            } else {
                NavController homeNavController = NavHostFragment.findNavController(this);
                homeNavController.navigateUp();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setActionBarVisibility(View.GONE);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.mapController = googleMap;
        mapController.getUiSettings().setZoomControlsEnabled(false);
        mapController.setOnCameraIdleListener(this);
        mapController.setOnCameraMoveListener(this);
        // Location is requested only here because startLocationUpdates uses mapController, which
        // is null until now.
        requestLocation();
    }

    private void requestLocation() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};

            requestPermissions(permissions, permissionRequestCode);
        } else {
            startLocationUpdates();
        }
    }

    /**
     * Reached only after requestLocation found the permission granted or after a granted result in
     * onRequestPermissionsResult.
     */
    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        try {
            // Any exception, including a permission failure, is only printed, and no fix is
            // requested.
            mapController.setMyLocationEnabled(true);
            // The listener receives null when the client has no cached fix.
            fusedLocationClient.getLastLocation().addOnSuccessListener(this::onLocationReceived);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onLocationReceived(Location location) {
        if (location != null) {
            lastLocation.setValue(location);
            currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            // Zoom level 12 is also used by moveToMyLocation.
            mapController.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 12));

            Handler handler = new Handler();
            // Waits 500 ms so the camera animation can start before the hidden map and its
            // controls are shown.
            handler.postDelayed(this::updateMapControls, 500);
        } else {
            // A null fix calls startLocationUpdates again, so getLastLocation repeats until a
            // non-null location arrives.
            startLocationUpdates();
        }
    }

    @Override
    public void onCameraMove() {

    }

    @Override
    public void onCameraIdle() {
        // keep the map centre as the location to save
        try {
            // Errors such as a null mapController are printed, and the previous value of
            // currentLatLng is kept.
            currentLatLng = new LatLng(mapController.getCameraPosition().target.latitude, mapController.getCameraPosition().target.longitude);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view are ignored.
        switch (v.getId()) {
            case R.id.closeMapBtn:
                // close
                NavController homeNavController2 = NavHostFragment.findNavController(this);
                homeNavController2.navigateUp();
                return;
            case R.id.saveLocation:
                saveLocation();
                return;
            case R.id.myLocation:
                moveToMyLocation();
                return;
        }

    }

    private void moveToMyLocation() {
        try {
            // If no fix has arrived yet, getValue is null and the resulting exception is caught,
            // so the camera does not move.
            LatLng myLatLng = new LatLng(lastLocation.getValue().getLatitude(), lastLocation.getValue().getLongitude());
            mapController.animateCamera(CameraUpdateFactory.newLatLngZoom(myLatLng, 12));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void saveLocation() {
        // For example, saving before any fix or camera move reuses the location passed in through
        // the arguments.
        if (currentLatLng == null) {
            currentLatLng = viewModel.location;
        }
        String address = viewModel.lookupAddress(currentLatLng);
        // A null or empty lookup result is replaced by the "no address found" string, so an
        // address is always stored.
        if (TextUtils.isEmpty(address)) {
            address = getString(R.string.doorlock_add_location_no_address_found);
        }

        viewModel.address = address;
        viewModel.location = currentLatLng;

        // Persists the pair through uiState before leaving, since navigating up ends this screen.
        viewModel.uiState.saveHomeLocation(viewModel.address, viewModel.location);

        NavController homeNavController = NavHostFragment.findNavController(this);
        homeNavController.navigateUp();
    }

    private void restoreDoorInfo() {
        if (getArguments() != null) {
            arguments = getArguments();
            // These keys supply the door's current address and coordinates when this screen is
            // opened for an existing door.
            viewModel.address = arguments.getString("DOOR_CURRENT_LOCATION");
            viewModel.location = arguments.getParcelable("DOOR_CURRENT_LATLNG");
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Logger.tag("SettingsLocationMapFrag").info("onActivityResult resultCode : %d", requestCode);

        if (intent != null) {
            // The parsed settings states are not used; only the request and result codes decide
            // the outcome.
            LocationSettingsStates.fromIntent(intent);
            switch (requestCode) {
                case 1001: // GPS 설정
                    switch (resultCode) {
                        // A successful settings change starts the normal map path; a cancel only
                        // enables the first icon and leaves the map unset.
                        case Activity.RESULT_OK:
                            setupMap();
                            break;
                        case Activity.RESULT_CANCELED:
                            binding.firstIcon.setEnabled(true);
                            break;
                    }
                    break;
            }
        }
    }
}

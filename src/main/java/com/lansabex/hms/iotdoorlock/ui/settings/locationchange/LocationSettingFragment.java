/*
 * Shows a door lock's location on a Google map that cannot be moved by touch, and opens a separate
 * map screen to change it. The preference flag KEY_LOCATION_CHANGED links the two screens: it is
 * cleared in onCreate and before navigating away. When onResume finds it set, it copies the stored
 * address and coordinates into the view model, refreshes it, observes the save response and
 * recenters the map. The map loads asynchronously, and the camera moves only once mMap exists and
 * fine location permission is granted. Both onMapReady and onResume attempt the move, so whichever
 * comes last applies it.
 */
package com.lansabex.hms.iotdoorlock.ui.settings.locationchange;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;

import app.doorlock2.PreferenceStore;

import app.databinding.InputFieldBinding;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import app.location.LocationSettingViewModel;

public class LocationSettingFragment extends BaseFragment implements View.OnClickListener, OnMapReadyCallback {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public LocationSettingViewModel locationViewModel;
    public InputFieldBinding binding;
    public GoogleMap mMap;
    /**
     * Request code passed to ActivityCompat.requestPermissions; because the activity is the
     * requester, the result goes to the activity rather than to this fragment.
     */
    public int locationRequestCode = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locationViewModel = new ViewModelProvider(this, viewModelFactory).get(LocationSettingViewModel.class);
        // Clearing the flag at creation keeps a value left over from an earlier visit from
        // triggering an update on the first onResume.
        locationViewModel.preferences.putBoolean(PreferenceStore.KEY_LOCATION_CHANGED, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_location_setting, container, false);
        binding.setModel(locationViewModel);
        View view = binding.getRoot();

        loadDoorlockInfo();

        try {
            // Toolbar and status bar styling is applied 100 ms later on the current thread's
            // looper. The catch only covers scheduling, not exceptions thrown inside run.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    setStatusBarColor(R.color.color_white);
                    setToolbarBackground(R.color.color_white);
                    setHomeTitleResource(R.string.device_location_setting_screen_title);
                }
            }, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }

        setupMap(view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resetting the flag before reading means each change is applied once, even if the
        // fragment resumes again.
        if (locationViewModel.preferences.getBoolean(PreferenceStore.KEY_LOCATION_CHANGED, false)) {
            locationViewModel.preferences.putBoolean(PreferenceStore.KEY_LOCATION_CHANGED, false);

            locationViewModel.address = locationViewModel.preferences.getString(PreferenceStore.KEY_ADDRESS, "");
            // Coordinates are stored as floats and widened to double; missing keys default to 0.0,
            // giving LatLng(0, 0).
            double lat = locationViewModel.preferences.getFloat(PreferenceStore.KEY_LATITUDE, 0.0F);
            double lon = locationViewModel.preferences.getFloat(PreferenceStore.KEY_LONGITUDE, 0.0F);
            locationViewModel.currentLatLng = new LatLng(lat, lon);
            locationViewModel.refreshLocation();

            // The save observer is registered only after a changed location was picked up here.
            locationViewModel.saveResponse.observe(getViewLifecycleOwner(), response -> onLocationSaved(response));

            checkLocationPermission();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.getUiSettings().setMapToolbarEnabled(false);
        // With all gestures off, the map only displays the position and the user cannot pan or
        // zoom it.
        mMap.getUiSettings().setAllGesturesEnabled(false);
        checkLocationPermission();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            default:
                break;
        }
    }

    public final void loadDoorlockInfo() {

        try {
            // Reads the "doorlock_object" and "DEVICE_INFO" parcelables; any failure, including
            // missing arguments, is printed and leaves the fields unchanged.
            locationViewModel.doorlock = getArguments().getParcelable("doorlock_object");
            locationViewModel.deviceInfo = getArguments().getParcelable("DEVICE_INFO");

            locationViewModel.loadDeviceInfo();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupMap(View view) {

        binding.inputEdit.setOnClickListener(view1 -> openLocationSetting(view1));

        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.mapView);
        // getMapAsync calls onMapReady once the map is loaded, which sets mMap and may move the
        // camera.
        mapFragment.getMapAsync(this::onMapReady);
    }

    private void onLocationSaved(GeneralResponse result) {

        // Only a non-null successful response updates the in-memory doorlock. Coordinates are
        // stored as strings, so latitude 37.5 becomes "37.5".
        if (result != null && result.getResult()) {

            locationViewModel.doorlock.setDeviceLoct(locationViewModel.address);
            locationViewModel.doorlock.setDeviceLttd(String.valueOf(locationViewModel.currentLatLng.latitude));
            locationViewModel.doorlock.setDeviceLgtd(String.valueOf(locationViewModel.currentLatLng.longitude));
        }
    }

    public final void openLocationSetting(View view) {

        try {

            Bundle bundle = new Bundle();
            // The current address and LatLng go to the map screen so it can start from the
            // existing position.
            bundle.putString("DOOR_CURRENT_LOCATION", locationViewModel.address);
            bundle.putParcelable("DOOR_CURRENT_LATLNG", locationViewModel.currentLatLng);

            // Cleared again before leaving so that only a change made on the map screen sets it
            // when this fragment resumes.
            locationViewModel.preferences.putBoolean(PreferenceStore.KEY_LOCATION_CHANGED, false);

            Navigation.findNavController(view).navigate(R.id.settingsLocationMapFragment, bundle);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void moveCameraToLocation() {

        if (mMap != null) {
            // Zoom level 12 is applied together with the view model's current coordinates.
            LatLng latLng = new LatLng(locationViewModel.currentLatLng.latitude, locationViewModel.currentLatLng.longitude);
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12));
        }
    }

    @Override
    public void onAttach(Context context) { AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    public final void checkLocationPermission() {

        // 위치 권한 체크 및 request
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // When permission is missing, only the request is made here; the camera is not moved
            // until a later call finds permission granted.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, locationRequestCode);
        } else {
            moveCameraToLocation();
        }
    }
}

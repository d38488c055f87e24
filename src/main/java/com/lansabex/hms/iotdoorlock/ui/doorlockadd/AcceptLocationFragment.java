/*
 * Handles the location consent step of adding a door lock. The accept button asks for fine
 * location permission, then reads the last known location from the fused provider. A found
 * location is saved with its address as the home location. The flow then moves on to the select
 * model screen on each path: permission denied, null location, request failure or exception.
 * onCreate instead redirects at once to connect to device when the arguments mark a network
 * change. Progress is shown while waiting and hidden on each exit path.
 */
package com.lansabex.hms.iotdoorlock.ui.doorlockadd;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.maps.model.LatLng;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;

import app.doorlock2.CommonUtil;
import app.doorlock2.LocationHelper;

import javax.inject.Inject;

import log.Logger;

public class AcceptLocationFragment extends BaseFragment implements View.OnClickListener {

    public View rootView;
    /**
     * Matched in onRequestPermissionsResult to know the reply belongs to this request.
     */
    public int permissionRequestCode = 1;
    public Location lastLocation = null;
    public String sourceFragment;

    @Inject @SuppressWarnings("NullableProblems") public ViewModelProvider.Factory viewModelFactory;

    /**
     * A null location skips saving. For the address, the no-address string is the default passed
     * to toStringOrDefault.
     */
    private void onLocationReceived(Location loc) {
        if (loc != null) {
            lastLocation = loc;
            LatLng latLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());

            String address = CommonUtil.toStringOrDefault(LocationHelper.getAddressString(connectionHelper, latLng),
                    getString(R.string.doorlock_add_location_no_address_found));
            connectionHelper.saveHomeLocation(address, latLng);
            connectionHelper.showProgress(false);
            Logger.debug("Last known lat %s lng %s", lastLocation.getLatitude(), lastLocation.getLongitude());
        } else {
            connectionHelper.showProgress(false);
        }
        navigateToSelectModel();
    }

    private void onLocationError(Exception e) {
        Logger.debug("Error trying to get last GPS location");
        connectionHelper.showProgress(false);
        navigateToSelectModel();
    }


    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {

            Bundle args = getArguments();
            // The flag defaults to false and source_fragment defaults to an empty string.
            boolean isDoorlockNetworkChange = args.getBoolean("is_doorlock_network_change", false);
            sourceFragment = args.getString("source_fragment", "");

            //navigate to connect to device screen in case of network change
            if (isDoorlockNetworkChange) {
                NavController navController = NavHostFragment.findNavController(this);
                // All received arguments are forwarded to the connect screen.
                navController.navigate(R.id.action_acceptLocationFragment_to_connectToDeviceFragment, args);
            }
        }
    }

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_accept_location, container, false);
        setupViews();
        return rootView;
    }

    @Override public void onDetach() {
        super.onDetach();
    }

    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Goes on whatever the grant result is; fetchLastLocation checks the permission again and
        // navigates on without a location if it was denied.
        if (requestCode == permissionRequestCode) {
            fetchLastLocation();
        }
    }

    @Override public void onResume() {
        super.onResume();
        postToolbarCloseIcon();
    }

    @Override public void onClick(View v) {
        if (v.getId() == R.id.acceptAndNext) {
            requestLocationPermission();
        }
    }

    public final void requestLocationPermission() {
        // Does nothing while not attached to an activity.
        if (getActivity() != null) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, permissionRequestCode);
            } else {
                fetchLastLocation();
            }
        }
    }

    public final void fetchLastLocation() {
        try {

            if (getActivity() != null) {
                FusedLocationProviderClient mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());

                // Progress is shown before the branch, so each branch below hides it again.
                connectionHelper.showProgress(true);

                if (isGpsPermissionGranted(getActivity())) {
                    mFusedLocationClient.getLastLocation()
                            .addOnSuccessListener(this::onLocationReceived).addOnFailureListener(this::onLocationError);
                } else {
                    connectionHelper.showProgress(false);
                    navigateToSelectModel();
                }
            }
        } catch (Exception e) {
            connectionHelper.showProgress(false);
            navigateToSelectModel();
            e.printStackTrace();
        }
    }

    public final void setupViews() {

        showStepProgress();

        Button btnAcceptAndNext = rootView.findViewById(R.id.acceptAndNext);
        btnAcceptAndNext.setOnClickListener(this);
    }

    public final void navigateToSelectModel() {
        try {
            int toDestination = R.id.nav_device;

            // Screens are popped up to nav_home when the source is
            // "source_screen_home_add_device", else up to nav_device; the target itself stays on
            // the stack.
            if (!TextUtils.isEmpty(sourceFragment) && sourceFragment.equals("source_screen_home_add_device")) {
                toDestination = R.id.nav_home;
            }

            NavOptions.Builder aOptions = new NavOptions.Builder().setPopUpTo(toDestination, false);

            NavController navController = Navigation.findNavController(rootView);
            // This fragment's own arguments are passed on unchanged.
            navController.navigate(R.id.action_acceptLocationFragment_to_selectModelFragment, getArguments(), aOptions.build());
        } catch (Exception e) {
            // A failed navigation is only logged, so the user stays on this screen.
            Logger.tag("AcceptLocationFragment").d(e, "Failed to navigate to selectModel screen");
        }
    }

    @Override public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    public final void showStepProgress() {
        setActionBarVisibility(View.VISIBLE);
    }
}

/*
 * Checks that device location is on before the caller proceeds, and turns coordinates into a short
 * address. The constructor builds a high-accuracy location request and a settings request from it.
 * requestLocation answers at once if GPS is enabled; otherwise it asks the settings client, which
 * may launch the system resolution dialog from the fragment. Results reach the caller through
 * LocationReadyListener. After a resolution dialog, the answer goes back to the fragment as an
 * activity result with request code 1001 instead.
 */
package app.doorlock2;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;

import log.Logger;

public class LocationHelper {
    /**
     * Receives whether location can be used.
     */
    public interface LocationReadyListener {
        void onResult(boolean success);
    }

    public Activity activity;
    public Fragment fragment;

    public LocationManager locationManager;
    public SettingsClient settingsClient;
    public LocationRequest locationRequest;
    public LocationSettingsRequest settingsRequest;

    /**
     * Asks for high-accuracy updates every 10 s, at most every 2 s; setAlwaysShow(true) marks
     * location as required when the settings dialog is shown.
     */
    public LocationHelper(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        settingsClient = LocationServices.getSettingsClient(activity);

        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000L);
        locationRequest.setFastestInterval(2000L);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        settingsRequest = builder.build();
    }

    public void requestLocation(LocationReadyListener okListener) {
        // With GPS enabled, success is reported without any settings check.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (okListener != null) {
                okListener.onResult(true);
            }
            return;
        }
        settingsClient.checkLocationSettings(settingsRequest)
                .addOnSuccessListener(activity, locationSettingsResponse -> {
                    notifyResult(okListener, locationSettingsResponse);
                })
                .addOnFailureListener(activity, e -> {
                    // A resolvable failure opens the fix dialog and does not call the listener;
                    // any other failure reports false.
                    handleSettingsException(e);
                    if (!(e instanceof ResolvableApiException) && okListener != null) {
                        okListener.onResult(false);
                    }
                });
    }

    /**
     * The response is not inspected, so success always reports true.
     */
    public static void notifyResult(LocationReadyListener okListener, LocationSettingsResponse locationSettingsResponse) {
        if (okListener != null) {
            okListener.onResult(true);
        }
    }

    private void handleSettingsException(Exception e) {
        // Treats the failure as an ApiException; the cast throws for any other type.
        int statusCode = ((ApiException) e).getStatusCode();
        switch (statusCode) {
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                try {
                    ResolvableApiException rae = (ResolvableApiException) e;
                    // Launched from the fragment, so the outcome arrives in the fragment's
                    // onActivityResult with request code 1001.
                    fragment.startIntentSenderForResult(rae.getResolution().getIntentSender(), 1001, null, 0, 0, 0, null);
                } catch (IntentSender.SendIntentException sie) {
                    Logger.error("PendingIntent unable to execute request.");
                }
                break;
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                // Nothing is launched here; requestLocation gives the listener false for this
                // case.
                Logger.warn("Location settings are inadequate, and cannot be fixed here. Fix in Settings.");
                break;
        }
    }

    /**
     * Asks the Geocoder, in the app's locale, for at most one address; returns null on
     * IOException.
     */
    public static List<Address> getAddressesFromLocation(AppUtils appUtils, double latitude, double longitude) {
        Geocoder geocoder = new Geocoder(appUtils.getContext(), appUtils.getLocale());
        try {
            return geocoder.getFromLocation(latitude, longitude, 1);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Joins parts of the first address as "sub-locality,locality,admin area,country,postal code".
     * Sub-locality is used only when locality is missing, and any missing part is skipped. For
     * example, "Springfield", "Illinois", "United States", "62701" give
     * "Springfield,Illinois,United States,62701". No result gives "".
     */
    public static String getAddressString(AppUtils appUtils, LatLng latLng) {
        List<Address> addressList = getAddressesFromLocation(appUtils, latLng.latitude, latLng.longitude);
        String address = "";
        if (addressList != null && addressList.size() > 0) {
            if (addressList.get(0).getLocality() == null) {
                address += addressList.get(0).getSubLocality() != null ? (addressList.get(0).getSubLocality() + ",") : "";
            }
            address += addressList.get(0).getLocality() != null ? (addressList.get(0).getLocality() + ",") : "";
            address += addressList.get(0).getAdminArea() != null ? (addressList.get(0).getAdminArea() + ",") : "";
            address += addressList.get(0).getCountryName() != null ? (addressList.get(0).getCountryName() + ",") : "";
            address += addressList.get(0).getPostalCode() != null ? (addressList.get(0).getPostalCode()) : "";
        }
        return address;
    }
}

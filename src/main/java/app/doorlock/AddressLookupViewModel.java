package app.doorlock;

import com.google.android.gms.maps.model.LatLng;
import com.lansabex.hms.iotdoorlock.R;

import ui.base.BaseViewModel;

import network.ApiClient;

import app.doorlock2.AppUtils;
import app.doorlock2.CommonUtil;
import app.doorlock2.LocationHelper;

import disposable.DisposableManager;

/**
 * Turns coordinates into display text and releases its DisposableManager when cleared.
 */
public class AddressLookupViewModel extends BaseViewModel {
    // UI state wrapper
    public AppUtils uiState;

    // Current location coordinate
    public LatLng location;

    // Current address string
    public String address;

    // Container for active subscriptions
    public DisposableManager disposables;

    // Constructor receiving dependencies
    public AddressLookupViewModel(ApiClient apiService, DisposableManager disposables, AppUtils uiState) {
        super();

        // The ApiClient argument is not stored. The field holds the DisposableManager.
        this.disposables = disposables;
        this.uiState = uiState;
    }

    // Resolve human readable address for the provided coordinates
    public String lookupAddress(LatLng location) {
        String address = LocationHelper.getAddressString(uiState, location);
        // When no address string is found, the localized no-address text is returned instead.
        return CommonUtil.toStringOrDefault(address, uiState.getContext().getString(R.string.doorlock_add_location_no_address_found));
    }

    // Dispose pending disposables when viewmodel is destroyed
    @Override
    public void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

}

package app.doorlock;

import com.google.android.gms.maps.model.LatLng;
import com.lansabex.hms.iotdoorlock.R;

import ui.base.BaseViewModel;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

/**
 * Holds the door lock name, location and address shown while naming a lock. The name is persisted
 * in preferences.
 */
public class DoorLockNameViewModel extends BaseViewModel {
    // UI state wrapper
    public AppUtils uiState;

    // Preference store for persisted values
    public PreferenceStore preferences;

    // Observable flag for name validity
    public androidx.databinding.ObservableBoolean nameValidLiveData;

    // Selected location name
    public String locationName;

    // Current location coordinates
    public LatLng location;

    // Current address string
    public String address;
    public String nameInput;

    // Whether a lock picture is chosen, the picture's URL from the arguments and its title
    public androidx.databinding.ObservableBoolean imageSelected = new androidx.databinding.ObservableBoolean(false);
    public String attachImageUrl;
    public String imageTitle;

    public androidx.databinding.ObservableBoolean addressLoadingLiveData;

    // Constructor injecting dependencies
    public DoorLockNameViewModel(AppUtils uiState, PreferenceStore preferences) {
        super();
        nameValidLiveData = new androidx.databinding.ObservableBoolean(false);
        addressLoadingLiveData = new androidx.databinding.ObservableBoolean(false);

        this.uiState = uiState;
        this.preferences = preferences;
    }

    // Return stored door lock name
    public String getDoorLockName() {
        return this.preferences.getString("door_lock_name", null);
    }

    // Validate the provided name and emit validity
    public void validateName(int cursorPosition, String name) {
        // Validity depends on cursorPosition alone.
        boolean valid = isValidNameLength(cursorPosition);
        nameValidLiveData.set(valid);
    }

    // Verify name length within allowed bounds
    public boolean isValidNameLength(int cursorPosition) {
        // The allowed range is 1 through 20 inclusive, so 0 and 21 are both invalid.
        return cursorPosition > 0 && cursorPosition <= 20;
    }

    // Check the selected location name with the UI helpers
    public boolean isLocationValid() {
        return uiState.isSupportedDevice(locationName);
    }

    // Load the saved address, or the no-address text when none is saved
    public void fetchAddress() {
        address = this.preferences.getString(PreferenceStore.KEY_ADDRESS, uiState.getContext().getString(R.string.doorlock_add_location_no_address_found));
    }

    // Check whether current address represents missing value
    public boolean isAddressMissing() {
        // fetchAddress must run first, since a null address throws here. The localized no-address
        // text, the literal text and an empty string all count as missing.
        return address.equals(uiState.getContext().getString(R.string.doorlock_add_location_no_address_found))
                || address.equals("No Address Found") || address.isEmpty();
    }

    // True when the arguments brought a picture URL for the lock
    public boolean hasCustomImage() {
        return attachImageUrl != null && !attachImageUrl.isEmpty();
    }

    // Edit mode starts from the stored name
    public void loadEditData() {
        nameInput = getDoorLockName();
    }

    // The picture title set so far (null before the first one)
    public String getImageTitle() {
        return imageTitle;
    }

    // Persist the provided door lock name
    public void setDoorLockName(String name) {
        preferences.putString("door_lock_name", name);
    }

    // Clear stored name on cleanup
    @Override
    public void onCleared() {
        super.onCleared();
        // The stored name is cleared to "", so getDoorLockName then returns "" rather than null.
        setDoorLockName("");
    }

}

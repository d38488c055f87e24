/*
 * Sends a firmware-update request for deviceId and publishes the server's reply through
 * updateResponse for the screen to observe. The request carries the session's auth header, the
 * member id and a UTC timestamp. The progress indicator is shown while the call runs and is hidden
 * on success and on error. Failures go to the base class's shared request-error handling and leave
 * updateResponse unchanged. The screen must set deviceId before calling requestFirmwareUpdate.
 */
package app.firmware;

import androidx.lifecycle.MutableLiveData;

import com.lansabex.hms.iotdoorlock.network.models.FirmwareUpdateRequest;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;
import app.errors.DoorLockApi;
import callbacks.ApiCallback;
import disposable.DisposableManager;
import log.Logger;
import network.ApiClient;
import ui.base.BaseViewModel;

/**
 * Backs the firmware detail screen: holds the update flag and date handed in by the settings
 * screen and asks the server to update the lock's firmware (fwupdate).
 */
public class FirmwareDetailViewModel extends BaseViewModel {

    public ApiClient apiClient;
    public DisposableManager disposables;
    public PreferenceStore preferences;
    public AppUtils session;

    public String deviceId;
    public String firmwareUpdateYn;
    public String firmwareUpdateDt;
    /**
     * Set only on a successful reply, so observers see nothing when the request fails.
     */
    public MutableLiveData<GeneralResponse> updateResponse = new MutableLiveData<>();

    public FirmwareDetailViewModel(ApiClient apiClient, DisposableManager disposables, PreferenceStore preferences, AppUtils session) {
        this.apiClient = apiClient;
        this.disposables = disposables;
        this.preferences = preferences;
        this.session = session;
    }

    public void requestFirmwareUpdate() {
        session.showProgress(true);
        // Subscribing through the shared disposables ties this request to onCleared, which clears
        // that same set.
        subscribeGeneralResponse(apiClient.create(DoorLockApi.class).updateFirmware(session.getAuthHeader(true),
                new FirmwareUpdateRequest(deviceId, session.getMemberId(), session.getUtcTimestamp())), disposables, new ApiCallback() {
            @Override
            public void onSuccess(GeneralResponse response) {
                Logger.info("firmware update response success %s", response);
                session.showProgress(false);
                updateResponse.setValue(response);
            }

            @Override
            public void onError(Throwable e) {
                Logger.error(e, "firmware update response Fail");
                session.showProgress(false);
                // After hiding progress, the error goes to BaseViewModel's common handler,
                // together with the client, disposables, session and preferences it may need.
                handleRequestError(e, apiClient, disposables, session, preferences);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Clears the subscriptions this model added, including an in-flight update request.
        disposables.clear();
    }
}

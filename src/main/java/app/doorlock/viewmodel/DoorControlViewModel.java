/*
 * Sends a door-open request for one doorlock and hands the result to observers through LiveData.
 * requestDoorOpen builds the body from doorlockId plus the session's member id and UTC timestamp,
 * then sends it with the session's auth header. On success the response goes to responseLiveData;
 * on error that LiveData gets null and handleRequestError then runs with this ViewModel's
 * collaborators. doorlockId must be set before a request, because buildRequest reads it only at
 * call time. markUnlocked sets unlockedLiveData, which starts as false, and the disposables are
 * disposed when the ViewModel is cleared.
 */
package app.doorlock.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lansabex.hms.iotdoorlock.network.models.DoorControlRequest;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;
import app.errors.DoorLockApi;

import callbacks.ApiCallback;

import log.Logger;

import network.ApiClient;

import disposable.DisposableManager;

import ui.base.BaseViewModel;

public class DoorControlViewModel extends BaseViewModel {
    public PreferenceStore prefs;
    public ApiClient apiService;
    public DisposableManager disposables;
    public AppUtils session;

    public String doorlockId;
    public boolean openRequested;
    /**
     * Observers see the server response here, or null when the request failed or the server
     * returned no body, so both outcomes arrive on the same channel.
     */
    public MutableLiveData<GeneralResponse> responseLiveData = new MutableLiveData<>();

    public boolean unlockFlag;
    public MutableLiveData<Boolean> unlockedLiveData;

    public DoorControlViewModel(PreferenceStore prefs, ApiClient apiService, DisposableManager disposables, AppUtils session) {
        this.unlockedLiveData = new MutableLiveData<>(false);
        new MutableLiveData<>(false);

        this.prefs = prefs;
        this.apiService = apiService;
        this.disposables = disposables;
        this.session = session;
    }

    public final DoorControlRequest buildRequest(boolean temporaryPwYN, boolean bleLockState, String lockOpenCloseValue, String termsAgreeId) {
        // The member id and timestamp are read at call time, so each request carries the time it
        // was built rather than the time the ViewModel was created.
        return new DoorControlRequest(doorlockId, session.getMemberId(), temporaryPwYN, bleLockState, lockOpenCloseValue, termsAgreeId, session.getUtcTimestamp());
    }

    public void requestDoorOpen(boolean temporaryPwYN, boolean bleLockState, String lockOpenCloseValue, String termsAgreeId) {
        subscribeGeneralResponse(apiService.create(DoorLockApi.class).openDoor(session.getAuthHeader(true), buildRequest(temporaryPwYN, bleLockState, lockOpenCloseValue, termsAgreeId)), disposables, new ApiCallback() {
            @Override
            public void onError(Throwable e) {
                Logger.error(e, "door lock open check error : ");
                postErrorResult(e);
                // The null result is posted before the shared error handling runs, so observers
                // learn of the failure even if handleRequestError does more work afterwards.
                handleRequestError(e, apiService, disposables, session, prefs);
            }

            @Override
            public void onComplete() {
                Logger.info("door lock open check complete : ");
            }

            @Override
            public void onSuccess(GeneralResponse response) {
                Logger.info("door lock open response : %s", response.getMessage());
                Logger.tag("UnlockDoorlockTesting").info("Receive Response");
                postResponse(response);
            }
        });

    }

    public void markUnlocked() {
        // LiveData.setValue must run on the main thread, so callers on a background thread cannot
        // use this method.
        unlockedLiveData.setValue(true);
    }

    public final void postErrorResult(Throwable e) {
        responseLiveData.setValue(null);
    }

    public final void postResponse(GeneralResponse result) {
        // Both branches store the argument as it is: a non-null response is published, and a null
        // one also publishes null.
        if (result != null) {
            responseLiveData.setValue(result);
        } else {
            responseLiveData.setValue(null);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // The base cleanup runs first, then the DisposableManager that the requests registered
        // with is disposed.
        this.disposables.dispose();
    }
}

/*
 * Sends the security-mode flag for the lock in doorlock and posts the outcome to resultLiveData,
 * or null when the request fails. updateDummyMode shows progress, builds the request through
 * buildSetModeRequest, and hides progress in whichever callback fires. doorlock must be set first,
 * because the request reads its device ID.
 */
package app.securitymode;

import androidx.lifecycle.MutableLiveData;

import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.SetModeRequest;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;
import app.errors.DoorLockApi;
import callbacks.ApiCallback;
import disposable.DisposableManager;
import log.Logger;
import network.ApiClient;
import ui.base.BaseViewModel;

/**
 * Backs the security-mode screen: sends the mode of the lock in doorlock (setMode) and posts the
 * answer, or null on failure, to resultLiveData.
 */
public class SecurityModeViewModel extends BaseViewModel {

    public ApiClient apiClient;
    public DisposableManager disposables;
    public PreferenceStore preferences;
    public AppUtils session;

    public DoorlockVO doorlock;
    public boolean dummyMode;
    public MutableLiveData<GeneralResponse> resultLiveData = new MutableLiveData<>();

    public SecurityModeViewModel(ApiClient apiClient, DisposableManager disposables, PreferenceStore preferences, AppUtils session) {
        this.apiClient = apiClient;
        this.disposables = disposables;
        this.preferences = preferences;
        this.session = session;
    }

    public final SetModeRequest buildSetModeRequest(boolean securityMode) {
        // Only securityMode varies between calls; apart from the device ID, member ID and
        // timestamp, every other argument is a fixed literal.
        return new SetModeRequest(doorlock.getDeviceId(), session.getMemberId(), false, securityMode, "", "", session.getUtcTimestamp());
    }

    public void updateDummyMode(boolean securityMode) {
        session.showProgress(true);
        subscribeGeneralResponse(apiClient.create(DoorLockApi.class).setMode(session.getAuthHeader(true), buildSetModeRequest(securityMode)),
                disposables, new ApiCallback() {
                    @Override
                    public void onSuccess(GeneralResponse response) {
                        Logger.info("set security mode success %s", response);
                        session.showProgress(false);
                        resultLiveData.setValue(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.error(e, "set security mode Fail");
                        session.showProgress(false);
                        // Null is posted before handleRequestError runs, so observers learn of the
                        // failure at once, ahead of any work the error handling does.
                        resultLiveData.setValue(null);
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
        // Clears the DisposableManager that was given to subscribeGeneralResponse once the view
        // model is discarded.
        disposables.clear();
    }
}

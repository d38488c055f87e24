/*
 * Sends a UWB mode change for the lock held in doorlock and reports the server's answer through
 * resultLiveData. The caller must set doorlock before choosing a mode, because the request is
 * built from its device ID and its current status. Progress is shown when the call starts and
 * hidden in whichever callback fires.
 */
package app.sdk;

import androidx.lifecycle.MutableLiveData;

import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.UWBModeVO;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;
import app.errors.DoorLockApi;
import callbacks.ApiResultCallback;
import disposable.DisposableManager;
import log.Logger;
import network.ApiClient;
import ui.base.BaseViewModel;

/**
 * Backs the SDK (UWB) setting screen: the phase buttons pick a UWB mode, which is sent for the
 * lock in doorlock (uwbmode); the answer goes to resultLiveData.
 */
public class SdkSettingViewModel extends BaseViewModel {

    public ApiClient apiClient;
    public DisposableManager disposables;
    public PreferenceStore preferences;
    public AppUtils session;

    public DoorlockVO doorlock;
    public int uwbMode;
    public MutableLiveData<GeneralResponse> resultLiveData = new MutableLiveData<>();

    public SdkSettingViewModel(ApiClient apiClient, DisposableManager disposables, PreferenceStore preferences, AppUtils session) {
        this.apiClient = apiClient;
        this.disposables = disposables;
        this.preferences = preferences;
        this.session = session;
    }

    /**
     * The distance range is sent unchanged from the lock's status.
     */
    public void selectVolumeMode(int mode) {
        // Stored before the request is sent, so uwbMode holds the chosen value even when the call
        // later fails.
        uwbMode = mode;
        session.showProgress(true);
        // Reads doorlock and its status object directly, so a null doorlock or a null status
        // throws NullPointerException before any request goes out.
        UWBModeVO request = new UWBModeVO(session.getMemberId(), doorlock.getDeviceId(), mode,
                doorlock.getDoorlockStatusVO().getUwbDistRange(), session.getUtcTimestamp());
        subscribeGeneral(apiClient.create(DoorLockApi.class).setUwbMode(session.getAuthHeader(true), request), disposables,
                new ApiResultCallback() {
                    @Override
                    public void onSuccess(GeneralResponse response) {
                        Logger.info("set uwb mode success %s", response);
                        session.showProgress(false);
                        resultLiveData.setValue(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.error(e, "set uwb mode Fail");
                        session.showProgress(false);
                        // Nothing is posted to resultLiveData on failure, so its observers only
                        // see answers from the server; the error is left to handleRequestError.
                        handleRequestError(e, apiClient, disposables, session, preferences);
                    }
                });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Clears the DisposableManager that was handed to subscribeGeneral once the view model is
        // discarded.
        disposables.clear();
    }
}

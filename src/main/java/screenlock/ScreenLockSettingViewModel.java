/*
 * Sends the locally stored screen lock PIN to the server and reports the outcome. updateScreenLock
 * shows progress, builds the request through buildUpdateRequest and subscribes to the DoorLockApi
 * call, tracking it in disposables. On success it hides progress, sets settingsUpdated and posts
 * the response to updateResult. On error it hides progress, logs, and passes the failure to
 * handleRequestError. onCleared clears disposables.
 */
package screenlock;

import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.screenlock.UpdateScreenLockVO;

import ui.base.BaseViewModel;
import ui.base.SingleLiveEvent;

import network.ApiClient;

import callbacks.ApiResultCallback;

import app.errors.DoorLockApi;
import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;
import app.doorlock2.StringCipher;

import log.Logger;

import disposable.DisposableManager;

public class ScreenLockSettingViewModel extends BaseViewModel {
    /**
     * Becomes true only after a successful update and is never reset here.
     */
    public boolean settingsUpdated;
    public ApiClient repository;
    public DisposableManager disposables;

    public SingleLiveEvent<GeneralResponse> updateResult = new SingleLiveEvent<>();
    // The screen reopens itself after a re-sign-in: BaseViewModel's signedIn.
    public androidx.lifecycle.MutableLiveData<Boolean> verificationResult = signedIn;
    public PreferenceStore preferenceStore;
    public AppUtils sessionStore;

    public ScreenLockSettingViewModel(ApiClient repository, DisposableManager disposables, PreferenceStore preferenceStore, AppUtils sessionStore) {
        this.repository = repository;
        this.disposables = disposables;
        this.preferenceStore = preferenceStore;
        this.sessionStore = sessionStore;
    }

    /**
     * The stored PIN is encrypted before sending, and an empty default is encrypted when none is
     * stored. If encryption throws, the error is logged and an empty PIN goes into the request.
     */
    public final UpdateScreenLockVO buildUpdateRequest() {
        String pinCode = "";
        try {
            pinCode = StringCipher.encryptDefault(preferenceStore.getString("KEY_PREF_SCREEN_LOCK_PIN_CODE", ""));
        } catch (Exception e) {
            Logger.tag("ScrLockSettingViewModel").e(e);
        }
        return new UpdateScreenLockVO(sessionStore.getMemberId(),"N", "", pinCode,"","NUM", sessionStore.getUtcTimestamp());
    }

    public void updateScreenLock() {
        sessionStore.showProgress(true);
        sessionStore.getUtcTimestamp();
        UpdateScreenLockVO vo = buildUpdateRequest();
        subscribeGeneral(repository.create(DoorLockApi.class).updateScreenLock(sessionStore.getAuthHeader(true), vo), disposables, new ApiResultCallback() {
            @Override
            public void onError(Throwable t) {
                sessionStore.showProgress(false);
                Logger.error(t, "Account Information update screen lock password response ");
                handleRequestError(t, repository, disposables, sessionStore, preferenceStore);
            }

            @Override
            public void onSuccess(GeneralResponse response) {
                sessionStore.showProgress(false);
                settingsUpdated = true;
                updateResult.setValue(response);

            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}

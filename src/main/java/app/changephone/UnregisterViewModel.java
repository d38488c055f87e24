/*
 * Sends the request that deletes the signed-in account and reports the outcome. unregister turns
 * the session's progress indicator on and builds a DelAccountReqVO from the member id, the hashed
 * password and a UTC timestamp. It then subscribes through BaseViewModel.subscribeGeneral, which
 * tracks the request in the shared DisposableManager. Either outcome turns the indicator off; a
 * failure is logged and handed to handleRequestError with the same four collaborators.
 */
package app.changephone;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.DelAccountReqVO;

import app.doorlock2.AppUtils;
import app.doorlock2.CommonUtil;
import app.doorlock2.PreferenceStore;
import app.errors.DoorLockApi;
import callbacks.ApiResultCallback;
import disposable.DisposableManager;
import network.ApiClient;
import timber.log.Timber;
import ui.base.BaseViewModel;

/**
 * Deletes the account (the unregister screen): the password the user typed goes to the server as
 * its SHA-512 hex; the server's answer is posted to unregisterResult.
 */
public class UnregisterViewModel extends BaseViewModel {

    public ApiClient apiClient;
    public DisposableManager disposables;
    public AppUtils session;
    public PreferenceStore preferences;

    public Bundle arguments;
    public int confirmPwdType;

    public MutableLiveData<GeneralResponse> unregisterResult = new MutableLiveData<>();
    // The screen reloads itself after a re-sign-in and shows errors: BaseViewModel's events.
    public MutableLiveData<Throwable> error = errorEvent;
    public MutableLiveData<Boolean> reload = signedIn;

    public UnregisterViewModel(ApiClient apiClient, DisposableManager disposables, AppUtils session, PreferenceStore preferences) {
        this.apiClient = apiClient;
        this.disposables = disposables;
        this.session = session;
        this.preferences = preferences;
    }

    public void unregister(String password) {
        session.showProgress(true);
        DelAccountReqVO vo = new DelAccountReqVO(session.getMemberId(), CommonUtil.sha512Hex(password), session.getUtcTimestamp());
        subscribeGeneral(apiClient.create(DoorLockApi.class).deleteAccount(session.getAuthHeader(true), vo), disposables, new ApiResultCallback() {
            @Override
            public void onSuccess(GeneralResponse response) {
                session.showProgress(false);
                // LiveData.setValue throws when called off the main thread, so subscribeGeneral's
                // callbacks must arrive there.
                unregisterResult.setValue(response);
            }

            @Override
            public void onError(Throwable throwable) {
                Timber.e(throwable, "delete account error : ");
                session.showProgress(false);
                handleRequestError(throwable, apiClient, disposables, session, preferences);
            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // The base cleanup runs first, then the disposables this model registered are cleared.
        disposables.clear();
    }
}

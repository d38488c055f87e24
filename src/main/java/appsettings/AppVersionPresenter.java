package appsettings;

import androidx.lifecycle.p_2;

import app.doorlock2.AppUtils;
import app.doorlock2.CommonUtil;
import app.doorlock2.PreferenceStore;
import app.errors.DoorLockApi;

import com.lansabex.hms.iotdoorlock.network.models.appsetting.GetAppVerResponse;

import iothread.IoScheduler;

import network.ApiClient;

import observer.ResponseObserver;

import log.Logger;

import mainthread.MainThreadScheduler;

import oa.b_2;

import ui.base.BaseViewModel;

import disposable.DisposableManager;

/**
 * Requests the app version from the server and publishes the response through appVersionLiveData.
 */
public class AppVersionPresenter extends BaseViewModel {

    public ApiClient apiClient;
    public AppUtils preferences;
    public DisposableManager disposables;
    public PreferenceStore errorHandler;
    public p_2<GetAppVerResponse> appVersionLiveData;

    public AppVersionPresenter(ApiClient apiClient, DisposableManager disposables, AppUtils preferences, PreferenceStore errorHandler) {
        appVersionLiveData = new p_2<>();

        this.apiClient = apiClient;
        this.disposables = disposables;
        this.preferences = preferences;
        this.errorHandler = errorHandler;
    }

    public void fetchAppVersion() {
        // Progress is turned off in both onSuccess and onError, so every request started here must
        // end in one of them.
        preferences.showProgress(true);

        String dateTime = preferences.getCurrentDateTime();
        String os = "ADR";
        // code is the SHA-512 hex of the OS tag followed by dateTime. The same dateTime is sent
        // alongside it, so both must come from this one read.
        String code = CommonUtil.sha512Hex(os + dateTime);

        // Work runs on the IO scheduler. Callbacks run on the main thread, where progress and live
        // data are touched.
        apiClient.create(DoorLockApi.class).getAppVersion(preferences.getAuthHeader(true), os, dateTime, code)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainThreadScheduler.get())
                .subscribe(new ResponseObserver<GetAppVerResponse>() {

                    @Override
                    public void onSuccess(GetAppVerResponse getAppVerResponse) {
                        preferences.showProgress(false);
                        Logger.debug("App Settings getappver response : %s", getAppVerResponse);
                        appVersionLiveData.n(getAppVerResponse);
                    }

                    @Override
                    public void onSubscribe(b_2 disposable) {
                        // Registering the subscription lets onCleared cancel a request still in
                        // flight.
                        disposables.add(disposable);
                    }

                    @Override
                    public void onError(Throwable e) {
                        preferences.showProgress(false);
                        Logger.error(e,"App Settings getappver error : ");
                        handleRequestError(e, apiClient, disposables, preferences, errorHandler);
                    }
                });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Drops any pending request once the view model is gone.
        disposables.clear();
    }
}

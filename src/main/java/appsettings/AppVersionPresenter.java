/*
 * Fetches app version details from the server and publishes the response through
 * appVersionLiveData for the screen to observe. The request carries the auth header, a fixed OS
 * value, the current date-time and a code computed from those two. A progress indicator is shown
 * until the request ends, whether it succeeds or fails. The subscription goes into the shared
 * DisposableManager, which onCleared clears, and failures are handed to BaseViewModel's
 * handleRequestError with this presenter's dependencies.
 */
package appsettings;

import androidx.lifecycle.MutableLiveData;

import app.doorlock2.AppUtils;
import app.doorlock2.CommonUtil;
import app.doorlock2.PreferenceStore;
import app.errors.DoorLockApi;

import com.lansabex.hms.iotdoorlock.network.models.appsetting.GetAppVerResponse;

import io.reactivex.schedulers.Schedulers;

import network.ApiClient;

import io.reactivex.SingleObserver;

import log.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import ui.base.BaseViewModel;

import disposable.DisposableManager;

public class AppVersionPresenter extends BaseViewModel {

    public ApiClient apiClient;
    public AppUtils preferences;
    public DisposableManager disposables;
    public PreferenceStore prefs;
    public MutableLiveData<GetAppVerResponse> appVersionLiveData;
    // The screen reopens itself after a re-sign-in: BaseViewModel's signedIn.
    public MutableLiveData<Boolean> navigationEvent = signedIn;

    public AppVersionPresenter(ApiClient apiClient, DisposableManager disposables, AppUtils preferences, PreferenceStore prefs) {
        appVersionLiveData = new MutableLiveData<>();

        this.apiClient = apiClient;
        this.disposables = disposables;
        this.preferences = preferences;
        this.prefs = prefs;
    }

    public void fetchAppVersion() {
        preferences.showProgress(true);

        String dateTime = preferences.getCurrentDateTime();
        String os = "ADR";
        // The same dateTime string is both sent and hashed, so it is read once and reused for
        // both.
        String code = CommonUtil.sha512Hex(os + dateTime);

        // Network work runs on the io scheduler and callbacks on the main thread, which
        // LiveData.setValue in onSuccess requires.
        apiClient.create(DoorLockApi.class).getAppVersion(preferences.getAuthHeader(true), os, dateTime, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GetAppVerResponse>() {

                    @Override
                    public void onSuccess(GetAppVerResponse getAppVerResponse) {
                        preferences.showProgress(false);
                        Logger.debug("App Settings getappver response : %s", getAppVerResponse);
                        appVersionLiveData.setValue(getAppVerResponse);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registered so that onCleared, by clearing the manager, disposes a
                        // request that is still in flight.
                        disposables.add(disposable);
                    }

                    @Override
                    public void onError(Throwable e) {
                        preferences.showProgress(false);
                        Logger.error(e,"App Settings getappver error : ");
                        handleRequestError(e, apiClient, disposables, preferences, prefs);
                    }
                });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}

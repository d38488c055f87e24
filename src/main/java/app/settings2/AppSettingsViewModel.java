/*
 * Fetches app settings from DoorLockApi and publishes the response through settingsLiveData for
 * observers. loadAppSettings turns progress on and builds the request from appState values. It
 * runs the call on an io scheduler and delivers the result on the Android main thread. Both
 * outcomes turn progress off. Errors are only logged, so settingsLiveData keeps its previous value
 * when a fetch fails.
 */
package app.settings2;

import androidx.lifecycle.MutableLiveData;

import com.lansabex.hms.iotdoorlock.network.models.appsetting.settings.SettingsResponse;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;
import app.errors.DoorLockApi;
import network.ApiClient;
import io.reactivex.SingleObserver;
import log.Logger;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import ui.base.BaseViewModel;
import disposable.DisposableManager;

public class AppSettingsViewModel extends BaseViewModel {

  public ApiClient apiClient;

  public DisposableManager disposables;

  public AppUtils appState;

  public PreferenceStore prefs;

  /**
   * Starts empty. It is set only in onSuccess, which runs on the main thread because of observeOn,
   * so setValue rather than postValue is valid there.
   */
  public MutableLiveData<SettingsResponse> settingsLiveData = new MutableLiveData<>();

  /**
   * AppSettingsViewModel constructor.
   */
  public AppSettingsViewModel(
      ApiClient repositoryApiRepository,
      DisposableManager serviceDisposable,
      AppUtils appUtils,
      PreferenceStore prefs) {
    this.apiClient = repositoryApiRepository;
    this.disposables = serviceDisposable;
    this.appState = appUtils;
    this.prefs = prefs;
  }

  public void loadAppSettings() {
    appState.showProgress(true);
    String curDatetime = appState.getCurrentDateTime();
    String locale = appState.getLocale().toString();

    apiClient.create(DoorLockApi.class)
        .getSettings(
            appState.getAuthHeader(true),
            "ADR",
            appState.getMemberId(),
            "A",
            locale,
            "",
            curDatetime,
            "")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new SingleObserver<SettingsResponse>() {
              @Override
              public void onError(Throwable t) {
                appState.showProgress(false);
                Logger.error(t, "App Settings error : ");
              }

              @Override
              public void onSuccess(SettingsResponse response) {
                appState.showProgress(false);
                Logger.debug("App Settings response : %s", response);

                settingsLiveData.setValue(response);
              }

              @Override
              public void onSubscribe(Disposable d) {
                // The subscription handle is handed to the shared disposables holder. Nothing else
                // in this class keeps a reference to it.
                disposables.add(d);
              }
            });
  }
}

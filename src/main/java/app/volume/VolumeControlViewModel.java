/*
 * Sends a door lock's sound level to the server through `DoorLockApi`. `setVolume` stores the
 * value and sends it under the setting name "SoundLevel", using the device id from `doorlock` and
 * a fresh UTC timestamp. The request runs on the io scheduler and its result is handled on the
 * main thread. `updateResult` receives the response on success or null on failure, and the
 * progress indicator shows until one of these arrives. `doorlock` and `settings` must both be set
 * before `setVolume` is called.
 */
package app.volume;

import androidx.lifecycle.MutableLiveData;

import com.lansabex.hms.iotdoorlock.network.models.UpdateDoorLockSettingRequestInt;
import com.lansabex.hms.iotdoorlock.network.models.UpdateDoorLockSettingResponse;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;

import ui.base.BaseViewModel;

import network.ApiClient;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import app.errors.DoorLockApi;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import disposable.DisposableManager;

public class VolumeControlViewModel extends BaseViewModel {
    public int volume = 0;

    public DoorlockVO doorlock;
    public MutableLiveData<UpdateDoorLockSettingResponse> updateResult = new MutableLiveData<>();

    public DisposableManager disposables;
    public ApiClient retrofit;
    public PreferenceStore prefs;
    public AppUtils settings;

    public VolumeControlViewModel(
            ApiClient retrofit,
            DisposableManager disposableManager,
            PreferenceStore prefs
    ) {
        this.retrofit = retrofit;
        this.disposables = disposableManager;
        this.prefs = prefs;
    }

    /**
     * Combines the caller's values with the current member id from `settings`.
     */
    public final UpdateDoorLockSettingRequestInt buildRequest(String deviceId, String settingName, Integer value ,String timestamp) {
        return new UpdateDoorLockSettingRequestInt(deviceId, settings.getMemberId(), settingName,value, timestamp);
    }

    /**
     * `volume` is updated before the request is sent, so it holds the new value even if the
     * request later fails.
     */
    public void setVolume(int volume) {
        this.volume = volume;
        updateDoorLockSetting(doorlock.getDeviceId(), "SoundLevel", volume, settings.getUtcTimestamp(), "");
    }


    public void updateDoorLockSetting(String deviceId, String settingName, Integer settingValue, String ts, String originTs) {
        timber.log.Timber.tag("VolumeControlViewModel").d("updateDoorLockSetting called");

        settings.showProgress(true);
        retrofit
                .create(DoorLockApi.class)
                .updateDoorLockSettingInt(settings.getAuthHeader(true), buildRequest( deviceId, settingName, settingValue, ts))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpdateDoorLockSettingResponse>() {
                    @Override
                    public void onError(Throwable throwable) {
                        timber.log.Timber.e(throwable,"UpdateDoorLockSettingResponse Fail");
                        // A null value here tells observers that the request failed.
                        updateResult.setValue(null);
                        settings.showProgress(false);
                        handleRequestError(throwable, retrofit, disposables, settings, prefs);
                    }

                    @Override
                    public void onComplete() {
                        timber.log.Timber.d("UpdateDoorLockSettingResponse Complete");
                    }

                    @Override
                    public void onNext(UpdateDoorLockSettingResponse t) {
                        timber.log.Timber.d("UpdateDoorLockSettingResponse success %s" , t);
                        updateResult.setValue(t);
                        settings.showProgress(false);
                    }


                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that onCleared() disposes this request.
                        disposables.add(d);
                    }

                });
    }


    @Override
    public void onCleared() {
        super.onCleared();
        // Disposing the shared manager cancels a pending update, so no callback fires after the
        // view model is cleared.
        disposables.dispose();
    }
}

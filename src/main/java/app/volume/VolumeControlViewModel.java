package app.volume;

import androidx.lifecycle.p_2;

import com.lansabex.hms.iotdoorlock.network.models.UpdateDoorLockSettingRequestInt;
import com.lansabex.hms.iotdoorlock.network.models.UpdateDoorLockSettingResponse;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;

import ui.base.BaseViewModel;

import gc.s_2;

import app.doorlock2.AppUtils;
import doorlock.PreferenceStore;

import app.errors.DoorLockApi;

import la.j_2;

import oa.b_2;

import disposable.DisposableManager;

/**
 * Sends the door lock sound level to the server and posts the result.
 */
public class VolumeControlViewModel extends BaseViewModel {
    public int volume = 0;

    /**
     * Must be set before setVolume is called, because setVolume reads its device id.
     */
    public DoorlockVO doorlock;
    /**
     * Receives null on failure and the response on success, so observers can tell the two apart.
     */
    public p_2<UpdateDoorLockSettingResponse> updateResult = new p_2<>();

    public DisposableManager disposables;
    public s_2 retrofit;
    public PreferenceStore errorHandler;
    public AppUtils settings;

    public VolumeControlViewModel(
            s_2 retrofit,
            DisposableManager disposableManager,
            PreferenceStore errorHandler
    ) {
        this.retrofit = retrofit;
        this.disposables = disposableManager;
        this.errorHandler = errorHandler;
    }

    public final UpdateDoorLockSettingRequestInt buildRequest(String deviceId, String settingName, Integer value ,String timestamp) {
        // The member id always comes from settings, never from the caller.
        return new UpdateDoorLockSettingRequestInt(deviceId, settings.getMemberId(), settingName,value, timestamp);
    }

    public void setVolume(int volume) {
        // Stored before the request and left unchanged when the request fails.
        this.volume = volume;
        // Sent under the setting name "SoundLevel" with a fresh timestamp.
        updateDoorLockSetting(doorlock.getDeviceId(), "SoundLevel", volume, settings.getUtcTimestamp(), "");
    }


    public void updateDoorLockSetting(String deviceId, String settingName, Integer settingValue, String ts, String originTs) {
        sc.a_2.g("VolumeControlViewModel").a("updateDoorLockSetting called");

        settings.showProgress(true);
        retrofit
                .b(DoorLockApi.class)
                .updateDoorLockSettingInt(settings.getAuthHeader(true), buildRequest( deviceId, settingName, settingValue, ts))
                .t(cb.a_2.a())
                .m(na.a_2.a())
                .a(new j_2<UpdateDoorLockSettingResponse>() {
                    @Override
                    public void a(Throwable throwable) {
                        sc.a_2.d(throwable,"UpdateDoorLockSettingResponse Fail");
                        // Post before hiding progress so observers see the failure.
                        updateResult.n(null);
                        settings.showProgress(false);
                        handleRequestError(throwable, retrofit, disposables, settings, errorHandler);
                    }

                    @Override
                    public void b() {
                        // Only logs; progress is hidden in the success and error paths.
                        sc.a_2.a("UpdateDoorLockSettingResponse Complete");
                    }

                    @Override
                    public void c(UpdateDoorLockSettingResponse t) {
                        sc.a_2.a("UpdateDoorLockSettingResponse success %s" , t);
                        updateResult.n(t);
                        settings.showProgress(false);
                    }


                    @Override
                    public void e(b_2 d) {
                        // Kept so that u() disposes this request.
                        disposables.add(d);
                    }

                });
    }


    @Override
    public void u() {
        super.u();
        disposables.dispose();
    }
}

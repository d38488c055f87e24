/*
 * Sends a door lock's auto re-lock time to the server and exposes the reply to the screen. Both
 * selectOption and setAutoLockDelay record the value and call updateAutoReLockTime. That method
 * builds an "AutoReLockTime" request from the lock's device id, the session member id and a UTC
 * timestamp, runs it on an I/O thread and handles the answer on the main thread. Success goes to
 * updateResponse, while failures go to BaseViewModel.handleRequestError. Every subscription is
 * registered in disposables, which onCleared empties.
 */
package app.autolock;

import androidx.lifecycle.MutableLiveData;

import com.lansabex.hms.iotdoorlock.network.models.UpdateDoorLockSettingRequestInt;
import com.lansabex.hms.iotdoorlock.network.models.UpdateDoorLockSettingResponse;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;
import app.errors.DoorLockApi;
import disposable.DisposableManager;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import log.Logger;
import network.ApiClient;
import ui.base.BaseViewModel;

/**
 * Backs the auto re-lock screen: sends the chosen re-lock time (0 = off) of the lock in doorlock
 * and posts the server's answer to updateResponse.
 */
public class AutoLockViewModel extends BaseViewModel {

    /**
     * These four fields are injected through the constructor, normally by
     * AutoLockViewModelFactory, and are shared with handleRequestError when a request fails.
     */
    public ApiClient apiClient;
    public DisposableManager disposables;
    public PreferenceStore preferences;
    public AppUtils session;

    /**
     * Must be set before a delay is chosen; its device id goes into the request.
     */
    public DoorlockVO doorlock;
    /**
     * Holds the last delay passed to setAutoLockDelay. It is set before the request is sent, so it
     * keeps the chosen value even when the request fails.
     */
    public int selectedAutoReLockTime;
    /**
     * Receives only successful server replies. On failure nothing is posted here, and handling is
     * left to handleRequestError.
     */
    public MutableLiveData<UpdateDoorLockSettingResponse> updateResponse = new MutableLiveData<>();

    public AutoLockViewModel(ApiClient apiClient, DisposableManager disposables, PreferenceStore preferences, AppUtils session) {
        this.apiClient = apiClient;
        this.disposables = disposables;
        this.preferences = preferences;
        this.session = session;
    }

    /**
     * The radio buttons pass their re-lock time in seconds.
     */
    public void setAutoLockDelay(int seconds) {
        // The value is stored first and then sent. For example, setAutoLockDelay(30) leaves
        // selectedAutoReLockTime at 30 and sends a request with the value 30.
        selectedAutoReLockTime = seconds;
        updateAutoReLockTime(seconds);
    }

    /**
     * The on/off switch passes 0 when auto re-lock is turned off.
     */
    public void selectOption(int seconds) {
        // This simply delegates, so choosing 0 from the switch goes through the same
        // store-and-send path as any radio-button value.
        setAutoLockDelay(seconds);
    }

    public final void updateAutoReLockTime(int seconds) {
        // The progress indicator is shown before the call, and each terminal path, onNext or
        // onError, hides it again.
        session.showProgress(true);
        // Because doorlock.getDeviceId() is evaluated while the request is built, doorlock must be
        // non-null before this point. The key "AutoReLockTime" and the int value are sent together
        // in one UpdateDoorLockSettingRequestInt.
        apiClient.create(DoorLockApi.class)
                .updateDoorLockSettingInt(session.getAuthHeader(true),
                        new UpdateDoorLockSettingRequestInt(doorlock.getDeviceId(), session.getMemberId(), "AutoReLockTime", seconds, session.getUtcTimestamp()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpdateDoorLockSettingResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable lets onCleared cancel a request that is still
                        // in flight when the ViewModel is discarded.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(UpdateDoorLockSettingResponse response) {
                        // This runs on the main thread because of observeOn, which is what allows
                        // the direct setValue on updateResponse.
                        Logger.info("auto re-lock update success %s", response);
                        session.showProgress(false);
                        updateResponse.setValue(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.error(e, "auto re-lock update Fail");
                        session.showProgress(false);
                        // Error handling is delegated to the base class, which receives the same
                        // client, disposables, session and preferences this ViewModel uses.
                        handleRequestError(e, apiClient, disposables, session, preferences);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onCleared() {
        // After super.onCleared, clearing the disposables disposes any pending request, so no
        // callback touches updateResponse or the progress indicator afterwards.
        super.onCleared();
        disposables.clear();
    }
}

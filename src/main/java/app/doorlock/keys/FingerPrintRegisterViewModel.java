/*
 * Starts fingerprint registration and times the session. The caller sets pinName and calls
 * registerFingerPrint, which sends a RegisterFingerPrintRequest through subscribeGeneralResponse
 * and stores the outcome in registerResultData, or null on error. Separately, startTimeoutTimer
 * arms a one-minute java.util.Timer that posts true to sessionExpiredData from the timer thread,
 * and stopTimeoutTimer cancels it. onCleared disposes pending requests and cancels the timer.
 */
package app.doorlock.keys;

import timber.log.Timber;
import androidx.lifecycle.MutableLiveData;

import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.RegisterFingerPrintRequest;

import ui.base.BaseViewModel;

import network.ApiClient;

import app.doorlock2.AppUtils;
import app.doorlock2.CommonUtil;
import app.doorlock2.PreferenceStore;

import app.errors.DoorLockApi;

import disposable.DisposableManager;

import callbacks.ApiCallback;

import java.util.Timer;
import java.util.TimerTask;

public class FingerPrintRegisterViewModel extends BaseViewModel {

    public ApiClient apiService;

    public DisposableManager disposables;
    public AppUtils userSession;
    public PreferenceStore preferences;

    /**
     * Must be set before registerFingerPrint, because buildRegisterRequest reads it each time it
     * runs.
     */
    public String pinName;

    public MutableLiveData<GeneralResponse> registerResultData = new MutableLiveData<>();
    public MutableLiveData<Boolean> sessionExpiredData = new MutableLiveData<>(false);

    /**
     * Null until the first startTimeoutTimer call. Each start cancels the previous Timer and
     * creates a new one.
     */
    public Timer timeoutTimer;

    public FingerPrintRegisterViewModel(ApiClient apiService, DisposableManager disposables,
                                        AppUtils userSession, PreferenceStore preferences) {
        this.apiService = apiService;
        this.disposables = disposables;
        this.userSession = userSession;
        this.preferences = preferences;
    }

    /**
     * Built fresh for each call from the current member id, pinName and timestamp, with the type
     * "FGP", the flag true and the remaining string fields empty.
     */
    public final RegisterFingerPrintRequest buildRegisterRequest() {
        return new RegisterFingerPrintRequest(userSession.getMemberId(),
                pinName,
                "", "FGP",
                "",
                true,
                "",
                userSession.getUtcTimestamp());
    }

    public String getLoginId() {
        return userSession.getFgpRegisterAction();
    }

    public void registerFingerPrint() {
        userSession.showProgress(true);
        subscribeGeneralResponse(apiService.create(DoorLockApi.class)
                        .addFingerprintKey(
                                userSession.getAuthHeader(true),
                                buildRegisterRequest())
                , disposables, new ApiCallback() {
                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "FingerPrint Init Fail");
                        userSession.showProgress(false);
                        // Null is posted before the shared error handling, so observers can read
                        // null as a failed start.
                        registerResultData.setValue(null);
                        handleRequestError(e, apiService, disposables, userSession, preferences);
                    }

                    @Override
                    public void onComplete() {
                        Timber.d("FingerPrint Init Complete");
                    }

                    @Override
                    public void onSuccess(GeneralResponse response) {
                        Timber.d("FingerPrint Init success %s", response);
                        userSession.showProgress(false);
                        registerResultData.setValue(response);
                    }
                }
        );
    }

    public void startTimeoutTimer() {
        Timber.tag("FingerPrintRegisterView").d("Waiting for 60 SEC FGP Session");
        try {
            // Cancelling the earlier timer first leaves only one expiry pending; without this, two
            // starts in a row would post expiry twice.
            if (timeoutTimer != null) {
                timeoutTimer.cancel();
            }
        } catch (Exception ex) {
            Timber.tag("FingerPrintRegisterView").d(CommonUtil.toTrimmedString(ex.getMessage()));
        }
        TimerTask sessionTimeoutTask = new TimerTask() {
            @Override
            public void run() {
                Timber.tag("FingerPrintRegisterView").d("FGP Session Expired");
                // postValue is used because TimerTask runs on the Timer's own background thread,
                // and LiveData.setValue must be called on the main thread.
                sessionExpiredData.postValue(true);
            }
        };
        timeoutTimer = new Timer();
        // 1 * 60 * 1000 = 60000 ms, which is one minute before sessionExpiredData turns true.
        int SESSION_BR_TIMEOUT = 1 * 60 * 1000;
        timeoutTimer.schedule(sessionTimeoutTask, SESSION_BR_TIMEOUT);
    }

    public void stopTimeoutTimer() {
        Timber.tag("FingerPrintRegisterView").d("stopTimeoutTimer() called");
        try {
            // The null check covers a timer that was never started. Cancelling a Timer that is
            // already cancelled has no effect.
            if (timeoutTimer != null) {
                timeoutTimer.cancel();
            }
        } catch (Exception ex) {
            Timber.tag("FingerPrintRegisterView").d(CommonUtil.toTrimmedString(ex.getMessage()));
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
        // Stopping the timer here keeps a late expiry from being posted after the model is gone.
        stopTimeoutTimer();
    }
}

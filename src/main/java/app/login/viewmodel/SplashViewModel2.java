/*
 * Extends the splash-screen model with two server calls: fetching the app versions for this
 * platform, and automatic sign-in. Both run on the io scheduler, deliver on the main thread and
 * register their subscriptions in the inherited disposables. fetchAppVersion posts to
 * appVersionResult, or to the inherited errorEvent on failure. signIn stores the returned auth
 * code, token and member id only when the server reports success, then posts the reply either way,
 * while a failed request raises signInFailed. isUserLoggedIn and getAuthCode read stored login
 * state from the same preferences.
 */
package app.login.viewmodel;

import android.content.Context;
import android.os.SystemClock;

import androidx.lifecycle.MutableLiveData;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.network.models.SignInResponse;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.GetAppVerResponse;

import app.doorlock2.AppUtils;
import app.doorlock2.CommonUtil;
import app.doorlock2.PreferenceStore;
import app.errors.DoorLockApi;
import disposable.DisposableManager;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import log.Logger;
import network.ApiClient;

/**
 * The splash screen's model: the app-version check, and the automatic sign-in with the stored
 * user id and auth code.
 */
public class SplashViewModel2 extends SplashViewModel {

    public ApiClient apiClient;
    public AppUtils session;
    public MutableLiveData<GetAppVerResponse> appVersionResult = new MutableLiveData<>();
    public MutableLiveData<SignInResponse> signInResult = new MutableLiveData<>();
    /**
     * Starts false and is only ever set to true in this class.
     */
    public MutableLiveData<Boolean> signInFailed = new MutableLiveData<>(false);

    /**
     * Disposables, preferences and the session go to the parent, whose disposables and preferences
     * fields the calls below use. This class keeps apiClient and its own reference to the session.
     */
    public SplashViewModel2(ApiClient apiClient, DisposableManager disposables, PreferenceStore preferences, AppUtils sessionManager, Context context) {
        super(disposables, preferences, sessionManager, context);
        this.apiClient = apiClient;
        this.session = sessionManager;
    }

    public boolean isUserLoggedIn() {
        // False when the flag was never stored.
        return preferences.getBoolean("KEY_PREF_USER_LOGGED_IN", false);
    }

    public String getAuthCode() {
        // Empty string when no auth code was stored.
        return preferences.getString("KEY_PREF_AUTH_CODE", "");
    }

    /**
     * Asks the server for the app versions of this OS (GET appsetting/getappver); the answer goes
     * to appVersionResult, an error to errorEvent.
     */
    public void fetchAppVersion() {
        // The same timestamp is both sent and hashed, so the request's code depends on the OS tag
        // and this exact moment together.
        String dateTime = session.getCurrentDateTime();
        String os = "ADR";
        // SHA-512 hex of the OS tag directly followed by the date-time text.
        String code = CommonUtil.sha512Hex(os + dateTime);
        apiClient.create(DoorLockApi.class).getAppVersion(session.getAuthHeader(true), os, dateTime, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GetAppVerResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(GetAppVerResponse response) {
                        // Posted on the main thread because of the observeOn above.
                        appVersionResult.setValue(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.tag("SplashViewModel").error(e, "getappver error");
                        // Unlike sign-in, a failure here goes to the inherited errorEvent rather
                        // than to a flag of its own.
                        errorEvent.setValue(e);
                    }
                });
    }

    /**
     * Signs in with the stored user id and auth code. A successful answer stores the new auth
     * code and token before it goes to signInResult; a failed request sets signInFailed.
     */
    public void signIn(boolean locationGranted) {
        // Recorded before the request goes out, as time since boot, which wall-clock changes do
        // not affect.
        SmartDoorApplication.lastSignInRequestTime = SystemClock.elapsedRealtime();
        apiClient.create(DoorLockApi.class)
                .signIn(session.getAuthHeader(false), buildSignInRequest(session.getAndroidId(), session, preferences))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SignInResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(SignInResponse response) {
                        // getResult is a Boolean, so the null check stops an absent result from
                        // unboxing into a NullPointerException and counts it as failure.
                        if (response.getResult() != null && response.getResult()) {
                            // The new auth code is kept both in the application's static field and
                            // in preferences.
                            SmartDoorApplication.cachedAuthCode = response.getAuthCode();
                            preferences.putString("KEY_PREF_AUTH_CODE", response.getAuthCode());
                            preferences.putString("KEY_PREF_AUTH_TOKEN", response.getAuthToken());
                            preferences.putString("KEY_PREF_MEMBER_ID", response.getMemberId());
                        }
                        // Posted even when the result is false or null, so observers must check
                        // getResult themselves.
                        signInResult.setValue(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.tag("SplashViewModel").error(e, "auto sign-in error");
                        // Only failed requests reach here. A reply with a false result arrives
                        // through onSuccess instead.
                        signInFailed.setValue(true);
                    }
                });
    }
}

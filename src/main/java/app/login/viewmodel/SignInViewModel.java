/*
 * Handles sign-in. signIn builds a SignInRequest, sends it on the io scheduler and handles the
 * single reply on the main thread. A successful reply is posted to signInResult and, when its
 * result is true, its tokens, member id and user id are saved to preferences. Failures go to
 * errorResult as the parsed JSON error body for HTTP errors, or to errorEvent otherwise. The
 * retryLogin flag switches request building to stored credentials and is reset on any error.
 */
package app.login.viewmodel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.HttpException;
import timber.log.Timber;

import android.content.Context;
import android.os.SystemClock;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.network.models.SignInRequest;
import com.lansabex.hms.iotdoorlock.network.models.SignInResponse;

import app.errors.DoorLockApi;

import ui.base.BaseViewModel;

import disposable.DisposableManager;

import app.doorlock2.AppConfig;
import app.doorlock2.AppUtils;
import app.doorlock2.CommonUtil;
import app.doorlock2.PreferenceStore;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class SignInViewModel extends BaseViewModel {
    public MutableLiveData<SignInResponse> signInResult = new MutableLiveData<>();
    public MutableLiveData<Map<String, Object>> errorResult = new MutableLiveData<>();
    public ObservableBoolean signInEnabled = new ObservableBoolean(false);
    public String userId;
    public String password;
    /**
     * Sent as-is in the request; the stored preference is read separately by shouldSaveUserId.
     */
    public Boolean saveUserId = true;

    public String deviceId = "";
    public String ipAddress = "";
    public String authCode = "";
    public String appVersion = "v20";
    public boolean rememberMe;
    /**
     * When true and no password is entered, buildSignInRequest falls back to stored credentials.
     */
    public boolean retryLogin = false;

    public MutableLiveData<Boolean> loadingEvent = new MutableLiveData<>();

    public PreferenceStore preferences;
    public Retrofit apiClient;
    public AppUtils sessionManager;
    public DisposableManager disposables;


    public SignInViewModel(Retrofit apiClient, DisposableManager disposables, PreferenceStore preferences, AppUtils sessionManager, Context context) {
        new ObservableBoolean(false);
        this.apiClient = apiClient;
        this.disposables = disposables;
        this.preferences = preferences;
        this.sessionManager = sessionManager;
    }


    /**
     * With retryLogin set and a blank password, the stored hash is used if AppConfig.savePassword
     * is on; otherwise the stored auth code is sent and the password hash stays null. Either way
     * userId is replaced by the stored one. In every other case the auth code is cleared and the
     * entered password is hashed.
     */
    public final SignInRequest buildSignInRequest(String androidId, boolean fingerprint) {

        String hashedPassword = null;
        // With no password entered on a retry, sign in again with the stored credentials
        if (retryLogin && CommonUtil.toTrimmedString(password).equalsIgnoreCase("")) {
            if (AppConfig.savePassword)
                hashedPassword = this.preferences.getString("USER_PWD", "");
            else {
                authCode = getStoredAuthCode();
            }

            userId = getStoredUserId();

        } else {
            authCode = null;
            hashedPassword = CommonUtil.sha512Hex(password);
        }

        // The fingerprint flag is "Y" only when AppConfig.permissionCheck and the fingerprint
        // argument are both true, otherwise "N".
        return new SignInRequest(this.appVersion, userId, sessionManager.getShortAppVersion(), sessionManager.getTimeZoneOffsetHours(), sessionManager.getCountryCode(),
                sessionManager.getLocale().toString(), AppConfig.osType, sessionManager.getFirebaseToken(), androidId, hashedPassword, saveUserId, AppConfig.deviceType,
                deviceId, AppConfig.permissionCheck && fingerprint ? "Y" : "N", ipAddress, authCode, sessionManager.getUtcTimestamp());
    }


    public String getStoredAuthCode() {
        return this.preferences.getString("KEY_PREF_AUTH_CODE", "");
    }

    public String getStoredUserId() {
        return this.preferences.getString("USER_ID", "");
    }

    /**
     * Defaults to true when the key was never written.
     */
    public Boolean shouldSaveUserId() {
        return this.preferences.getBoolean("KEY_SAVE_USER_ID", true);
    }

    /**
     * Defaults to true when the key was never written.
     */
    public boolean isUserLoggedIn() {
        return this.preferences.getBoolean("KEY_PREF_USER_LOGGED_IN", true);
    }


    /**
     * Posts the response first, then saves session data only for a result that is non-null and
     * true; a null or false result leaves preferences unchanged. Any exception here is logged and
     * swallowed.
     */
    public final void saveSignInResult(SignInResponse response) {
        try {

            signInResult.setValue(response);

            if (response.getResult() != null && response.getResult()) {
                SmartDoorApplication.cachedAuthCode = response.getAuthCode();

                // The logged-in and save-user-id flags stay true after a retry even when
                // rememberMe is false.
                this.preferences.putBoolean("KEY_PREF_USER_LOGGED_IN", rememberMe || retryLogin);
                this.preferences.putString("KEY_PREF_AUTH_TOKEN", response.getAuthToken());
                this.preferences.putString("KEY_PREF_AUTH_CODE", response.getAuthCode());
                this.preferences.putString("KEY_PREF_MEMBER_ID", response.getMemberId());
                this.preferences.putBoolean("KEY_SAVE_USER_ID", rememberMe || retryLogin);
                this.preferences.putString("USER_ID", userId);

                // Only the SHA-512 hash of the password is stored, the value a later retry sends
                // unchanged.
                if (AppConfig.savePassword)
                    this.preferences.putString("USER_PWD", CommonUtil.sha512Hex(password));
            }
        } catch (Exception e) {
            Timber.tag("SignInViewModel").e(e);
        }

    }


    public void saveLocationPermission(String allowLocation) {
        this.preferences.putString("location_permission_allowed", allowLocation);
    }


    //sign in request call
    public void signIn(boolean fingerprint) {

        Timber.tag("SignInViewModel").d("signInRequest() called");
        // Records the request start on the elapsed-time clock, which keeps counting through sleep
        // and ignores wall-clock changes.
        SmartDoorApplication.lastSignInRequestTime = SystemClock.elapsedRealtime();
        loadingEvent.setValue(true);
        sessionManager.showProgress(true);
        String androidId = sessionManager.getAndroidId();
        // The request is built here, on the calling thread, before the io scheduler takes over.
        apiClient.create(DoorLockApi.class).signIn(sessionManager.getAuthHeader(false), buildSignInRequest(androidId, fingerprint))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SignInResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(SignInResponse signInResponse) {
                        Timber.d("Sign in Response : %s", signInResponse.getMessage());
                        sessionManager.showProgress(false);

                        saveSignInResult(signInResponse);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Timber.e(throwable, "Sign in check error : %s", throwable.getMessage());


                        sessionManager.showProgress(false);
                        // Clearing the flag makes the next attempt use the entered password.
                        retryLogin = false;

                        try {
                            if (throwable instanceof HttpException) {
                                HttpException e = (HttpException) throwable;
                                Type type = new TypeToken<HashMap<String, Object>>() {
                                }.getType();
                                Gson gson = new Gson();
                                // HTTP errors carry a JSON body that Gson reads into a map for
                                // errorResult; a body that is missing or not valid JSON throws and
                                // falls to the catch below.
                                Map<String, Object> errorMessage = (Map<String, Object>) gson.fromJson(e.response().errorBody().string(), type);
                                errorResult.setValue(errorMessage);
                            } else {
                                // Non-HTTP failures, such as network errors, are reported as an
                                // exception with message Z9999.
                                errorEvent.setValue(new Exception("Z9999"));
                            }
                        } catch (Exception e) {
                            Timber.tag("SignInViewModel").e(e);
                            // If reading the error body fails, errorEvent receives null.
                            errorEvent.setValue(null);
                        }
                    }
                });

    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}

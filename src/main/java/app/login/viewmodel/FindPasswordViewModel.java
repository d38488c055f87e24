/*
 * Drives the find-password SMS check. sendAuthSms formats the phone number to E.164 and asks the
 * server to text a code, and checkAuthNumber later sends the hashed PIN and the received code for
 * verification. Results reach the UI through the LiveData fields and through errorEvent inherited
 * from the base class. The shared progress indicator is switched on before each request and off in
 * the success and error callbacks. Subscriptions go into the injected DisposableManager, which
 * onCleared clears after swapping in fresh LiveData holders.
 */
package app.login.viewmodel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import timber.log.Timber;

import android.telephony.PhoneNumberUtils;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.SendAuthSMSResponse;
import com.lansabex.hms.iotdoorlock.network.models.SendAuthSms2;

import app.errors.DoorLockApi;

import callbacks.ApiCallback;

import disposable.DisposableManager;


import app.ui.pin.PinCodeViewModel;

import app.doorlock2.AppConfig;
import app.doorlock2.AppUtils;
import app.doorlock2.CommonUtil;
import app.doorlock2.PreferenceStore;

import java.util.HashMap;
import java.util.Locale;

public class FindPasswordViewModel extends PinCodeViewModel {

    public String phoneNumber;
    public String memberIdInput;
    public String memberNameInput;
    public String birthDateInput;
    public String emailInput;
    public String phoneInput;
    public String pinInput;
    public String userNameInput;
    public String authKey;
    public String countryIso = "BR";
    public String confirmPasswordInput;
    public String newPasswordInput;
    public String countryCode = "+54";
    /**
     * sendAuthSms refuses to send when attemptCount equals maxAttempts.
     */
    public int attemptCount = 0, maxAttempts = 3;
    /**
     * Copy of the result flag from the last sendAuthSms response, set by postSendAuthResult.
     */
    public boolean resultSuccess;
    public MutableLiveData<SendAuthSMSResponse> sendAuthResult = new MutableLiveData<>();
    public MutableLiveData<GeneralResponse> checkAuthResult = new MutableLiveData<>();
    public MutableLiveData<String> errorCode = new MutableLiveData<>();
    public MutableLiveData<Boolean> maxAttemptsExceeded = new MutableLiveData<>(false);
    public ObservableBoolean fromAppSetting = new ObservableBoolean(false);

    public boolean flag = false;
    public Retrofit apiClient;
    public DisposableManager disposables;
    public AppUtils sessionManager;
    public PreferenceStore preferenceManager;




    public FindPasswordViewModel(Retrofit apiClient, DisposableManager disposables, AppUtils sessionManager, PreferenceStore preferenceManager) {
        this.apiClient = apiClient;
        this.disposables = disposables;
        this.sessionManager = sessionManager;
        this.preferenceManager = preferenceManager;

    }

    /**
     * Replaces the three result holders with new instances, so observers still attached to the old
     * ones get no further values and must observe the new fields.
     */
    public void resetLiveData() {

        sendAuthResult = new MutableLiveData<>();
        maxAttemptsExceeded = new MutableLiveData<>(false);
        checkAuthResult = new MutableLiveData<>();
    }

    /**
     * countryCode here is the dial prefix passed in by the caller, not necessarily the countryCode
     * field.
     */
    public void sendAuthSms(String userId, String phoneNumber, String countryCode) {
        if (attemptCount == maxAttempts) {
            // At the limit, maxAttemptsExceeded is the only signal and no request is sent.
            maxAttemptsExceeded.setValue(true);
        } else {

            // Strips every non-digit and puts the dial code in front, e.g. "+54" and "(11)
            // 2345-6789" give "+541123456789", which is then formatted to E.164 for countryIso.
            String e164Format = PhoneNumberUtils.formatNumberToE164(countryCode + phoneNumber.replaceAll("[^\\d]", ""),
                    countryIso);


            // A blank formatted number ends the flow with error code M0003 and no network call.
            if (CommonUtil.toTrimmedString(e164Format).equals(""))
                errorCode.setValue("M0003");
            else {

                // The request carries the formatted number, region, device locale, device type,
                // user id, the fixed purpose value "resetpasswd" and a UTC timestamp.
                SendAuthSms2 request = new SendAuthSms2(PhoneNumberUtils.formatNumberToE164(countryCode + phoneNumber.replaceAll("[^\\d]", ""), countryIso)
                        , countryIso, Locale.getDefault().toString(),
                        AppConfig.deviceType, sessionManager.getFirstSelectedFile(), userId, "resetpasswd", sessionManager.getUtcTimestamp());
                sessionManager.showProgress(true);
                // The request runs on the io scheduler and the callbacks on the main thread, which
                // the setValue calls below require.
                apiClient.create(DoorLockApi.class).sendAuthSmsV2(sessionManager.getAuthHeader(false), request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<SendAuthSMSResponse>() {
                            @Override
                            public void onSubscribe(Disposable disposable) {
                                disposables.add(disposable);
                            }

                            @Override
                            public void onNext(SendAuthSMSResponse response) {
                                Timber.d("Find Member Id success %s", response);
                                // The response is posted before its result is checked, so
                                // observers also receive responses whose result is false.
                                postSendAuthResult(response);

                                if (response.getResult()) {
                                    // The shared send-time map is created on first use; only a
                                    // successful send records the current epoch milliseconds under
                                    // "FindPassword", replacing any earlier time.
                                    if (SmartDoorApplication.authSmsSentTimes == null)
                                        SmartDoorApplication.authSmsSentTimes = new HashMap<>();
                                    SmartDoorApplication.authSmsSentTimes.put("FindPassword", System.currentTimeMillis());
                                }
                                sessionManager.showProgress(false);

                            }

                            @Override
                            public void onError(Throwable throwable) {
                                Timber.e(throwable, "Find Member ID Fail");
                                // Network and parse failures go to the inherited errorEvent, not
                                // to sendAuthResult.
                                errorEvent.setValue(throwable);
                                sessionManager.showProgress(false);
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }

        }

    }

    /**
     * Publishes the response and caches its result flag; uses setValue, so it must run on the main
     * thread.
     */
    public final void postSendAuthResult(SendAuthSMSResponse response) {
        sendAuthResult.setValue(response);
        resultSuccess = response.getResult();
    }


    /**
     * The phoneNumber argument serves as the dial prefix and is joined with the digits of the
     * phoneNumber field. The PIN entered through the base class is SHA-512 hashed, lower-cased and
     * sent as authKey, together with authNumber and userName.
     */
    public void checkAuthNumber(String phoneNumber, String authNumber, String userName) {

        authKey = getPinCode();
        authKey = CommonUtil.sha512Hex(authKey).toLowerCase();
        sessionManager.showProgress(true);


        // subscribeGeneralResponse comes from the base class; it gets the same disposable manager
        // that onCleared clears.
        subscribeGeneralResponse(apiClient.create(DoorLockApi.class)
                        .checkAuthNumber(sessionManager.getAuthHeader(false), PhoneNumberUtils.formatNumberToE164(phoneNumber + this.phoneNumber.replaceAll("[^\\d]", ""), countryIso),
                                authKey, countryIso, authNumber, userName),
                disposables, new ApiCallback() {
                    @Override
                    public void onSuccess(GeneralResponse response) {
                        Timber.d("Chk Auth Number success %s", response);
                        // The response is posted whatever its result, and the caller decides what
                        // a false result means.
                        checkAuthResult.setValue(response);
                        sessionManager.showProgress(false);

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Timber.e(throwable, "Chk Auth Number Fail");
                        errorEvent.setValue(throwable);
                        sessionManager.showProgress(false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Reads the saved country position (default 0) and takes the dial code at that index of the
     * country list; the stored position must be a valid index or get() throws.
     */
    public void loadCountryCode() {
        int countryCodePos = preferenceManager.getInt("KEY_COUNTRY_CODE_POSITION", 0);
        countryCode = AppConfig.getCountries(sessionManager.getPrefs()).get(countryCodePos).getDialCode();

    }

    /**
     * Besides disposing pending requests, this also swaps in fresh LiveData holders.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        resetLiveData();
        disposables.clear();
    }
}

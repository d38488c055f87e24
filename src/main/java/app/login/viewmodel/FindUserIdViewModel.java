/*
 * Recovers a user id by SMS. sendAuthSms asks the server to text a code to the E.164-formatted
 * phone number. findUserId then verifies the hashed PIN entry and, only if that check succeeds,
 * looks up the id with the same phone and the name fields. The two requests are chained with
 * flatMap, so one subscription covers both, and any failure, a rejected check included, ends in a
 * null findUserIdResult. The caller sets phoneNumber, firstName and lastName before these calls;
 * progress and loading flags are raised before requests and lowered in the callbacks.
 */
package app.login.viewmodel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import timber.log.Timber;

import android.telephony.PhoneNumberUtils;

import androidx.lifecycle.MutableLiveData;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.network.models.FindUserIdResponse;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.SendAuthSms;

import app.errors.DoorLockApi;

import ui.base.SingleLiveEvent;

import callbacks.ApiCallback;

import disposable.DisposableManager;


import app.ui.pin.PinCodeViewModel;

import app.doorlock2.AppConfig;
import app.doorlock2.AppUtils;
import app.doorlock2.CommonUtil;
import app.doorlock2.PreferenceStore;

import java.util.HashMap;
import java.util.Locale;

public class FindUserIdViewModel extends PinCodeViewModel {

    public String userName;
    public String phoneNumber;
    public String firstName;
    public String lastName;
    public String countryIso = "BR";
    public String countryCode = "+54";
    /**
     * sendAuthSms refuses to send when attemptCount equals maxAttempts.
     */
    public int attemptCount = 0, maxAttempts = 3;
    public boolean searching = false;

    /**
     * A SingleLiveEvent, so each lookup outcome is delivered once; a null value comes from the
     * error path of findUserId.
     */
    public SingleLiveEvent<FindUserIdResponse> findUserIdResult = new SingleLiveEvent<>();
    public MutableLiveData<GeneralResponse> sendAuthResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> maxAttemptsExceeded = new MutableLiveData<>(false);

    /**
     * True while the chained requests of findUserId are in flight, false after either outcome.
     */
    public MutableLiveData<Boolean> findUserIdLoading = new MutableLiveData<>();


    public Retrofit apiClient;
    public DisposableManager disposables;
    public AppUtils sessionManager;
    public PreferenceStore preferenceManager;


    public FindUserIdViewModel(Retrofit apiClient, DisposableManager disposables, AppUtils sessionManager, PreferenceStore preferenceManager) {
        this.apiClient = apiClient;
        this.disposables = disposables;
        this.sessionManager = sessionManager;
        this.preferenceManager = preferenceManager;
    }


    /**
     * Swaps in new holders; observers on the old instances get no further values.
     */
    public void resetLiveData() {
        findUserIdResult = new SingleLiveEvent<>();
        sendAuthResult = new MutableLiveData<>();
        maxAttemptsExceeded = new MutableLiveData<>(false);
        findUserIdLoading = new MutableLiveData<>();
    }


    /**
     * Continuation for the flatMap in findUserId. A successful check starts the lookup using the
     * userName, phone and name fields as they are at that moment. A failed check becomes an error
     * carrying the server's error message, which sends the chain to onError.
     */
    private ObservableSource<FindUserIdResponse> fetchUserIdIfSuccess(GeneralResponse response) {
        if (response.getResult()) {

            // Non-digits are removed before the dial code is prepended, e.g. "(11) 2345-6789"
            // becomes "1123456789".
            String formattedPhone = phoneNumber.replaceAll("[^\\d]", "");

            return apiClient.create(DoorLockApi.class).findUserId(
                    sessionManager.getAuthHeader(false), PhoneNumberUtils.formatNumberToE164(countryCode + formattedPhone,
                            countryIso), countryIso, userName, firstName, lastName);


        } else {
            return Observable.error(new Throwable(response.getErrorMessage()));
        }
    }


    /**
     * Publishes null as the failure signal.
     */
    public final void postEmptyResult() {
        findUserIdResult.setValue(null);
    }

    public final void postFindUserIdResult(FindUserIdResponse response) {
        findUserIdResult.setValue(response);
    }


    /**
     * Overwrites userName with the lower-case SHA-512 hex of the entered PIN. That hash is sent as
     * the check key and again as userName in the lookup. The check passes empty strings for its
     * last two arguments.
     */
    public void findUserId() {

        findUserIdLoading.setValue(true);
        userName = getPinCode();
        userName = CommonUtil.sha512Hex(userName).toLowerCase();
        sessionManager.showProgress(true);
        String formattedPhone = phoneNumber.replaceAll("[^\\d]", "");
        apiClient.create(DoorLockApi.class)
                .checkAuthNumber(sessionManager.getAuthHeader(false), PhoneNumberUtils.formatNumberToE164(countryCode + formattedPhone, countryIso),
                        userName, countryIso, "", "")
                .flatMap(this::fetchUserIdIfSuccess)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FindUserIdResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(FindUserIdResponse findUserIdResponse) {
                        Timber.d("Find UserID success %s", findUserIdResponse);
                        postFindUserIdResult(findUserIdResponse);
                        sessionManager.showProgress(false);
                        findUserIdLoading.setValue(false);

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Timber.e(throwable, "Find UserID Fail");
                        // Any failure, network or rejected check, publishes null and ends the
                        // loading state.
                        postEmptyResult();
                        sessionManager.showProgress(false);
                        findUserIdLoading.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });


    }


    public void sendAuthSms() {

        // At the limit only maxAttemptsExceeded is set and no request goes out.
        if (attemptCount == maxAttempts) {
            maxAttemptsExceeded.setValue(true);
        } else {


            String formattedPhone = phoneNumber.replaceAll("[^\\d]", "");
            String e164Format = PhoneNumberUtils.formatNumberToE164(countryCode + formattedPhone, countryIso);

            // A blank E.164 result is reported as a failed GeneralResponse with code M0003,
            // through the same LiveData as server replies.
            if (CommonUtil.toTrimmedString(e164Format).equals(""))
                sendAuthResult.setValue(new GeneralResponse(false, "M0003", null));
            else {
                // The reused e164Format goes into the request, and the user id slot is an empty
                // string.
                SendAuthSms request = new SendAuthSms(e164Format, countryIso, Locale.getDefault().toString(),
                        AppConfig.deviceType, sessionManager.getFirstSelectedFile(), "", sessionManager.getUtcTimestamp());
                sessionManager.showProgress(true);
                subscribeGeneralResponse(apiClient.create(DoorLockApi.class).sendAuthSms(sessionManager.getAuthHeader(false), request),
                        disposables, new ApiCallback() {
                            @Override
                            public void onSuccess(GeneralResponse response) {
                                Timber.d("Send Auth SMS success %s", response);
                                sessionManager.showProgress(false);
                                // Posted whatever the result; only a true result records the
                                // current epoch milliseconds under "FindId" in the shared map,
                                // which is created on first use.
                                sendAuthResult.setValue(response);
                                if (response.getResult()) {
                                    if (SmartDoorApplication.authSmsSentTimes == null)
                                        SmartDoorApplication.authSmsSentTimes = new HashMap<>();
                                    SmartDoorApplication.authSmsSentTimes.put("FindId", System.currentTimeMillis());
                                }

                            }

                            @Override
                            public void onError(Throwable throwable) {
                                Timber.e(throwable, "Send Auth SMS Fail");
                                sessionManager.showProgress(false);
                                // Request failures go to the inherited errorEvent rather than
                                // sendAuthResult.
                                errorEvent.setValue(throwable);

                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }

        }

    }


    /**
     * Takes the dial code at the saved country position (default 0); that position must be a valid
     * index into the country list.
     */
    public void loadCountryCode() {
        int countryCodePos = preferenceManager.getInt("KEY_COUNTRY_CODE_POSITION", 0);
        countryCode = AppConfig.getCountries(sessionManager.getPrefs()).get(countryCodePos).getDialCode();

    }

    /**
     * Disposes pending requests so no callback touches this view model after it is cleared.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}

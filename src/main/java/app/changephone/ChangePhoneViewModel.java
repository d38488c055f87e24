/*
 * Drives a change-of-phone-number screen that asks the server to send a code by SMS and then
 * changes the number once the code checks out. sendAuthSms posts its reply to responseLiveData and
 * records the send time. requestChange hashes the value from getPinCode and calls checkAuthNumber;
 * only a true reply chains changePhoneNumber through buildChangeRequest and buildChangeVo, and the
 * outcome lands in resultLiveData. Both paths build the number the same way from callingCode,
 * phoneInput and regionCode, so phoneInput must be set before either button is pressed.
 */
package app.changephone;

import android.telephony.PhoneNumberUtils;

import androidx.lifecycle.MutableLiveData;

import app.ui.pin.PinCodeViewModel;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.SendAuthSms;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.ChangePhoneNumberVO;

import app.doorlock2.AppConfig;
import app.doorlock2.AppUtils;
import app.doorlock2.CommonUtil;
import app.doorlock2.PreferenceStore;

import app.errors.DoorLockApi;

import network.ApiClient;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;


import disposable.DisposableManager;

import callbacks.ApiCallback;

import java.util.HashMap;
import java.util.Locale;
import timber.log.Timber;

public class ChangePhoneViewModel extends PinCodeViewModel {

    // Container for active subscriptions
    public DisposableManager disposables;

    // API service client
    public ApiClient apiService;

    // SMS request response and change result
    public MutableLiveData<GeneralResponse> responseLiveData;
    /**
     * Gets true only when the change reply's result is true, and false for a false or null result
     * or any non-auth error.
     */
    public MutableLiveData<Boolean> resultLiveData;
    /**
     * Lowercase SHA-512 hex of getPinCode(), recomputed by both requestChange and buildChangeVo.
     */
    public String userKey;
    public String phoneInput;
    public String email;
    public String countryName;
    public String regionCode;
    /**
     * Set by buildChangeVo to the E.164 number sent in the change request.
     */
    public String formattedPhone;
    public String callingCode;

    // Authentication attempt counter
    public int attemptCount;
    /**
     * sendAuthSms stops sending once attemptCount equals this value.
     */
    public int maxAttempts;

    // Raised when the SMS attempt limit is reached, and the loading flag
    public MutableLiveData<Boolean> limitReachedLiveData;
    public MutableLiveData<Boolean> loadingLiveData;
    // The screen reloads itself after a re-sign-in and shows errors: BaseViewModel's events.
    public MutableLiveData<Boolean> restartLiveData = signedIn;
    public MutableLiveData<Throwable> errorLiveData = errorEvent;

    public boolean checkingFlag;

    // Shared preferences store
    public PreferenceStore preferences;

    // UI state helpers
    public AppUtils uiState;

    // Constructor receiving dependencies
    public ChangePhoneViewModel(ApiClient apiService, DisposableManager disposables, PreferenceStore preferences, AppUtils uiState) {
        responseLiveData = new MutableLiveData<>();
        resultLiveData = new MutableLiveData<>();
        // These defaults hold until the screen or loadCountryCode replaces them. regionCode also
        // goes to formatNumberToE164 and is saved after a successful change.
        regionCode = "BR";
        callingCode = "+54";
        attemptCount = 0;
        maxAttempts = 3;
        // Starts false, so an observer sees no limit before the first send.
        limitReachedLiveData = new MutableLiveData<>(false);
        loadingLiveData = new MutableLiveData<>();
        checkingFlag = false;
        this.apiService = apiService;
        this.disposables = disposables;
        this.preferences = preferences;
        this.uiState = uiState;
    }

    // Build change phone request from check response
    private ObservableSource<GeneralResponse> buildChangeRequest(GeneralResponse input) {
        // Only a true check result leads to the change call. Otherwise the stream fails with the
        // server's message, and requestChange's onError handles it.
        if (input.getResult()) {
            ChangePhoneNumberVO vo = buildChangeVo();
            return apiService.create(DoorLockApi.class).changePhoneNumber(uiState.getAuthHeader(true), vo);
        }
        return Observable.error(new Throwable(input.getErrorMessage()));
    }

    // Construct change vo from current inputs
    public final ChangePhoneNumberVO buildChangeVo() {
        try {
            // Hashes the same value that requestChange sent to checkAuthNumber, so the change
            // request carries the key that was just checked.
            userKey = getPinCode();
            userKey = CommonUtil.sha512Hex(userKey).toLowerCase();

            // Example: "(11) 98765-4321" is reduced to "11987654321", then becomes
            // "+5411987654321" with the default calling code, and is then given to
            // formatNumberToE164 with regionCode.
            formattedPhone = phoneInput.replaceAll("[^\\d]", "");
            formattedPhone = callingCode + formattedPhone;
            // formatNumberToE164 returns null when the number cannot be parsed for regionCode.
            formattedPhone = PhoneNumberUtils.formatNumberToE164(formattedPhone, regionCode);

            // email and countryName each appear twice in the argument list. uiState supplies the
            // auth code, Android id, locale, member id and timestamp.
            return new ChangePhoneNumberVO(formattedPhone, email, countryName, uiState.getAuthCode(), regionCode, uiState.getAndroidId(), AppConfig.osType,
                    email, countryName, uiState.getLocale().toString(), uiState.getMemberId(), uiState.getUtcTimestamp());
        } catch (final Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    // Reset livedata to initial state
    public void resetState() {
        // These are new LiveData objects, so observers registered on the old ones get no further
        // updates and must observe again.
        responseLiveData = new MutableLiveData<>();
        limitReachedLiveData = new MutableLiveData<>(false);
    }

    // Handle change phone failure by notifying observer
    public final void onChangeFailure(Throwable throwable) {
        // The throwable is not used; observers only learn that the change failed.
        resultLiveData.setValue(false);
    }

    // Handle change phone success by notifying observer
    public final void onChangeSuccess(GeneralResponse response) {
        // A null response leaves resultLiveData unchanged.
        if (response != null) {
            if (response.getResult() != null && response.getResult()) {
                // The region is saved only after the server confirms the change.
                preferences.putString(PreferenceStore.KEY_REGION_CODE, regionCode);
                resultLiveData.setValue(true);
            } else {
                resultLiveData.setValue(false);
            }
        }
    }

    // Initiate the change phone flow
    public void requestChange() {
        loadingLiveData.setValue(true);
        userKey = getPinCode();
        userKey = CommonUtil.sha512Hex(userKey).toLowerCase();
        uiState.showProgress(true);
        // flatMap runs the change call only after checkAuthNumber succeeds, so one subscription
        // covers both requests and one callback set handles a failure in either.
        subscribeGeneralResponse((apiService.create(DoorLockApi.class)
                        .checkAuthNumber(
                            uiState.getAuthHeader(false),
                            PhoneNumberUtils.formatNumberToE164(callingCode + phoneInput.replaceAll("[^\\d]", ""), regionCode),
                            userKey,
                            regionCode,
                            uiState.getUtcTimestamp(),
                            "")
                        .flatMap(response -> buildChangeRequest(response))),
                disposables,
                new ApiCallback() {
            @Override
            public void onError(Throwable e) {
                Timber.e(e, "Change Phone error : ");
                uiState.showProgress(false);
                // Only errors that isAuthError recognises from the message go to
                // handleRequestError; any other error sets resultLiveData to false.
                if (isAuthError(e.getMessage())) {
                    handleRequestError(e, apiService, disposables, uiState, preferences);
                } else {
                    onChangeFailure(e);
                }
            }

            @Override
            public void onComplete() {
                Timber.d("Sign up check complete : ");
            }

            @Override
            public void onSuccess(GeneralResponse generalResponse) {
                onChangeSuccess(generalResponse);
                uiState.showProgress(false);
            }
        });
    }

    // Send authentication SMS to the provided phone number
    public void sendAuthSms() {
        // With the defaults this blocks only when attemptCount is exactly 3. In that case it
        // raises the limit flag and sends nothing.
        if (attemptCount == maxAttempts) {
            limitReachedLiveData.setValue(true);
            return;
        }
        final String strPhone = PhoneNumberUtils.formatNumberToE164(callingCode + phoneInput.replaceAll("[^\\d]", ""), regionCode);

        // A number that formats to nothing gets a failure response with code M0003 and no data,
        // posted without calling the server.
        if (CommonUtil.toTrimmedString(strPhone).equals("")) {
            responseLiveData.setValue(new GeneralResponse(false, "M0003", null));
            return;
        }
        // The locale here comes from Locale.getDefault, while buildChangeVo takes it from
        // uiState.getLocale.
        SendAuthSms smsRequest = new SendAuthSms(strPhone, regionCode, Locale.getDefault().toString(),
                AppConfig.osType, uiState.getFirstSelectedFile(), "", uiState.getUtcTimestamp());
        uiState.showProgress(true);
        subscribeGeneralResponse(apiService.create(DoorLockApi.class).sendAuthSms(uiState.getAuthHeader(false), smsRequest),
                disposables, new ApiCallback() {
            @Override
            public void onError(Throwable e) {
                Timber.e(e, "Send Auth SMS Fail");
                uiState.showProgress(false);
                // Every SMS error goes to handleRequestError, unlike requestChange, which checks
                // isAuthError first.
                handleRequestError(e, apiService, disposables, uiState, preferences);
            }

            @Override
            public void onComplete() {
                Timber.d("SMS authentication check complete : ");
            }

            @Override
            public void onSuccess(GeneralResponse generalResponse) {
                // The reply is posted whether or not its result is true, so the screen can also
                // show a server-side failure.
                responseLiveData.setValue(generalResponse);
                if (generalResponse.getResult()) {
                    // The shared map is created on first use. The send time is stored under
                    // "ChangePhoneNumber" and replaces any earlier time for that key.
                    if (SmartDoorApplication.authSmsSentTimes == null) {
                        SmartDoorApplication.authSmsSentTimes = new HashMap<>();
                    }
                    SmartDoorApplication.authSmsSentTimes.put("ChangePhoneNumber", System.currentTimeMillis());
                }
                uiState.showProgress(false);
            }
        });
    }

    // Load the calling code of the saved country position
    public void loadCountryCode() {
        // Position 0 is used when none is saved. The position must be a valid index into
        // AppConfig.getCountries, or get throws.
        int countryPosition = preferences.getInt("KEY_COUNTRY_CODE_POSITION", 0);
        callingCode = AppConfig.getCountries(uiState.getPrefs()).get(countryPosition).getDialCode();
    }

    // The screen's confirm button (enabled once the six digits are in) checks the code and changes the number.
    public void onLoginClick() {
        // Goes through requestChange, so the same spinner and error routing apply.
        requestChange();
    }

    // The screen's send/resend button asks for a code by SMS.
    public void onCancelClick() {
        // The attempt limit and empty-number check of sendAuthSms apply here too.
        sendAuthSms();
    }
}

/*
 * Drives phone number verification and sign-up on top of PinCodeViewModel. sendAuthSms asks the
 * server to text a code to the number built from countryCode and phoneNumber, and posts the reply
 * to sendSmsResult. submitSignUp first checks the entered code with checkAuthNumber and only then
 * sends the SignUpRequest from buildSignUpRequest, posting to signUpResult or to the inherited
 * errorEvent. Both paths show progress through session and hide it when the request ends, and both
 * pass the shared DisposableManager to subscribeGeneralResponse.
 */
package app.model.screenlock;

import android.telephony.PhoneNumberUtils;

import androidx.lifecycle.MutableLiveData;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.network.models.AgreementList;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.SendAuthSms;
import com.lansabex.hms.iotdoorlock.network.models.SignUpRequest;

import app.doorlock2.AppConfig;
import app.doorlock2.AppUtils;
import app.doorlock2.CommonUtil;
import app.doorlock2.PreferenceStore;
import app.doorlock2.StringCipher;

import app.errors.DoorLockApi;

import app.ui.pin.PinCodeViewModel;

import callbacks.ApiCallback;


import disposable.DisposableManager;

import network.ApiClient;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class VerifyNumberViewModel extends PinCodeViewModel {
    public MutableLiveData<GeneralResponse> sendSmsResult = new MutableLiveData<>();
    public MutableLiveData<GeneralResponse> signUpResult = new MutableLiveData<>();

    public List<AgreementList> agreements = new ArrayList();
    /**
     * loadCountryCode overwrites countryCode from the stored country position. pin is the value
     * that buildSignUpRequest hashes and encrypts.
     */
    public String countryIso =  "BR",   countryCode = "+54" ,pin;
    public String firstName, lastName, phoneNumber, loginId, hashedCode;

    public int attemptCount=0, maxAttempts=3;
    public MutableLiveData<Boolean> isLimitReached =  new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isLoading =  new MutableLiveData<>();
    public boolean isSubmitting = false;

    /**
     * Keeps the last failed checkAuthNumber response so the error path in submitSignUp can post it
     * to signUpResult.
     */
    public GeneralResponse signUpResponse;
    public ApiClient apiClient;
    public DisposableManager disposables;
    public PreferenceStore prefs;
    public AppUtils session;

    public VerifyNumberViewModel( ApiClient apiClient, DisposableManager disposables,
                                  PreferenceStore prefs, AppUtils session) {
        this.apiClient = apiClient;
        this.disposables = disposables;
        this.prefs = prefs;
        this.session=session;
    }

    /**
     * Replaces the two LiveData objects instead of resetting their values. Observers attached to
     * the old objects must attach again to see later results.
     */
    public void resetState(){
        sendSmsResult= new MutableLiveData<>();
        isLimitReached =  new MutableLiveData<>(false);
    }

    public final SignUpRequest buildSignUpRequest() {
        // hashedCode is recomputed here from the current pin code, which replaces the value
        // submitSignUp set earlier in the same flow.
        hashedCode = CommonUtil.sha512Hex(getPinCode());
        String encryptedHash = "";
        try {
            // If encryption throws, the error is logged and the request is still built, with
            // encryptedHash left as its initial value.
            encryptedHash = StringCipher.encryptDefault(pin);
        } catch (Exception e) {
            Timber.e(e);
        }
        // Only the digits of phoneNumber are kept before the dial code is prepended. For example,
        // countryCode "+54" and "(11) 2345-6789" give "+541123456789", which is then formatted as
        // E.164 for countryIso.
        return new SignUpRequest(loginId, "2.0.33",
                countryIso, agreements,
                Locale.getDefault().toString(), PhoneNumberUtils.formatNumberToE164(countryCode+phoneNumber.replaceAll("[^\\d]", ""), countryIso),
                firstName, lastName, AppConfig.osType, hashedCode,
                session.getAndroidId(), CommonUtil.sha512Hex(pin), encryptedHash,
                session.getUtcTimestamp());
      }

    public void submitSignUp() {
        isLoading.setValue(true);
        hashedCode = CommonUtil.sha512Hex(getPinCode()).toLowerCase();
        session.showProgress(true);
        // flatMap chains the sign-up call onto the code check, so signUp is requested only when
        // checkAuthNumber reports success. Otherwise the chain fails with the checkAuthNumFailed
        // error.
        subscribeGeneralResponse(apiClient.create(DoorLockApi.class).checkAuthNumber(
                session.getAuthHeader(false), PhoneNumberUtils.formatNumberToE164(countryCode+phoneNumber.replaceAll("[^\\d]", ""), countryIso), hashedCode,
                countryIso, session.getUtcTimestamp(), "")
                        .flatMap(response -> checkAuthNumAndSignUp(response)),
                disposables,new ApiCallback(){
            @Override
            public void onComplete(){
                        Timber.d("Sign up check complete : ");
            }

            @Override
            public void onError(Throwable t){
                        Object response= t;
                        Timber.e(t, "Sign up check error : ");
                        session.showProgress(false);
                        isLoading.setValue(false);
                        MutableLiveData target;
                        // A failed code check arrives here as the checkAuthNumFailed error, and
                        // the saved server response is then posted to signUpResult. Any other
                        // error is posted as the Throwable itself to errorEvent.
                        if("checkAuthNumFailed".equals(t.getMessage()) && signUpResponse!=null){
                            target = signUpResult;
                            response = signUpResponse;
                        }else{
                            target = errorEvent;
                        }
                        target.setValue(response);

            }

            @Override
            public void onSuccess(GeneralResponse response){
                        Timber.d("Sign up Response : %s",response.getMessage() );
                        handleSignUpResponse(response);
                        session.showProgress(false);
                        isLoading.setValue(false);
            }
        });

    }

    // Continues with the sign-up request only when the SMS code check succeeded.
    private ObservableSource<GeneralResponse> checkAuthNumAndSignUp(GeneralResponse authNumCheckResponse){
        if(authNumCheckResponse.getResult()){
            SignUpRequest request = buildSignUpRequest();
            return apiClient.create(DoorLockApi.class).signUp(
                    session.getAuthHeader(false), request);
        }
        // The response is saved before failing because the error thrown next does not carry it,
        // and submitSignUp's onError needs it.
        signUpResponse = authNumCheckResponse;
            return Observable.error(new Throwable("checkAuthNumFailed"));
        }

    public final void handleSignUpResponse(GeneralResponse response){

        signUpResult.setValue(response);
        // signUpResult always receives the response, null included. The selected country is saved
        // only when the result is Boolean true, so a null or false result leaves the stored
        // country unchanged.
        if (response != null && response.getResult()!=null && response.getResult()) {
            prefs.putString(PreferenceStore.KEY_SELECTED_COUNTRY, countryIso);
        }
    }

    public void sendAuthSms() {
        // Once attemptCount equals maxAttempts (3 by default), no request is sent and
        // isLimitReached becomes true.
        if(attemptCount == maxAttempts){
            isLimitReached.setValue(true);
            return;
        }
        String phoneNo =  PhoneNumberUtils.formatNumberToE164(countryCode+phoneNumber.replaceAll("[^\\d]", ""), countryIso);
        // If the formatted number is empty after trimming, a failed GeneralResponse with code
        // M0003 is posted locally and the server is not called.
        if(CommonUtil.toTrimmedString(phoneNo).equals("")){
            sendSmsResult.setValue(new GeneralResponse(false, "M0003",null));
            return;
        }

        SendAuthSms request =new SendAuthSms(phoneNo, this.countryIso,
                Locale.getDefault().toString(),
                AppConfig.deviceType,
                session.getFirstSelectedFile(),
                "",
                session.getUtcTimestamp());
        // Progress is shown only after the local checks pass, so the two early returns above never
        // leave it showing.
        session.showProgress(true);
        subscribeGeneralResponse(apiClient.create(DoorLockApi.class)
                .sendAuthSms(session.getAuthHeader(false), request), disposables, new ApiCallback() {
            @Override
            public void onComplete() {
                Timber.d("SMS authentication check complete : ");
            }

            @Override
            public void onError(Throwable t) {
                Timber.e(t, "Send Auth SMS Fail");
                session.showProgress(false);
                // On failure sendSmsResult is not set. The error goes to the inherited
                // handleRequestError instead.
                VerifyNumberViewModel.this.handleRequestError(t, apiClient, disposables, session, prefs);
            }
            @Override
            public void onSuccess(GeneralResponse response) {

                Timber.d("Send Auth SMS success %s", response);
                sendSmsResult.setValue(response);
                // On a true result, the current time is put under "VerifyNumber" in
                // SmartDoorApplication.authSmsSentTimes, and the map is created first if it is null.
                if(response.getResult()) {
                    if(SmartDoorApplication.authSmsSentTimes==null)
                        SmartDoorApplication.authSmsSentTimes=new HashMap<>();
                    SmartDoorApplication.authSmsSentTimes.put("VerifyNumber",System.currentTimeMillis());
                }
                session.showProgress(false);
            }
        });
    }

    public void loadCountryCode(){
        // The stored list position selects the country whose dial code replaces countryCode, with
        // 0 used when no position was saved. Phone numbers built after this call use the new code.
        int position = prefs.getInt("KEY_COUNTRY_CODE_POSITION", 0);
        countryCode = AppConfig.getCountries(session.getPrefs()).get(position).getDialCode();
    }
}

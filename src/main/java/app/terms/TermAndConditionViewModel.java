package app.terms;

import androidx.lifecycle.MutableLiveData;

import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetPrivacyCodeResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetTermsResponse;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.PrivacyCodeVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.TermsAgreementReqVO;

import java.util.ArrayList;

import app.doorlock2.AppConfig;
import app.doorlock2.AppUtils;
import app.doorlock2.CommonUtil;
import app.doorlock2.PreferenceStore;
import app.errors.DoorLockApi;
import disposable.DisposableManager;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import network.ApiClient;
import timber.log.Timber;
import ui.base.BaseViewModel;

/**
 * The details of one term (fragment_termsdetails): its version history, the agree/disagree toggle
 * sent to the server, and the personal-information request (privacy codes, name and e-mail).
 * A failed request posts null to the result it was meant for.
 */
public class TermAndConditionViewModel extends BaseViewModel {

    public MutableLiveData<GetTermsResponse> termsResult = new MutableLiveData<>();
    public MutableLiveData<GetPrivacyCodeResponse> privacyCodeResult = new MutableLiveData<>();
    public MutableLiveData<GeneralResponse> agreeResult = new MutableLiveData<>();
    public MutableLiveData<GeneralResponse> disagreeResult = new MutableLiveData<>();
    public ArrayList<String> selectedPrivacyCodes = new ArrayList<>();

    public ApiClient apiClient;
    public DisposableManager disposableManager;
    public PreferenceStore preferences;
    public AppUtils session;

    public TermAndConditionViewModel(ApiClient apiClient, DisposableManager disposableManager, PreferenceStore preferences, AppUtils session) {
        this.apiClient = apiClient;
        this.disposableManager = disposableManager;
        this.preferences = preferences;
        this.session = session;
    }

    /**
     * The versions of one term (GET usermgmt/termshistory).
     */
    public void loadTermDetails(String termsCode, String termsVersion) {
        String now = session.getUtcTimestamp();
        String locale = session.getLocale().toString();
        String authHeader = session.getAuthHeader(true);
        request(apiClient.create(DoorLockApi.class).getTermsHistory(authHeader, AppConfig.deviceType, termsCode, termsVersion, locale, now,
                CommonUtil.sha512Hex(authHeader + AppConfig.deviceType + termsCode + termsVersion + locale + now)), termsResult);
    }

    /**
     * The kinds of personal information the user may ask for (GET usermgmt/getprivacycd).
     */
    public void loadPrivacyCodes() {
        String now = session.getUtcTimestamp();
        String authHeader = session.getAuthHeader(true);
        request(apiClient.create(DoorLockApi.class).getPrivacyCode(authHeader, AppConfig.deviceType, now,
                CommonUtil.sha512Hex(authHeader + AppConfig.deviceType + now)), privacyCodeResult);
    }

    /**
     * Sends the agreement to (or withdrawal from) one term version; the answer goes to
     * disagreeResult, which the screen uses to keep or revert its checkbox.
     */
    public void setAgreement(boolean agree, String termsCode, String termsVersion) {
        TermsAgreementReqVO vo = new TermsAgreementReqVO(session.getLocale().toString(), session.getMemberId(), AppConfig.deviceType,
                termsCode, termsVersion, agree ? "Y" : "N", session.getUtcTimestamp());
        request(apiClient.create(DoorLockApi.class).updateTermsAgreement(session.getAuthHeader(true), vo), disagreeResult);
    }

    /**
     * Asks for the selected kinds of personal information to be sent to the given name and e-mail
     * (POST usermgmt/insertprivacy).
     */
    public void submitCredentials(String name, String email) {
        PrivacyCodeVO vo = new PrivacyCodeVO(session.getMemberId(), name, email, new ArrayList<>(selectedPrivacyCodes), session.getUtcTimestamp());
        request(apiClient.create(DoorLockApi.class).insertPrivacyCode(session.getAuthHeader(true), vo), agreeResult);
    }

    public final <T> void request(Single<T> call, MutableLiveData<T> target) {
        session.showProgress(true);
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposableManager.add(d);
                    }

                    @Override
                    public void onSuccess(T response) {
                        session.showProgress(false);
                        target.setValue(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "terms request error");
                        session.showProgress(false);
                        target.setValue(null);
                    }
                });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposableManager.clear();
    }
}

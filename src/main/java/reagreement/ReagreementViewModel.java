/*
 * Holds one changed term for the re-agreement screen and sends the user's answer for it to the
 * server. The caller fills the term fields and then calls submitAgreement; the request runs on an
 * I/O thread, and its outcome arrives on the main thread, where progress is hidden and agreeResult
 * is set. Each request's subscription is kept in disposableManager, which onCleared clears.
 */
package reagreement;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.TermsAgreementReqVO;

import app.doorlock2.AppConfig;
import app.doorlock2.AppUtils;
import app.errors.DoorLockApi;
import disposable.DisposableManager;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import network.ApiClient;
import timber.log.Timber;
import ui.base.BaseViewModel;

/**
 * Re-agreement to a changed term (fragment_termandcondition_reagreement): the term's code,
 * version, name, text and guide, whether it is required, and the answer sent to the server
 * (POST usermgmt/updatetermsagreement); the server's reply, or null on failure, goes to
 * agreeResult.
 */
public class ReagreementViewModel extends BaseViewModel {

    /**
     * Only the term code and version go into the request, so both must be set before
     * submitAgreement; the name, text and guide fields are not used by this class's request.
     */
    public String termsCd;
    public String termsVer;
    public String termsName;
    public String termsText;
    public String guideText;
    /**
     * Stays false until the caller sets it.
     */
    public ObservableBoolean termsRequired = new ObservableBoolean(false);
    public MutableLiveData<GeneralResponse> agreeResult = new MutableLiveData<>();

    public ApiClient apiClient;
    public DisposableManager disposableManager;
    public AppUtils session;

    public ReagreementViewModel(ApiClient apiClient, DisposableManager disposableManager, AppUtils session) {
        this.apiClient = apiClient;
        this.disposableManager = disposableManager;
        this.session = session;
    }

    /**
     * Sends agreeYn ("Y" to agree, "A" to decline) for this term version.
     */
    public void submitAgreement(String agreeYn) {
        // Progress is turned on before the request and turned off in both onSuccess and onError,
        // so every finished request hides it.
        session.showProgress(true);
        // The request carries the session's locale string, member id, the device type from
        // AppConfig, the term code and version, agreeYn as given (it is not checked here) and the
        // session's UTC timestamp.
        TermsAgreementReqVO vo = new TermsAgreementReqVO(session.getLocale().toString(), session.getMemberId(), AppConfig.deviceType,
                termsCd, termsVer, agreeYn, session.getUtcTimestamp());
        // The call runs on an I/O thread and is observed on the main thread, which
        // LiveData.setValue requires.
        apiClient.create(DoorLockApi.class).updateTermsAgreement(session.getAuthHeader(true), vo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GeneralResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that onCleared can drop a request that is still in flight.
                        disposableManager.add(d);
                    }

                    @Override
                    public void onSuccess(GeneralResponse response) {
                        session.showProgress(false);
                        agreeResult.setValue(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "terms agreement error");
                        session.showProgress(false);
                        // Observers learn of a failure only through this null; the error itself is
                        // only logged above.
                        agreeResult.setValue(null);
                    }
                });
    }

    @Override
    public void onCleared() {
        // The superclass is cleared first, then the subscriptions held by disposableManager.
        super.onCleared();
        disposableManager.clear();
    }
}

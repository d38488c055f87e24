/*
 * Drives the sign-up screen's ID availability check and its terms download. signUp sends loginId,
 * which the screen must set first, and posts the reply to signUpResult or the throwable to
 * errorMessage. fetchTerms signs its query and posts the terms, or null, to termsResult. Both
 * calls show progress while they run and hide it in every callback. Every subscription is
 * collected in disposableManager, which onCleared clears.
 */
package app.signup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetTermsResponse;

import app.doorlock2.AppConfig;
import app.doorlock2.AppUtils;
import app.doorlock2.CommonUtil;
import app.doorlock2.PreferenceStore;
import app.errors.DoorLockApi;
import callbacks.ApiCallback;
import disposable.DisposableManager;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import network.ApiClient;
import timber.log.Timber;
import ui.base.BaseViewModel;

/**
 * The sign-up form (fragment_signup): the chosen ID and password, the ID check against the
 * server (signUpResult; "M0001" when the ID is taken) and, once the ID is free, the terms to agree
 * to (getTermsResult).
 */
public class SignUpViewModel extends BaseViewModel {

    /**
     * Filled in by the screen. signUp reads loginId at call time, so it must be set before signUp
     * runs.
     */
    public String loginId;
    public String password;
    public String confirmPassword;

    public MutableLiveData<GeneralResponse> signUpResult = new MutableLiveData<>();
    /**
     * Holds the raw throwable from a failed ID check, so the screen decides how to present it; a
     * successful check never writes here.
     */
    public MutableLiveData<Throwable> errorMessage = new MutableLiveData<>();
    public MutableLiveData<GetTermsResponse> termsResult = new MutableLiveData<>();

    public ApiClient apiClient;
    public DisposableManager disposableManager;
    public PreferenceStore preferences;
    public AppUtils session;

    public SignUpViewModel(ApiClient apiClient, DisposableManager disposableManager, PreferenceStore preferences, AppUtils session) {
        this.apiClient = apiClient;
        this.disposableManager = disposableManager;
        this.preferences = preferences;
        this.session = session;
    }

    /**
     * Exposes termsResult as read-only LiveData so the screen cannot post to it; it is the same
     * object, not a copy.
     */
    public LiveData<GetTermsResponse> getTermsResult() {
        return termsResult;
    }

    /**
     * Asks the server whether loginId is still free (GET usermgmt/dupcheckloginid).
     */
    public void signUp() {
        session.showProgress(true);
        subscribeGeneralResponse(apiClient.create(DoorLockApi.class).checkLoginIdDuplicate(session.getAuthHeader(false), loginId),
                disposableManager, new ApiCallback() {
                    @Override
                    public void onSuccess(GeneralResponse response) {
                        session.showProgress(false);
                        // The reply is posted unchanged; telling a taken ID from a free one is
                        // left to whoever observes signUpResult.
                        signUpResult.setValue(response);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Timber.e(throwable, "ID check error");
                        session.showProgress(false);
                        errorMessage.setValue(throwable);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Loads the terms of this app type in the phone's locale (GET usermgmt/getterms); a failed
     * request posts null, which the screen shows as a network error.
     */
    public void fetchTerms() {
        session.showProgress(true);
        // The timestamp, locale and header are each read once, so the values sent as parameters
        // are exactly the ones hashed into the signature. Calling getUtcTimestamp twice could give
        // two different times.
        String now = session.getUtcTimestamp();
        String locale = session.getLocale().toString();
        String authHeader = session.getAuthHeader(false);
        apiClient.create(DoorLockApi.class).getTerms(authHeader, AppConfig.deviceType, locale, now,
                        CommonUtil.sha512Hex(authHeader + AppConfig.deviceType + locale + now))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GetTermsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // This call subscribes directly rather than through
                        // subscribeGeneralResponse, so its disposable is registered here for
                        // onCleared to clear.
                        disposableManager.add(d);
                    }

                    @Override
                    public void onSuccess(GetTermsResponse response) {
                        session.showProgress(false);
                        termsResult.setValue(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "get terms error");
                        session.showProgress(false);
                        // Null is posted instead of the error, and handleRequestError is not
                        // called, so a failed terms load is reported only to the screen.
                        termsResult.setValue(null);
                    }
                });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposableManager.clear();
    }
}

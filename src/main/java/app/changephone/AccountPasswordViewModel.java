/*
 * Sends the account-password check and the password change to the door-lock server, and hands each
 * answer to the screens through LiveData. checkPassword keeps the typed password's hash in
 * existingPassword and posts the server's CheckPwdResponse to checkPasswordResult. changePassword
 * keeps the typed password in newPassword and posts its GeneralResponse to changeResult. Both
 * requests turn the session's progress indicator on first and off on either outcome. Failures go
 * to BaseViewModel's handleRequestError with the same four collaborators, and onCleared clears the
 * shared DisposableManager that tracks the requests.
 */
package app.changephone;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.lansabex.hms.iotdoorlock.network.models.CheckPwdResponse;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.ChangePasswordVO;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.CheckPasswordVO;

import app.doorlock2.AppUtils;
import app.doorlock2.CommonUtil;
import app.doorlock2.PreferenceStore;
import app.errors.DoorLockApi;
import callbacks.ApiResultCallback;
import disposable.DisposableManager;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import network.ApiClient;
import timber.log.Timber;
import ui.base.BaseViewModel;

/**
 * The account's password: checks the current one (verify-password screen, before a password or
 * phone-number change) and sets a new one (change-password screen). Passwords go to the server
 * as their SHA-512 hex.
 */
public class AccountPasswordViewModel extends BaseViewModel {

    public ApiClient apiClient;
    public DisposableManager disposables;
    public AppUtils session;
    public PreferenceStore preferences;

    public Bundle arguments;
    public int confirmPwdType;
    public String existingPassword;
    public String newPassword;

    /**
     * Each answer replaces the previous one, and an observer that attaches later still receives
     * the latest value that LiveData keeps.
     */
    public MutableLiveData<CheckPwdResponse> checkPasswordResult = new MutableLiveData<>();
    public MutableLiveData<GeneralResponse> changeResult = new MutableLiveData<>();
    // The screens reload themselves after a re-sign-in and show errors: BaseViewModel's events.
    public MutableLiveData<Throwable> error = errorEvent;
    public MutableLiveData<Boolean> reload = signedIn;
    /**
     * This is the same object as reload: both fields hold BaseViewModel's signedIn, so a value set
     * through either reaches the observers of both.
     */
    public MutableLiveData<Boolean> navigateEvent = signedIn;

    public AccountPasswordViewModel(ApiClient apiClient, DisposableManager disposables, AppUtils session, PreferenceStore preferences) {
        this.apiClient = apiClient;
        this.disposables = disposables;
        this.session = session;
        this.preferences = preferences;
    }

    public void checkPassword(String password) {
        // Handed on to the change screen, which compares it with the new password's hash.
        existingPassword = CommonUtil.sha512Hex(password);
        session.showProgress(true);
        // The request runs on the io scheduler and its result arrives on the Android main thread,
        // which LiveData.setValue in onSuccess requires.
        apiClient.create(DoorLockApi.class)
                .checkPassword(session.getAuthHeader(true), new CheckPasswordVO(session.getMemberId(), CommonUtil.sha512Hex(password), session.getUtcTimestamp()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CheckPwdResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is registered so that disposables.clear() in onCleared
                        // reaches this request.
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(CheckPwdResponse response) {
                        session.showProgress(false);
                        checkPasswordResult.setValue(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "check password error : ");
                        session.showProgress(false);
                        // The progress indicator is already hidden before the error is handed on,
                        // so it stops whatever handleRequestError does next.
                        handleRequestError(e, apiClient, disposables, session, preferences);
                    }
                });
    }

    public void changePassword(String currentPassword, String password) {
        // Kept as typed, unhashed, unlike existingPassword.
        newPassword = password;
        session.showProgress(true);
        // The constructor takes, in order: the new password's hash, the new password as typed, the
        // member id, currentPassword exactly as the caller passes it, and the UTC timestamp.
        ChangePasswordVO vo = new ChangePasswordVO(CommonUtil.sha512Hex(password), password, session.getMemberId(),
                currentPassword, session.getUtcTimestamp());
        subscribeGeneral(apiClient.create(DoorLockApi.class).changePassword(session.getAuthHeader(true), vo), disposables, new ApiResultCallback() {
            @Override
            public void onSuccess(GeneralResponse response) {
                session.showProgress(false);
                changeResult.setValue(response);
            }

            @Override
            public void onError(Throwable throwable) {
                Timber.e(throwable, "change password error : ");
                session.showProgress(false);
                handleRequestError(throwable, apiClient, disposables, session, preferences);
            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}

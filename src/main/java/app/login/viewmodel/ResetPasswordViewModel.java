/*
 * Sends a password reset. requestResetPassword goes ahead only when inputPassword equals
 * confirmedPassword. It copies the value into password and posts a request built from userId,
 * SHA-512 hashes of the password and pin, an encrypted copy of the password and a UTC timestamp.
 * The server reply lands in resetResult and failures in errorEvent; a mismatch does nothing.
 */
package app.login.viewmodel;

import retrofit2.Retrofit;
import timber.log.Timber;

import androidx.lifecycle.MutableLiveData;

import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.ResetPasswordRequest;

import app.errors.DoorLockApi;

import ui.base.BaseViewModel;

import callbacks.ApiResultCallback;

import disposable.DisposableManager;

import app.doorlock2.AppUtils;
import app.doorlock2.CommonUtil;
import app.doorlock2.StringCipher;

public class ResetPasswordViewModel extends BaseViewModel {

    /**
     * The caller sets userId and pin before requestResetPassword; password is overwritten there.
     */
    public String inputPassword, confirmedPassword, password, pin, userId;
    public MutableLiveData<GeneralResponse> resetResult = new MutableLiveData<>();



    public Retrofit apiClient;
    public AppUtils sessionManager;
    public DisposableManager disposables;


    public ResetPasswordViewModel(Retrofit apiClient, DisposableManager disposables, AppUtils sessionManager) {
        this.apiClient = apiClient;
        this.disposables = disposables;
        this.sessionManager = sessionManager;
    }



    /**
     * If encryption throws, the error is logged and the encrypted field goes out as an empty
     * string, while both hashes are still computed from the plain values.
     */
    public final ResetPasswordRequest buildResetPasswordRequest() {
        String password = "";
        try {
            password = StringCipher.encryptDefault(this.password);
        } catch (Exception e) {
            Timber.e(e);
        }
        return new ResetPasswordRequest(userId, CommonUtil.sha512Hex(this.password), CommonUtil.sha512Hex(this.pin), password, sessionManager.getUtcTimestamp());
    }


    public void requestResetPassword() {
        // inputPassword must be non-null, since equals is called on it.
        if (inputPassword.equals(confirmedPassword)) {
            password = confirmedPassword;
            sessionManager.showProgress(true);
            // The request body is built only after password has been copied, because
            // buildResetPasswordRequest reads that field.
            subscribeGeneral(apiClient.create(DoorLockApi.class).resetPassword(sessionManager.getAuthHeader(false),
                    buildResetPasswordRequest()), disposables, new ApiResultCallback() {
                @Override
                public void onSuccess(GeneralResponse generalResponse) {
                    resetResult.setValue(generalResponse);
                    sessionManager.showProgress(false);

                }

                @Override
                public void onError(Throwable t) {
                    Timber.e(t, "Reset Password check error : ");
                    errorEvent.setValue(t);
                    sessionManager.showProgress(false);
                }
            });
        }
    }


    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}

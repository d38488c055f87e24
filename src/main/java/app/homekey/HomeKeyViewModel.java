/*
 * Verifies and changes a door lock's master PIN through the server API. onVerifyClicked copies the
 * PIN field into enteredPin, sends it encrypted and posts the reply to validateResponse, where
 * checkAnswer turns the server's code into a match flag. onSaveClicked only raises
 * changeRequested, and changeHomePasscode then sends the new PIN together with currentPin and
 * posts the reply to changeResponse. deviceId and currentPin are not assigned in this class, so
 * the owner must set them before either request. Both requests show the session's progress
 * indicator until a reply or error arrives and pass failures to the inherited error handler.
 */
package app.homekey;

import androidx.lifecycle.MutableLiveData;

import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.UpdateMasterKeyRequest;
import com.lansabex.hms.iotdoorlock.network.models.ValidateHomePasscodeRequest;
import com.lansabex.hms.iotdoorlock.network.models.ValidateHomePasscodeResponse;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;
import app.doorlock2.StringCipher;
import app.errors.DoorLockApi;
import callbacks.ApiCallback;
import disposable.DisposableManager;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import log.Logger;
import network.ApiClient;
import ui.base.BaseViewModel;

/**
 * Backs the master (home) PIN screens. The form binding writes its two fields into email (the
 * confirmation field) and password (the PIN field). Verifying sends the entered PIN to masterpin
 * and posts the answer to validateResponse; changing sends the new PIN with the verified current
 * one to updatehomekey and posts the answer to changeResponse. PINs go out encrypted.
 */
public class HomeKeyViewModel extends BaseViewModel {

    /**
     * Pin type code sent in both the verify and the update request.
     */
    public static final String PIN_TYPE = "NUM";

    public ApiClient apiClient;
    public DisposableManager disposables;
    public PreferenceStore preferences;
    public AppUtils session;

    /**
     * Sent as-is in both requests; the owner must set it first.
     */
    public String deviceId;
    /**
     * The verified current PIN, encrypted into the update request next to the new one.
     */
    public String currentPin;
    public String enteredPin;
    public String email = "";
    public String password = "";

    public MutableLiveData<ValidateHomePasscodeResponse> validateResponse = new MutableLiveData<>();
    public MutableLiveData<GeneralResponse> changeResponse = new MutableLiveData<>();
    /**
     * Starts false. onSaveClicked sets it to true and changeHomePasscode sets it back to false
     * before sending, so each save tap gives observers one true value.
     */
    public MutableLiveData<Boolean> changeRequested = new MutableLiveData<>(false);

    public HomeKeyViewModel(ApiClient apiClient, DisposableManager disposables, PreferenceStore preferences, AppUtils session) {
        this.apiClient = apiClient;
        this.disposables = disposables;
        this.preferences = preferences;
        this.session = session;
    }

    /**
     * The server answers 1 when the PIN sent matches the lock's master PIN.
     */
    public boolean checkAnswer(Integer answer) {
        // The null check comes first because answer == 1 unboxes the Integer. For example, 1 gives
        // true, while 0 or null give false.
        return answer != null && answer == 1;
    }

    public void onVerifyClicked() {
        // Takes a snapshot of the PIN field, so enteredPin keeps what this verification sent even
        // if the field changes later.
        enteredPin = password;
        // Hidden again in onNext and in onError. onComplete leaves it untouched, so a reply or an
        // error must arrive for the spinner to go away.
        session.showProgress(true);
        // The call runs on the io scheduler and its callbacks on the main thread, which
        // MutableLiveData.setValue requires.
        apiClient.create(DoorLockApi.class)
                .verifyMasterPin(session.getAuthHeader(true), new ValidateHomePasscodeRequest(session.getMemberId(), deviceId, PIN_TYPE,
                        StringCipher.encryptDefault(enteredPin), false, session.getUtcTimestamp()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ValidateHomePasscodeResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets onCleared cancel a request that is
                        // still running.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ValidateHomePasscodeResponse response) {
                        session.showProgress(false);
                        validateResponse.setValue(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.error(e, "verify master pin Fail");
                        session.showProgress(false);
                        // Hands the error to the base class together with this model's
                        // dependencies.
                        handleRequestError(e, apiClient, disposables, session, preferences);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void onSaveClicked() {
        // Only signals the screen; no request is sent until changeHomePasscode runs.
        changeRequested.setValue(true);
    }

    public void changeHomePasscode() {
        // Reset before sending. LiveData hands its latest value to any observer that attaches
        // later, so a lingering true would start the change again.
        changeRequested.setValue(false);
        session.showProgress(true);
        // The new PIN comes from the password field and the current PIN from currentPin, both
        // encrypted. The remaining fixed arguments (0, an empty string, false) are sent as they
        // stand.
        UpdateMasterKeyRequest request = new UpdateMasterKeyRequest(deviceId, session.getMemberId(), 0, PIN_TYPE,
                StringCipher.encryptDefault(password), StringCipher.encryptDefault(currentPin), "", false, session.getUtcTimestamp());
        // As in verification, progress is hidden on both success and error, and the subscription
        // goes into the shared disposables.
        subscribeGeneralResponse(apiClient.create(DoorLockApi.class).updateMasterKey(session.getAuthHeader(true), request), disposables,
                new ApiCallback() {
                    @Override
                    public void onSuccess(GeneralResponse response) {
                        session.showProgress(false);
                        changeResponse.setValue(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.error(e, "update master key Fail");
                        session.showProgress(false);
                        handleRequestError(e, apiClient, disposables, session, preferences);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Cancels every request still registered in disposables when the model is destroyed.
        disposables.clear();
    }
}

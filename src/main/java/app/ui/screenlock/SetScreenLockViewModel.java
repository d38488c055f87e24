/*
 * Holds the network call and result state for changing the screen-lock password.
 * updateScreenLockPassword shows progress, builds an UpdateScreenLockVO with buildUpdateRequest,
 * and sends it through DoorLockApi with an auth header. The reply is published to updateResult,
 * and a successful result stores the new raw PIN in preferences. Requests go through
 * requestTracker, which onCleared disposes.
 */
package app.ui.screenlock;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.screenlock.UpdateScreenLockVO;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;
import app.doorlock2.StringCipher;

import app.errors.DoorLockApi;

import callbacks.ApiResultCallback;

import network.ApiClient;

import ui.base.BaseViewModel;

import disposable.DisposableManager;
import timber.log.Timber;

public class SetScreenLockViewModel extends BaseViewModel {
  @NonNull public DisposableManager requestTracker;
  @NonNull public ApiClient apiClient;
  @NonNull public PreferenceStore preferences;
  @NonNull public AppUtils accountRepository;

  public MutableLiveData<GeneralResponse> updateResult = new MutableLiveData<>();
  // The screen restarts its setup after a re-sign-in: BaseViewModel's signedIn.
  public MutableLiveData<Boolean> restartEvent = signedIn;

  public SetScreenLockViewModel(
      @NonNull ApiClient apiClient,
      @NonNull DisposableManager requestTracker,
      @NonNull PreferenceStore preferences,
      @NonNull AppUtils accountRepository) {

    this.apiClient = apiClient;
    this.requestTracker = requestTracker;
    this.preferences = preferences;
    this.accountRepository = accountRepository;
  }

  /**
   * The request's PIN field is the stored screen-lock PIN encrypted with
   * StringCipher.encryptDefault. If reading or encrypting throws, the error is logged and the
   * request is built with pinCode's initial value. The member id and timestamp come from
   * accountRepository at build time.
   */
  public final UpdateScreenLockVO buildUpdateRequest(@NonNull final String oldPW, @NonNull final String newPW,
                                                     @NonNull final String updateDateUTC) {
    String pinCode = "";
    try {
      pinCode = StringCipher.encryptDefault(preferences.getString(
          "KEY_PREF_SCREEN_LOCK_PIN_CODE", ""));
    } catch (Exception e) {
      Timber.tag("SetScreenLockViewModel").e(e);
    }
    return new UpdateScreenLockVO(
        accountRepository.getMemberId(),
        oldPW,
        newPW,
        pinCode,
        updateDateUTC,
        "NUM",
        accountRepository.getUtcTimestamp()
    );
  }

  public void updateScreenLockPassword(@NonNull final String oldPasswordEnc,
                                       @NonNull final String newPasswordEnc,
                                       @NonNull final String newPasswordEncShaPinCode,
                                       @NonNull final String newPasswordRawVal) {
    accountRepository.showProgress(true);
    accountRepository.getUtcTimestamp();
    // The third value passed here is newPasswordEncShaPinCode, which buildUpdateRequest receives
    // as its updateDateUTC parameter.
    final UpdateScreenLockVO updateRequest = buildUpdateRequest(oldPasswordEnc,
        newPasswordEnc, newPasswordEncShaPinCode);

    subscribeGeneral(apiClient.create(DoorLockApi.class)
        .updateScreenLock(accountRepository.getAuthHeader(true), updateRequest),
        requestTracker, new ApiResultCallback() {
      @Override
      public void onError(Throwable t) {
        accountRepository.showProgress(false);
        Timber.e(t, "Account Information update screen lock password response ");
        handleRequestError(t, apiClient, requestTracker, accountRepository, preferences);
      }

      @Override
      public void onSuccess(GeneralResponse response) {
        // updateResult is set before the check below, so observers see failed responses as well.
        // The PIN is saved only when the response is non-null and getResult() is true.
        accountRepository.showProgress(false);
        Timber.d("Account Information update screen lock password response : %s", response);
        updateResult.setValue(response);
        if (response != null  && response.getResult()) {
          preferences.putString("KEY_PREF_SCREEN_LOCK_PIN_CODE",
              newPasswordRawVal);
        }
      }
    });
  }


  /**
   * Disposes the requestTracker that was passed to subscribeGeneral, tying the update request's
   * subscription to this view model's lifetime.
   */
  @Override public void onCleared() {
    super.onCleared();
    requestTracker.dispose();

  }
}

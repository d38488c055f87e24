/*
 * Runs the screen-lock passcode flow against the door-lock server and publishes outcomes as
 * LiveData. checkScreenLockPassword hashes and encrypts the entered PIN and sends the encrypted
 * form. It accepts the server answer only if the returned number matches either form, storing the
 * PIN in preferences on a positive result; an error coded A9999 sets lockedOut instead.
 * updateScreenLockPassword sends a request with fixed values and an empty PIN and, on success,
 * calls logout, which clears local user data and resets the session. onCleared disposes the
 * manager that holds every subscription.
 */
package app.screenlock;

import androidx.lifecycle.MutableLiveData;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.SignOutRequest;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.screenlock.CheckScreenLockVO;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.screenlock.GeneralPasscodeResponse;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.screenlock.UpdateScreenLockVO;

import app.doorlock2.AppUtils;
import app.doorlock2.CommonUtil;
import app.doorlock2.PreferenceStore;
import app.doorlock2.StringCipher;
import app.errors.DoorLockApi;

import retrofit2.HttpException;
import network.ApiClient;

import io.reactivex.SingleObserver;

import ui.base.BaseViewModel;

import com.google.gson.Gson;

import disposable.DisposableManager;

import callbacks.ApiResultCallback;

import java.util.HashMap;
import java.util.Map;
import timber.log.Timber;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import com.google.gson.reflect.TypeToken;

public class ScreenLockViewModel extends BaseViewModel
{
  public ApiClient apiService;
  public DisposableManager disposables;
  public AppUtils session;
  public PreferenceStore prefStore;

  public MutableLiveData<GeneralPasscodeResponse> passcodeResult = new MutableLiveData<>();
  public MutableLiveData<GeneralResponse> logoutResult = new MutableLiveData<>();
  /**
   * Starts false and is set true only by the A9999 error path.
   */
  public MutableLiveData<Boolean> lockedOut = new MutableLiveData<>(false);
  /**
   * Set by buildCheckRequest and read in the check callback, so both hold the latest attempt;
   * overlapping checks compare against the most recent PIN.
   */
  public String encryptedPin;
  public String hashedPin;

  public ScreenLockViewModel(ApiClient apiService, DisposableManager disposables, AppUtils session, PreferenceStore prefStore)
  {
    new MutableLiveData<>();
    this.apiService = apiService;
    this.disposables = disposables;
    this.session = session;
    this.prefStore = prefStore;
  }

  public final UpdateScreenLockVO buildUpdateRequest()
  {
    String memberId = session.getMemberId();
    // The timestamp is taken when the request is built.
    return new UpdateScreenLockVO(memberId, "N", "","", "", "NUM", session.getUtcTimestamp());
  }

  public final CheckScreenLockVO buildCheckRequest(String scrLockType, String scrLockNum, String scrLockTimezone)
  {
    // The hash is computed first; if encryption throws, encryptedPin keeps its previous value
    // (null on the first call) and that value is sent.
    hashedPin = CommonUtil.sha512Hex(scrLockNum);
    try
    {
      encryptedPin = StringCipher.encryptDefault(scrLockNum);
    }
    catch (Exception e)
    {
      Timber.tag("FGPDialogViewModel").e(e);
    }
    String memberId = session.getMemberId();
    return new CheckScreenLockVO(memberId, scrLockType, encryptedPin,
        scrLockTimezone, "NUM", session.getUtcTimestamp());
  }

  public void logout()
  {
    // Both callbacks clear the progress indicator.
    session.showProgress(true);
    String memberId = session.getMemberId();
    subscribeGeneral(apiService.create(DoorLockApi.class)
        .signOut(session.getAuthHeader(true), new SignOutRequest(memberId, session.getUtcTimestamp())), disposables, new ApiResultCallback() {
      @Override
      public void onError(Throwable e)
      {
        Timber.e(e, "logoutRequest error : ");
        session.showProgress(false);
        // Publishing null lets observers tell a failed sign-out from a response.
        logoutResult.setValue(null);
      }

      @Override
      public void onSuccess(GeneralResponse response)
      {
        Timber.d("logoutRequest : %s", response);
        session.showProgress(false);
        // Called before user data is cleared; the result is published before the session is reset.
        startUwbService(session, null);
        session.clearUserData();
        logoutResult.setValue(response);
        SmartDoorApplication.resetSession();
      }
    });
  }

  public void updateScreenLockPassword()
  {
    session.showProgress(true);
    UpdateScreenLockVO requestVO = buildUpdateRequest();
    subscribeGeneral(apiService.create(DoorLockApi.class)
        .updateScreenLock(session.getAuthHeader(true), requestVO), disposables, new ApiResultCallback() {
      @Override public void onError(Throwable e)
      {
        session.showProgress(false);
        Timber.e(e, "Account Information update screen lock password response ");
        handleRequestError(e, apiService, disposables, session, prefStore);
      }

      @Override public void onSuccess(GeneralResponse response)
      {
        session.showProgress(false);
        // A null response or a false result is reported as a bare Throwable through errorEvent;
        // success signs the user out.
        if (response != null && response.getResult())
        {
          logout();
        }
        else
        {
          errorEvent.setValue(new Throwable());
        }
      }
    });
  }

  public void checkScreenLockPassword(String scrLockType, String scrLockNum, String scrLockTimezone)
  {
    session.showProgress(true);
    session.getUtcTimestamp();
    CheckScreenLockVO requestVO = buildCheckRequest(scrLockType, scrLockNum, scrLockTimezone);
    apiService.create(DoorLockApi.class)
        .checkScreenLock(session.getAuthHeader(true), requestVO)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SingleObserver<GeneralPasscodeResponse>() {
          @Override
          public void onSuccess(GeneralPasscodeResponse response)
          {
            session.showProgress(false);
            Timber.d("Check screen lock password response : %s", response);
            // The server's number must equal either local form. If the user typed 1234 and the
            // server returns the hash of 1234, the answer stands and the PIN is stored only if
            // getResult is true. With no match, the answer is forced false even when the result
            // was true.
            if (hashedPin.equals(response.getScrLockNum()) || encryptedPin.equals(response.getScrLockNum()))
            {
              if (response.getResult())
              {
                prefStore.putString("KEY_PREF_SCREEN_LOCK_PIN_CODE", scrLockNum);
              }
            }
            else
            {
              response.setAnswer(false);
            }

            // Published for every successful response, matched or not.
            passcodeResult.setValue(response);
          }

          @Override public void onError(Throwable e)
          {
            session.showProgress(false);
            Timber.e(e, "Check screen lock password response ");
            // Only the error code A9999 locks out; any other failure, or an unreadable error
            // body, asks to sign in again.
            boolean locked = false;
            try
            {
              if (e instanceof HttpException)
              {
                HttpException httpError = (HttpException) e;
                Map<String, Object> errorBody = new Gson().fromJson(httpError.response().errorBody().string(), new TypeToken<HashMap<String, Object>>() {}.getType());
                String errCode = CommonUtil.toTrimmedString(errorBody.get("errCode"));
                locked = errCode.equals("A9999");
              }
            }
            catch (Exception err)
            {
              Timber.tag("FGPDialogViewModel").e(err);
            }
            if (locked)
            {
              lockedOut.setValue(true);
            }
            else
            {
              // A failed response tagged "reLogin" is published before the shared error handling
              // runs.
              passcodeResult.setValue(new GeneralPasscodeResponse(false, false, "", "reLogin", ""));
              handleRequestError(e, apiService, disposables, session, prefStore);
            }
          }

          @Override public void onSubscribe(Disposable d)
          {
            disposables.add(d);
          }
        });
  }

  @Override public void onCleared()
  {
    super.onCleared();
    // Cancels the requests this model added, so no callback sets LiveData after the model is gone.
    disposables.dispose();
  }
}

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
import util.PreferenceStore;
import app.doorlock2.StringCipher;
import app.errors.DoorLockApi;

import gc.i_2;
import gc.s_2;

import la.m_2;

import ui.base.BaseViewModel;

import w5.f_2;

import disposable.DisposableManager;

import callback.ApiResultCallback;

import java.util.HashMap;
import java.util.Map;

public class ScreenLockViewModel extends BaseViewModel
{
  public s_2 apiService;
  public DisposableManager disposables;
  public AppUtils session;
  public PreferenceStore prefStore;

  public MutableLiveData<GeneralPasscodeResponse> passcodeResult = new MutableLiveData<>();
  public MutableLiveData<GeneralResponse> logoutResult = new MutableLiveData<>();
  public MutableLiveData<Boolean> lockedOut = new MutableLiveData<>(false);
  public String encryptedPin;
  public String hashedPin;

  public ScreenLockViewModel(s_2 apiService, DisposableManager disposables, AppUtils session, PreferenceStore prefStore)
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
    return new UpdateScreenLockVO(memberId, "N", "","", "", "NUM", session.getUtcTimestamp());
  }

  public final CheckScreenLockVO buildCheckRequest(String scrLockType, String scrLockNum, String scrLockTimezone)
  {
    hashedPin = CommonUtil.sha512Hex(scrLockNum);
    try
    {
      encryptedPin = StringCipher.encryptDefault(scrLockNum);
    }
    catch (Exception e)
    {
      sc.a_2.g("FGPDialogViewModel").c(e);
    }
    String memberId = session.getMemberId();
    return new CheckScreenLockVO(memberId, scrLockType, encryptedPin,
        scrLockTimezone, "NUM", session.getUtcTimestamp());
  }

  public void logout()
  {
    session.showProgress(true);
    String memberId = session.getMemberId();
    subscribeGeneral(apiService.b(DoorLockApi.class)
        .signOut(session.getAuthHeader(true), new SignOutRequest(memberId, session.getUtcTimestamp())), disposables, new ApiResultCallback() {
      @Override
      public void onError(Throwable e)
      {
        sc.a_2.d(e, "logoutRequest error : ");
        session.showProgress(false);
        logoutResult.n(null);
      }

      @Override
      public void onSuccess(GeneralResponse response)
      {
        sc.a_2.a("logoutRequest : %s", response);
        session.showProgress(false);
        startUwbService(session, null);
        session.clearUserData();
        logoutResult.n(response);
        SmartDoorApplication.resetSession();
      }
    });
  }

  public void updateScreenLockPassword()
  {
    session.showProgress(true);
    UpdateScreenLockVO requestVO = buildUpdateRequest();
    subscribeGeneral(apiService.b(DoorLockApi.class)
        .updateScreenLock(session.getAuthHeader(true), requestVO), disposables, new ApiResultCallback() {
      @Override public void onError(Throwable e)
      {
        session.showProgress(false);
        sc.a_2.d(e, "Account Information update screen lock password response ");
        handleRequestError(e, apiService, disposables, session, prefStore);
      }

      @Override public void onSuccess(GeneralResponse response)
      {
        session.showProgress(false);
        if (response != null && response.getResult())
        {
          logout();
        }
        else
        {
          errorEvent.n(new Throwable());
        }
      }
    });
  }

  public void checkScreenLockPassword(String scrLockType, String scrLockNum, String scrLockTimezone)
  {
    session.showProgress(true);
    session.getUtcTimestamp();
    CheckScreenLockVO requestVO = buildCheckRequest(scrLockType, scrLockNum, scrLockTimezone);
    apiService.b(DoorLockApi.class)
        .checkScreenLock(session.getAuthHeader(true), requestVO)
        .e(cb.a_2.a())
        .c(na.a_2.a())
        .a(new m_2<GeneralPasscodeResponse>() {
          @Override
          public void b(GeneralPasscodeResponse response)
          {
            session.showProgress(false);
            sc.a_2.a("Check screen lock password response : %s", response);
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

            passcodeResult.n(response);
          }

          @Override public void a(Throwable e)
          {
            session.showProgress(false);
            sc.a_2.d(e, "Check screen lock password response ");
            try
            {
              if (e instanceof i_2)
              {
                i_2 httpError = (i_2) e;
                Map<String, Object> errorBody = new f_2().j(httpError.b()
                    .d()
                    .S(), new b6.a_2<HashMap<String, Object>>() {}.e());
                String errCode = CommonUtil.toTrimmedString(errorBody.get("errCode"));
                if (errCode.equals("A9999"))
                {
                  lockedOut.n(true);
                }
                else
                {
                  passcodeResult.n(new GeneralPasscodeResponse(false, false, "", "reLogin", ""));
                  handleRequestError(e, apiService, disposables, session, prefStore);
                }
              }
            }
            catch (Exception err)
            {
              sc.a_2.g("FGPDialogViewModel").c(err);
            }
          }

          @Override public void e(oa.b_2 d)
          {
            disposables.add(d);
          }
        });
  }

  @Override public void onCleared()
  {
    super.onCleared();
    disposables.dispose();
  }
}

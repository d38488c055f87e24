package app.history;

import androidx.lifecycle.MutableLiveData;

import com.lansabex.hms.iotdoorlock.network.models.GetInOutHistoryResponse;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.InOutHistoryResultVO;

import app.errors.DoorLockApi;

import ui.base.BaseViewModel;

import disposable.DisposableManager;

import gc.s_2;

import java.util.ArrayList;

import la.m_2;

import oa.b_2;

import app.doorlock2.AppUtils;
import util.PreferenceStore;

/**
 * Loads the in/out history of one device and publishes the response through historyResponse.
 */
public class InOutHistoryViewModel extends BaseViewModel {

  public s_2 network;
  public DisposableManager compositeDisposable;
  public AppUtils session;
  public PreferenceStore errorHandler;

  public String deviceId;

  // Page and history data
  public MutableLiveData<Integer> pageIndex = new MutableLiveData<>(0);
  public MutableLiveData<GetInOutHistoryResponse> historyResponse = new MutableLiveData<>();
  public MutableLiveData<ArrayList<InOutHistoryResultVO>> historyList = new MutableLiveData<>();

  public InOutHistoryViewModel(
      s_2 network,
      DisposableManager compositeDisposable,
      AppUtils session,
      PreferenceStore errorHandler) {
    this.network = network;
    this.compositeDisposable = compositeDisposable;
    this.session = session;
    this.errorHandler = errorHandler;
  }

  // Requests the in/out history of the current device and publishes the response.
  public void loadInOutHistory() {
    // The timestamp is taken once, before the progress indicator is shown, and is sent with the
    // request.
    String currentUtc = session.getUtcTimestamp();
    session.showProgress(true);

    // deviceId must be set through setDeviceId before this call, or null is sent as the device.
    network
        .b(DoorLockApi.class)
        .getInOutHistory(
            session.getAuthHeader(true),
            deviceId,
            session.getMemberId(),
            session.getLocale().toString(),
            currentUtc,
            "")
        .e(cb.a_2.a())
        .c(na.a_2.a())
        .a(new m_2<GetInOutHistoryResponse>() {
          @Override
          public void a(Throwable error) {
            sc.a_2.d(error, "Get In-Out History error : ");
            // Progress is hidden on both the error and the success path, so every request that
            // shows it also hides it.
            session.showProgress(false);
            handleRequestError(
                error, network, compositeDisposable, session, errorHandler);
          }

          @Override
          public void b(GetInOutHistoryResponse response) {
            sc.a_2.a("Get In-Out History response : %s", response);
            session.showProgress(false);
            // Observers of historyResponse receive the whole response. Grouping and time zone
            // conversion are left to them.
            historyResponse.n(response);
          }

          @Override
          public void e(b_2 disposable) {
            // Registering the subscription lets onCleared cancel a request that is still pending
            // when the view model goes away.
            compositeDisposable.add(disposable);
          }
        });
  }

  public s_2 getNetwork() {
    return network;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  @Override
  public void onCleared() {
    super.onCleared();
    // Drops pending requests so their callbacks no longer run after the view model is cleared.
    compositeDisposable.clear();
  }
}

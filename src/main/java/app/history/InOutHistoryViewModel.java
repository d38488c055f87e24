/*
 * Fetches the in/out history of one device from the door-lock API and publishes the result through
 * LiveData. setDeviceId must be called before loadInOutHistory, since the id is read when the
 * request is built. The request runs on the io scheduler and delivers on the main thread, which
 * lets the callbacks call setValue. Its subscription goes into the shared DisposableManager, which
 * onCleared clears.
 */
package app.history;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;
import androidx.lifecycle.MutableLiveData;

import com.lansabex.hms.iotdoorlock.network.models.GetInOutHistoryResponse;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.InOutHistoryResultVO;

import app.errors.DoorLockApi;

import ui.base.BaseViewModel;

import disposable.DisposableManager;

import network.ApiClient;

import java.util.ArrayList;

import io.reactivex.SingleObserver;

import io.reactivex.disposables.Disposable;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

public class InOutHistoryViewModel extends BaseViewModel {

  public ApiClient network;
  public DisposableManager compositeDisposable;
  public AppUtils session;
  public PreferenceStore prefs;

  public String deviceId;

  // Page and history data
  public MutableLiveData<Integer> pageIndex = new MutableLiveData<>(0);
  public MutableLiveData<GetInOutHistoryResponse> historyResponse = new MutableLiveData<>();
  public MutableLiveData<ArrayList<InOutHistoryResultVO>> historyList = new MutableLiveData<>();

  public InOutHistoryViewModel(
      ApiClient network,
      DisposableManager compositeDisposable,
      AppUtils session,
      PreferenceStore prefs) {
    this.network = network;
    this.compositeDisposable = compositeDisposable;
    this.session = session;
    this.prefs = prefs;
  }

  // Requests the in/out history of the current device and publishes the response.
  public void loadInOutHistory() {
    // The session's current UTC timestamp is sent with the auth header, member id and locale; the
    // last parameter is sent empty.
    String currentUtc = session.getUtcTimestamp();
    session.showProgress(true);

    network
        .create(DoorLockApi.class)
        .getInOutHistory(
            session.getAuthHeader(true),
            deviceId,
            session.getMemberId(),
            session.getLocale().toString(),
            currentUtc,
            "")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SingleObserver<GetInOutHistoryResponse>() {
          @Override
          public void onError(Throwable error) {
            Timber.e(error, "Get In-Out History error : ");
            // The progress indicator is hidden on both outcomes before the result is handled, so
            // it does not stay visible after a failure.
            session.showProgress(false);
            // Error handling is handed to the base class along with the same network client,
            // disposables, session and preferences.
            handleRequestError(
                error, network, compositeDisposable, session, prefs);
          }

          @Override
          public void onSuccess(GetInOutHistoryResponse response) {
            Timber.d("Get In-Out History response : %s", response);
            session.showProgress(false);
            historyResponse.setValue(response);
          }

          @Override
          public void onSubscribe(Disposable disposable) {
            // Registering the disposable lets onCleared cancel a request that is still running
            // when the view model is cleared.
            compositeDisposable.add(disposable);
          }
        });
  }

  public ApiClient getNetwork() {
    return network;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  @Override
  public void onCleared() {
    super.onCleared();
    compositeDisposable.clear();
  }
}

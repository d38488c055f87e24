/*
 * Loads the install-guide list for a model id and exposes it through guideLiveData. loadIxvaFen
 * sends the model id, the locale, guideStepCode and a UTC timestamp through getIxvaFen on an IO
 * thread and posts the reply on the main thread. The spinner is hidden on success and on error,
 * and errors go to the inherited handleRequestError. onCleared disposes any request still running.
 */
package app.doorlock;

import androidx.lifecycle.MutableLiveData;

import com.lansabex.hms.iotdoorlock.network.models.doorlock.IxvaFenListResponse;

import ui.base.BaseViewModel;

import network.ApiClient;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import app.errors.DoorLockApi;

import java.util.LinkedHashMap;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

import disposable.DisposableManager;

public class IxvaFenViewModel extends BaseViewModel {

    // Container for active subscriptions
    public DisposableManager disposables;

    // API service client
    public ApiClient apiService;

    // Shared preferences store
    public PreferenceStore preferences;

    // Guide step code for backend selection
    public String guideStepCode;

    // LiveData exposing guide list response
    public MutableLiveData<IxvaFenListResponse> guideLiveData;

    // UI state helpers
    public AppUtils uiState;

    // Prepare manager, api client, and states
    public IxvaFenViewModel(ApiClient apiService, DisposableManager disposables, PreferenceStore preferences,
                                 AppUtils uiState) {
        // Sent as the step code on every load; set it before calling loadIxvaFen to request
        // another step.
        guideStepCode = "001";
        guideLiveData = new MutableLiveData<>();

        this.apiService = apiService;
        this.disposables = disposables;
        this.preferences = preferences;
        this.uiState = uiState;
    }

    // Fetch install guide data by model id
    public void loadIxvaFen(String modelId) {
        uiState.showProgress(true);
        String utcTimestamp = uiState.getUtcTimestamp();
        LinkedHashMap<String, Object> data = new LinkedHashMap<>();
        data.put("modelId", modelId);
        data.put("locale", uiState.getLocale().toString());
        data.put("stepCd", guideStepCode);
        data.put("createDate", utcTimestamp);

        apiService.create(DoorLockApi.class).getIxvaFen(
                uiState.getAuthHeader(true), modelId, uiState.getLocale().toString(),
                guideStepCode, utcTimestamp, "")

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<IxvaFenListResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                        // The subscription is tracked so that onCleared() can cancel a request still in
                        // flight.
                        disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(IxvaFenListResponse response) {
                        Timber.tag("IxvaFen").d("Install guide API success");
                        uiState.showProgress(false);
                        // setValue must run on the main thread, which observeOn provides.
                        guideLiveData.setValue(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "Install guide API error : ");
                        uiState.showProgress(false);
                        // Receives the same api client, disposables, UI helpers and preferences
                        // this view model uses.
                        handleRequestError(e, apiService, disposables, uiState, preferences);
                    }
                });
    }

    // Dispose pending subscriptions when viewmodel is destroyed
    @Override
    public void onCleared() {
        super.onCleared();
        // Cancels a guide request still in flight, so guideLiveData is not set after clearing.
        disposables.dispose();
    }

}

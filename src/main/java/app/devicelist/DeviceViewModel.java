/*
 * Loads the member's door lock list through a DoorLockListFetcher and publishes the outcome as
 * LiveData. getMemberDoorLockList shows progress and hands the request to the fetcher together
 * with this view model as the callback. The fetcher then ends the request through onSuccess or
 * onError, and each of those hides progress again.
 */
package app.devicelist;

import timber.log.Timber;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.lansabex.hms.iotdoorlock.network.models.GetDoorLockListResponse;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;

import app.doorlock.list.DoorLockListFetcher;
import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import disposable.DisposableManager;

import network.ApiClient;

import ui.base.BaseViewModel;

import java.util.List;

public class DeviceViewModel extends BaseViewModel implements DoorLockListFetcher.DoorLockListCallback {

    public DoorLockListFetcher repository;
    public AppUtils session;
    public List<DoorlockVO> doorLocks;
    /**
     * Observable text for data binding, starting as "0 devices".
     */
    public ObservableField<String> deviceCountText = new ObservableField<>("0 devices");
    /**
     * Holds the latest list response. Observers can receive null as well as real responses, so
     * they must check for it.
     */
    public MutableLiveData<GetDoorLockListResponse> doorLockListResult = new MutableLiveData<>();
    public ApiClient apiClient;
    public DisposableManager disposables;
    public PreferenceStore prefs;


    public DeviceViewModel(ApiClient apiClient, DisposableManager disposables,
                           PreferenceStore prefs, DoorLockListFetcher repository) {
        new ObservableInt(0);
        new MutableLiveData<>();
        this.apiClient = apiClient;
        this.disposables = disposables;
        this.prefs = prefs;
        this.repository = repository;
    }

    /**
     * session must be set before this runs; the factory injects it right after construction.
     * Progress shown here is hidden again in onSuccess or onError.
     */
    public void getMemberDoorLockList(String favoriteYn, String timeEncoded, String hashDataEncoded)
    {
        Timber.d("DeviceViewModel : getMemberDoorLockList()");
        session.showProgress(true);
        // The fetcher gets the same DisposableManager that onCleared clears, and this view model
        // as the callback that finishes the request.
        repository.requestDoorLockList(favoriteYn, timeEncoded, hashDataEncoded, this.disposables, this);
    }

    @Override
    public void onSuccess(GetDoorLockListResponse  response) {
        session.showProgress(false);
        // A null response is still published, as null, so observers learn that the request
        // finished without data.
        if (response != null) {
            Timber.tag( "DeviceViewModel" ).d( "get door lock list result %s " + ",: response %s :",response.getResult(), response.getMessage());
            this.doorLockListResult.setValue(response);
        } else {
            this.doorLockListResult.setValue(null);
        }
    }

    @Override
    public void onError(Throwable error) {
        session.showProgress(false);
        // Reporting the failure is delegated to the inherited handleRequestError, which gets this
        // view model's client, disposables, session and prefs.
        this.handleRequestError( error, this.apiClient, this.disposables, session, this.prefs);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Clearing disposables after super.onCleared() drops any subscriptions still registered
        // there when the view model is destroyed.
        this.disposables.clear();
    }
}

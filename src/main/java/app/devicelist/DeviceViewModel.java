package app.devicelist;

import androidx.databinding.k_2;
import androidx.databinding.l_2;
import androidx.lifecycle.p_2;

import com.lansabex.hms.iotdoorlock.network.models.GetDoorLockListResponse;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;

import app.doorlock.list.DoorLockListFetcher;
import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import disposable.DisposableManager;

import gc.s_2;

import ui.base.BaseViewModel;

import java.util.List;

/**
 * Requests the member's door lock list through repository and gets the outcome back through the
 * DoorLockListCallback methods below.
 */
public class DeviceViewModel extends BaseViewModel implements DoorLockListFetcher.DoorLockListCallback {

    public DoorLockListFetcher repository;
    public AppUtils loadingView;
    public List<DoorlockVO> doorLocks;
    public k_2<String> deviceCountText = new k_2<>("0 devices");
    public p_2<GetDoorLockListResponse> doorLockListResult = new p_2<>();
    public s_2 appContext;
    public DisposableManager disposables;
    public PreferenceStore errorHandler;


    public DeviceViewModel(s_2 appContext, DisposableManager disposables,
                           PreferenceStore errorHandler, DoorLockListFetcher repository) {
        new l_2(0);
        new p_2<>();
        this.appContext = appContext;
        this.disposables = disposables;
        this.errorHandler = errorHandler;
        this.repository = repository;
    }

    /**
     * loadingView must be set before this runs; the factory injects it right after construction.
     * Progress shown here is hidden again in onSuccess or onError.
     */
    public void getMemberDoorLockList2(String loginId, String sessionId, String homeId)
    {
        sc.a_2.a("DeviceViewModel : getMemberDoorLockList()");
        loadingView.showProgress(true);
        // Passing disposables ties this request to the set that onCleared clears.
        repository.fetchDoorLockList(loginId, sessionId, homeId, this.disposables, this);
    }

    @Override
    public void onSuccess(GetDoorLockListResponse  response) {
        loadingView.showProgress(false);
        if (response != null) {
            sc.a_2.g( "DeviceViewModel" ).a( "get door lock list result %s " + ",: response %s :",response.getResult(), response.getMessage());
            this.doorLockListResult.n(response);
        } else {
            this.doorLockListResult.n(null);
        }
    }

    @Override
    public void onError(Throwable error) {
        loadingView.showProgress(false);
        this.handleRequestError( error, this.appContext, this.disposables, loadingView, this.errorHandler);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Runs after super.onCleared() and clears the same disposables handed to
        // fetchDoorLockList.
        this.disposables.clear();
    }
}

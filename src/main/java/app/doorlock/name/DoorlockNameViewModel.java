package app.doorlock.name;

import androidx.lifecycle.MutableLiveData;

import com.lansabex.hms.iotdoorlock.network.models.ChangeDeviceInfoRequest;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetDeviceInfoResponse;
import com.lansabex.hms.iotdoorlock.network.models.MemberDeviceVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;

import app.doorlock2.AppUtils;
import app.doorlock2.CommonUtil;
import app.doorlock2.PreferenceStore;
import app.errors.DoorLockApi;
import callbacks.ApiCallback;
import disposable.DisposableManager;
import log.Logger;
import network.ApiClient;
import ui.base.BaseViewModel;

/**
 * Backs the rename screen. nameLiveData is bound both ways to the name field and nameText holds
 * the name the lock had when the screen opened; the binding enables Save only for a non-empty
 * name that differs from it. Saving sends the name (changedeviceinfo) and posts the answer to
 * saveResult.
 */
public class DoorlockNameViewModel extends BaseViewModel {

    public ApiClient apiClient;
    public DisposableManager disposables;
    public PreferenceStore preferences;
    public AppUtils progress;

    public DoorlockVO doorlock;
    public GetDeviceInfoResponse deviceInfo;
    public MutableLiveData<String> nameLiveData = new MutableLiveData<>();
    public String nameText;
    public MutableLiveData<GeneralResponse> saveResult = new MutableLiveData<>();

    public DoorlockNameViewModel(ApiClient apiClient, DisposableManager disposables, PreferenceStore preferences, AppUtils session) {
        this.apiClient = apiClient;
        this.disposables = disposables;
        this.preferences = preferences;
        this.progress = session;
    }

    public void saveName() {
        progress.showProgress(true);
        subscribeGeneralResponse(apiClient.create(DoorLockApi.class).changeDeviceInfo(progress.getAuthHeader(true), buildChangeRequest(nameLiveData.getValue())),
                disposables, new ApiCallback() {
                    @Override
                    public void onSuccess(GeneralResponse response) {
                        Logger.info("change door lock name success %s", response);
                        progress.showProgress(false);
                        saveResult.setValue(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.error(e, "change door lock name Fail");
                        progress.showProgress(false);
                        saveResult.setValue(null);
                        handleRequestError(e, apiClient, disposables, progress, preferences);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The member's own settings of the lock come from deviceInfo when the settings screen passed
     * it, the rest from doorlock.
     */
    public final ChangeDeviceInfoRequest buildChangeRequest(String name) {
        MemberDeviceVO member = deviceInfo != null ? deviceInfo.getMemberDeviceVO() : null;
        return new ChangeDeviceInfoRequest(progress.getMemberId(),
                CommonUtil.toTrimmedString(doorlock.getDeviceId()),
                CommonUtil.toTrimmedString(name),
                CommonUtil.toTrimmedString(doorlock.getMstYn()),
                "Y",
                CommonUtil.toTrimmedString(doorlock.getFavoriteYn()),
                member != null ? CommonUtil.toTrimmedString(member.getNearHomeYn()) : "",
                member != null ? CommonUtil.toTrimmedString(member.getHomeComeDt()) : "",
                member != null ? CommonUtil.toTrimmedString(member.getHomeOutDt()) : "",
                CommonUtil.toTrimmedString(doorlock.getDeviceLttd()),
                CommonUtil.toTrimmedString(doorlock.getDeviceLgtd()),
                CommonUtil.toTrimmedString(doorlock.getDeviceLoct()),
                CommonUtil.toTrimmedString(doorlock.getSsid()),
                CommonUtil.toTrimmedString(doorlock.getProductId()),
                "N",
                progress.getUtcTimestamp());
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}

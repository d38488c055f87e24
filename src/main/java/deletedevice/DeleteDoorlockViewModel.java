/*
 * Deletes one door lock on the server and reports the result to observers. checkAndDeleteDoorlock
 * first scans the shared static device list in SmartDoorApplication for favorites. If the target
 * is the only favorite among several devices, it posts to favoriteBlockEvent and sends nothing.
 * Otherwise it shows progress and sends a delete request. On success it posts the response and, on
 * a true result, removes the device from PreferenceStore and from the shared list. Subscriptions
 * are tracked in disposables, which are cleared in onCleared.
 */
package deletedevice;

import androidx.lifecycle.MutableLiveData;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.network.models.DeleteDoorLockRequest;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;

import app.errors.DoorLockApi;
import app.doorlock2.AppUtils;
import app.doorlock2.AppConfig;
import app.doorlock2.CommonUtil;
import app.doorlock2.PreferenceStore;

import network.ApiClient;

import java.util.ArrayList;
import java.util.List;

import log.Logger;

import ui.base.BaseViewModel;

import disposable.DisposableManager;

import callbacks.ApiCallback;

public class DeleteDoorlockViewModel extends BaseViewModel {

    public static String TAG = "DeleteDoorlockViewModel";

    /**
     * Must be set before checkAndDeleteDoorlock. It is compared with equals against trimmed ids
     * from the device list, so a null value never triggers the favorite block.
     */
    public String deviceId;

    /**
     * Set by the delete screen from its arguments: true returns to home after a delete, false to
     * the device list.
     */
    public boolean navigationFlag;

    /**
     * Receives every successful response, including a null one or one whose result is false, so
     * observers must check getResult themselves.
     */
    public MutableLiveData<GeneralResponse> doorlockDeleteResult = new MutableLiveData<>();

    /**
     * Set to true when the delete is refused because the target is the sole favorite; no request
     * is sent in that case.
     */
    public MutableLiveData<Boolean> favoriteBlockEvent = new MutableLiveData<>();
    public AppUtils repository;
    public boolean isDeleting = false;
    public ApiClient serviceFactory;
    public DisposableManager disposables;
    public PreferenceStore localStore;


    public DeleteDoorlockViewModel(ApiClient serviceFactory, DisposableManager disposables, AppUtils repository, PreferenceStore localStore) {
        this.serviceFactory = serviceFactory;
        this.disposables = disposables;
        this.repository = repository;
        this.localStore = localStore;
    }


    public static String getTag() {
        return TAG;
    }

    public final DeleteDoorLockRequest buildDeleteRequest(){
        // The request carries an empty second field and a timestamp taken at build time, so each
        // call produces a fresh timestamp.
        return new DeleteDoorLockRequest(deviceId,"",repository.getMemberId(),AppConfig.clientType,repository.getUtcTimestamp());
    }
    public void checkAndDeleteDoorlock() {
        try {
            List<String> favDeviceList = new ArrayList<>();
            // Entries are maps keyed by strings; a missing or unparseable favorite value counts as
            // false.
            if (SmartDoorApplication.deviceList != null && SmartDoorApplication.deviceList.size() > 0) {
                for (int i = 0; i < SmartDoorApplication.deviceList.size(); i++) {
                    if (CommonUtil.toBoolean(SmartDoorApplication.deviceList.get(i).get("favorite"), false)) {
                        favDeviceList.add(CommonUtil.toTrimmedString(SmartDoorApplication.deviceList.get(i).get("deviceId")));
                    }
                }
            }
            // The only favorite of several devices may not be deleted
            if (SmartDoorApplication.deviceList != null && SmartDoorApplication.deviceList.size() > 1 && favDeviceList.size() == 1) {
                // Example: with devices A, B and C and only A a favorite, deleting A is refused
                // while deleting B goes ahead. With two favorites, or a single device, nothing is
                // refused.
                if (favDeviceList.get(0).equals(deviceId)) {
                    favoriteBlockEvent.setValue(true);
                    return;
                }
            }
        } catch (Exception e) {
            // Any exception while checking is logged, and the delete still goes ahead below.
            Logger.tag(TAG).error(e);
        }
        // Progress is turned off in onError and onSuccess; onComplete leaves it unchanged.
        repository.showProgress(true);

        // The subscription is registered with disposables through the base class helper; true is
        // passed to getAuthHeader.
        subscribeGeneralResponse(serviceFactory.create(DoorLockApi.class).deleteDoorLock(repository.getAuthHeader(true), buildDeleteRequest()), disposables, new ApiCallback() {
            @Override
            public void onError(Throwable e) {
                Logger.tag(getTag()).error(e, "Delete door lock check error : ");
                repository.showProgress(false);
                // Error handling is delegated to the base class, which receives the same
                // collaborators this view model holds.
                handleRequestError(e, serviceFactory, disposables, repository, localStore);
            }

            @Override
            public void onComplete() {
                Logger.debug("Delete door lock check complete : ");

            }

            @Override
            public void onSuccess(GeneralResponse generalResponse) {


                repository.showProgress(false);
                // Posted before the local cleanup, so observers get the response before the device
                // leaves the store and the list.
                doorlockDeleteResult.setValue(generalResponse);

                if (generalResponse != null && generalResponse.getResult()) {
                    PreferenceStore.removeDevice(repository.getContext(), deviceId);
                }
                try {
                    // The in-memory entry is removed only on a true result. break stops after the
                    // first match, so later indices are not read after the shift.
                    if (generalResponse != null && generalResponse.getResult()
                            && SmartDoorApplication.deviceList != null && SmartDoorApplication.deviceList.size() > 0) {
                        for (int i = 0; i < SmartDoorApplication.deviceList.size(); i++) {
                            String deviceId1 = CommonUtil.toTrimmedString(SmartDoorApplication.deviceList.get(i).get("deviceId"));
                            if (deviceId1.equals(deviceId)) {
                                SmartDoorApplication.deviceList.remove(i);
                                break;
                            }
                        }

                    }
                } catch (Exception e) {
                    // ignored
                }

            }
        });
    }


    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}

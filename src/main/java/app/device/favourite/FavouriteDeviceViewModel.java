/*
 * Fetches one device's info from the server and, on success, sends that device's current settings
 * (including its favourite flag) back in a change request. loadDeviceInfo runs the call on the io
 * scheduler, delivers results on the main thread and posts a Boolean to deviceInfoResult. On
 * success it then calls changeDeviceInfo, which shows progress, builds a ChangeDeviceInfoRequest
 * from the record and the current member's share entry, and posts the response, or null on
 * failure, to changeResult. Both calls register their subscriptions with the shared
 * DisposableManager, which onCleared clears.
 */
package app.device.favourite;

import io.reactivex.SingleObserver;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.doorlock2.AppUtils;
import app.doorlock2.CommonUtil;
import app.doorlock2.PreferenceStore;
import app.errors.DoorLockApi;

import callbacks.ApiCallback;

import com.lansabex.hms.iotdoorlock.network.models.ChangeDeviceInfoRequest;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetDeviceInfoResponse;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.ShareUserVO;

import disposable.DisposableManager;

import network.ApiClient;


import ui.base.BaseViewModel;

import java.util.List;

public class FavouriteDeviceViewModel extends BaseViewModel {

    public ApiClient apiClient;
    public DisposableManager disposables;
    public AppUtils session;

    /**
     * Passed as the last argument of every getDeviceInfo call.
     */
    public String deviceIdFilter = "";
    public ObservableField<String> countLabel = new ObservableField<>("0/3");
    /**
     * True only when the response's result is true; false for a false result or a failed request.
     */
    public MutableLiveData<Boolean> deviceInfoResult = new MutableLiveData<>();
    public List<DoorlockVO> devices;
    /**
     * Holds the server response, or null when the call fails or the request could not be built.
     */
    public MutableLiveData<GeneralResponse> changeResult = new MutableLiveData<>();

    public FavouriteDeviceViewModel(ApiClient apiClient, DisposableManager disposables, PreferenceStore repository, AppUtils session) {
        this.apiClient = apiClient;
        this.disposables = disposables;
        this.session = session;
    }

    /**
     * Progress is shown first and hidden on every finishing path (success, error, and the
     * NullPointerException catch), so observers of changeResult always get either a response or
     * null.
     */
    public void changeDeviceInfo(DoorlockVO device) {
        try {
            session.showProgress(true);

            // The request body is built right here, before any network call, so a null share user
            // or record field fails immediately and reaches the catch below.
            subscribeGeneralResponse(
                apiClient
                    .create(DoorLockApi.class)
                    .changeDeviceInfo(
                        session.getAuthHeader(true),
                        buildChangeRequest(device)
                    ), disposables,
                new ApiCallback() {
                    @Override public void onError(Throwable throwable) {
                        Timber.e(throwable, "change device info response Fail");
                        setChangeResult(null);
                        session.showProgress(false);
                    }

                    // Only logs; progress is hidden in onSuccess and onError.
                    @Override public void onComplete() {
                        Timber.d("change device info response Complete");
                    }

                    @Override public void onSuccess(GeneralResponse response) {
                        Timber.d("change device info response success %s", response);
                        setChangeResult(response);
                        session.showProgress(false);
                    }
                });
        } catch (NullPointerException e) {
            // Only NullPointerException is caught; any other exception from buildChangeRequest
            // propagates to the caller. A null failure is reported the same way as a network
            // error.
            e.printStackTrace();
            setChangeResult(null);
            session.showProgress(false);
        }
    }

    /**
     * Fields go in constructor order: member id, trimmed device id, name and master flag, a fixed
     * "Y", the favourite flag, the share user's near-home flag and come and out times, then
     * coordinates, location, SSID, product id, a fixed "N" and a UTC timestamp. favoriteYn is
     * passed untrimmed, so values like "YC" or "NC" are sent exactly as set.
     */
    public final ChangeDeviceInfoRequest buildChangeRequest(DoorlockVO device) {
        try {
            ShareUserVO shareUser = session.findCurrentShareUser(device.getShareUserVOList());

            final ChangeDeviceInfoRequest changeDeviceInfoRequest = new ChangeDeviceInfoRequest(session.getMemberId(),
                CommonUtil.toTrimmedString(device.getDeviceId()),
                CommonUtil.toTrimmedString(device.getDeviceNm()),
                CommonUtil.toTrimmedString(device.getMstYn()),
                "Y",
                device.favoriteYn,
                CommonUtil.toTrimmedString(shareUser.getNearHomeYn()),
                CommonUtil.toTrimmedString(shareUser.getHomeComeDt()),
                CommonUtil.toTrimmedString(shareUser.getHomeOutDt()),
                CommonUtil.toTrimmedString(device.getDeviceLttd()),
                CommonUtil.toTrimmedString(device.getDeviceLgtd()),
                CommonUtil.toTrimmedString(device.getDeviceLoct()),
                CommonUtil.toTrimmedString(device.getSsid()),
                CommonUtil.toTrimmedString(device.getProductId()),
                "N",
                session.getUtcTimestamp());

            return changeDeviceInfoRequest;
        } catch (Exception e) {
            // Logs the trace and rethrows the same exception, so a NullPointerException still
            // reaches the catch in changeDeviceInfo.
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * synchronized covers only building and subscribing; the callbacks run later on the main
     * thread. That thread is required by the MutableLiveData.setValue calls they make.
     */
    public synchronized void loadDeviceInfo(DoorlockVO device) {
        apiClient
            .create(DoorLockApi.class)
            .getDeviceInfo(session.getAuthHeader(true),
                session.getMemberId(),
                device.getDeviceId(),
                session.getCurrentDateTime(),
                deviceIdFilter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SingleObserver<GetDeviceInfoResponse>() {
                @Override public void onError(Throwable throwable) {
                    Timber.e(throwable, "get device info response Fail");
                    // On failure only false is posted; no change request follows.
                    setDeviceInfoFailed();
                }

                @Override public void onSuccess(GetDeviceInfoResponse response) {
                    Timber.d("get device info response success %s", response);
                    // The result is posted first, and changeDeviceInfo runs even when getResult is
                    // false.
                    setDeviceInfoResult(response);
                    changeDeviceInfo(device);
                }

                @Override public void onSubscribe(Disposable disposable) {
                    // Registered so that onCleared can clear it along with the other
                    // subscriptions.
                    disposables.add(disposable);
                }
            });
    }

    public final void setDeviceInfoResult(GetDeviceInfoResponse response) {
        deviceInfoResult.setValue(response.getResult() ? Boolean.TRUE : Boolean.FALSE);
    }

    public final void setDeviceInfoFailed() {
        deviceInfoResult.setValue(Boolean.FALSE);
    }


    public final void setChangeResult(GeneralResponse response) {
        changeResult.setValue(response);
    }

    @Override public void onCleared() {
        super.onCleared();
        // Clears the subscriptions collected in disposables when the ViewModel is destroyed.
        disposables.clear();
    }

}

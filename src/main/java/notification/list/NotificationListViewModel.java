/*
 * Holds the request state and results for the notification list screen and issues REST calls
 * through DoorLockApi as RxJava Singles. The work runs on the io scheduler and results are
 * delivered on the main thread. Each load method shows progress and registers its subscription
 * with disposables. On success it hides progress and publishes to a LiveData; on error it hides
 * progress and hands the throwable to handleRequestError. session is not set by the constructor
 * and must be injected before any load call, as the factory does. The navigator reads the result
 * events and fills the public device, memberDevice, doorlockStatus, sharedUsers and inquiry
 * fields.
 */
package notification.list;

import com.lansabex.hms.iotdoorlock.network.models.DeviceVO;
import com.lansabex.hms.iotdoorlock.network.models.GetDeviceInfoResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetDoorLockStatusResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetSharedUserListResponse;
import com.lansabex.hms.iotdoorlock.network.models.InquiryResponse;
import com.lansabex.hms.iotdoorlock.network.models.MemberDeviceVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockStatusVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.ShareUserVO;
import com.lansabex.hms.iotdoorlock.network.models.help.Inquiry;
import com.lansabex.hms.iotdoorlock.network.models.notification.EventHistVO;
import com.lansabex.hms.iotdoorlock.network.models.notification.NotificationHistoryResponse;
import com.lansabex.hms.iotdoorlock.ui.notification.NotificationDestination;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;
import app.errors.DoorLockApi;

import network.ApiClient;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import androidx.lifecycle.MutableLiveData;

import timber.log.Timber;

import disposable.DisposableManager;

import ui.base.BaseViewModel;
import ui.base.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

public class NotificationListViewModel extends BaseViewModel {

    /**
     * Collects every subscription in onSubscribe and is cleared in onCleared.
     */
    public DisposableManager disposables;
    public ApiClient apiClient;
    public PreferenceStore prefs;

    //Session
    public AppUtils session;

    /**
     * A plain MutableLiveData, so the latest history response stays available to new observers.
     */
    public MutableLiveData<NotificationHistoryResponse> notificationHistory = new MutableLiveData<>();

    /**
     * Starts as "" and is overwritten by loadDeviceInfo, loadDoorlockStatus and loadSharedUsers;
     * the navigator reads it for the shared-user list and shared users.
     */
    public String deviceId = "";
    /**
     * A UTC timestamp from the session, refreshed by each load except loadSharedUsers and sent
     * with the request.
     */
    public String createDate = "";
    public DeviceVO device;
    public MemberDeviceVO memberDevice;
    public DoorlockStatusVO doorlockStatus;
    public List<ShareUserVO> sharedUsers;
    public Inquiry inquiry;
    /**
     * The navigator switches on this in every handler, so it must be set before results arrive.
     */
    public NotificationDestination notificationType;
    public ArrayList<EventHistVO> eventHistories;

    /**
     * One-shot results that the navigator consumes in observeResults.
     */
    public SingleLiveEvent<GetDeviceInfoResponse> deviceInfoResult = new SingleLiveEvent<>();
    public SingleLiveEvent<GetDoorLockStatusResponse> doorlockStatusResult = new SingleLiveEvent<>();
    public SingleLiveEvent<GetSharedUserListResponse> sharedUsersResult = new SingleLiveEvent<>();
    public SingleLiveEvent<InquiryResponse> inquiryResult = new SingleLiveEvent<>();

    /**
     * session is not a parameter; it is assigned afterwards through SessionInjector.
     */
    public NotificationListViewModel(ApiClient apiClient, DisposableManager disposables, PreferenceStore prefs) {
        this.apiClient = apiClient;
        this.disposables = disposables;
        this.prefs = prefs;
    }

    /**
     * The request carries the auth header, member id, device id and the fresh timestamp, plus a
     * trailing "".
     */
    public void loadDeviceInfo(String deviceId){
        this.deviceId = deviceId;
        this.createDate = session.getUtcTimestamp();
        session.showProgress(true);
        apiClient
                .create(DoorLockApi.class)
                .getDeviceInfo(
                        session.getAuthHeader(true),
                        session.getMemberId(),
                        deviceId,
                        createDate,
                        ""
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GetDeviceInfoResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so the request can be dropped along with the others in
                        // onCleared.
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(GetDeviceInfoResponse response) {
                        session.showProgress(false);
                        Timber.d("get device info response success %s", response);
                        // setValue must run on the main thread, which
                        // observeOn(AndroidSchedulers.mainThread()) ensures.
                        deviceInfoResult.setValue(response);

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Timber.e(throwable, "get device info response Fail");
                        session.showProgress(false);
                        // No value is posted on failure, so the navigator's handlers do not run;
                        // error handling is left to BaseViewModel.
                        handleRequestError(
                                throwable,
                                apiClient,
                                disposables,
                                session,
                                prefs);
                    }
                });
    }

    /**
     * The device id comes before the member id here, the opposite of getDeviceInfo.
     */
    public void loadDoorlockStatus(String deviceId){
        this.deviceId = deviceId;
        this.createDate = session.getUtcTimestamp();
        session.showProgress(true);
        apiClient
                .create(DoorLockApi.class)
                .getDoorLockStatus(
                        session.getAuthHeader(true),
                        deviceId,
                        session.getMemberId(),
                        createDate,
                        ""
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GetDoorLockStatusResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(GetDoorLockStatusResponse response) {
                        session.showProgress(false);
                        Timber.d("get doorlock status response success %s", response);
                        doorlockStatusResult.setValue(response);

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Timber.e(throwable, "get doorlock status response Fail");
                        session.showProgress(false);
                        handleRequestError(
                                throwable,
                                apiClient,
                                disposables,
                                session,
                                prefs);
                    }
                });
    }

    /**
     * Leaves deviceId unchanged and also sends the session locale as a string.
     */
    public void loadInquiry(int inqryId) {
        this.createDate = session.getUtcTimestamp();
        session.showProgress(true);
        apiClient
                .create(DoorLockApi.class)
                .getInquiry(
                        inqryId,
                        session.getAuthHeader(true),
                        session.getMemberId(),
                        session.getLocale().toString(),
                        createDate,
                        ""
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<InquiryResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(InquiryResponse response) {
                        session.showProgress(false);
                        Timber.d("get inquiry response success %s", response);
                        inquiryResult.setValue(response);

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Timber.e(throwable, "get inquiry response Fail");
                        session.showProgress(false);
                        handleRequestError(
                                throwable,
                                apiClient,
                                disposables,
                                session,
                                prefs);
                    }
                });
    }

    /**
     * Unlike the other loads, progress is hidden after the value is published.
     */
    public void loadNotificationHistory() {
        this.createDate = session.getUtcTimestamp();
        session.showProgress(true);
        apiClient
                .create(DoorLockApi.class)
                .getNotificationHistory(
                        session.getAuthHeader(true),
                        session.getMemberId(),
                        session.getLocale().toString(),
                        createDate,
                        ""
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<NotificationHistoryResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(NotificationHistoryResponse response) {
                        Timber.d("Get Notification History response : %s", response.getMessage());
                        notificationHistory.setValue(response);
                        session.showProgress(false);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Timber.e(throwable, "Get Notification History error : ");
                        session.showProgress(false);
                        handleRequestError(
                                throwable,
                                apiClient,
                                disposables,
                                session,
                                prefs);
                    }
                });
    }

    /**
     * Sends empty strings in the two trailing slots and does not refresh createDate.
     */
    public void loadSharedUsers(String deviceId){
        // Kept for navigateToSharedUserList and for later requests.
        this.deviceId = deviceId;
        session.showProgress(true);
        apiClient
                .create(DoorLockApi.class)
                .getSharedUserList(
                        session.getAuthHeader(true),
                        deviceId,
                        session.getMemberId(),
                        "",
                        ""
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GetSharedUserListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(GetSharedUserListResponse response) {
                        Timber.d("getSharedUserList success %s", response);
                        sharedUsersResult.setValue(response);
                        session.showProgress(false);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Timber.e(throwable, "getSharedUserList Fail");
                        session.showProgress(false);
                        handleRequestError(
                                throwable,
                                apiClient,
                                disposables,
                                session,
                                prefs);
                    }
                });
    }

    /**
     * Hands the subscriptions collected in onSubscribe to DisposableManager.clear when the view
     * model is destroyed, so late responses are not delivered through it.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}

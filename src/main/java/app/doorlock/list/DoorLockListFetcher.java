/*
 * Fetches the signed-in member's door lock list and reports it to a caller-supplied callback. The
 * subscription handle goes into the caller's DisposableManager, so the caller's lifecycle controls
 * cancellation. After a successful response with a true result and a non-null list,
 * cacheDoorLockList turns each lock into a small map and replaces SmartDoorApplication.deviceList
 * with the new list. Errors are only logged and forwarded; the cached list is then left unchanged.
 */
package app.doorlock.list;

import io.reactivex.SingleObserver;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.network.models.GetDoorLockListResponse;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.NotiVO;

import app.errors.DoorLockApi;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import disposable.DisposableManager;

import network.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


public class DoorLockListFetcher {
    public ApiClient apiService;
    public PreferenceStore preferences;
    public AppUtils userSession;
    /**
     * Used as the Timber tag when parsing notification settings fails.
     */
    public String logTag = DoorLockListFetcher.class.getSimpleName();

    public interface DoorLockListCallback {
        void onSuccess(GetDoorLockListResponse response);

        void onError(Throwable error);
    }

    public DoorLockListFetcher(ApiClient apiService, PreferenceStore preferences, AppUtils userSession) {
        this.apiService = apiService;
        this.preferences = preferences;
        this.userSession = userSession;
    }

    public void requestDoorLockList(final String favoriteYn, final String timeEncoded, final String hashDataEncoded, final DisposableManager disposables,
                                    final DoorLockListCallback callback) {
        // The member id comes from preferences with an empty default, and an empty id is sent to
        // the server as it is.
        final String memberId = preferences.getString("KEY_PREF_MEMBER_ID", "");

        apiService.create(DoorLockApi.class)
                .getMembersDoorLockList(
                        userSession.getAuthHeader(true),
                        memberId,
                        favoriteYn,
                        userSession.getLocale().toString(),
                        timeEncoded,
                        hashDataEncoded)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<GetDoorLockListResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Adding the handle to the caller's manager lets the caller cancel the request by
                // clearing its disposables.
                disposables.add(d);
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "get door lock list Fail");
                callback.onError(e);
            }

            @Override
            public void onSuccess(GetDoorLockListResponse response) {
                Timber.d("get door lock list success %s", response);
                // The callback runs before caching, so code inside it that reads
                // SmartDoorApplication.deviceList still sees the previous list.
                callback.onSuccess(response);
                if (response.getResult() && response.getDoorlockVOList() != null) {
                    cacheDoorLockList(response.getDoorlockVOList());
                }
            }
        });
    }

    /**
     * Builds one map per lock with the keys tpId, deviceId, favorite, ugrdPossYn, fwUpdtDt and
     * notReceiveNoti. favorite is true only when favoriteYn equals "Y".
     */
    public final void cacheDoorLockList(List<DoorlockVO> doorlockVOList) {
        List<Map<String, Object>> lockList = new ArrayList<>();
        for (int i = 0; i < doorlockVOList.size(); i++) {
            Map<String, Object> lockInfo = new HashMap<>();
            lockInfo.put("tpId", doorlockVOList.get(i).getTpId());
            lockInfo.put("deviceId", doorlockVOList.get(i).getDeviceId());
            lockInfo.put("favorite", doorlockVOList.get(i).getFavoriteYn().equals("Y"));
            lockInfo.put("ugrdPossYn", doorlockVOList.get(i).getUgrdPossYn());
            lockInfo.put("fwUpdtDt", doorlockVOList.get(i).getFwUpdtDt());
            // Starts true and turns false only when notiYn is "Y" and some NotiVO has code "C01"
            // with use flag "Y". For example, notiYn "Y" with the entries [C01/N, C01/Y] gives
            // false.
            boolean notReceiveNoti = true;
            try {
                if (doorlockVOList.get(i).getNotiYn().equals("Y")) {
                    List<NotiVO> notiVOList = doorlockVOList.get(i).getNotiVOList();
                    for (int j = 0; j < notiVOList.size(); j++) {
                        if (notiVOList.get(j).getNotiMstCd().equals("C01") && notiVOList.get(j).getNotiMstUseYn().equals("Y")) {
                            notReceiveNoti = false;
                        }
                    }
                }
            } catch (Exception e) {
                // A null list or null field inside the try is logged here, and notReceiveNoti
                // keeps whatever value it had reached by then.
                Timber.tag(logTag).e(e.getMessage());
            }
            lockInfo.put("notReceiveNoti", notReceiveNoti);
            lockList.add(lockInfo);
        }
        // Replaces the shared static list as a whole; entries from an earlier fetch are not
        // merged.
        SmartDoorApplication.deviceList = lockList;
    }
}

/*
 * Loads a device's temporary invite keys, and the count of its door-lock pins, for the temp-key
 * list screen. fetchTempKeys and fetchDoorLockPins each run their request on an IO thread and
 * deliver the result on the main thread. applyTempKeys sorts the key list newest first and
 * publishes inviteKeys, keyCount and loadSuccess, while the pin request only updates pinCount.
 * Both requests send deviceId, so setDeviceId must come first, and both add their subscriptions to
 * the shared DisposableManager that onCleared empties.
 */
package app.tempkey2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;
import androidx.lifecycle.MutableLiveData;

import com.lansabex.hms.iotdoorlock.network.models.GetDoorLockKeysResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetTempKeysResponse;
import com.lansabex.hms.iotdoorlock.network.models.InviteKeyVO;

import ui.base.BaseViewModel;

import app.doorlock2.PreferenceStore;
import app.doorlock2.AppUtils;

import java.util.ArrayList;
import java.util.Collections;

import io.reactivex.SingleObserver;

import io.reactivex.disposables.Disposable;

import disposable.DisposableManager;

import network.ApiClient;

import app.errors.DoorLockApi;

public class TempKeyListViewModel extends BaseViewModel {
    /**
     * A successful non-empty load sets this twice: first to the list size, then to the value
     * countExpiredKeys computes.
     */
    public MutableLiveData<Integer> keyCount = new MutableLiveData<>(0);
    public MutableLiveData<Integer> pinCount = new MutableLiveData<>(0);
    /**
     * true after a successful result; false when the server reports failure or fetchTempKeys
     * errors; null when the pin request errors.
     */
    public MutableLiveData<Boolean> loadSuccess = new MutableLiveData<>();
    public MutableLiveData<ArrayList<InviteKeyVO>> inviteKeys = new MutableLiveData<>();

    public String filter;

    public DisposableManager disposables;

    public ApiClient retrofitClient;
    public AppUtils appPreferences;
    public PreferenceStore prefs;

    public TempKeyListViewModel(
        ApiClient retrofitClient,
        DisposableManager disposables,
        AppUtils appPreferences,
        PreferenceStore prefs
    ) {
        this.retrofitClient = retrofitClient;
        this.disposables = disposables;
        this.appPreferences = appPreferences;
        this.prefs = prefs;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String deviceId;

    public void fetchDoorLockPins() {
        final String currentDateTime = appPreferences.getCurrentDateTime();
        appPreferences.showProgress(true);

        // The types string asks for several key kinds in one request, unlike the single type
        // DoorLockKeysViewModel sends.
        retrofitClient.create(DoorLockApi.class).getDoorKeys(
            appPreferences.getAuthHeader(true),
            appPreferences.getMemberId(),
            deviceId,
            "MST,NFC,NUM,RFC,SDK",
            currentDateTime,
            ""
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<GetDoorLockKeysResponse>() {
            @Override
            public void onError(Throwable error) {
                Timber.e(error, "Get door lock keys error : ");
                appPreferences.showProgress(false);
                loadSuccess.setValue(null);
                handleRequestError(
                    error, retrofitClient, disposables, appPreferences, prefs
                );

            }

            @Override
            public void onSuccess(GetDoorLockKeysResponse response) {
                Timber.d("Get door lock keys response : %s",
                    response.getMessage()
                );
                appPreferences.showProgress(false);
                // Only the size of the pin list is kept; the pins themselves are not stored.
                pinCount.setValue(response.getPinInfos().size());

            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);

            }
        });
    }

    public void fetchTempKeys() {
        appPreferences.showProgress(true);
        final String currentDateTime = appPreferences.getCurrentDateTime();

        retrofitClient.create(DoorLockApi.class).getInviteKeys(
            appPreferences.getAuthHeader(true),
            appPreferences.getMemberId(),
            deviceId,
            currentDateTime,
            ""
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<GetTempKeysResponse>() {
            @Override
            public void onError(Throwable error) {
                appPreferences.showProgress(false);
                Timber.e(error, "Get door lock keys error : ");
                // handleError marks the load as failed before the shared error handling runs.
                handleError(error);
                handleRequestError(
                    error, retrofitClient, disposables, appPreferences, prefs
                );
            }

            @Override
            public void onSuccess(GetTempKeysResponse response) {
                appPreferences.showProgress(false);
                Timber.d("Get door lock keys response : %s", response);
                // A null response leaves inviteKeys, keyCount and loadSuccess unchanged.
                if (response != null) {
                    applyTempKeys(response);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }
        });
    }

    public final void handleError(Throwable error) {
        loadSuccess.setValue(false);
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void applyTempKeys(GetTempKeysResponse response) {
        // A false result only sets loadSuccess to false. With a true result, the message code
        // C0001 or a missing list publishes an empty list and leaves keyCount untouched.
        if (response.getResult()) {
            if (response.getMessage().equals("C0001") || response.getInviteKeyList() ==
                null) {
                inviteKeys.setValue(new ArrayList<>());

            } else {
                // Newest registration first
                Collections.sort(
                    response.getInviteKeyList(),
                    (_1, _2) -> _2.getRgstDt().compareTo(_1.getRgstDt())
                );

                // The list was sorted in place, so the published value is the response's own list
                // instance.
                inviteKeys.setValue(response.getInviteKeyList());
                keyCount.setValue(response.getInviteKeyList().size());
                // Runs after keyCount was set to the full size, so its result is the value that
                // remains.
                countExpiredKeys(response.getInviteKeyList());
            }
            loadSuccess.setValue(true);
        } else {
            loadSuccess.setValue(false);
        }
    }

    /**
     * Counts the entries whose invite end is still in the future and writes that count to
     * keyCount. For example, keys ending tomorrow, yesterday and next week give 2.
     */
    public final void countExpiredKeys(ArrayList<InviteKeyVO> response) {
        int expiredCount = 0;

        for (InviteKeyVO inviteKeyVO : response) {
            if (appPreferences.isFutureDateTime(inviteKeyVO.getInviteEndDt())) {
                expiredCount++;
            }
        }

        keyCount.setValue(expiredCount);
    }

    @Override
    public void onCleared() {
        super.onCleared();

        disposables.clear();
    }
}

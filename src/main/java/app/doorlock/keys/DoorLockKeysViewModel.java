/*
 * Loads one device's door-lock keys for a single service type and publishes them to observers.
 * fetchDoorLockKeys calls the keys endpoint on an IO thread and delivers the result on the main
 * thread. On success it hands the response to updateKeys, which can sort the pin list and then
 * sets pinInfos, pinCount, isEmpty and keysResponse in that order. deviceId is sent as a request
 * parameter, so setDeviceId must come first. Each subscription goes into the shared
 * DisposableManager, which onCleared empties.
 */
package app.doorlock.keys;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.lansabex.hms.iotdoorlock.network.models.GetDoorLockKeysResponse;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.PinInfo;

import ui.base.BaseViewModel;

import network.ApiClient;

import app.doorlock2.PreferenceStore;
import app.doorlock2.AppUtils;

import java.util.ArrayList;
import java.util.Collections;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import disposable.DisposableManager;
import app.errors.DoorLockApi;

public class DoorLockKeysViewModel extends BaseViewModel
{
    /**
     * Starts at 0, so a bound count reads zero before the first response arrives.
     */
    public MutableLiveData<Integer> pinCount = new MutableLiveData<>(0);
    public MutableLiveData<GetDoorLockKeysResponse> keysResponse = new MutableLiveData<>();
    public MutableLiveData<ArrayList<PinInfo>> pinInfos = new MutableLiveData<>();

    public ObservableBoolean isEmpty = new ObservableBoolean(false);
    public ObservableBoolean isLoading = new ObservableBoolean(true);
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /**
     * Service type sent with every keys request from this model; the temp-key list model sends its
     * own list of types instead.
     */
    public String serviceType = "FGP";
    public boolean isRefreshing;

    public DisposableManager disposables;

    public ApiClient retrofitClient;
    public AppUtils appPreferences;
    public PreferenceStore prefs;

    public String getDeviceId() {
        return deviceId;
    }

    public String deviceId;
    public String keyFilter;
    /**
     * When true (the default), updateKeys keeps the server's order; only false triggers an
     * ascending sort by pin registration date.
     */
    public boolean isSorted = true;

    public DoorLockKeysViewModel(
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

    /**
     * Any exception is printed and swallowed, which leaves the later fields unset, so keysResponse
     * only changes once every earlier step has succeeded. For example, a null pin list reaches
     * Collections.sort and throws when isSorted is false.
     */
    public final void updateKeys(GetDoorLockKeysResponse response) {
        try {
            if (!isSorted) {
                Collections.sort(
                    response.getPinInfos(),
                    (_1, _2) -> _1.getPinRegDate().compareTo(_2.getPinRegDate())
                );
            }

            pinInfos.setValue(response.getPinInfos());

            pinCount.setValue(pinInfos.getValue() != null ? pinInfos.getValue().size() : 0);
            // Only a present list with no entries sets isEmpty to true; a null list gives pinCount
            // 0 and isEmpty false. Example: three pins give pinCount 3 and isEmpty false.
            isEmpty.set(pinInfos.getValue() != null && pinInfos.getValue().isEmpty());

            // Set last, so an observer of keysResponse already sees the matching pinInfos and
            // pinCount.
            keysResponse.setValue(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void fetchDoorLockKeys() {
        final String currentDateTime = appPreferences.getCurrentDateTime();
        // Progress is hidden again in both callbacks, so it is cleared whether the request
        // succeeds or fails.
        appPreferences.showProgress(true);
        retrofitClient.create(DoorLockApi.class).getDoorKeys(
                appPreferences.getAuthHeader(true),
                appPreferences.getMemberId(),
                deviceId,
                serviceType,
                currentDateTime,
                ""
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<GetDoorLockKeysResponse>() {
                @Override
                public void onError(Throwable error) {
                    Timber.e(error, "Get door lock keys error : ");
                    appPreferences.showProgress(false);
                    // Publishing null tells keysResponse observers the load failed; pinInfos,
                    // pinCount and isEmpty keep their previous values.
                    keysResponse.setValue(null);
                    handleRequestError(error, retrofitClient, disposables, appPreferences, prefs);
                }

                @Override
                public void onSuccess(GetDoorLockKeysResponse response) {
                    Timber.d("Get door lock keys response : %s", response.getMessage());
                    appPreferences.showProgress(false);
                    updateKeys(response);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    // Every handle is kept in disposables until onCleared() clears it.
                    disposables.add(d);
                }
            });
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public void onCleared() {
        super.onCleared();

        disposables.clear();
    }
}

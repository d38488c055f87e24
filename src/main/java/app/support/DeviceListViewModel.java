/*
 * Loads what an inquiry screen needs to pick a device. The member's door lock list goes into
 * doorLockResponse, and the device models of a site type go into deviceModelResponse. Both
 * requests run on the io scheduler and report on the main thread. Failures are logged and passed
 * to handleRequestError rather than posted, so observers of the two results only see successful
 * replies.
 */
package app.support;

import androidx.lifecycle.MutableLiveData;

import com.lansabex.hms.iotdoorlock.network.models.DeviceModelResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetDoorLockListResponse;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;

import java.util.List;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;
import app.errors.DoorLockApi;
import disposable.DisposableManager;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import network.ApiClient;
import timber.log.Timber;
import ui.base.BaseViewModel;

/**
 * The device an inquiry is about: the member's door locks and the lock models, for the inquiry's
 * device choice.
 */
public class DeviceListViewModel extends BaseViewModel {

    public ApiClient apiClient;
    public DisposableManager disposables;
    public AppUtils repository;
    public PreferenceStore preferences;

    public List<DoorlockVO> doorLocks;
    public MutableLiveData<GetDoorLockListResponse> doorLockResponse = new MutableLiveData<>();
    public MutableLiveData<DeviceModelResponse> deviceModelResponse = new MutableLiveData<>();
    // The screen reloads itself after a re-sign-in: BaseViewModel's signedIn.
    public MutableLiveData<Boolean> reloadEvent = signedIn;

    public DeviceListViewModel(ApiClient apiClient, DisposableManager disposables, AppUtils repository, PreferenceStore preferences) {
        this.apiClient = apiClient;
        this.disposables = disposables;
        this.repository = repository;
        this.preferences = preferences;
    }

    public void loadDoorLockList() {
        // Progress is shown here and hidden in both callbacks; loadDeviceModels, by contrast,
        // never touches progress.
        repository.showProgress(true);
        apiClient.create(DoorLockApi.class)
                .getMembersDoorLockList(repository.getAuthHeader(true), repository.getMemberId(), "N",
                        repository.getLocale().toString(), repository.getUtcTimestamp(), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GetDoorLockListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Collected in disposables, which onCleared clears.
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(GetDoorLockListResponse response) {
                        repository.showProgress(false);
                        doorLockResponse.setValue(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "door lock list response Fail");
                        repository.showProgress(false);
                        // Nothing is posted to doorLockResponse on failure, so its observers see
                        // no change; the error is left to handleRequestError.
                        handleRequestError(e, apiClient, disposables, repository, preferences);
                    }
                });
    }

    /** The model list of the given site type; the screen passes its category and source along. */
    public void loadDeviceModels(String siteType, String category, String source) {
        apiClient.create(DoorLockApi.class)
                .getDeviceModel(repository.getAuthHeader(true), siteType, repository.getMemberId(),
                        repository.getLocale().toString(), repository.getUtcTimestamp(), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DeviceModelResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(DeviceModelResponse response) {
                        // No progress is hidden here, because this method never shows any.
                        deviceModelResponse.setValue(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "Device models response Fail");
                        // As with the lock list, a failure leaves deviceModelResponse unchanged.
                        handleRequestError(e, apiClient, disposables, repository, preferences);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Clears the DisposableManager shared by both requests once the view model is discarded.
        disposables.clear();
    }
}

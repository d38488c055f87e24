/*
 * Loads notices and marks them read through `DoorLockApi`, with each call running on the io
 * scheduler and its result handled on the main thread. `requestNotices` sends the member id,
 * locale, page index, page size and a fresh UTC timestamp, then posts the response to
 * `noticesLiveData`. `updateNotice` reports a single notice as read. While a request is in flight
 * the progress indicator shows, and on error it is hidden and the error goes to
 * `handleRequestError`. `settings` is not a constructor argument, so it must be injected before
 * either request method runs, because both use it first.
 */
package app.notice;

import io.reactivex.SingleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetNoticesListResponse;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.NoticeList;

import ui.base.BaseViewModel;
import ui.base.SingleLiveEvent;

import network.ApiClient;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import app.errors.DoorLockApi;


import java.util.ArrayList;

import io.reactivex.disposables.Disposable;

import disposable.DisposableManager;

import callbacks.ApiResultCallback;

public class NoticeViewModel extends BaseViewModel {
    public AppUtils settings;
    public String token = "";
    /**
     * With these defaults a request asks for page 0 holding up to 20 notices; both values are sent
     * as strings.
     */
    public int pageIndex = 0;
    public int pageSize = 20;

    public ApiClient retrofit;
    public DisposableManager disposables;
    public PreferenceStore prefs;
    /**
     * A `SingleLiveEvent`, so each response is delivered as a one-off event rather than a state
     * that is replayed.
     */
    public SingleLiveEvent<GetNoticesListResponse> noticesLiveData = new SingleLiveEvent<>();
    public ArrayList<NoticeList> noticeList = new ArrayList<NoticeList>();

    public NoticeViewModel(
            ApiClient retrofit,
            DisposableManager disposableManager,
            PreferenceStore prefs
    ){
        this.retrofit = retrofit;
        this.disposables = disposableManager;
        this.prefs = prefs;
    }

    public void requestNotices(){
        // A new timestamp is taken for every call and kept in `token`, which is then sent with the
        // request.
        token = settings.getUtcTimestamp();
        settings.showProgress(true);
        retrofit.create(DoorLockApi.class).getNotices(settings.getAuthHeader(true), settings.getMemberId(), settings.getLocale().toString(), String.valueOf(pageIndex), String.valueOf(pageSize), token, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GetNoticesListResponse>() {
                    @Override
                    public void onError(Throwable error) {
                        Timber.e(error, "Get Notice error : ");
                        settings.showProgress(false);
                        handleRequestError(error, retrofit, disposables, settings, prefs);
                    }

                    @Override
                    public void onSuccess(GetNoticesListResponse response) {
                        Timber.d("Get Notice response : %s", response.getMessage());
                        // The response is posted before the progress indicator is hidden, and both
                        // run on the main thread because of `observeOn`.
                        noticesLiveData.setValue(response);
                        settings.showProgress(false);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so that onCleared() can dispose it with the rest.
                        disposables.add(d);
                    }
                });
    }

    /**
     * Marks one notice read on the server for the current member; `NoticeAdapter` calls this when
     * an unread row is tapped.
     */
    public void updateNotice(String newsId){
        token = settings.getUtcTimestamp();
        settings.showProgress(true);
        subscribeGeneral(retrofit.create(DoorLockApi.class).updateNotice(settings.getAuthHeader(true), newsId, settings.getMemberId()), disposables, new ApiResultCallback() {
            @Override
            public void onError(Throwable error) {
                Timber.e(error, "Update Notice error : ");
                settings.showProgress(false);
                handleRequestError(error, retrofit, disposables, settings, prefs);
            }

            @Override
            public void onSuccess(GeneralResponse response) {
                Timber.d("Update Notice response : %s", response.getMessage());
                settings.showProgress(false);
            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposing the shared manager cancels any request still pending, so no callback touches
        // this view model after it is cleared.
        disposables.dispose();
    }
}

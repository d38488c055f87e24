/*
 * Fetches one page of the member's help inquiries from the server and hands the response to
 * observers through inquiryListResponse. loadInquiries builds the request from the session helper
 * (auth header, member id, UTC timestamp) plus the current locale, page and page size. It runs the
 * request on the io scheduler and delivers results on the main thread. The progress indicator is
 * shown until either callback runs. The constructor leaves session unset, so it must be injected
 * before loadInquiries is called. Subscriptions go into the shared disposable manager, which
 * onCleared clears.
 */
package app.help.inquiry2;

import com.lansabex.hms.iotdoorlock.network.models.help.Inquiry;
import com.lansabex.hms.iotdoorlock.network.models.help.InquiryListResponse;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;
import app.errors.DoorLockApi;
import ui.base.BaseViewModel;
import ui.base.SingleLiveEvent;

import network.ApiClient;

import log.Logger;

import java.util.List;
import java.util.Locale;

import io.reactivex.SingleObserver;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import disposable.DisposableManager;

public class InquiryListViewModel extends BaseViewModel {

    public ApiClient retrofit;
    public PreferenceStore prefs;
    /**
     * Both values are sent as strings, so by default the server is asked for page 1 with 20 items.
     * Nothing in this class changes page.
     */
    public int page = 1, pageSize = 20;
    public DisposableManager disposables;
    public List<Inquiry> inquiries;
    public AppUtils session;
    public SingleLiveEvent<InquiryListResponse> inquiryListResponse = new SingleLiveEvent<>();

    public InquiryListViewModel(ApiClient retrofit, DisposableManager disposables, PreferenceStore prefs) {
        this.retrofit = retrofit;
        this.disposables = disposables;
        this.prefs = prefs;
    }

    public void loadInquiries() {
        session.showProgress(true);
        // This catch covers only exceptions thrown while the request is being built and
        // subscribed. A network or server failure arrives in onError instead.
        try {
            Logger.debug("FaqListViewModelGet inquiries Called");
            retrofit.create(DoorLockApi.class).getInquiries(session.getAuthHeader(true), session.getMemberId(), Locale.getDefault().toString(), String.valueOf(page), String.valueOf(pageSize), session.getUtcTimestamp(), "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<InquiryListResponse>() {
                        @Override
                        public void onError(Throwable e) {
                            Logger.error(e,"get inquiries response Fail");
                            session.showProgress(false);
                            // On failure nothing is posted to inquiryListResponse, so observers
                            // see successful responses only.
                            handleRequestError(e, retrofit, disposables, session, prefs);
                        }

                        @Override
                        public void onSuccess(InquiryListResponse response) {
                            inquiryListResponse.setValue(response);
                            session.showProgress(false);
                            Logger.info("get inquiries response success %s",response);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}

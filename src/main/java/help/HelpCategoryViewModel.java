/*
 * Loads three kinds of help screen data from the door lock API: customer center info, FAQ
 * categories and one page of the member's inquiries. Each result is published in its own LiveData
 * for the screen to observe. Each load shows the progress indicator through the repository, runs
 * the request on the IO scheduler and delivers the result on the main thread. It hides the
 * indicator on success or failure and passes failures to the inherited handleRequestError. All
 * subscriptions share one DisposableManager that onCleared disposes, and the repository must be
 * injected after construction, before any load runs.
 */
package help;

import androidx.lifecycle.MutableLiveData;

import com.lansabex.hms.iotdoorlock.network.models.help.CustomerCenterInfoResponse;
import com.lansabex.hms.iotdoorlock.network.models.help.FaqCategory;
import com.lansabex.hms.iotdoorlock.network.models.help.HelpCategoryResponse;
import com.lansabex.hms.iotdoorlock.network.models.help.InquiryListResponse;

import app.errors.DoorLockApi;

import ui.base.BaseViewModel;

import log.Logger;

import network.ApiClient;

import app.doorlock2.AppConfig;
import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import disposable.DisposableManager;

import java.util.List;
import io.reactivex.SingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class HelpCategoryViewModel extends BaseViewModel {

    /**
     * Supplies the auth header, member id, locale, timestamp and progress control for every
     * request; the constructor does not set it, HelpCategoryViewModelInjector does.
     */
    public AppUtils repository;
    /**
     * Collects the subscriptions from every request so onCleared() can dispose them together.
     */
    public DisposableManager disposables;
    public ApiClient serviceProvider;
    public PreferenceStore prefs;
    public List<FaqCategory> categories;


    /**
     * Only successful responses are set, on the main thread; a failed request leaves the previous
     * value in place.
     */
    public MutableLiveData<HelpCategoryResponse> categoryResult =
            new MutableLiveData<>();
    public MutableLiveData<InquiryListResponse> inquiryResult =
            new MutableLiveData<>();
    public MutableLiveData<CustomerCenterInfoResponse> customerCenterResult =
            new MutableLiveData<>();

    /**
     * Read at the moment loadInquiries builds its request and sent as text, so page 1 with size 20
     * goes out as "1" and "20"; this class never changes them.
     */
    public int page = 1;
    public int pageSize = 20;


    /**
     * Takes three of the four dependencies; the repository arrives by field injection, matching
     * what HelpCategoryViewModelFactory does.
     */
    public HelpCategoryViewModel(
            ApiClient serviceProvider,
            DisposableManager disposables,
            PreferenceStore prefs
    ) {
        this.serviceProvider = serviceProvider;
        this.disposables = disposables;
        this.prefs = prefs;
    }

    /**
     * Fetches customer center info for the current member and locale and publishes it in
     * customerCenterResult.
     */
    public void loadCustomerCenterInfo() {
        repository.showProgress(true);
        // The timestamp is read once here, before the request is built.
        String utcTimeStamp = repository.getUtcTimestamp();
        try {
            Logger.info("HelpCategoryViewModelGet getCustomerCenterInfo Called");
            // A DoorLockApi client is created from the API client on every call; the member id,
            // locale string and timestamp all come from the repository.
            serviceProvider.create(DoorLockApi.class)
                    .getCustomerCenterInfo(
                            repository.getAuthHeader(true),
                            AppConfig.deviceType,
                            repository.getMemberId(),
                            repository.getLocale().toString(),
                            utcTimeStamp,
                            ""
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new SingleObserver<CustomerCenterInfoResponse>() {
                                @Override
                                public void onError(Throwable t) {
                                    Logger.error(t, "get inquiries response Fail");
                                    // The indicator is hidden before the error is passed on, so it
                                    // is off whatever handleRequestError then does.
                                    repository.showProgress(false);
                                    handleRequestError(
                                            t,
                                            serviceProvider,
                                            disposables,
                                            repository,
                                            prefs
                                    );
                                }

                                @Override
                                public void onSuccess(CustomerCenterInfoResponse response) {
                                    // setValue is allowed here because observeOn delivers
                                    // onSuccess on the main thread.
                                    customerCenterResult.setValue(response);
                                    repository.showProgress(false);
                                    Logger.debug("getCustomerCenterInfo response success %s", response);
                                }

                                @Override
                                public void onSubscribe(Disposable disposable) {
                                    // The subscription is registered as soon as it starts, so onCleared()
                                    // can cancel a request that is still running.
                                    disposables.add(disposable);
                                }
                            }
                    );
        } catch (Exception exp) {
            // Only catches exceptions thrown while building or subscribing to the request;
            // failures of the request itself arrive in onError.
            exp.printStackTrace();
        }
    }

    /**
     * Same flow as loadCustomerCenterInfo, but the request carries only the auth header, locale
     * and device type, and the result goes to categoryResult.
     */
    public void loadHelpCategories() {
        repository.showProgress(true);
        try {
            Logger.info("HelpCategoryViewModelGet FAQ/Help Cat List Called");
            serviceProvider.create(DoorLockApi.class)
                    .getFaqCategories(
                            repository.getAuthHeader(true),
                            repository.getLocale().toString(),
                            AppConfig.deviceType
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new SingleObserver<HelpCategoryResponse>() {
                                @Override
                                public void onError(Throwable t) {
                                    Logger.error(t, "get help categories response Fail");
                                    repository.showProgress(false);
                                    handleRequestError(
                                            t,
                                            serviceProvider,
                                            disposables,
                                            repository,
                                            prefs
                                    );
                                }

                                @Override
                                public void onSuccess(HelpCategoryResponse response) {
                                    categoryResult.setValue(response);
                                    repository.showProgress(false);
                                    Logger.debug("get help categories response success %s", response);
                                }

                                @Override
                                public void onSubscribe(Disposable disposable) {
                                    disposables.add(disposable);
                                }
                            }
                    );
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }


    /**
     * Fetches the page of inquiries given by page and pageSize and publishes it in inquiryResult.
     */
    public void loadInquiries() {
        repository.showProgress(true);
        try {
            Logger.info("HelpCategoryViewModelGet inquiries Called");
            serviceProvider.create(DoorLockApi.class)
                    .getInquiries(
                            repository.getAuthHeader(true),
                            repository.getMemberId(),
                            repository.getLocale().toString(),
                            String.valueOf(page),
                            String.valueOf(pageSize),
                            repository.getUtcTimestamp(),
                            ""
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new SingleObserver<InquiryListResponse>() {
                                @Override
                                public void onError(Throwable t) {
                                    Logger.error(t, "get inquiries response Fail");
                                    repository.showProgress(false);
                                    handleRequestError(
                                            t,
                                            serviceProvider,
                                            disposables,
                                            repository,
                                            prefs
                                    );
                                }

                                @Override
                                public void onSuccess(InquiryListResponse response) {
                                    // Holds only the most recently loaded page; a later page
                                    // replaces earlier ones and is not merged with them.
                                    inquiryResult.setValue(response);
                                    repository.showProgress(false);
                                    Logger.debug("get inquiries response success %s", response);
                                }

                                @Override
                                public void onSubscribe(Disposable disposable) {
                                    disposables.add(disposable);
                                }
                            }
                    );
        } catch (Exception exp){
            // Like the other loads, this covers only synchronous failures; network errors go to
            // onError.
            exp.printStackTrace();
        }
    }

    /**
     * All three loads add to the same disposables, so this single call cancels every request still
     * pending.
     */
    @Override
    public void onCleared() {
        // Disposing here cancels any request still in flight, so no callback runs after onCleared().
        super.onCleared();
        disposables.dispose();
    }
}

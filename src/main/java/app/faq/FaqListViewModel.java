/*
 * Fetches one page of FAQs for the chosen category from DoorLockApi.getFaqs and publishes the
 * response in faqListResult. loadFaqList builds the request from session values, the category code
 * and the paging fields. It runs the call on the io scheduler and delivers the result on the main
 * thread, hiding progress on both success and failure. Subscriptions go into the shared
 * DisposableManager, which onCleared empties.
 */
package app.faq;

import androidx.lifecycle.MutableLiveData;

import com.lansabex.hms.iotdoorlock.network.models.help.FaqCategory;
import com.lansabex.hms.iotdoorlock.network.models.help.FaqListResponse;
import com.lansabex.hms.iotdoorlock.network.models.help.FaqModel;

import app.doorlock2.AppConfig;
import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import app.errors.DoorLockApi;

import disposable.DisposableManager;

import network.ApiClient;

import io.reactivex.SingleObserver;

import io.reactivex.disposables.Disposable;

import ui.base.BaseViewModel;

import java.util.List;
import timber.log.Timber;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class FaqListViewModel extends BaseViewModel {
    public MutableLiveData<FaqListResponse> faqListResult = new MutableLiveData<>();
    // The screen reloads itself after a re-sign-in: BaseViewModel's signedIn.
    public MutableLiveData<Boolean> navigateEvent = signedIn;
    /**
     * Paging starts at page 1 with 20 items per page, and both values are sent as strings. This
     * class does not advance them, so a caller must change pageNumber before reloading to get
     * another page.
     */
    public int pageNumber = 1;
    public int pageSize = 20;
    public List<FaqModel> faqList;
    public FaqCategory category;
    public AppUtils session;
    public ApiClient apiClient;
    public DisposableManager disposables;
    public PreferenceStore prefs;

    public FaqListViewModel(ApiClient apiClient,DisposableManager disposables,
                             PreferenceStore prefs
                            ) {
        this.apiClient = apiClient;
        this.disposables = disposables;
        this.prefs = prefs;
    }


    /**
     * category and session must both be non-null before calling; category.getComGrpDtlCd() is
     * read directly.
     */
    public void loadFaqList()
    {
        session.showProgress(true);

        Timber.e( "FaqListViewModelGet Faq List Called");
        // Each call creates and subscribes a new request, so repeated calls send repeated
        // requests. observeOn(mainThread) lets the callbacks below use LiveData.setValue, which
        // must run on the main thread.
        this.apiClient.create(DoorLockApi.class)
                .getFaqs(session.getAuthHeader(true),
                        session.getLocale().toString(), AppConfig.deviceType,
                        category.getComGrpDtlCd(),
                        String.valueOf(pageNumber),
                        String.valueOf(pageSize),
                        session.getUtcTimestamp(),
                        "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<FaqListResponse>() {


                    @Override
                    public void onSubscribe(Disposable d){
                        // Each subscription is added to disposables, so the disposables.clear() in
                        // onCleared covers it.
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(FaqListResponse response){
                        // setValue is allowed here because observeOn moved this callback to the
                        // main thread.
                        faqListResult.setValue(response);

                        session.showProgress(false);
                        Timber.d("get faqlist response success %s", response);
                    }

                    @Override
                    public void onError(Throwable e){
                        Timber.e(e, "get faqlist response Fail");
                        session.showProgress(false);
                        // On failure faqListResult keeps its previous value, and reporting is left
                        // to the inherited handleRequestError.
                        handleRequestError(e, apiClient, disposables, session, prefs);

                    }
                });

    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Clearing disposables stops delivery from any request still in flight when the view model
        // is destroyed.
        disposables.clear();
    }

}

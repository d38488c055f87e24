package app.faq;

import androidx.lifecycle.p_2;

import com.lansabex.hms.iotdoorlock.network.models.help.FaqCategory;
import com.lansabex.hms.iotdoorlock.network.models.help.FaqListResponse;
import com.lansabex.hms.iotdoorlock.network.models.help.FaqModel;

import app.doorlock2.AppConfig;
import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import app.errors.DoorLockApi;

import disposable.DisposableManager;

import gc.s_2;

import la.m_2;

import oa.b_2;

import ui.base.BaseViewModel;

import java.util.List;

/**
 * Loads one page of FAQs for category and publishes the response through faqListResult.
 */
public class FaqListViewModel extends BaseViewModel {
    public p_2<FaqListResponse> faqListResult = new p_2<>();
    /**
     * Both values are sent as strings, e.g. "1" and "20", so one call asks for up to 20 entries of
     * page 1.
     */
    public int pageNumber = 1;
    public int pageSize = 20;
    public List<FaqModel> faqList;
    public FaqCategory category;
    public AppUtils loadingView;
    public s_2 appContext;
    public DisposableManager repository;
    public PreferenceStore errorHandler;

    public FaqListViewModel(s_2 appContext,DisposableManager repository,
                             PreferenceStore errorHandler
                            ) {
        this.appContext = appContext;
        this.repository = repository;
        this.errorHandler = errorHandler;
    }


    /**
     * category and loadingView must both be non-null before calling; category.getComGrpDtlCd() is
     * read directly.
     */
    public void loadFaqList()
    {
        loadingView.showProgress(true);

        sc.a_2.b( "FaqListViewModelGet Faq List Called");
        this.appContext.b(DoorLockApi.class)
                .getFaqs(loadingView.getAuthHeader(true),
                        loadingView.getLocale().toString(), AppConfig.SERVICE_TYPE,
                        category.getComGrpDtlCd(),
                        String.valueOf(pageNumber),
                        String.valueOf(pageSize),
                        loadingView.getUtcTimestamp(),
                        "")
                .e( cb.a_2.a())
                .c( na.a_2.a())
                .a(new m_2<FaqListResponse>() {


                    @Override
                    public void e (b_2 d){
                        // Each subscription is added to repository, so the repository.clear() in
                        // onCleared covers it.
                        repository.add(d);
                    }

                    @Override
                    public void b (FaqListResponse response){
                        faqListResult.n(response);

                        // Progress is hidden on both the success path and the failure path.
                        loadingView.showProgress(false);
                        sc.a_2.a("get faqlist response success %s", response);
                    }

                    @Override
                    public void a (Throwable e){
                        sc.a_2.d(e, "get faqlist response Fail");
                        loadingView.showProgress(false);
                        handleRequestError(e, appContext, repository, loadingView, errorHandler);

                    }
                });

    }

    @Override
    public void onCleared() {
        super.onCleared();
        repository.clear();
    }

}

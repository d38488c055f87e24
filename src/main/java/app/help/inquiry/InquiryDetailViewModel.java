package app.help.inquiry;

import androidx.lifecycle.p_2;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;
import app.errors.DoorLockApi;

import callback.ApiResultCallback;

import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.help.Inquiry;
import com.lansabex.hms.iotdoorlock.network.models.help.UpdateInquiryRequest;

import disposable.DisposableManager;

import gc.s_2;

import ui.base.BaseViewModel;

/**
 * Updates or deletes one inquiry. Both inquiry and session must be set before either method runs,
 * because both are dereferenced first.
 */
public class InquiryDetailViewModel extends BaseViewModel {

    public s_2 apiClient;
    public DisposableManager disposables;
    public PreferenceStore repository;
    /**
     * Not a constructor argument. InquiryDetailSessionInjector assigns it after construction.
     */
    public AppUtils session;

    public Inquiry inquiry;

    public p_2<GeneralResponse> updateResult = new p_2<>();
    public p_2<GeneralResponse> deleteResult3 = new p_2<>();

    public InquiryDetailViewModel(s_2 apiClient, DisposableManager disposables, PreferenceStore repository) {
        this.apiClient = apiClient;
        this.disposables = disposables;
        this.repository = repository;
    }

    public void updateInquiry() {
        session.showProgress(true);

        // Built outside the try, so a failure building the request reaches the caller instead of
        // being logged here.
        UpdateInquiryRequest request = new UpdateInquiryRequest(inquiry.getQuerySeq(), session.getMemberId(), session.getUtcTimestamp());

        try {
            sc.a_2.b("InquiryDetailViewModelUpdate Inquiry Called");

            subscribeGeneral(apiClient.b(DoorLockApi.class)
                    .updateInquiry(inquiry.getQuerySeq(), session.getAuthHeader(true), request), disposables,
                new ApiResultCallback() {
                    @Override public void onError(Throwable throwable) {
                        sc.a_2.d(throwable, "update inq response Fail");
                        session.showProgress(false);
                        // Progress is hidden before the shared error handling runs.
                        handleRequestError(throwable, apiClient, disposables, session, repository);
                    }

                    @Override public void onSuccess(GeneralResponse response) {
                        // The result is posted before progress is hidden, and only on success.
                        updateResult.n(response);
                        session.showProgress(false);
                        sc.a_2.a("update inq response success %s", response);
                    }
                });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteInquiry() {
        session.showProgress(false);
        final String utcTimestamp = session.getUtcTimestamp();

        try {
            sc.a_2.b("InquiryDetailViewModelDelete Inquiry Called");
            subscribeGeneral(apiClient
                    .b(DoorLockApi.class)
                    .deleteInquiry(inquiry.getQuerySeq(), session.getAuthHeader(true),
                        session.getMemberId(), utcTimestamp,
                        ""), disposables,
                new ApiResultCallback() {
                    @Override public void onError(Throwable throwable) {
                        sc.a_2.d(throwable, "delete inq response Fail");
                        session.showProgress(false);
                        handleRequestError(throwable, apiClient, disposables, session, repository);
                    }

                    @Override public void onSuccess(GeneralResponse response) {
                        // Only success posts to deleteResult3. On failure the shared error
                        // handling runs instead.
                        deleteResult3.n(response);
                        session.showProgress(false);
                        sc.a_2.a("delete inq response success %s", response);
                    }
                });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the request subscriptions when the view model is discarded.
     */
    @Override public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}

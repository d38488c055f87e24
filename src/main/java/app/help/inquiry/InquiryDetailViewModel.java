/*
 * Updates or deletes the inquiry held in the inquiry field through the inquiry API, showing
 * progress while each request runs. The session is not a constructor argument: the injector sets
 * it afterwards, and the caller must set inquiry, so both must be present before either action
 * runs. On success the response goes to updateResult or inquiryDeleteResult. On failure progress
 * is hidden and the error is passed to handleRequestError along with the stored dependencies.
 */
package app.help.inquiry;

import androidx.lifecycle.MutableLiveData;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;
import app.errors.DoorLockApi;

import callbacks.ApiResultCallback;

import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.help.Inquiry;
import com.lansabex.hms.iotdoorlock.network.models.help.UpdateInquiryRequest;

import disposable.DisposableManager;

import network.ApiClient;

import ui.base.BaseViewModel;
import timber.log.Timber;

public class InquiryDetailViewModel extends BaseViewModel {

    public ApiClient apiClient;
    public DisposableManager disposables;
    public PreferenceStore repository;
    public AppUtils session;

    /**
     * Must be set before updateInquiry or deleteInquiry; its query sequence identifies the inquiry
     * in both requests.
     */
    public Inquiry inquiry;

    public MutableLiveData<GeneralResponse> updateResult = new MutableLiveData<>();
    public MutableLiveData<GeneralResponse> inquiryDeleteResult = new MutableLiveData<>();

    public InquiryDetailViewModel(ApiClient apiClient, DisposableManager disposables, PreferenceStore repository) {
        this.apiClient = apiClient;
        this.disposables = disposables;
        this.repository = repository;
    }

    public void updateInquiry() {
        session.showProgress(true);

        // Built outside the try, so an exception here reaches the caller instead of the catch
        // below; the query sequence is sent both as a call argument and in the body.
        UpdateInquiryRequest request = new UpdateInquiryRequest(inquiry.getQuerySeq(), session.getMemberId(), session.getUtcTimestamp());

        try {
            Timber.e("InquiryDetailViewModelUpdate Inquiry Called");

            subscribeGeneral(apiClient.create(DoorLockApi.class)
                    .updateInquiry(inquiry.getQuerySeq(), session.getAuthHeader(true), request), disposables,
                new ApiResultCallback() {
                    @Override public void onError(Throwable throwable) {
                        Timber.e(throwable, "update inq response Fail");
                        session.showProgress(false);
                        // Progress is already hidden at this point; the shared handler gets every
                        // dependency it might need.
                        handleRequestError(throwable, apiClient, disposables, session, repository);
                    }

                    @Override public void onSuccess(GeneralResponse response) {
                        // setValue is allowed here only because the callback is expected on the
                        // main thread.
                        updateResult.setValue(response);
                        session.showProgress(false);
                        Timber.d("update inq response success %s", response);
                    }
                });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteInquiry() {
        session.showProgress(true);
        // The timestamp is read once, before the call, and sent alongside the member id.
        final String utcTimestamp = session.getUtcTimestamp();

        try {
            Timber.e("InquiryDetailViewModelDelete Inquiry Called");
            subscribeGeneral(apiClient
                    .create(DoorLockApi.class)
                    .deleteInquiry(inquiry.getQuerySeq(), session.getAuthHeader(true),
                        session.getMemberId(), utcTimestamp,
                        ""), disposables,
                new ApiResultCallback() {
                    @Override public void onError(Throwable throwable) {
                        Timber.e(throwable, "delete inq response Fail");
                        session.showProgress(false);
                        // Same failure path as updateInquiry: hide progress, then hand the error
                        // to the shared handler.
                        handleRequestError(throwable, apiClient, disposables, session, repository);
                    }

                    @Override public void onSuccess(GeneralResponse response) {
                        // Only success posts to inquiryDeleteResult. On failure the shared error
                        // handling runs instead.
                        inquiryDeleteResult.setValue(response);
                        session.showProgress(false);
                        Timber.d("delete inq response success %s", response);
                    }
                });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override public void onCleared() {
        super.onCleared();
        // Clears the subscriptions added by both requests when the ViewModel is destroyed.
        disposables.clear();
    }
}

/*
 * Submits a support inquiry with attachments in stages that the screen drives. It asks for one
 * upload URL per file, uploads each file, then creates the inquiry from a request the caller
 * builds. Both batch stages go through collect, which runs the calls one after another and posts
 * all results as one list, or an empty list on any failure. markSubmitting shows progress for the
 * whole sequence, and createInquiry hides it when the server answers.
 */
package app.support;

import androidx.lifecycle.MutableLiveData;

import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.ReqUploadUrlResponse;
import com.lansabex.hms.iotdoorlock.network.models.help.CreateInquiryRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.doorlock2.AppUtils;
import app.doorlock2.FileUploader;
import app.doorlock2.FileUtil;
import app.doorlock2.PreferenceStore;
import app.errors.DoorLockApi;
import callbacks.ApiResultCallback;
import disposable.DisposableManager;
import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import network.ApiClient;
import timber.log.Timber;
import ui.base.BaseViewModel;

/**
 * Writes a new inquiry: the picked attachments (selectedFiles) are sent to one upload URL each,
 * then the inquiry is created with those URLs.
 */
public class CreateInquiryViewModel extends BaseViewModel {

    public ApiClient apiClient;
    public DisposableManager disposables;
    public AppUtils repository;
    public PreferenceStore preferences;

    public MutableLiveData<ArrayList<String>> selectedFiles = new MutableLiveData<>();
    public MutableLiveData<GeneralResponse> inquiryResponse = new MutableLiveData<>();
    public MutableLiveData<ArrayList<ReqUploadUrlResponse>> uploadUrls = new MutableLiveData<>();
    public MutableLiveData<ArrayList<List<String>>> uploadResults = new MutableLiveData<>();
    public MutableLiveData<Boolean> reloadEvent = new MutableLiveData<>();

    public CreateInquiryViewModel(ApiClient apiClient, DisposableManager disposables, AppUtils repository, PreferenceStore preferences) {
        this.apiClient = apiClient;
        this.disposables = disposables;
        this.repository = repository;
        this.preferences = preferences;
    }

    /**
     * Only shows progress. createInquiry never shows it, so this must run before that call for its
     * hide to pair with a show.
     */
    public void markSubmitting() {
        repository.showProgress(true);
    }

    /**
     * Hides progress without making a request; collect never touches progress, so the batch stages
     * leave it to the caller.
     */
    public void resetSubmitState() {
        repository.showProgress(false);
    }

    /** One upload-URL request per attachment. */
    public List<Observable<ReqUploadUrlResponse>> buildUploadUrlRequest(int count) {
        List<Observable<ReqUploadUrlResponse>> requests = new ArrayList<>();
        // A count of zero gives an empty list, which collect turns into an empty result, the same
        // value a failure posts.
        for (int i = 0; i < count; i++) {
            requests.add(apiClient.create(DoorLockApi.class).requestUploadUrlCall(repository.getAuthHeader(true), repository.getUtcTimestamp(), ""));
        }
        return requests;
    }

    /** The answers in the order of the requests; an empty list when a request fails. */
    public void requestUploadUrls(List<Observable<ReqUploadUrlResponse>> requests, MutableLiveData<ArrayList<ReqUploadUrlResponse>> target) {
        collect(requests, target);
    }

    /** One upload per upload URL, of the file picked for it. */
    public List<Observable<List<String>>> buildUploadList(HashMap<String, String> fileInfo) {
        List<Observable<List<String>>> uploads = new ArrayList<>();
        // HashMap has no defined iteration order, so the uploads, and their results, follow the
        // map's internal order rather than insertion order. The key goes to FileUploader.upload
        // unchanged, and the value is first turned into a File.
        for (Map.Entry<String, String> entry : fileInfo.entrySet()) {
            uploads.add(FileUploader.upload(entry.getKey(), FileUtil.toFile(entry.getValue()), repository.getContext()));
        }
        return uploads;
    }

    public void uploadFiles(List<Observable<List<String>>> uploads, MutableLiveData<ArrayList<List<String>>> target) {
        collect(uploads, target);
    }

    private <T> void collect(List<Observable<T>> sources, MutableLiveData<ArrayList<T>> target) {
        // concat subscribes to the next source only after the previous one completes, so the calls
        // run one at a time and the results keep source order. For example, three URL requests
        // yield a three-element list in request order. Any error stops the chain.
        Observable.concat(sources)
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<T>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(List<T> results) {
                        // Copied into an ArrayList because target is typed as ArrayList, while
                        // toList only promises a List.
                        target.setValue(new ArrayList<>(results));
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "Inquiry attachment request failed");
                        // Results gathered before the failure are dropped, and observers cannot
                        // tell a failure from an empty source list.
                        target.setValue(new ArrayList<>());
                    }
                });
    }

    public void createInquiry(CreateInquiryRequest request) {
        subscribeGeneral(apiClient.create(DoorLockApi.class).createInquiry(repository.getAuthHeader(true), request), disposables, new ApiResultCallback() {
            @Override
            public void onSuccess(GeneralResponse response) {
                repository.showProgress(false);
                // The server's answer is posted unchanged; any check of its content is left to
                // whoever observes inquiryResponse.
                inquiryResponse.setValue(response);
            }

            @Override
            public void onError(Throwable throwable) {
                repository.showProgress(false);
                handleRequestError(throwable, apiClient, disposables, repository, preferences);
            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}

/*
 * Drives the profile picture upload. uploadFile sends a local file through FileUploader, and a
 * first reply of "Ok" starts requestMappingUpload. That request registers the path with the
 * DoorLockApi service and, on success, calls requestDownloadUrl, which starts downloading the
 * picture from the returned URL. requestUploadUrl separately asks for an upload URL and posts it
 * to uploadUrlResult. Every request runs on the io scheduler, reports on the main thread through
 * the MutableLiveData fields, and is added to disposables, which onCleared clears. Failures go to
 * handleRequestError with the API client, disposables and both repositories.
 */
package mediagallery;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.lansabex.hms.iotdoorlock.network.models.DownloadUrlResponse;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.ReqMappingUploadUrlRequest;
import com.lansabex.hms.iotdoorlock.network.models.ReqUploadUrlResponse;

import app.doorlock2.AppUtils;
import app.doorlock2.FileUploader;
import app.doorlock2.FileUtil;
import app.doorlock2.PreferenceStore;

import app.errors.DoorLockApi;

import io.reactivex.schedulers.Schedulers;

import network.ApiClient;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;

import log.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import ui.base.BaseViewModel;

import disposable.DisposableManager;

import callbacks.ApiResultCallback;

import java.util.List;

public class UploadViewModel extends BaseViewModel {


	public MutableLiveData<GeneralResponse> generalResult = new MutableLiveData<>();

	public MutableLiveData<ReqUploadUrlResponse> uploadUrlResult = new MutableLiveData<>();

	/**
	 * Set to true once a download URL came back with a true result and the download was started,
	 * and to false on a request error. A reply with a false result leaves it unchanged.
	 */
	public MutableLiveData<Boolean> downloadStatus = new MutableLiveData<>();

	/**
	 * Set to true only when the uploader's first reply is "500".
	 */
	public MutableLiveData<Boolean> uploadSuccess = new MutableLiveData<>();

	// The screen reloads itself after a re-sign-in: BaseViewModel's signedIn.
	public MutableLiveData<Boolean> reloadEvent = signedIn;

	public DisposableManager disposables;

	public PreferenceStore configRepository;

	public ApiClient apiService;

	public AppUtils repository;

	public UploadViewModel(ApiClient apiService, DisposableManager disposables,
			AppUtils repository, PreferenceStore configRepository) {
		this.apiService = apiService;
		this.disposables = disposables;
		this.repository = repository;
		this.configRepository = configRepository;
	}

	public static DisposableManager getDisposables(UploadViewModel viewModel) {
		return viewModel.disposables;
	}

	public static ApiClient getApiService(UploadViewModel viewModel) {
		return viewModel.apiService;
	}

	/**
	 * Static entry used from uploadFile's observer; it forwards to requestMappingUpload on the
	 * given instance.
	 */
	public static void startMappingUpload(UploadViewModel viewModel, String selectedPath) {
		viewModel.requestMappingUpload(selectedPath);
	}

	public void requestUploadUrl() {

		// Progress is switched on here and switched off only in onError, so a successful reply
		// leaves it on.
		repository.showProgress(true);
		apiService.create(DoorLockApi.class)
				.requestUploadUrl(repository.getAuthHeader(true), repository.getUtcTimestamp(), "")
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SingleObserver<ReqUploadUrlResponse>() {
					@Override
					public void onError(Throwable error) {
						Logger.error(error, "Req Upload Url Fail");
						repository.showProgress(false);
						handleRequestError(error, getApiService(UploadViewModel.this),
								getDisposables(UploadViewModel.this),
								repository, configRepository);
					}

					@Override
					public void onSuccess(ReqUploadUrlResponse response) {
						Logger.debug("Req Upload Url success %s", response);
						uploadUrlResult.setValue(response);
					}

					@Override
					public void onSubscribe(Disposable disposable) {
						// Registered so clearing disposables in onCleared() drops this request.
						getDisposables(UploadViewModel.this).add(disposable);
					}
				});

	}

	public void requestDownloadUrl(String path) {

		apiService.create(DoorLockApi.class)
				.requestDownloadUrl(repository.getAuthHeader(true), path, "", "")
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SingleObserver<DownloadUrlResponse>() {
					@Override
					public void onError(Throwable error) {
						downloadStatus.setValue(false);
						handleRequestError(error, getApiService(UploadViewModel.this),
								getDisposables(UploadViewModel.this),
								repository, configRepository);
					}

					@Override
					public void onSuccess(DownloadUrlResponse downloadUrlResponse) {
						// A reply whose result is false starts no download and posts nothing.
						if (downloadUrlResponse.getResult()) {
							repository.downloadProfilePicAsync(downloadUrlResponse.getDownloadUrl());
							downloadStatus.setValue(true);
						}
					}

					@Override
					public void onSubscribe(Disposable disposable) {
						getDisposables(UploadViewModel.this).add(disposable);
					}
				});

	}

	public final void requestMappingUpload(String selectedPath) {

		// The request body carries the member id, the selected path and a UTC timestamp. It is
		// passed to subscribeGeneral along with disposables, and the outcome arrives in the
		// callback below.
		subscribeGeneral(apiService.create(DoorLockApi.class)
				.requestMappingUploadUrl(repository.getAuthHeader(true),
						new ReqMappingUploadUrlRequest(repository.getMemberId(), selectedPath,
								repository.getUtcTimestamp())), disposables, new ApiResultCallback() {
			@Override
			public void onSuccess(GeneralResponse response) {
				// Order: progress is switched off, then the download URL request starts, then
				// generalResult is posted. The download outcome arrives later through
				// downloadStatus.
				repository.showProgress(false);
				UploadViewModel.this.requestDownloadUrl(selectedPath);
				generalResult.setValue(response);
			}

			@Override
			public void onError(Throwable error) {
				Logger.error(error, "Req Upload Url Fail");
				// Observers of generalResult receive null on failure, so they have to accept a
				// null value.
				generalResult.setValue(null);
				repository.showProgress(false);
				handleRequestError(error, getApiService(UploadViewModel.this),
						getDisposables(UploadViewModel.this),
						repository, configRepository);
			}
		});


	}

	public void uploadFile(String uri, String folderPath) {

		Uri.parse(uri);

		// The uri string goes to the uploader as given, while folderPath is turned into a File by
		// FileUtil.toFile.
		FileUploader.upload(uri, FileUtil.toFile(folderPath), repository.getContext())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<List<String>>() {

					@Override
					public void onError(Throwable e) {
						Logger.error(e, "Error");
						repository.showProgress(false);
						handleRequestError(e, getApiService(UploadViewModel.this),
								getDisposables(UploadViewModel.this),
								repository, configRepository);
					}

					@Override
					public void onComplete() {

					}

					@Override
					public void onNext(List<String> list) {

						Logger.debug("Upload response %s", list.toString());
						// Only the first list element is checked, ignoring case. "Ok" continues
						// with the mapping request for the same uri string and leaves progress on
						// until that request ends. "500" sets uploadSuccess and switches progress
						// off. Any other value does nothing.
						if (list.get(0).equalsIgnoreCase("Ok")) { //SUCCESS

							UploadViewModel.startMappingUpload(UploadViewModel.this, uri);

						} else if (list.get(0).equalsIgnoreCase("500")) {
							uploadSuccess.setValue(true);
							repository.showProgress(false);
						}


					}

					@Override
					public void onSubscribe(Disposable disposable) {
						getDisposables(UploadViewModel.this).add(disposable);

					}
				});

	}

	@Override
	public void onCleared() {
		// The base cleanup runs first, then pending requests in disposables are cleared.
		super.onCleared();
		disposables.clear();
	}

}

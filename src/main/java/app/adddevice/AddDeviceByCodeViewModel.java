/*
 * Checks an invitation PIN code with the server and, if the server accepts it, confirms the
 * invitation in one chained request. validateInvitationCode reads the PIN from PinCodeViewModel
 * and stores it and the device id in fields. It then flatMaps into confirmInvitation, which either
 * starts the confirm call or records the rejected response and emits an error. buildConfirmRequest
 * reads those same fields, so it must run after validateInvitationCode has set them. Results reach
 * observers through the confirmResponse, validateResponse and loading LiveData, and onCleared
 * disposes every tracked subscription.
 */
package app.adddevice;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

import androidx.lifecycle.MutableLiveData;

import com.lansabex.hms.iotdoorlock.network.models.ConfirmInvitationRequest;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.ValidateInvitationCodeResponse;

import app.doorlock2.AppUtils;
import app.doorlock2.CommonUtil;
import app.doorlock2.PreferenceStore;
import app.errors.DoorLockApi;
import disposable.DisposableManager;
import app.ui.pin.PinCodeViewModel;

import network.ApiClient;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import io.reactivex.disposables.Disposable;

import java.util.LinkedHashMap;

public class AddDeviceByCodeViewModel extends PinCodeViewModel {
	public ApiClient serviceFactory;
	public DisposableManager disposables;
	public PreferenceStore preferences;
	public MutableLiveData<GeneralResponse> confirmResponse = new MutableLiveData<>();
	public MutableLiveData<ValidateInvitationCodeResponse> validateResponse = new MutableLiveData<>();
	public MutableLiveData<Boolean> loading = new MutableLiveData<>();
	public AppUtils sessionStore;
	/**
	 * Set only by confirmInvitation when the server rejects the code; onError uses it to tell a
	 * rejected code apart from a request failure.
	 */
	public ValidateInvitationCodeResponse lastValidateResponse = null;
	public String imei;
	public String authEncCode;

	public AddDeviceByCodeViewModel(ApiClient serviceFactory, DisposableManager disposables, PreferenceStore preferences, AppUtils sessionStore) {
		this.serviceFactory = serviceFactory;
		this.disposables = disposables;
		this.preferences = preferences;
		this.sessionStore = sessionStore;
	}

	public void validateInvitationCode() {
		loading.setValue(Boolean.TRUE);
		sessionStore.showProgress(true);
		imei = sessionStore.getAndroidId();
		// Kept in a field because buildConfirmRequest hashes it again later for the confirm
		// request.
		authEncCode = getPinCode();

		String currentTime = sessionStore.getUtcTimestamp();
		LinkedHashMap linkedHashMap = new LinkedHashMap();
		String inviteId = "";
		String uuid = "";

		linkedHashMap.put("authEncCode", authEncCode);
		linkedHashMap.put("memberId", sessionStore.getMemberId());
		linkedHashMap.put("inviteId", inviteId);
		linkedHashMap.put("imei", imei);
		linkedHashMap.put("createDate", currentTime);

		// The confirm request runs only after validation succeeds, so onNext receives the confirm
		// response and never the validate response.
		serviceFactory.create(DoorLockApi.class)
				.validateInvitationCode(sessionStore.getAuthHeader(true), CommonUtil.sha512Hex(authEncCode), sessionStore.getMemberId(), inviteId, imei, currentTime, uuid)
				.flatMap(response -> confirmInvitation(response))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<GeneralResponse>() {
					@Override
					public void onNext(GeneralResponse t) {
						Timber.tag("AddDeviceByCodeViewMode").d("Confirm invitation response : %s", t);
						sessionStore.showProgress(false);
						loading.setValue(Boolean.FALSE);
						confirmResponse.setValue(t);
					}

					@Override
					public void onError(Throwable e) {
						Timber.tag("AddDeviceByCodeViewMode").e(e, "ValidateInvitationCodeResponse Fail");
						sessionStore.showProgress(false);
						loading.setValue(Boolean.FALSE);
						// The message must match the one created in confirmInvitation; any other
						// error, including network failures, goes to handleRequestError instead.
						if ("failedValidInviteCode".equals(e.getMessage()) && lastValidateResponse != null) {
							validateResponse.setValue(lastValidateResponse);
						} else {
							handleRequestError(e, serviceFactory, disposables, sessionStore, preferences);
						}
					}

					@Override
					public void onComplete() {
						Timber.tag("AddDeviceByCodeViewMode").d("validateInvitationCode onComplete");
					}

					@Override
					public void onSubscribe(Disposable disposable) {
						// Registered here so onCleared() can dispose of the request.
						disposables.add(disposable);
					}
				});
	}

	/**
	 * Runs inside flatMap: a true result switches the stream to the confirm call, and a false
	 * result stores the response and ends the stream with an error that onError recognizes by its
	 * message.
	 */
	private ObservableSource<GeneralResponse> confirmInvitation(ValidateInvitationCodeResponse response) {
		if (response.getResult()) {
			return serviceFactory.create(DoorLockApi.class)
					.confirmInvitation(sessionStore.getAuthHeader(true), buildConfirmRequest(response.getInviteId()));
		} else {
			lastValidateResponse = response;
			return Observable.error(new Throwable("failedValidInviteCode"));
		}
	}

	/**
	 * Sends the SHA-512 hex of the PIN rather than the PIN itself, with a new timestamp instead of
	 * the one sent at validation.
	 */
	public final ConfirmInvitationRequest buildConfirmRequest(String inviteId) {
		return new ConfirmInvitationRequest(
				sessionStore.getMemberId(),
				CommonUtil.sha512Hex(authEncCode),
				inviteId,
				imei,
				sessionStore.getUtcTimestamp());
	}

	@Override
	public void onCleared() {
		super.onCleared();
		// Disposes every request added in onSubscribe, so no callback writes to LiveData after the
		// view model is gone.
		disposables.dispose();
	}

}

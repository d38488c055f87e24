package app.adddevice;

import androidx.lifecycle.p_2;

import com.lansabex.hms.iotdoorlock.network.models.ConfirmInvitationRequest;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.ValidateInvitationCodeResponse;

import app.doorlock2.AppUtils;
import app.doorlock2.CommonUtil;
import app.doorlock2.PreferenceStore;
import app.errors.DoorLockApi;
import disposable.DisposableManager;
import app.ui.pin.PinCodeViewModel;

import gc.s_2;

import la.f_2;
import la.i_2;
import la.j_2;

import oa.b_2;

import java.util.LinkedHashMap;

public class AddDeviceByCodeViewModel extends PinCodeViewModel {
	public s_2 serviceFactory;
	public DisposableManager disposables;
	public PreferenceStore preferences;
	public p_2<GeneralResponse> confirmResponse = new p_2<>();
	public p_2<ValidateInvitationCodeResponse> validateResponse = new p_2<>();
	public p_2<Boolean> loading = new p_2<>();
	public AppUtils sessionStore;
	public ValidateInvitationCodeResponse lastValidateResponse = null;
	public String imei;
	public String authEncCode;

	public AddDeviceByCodeViewModel(s_2 serviceFactory, DisposableManager disposables, PreferenceStore preferences, AppUtils sessionStore) {
		this.serviceFactory = serviceFactory;
		this.disposables = disposables;
		this.preferences = preferences;
		this.sessionStore = sessionStore;
	}

	public void validateInvitationCode() {
		loading.n(Boolean.TRUE);
		sessionStore.showProgress(true);
		// Kept in fields because buildConfirmRequest reads them later, in the second request.
		imei = sessionStore.getAndroidId();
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

		// The confirm request runs only after validation succeeds, so c receives the confirm
		// response and never the validate response.
		serviceFactory.b(DoorLockApi.class)
				.validateInvitationCode(sessionStore.getAuthHeader(true), CommonUtil.sha512Hex(authEncCode), sessionStore.getMemberId(), inviteId, imei, currentTime, uuid)
				.g(response -> confirmInvitation(response))
				.t(cb.a_2.a())
				.m(na.a_2.a())
				.a(new j_2<GeneralResponse>() {
					@Override
					public void c(GeneralResponse t) {
						sc.a_2.g("AddDeviceByCodeViewMode").a("Confirm invitation response : %s", t);
						sessionStore.showProgress(false);
						confirmResponse.n(t);
					}

					@Override
					public void a(Throwable e) {
						sc.a_2.g("AddDeviceByCodeViewMode").d(e, "ValidateInvitationCodeResponse Fail");
						sessionStore.showProgress(false);
						// The message must match the one thrown in confirmInvitation; a failed
						// validation is then sent to the UI as its response, not handled as a
						// request error.
						if ("failedValidInviteCode".equals(e.getMessage()) && lastValidateResponse != null) {
							validateResponse.n(lastValidateResponse);
						} else {
							handleRequestError(e, serviceFactory, disposables, sessionStore, preferences);
						}
					}

					@Override
					public void b() {
						sc.a_2.g("AddDeviceByCodeViewMode").a("validateInvitationCode onComplete");
					}

					@Override
					public void e(b_2 disposable) {
						// Registered here so u() can dispose of the request.
						disposables.add(disposable);
					}
				});
	}

	private i_2 confirmInvitation(ValidateInvitationCodeResponse response) {
		if (response.getResult()) {
			return serviceFactory.b(DoorLockApi.class)
					.confirmInvitation(sessionStore.getAuthHeader(true), buildConfirmRequest(response.getInviteId()));
		} else {
			// Stored before the error is returned, so the error callback always finds it.
			lastValidateResponse = response;
			return f_2.e(new Throwable("failedValidInviteCode"));
		}
	}

	public final ConfirmInvitationRequest buildConfirmRequest(String inviteId) {
		return new ConfirmInvitationRequest(
				sessionStore.getMemberId(),
				CommonUtil.sha512Hex(authEncCode),
				inviteId,
				imei,
				sessionStore.getUtcTimestamp());
	}

	@Override
	public void u() {
		super.u();
		// Disposes every subscription added through the e callbacks, so no callback runs after
		// this.
		disposables.dispose();
	}

}

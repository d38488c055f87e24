package sharedusers;

import androidx.lifecycle.p_2;

import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetSharedUserListResponse;
import com.lansabex.hms.iotdoorlock.network.models.ManageInvitationRequest;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.InviteAuthVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.InviteUserVO;

import app.doorlock2.AppConfig;
import app.doorlock2.AppUtils;
import util.PreferenceStore;

import app.errors.DoorLockApi;

import network.ApiClient;

import log.Logger;

import ui.base.BaseViewModel;

import disposable.DisposableManager;

import callback.ApiCallback;

/**
 * Acts on one selected invitation; invitation must be set before checkManageInvitation or
 * createManageInvitationRequest runs, as both read it without a null check.
 */
public class PendingInvitationDetailViewModel extends BaseViewModel {
    public p_2<Boolean> successLiveData = new p_2<>();
    public p_2<String> errorMessageLiveData = new p_2<>();
    public DisposableManager disposables;
    public ApiClient apiClient;
    public AppUtils userSession;
    public PreferenceStore preferences;
    public InviteUserVO invitation;
    public InviteAuthVO inviteAuth;
    public GetSharedUserListResponse sharedUserList;

    public PendingInvitationDetailViewModel(ApiClient apiClient, DisposableManager disposables,
            AppUtils userSession, PreferenceStore preferences) {
        this.apiClient = apiClient;
        this.disposables = disposables;
        this.userSession = userSession;
        this.preferences = preferences;
    }

    // Builds a delete ("D") request for the selected invitation
    public final ManageInvitationRequest createManageInvitationRequest() {
        // Fields not taken from the invitation are sent as empty strings; the timestamp is taken
        // when the request is built, not when it is sent.
        return new ManageInvitationRequest(invitation.getInviteDeviceId(), userSession.getMemberId(), "D",
                invitation.getInviteId(), invitation.getInviteNm(), "",
                invitation.getInviteStartDt(), invitation.getInviteEndDt(), "", "",
                invitation.getInviteTypeCd(), invitation.getInviteDurCd(), "", userSession.getUtcTimestamp());
    }

    public void hideLoading() {
        userSession.showProgress(false);
    }

    /**
     * No stored login id gives false. Otherwise the comparison ignores case, and a null
     * loginCredential gives false.
     */
    public boolean isCurrentUser(String loginCredential) {
        String currentUser = preferences.getString(AppConfig.LOGIN_ID_KEY, null);
        if (currentUser != null) {
            return currentUser.equalsIgnoreCase(loginCredential);
        } else return false;
    }

    /**
     * Progress is shown before the call and hidden on both success and error. On error, the
     * failure state is set before the shared request error handling runs.
     */
    public void checkManageInvitation() {
        userSession.showProgress(true);
        subscribeGeneralResponse(apiClient.create(DoorLockApi.class)
                .manageInvitation(userSession.getAuthHeader(true), createManageInvitationRequest()), disposables, new ApiCallback() {
            @Override
            public void onSuccess(GeneralResponse response) {
                Logger.debug("manage invitation response : %s", response.getMessage());
                onManageResult(response);
                userSession.showProgress(false);
            }

            @Override
            public void onError(Throwable error) {
                Logger.error(error, "manage invitation check error : ");
                onManageError(error);
                userSession.showProgress(false);
                handleRequestError(error, apiClient, disposables, userSession, preferences);
            }

            @Override
            public void onComplete() {
                Logger.debug("manage invitation check complete : ");
            }
        });
    }

    /**
     * Failure is reported with an empty message, not the throwable's text.
     */
    public final void onManageError(Throwable e) {
        successLiveData.n(false);
        errorMessageLiveData.n("");
    }

    /**
     * A true result only sets success to true and leaves the message as it was; otherwise success
     * is false and the response's error message is passed on.
     */
    public final void onManageResult(GeneralResponse response) {
        if (response.getResult()) {
            successLiveData.n(true);

        } else {
            successLiveData.n(false);
            errorMessageLiveData.n(response.getErrorMessage());
        }
    }

    @Override
    public void u() {
        super.u();
        // Disposables are cleared after the superclass step.
        disposables.clear();
    }
}

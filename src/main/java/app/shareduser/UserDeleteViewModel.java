/*
 * Backs a screen that removes a shared user from a device and reads that user's location flags.
 * deleteUser builds its request from the signed-in member's id and timestamp in userSession plus
 * the fields of shareUser, so shareUser must be assigned first. Progress is shown before the call
 * and hidden in both callbacks. The three flag readers take the member's value when
 * isMemberOverride is true and the shared user's value otherwise. onCleared clears the disposables
 * that hold the pending call.
 */
package app.shareduser;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lansabex.hms.iotdoorlock.network.models.DeleteSharedUserRequest;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.MemberVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.ShareUserVO;

import ui.base.BaseViewModel;

import network.ApiClient;

import app.doorlock2.AppConfig;
import app.doorlock2.AppUtils;
import app.doorlock2.CommonUtil;
import app.doorlock2.PreferenceStore;

import app.errors.DoorLockApi;

import log.Logger;

import disposable.DisposableManager;

import callbacks.ApiResultCallback;

public class UserDeleteViewModel extends BaseViewModel {

    public ApiClient apiClient;
    public DisposableManager disposables;
    public AppUtils userSession;
    public PreferenceStore prefs;
    public String deviceId;
    public ShareUserVO shareUser;
    public MemberVO member;
    public String shareMemberName;
    public String shareMemberId;
    /**
     * When true, the flag readers use member, which must then be set; when false they use
     * shareUser.
     */
    public boolean isMemberOverride = false;
    public String nearHome = "";

    public MutableLiveData<GeneralResponse> userDeleteResult = new MutableLiveData<>();

    public UserDeleteViewModel(ApiClient apiClient, DisposableManager disposables,
                                PreferenceStore prefs, AppUtils userSession) {
        new MutableLiveData<>();
        this.apiClient = apiClient;
        this.disposables = disposables;
        this.userSession = userSession;
        this.prefs = prefs;
    }

    /**
     * Static accessor the anonymous callback uses to hand this view model's client to
     * handleRequestError.
     */
    public static ApiClient getApiClient(UserDeleteViewModel viewModel) {
        return viewModel.apiClient;
    }

    public static DisposableManager getDisposables(UserDeleteViewModel viewModel) {
        return viewModel.disposables;
    }

    /**
     * Combines the caller's member id and UTC timestamp from the session with the target device
     * and shared member from shareUser; the fifth argument is passed as an empty string.
     */
    public final DeleteSharedUserRequest buildDeleteSharedUserRequest() {
        return new DeleteSharedUserRequest(
                userSession.getMemberId(),
                shareUser.getDeviceId(),
                shareUser.getShareMemberId(),
                shareUser.getShareMemberNm(),
                "",
                userSession.getUtcTimestamp()
        );
    }

    /**
     * On success the raw response is posted to userDeleteResult. On error nothing is posted and only
     * the shared handler runs.
     */
    public void deleteUser() {
        userSession.showProgress(true);
        subscribeGeneral(apiClient.create(DoorLockApi.class)
                        .manageSharedUser(userSession.getAuthHeader(true),
                                buildDeleteSharedUserRequest()),
                disposables, new ApiResultCallback() {
                    @Override
                    public void onSuccess(GeneralResponse item) {
                        userSession.showProgress(false);
                        userDeleteResult.setValue(item);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        userSession.showProgress(false);
                        Logger.error(throwable, "Delete User response Fail");
                        handleRequestError(throwable, getApiClient(UserDeleteViewModel.this),
                                getDisposables(UserDeleteViewModel.this), userSession, prefs);
                    }
                });
    }

    /**
     * A flag passes through toStringOrDefault with "N" as the default before CommonUtil.isYn
     * checks it.
     */
    public boolean isLocationAgreed() {
        return CommonUtil.isYn(
                CommonUtil.toStringOrDefault((isMemberOverride ? member.getLocationAgreeYn(): shareUser.getLocationAgreeYn()), "N"));
    }

    public boolean isNearHome() {
        return CommonUtil.isYn(
                CommonUtil.toStringOrDefault(isMemberOverride ? member.getNearHomeYn(): shareUser.getNearHomeYn(), "N"));
    }

    /**
     * With AppConfig.nearHomeEnabled off this reports unset whatever the data holds; otherwise the
     * flag defaults to "" and TextUtils.isEmpty returns true for an empty result.
     */
    public boolean isNearHomeUnset() {
        if(!AppConfig.nearHomeEnabled) {
            return true;
        }

        return TextUtils.isEmpty(
                CommonUtil.toStringOrDefault(isMemberOverride ? member.getNearHomeYn(): shareUser.getNearHomeYn(), ""));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Cleared after the base class cleanup, so any request still running is disposed along
        // with the view model.
        disposables.clear();
    }
}

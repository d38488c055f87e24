/*
 * Renames either a shared user of a device or the signed-in member, using the text held in name.
 * updateSharedUser sends shareUser's device and member ids with the trimmed name; updateUserName
 * sends the trimmed name with the session's own member id and so does not need shareUser. Both
 * show progress before the call, hide it in their callbacks, and post true or false to
 * updateResult, with errors also going to the shared handler. onCleared clears the disposables
 * holding pending calls.
 */
package app.shareduser;

import androidx.lifecycle.MutableLiveData;

import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.UpdateSharedUserRequest;
import com.lansabex.hms.iotdoorlock.network.models.UpdateUserNameRequest;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.MemberVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.ShareUserVO;

import ui.base.BaseViewModel;

import network.ApiClient;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import app.errors.DoorLockApi;

import log.Logger;

import disposable.DisposableManager;

import callbacks.ApiCallback;
import callbacks.ApiResultCallback;

public class UserNameChangeViewModel extends BaseViewModel {

    public ApiClient apiClient;
    public DisposableManager disposables;
    public AppUtils userSession;
    public PreferenceStore prefs;
    /**
     * Starts as an empty string, so the trim in the request builders meets no null unless the
     * screen sets one.
     */
    public MutableLiveData<String> name = new MutableLiveData<>("");
    public ShareUserVO shareUser;
    public MemberVO member;
    /**
     * Set to true only when the server's result flag is true; false for a false or null flag and
     * on errors.
     */
    public MutableLiveData<Boolean> updateResult = new MutableLiveData<>();
    public boolean hasChanged = false;
    public String pendingName = "";

    public UserNameChangeViewModel(ApiClient apiClient, DisposableManager disposables,
                                   AppUtils userSession, PreferenceStore prefs) {
        this.apiClient = apiClient;
        this.disposables = disposables;
        this.userSession = userSession;
        this.prefs = prefs;
    }

    /**
     * Trims the current name, so "  Guest 2 " is sent as "Guest 2"; ids come from shareUser and
     * the session, and the fifth argument is an empty string.
     */
    public final UpdateSharedUserRequest buildUpdateSharedUserRequest() {
        return new UpdateSharedUserRequest(
                userSession.getMemberId(),
                shareUser.getDeviceId(),
                shareUser.getShareMemberId(),
                name.getValue().trim(),
                "",
                userSession.getUtcTimestamp()
        );
    }

    public final UpdateUserNameRequest buildUpdateUserNameRequest(String nickname, String memberId, String time) {
        return new UpdateUserNameRequest(nickname, memberId, time);
    }

    public static ApiClient getApiClient(UserNameChangeViewModel viewModel) {
        return viewModel.apiClient;
    }

    public static DisposableManager getDisposables(UserNameChangeViewModel viewModel) {
        return viewModel.disposables;
    }

    public void updateSharedUser() {
        userSession.showProgress(true);
        // Uses the ApiCallback variant, which adds onComplete, unlike the delete and nickname
        // calls.
        subscribeGeneralResponse(apiClient.create(DoorLockApi.class)
                        .updateSharedUser(userSession.getAuthHeader(true), buildUpdateSharedUserRequest()),
                disposables, new ApiCallback() {
                    @Override
                    public void onSuccess(GeneralResponse generalResponse) {
                        userSession.showProgress(false);

                        // A null response hides progress but leaves updateResult untouched, so
                        // observers get no value.
                        if (generalResponse != null) {

                            // The result is a boxed Boolean; checking for null first avoids
                            // unboxing a null and counts it as failure.
                            if (generalResponse.getResult() != null && generalResponse.getResult()) {
                                updateResult.setValue(true);
                            } else {
                                updateResult.setValue(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Logger.error(throwable, "Update User response Fail");
                        // False is posted before the shared error handler runs.
                        updateResult.setValue(false);
                        userSession.showProgress(false);
                        handleRequestError(throwable, getApiClient(UserNameChangeViewModel.this),
                                getDisposables(UserNameChangeViewModel.this), userSession, prefs);
                    }

                    @Override
                    public void onComplete() {
                        Logger.debug("Update User response Complete");
                    }
                });
    }

    public void updateUserName() {
        userSession.showProgress(true);
        // Sends the trimmed name with the session's own member id and timestamp, not shareUser's
        // ids.
        subscribeGeneral(apiClient.create(DoorLockApi.class)
                        .changeUserNickname(userSession.getAuthHeader(true), buildUpdateUserNameRequest(name.getValue().trim(), userSession.getMemberId(), userSession.getUtcTimestamp())),
                disposables, new ApiResultCallback() {
                    @Override
                    public void onSuccess(GeneralResponse item) {
                        Logger.debug("GeneralResponse success %s", item);
                        // A null result flag is posted as false, the same rule as
                        // updateSharedUser.
                        updateResult.setValue(item.getResult() != null && item.getResult());
                        userSession.showProgress(false);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Logger.error(throwable, "GeneralResponse Fail");
                        updateResult.setValue(false);
                        userSession.showProgress(false);
                        handleRequestError(throwable, getApiClient(UserNameChangeViewModel.this),
                                getDisposables(UserNameChangeViewModel.this), userSession, prefs);
                    }
                });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposes any pending rename request after the base cleanup.
        disposables.clear();
    }
}

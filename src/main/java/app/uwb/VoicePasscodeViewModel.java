/*
 * Sends a new voice passcode for a linked service: updatePasscode builds an UpdateConnectVORequest
 * from connectVO and the session, shows progress, sends it through DoorLockApi, and posts the
 * response, or null on error, to passcodeResult. connectVO must be set beforehand, and onCleared
 * clears the shared subscriptions.
 */
package app.uwb;

import androidx.lifecycle.MutableLiveData;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;
import app.errors.DoorLockApi;

import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.linkedservices.ConnectVO;
import com.lansabex.hms.iotdoorlock.network.models.linkedservices.UpdateConnectVORequest;

import ui.base.BaseViewModel;

import network.ApiClient;

import disposable.DisposableManager;
import callbacks.ApiCallback;
import timber.log.Timber;

public class VoicePasscodeViewModel extends BaseViewModel {

    /**
     * Source of the client, device and connection ids and the delete flag; when it is null,
     * buildUpdateRequest returns null.
     */
    public ConnectVO connectVO;
    /**
     * Holds the server response after a successful update, or null after an error.
     */
    public MutableLiveData<GeneralResponse> passcodeResult = new MutableLiveData<>();

    public ApiClient repository;
    public DisposableManager subscriptions;
    public AppUtils userSession;
    public PreferenceStore settings;

    // 생성자
    public VoicePasscodeViewModel(ApiClient repository,
                                  DisposableManager subscriptions,
                                  PreferenceStore settings,
                                  AppUtils userSession) {
        this.repository = repository;
        this.subscriptions = subscriptions;
        this.settings = settings;
        this.userSession = userSession;
    }

    /**
     * Always sends mode Y with the given passcode; any exception, such as one from a null
     * connectVO, is printed and turns into a null return.
     */
    public final UpdateConnectVORequest buildUpdateRequest(String passcode) {
        try {
            userSession.getUtcTimestamp();
            return new UpdateConnectVORequest(
                            connectVO.getClientId(),
                            connectVO.getDeviceId(),
                            connectVO.getDeviceConnId(),
                            connectVO.getDelYn(),
                            "Y",
                            passcode,
                            userSession.getMemberId(),
                            userSession.getUtcTimestamp()
                    );
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void updatePasscode(String passcode) {
        UpdateConnectVORequest req = buildUpdateRequest(passcode);
        // A null request means nothing is sent and no progress is shown.
        if (req != null) {
            userSession.showProgress(true);
            subscribeGeneralResponse(
                    repository.create(DoorLockApi.class)
                            .updateLinkedServiceSetting(userSession.getAuthHeader(true), req),
                    subscriptions,
                    new ApiCallback() {

                        // Posts null before handleRequestError so observers see the failure, then
                        // hands the error to the shared handler with the same dependencies.
                        @Override
                        public void onError(Throwable e) {
                            Timber.e(e, " update passcode error: ");
                            passcodeResult.setValue(null);
                            userSession.showProgress(false);
                            handleRequestError(e, repository, subscriptions, userSession, settings);
                        }

                        @Override
                        public void onComplete() {
                            Timber.d("update passcode complete : ");
                        }

                        // The response is delivered as is; its result flag is not checked here.
                        @Override
                        public void onSuccess(GeneralResponse response) {
                            Timber.d("update response : %s", response.getMessage());
                            userSession.showProgress(false);
                            passcodeResult.setValue(response);
                        }
                    }
            );
        }
    }

    /**
     * Clears the subscriptions used by the update call.
     */
    @Override
    public void onCleared() {
        super.onCleared();

        subscriptions.clear();
    }

}

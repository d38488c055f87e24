/*
 * Backs a screen that renames a fingerprint key. The caller sets pinId, fgpKey and the current
 * name in pinNameData, then calls updateFgpKey with the new name. The request runs through
 * subscribeGeneralResponse with the shared DisposableManager, and a successful response lands in
 * resultData for the screen to observe. The related-member list is requested and held by
 * RelatedMemberRepository, not by this model. onCleared clears the disposables so a pending
 * request is dropped when the model goes away.
 */
package app.doorlock.keys;

import timber.log.Timber;
import androidx.lifecycle.MutableLiveData;

import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetRelatedMemberListResponse;
import com.lansabex.hms.iotdoorlock.network.models.UpdateOrDeleteFGPKeyRequest;

import ui.base.BaseViewModel;

import network.ApiClient;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import app.errors.DoorLockApi;

import member.RelatedMemberRepository;

import disposable.DisposableManager;

import callbacks.ApiCallback;

public class FgpRegisterViewModel extends BaseViewModel {

    public ApiClient apiService;
    public DisposableManager disposables;
    public AppUtils userSession;
    public PreferenceStore preferences;
    public RelatedMemberRepository relatedMemberRepository;

    /**
     * Kept as text but parsed with Integer.parseInt in updateFgpKey, so it must hold a decimal
     * integer such as "3" before that call. A null or non-numeric value throws
     * NumberFormatException while the request is being built, before anything is sent.
     */
    public String pinId;
    /**
     * Sent unchanged as the pin type of the update request.
     */
    public String pinType = "FGP";
    public String fgpKey;
    /**
     * Holds the current name, which updateFgpKey sends next to the new name it is given; this
     * method does not change it.
     */
    public MutableLiveData<String> pinNameData = new MutableLiveData<>("");
    public MutableLiveData<GeneralResponse> resultData = new MutableLiveData<>();

    public FgpRegisterViewModel(ApiClient apiService, DisposableManager disposables,
                                AppUtils userSession, PreferenceStore preferences,
                                RelatedMemberRepository relatedMemberRepository) {
        this.apiService = apiService;
        this.disposables = disposables;
        this.userSession = userSession;
        this.preferences = preferences;
        this.relatedMemberRepository = relatedMemberRepository;
    }

    public void requestRelatedMembers() {
        // The fetch is tied to this model's disposables, so onCleared also drops it if it is still
        // running.
        relatedMemberRepository.requestRelatedMembers(disposables);
    }

    public MutableLiveData<GetRelatedMemberListResponse> getRelatedMembers() {
        // The LiveData comes straight from the repository; this model keeps no copy of the list.
        return relatedMemberRepository.getRelatedMemberList();
    }

    public void updateFgpKey(String pinName) {
        // Progress is hidden again in onError and onSuccess; onComplete leaves it alone.
        userSession.showProgress(true);
        subscribeGeneralResponse(apiService.create(DoorLockApi.class)
                .updateFingerprintKey(
                        userSession.getAuthHeader(true),
                        new UpdateOrDeleteFGPKeyRequest(fgpKey,
                                userSession.getMemberId(),
                                Integer.parseInt(pinId),
                                pinType,
                                "0",
                                pinNameData.getValue(),
                                pinName,
                                false,
                                userSession.getUtcTimestamp()))
                , disposables, new ApiCallback() {
                    @Override
                    public void onError(Throwable e) {
                        Timber.d("UpdateOrDeleteFGP error: %s", e.getMessage());
                        handleRequestError(e, apiService, disposables, userSession, preferences);
                        userSession.showProgress(false);
                    }

                    @Override
                    public void onComplete() {
                        Timber.d("UpdateOrDeleteFGP complete");
                    }

                    @Override
                    public void onSuccess(GeneralResponse result) {
                        Timber.tag("FGPRegSuccessViewModel").d("UpdateOrDeleteFGP response : %s", result);
                        userSession.showProgress(false);
                        // Both branches store the result unchanged, so a null success body reaches
                        // observers as null. Errors leave resultData untouched.
                        if (result != null)
                            resultData.setValue(result);
                        else
                            resultData.setValue(null);

                    }
                });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}

/*
 * Shows one registered fingerprint key and lets the user rename or delete it. setPinInfo and
 * setFgpKey must be called first, because loadMemberImage, requestDelete and updatePinName all
 * read pinInfo and fgpKey. Rename and delete both send an UpdateOrDeleteFGPKeyRequest through
 * subscribeGeneralResponse. Delete results go to updateResultData, and rename results go to
 * pinUpdateResultData. loadMemberImage draws the key owner's picture from a cached URL, or else
 * draws a letter avatar and then asks the server for the member's picture. doneData and
 * dismissData are one-way flags the screen sets through notifyComplete and setDismiss.
 */
package app.doorlock.keys;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetRelatedMemberListResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetUserInfoResponse;
import com.lansabex.hms.iotdoorlock.network.models.UpdateOrDeleteFGPKeyRequest;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.PinInfo;

import ui.base.BaseViewModel;

import network.ApiClient;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;
import app.doorlock2.ViewUtils;

import app.errors.DoorLockApi;

import com.amulyakhare.textdrawable.TextDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import member.RelatedMemberRepository;

import disposable.DisposableManager;

import callbacks.ApiCallback;

import io.reactivex.SingleObserver;

public class FingerPrintDetailViewModel extends BaseViewModel {

    public ApiClient apiService;

    public DisposableManager disposables;
    public AppUtils userSession;
    public PreferenceStore preferences;
    public RelatedMemberRepository relatedMemberRepository;
    public boolean editMode;

    public String fgpKey;
    public PinInfo pinInfo;

    /**
     * Starts false; within this class only notifyComplete sets it, and only to true.
     */
    public MutableLiveData<Boolean> doneData = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> dismissData = new MutableLiveData<>(false);
    public MutableLiveData<GeneralResponse> updateResultData = new MutableLiveData<>();
    public MutableLiveData<String> pinNameData = new MutableLiveData<>("");
    /**
     * Set to the response on success and to null on error, so observers can treat null as a failed
     * rename.
     */
    public MutableLiveData<GeneralResponse> pinUpdateResultData = new MutableLiveData<>(null);
    public MutableLiveData<Boolean> deleteEnabledData = new MutableLiveData<>(false);
    public String lastPinName = "";

    public FingerPrintDetailViewModel(ApiClient apiService, DisposableManager disposables,
                                      AppUtils userSession, PreferenceStore preferences,
                                      RelatedMemberRepository relatedMemberRepository) {
        this.apiService = apiService;
        this.disposables = disposables;
        this.userSession = userSession;
        this.preferences = preferences;
        this.relatedMemberRepository = relatedMemberRepository;
    }

    public void requestRelatedMembers() {
        relatedMemberRepository.requestRelatedMembers(disposables);
    }

    public MutableLiveData<GetRelatedMemberListResponse> getRelatedMembers() {
        return relatedMemberRepository.getRelatedMemberList();
    }

    /**
     * Two paths. If the session's picture map has a URL for the pin's member, Glide loads it with
     * a circle crop and a fingerprint placeholder. Otherwise a letter avatar is drawn at once and
     * a getUserInfo call may replace it with the server's picture.
     */
    public void loadMemberImage(final ImageView ivMemberImage, final ImageView genderBadge) {
        final String imagePath = userSession.getProfilePicUrlFromMap(pinInfo.getPinMemberId());
        // TextUtils.isEmpty treats null and "" alike, so a member missing from the map takes the
        // fallback path.
        if (!TextUtils.isEmpty(imagePath)) {
            Glide.with(ivMemberImage.getContext()).load(imagePath)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions.circleCropTransform())
                    .placeholder(R.drawable.ic_fingerprint_100x100)
                    .into(ivMemberImage);
            genderBadge.setVisibility(View.VISIBLE);
        } else {
            try {
                // The avatar uses the first character of the member name in upper case, coloured
                // by member id; for a name "kim" it shows "K". An empty or null name throws, and
                // the catch logs it and leaves the image and badge as they were.
                ivMemberImage.setImageDrawable(TextDrawable.builder()
                        .beginConfig()
                        .withBorder(0)
                        .endConfig()
                        .buildRound(String.valueOf(pinInfo.getPinMemberNm().charAt(0)).toUpperCase(), userSession.getColorForKey(pinInfo.getPinMemberId())));
                genderBadge.setVisibility(View.VISIBLE);
            } catch (Exception ex) {
                Timber.e(ex, "GetUserInfoResponse Fail");
            }

            // Progress is shown only on this path, because only this path makes a network call;
            // both observer callbacks hide it again.
            userSession.showProgress(true);
            // The call is subscribed directly because its response type is GetUserInfoResponse.
            // The work runs on the io scheduler and results come back on the main thread, so the
            // callbacks may touch the views.
            apiService.create(DoorLockApi.class).getUserInfo(userSession.getAuthHeader(true), pinInfo.getPinMemberId(), userSession.getUtcTimestamp(), "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<GetUserInfoResponse>() {
                @Override
                public void onError(Throwable th) {
                    Timber.e(th, "GetUserInfoResponse Fail");
                    handleRequestError(th, apiService, disposables, userSession, preferences);
                    userSession.showProgress(false);
                }

                @Override
                public void onSuccess(GetUserInfoResponse result) {
                    Timber.d("GetUserInfoResponse success %s", result);
                    userSession.showProgress(false);
                    // The picture is replaced only when the call reports success and carries a
                    // non-empty URL; otherwise the letter avatar stays.
                    if (result.getResult()
                            && !TextUtils.isEmpty(result.getMemberVO().getPictureUrl())) {
                        ViewUtils.loadProfilePic(userSession, apiService.retrofit, result.getMemberVO().getPictureUrl(), ivMemberImage, result.getMemberVO().getMemberNm(), result.getMemberVO().getMemberId());
                        genderBadge.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onSubscribe(Disposable d) {
                    // Holding the handle in disposables lets onCleared() drop this request when the model
                    // is cleared.
                    disposables.add(d);
                }
            });
        }
    }

    /**
     * Deletion reuses the update request type with the flag set to true and both name fields
     * empty. The pin id and type come from pinInfo.
     */
    public void requestDelete() {
        userSession.showProgress(true);
        subscribeGeneralResponse(apiService.create(DoorLockApi.class)
                .updateFingerprintKey(userSession.getAuthHeader(true),
                        new UpdateOrDeleteFGPKeyRequest(fgpKey,
                                userSession.getMemberId(),
                                pinInfo.getPinId(),
                                pinInfo.getPinType(),
                                "0", "", "",
                                true,
                                userSession.getUtcTimestamp()))

                , disposables,
                new ApiCallback() {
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
                        Timber.d("UpdateOrDeleteFGP response : %s", result);
                        userSession.showProgress(false);
                        // Only a successful response reaches updateResultData; onError leaves it
                        // unchanged.
                        setUpdateResult(result);
                    }
                });
    }

    public void setDismiss() {
        dismissData.setValue(true);
    }

    public final void setUpdateResult(GeneralResponse response) {
        updateResultData.setValue(response);
    }

    public void notifyComplete() {
        doneData.setValue(true);
    }

    /**
     * Same as updatePinName; it exists as a second entry point with a fingerprint-specific name.
     */
    public void updateFgpName(String pinName) {
        updatePinName(pinName);
    }

    public void setFgpKey(String fgpKey) {
        this.fgpKey = fgpKey;
    }

    /**
     * Seeds pinNameData with the stored name, which later rename requests send as the current
     * name.
     */
    public void setPinInfo(PinInfo pinInfo) {
        this.pinInfo = pinInfo;
        pinNameData.setValue(pinInfo.getPinName());
        // The date conversion runs only when a registration date is present, so a null or empty
        // value never reaches toLocalDateMediumFromString.
        if (pinInfo.getPinRegDate() != null && !pinInfo.getPinRegDate().isEmpty())
            userSession.toLocalDateMediumFromString(pinInfo.getPinRegDate());
    }

    /**
     * Sends the value of pinNameData together with the new name and the false flag. The outcome
     * appears in pinUpdateResultData, and pinNameData itself is not changed here.
     */
    public final void updatePinName(String pinName) {
        userSession.showProgress(true);
        subscribeGeneralResponse(apiService.create(DoorLockApi.class)
                        .updateFingerprintKey(
                                userSession.getAuthHeader(true),
                                new UpdateOrDeleteFGPKeyRequest(fgpKey,
                                        userSession.getMemberId(),
                                        pinInfo.getPinId(),
                                        pinInfo.getPinType(),
                                        "0",
                                        pinNameData.getValue(),
                                        pinName,
                                        false,
                                        userSession.getUtcTimestamp()))
                , disposables, new ApiCallback() {
                    @Override
                    public void onError(Throwable e) {
                        Timber.d("UpdateOrDeleteFGP error: %s", e.getMessage());
                        // Null is stored before the shared error handling runs, so the screen
                        // learns of the failure even if handleRequestError does nothing visible.
                        pinUpdateResultData.setValue(null);
                        handleRequestError(e, apiService, disposables, userSession, preferences);
                        userSession.showProgress(false);
                    }

                    @Override
                    public void onComplete() {
                        Timber.d("UpdateOrDeleteFGP complete");
                    }

                    @Override
                    public void onSuccess(GeneralResponse result) {
                        Timber.d("UpdateOrDeleteFGP response : %s", result);
                        userSession.showProgress(false);
                        pinUpdateResultData.setValue(result);
                    }
                });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // This also drops a getUserInfo request that is still pending, because its handle was
        // added in onSubscribe.
        disposables.clear();
    }
}

/*
 * Holds one temporary key for a detail screen, derives its display flags and sends its deletion.
 * bindInviteKey stores the key and computes isExpired, isOneTime, isWeeklyRepeat and isFullDay.
 * deleteTempKey builds an update request from the stored key and deviceId and sends it through the
 * base class's subscribeGeneral. It then posts the response, or null, to result. The subscription
 * goes into the shared DisposableManager, which onCleared empties.
 */
package app.tempkey2;

import timber.log.Timber;
import androidx.lifecycle.MutableLiveData;

import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.InviteKeyVO;
import com.lansabex.hms.iotdoorlock.network.models.UpdateOrDeleteTempKeyRequest;
import com.lansabex.hms.iotdoorlock.utils.InviteDurationType;

import ui.base.BaseViewModel;

import app.tempkey.TempKeyDateFormatter;

import app.doorlock2.PreferenceStore;
import app.doorlock2.AppUtils;

import network.ApiClient;

import disposable.DisposableManager;

import callbacks.ApiResultCallback;
import app.errors.DoorLockApi;

/**
 * Shows one temporary key. bindInviteKey must run before buildRequest or deleteTempKey, since
 * both read inviteKey.
 */
public class TempKeyDetailViewModel extends BaseViewModel {
    /**
     * Receives the server response after a delete, or null when onSuccess got no body; the error
     * path leaves it unchanged.
     */
    public MutableLiveData<GeneralResponse> result = new MutableLiveData<>();
    public InviteKeyVO inviteKey;

    public boolean isExpired;

    public boolean isOneTime;

    public boolean isWeeklyRepeat;

    public boolean isFullDay;

    public TempKeyDateFormatter dateFormatter;

    /**
     * Sent with every delete request; nothing in this class assigns it, so the caller must set it
     * beforehand.
     */
    public String deviceId;
    public DisposableManager disposables;

    public ApiClient retrofitClient;
    public AppUtils appPreferences;
    public PreferenceStore prefs;

    public TempKeyDetailViewModel(
        ApiClient retrofitClient,
        DisposableManager disposables,
        AppUtils appPreferences,
        PreferenceStore prefs,
        TempKeyDateFormatter dateFormatter
    ) {
        this.retrofitClient = retrofitClient;
        this.disposables = disposables;
        this.appPreferences = appPreferences;
        this.prefs = prefs;
        this.dateFormatter = dateFormatter;
    }

    /**
     * The fifth and seventh arguments are fixed for every request built here. The UTC timestamp is
     * read at build time, so each call gets a fresh one.
     */
    public final UpdateOrDeleteTempKeyRequest buildRequest() {
        return new UpdateOrDeleteTempKeyRequest(
            deviceId,
            appPreferences.getMemberId(),
            inviteKey.getPinId(),
            inviteKey.getInviteTypeCd(),
            "",
            inviteKey.getInviteNm(),
            true,
            appPreferences.getUtcTimestamp()
        );
    }

    /**
     * Progress is shown before the call and hidden in both outcomes; only the success path writes
     * result.
     */
    public void deleteTempKey() {
        appPreferences.showProgress(true);
        subscribeGeneral(
            retrofitClient.create(DoorLockApi.class).updateTempKey(
                appPreferences.getAuthHeader(true), buildRequest()
            ), disposables, new ApiResultCallback() {
                @Override
                public void onError(Throwable error) {
                    Timber.e(error, "Get In-Out History error : ");
                    appPreferences.showProgress(false);
                    handleRequestError(
                        error, retrofitClient, disposables, appPreferences, prefs
                    );
                }

                @Override
                public void onSuccess(GeneralResponse data) {
                    appPreferences.showProgress(false);
                    if (data != null) {
                        result.setValue(data);
                    } else {
                        Timber.e("Failed to connect to server");
                        result.setValue(null);
                    }
                }
            });
    }

    public void bindInviteKey(InviteKeyVO inviteKey) {
        this.inviteKey = inviteKey;
        // Same expiry rule as the list row: the key is expired once the invite end, or the
        // UTC-converted apply end when present, is no longer in the future.
        boolean isAfterExpiry = !appPreferences.isFutureDateTime(inviteKey.getInviteEndDt());
        boolean isUseAfterExpiry =
            inviteKey.getApplyEndDt() != null && !appPreferences.isFutureDateTime(
                dateFormatter.fromUtcDateTime(inviteKey.getApplyEndDt())
            );

        this.isExpired = isAfterExpiry || isUseAfterExpiry;
        appPreferences.isWithinOneDay(inviteKey.getRgstDt(), true);
        this.isOneTime = inviteKey.getInviteDurCd().equals(InviteDurationType.ONE.name());
        // The formatter decides whether the weekly repeat pattern covers all weekdays.
        this.isWeeklyRepeat = dateFormatter.isAllWeekdays(inviteKey.getWeekRpt());

        // A daily window from 00:00 to 23:59 covers the whole day
        this.isFullDay = inviteKey.getDayRpt().equals("00002359");
    }

    @Override
    public void onCleared() {
        super.onCleared();

        // Empties the shared DisposableManager that received this model's subscriptions.
        disposables.clear();
    }
}

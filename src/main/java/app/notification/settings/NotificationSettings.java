/*
 * Loads and saves per-lock notification settings through the server API. fetchNotiSettings clears
 * settingsLoaded, fetches the member's settings for deviceId, takes notificationYn from a
 * successful reply and posts the reply to notiSettingResult. settingsLoaded is never set to true
 * in this class, so the owner must set it once the reply has been applied. Each update method maps
 * a switch change to five code fields and calls save, which sends them with the current
 * notificationYn and posts the reply to saveResult. All subscriptions go into the shared
 * disposables, which onCleared clears.
 */
package app.notification.settings;

import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.GetNotiSettingResponse;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.NoticeSettingVO;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;
import app.errors.DoorLockApi;

import disposable.DisposableManager;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import network.ApiClient;

import timber.log.Timber;

import ui.base.BaseViewModel;
import ui.base.SingleLiveEvent;

/**
 * View model behind the notification settings of one door lock. It reads the member's settings
 * for the lock and sends each switch change back as one NoticeSettingVO. Changes made while the
 * loaded settings are being applied to the switches (settingsLoaded still false) are not sent.
 */
public class NotificationSettings extends BaseViewModel {

    public ApiClient apiClient;
    public DisposableManager disposables;
    public AppUtils session;
    public PreferenceStore prefs;

    /**
     * Used by the fetch and sent in every saved record; must be set before fetchNotiSettings.
     */
    public String deviceId = "";
    /** The lock's name, shown in the title and the summary text. */
    public String alias = "";
    public String accessMethod = "";
    public boolean withWarning;
    /**
     * Java's default false means saves are dropped until the owner first sets this to true.
     */
    public boolean settingsLoaded;
    /** The master switch: "Y" while notifications for this lock are on. */
    public String notificationYn = "N";

    public SingleLiveEvent<GetNotiSettingResponse> notiSettingResult = new SingleLiveEvent<>();
    public SingleLiveEvent<GeneralResponse> saveResult = new SingleLiveEvent<>();

    public NotificationSettings(ApiClient apiClient, DisposableManager disposables, AppUtils session, PreferenceStore prefs) {
        this.apiClient = apiClient;
        this.disposables = disposables;
        this.session = session;
        this.prefs = prefs;
    }

    public void fetchNotiSettings() {
        // Reset before the request, so a refetch blocks saves again until the owner sets it back.
        settingsLoaded = false;
        session.showProgress(true);
        apiClient
                .create(DoorLockApi.class)
                .getNotiSetting(session.getAuthHeader(true), session.getMemberId(), deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GetNotiSettingResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(GetNotiSettingResponse response) {
                        session.showProgress(false);
                        Timber.d("get noti setting response %s", response);
                        // A failed result or a null notiYn keeps the previous value. For example,
                        // "Y" from the server replaces the default "N".
                        if (response.getResult() && response.getNotiYn() != null) {
                            notificationYn = response.getNotiYn();
                        }
                        // Posted whatever the result, so the screen gets every reply.
                        notiSettingResult.setValue(response);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Timber.e(throwable, "get noti setting Fail");
                        session.showProgress(false);
                        // Hands the error to the base class together with this model's
                        // dependencies.
                        handleRequestError(throwable, apiClient, disposables, session, prefs);
                    }
                });
    }

    public void updateMasterSwitch(boolean isChecked) {
        // Set before save so the record carries the new master state. It changes even when save
        // drops the request because settingsLoaded is false.
        notificationYn = isChecked ? "Y" : "N";
        // All five codes are empty, so the record differs from others only by the notificationYn
        // just set.
        save("", "", "", "", "");
    }

    public void updateMasterNotice(String notiMstCd, boolean isChecked) {
        // Division "M" with the given master code. For example, a checked switch sends
        // notiMstUseYn "Y" and leaves both detail fields empty.
        save("M", notiMstCd, isChecked ? "Y" : "N", "", "");
    }

    /** The delivery ways (push, email, SMS) of the D01 notice. */
    public void updateDetailNotice(String notiDtlCd, boolean isChecked) {
        // Always sent under master code D01 with its use flag "Y". For example, unchecking a
        // delivery code sends notiDtlUseYn "N".
        save("D", "D01", "Y", notiDtlCd, isChecked ? "Y" : "N");
    }

    /**
     * Each record also carries deviceId, the member id, the current notificationYn and a UTC
     * timestamp.
     */
    public final void save(String dvsnCd, String notiMstCd, String notiMstUseYn, String notiDtlCd, String notiDtlUseYn) {
        if (!settingsLoaded) {
            // Dropped silently: no request is sent and nothing is posted to saveResult.
            return;
        }
        NoticeSettingVO vo = new NoticeSettingVO(deviceId, session.getMemberId(), notificationYn,
                dvsnCd, notiMstCd, notiMstUseYn, notiDtlCd, notiDtlUseYn, session.getUtcTimestamp());
        // Unlike the fetch, saves show no progress indicator.
        apiClient
                .create(DoorLockApi.class)
                .updateNotiSetting(session.getAuthHeader(true), vo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GeneralResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(GeneralResponse response) {
                        Timber.d("update noti setting response %s", response);
                        saveResult.setValue(response);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Timber.e(throwable, "update noti setting Fail");
                        // No progress to hide here. The error goes straight to the base class
                        // handler.
                        handleRequestError(throwable, apiClient, disposables, session, prefs);
                    }
                });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Cancels a fetch or save still running when the model is destroyed.
        disposables.clear();
    }
}

/*
 * Holds the home-screen state for one doorlock and runs its server calls. The battery, Wi-Fi and
 * recent-history values are derived from the doorlock field, which must be set before those update
 * methods run because they dereference it. Each server call sends the session's auth header and
 * member id, registers its subscription in disposables and publishes its result through LiveData
 * or a SingleLiveEvent. setModeResult and recommendationResult receive null on failure.
 * confirmRecommendation only sends a request once recommendations and recommendType are both set.
 * The page position per screen index is written to prefs.
 */
package app.doorlock.viewmodel;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.lansabex.hms.iotdoorlock.network.models.ConfirmRecommendationRequest;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetRecommendationResponse;
import com.lansabex.hms.iotdoorlock.network.models.InquiryResponse;
import com.lansabex.hms.iotdoorlock.network.models.RecommendationListVO;
import com.lansabex.hms.iotdoorlock.network.models.RecomndInquiryList;
import com.lansabex.hms.iotdoorlock.network.models.RecomndShare;
import com.lansabex.hms.iotdoorlock.network.models.SetModeRequest;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.InOutHistoryResultVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.ShareUserVO;
import com.lansabex.hms.iotdoorlock.network.models.help.Inquiry;

import app.doorlock2.AppConfig;
import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;
import app.doorlock2.ViewUtils;
import app.errors.DoorLockApi;
import app.security.SecurityMode;

import callbacks.ApiCallback;
import callbacks.ApiResultCallback;

import io.reactivex.disposables.Disposable;

import log.Logger;


import network.ApiClient;

import io.reactivex.SingleObserver;

import disposable.DisposableManager;


import ui.base.BaseViewModel;
import ui.base.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

public class HomeDoorStatusViewModel extends BaseViewModel {
    /**
     * Sent as the device id in every set-mode request.
     */
    public String deviceId;

    public DoorlockVO doorlock;
    public List<ShareUserVO> shareUsers;
    public Inquiry inquiry;
    /**
     * Sent with each set-mode request beside the enabled argument; setSecurityMode does not change
     * it.
     */
    public boolean securityEnabled;
    public String modeName = "";
    public String modeDetail = "";
    public String createDate = "";

    /**
     * Starts true, so offline stays false until a status object reports otherwise.
     */
    public boolean isConnected = true;
    public int batteryLevel;
    /**
     * True when the converted battery percentage is 20 or lower.
     */
    public MutableLiveData<Boolean> lowBattery = new MutableLiveData<>(false);

    /**
     * Holds the formatted time of the latest in/out record, or an empty string when there is none.
     */
    public String recentHistoryText;

    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public String title;
    public ObservableBoolean securityModeOn = new ObservableBoolean(false);
    public ObservableBoolean autoReLockActive = new ObservableBoolean(false);
    public ObservableBoolean offline = new ObservableBoolean(false);
    public ObservableBoolean refreshing = new ObservableBoolean(false);
    public ObservableBoolean enabled = new ObservableBoolean(false);
    /**
     * Receives the set-mode response, or null on error.
     */
    public MutableLiveData<GeneralResponse> setModeResult = new MutableLiveData<>();

    public MutableLiveData<GetRecommendationResponse> recommendationResult = new MutableLiveData<>();
    /**
     * Read by buildRecommendationRequest for the query id; without it no confirmation is sent.
     */
    public RecommendationListVO recommendations;

    public ObservableField<String> lastUpdatedText = new ObservableField<>();
    public ObservableField<String> lastUpdatedTime = new ObservableField<>();
    /**
     * Only "R01" and "R02" produce a confirmation request; any other value produces none.
     */
    public ObservableField<String> recommendType = new ObservableField<>();
    public ObservableBoolean recommendVisible = new ObservableBoolean(false);
    /**
     * A SingleLiveEvent, so each inquiry response is delivered as a one-off event. It is not set
     * when the request fails.
     */
    public SingleLiveEvent<InquiryResponse> inquiryResult = new SingleLiveEvent<>();

    public ApiClient apiService;
    public DisposableManager disposables;
    public PreferenceStore prefs;
    public AppUtils session;

    public HomeDoorStatusViewModel(ApiClient apiService, DisposableManager disposables, PreferenceStore prefs, AppUtils session) {
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.apiService = apiService;
        this.disposables = disposables;
        this.prefs = prefs;
        this.session = session;
    }

    public void updateBatteryState() {
        if (doorlock.getDoorlockStatusVO() != null) {
            // batteryLevel briefly holds the raw status value, which is then replaced by the
            // percentage computed from it. When there is no status object, both the level and the
            // flag keep their previous values.
            batteryLevel = ViewUtils.getBatteryPercent(batteryLevel = doorlock.getDoorlockStatusVO().getBattery());
            // The threshold is inclusive: a percentage of 20 sets the flag to true, and 21 sets it
            // to false.
            lowBattery.setValue(batteryLevel <= 20);
        }
    }

    public void confirmRecommendation() {
        ConfirmRecommendationRequest request = buildRecommendationRequest();
        // A null request means nothing is sent and no callback runs.
        if (request != null) {
            subscribeGeneral(apiService.create(DoorLockApi.class).confirmRecommendation(session.getAuthHeader(true), request), disposables, new ApiResultCallback() {
                @Override
                public void onError(Throwable e) {
                    // Both outcomes are only logged; no LiveData is updated for this call.
                    Logger.error(e, "confirm recommendation response Fail");
                }

                @Override
                public void onSuccess(GeneralResponse response) {
                    Logger.info("confirm recommendation response success");
                }
            });
        }
    }

    public final ConfirmRecommendationRequest buildRecommendationRequest() {
        // Returns null when recommendations or recommendType is missing, or when the type is
        // neither of the two known codes.
        if (recommendations != null && recommendType.get() != null) {
            String type = recommendType.get();
            type.hashCode();
            // For "R01" the body carries a one-element list that pairs the member id with the
            // recommendation's query id.
            if (type.equals("R01")) {
                List<RecomndInquiryList> list = new ArrayList<>();
                list.add(new RecomndInquiryList(session.getMemberId(), recommendations.getQueryId()));
                return new ConfirmRecommendationRequest(recommendType.get(), list, session.getUtcTimestamp());
            } else if (type.equals("R02")) {
                // For "R02" the body carries a share object that holds only the member id.
                RecomndShare share = new RecomndShare(session.getMemberId());
                return new ConfirmRecommendationRequest(recommendType.get(), share, session.getUtcTimestamp());
            }
        }
        return null;
    }

    public final SetModeRequest buildSetModeRequest(boolean enabled) {
        // The field securityEnabled and the argument are sent as separate values. For example,
        // with the field false, setSecurityMode(true) sends securityEnabled=false and
        // enabled=true.
        return new SetModeRequest(deviceId, session.getMemberId(), securityEnabled, enabled, modeName, modeDetail, session.getUtcTimestamp());
    }

    /**
     * Turns the full-screen progress on before the call and off on both success and error. The current
     * UTC timestamp is sent as createDate and kept in createDate.
     */
    public void requestInquiry(int queryId) {
        createDate = session.getUtcTimestamp();
        session.showFullScreenProgress(true);
        // The request runs on the IO scheduler and its callbacks run on the main thread, which
        // lets them call setValue directly.
        apiService.create(DoorLockApi.class).getInquiry(queryId, session.getAuthHeader(true), session.getMemberId(), session.getLocale().toString(), createDate, "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<InquiryResponse>() {
            @Override
            public void onError(Throwable e) {
                Logger.error(e, "get inquiry response Fail");
                // The progress is hidden after the shared error handling. No inquiry event is
                // emitted on failure.
                handleRequestError(e, apiService, disposables, session, prefs);
                session.showFullScreenProgress(false);
            }

            @Override
            public void onSuccess(InquiryResponse response) {
                session.showFullScreenProgress(false);
                Logger.info("get inquiry response success %s", response);
                inquiryResult.setValue(response);
            }

            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is registered so that disposing the manager ends it.
                disposables.add(d);
            }
        });
    }

    public void requestRecommendation() {
        // Unlike requestInquiry, this call shows no progress. A failure publishes null so that
        // observers can tell it apart from a response.
        apiService.create(DoorLockApi.class).getRecommendation(session.getAuthHeader(true), session.getMemberId(), session.getUtcTimestamp(), "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<GetRecommendationResponse>() {
            @Override
            public void onError(Throwable e) {
                Logger.error(e, "get recommendation response Fail");
                recommendationResult.setValue(null);
            }

            @Override
            public void onSuccess(GetRecommendationResponse response) {
                Logger.info("get recommendation response success");
                recommendationResult.setValue(response);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }
        });
    }

    /**
     * Connected requires Wi-Fi connected and, when AppConfig.checkWifiEnabled is on, Wi-Fi enabled
     * as well. Without a status object, isConnected keeps its last value (true at first), but
     * offline is still refreshed from it.
     */
    public void updateWifiState() {
        if (doorlock.getDoorlockStatusVO() != null) {
            isConnected = doorlock.getDoorlockStatusVO().getWifiConnected()
                    && (!AppConfig.checkWifiEnabled || doorlock.getDoorlockStatusVO().getWifiEnabled());
        }
        offline.set(!isConnected);
    }

    public void setPagePosition(SecurityMode status, int position) {
        // The key depends on the screen position; for example, position 2 gives "PAGE_POSITION_2".
        // SECURITY_ON stores 0 and every other value, null included, stores 1.
        String key = "PAGE_POSITION_" + position;
        if (status == SecurityMode.SECURITY_ON) {
            prefs.putInt(key, 0);
        } else {
            prefs.putInt(key, 1);
        }
    }

    public void updateRecentHistory() {
        InOutHistoryResultVO recentHistoryVO = doorlock.getRecentHistoryVOList();
        // Falls back to an empty string when there is no recent record or the record has no
        // registration date. Otherwise the date is formatted for the doorlock's zone region.
        this.recentHistoryText = recentHistoryVO != null && recentHistoryVO.getRgstDt() != null
                ? session.formatDateRange(recentHistoryVO.getRgstDt(), doorlock.getZoneRegionId())
                : "";
    }

    public void setSecurityMode(final boolean securityEnabled) {
        Logger.tag("HomeDoorStatusViewModel").info("setSecurityModeRequest API call");
        // The progress shown here is hidden in both onSuccess and onError; onComplete leaves it
        // alone.
        session.showFullScreenProgress(true);
        // The argument is passed to buildSetModeRequest as enabled, not as the securityEnabled
        // field.
        subscribeGeneralResponse(
                apiService.create(DoorLockApi.class).setMode(session.getAuthHeader(true), buildSetModeRequest(securityEnabled)), disposables,
                new ApiCallback() {
                    @Override
                    public void onError(Throwable e) {
                        Logger.error(e, "set mode check error : ");
                        session.showFullScreenProgress(false);
                        setModeResult.setValue(null);
                    }

                    @Override
                    public void onComplete() {
                        Logger.info("set mode check complete : ");
                    }

                    @Override
                    public void onSuccess(GeneralResponse response) {
                        Logger.info("set mode response : %s", response.getMessage());
                        Logger.tag("SecurityModeTesting").info("Receive Response");
                        session.showFullScreenProgress(false);
                        setModeResult.setValue(response);
                    }
                }
        );
    }
}

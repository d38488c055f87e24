/*
 * Holds the location of one door lock and sends changes to the server. loadDeviceInfo fills
 * address, locationName and currentLatLng from doorlock, which must be set first. refreshLocation
 * then sends address and currentLatLng in a request built by buildChangeRequest and posts the
 * reply to saveResponse. deviceInfo is optional and only supplies the member's own settings for
 * that request. The session's progress indicator stays up from sending until success or error.
 */
package app.location;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.model.LatLng;
import com.lansabex.hms.iotdoorlock.network.models.ChangeDeviceInfoRequest;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetDeviceInfoResponse;
import com.lansabex.hms.iotdoorlock.network.models.MemberDeviceVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;

import app.doorlock2.AppUtils;
import app.doorlock2.CommonUtil;
import app.doorlock2.PreferenceStore;
import app.errors.DoorLockApi;
import callbacks.ApiCallback;
import disposable.DisposableManager;
import log.Logger;
import network.ApiClient;
import ui.base.BaseViewModel;

/**
 * Backs the lock location screen: shows the lock's stored address and coordinates, and sends a
 * location picked on the map (changedeviceinfo), posting the answer to saveResponse.
 */
public class LocationSettingViewModel extends BaseViewModel {

    public ApiClient apiClient;
    public DisposableManager disposables;
    public PreferenceStore preferences;
    public AppUtils session;

    /**
     * Must be set before loadDeviceInfo or buildChangeRequest, since both call its getters
     * directly.
     */
    public DoorlockVO doorlock;
    public GetDeviceInfoResponse deviceInfo;
    public String address;
    public String locationName;
    /**
     * Must be non-null when buildChangeRequest runs, because its latitude and longitude are read
     * without a check.
     */
    public LatLng currentLatLng;
    public MutableLiveData<GeneralResponse> saveResponse = new MutableLiveData<>();

    public LocationSettingViewModel(ApiClient apiClient, DisposableManager disposables, PreferenceStore preferences, AppUtils session) {
        this.apiClient = apiClient;
        this.disposables = disposables;
        this.preferences = preferences;
        this.session = session;
    }

    /**
     * Reads the address and coordinates of doorlock; coordinates that are missing or not numbers
     * read as 0.
     */
    public void loadDeviceInfo() {
        address = CommonUtil.toTrimmedString(doorlock.getDeviceLoct());
        // locationName starts out equal to the loaded address.
        locationName = address;
        currentLatLng = new LatLng(toDouble(doorlock.getDeviceLttd()), toDouble(doorlock.getDeviceLgtd()));
    }

    /**
     * Trims, then parses. For example, " 126.97 " gives 126.97 and "abc" gives 0.0. Only
     * NumberFormatException is turned into 0.0.
     */
    public static double toDouble(String value) {
        try {
            return Double.parseDouble(CommonUtil.toTrimmedString(value));
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    /**
     * Sends address and currentLatLng as the lock's new location.
     */
    public void refreshLocation() {
        // Keeps locationName in step with the address being sent.
        locationName = address;
        session.showProgress(true);
        // The request is built at call time, so it captures address and currentLatLng as they are
        // now. The subscription goes into disposables, which onCleared clears.
        subscribeGeneralResponse(apiClient.create(DoorLockApi.class).changeDeviceInfo(session.getAuthHeader(true), buildChangeRequest()),
                disposables, new ApiCallback() {
                    @Override
                    public void onSuccess(GeneralResponse response) {
                        Logger.info("change location success %s", response);
                        session.showProgress(false);
                        saveResponse.setValue(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.error(e, "change location Fail");
                        session.showProgress(false);
                        // Hands the error to the base class together with this model's
                        // dependencies.
                        handleRequestError(e, apiClient, disposables, session, preferences);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The member's own settings of the lock come from deviceInfo when the settings screen passed
     * it, the rest from doorlock.
     */
    public final ChangeDeviceInfoRequest buildChangeRequest() {
        // Stays null when deviceInfo is null or holds no member entry. In that case the three
        // member fields go out as empty strings.
        MemberDeviceVO member = deviceInfo != null ? deviceInfo.getMemberDeviceVO() : null;
        // The literal "Y" and "N" are sent whatever doorlock holds. Coordinates use Java's
        // double-to-text form, e.g. 37.5 becomes "37.5", while a small value such as 0.0001
        // becomes "1.0E-4".
        return new ChangeDeviceInfoRequest(session.getMemberId(),
                CommonUtil.toTrimmedString(doorlock.getDeviceId()),
                CommonUtil.toTrimmedString(doorlock.getDeviceNm()),
                CommonUtil.toTrimmedString(doorlock.getMstYn()),
                "Y",
                CommonUtil.toTrimmedString(doorlock.getFavoriteYn()),
                member != null ? CommonUtil.toTrimmedString(member.getNearHomeYn()) : "",
                member != null ? CommonUtil.toTrimmedString(member.getHomeComeDt()) : "",
                member != null ? CommonUtil.toTrimmedString(member.getHomeOutDt()) : "",
                String.valueOf(currentLatLng.latitude),
                String.valueOf(currentLatLng.longitude),
                CommonUtil.toTrimmedString(address),
                CommonUtil.toTrimmedString(doorlock.getSsid()),
                CommonUtil.toTrimmedString(doorlock.getProductId()),
                "N",
                session.getUtcTimestamp());
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Cancels the location request if it is still running when the model is destroyed.
        disposables.clear();
    }
}

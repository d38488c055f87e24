package app.tempkey2;

import androidx.lifecycle.MutableLiveData;

import com.lansabex.hms.iotdoorlock.network.models.GetDoorLockKeysResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetTempKeysResponse;
import com.lansabex.hms.iotdoorlock.network.models.InviteKeyVO;

import ui.base.BaseViewModel;

import app.doorlock2.PreferenceStore;
import app.doorlock2.AppUtils;

import java.util.ArrayList;
import java.util.Collections;

import la.m_2;

import oa.b_2;

import disposable.DisposableManager;

import gc.s_2;

import app.errors.DoorLockApi;

/**
 * Loads the temporary keys and the PIN count for deviceId. setDeviceId must run first.
 */
public class TempKeyListViewModel extends BaseViewModel {
    public MutableLiveData<Integer> keyCount = new MutableLiveData<>(0);
    public MutableLiveData<Integer> pinCount = new MutableLiveData<>(0);
    public MutableLiveData<Boolean> loadSuccess = new MutableLiveData<>();
    public MutableLiveData<ArrayList<InviteKeyVO>> inviteKeys = new MutableLiveData<>();

    public String filter;

    public DisposableManager disposables;

    public s_2 retrofitClient;
    public AppUtils appPreferences;
    public PreferenceStore navigationHelper;

    public TempKeyListViewModel(
        s_2 retrofitClient,
        DisposableManager disposables,
        AppUtils appPreferences,
        PreferenceStore navigationHelper
    ) {
        this.retrofitClient = retrofitClient;
        this.disposables = disposables;
        this.appPreferences = appPreferences;
        this.navigationHelper = navigationHelper;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String deviceId;

    public void fetchDoorLockPins() {
        final String currentDateTime = appPreferences.getCurrentDateTime();
        appPreferences.showProgress(true);

        // The service types go as one comma-separated string. Only the PIN count is taken from
        // this response.
        retrofitClient.b(DoorLockApi.class).getDoorKeys(
            appPreferences.getAuthHeader(true),
            appPreferences.getMemberId(),
            deviceId,
            "MST,NFC,NUM,RFC,SDK",
            currentDateTime,
            ""
        ).e(cb.a_2.a()).c(na.a_2.a()).a(new m_2<GetDoorLockKeysResponse>() {
            @Override
            public void a(Throwable error) {
                sc.a_2.d(error, "Get door lock keys error : ");
                appPreferences.showProgress(false);
                // A PIN fetch failure sets loadSuccess to null. A temp-key failure sets it to
                // false through handleError.
                loadSuccess.n(null);
                handleRequestError(
                    error, retrofitClient, disposables, appPreferences, navigationHelper
                );

            }

            @Override
            public void b(GetDoorLockKeysResponse response) {
                sc.a_2.a("Get door lock keys response : %s",
                    response.getMessage()
                );
                appPreferences.showProgress(false);
                pinCount.n(response.getPinInfos().size());

            }

            @Override
            public void e(b_2 d) {
                disposables.add(d);

            }
        });
    }

    public void fetchTempKeys() {
        appPreferences.showProgress(true);
        final String currentDateTime = appPreferences.getCurrentDateTime();

        retrofitClient.b(DoorLockApi.class).getInviteKeys(
            appPreferences.getAuthHeader(true),
            appPreferences.getMemberId(),
            deviceId,
            currentDateTime,
            ""
        ).e(cb.a_2.a()).c(na.a_2.a()).a(new m_2<GetTempKeysResponse>() {
            @Override
            public void a(Throwable error) {
                appPreferences.showProgress(false);
                sc.a_2.d(error, "Get door lock keys error : ");
                // loadSuccess is set to false before the shared request error handling runs.
                handleError(error);
                handleRequestError(
                    error, retrofitClient, disposables, appPreferences, navigationHelper
                );
            }

            @Override
            public void b(GetTempKeysResponse response) {
                appPreferences.showProgress(false);
                sc.a_2.a("Get door lock keys response : %s", response);
                // A null response leaves every field unchanged.
                if (response != null) {
                    applyTempKeys(response);
                }
            }

            @Override
            public void e(b_2 d) {
                disposables.add(d);
            }
        });
    }

    public final void handleError(Throwable error) {
        loadSuccess.n(false);
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * When getResult() is false, loadSuccess becomes false and the lists stay as they were. In
     * every result-true case, loadSuccess becomes true after the list is set.
     */
    public final void applyTempKeys(GetTempKeysResponse response) {
        if (response.getResult()) {
            if (response.getMessage().equals("C0001") || response.getInviteKeyList() ==
                null) {
                // This path gets an empty list, but keyCount keeps its previous value.
                inviteKeys.n(new ArrayList<>());

            } else {
                // Newest registration first
                Collections.sort(
                    response.getInviteKeyList(),
                    (_1, _2) -> _2.getRgstDt().compareTo(_1.getRgstDt())
                );

                inviteKeys.n(response.getInviteKeyList());
                // keyCount is set twice. The count from countExpiredKeys replaces the list size.
                keyCount.n(response.getInviteKeyList().size());
                countExpiredKeys(response.getInviteKeyList());
            }
            loadSuccess.n(true);
        } else {
            loadSuccess.n(false);
        }
    }

    /**
     * Counts keys for which isFutureDateTime(getInviteEndDt()) is true. For example, 3 keys with 2
     * end times in the future give 2.
     */
    public final void countExpiredKeys(ArrayList<InviteKeyVO> response) {
        int expiredCount = 0;

        for (InviteKeyVO inviteKeyVO : response) {
            if (appPreferences.isFutureDateTime(inviteKeyVO.getInviteEndDt())) {
                expiredCount++;
            }
        }

        keyCount.n(expiredCount);
    }

    @Override
    public void u() {
        super.u();

        // Handles added by either fetch stay in disposables until this clear.
        disposables.clear();
    }
}

/*
 * Fetches server-side settings for the member and spreads them into preferences and two
 * application-wide static strings. loadAppInfo calls getServerUrl on an IO thread, handles the
 * reply on the main thread and walks the returned setting list once. "B" entries with one of nine
 * AppConfig keys are saved to preferences. "D" entries for the device's country add product ids,
 * and "E" entries add product id and getExceptMacAddr pairs. The spinner is shown for the call and
 * hidden on success or error. onCleared disposes the tracked subscription.
 */
package app.doorlock;

import androidx.fragment.app.Fragment;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.CommonSettingVO;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.GetInformationResponse;

import ui.base.BaseViewModel;

import network.ApiClient;

import app.doorlock2.AppConfig;
import app.doorlock2.AppUtils;
import app.doorlock2.CommonUtil;
import app.doorlock2.PreferenceStore;

import app.errors.DoorLockApi;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

import disposable.DisposableManager;

import java.util.List;

public class AppInfoViewModel extends BaseViewModel {

    // Container for active subscriptions
    public DisposableManager disposables;

    // API service client
    public ApiClient apiService;

    // Shared preferences store
    public PreferenceStore preferences;

    // Global UI state helpers
    public AppUtils uiState;

    // Prepare manager, api client, and states
    public AppInfoViewModel(ApiClient apiService, DisposableManager disposables, PreferenceStore preferences,
                            AppUtils uiState) {
        this.apiService = apiService;
        this.disposables = disposables;
        this.preferences = preferences;
        this.uiState = uiState;
    }

    // Delegates the fragment check to the UI helpers
    public boolean isFragmentReady(Fragment fragment) {
        // Returns the boolean from uiState.openWifiSettings unchanged, and that call runs every
        // time this is called.
        return uiState.openWifiSettings(fragment);
    }
    // Fetch server info and cache settings
    public void loadAppInfo() {
        uiState.showProgress(true);
        apiService.create(DoorLockApi.class).getServerUrl(
                uiState.getAuthHeader(true), uiState.getMemberId(), "A", uiState.getUtcTimestamp())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GetInformationResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The subscription is tracked so that onCleared() can cancel a request still in
                        // flight.
                        disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(GetInformationResponse response) {
                        // A null list leaves preferences and both static strings untouched, but
                        // the spinner is still hidden.
                        List<CommonSettingVO> list = response.getCommonSettingVOList();
                        if (list != null) {
                            // Read once before the loop. It must be non-null when a "D" entry
                            // arrives, because the entry's country code is compared against it.
                            String country = uiState.getCountryCode();
                            StringBuffer sb1 = new StringBuffer();
                            StringBuffer sb2 = new StringBuffer();
                            int i = 0;
                            // Walks the list in order, so a later "B" entry with a repeated key
                            // overwrites the value saved earlier.
                            while (true) {
                                if (i >= list.size()) {
                                    break;
                                }
                                // Each entry needs a non-null code. Entries with codes other than
                                // B, D and E are skipped.
                                String code = list.get(i).getDvsnCd();
                                if (code.equals("B")) {
                                    String key = list.get(i).getSetKey();
                                    // B keys that match none of the nine are ignored. A matched
                                    // value is saved under the same key it arrived with.
                                    if (key.equals(AppConfig.FIRST_SETTING_KEY)) {
                                        preferences.putString(AppConfig.FIRST_SETTING_KEY,
                                                list.get(i).getSetKeyVl());
                                    } else if (key.equals(AppConfig.SECOND_SETTING_KEY)) {
                                        preferences.putString(AppConfig.SECOND_SETTING_KEY,
                                                list.get(i).getSetKeyVl());
                                    } else if (key.equals(AppConfig.THIRD_SETTING_KEY)) {
                                        preferences.putString(AppConfig.THIRD_SETTING_KEY,
                                                list.get(i).getSetKeyVl());
                                    } else if (key.equals(AppConfig.FOURTH_SETTING_KEY)) {
                                        preferences.putString(AppConfig.FOURTH_SETTING_KEY,
                                                list.get(i).getSetKeyVl());
                                    } else if (key.equals(AppConfig.FIFTH_SETTING_KEY)) {
                                        preferences.putString(AppConfig.FIFTH_SETTING_KEY,
                                                list.get(i).getSetKeyVl());
                                    } else if (key.equals(AppConfig.SIXTH_SETTING_KEY)) {
                                        preferences.putString(AppConfig.SIXTH_SETTING_KEY,
                                                list.get(i).getSetKeyVl());
                                    } else if (key.equals(AppConfig.SEVENTH_SETTING_KEY)) {
                                        preferences.putString(AppConfig.SEVENTH_SETTING_KEY,
                                                list.get(i).getSetKeyVl());
                                    } else if (key.equals(AppConfig.EIGHTH_SETTING_KEY)) {
                                        preferences.putString(AppConfig.EIGHTH_SETTING_KEY,
                                                list.get(i).getSetKeyVl());
                                    } else if (key.equals(AppConfig.NINTH_SETTING_KEY)) {
                                        preferences.putString(AppConfig.NINTH_SETTING_KEY,
                                                list.get(i).getSetKeyVl());
                                    }
                                } else if (code.equals("D")) {
                                    if (country.equals(list.get(i).getCountryCd())) {
                                        // Example: D entries with product ids P1 and P2 for the
                                        // device's country build "P1,P2,".
                                        sb1.append(list.get(i).getProductId().concat(","));
                                    }
                                } else if (code.equals("E")) {
                                    // Example: excepted product P3 with getExceptMacAddr value M1
                                    // adds "P3.M1,".
                                    sb2.append(list.get(i).getExceptProductId().concat(".").concat(list.get(i).getExceptMacAddr()).concat(","));
                                }
                                i++;
                            }

                            // Both statics are replaced on every reply with a non-null list, even
                            // when no D or E entry appeared.
                            SmartDoorApplication.supportedProductIds = CommonUtil.toTrimmedString(sb1.toString());
                            SmartDoorApplication.exceptedProductMacs = CommonUtil.toTrimmedString(sb2.toString());
                        }
                        uiState.showProgress(false);
                    }

                    @Override
                    public void onError(final Throwable e) {
                        // A failure only hides the spinner; nothing is posted and
                        // handleRequestError is not called.
                        uiState.showProgress(false);
                    }
                });
    }

    // Dispose pending subscriptions when viewmodel is destroyed
    @Override
    public void onCleared() {
        // The superclass cleanup runs first.
        super.onCleared();
        // Disposing cancels a request still in flight, so its callbacks no longer touch the
        // spinner or preferences.
        disposables.dispose();
    }
}

/*
 * Holds the state for an invitation detail screen and runs two background jobs whose results are
 * delivered on the main thread. loadCommonSettings requests common settings through
 * DoorLockApi.getServerUrl and keeps the values of two known keys in firstSettingValue and
 * secondSettingValue. saveImageToPhone writes a bitmap through ShareHelper and publishes the
 * resulting Uri in savedImageUri. Both jobs register their subscriptions with the shared
 * DisposableManager, which onCleared clears. The invitee fields and inviteResponse are plain
 * holders that callers fill in and read.
 */
package app.invite;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.lansabex.hms.iotdoorlock.network.models.InviteResponse;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.CommonSettingVO;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.GetInformationResponse;

import app.doorlock2.AppConfig;
import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;
import app.doorlock2.ShareHelper;
import app.errors.DoorLockApi;
import disposable.DisposableManager;
import log.Logger;
import io.reactivex.android.schedulers.AndroidSchedulers;
import network.ApiClient;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import ui.base.BaseViewModel;

import java.util.List;

public class InviteDetailViewModel extends BaseViewModel {

    public ApiClient apiClient;
    public DisposableManager resourceManager;
    public AppUtils session;
    public PreferenceStore settingsRepository;
    public Context context;

    /**
     * Log tag used when a settings entry cannot be read.
     */
    public String tag = InviteDetailViewModel.class.getSimpleName();
    /**
     * Value of the entry whose key equals AppConfig.FIRST_SETTING_KEY; it stays null until a
     * successful load contains that key.
     */
    public String firstSettingValue;
    public String secondSettingValue;

    /**
     * Receives the saved image's Uri, or null when saving fails or yields no Uri, so observers
     * must handle null.
     */
    public MutableLiveData<Uri> savedImageUri = new MutableLiveData<>();


    public String inviteeMobile;
    public String inviteeName;
    public String inviteeEmail;
    public InviteResponse inviteResponse;


    public InviteDetailViewModel(ApiClient apiService, DisposableManager resourceManager, AppUtils session, PreferenceStore settingsRepository, Context context) {
        this.apiClient = apiService;
        this.resourceManager = resourceManager;
        this.session = session;
        this.settingsRepository = settingsRepository;
        this.context = context;
    }

    /**
     * Shows the progress indicator, then requests the settings list on the io scheduler; both the
     * success and the error path hide the indicator again.
     */
    public void loadCommonSettings() {
        session.showProgress(true);
        apiClient.create(DoorLockApi.class)
                .getServerUrl(session.getAuthHeader(true),
                        session.getMemberId(), "B",
                        session.getUtcTimestamp())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GetInformationResponse>(){
                    @Override
                    public void onError(Throwable e) {
                        session.showProgress(false);
                    }

                    @Override
                    public void onSuccess(GetInformationResponse settingResponse) {
                        session.showProgress(false);

                        // A null list leaves both values as they were. Entries are matched by key
                        // and a later duplicate wins: for [FIRST=a, SECOND=b, FIRST=c]
                        // firstSettingValue ends as c and secondSettingValue as b. A null key
                        // throws inside the try, is logged, and the loop goes on to the next
                        // entry.
                        List<CommonSettingVO> commonSettingVOList = settingResponse.getCommonSettingVOList();
                        if (commonSettingVOList != null) {
                            for (int i = 0; i <commonSettingVOList.size() ; i++) {
                                try {
                                    if (commonSettingVOList.get(i).getSetKey().equals(AppConfig.FIRST_SETTING_KEY))
                                        firstSettingValue = commonSettingVOList.get(i).getSetKeyVl();
                                    else if (commonSettingVOList.get(i).getSetKey().equals(AppConfig.SECOND_SETTING_KEY))
                                        secondSettingValue = commonSettingVOList.get(i).getSetKeyVl();
                                } catch (Exception e) {
                                    Logger.tag(tag).exception(e);
                                }
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets onCleared cancel the request if the
                        // view model is cleared before the response arrives.
                        resourceManager.add(d);
                    }


                });
    }

    /**
     * The save runs on the io scheduler and results arrive on the main thread, where setValue on
     * savedImageUri must be called.
     */
    public void saveImageToPhone(Bitmap bitmap) {
        ShareHelper.saveBitmapForShare(context,bitmap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Uri>(){
            @Override
            public void onError(Throwable e) {
                Logger.exception(e , "Image saved failed");
                // Null is the only failure signal observers get; the exception itself is only
                // logged.
                savedImageUri.setValue(null);
            }

            @Override
            public void onComplete() {
                Logger.debug("onComplete");
            }

            @Override
            public void onNext(Uri uri) {
                Logger.debug("Image saved to phone : %s", uri);
                // A null Uri is published as null, the same signal as a failed save.
                if(uri != null){
                    savedImageUri.setValue(uri);
                }else{
                    savedImageUri.setValue(null);
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                resourceManager.add(disposable);
            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Clears the DisposableManager holding both the settings request and the image save
        // subscription.
        resourceManager.clear();
    }
}

package app.notification.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.di2.AppModule;
import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import backend.BackendStandIn;

import com.lansabex.hms.iotdoorlock.network.models.appsetting.GetNotiSettingResponse;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.NoticeSettingVO;

import disposable.DisposableManager;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import network.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Notification settings read and updated against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest {

    BackendStandIn backend;
    NotificationSettings viewModel;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        backend = new BackendStandIn();
        backend.start(0);
        System.setProperty(AppModule.BASE_URL_PROPERTY, backend.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        PreferenceStore prefs = new PreferenceStore(app.getSharedPreferences(PreferenceStore.PREFS_NAME, Context.MODE_PRIVATE));
        prefs.putString("KEY_PREF_MEMBER_ID", "M1");
        prefs.putString("KEY_PREF_AUTH_TOKEN", backend.memberWithLock("M1", "D1", "Front door"));
        AppModule module = new AppModule();
        ApiClient apiClient = new ApiClient(module.provideRetrofit(module.provideOkHttpClient(app), module.provideSessionManager()));
        viewModel = new NotificationSettings(apiClient, new DisposableManager(), new AppUtils(prefs, app, null), prefs);
        viewModel.deviceId = "D1";
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty(AppModule.BASE_URL_PROPERTY);
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    static String use(GetNotiSettingResponse response, String dvsnCd, String mst, String dtl) {
        for (NoticeSettingVO vo : response.getSelectNotiSetting()) {
            if (vo.getDvsnCd().equals(dvsnCd) && vo.getNotiMstCd().equals(mst) && vo.getNotiDtlCd().equals(dtl)) {
                return dvsnCd.equals("M") ? vo.getNotiMstUseYn() : vo.getNotiDtlUseYn();
            }
        }
        return null;
    }

    @Test
    public void changesAreSentOnlyAfterTheSettingsAreApplied() {
        viewModel.fetchNotiSettings();
        assertTrue(viewModel.notiSettingResult.getValue().getResult());
        // While the loaded settings are applied to the switches, their listeners change nothing.
        viewModel.updateMasterNotice("A01", false);
        viewModel.settingsLoaded = true;
        viewModel.updateDetailNotice("03", true);
        assertTrue(viewModel.saveResult.getValue().getResult());

        viewModel.fetchNotiSettings();
        GetNotiSettingResponse reloaded = viewModel.notiSettingResult.getValue();
        assertEquals("Y", use(reloaded, "M", "A01", ""));
        assertEquals("Y", use(reloaded, "D", "D01", "03"));
    }
}

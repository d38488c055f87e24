/*
 * Runs NotificationSettings against the local BackendStandIn server for a member who owns lock D1.
 * The test fetches the settings and calls both update methods straight after. A second fetch must
 * still show the server's values unchanged.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.notification.settings.NotificationSettings;

import com.lansabex.hms.iotdoorlock.network.models.appsetting.GetNotiSettingResponse;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.NoticeSettingVO;

import com.lansabex.hms.iotdoorlock.SignedInHome;

import disposable.DisposableManager;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rule the notification settings screen rests on: while the loaded settings are applied to the
 * switches, their listeners send nothing (reading and updating through the screen:
 * com.lansabex.hms.iotdoorlock.ui.notification.NotificationSettingsScreenTest).
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsJobsTest {

    /**
     * Built with the test; setUp signs it in and registers D1.
     */
    final SignedInHome standIn = new SignedInHome();
    NotificationSettings viewModel;

    @Before
    public void setUp() throws Exception {
        // The ViewModels\' calls run on the calling thread.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        standIn.signIn("noti", "+15550000040");
        standIn.register("D1", "Front door");
        viewModel = new NotificationSettings(standIn.apiClient, new DisposableManager(), standIn.session, standIn.prefs);
        // The device id is set directly rather than passed to the constructor.
        viewModel.deviceId = "D1";
    }

    @After
    public void tearDown() {
        standIn.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Finds the first setting matching the division and both codes, giving its master flag for "M"
     * entries and its detail flag otherwise; null if none matches.
     */
    static String use(GetNotiSettingResponse response, String dvsnCd, String mst, String dtl) {
        for (NoticeSettingVO vo : response.getSelectNotiSetting()) {
            if (vo.getDvsnCd().equals(dvsnCd) && vo.getNotiMstCd().equals(mst) && vo.getNotiDtlCd().equals(dtl)) {
                return dvsnCd.equals("M") ? vo.getNotiMstUseYn() : vo.getNotiDtlUseYn();
            }
        }
        return null;
    }

    @Test
    public void changesAreNotSentWhileTheSettingsAreApplied() {
        viewModel.fetchNotiSettings();
        // The first fetch succeeds and marks the loaded settings as being applied.
        assertTrue(viewModel.notiSettingResult.getValue().getResult());
        // While the loaded settings are applied to the switches, their listeners change nothing.
        viewModel.updateMasterNotice("A01", false);
        // Both calls would switch something off, so a sent change would show as "N" on the reload.
        viewModel.updateMasterSwitch(false);

        viewModel.fetchNotiSettings();
        GetNotiSettingResponse reloaded = viewModel.notiSettingResult.getValue();
        assertEquals("Y", reloaded.getNotiYn());
        // Both the overall switch and the A01 master notice still read "Y", so neither update
        // reached the server.
        assertEquals("Y", use(reloaded, "M", "A01", ""));
    }
}

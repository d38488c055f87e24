package com.lansabex.hms.iotdoorlock.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SignedInHome;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.GetNotiSettingResponse;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.NoticeSettingVO;
import com.lansabex.hms.iotdoorlock.ui.appsettings.Ui;
import com.lansabex.hms.iotdoorlock.ui.appsettings.notification.NotificationSettingsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.SettingsBinding3;

/**
 * A lock's notification settings through their screen: the switches show what the backend stand-in
 * holds for the member, and the user's changes are recorded there (the SMS way of door-access
 * notices on, the abnormal-access notice off, then all notifications off, which hides the rows).
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsScreenTest {

    final SignedInHome h = new SignedInHome();

    @After
    public void tearDown() {
        h.stop();
    }

    String stored(String dvsnCd, String mst, String dtl) {
        GetNotiSettingResponse r = h.api.getNotiSetting(h.auth, h.memberId, "NS0001").blockingGet();
        if (dvsnCd == null) return r.getNotiYn();
        for (NoticeSettingVO vo : r.getSelectNotiSetting()) {
            if (vo.getDvsnCd().equals(dvsnCd) && vo.getNotiMstCd().equals(mst) && vo.getNotiDtlCd().equals(dtl)) {
                return dvsnCd.equals("M") ? vo.getNotiMstUseYn() : vo.getNotiDtlUseYn();
            }
        }
        // A null result makes the waitFor checks below keep polling rather than fail.
        return null;
    }

    @Test
    public void switchesShowTheStoredSettingsAndChangesAreRecorded() throws Exception {
        h.signIn("notiset", "+15550008002");
        h.home();
        h.register("NS0001", "Front");
        // the lock's row in the app settings menu
        Ui.clickRow(Ui.settings(h).requireView().findViewById(R.id.rv_doorlocks), 0);
        NotificationSettingsFragment screen = Ui.await(h, NotificationSettingsFragment.class);
        // The switch assertions below need the loaded values rather than the layout's initial
        // states.
        SignedInHome.waitFor(() -> screen.viewModel.settingsLoaded);

        SettingsBinding3 b = screen.binding;
        assertTrue(b.fifthSwitch.isChecked());
        assertTrue(b.firstSwitch.isChecked());
        assertTrue(b.secondCheckBox.isChecked());
        assertFalse(b.thirdCheckBox.isChecked());
        assertEquals(View.VISIBLE, b.rowFive.getVisibility());

        SignedInHome.tap(b.thirdCheckBox);
        SignedInHome.waitFor(() -> "Y".equals(stored("D", "D01", "03")));
        SignedInHome.tap(b.secondSwitch);
        SignedInHome.waitFor(() -> "N".equals(stored("M", "A01", "")));
        SignedInHome.tap(b.fifthSwitch);
        // With all notifications off, the overall flag turns "N" and the per-notice rows are
        // hidden.
        SignedInHome.waitFor(() -> "N".equals(stored(null, null, null)));
        assertEquals(View.GONE, b.rowOne.getVisibility());
    }
}

package com.lansabex.hms.iotdoorlock.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SignedInHome;
import com.lansabex.hms.iotdoorlock.network.models.FirmwareUpdateRequest;
import com.lansabex.hms.iotdoorlock.network.models.IssueTemporaryKeyRequest;
import com.lansabex.hms.iotdoorlock.ui.appsettings.Ui;
import com.lansabex.hms.iotdoorlock.ui.settings.DoorlockSettingsFragment;
import com.lansabex.hms.iotdoorlock.ui.tempkey.list.TempKeyListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The notification list as the user reaches it (the bell in the header of HomeActivity's drawer):
 * empty while the member has none, then listing the member's notifications from the backend stand-in
 * under today's header, and a tapped firmware-update notification routed through the navigator's
 * lookups to the lock's settings; a temporary key issued and then used at the lock, its use's
 * notification opening the lock's temporary-key list.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationListScreenTest {

    final SignedInHome h = new SignedInHome();

    /** Opens the drawer with the toolbar's toggle, taps the bell in its header and returns the list it opens. */
    NotificationListFragment bell() {
        h.openDrawer();
        Fragment before = h.current();
        h.tapInDrawer(h.activity.binding.navigationView.getHeaderView(0).findViewById(R.id.notificationIV));
        SignedInHome.waitFor(() -> h.current() != before);
        return Ui.await(h, NotificationListFragment.class);
    }

    @After
    public void tearDown() {
        h.stop();
    }

    @Test
    public void listsTheHistoryAndAFirmwareNoticeOpensTheLockSettings() throws Exception {
        h.signIn("notilist", "+15550008001");
        h.home();
        NotificationListFragment empty = bell();
        SignedInHome.waitFor(() -> empty.noNotificationLayout.getVisibility() == View.VISIBLE);
        h.activity.onBackPressed();                     // the back key
        SignedInHome.waitFor(() -> !(h.current() instanceof NotificationListFragment));

        h.register("NL0001", "Front");
        assertTrue(h.api.updateFirmware(h.auth, new FirmwareUpdateRequest("NL0001", h.memberId, SignedInHome.now()))
                .blockingFirst().getResult());

        NotificationListFragment list = bell();
        RecyclerView rv = list.binding.recyclerView;
        SignedInHome.waitFor(() -> rv.getAdapter().getItemCount() == 3);   // date row, registered, firmware
        assertEquals(View.GONE, list.noNotificationLayout.getVisibility());
        assertEquals(list.getString(R.string.history_today),
                ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_date)).getText().toString());
        int firmware = -1;
        for (int i = 0; i < 3; i++) {
            if ("904_SUCC".equals(list.adapter.getEvents().get(i).getMsgCd())) firmware = i;
        }
        View item = rv.findViewHolderForAdapterPosition(firmware).itemView;
        assertEquals("firmware update", ((TextView) item.findViewById(R.id.tv_message_text)).getText().toString());

        SignedInHome.tapRow(rv, firmware);
        SignedInHome.waitFor(() -> h.current() instanceof DoorlockSettingsFragment);
    }

    @Test
    public void aTemporaryKeyUsedAtTheLockOpensTheTemporaryKeyList() throws Exception {
        h.signIn("notitemp", "+15550008002");
        h.register("NL0002", "Front");
        assertTrue(h.api.addTempKey(h.auth, new IssueTemporaryKeyRequest("NL0002", h.memberId, null, null, "Cleaner", "Y",
                "2030-01-01 09:00:00", "2030-01-02 09:00:00", "", "", "N", "ONE", "2030-01-01 09:00:00", "", SignedInHome.now())).blockingGet().getResult());
        int pinId = h.api.getDoorKeys(h.auth, h.memberId, "NL0002", "T", SignedInHome.now(), "").blockingGet().getPinInfos().get(0).getPinId();
        h.backend.keyUsedAtLock("NL0002", pinId);      // the key's passcode typed at the lock
        h.home();

        NotificationListFragment list = bell();
        RecyclerView rv = list.binding.recyclerView;
        SignedInHome.waitFor(() -> rv.getAdapter().getItemCount() == 4);   // date row, registered, issued, used
        int used = -1;
        for (int i = 0; i < 4; i++) {
            if ("657".equals(list.adapter.getEvents().get(i).getMsgCd())) used = i;
        }
        SignedInHome.layout(rv);
        View item = rv.findViewHolderForAdapterPosition(used).itemView;
        assertEquals("Temporary key Cleaner used", ((TextView) item.findViewById(R.id.tv_message_text)).getText().toString());

        item.performClick();
        SignedInHome.waitFor(() -> h.current() instanceof TempKeyListFragment);
    }
}

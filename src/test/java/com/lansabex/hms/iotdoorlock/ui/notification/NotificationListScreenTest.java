package com.lansabex.hms.iotdoorlock.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SignedInHome;
import com.lansabex.hms.iotdoorlock.network.models.FirmwareUpdateRequest;
import com.lansabex.hms.iotdoorlock.ui.settings.DoorlockSettingsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The notification list as the user reaches it (the bell in the header of HomeActivity's drawer):
 * empty while the member has none, then listing the member's notifications from the backend stand-in
 * under today's header, and a tapped firmware-update notification routed through the navigator's
 * lookups to the lock's settings. (The route from a temporary-key notification to the key list is
 * TempKeyScreensTest's way in.)
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationListScreenTest {

    final SignedInHome h = new SignedInHome();

    @After
    public void tearDown() {
        h.stop();
    }

    @Test
    public void listsTheHistoryAndAFirmwareNoticeOpensTheLockSettings() throws Exception {
        h.signIn("notilist", "+15550008001");
        h.home();
        NotificationListFragment empty = h.bell();
        SignedInHome.waitFor(() -> empty.noNotificationLayout.getVisibility() == View.VISIBLE);
        h.activity.onBackPressed();                     // the back key
        SignedInHome.waitFor(() -> !(h.current() instanceof NotificationListFragment));

        h.register("NL0001", "Front");
        assertTrue(h.api.updateFirmware(h.auth, new FirmwareUpdateRequest("NL0001", h.memberId, SignedInHome.now()))
                .blockingFirst().getResult());

        NotificationListFragment list = h.bell();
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
}

/*
 * Robolectric tests that open the notices and the manual from the drawer of a signed-in home and
 * check the rows shown against the server's data. The notice test adds one notice at the backend
 * before the home opens. It then expects a tap on the notice's header to expand it and to clear
 * its new mark, both on screen and at the server. The manual tests register a lock of model A30
 * alongside a model B10. They check that the member's own model is listed and opens as a PDF,
 * while the other model appears in the second list.
 */
package com.lansabex.hms.iotdoorlock.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SignedInHome;
import com.lansabex.hms.iotdoorlock.ui.manual.ManualFragment;
import com.lansabex.hms.iotdoorlock.ui.notice.NoticeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The notices and the user manual, both reached from the drawer (job 7). */
@RunWith(RobolectricTestRunner.class)
public class NoticeManualScreensTest {

    SignedInHome h;

    @Before
    public void setUp() throws Exception {
        // Only sign-in is shared; each test adds its own backend data before calling home(), so
        // the screens load with it.
        h = new SignedInHome().signIn("reader", "+15550007701");
    }

    @After
    public void tearDown() {
        h.stop();
    }

    @Test
    public void openingANoticeShowsItAndMarksItRead() {
        h.backend.notice("Maintenance", "The service pauses tonight.");
        h.home();
        SignedInHome.waitFor(() -> h.current() instanceof HomeFragment);
        h.drawer(R.id.nav_notice);
        // The wait holds until the list has two items, and the added notice is then expected at
        // position 1.
        SignedInHome.waitFor(() -> h.current() instanceof NoticeFragment && ((NoticeFragment) h.current()).adapter.getItemCount() == 2);
        NoticeFragment notices = (NoticeFragment) h.current();
        assertEquals(View.GONE, notices.noNoticeLayout.getVisibility());
        View row = HomeScreens.row(notices.binding.itemList, 1);
        assertTrue(HomeScreens.shows(row, "Maintenance"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.view_new_device_indicator).getVisibility());
        assertNotNull(row.findViewById(R.id.view_new_device_indicator).getBackground());     // the new mark draws a dot

        // Tapping the row's header opens the notice.
        SignedInHome.tap(row.findViewById(R.id.clHeader));
        // The server, asked for the first page of 20 notices in en_US, must now report that
        // notice's newYn as N.
        SignedInHome.waitFor(() -> "N".equals(h.api.getNotices(h.auth, h.memberId, "en_US", "1", "20", SignedInHome.now(), "")
                .blockingGet().getNoticeList().get(1).getNewYn()));
        // The row is fetched again after the tap, because the list rebinds it and the earlier view
        // need not show the change.
        View opened = HomeScreens.row(notices.binding.itemList, 1);
        assertEquals(View.VISIBLE, opened.findViewById(R.id.expandedLayout).getVisibility());
        assertEquals(View.GONE, opened.findViewById(R.id.view_new_device_indicator).getVisibility());
    }

    @Test
    public void theManualOfTheMembersLockOpensAsPdf() {
        // Two models exist at the backend, so the manual screen has one of the member's own and
        // one other.
        h.backend.model("A30", "A30");
        h.backend.model("B10", "B10");
        h.register("DL7701", "Front");                  // a lock of product A30 (tpId A30.0011)
        h.home();
        SignedInHome.waitFor(() -> h.current() instanceof HomeFragment);
        h.drawer(R.id.nav_manual);
        SignedInHome.waitFor(() -> h.current() instanceof ManualFragment && ((ManualFragment) h.current()).myDeviceAdapter != null);
        ManualFragment manuals = (ManualFragment) h.current();
        // Only the registered lock's model is among the member's manuals.
        assertEquals(1, manuals.myDeviceManuals.size());
        View row = HomeScreens.row(manuals.binding.recyclerView, 0);
        assertTrue(HomeScreens.shows(row, "A30"));

        SignedInHome.tapRow(manuals.binding.recyclerView, 0);
        // The row tap starts a viewer activity outside the app's own screens, which Robolectric
        // records as the next started activity.
        Intent viewer = shadowOf(h.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        // The PDF's address is the backend's base URL followed by manual/ and the model name.
        assertEquals(h.backend.baseUrl() + "manual/A30.pdf", viewer.getData().toString());
    }

    @Test
    public void theOtherModelsManualsAreListedBelowTheMembersOwn() {
        h.backend.model("A30", "A30");
        h.backend.model("B10", "B10");
        h.register("DL7702", "Front");                  // a lock of product A30
        h.home();
        SignedInHome.waitFor(() -> h.current() instanceof HomeFragment);
        h.drawer(R.id.nav_manual);
        SignedInHome.waitFor(() -> h.current() instanceof ManualFragment && ((ManualFragment) h.current()).otherDeviceAdapter != null);
        ManualFragment manuals = (ManualFragment) h.current();
        // With B10 not owned by the member, the footer and the second list are visible and the
        // first row of that list names B10.
        assertEquals(View.VISIBLE, manuals.binding.footerText.getVisibility());
        assertEquals(View.VISIBLE, manuals.binding.secondRecyclerView.getVisibility());
        assertTrue(HomeScreens.shows(HomeScreens.row(manuals.binding.secondRecyclerView, 0), "B10"));
    }
}

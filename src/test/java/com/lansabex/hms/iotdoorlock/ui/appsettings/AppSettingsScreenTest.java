/*
 * A Robolectric test of the app settings menu for a signed-in member. It checks the menu's list of
 * locks and its default switches, the way back to the menu from a sub-screen, and that a chosen
 * font size recreates the activity with the new scale. Screens are reached with the `Ui` helpers,
 * and the recreated activity is read from `h.controller`.
 */
package com.lansabex.hms.iotdoorlock.ui.appsettings;

import static com.lansabex.hms.iotdoorlock.ui.appsettings.Ui.await;
import static com.lansabex.hms.iotdoorlock.ui.appsettings.Ui.click;
import static com.lansabex.hms.iotdoorlock.ui.appsettings.Ui.text;
import static org.junit.Assert.assertEquals;

import static org.junit.Assert.assertNotSame;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.ui.HomeActivity;
import com.lansabex.hms.iotdoorlock.SignedInHome;
import com.lansabex.hms.iotdoorlock.ui.appsettings.appversion.AppVersionFragment;
import com.lansabex.hms.iotdoorlock.ui.appsettings.screensetting.ScreenSettingFragment;

import app.settings2.DoorlockViewHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsScreenTest {

    SignedInHome h;

    @Before
    public void setUp() throws Exception {
        h = new SignedInHome().signIn("appset12", "+15550001201");
        h.home();
    }

    @After
    public void tearDown() {
        h.stop();
    }

    @Test
    public void menuShowsTheMembersSettingsAndTheFontSizeChosenIsAppliedOnRecreate() {
        // registered once home has started (its own lock list is another job's)
        h.register("DL1211", "Back door");
        AppSettingsFragment settings = Ui.settings(h);
        RecyclerView locks = settings.requireView().findViewById(R.id.rv_doorlocks);
        // Exactly one lock, the one registered just above, must be listed.
        assertEquals(1, locks.getAdapter().getItemCount());
        // Rows are laid out after the adapter is filled, so the test waits for the first row's
        // holder before casting and reading it.
        SignedInHome.waitFor(() -> locks.findViewHolderForAdapterPosition(0) != null);
        DoorlockViewHolder row = (DoorlockViewHolder) locks.findViewHolderForAdapterPosition(0);
        assertEquals("Back door", String.valueOf(row.deviceNameText.getText()));
        // A newly registered lock shows notifications on; screen lock starts off.
        assertEquals(h.activity.getString(R.string.on), String.valueOf(row.notificationText.getText()));
        assertEquals(h.activity.getString(R.string.off), text(settings, R.id.tv_screen_lock_on_off));

        // up from a settings screen, the menu's drawer button shows and opens the drawer
        click(settings, R.id.app_version);
        await(h, AppVersionFragment.class);
        SignedInHome.tap(SignedInHome.toolbarButton(h.activity.toolbar2));
        await(h, AppSettingsFragment.class);
        // The menu is fetched again after returning to it, so nothing is read from the fragment
        // opened before.
        settings = Ui.settings(h);

        click(settings, R.id.tv_screen_setting);
        ScreenSettingFragment screen = await(h, ScreenSettingFragment.class);
        // Level 1 is the starting choice; level 3 is picked, then confirmed with the button bound
        // as `negativeButton`.
        assertEquals(R.id.font_size_level_1, screen.binding.radioGroupOne.getCheckedRadioButtonId());
        SignedInHome.tap(screen.requireView().findViewById(R.id.font_size_level_3));
        SignedInHome.tap(screen.binding.negativeButton);
        // Gives the activity time to be recreated before the controller is asked for it.
        h.idle(1500);

        // the activity was recreated with the chosen scale, and is back on the settings menu
        HomeActivity recreated = h.controller.get();
        assertNotSame(h.activity, recreated);
        // Level 3 must give a font scale of 1.2, compared within 0.001 because it is a float.
        assertEquals(1.2f, recreated.getResources().getConfiguration().fontScale, 0.001f);
        assertEquals(R.id.nav_appsetting, recreated.navController.getCurrentDestination().getId());
        // Later helpers act on `h.activity`, so it is pointed at the recreated instance before the
        // drawer is opened.
        h.activity = recreated;
        h.openDrawer();         // its drawer button shows there too
    }
}

/*
 * Robolectric tests of choosing a profile picture. A member opens the profile from the drawer
 * header, opens the gallery from the profile's edit icon, and picks the one picture that
 * `PhoneGallery` provides. The first test follows the picture to the server and back to the phone;
 * the second checks that the gallery still lists it when storage writing is denied.
 */
package com.lansabex.hms.iotdoorlock.ui.appsettings;

import static com.lansabex.hms.iotdoorlock.ui.appsettings.Ui.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SignedInHome;
import com.lansabex.hms.iotdoorlock.ui.customviews.galleryview.GalleryViewFragment;
import com.lansabex.hms.iotdoorlock.ui.customviews.galleryview.ViewProfilePicFragment;
import com.lansabex.hms.iotdoorlock.ui.shareduser.profile.UserProfileFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class ProfilePictureScreenTest {

    SignedInHome h;

    @Before
    public void setUp() throws Exception {
        h = new SignedInHome().signIn("pic12", "+15550001206");
        h.home();
        // The gallery must exist before any gallery screen queries the media store, so it is
        // installed right after the home screen starts.
        PhoneGallery.install();
    }

    @After
    public void tearDown() {
        h.stop();
    }

    @Test
    public void pictureChosenInTheGalleryIsViewedUploadedAndBecomesTheProfilePicture() throws Exception {
        // the picture in the drawer's header opens the member's profile, its edit icon the gallery
        h.openDrawer();
        h.tapInDrawer(h.activity.binding.navigationView.getHeaderView(0).findViewById(R.id.userProfileImageLayout));
        SignedInHome.tap(await(h, UserProfileFragment.class).binding.editIcon);
        GalleryViewFragment gallery = await(h, GalleryViewFragment.class);
        RecyclerView grid = gallery.binding.itemsRecyclerView;
        // With the one gallery picture, the grid lists two items, and row 1 is the one tapped.
        SignedInHome.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        SignedInHome.tapRow(grid, 1);

        ViewProfilePicFragment view = await(h, ViewProfilePicFragment.class);
        assertEquals(View.VISIBLE, view.binding.cardImage.getVisibility());
        SignedInHome.tap(view.binding.actionButton);
        // Confirming the preview starts the upload, and the test waits until the profile screen is
        // shown again.
        SignedInHome.waitFor(() -> h.current() instanceof UserProfileFragment);

        // the picture went up to the upload url the server handed out, is mapped to the member,
        // and came back down through its download url as the profile picture kept on the phone
        String url = h.api.getUserInfo(h.auth, h.memberId, SignedInHome.now(), "").blockingGet().getMemberVO().getPictureUrl();
        // The url passed with the assertion message shows what was stored if it does not point
        // under the backend's `files/` path.
        assertTrue(url, url.startsWith(h.backend.baseUrl() + "files/"));
        // The saved path first stays equal to the source file, so the wait lasts until it points
        // somewhere else. The byte comparison then shows that the downloaded copy matches the
        // picked picture exactly.
        SignedInHome.waitFor(() -> !h.prefs.getString("KEY_PREF_PROFILE_PIC_URL", "").equals(PhoneGallery.picture));
        assertArrayEquals(Files.readAllBytes(Paths.get(PhoneGallery.picture)),
                Files.readAllBytes(Paths.get(h.prefs.getString("KEY_PREF_PROFILE_PIC_URL", ""))));
    }

    @Test
    public void theGalleryOpensOnAPhoneThatGrantsNoStorageWriting() throws Exception {
        // from Android 13 on, a phone grants no app the old permission to write to storage
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        h.openDrawer();
        h.tapInDrawer(h.activity.binding.navigationView.getHeaderView(0).findViewById(R.id.userProfileImageLayout));
        SignedInHome.tap(await(h, UserProfileFragment.class).binding.editIcon);
        RecyclerView grid = await(h, GalleryViewFragment.class).binding.itemsRecyclerView;
        SignedInHome.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
    }
}

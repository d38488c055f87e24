package com.lansabex.hms.iotdoorlock.ui.appsettings;

import static com.lansabex.hms.iotdoorlock.ui.appsettings.Ui.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.SmartDoorApplication;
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

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class ProfilePictureScreenTest {

    SignedInHome h;

    @Before
    public void setUp() throws Exception {
        h = new SignedInHome().signIn("pic12", "+15550001206");
        h.home();
        PhoneGallery.install();
    }

    @After
    public void tearDown() {
        h.stop();
    }

    @Test
    public void pictureChosenInTheGalleryIsViewedUploadedAndBecomesTheProfilePicture() throws Exception {
        Bundle me = new Bundle();
        me.putBoolean("KEY_IS_APP_USER", true);
        me.putParcelable("KEY_APP_USER", SmartDoorApplication.currentMember);
        h.open(R.id.userProfileFragment, me);
        // as the profile's edit icon opens it
        Bundle args = new Bundle();
        args.putString("KEY_BUNDLE_SOURCE", "KEY_BUNDLE_PROFILE");
        h.open(R.id.galleryViewFragment, args);
        GalleryViewFragment gallery = await(h, GalleryViewFragment.class);
        RecyclerView grid = gallery.binding.itemsRecyclerView;
        SignedInHome.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        Ui.clickRow(grid, 1);

        ViewProfilePicFragment view = await(h, ViewProfilePicFragment.class);
        assertEquals(View.VISIBLE, view.binding.cardImage.getVisibility());
        view.binding.actionButton.performClick();
        SignedInHome.waitFor(() -> h.current() instanceof UserProfileFragment);

        // the picture went up to the upload url the server handed out, is mapped to the member,
        // and came back down through its download url as the profile picture kept on the phone
        String url = h.api.getUserInfo(h.auth, h.memberId, SignedInHome.now(), "").blockingGet().getMemberVO().getPictureUrl();
        assertTrue(url, url.startsWith(h.backend.baseUrl() + "files/"));
        SignedInHome.waitFor(() -> !h.prefs.getString("KEY_PREF_PROFILE_PIC_URL", "").equals(PhoneGallery.picture));
        assertArrayEquals(Files.readAllBytes(Paths.get(PhoneGallery.picture)),
                Files.readAllBytes(Paths.get(h.prefs.getString("KEY_PREF_PROFILE_PIC_URL", ""))));
    }
}

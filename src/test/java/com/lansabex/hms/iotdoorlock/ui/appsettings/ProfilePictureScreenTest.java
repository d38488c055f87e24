package com.lansabex.hms.iotdoorlock.ui.appsettings;

import static com.lansabex.hms.iotdoorlock.ui.appsettings.Ui.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class ProfilePictureScreenTest {

    /** The phone's photo gallery: one picture on storage. */
    public static class PhoneGallery extends ContentProvider {
        static String picture;

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID});
            c.addRow(new Object[]{picture, 1});
            return c;
        }

        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    SignedInHome h;

    @Before
    public void setUp() throws Exception {
        h = new SignedInHome().signIn("pic12", "+15550001206");
        h.home();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PhoneGallery.picture = picture.getPath();
        Robolectric.setupContentProvider(PhoneGallery.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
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

/*
 * A content provider, registered under the media store's authority, that answers every query with
 * one PNG written to the app's cache directory. `install` must run first: it writes the file, sets
 * `picture`, registers the provider and grants the camera and storage permissions. After that, the
 * gallery screens that query the media store find this single picture.
 */
package com.lansabex.hms.iotdoorlock.ui.appsettings;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** The phone's photo gallery (a device stand-in for the screen tests): one picture on storage. */
public final class PhoneGallery extends ContentProvider {
    /**
     * Path of the written PNG; `install` sets it, `query` returns it, and tests compare bytes
     * against it.
     */
    public static String picture;

    /** Puts one picture on the phone's storage, lists it in the gallery and lets the app read it. */
    public static void install() throws Exception {
        // An 8 by 8 ARGB bitmap is compressed to PNG at quality 100, which gives a small real
        // image file that can be decoded.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        picture = file.getPath();
        // Registering under `MediaStore.AUTHORITY` sends the app's media queries to this provider.
        Robolectric.setupContentProvider(PhoneGallery.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override public boolean onCreate() { return true; }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID});
        c.addRow(new Object[]{picture, 1});
        return c;
    }

    @Override public String getType(Uri uri) { return "image/png"; }
    /**
     * Writes change nothing: inserts return null, and deletes and updates report zero rows.
     */
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}

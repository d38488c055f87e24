package com.lansabex.hms.iotdoorlock.common.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URISyntaxException;

/**
 * Profile pictures of the old screens: loading a URL into a view (Glide, cached under the given
 * signature), saving a bitmap as a JPEG in the cache, the camera's output file, and the file path
 * of a picked image.
 */
public class ImageLoader {
    public static void load(Context context, String url, ImageView view, String signature) {
        Glide.with(context).load(url).signature(new ObjectKey(StringUtils2.asString(signature))).into(view);
    }

    /** Saves the bitmap as a JPEG file in the app's cache and returns its path ("" when it cannot be saved). */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        File file = new File(context.getCacheDir(), "profile_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out); }
        catch (IOException | RuntimeException e) { return ""; }
        return file.getAbsolutePath();
    }

    /** A file in the app's pictures folder for the camera to write into. */
    public static Uri createCaptureUri(Context context) {
        File dir = context.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        return Uri.fromFile(new File(dir != null ? dir : context.getCacheDir(), "capture_" + System.currentTimeMillis() + ".jpg"));
    }

    /** The file path behind a content or file URI. */
    public static String getRealPath(Context context, Uri uri) throws URISyntaxException {
        if ("file".equals(uri.getScheme())) { return uri.getPath(); }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) { return cursor.getString(0); }
        }
        throw new URISyntaxException(String.valueOf(uri), "no file path");
    }
}

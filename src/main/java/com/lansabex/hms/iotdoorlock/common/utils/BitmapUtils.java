/*
 * Reads the EXIF orientation from the file at path and rotates the given bitmap to match; the file
 * must be the one the bitmap came from.
 */
package com.lansabex.hms.iotdoorlock.common.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import android.media.ExifInterface;

import java.io.IOException;

/** Turns a photo upright according to the EXIF orientation of its file. */
public class BitmapUtils {
    public static Bitmap fixRotation(String path, Bitmap bitmap) throws IOException {
        // A file without the tag counts as normal. A file that cannot be read makes ExifInterface
        // throw IOException to the caller.
        int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        // Mirrored and transposed orientations also map to 0, so those bitmaps come back
        // unchanged.
        int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        if (degrees == 0) { return bitmap; }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Returns a new rotated bitmap with filtering on. For example, 4000 x 3000 with ROTATE_90
        // becomes 3000 x 4000.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}

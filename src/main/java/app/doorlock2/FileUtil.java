/*
 * File helpers: downscale factors for bitmap decoding, file-name sanitising, PDF and firmware
 * downloads through DownloadManager, asset reading, size totals and EXIF-based image rotation.
 * downloadFile resolves a file in the public Downloads directory and enqueues the download. On the
 * completion broadcast it either opens the PDF viewer destination or stores the firmware path on
 * the view model and requests OTA mode. resolveFile, toFile and openOutputStream pass names
 * through sanitizeFileName, so a name containing ".exe" or ".zip" becomes "error".
 */
package app.doorlock2;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;

import network.ApiClient;
import disposable.DisposableManager;
import ui.base.BaseViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

import log.Logger;

public class FileUtil {
    public static String logTag = "FileUtil";

    /**
     * Takes the smaller of the rounded height and width ratios, then raises it until the decoded
     * pixel count is at most twice the requested area. For example, 4000x3000 at 800x600: both
     * ratios round to 5, and 12,000,000 / 25 = 480,000 is under the 960,000 cap, so 5 is returned.
     * Images that already fit the request give 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = Math.round((float) height / reqHeight);
            int halfWidth = Math.round((float) width / reqWidth);
            inSampleSize = halfHeight < halfWidth ? halfHeight : halfWidth;
            float totalPixels = width * height;
            float totalReqPixelsCap = reqWidth * reqHeight * 2;
            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++;
            }
        }
        return inSampleSize;
    }

    /**
     * Returns the literal "error" for any name containing ".exe" or ".zip"; otherwise removes
     * every "./", "~" and backslash, so "../a~b" becomes ".ab".
     */
    public static String sanitizeFileName(String input) {
        if (input.contains(".exe") || input.contains(".zip")) {
            return "error";
        }
        return input.replaceAll("\\./", "").replaceAll("~", "").replaceAll("\\\\", "");
    }

    /**
     * Deletes only if the file exists; the result is logged rather than returned, and errors are
     * logged too.
     */
    public static void deleteFile(String path) {
        try {
            File file = new File(path);
            boolean deleted = file.exists() ? file.delete() : false;
            Logger.tag(logTag).debug("deleteDownloadedFile=" + deleted);
        } catch (Exception e) {
            Logger.tag(logTag).error(e.getMessage());
        }
    }

    /**
     * Returns true when the PDF already exists and opens at once, or when the download is
     * enqueued; returns false if setup throws. Non-PDF downloads are named from hashMap's "type"
     * plus the current time, so each one is a new file. hashMap also supplies "deviceId",
     * "bleOtaMode" and "version" for the OTA request.
     */
    public static boolean downloadFile(final boolean isPdf, final BaseFragment baseFragment, final ApiClient apiClient, final DisposableManager disposableManager, final AppUtils appUtils, String url, String pdfName, final BaseViewModel baseViewModel, final HashMap<String, String> hashMap) {
        String fileName;
        try {
            new Intent("android.intent.action.VIEW").setType("application/pdf");
            if (isPdf) {
                fileName = pdfName + ".pdf";
            } else {
                fileName = CommonUtil.toTrimmedString(hashMap.get("type")) + "__" + System.currentTimeMillis() + ".bin";
            }
            File resolveFile = resolveFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
            // An existing PDF with the same name is reused instead of being downloaded again.
            if (isPdf && resolveFile.exists()) {
                Bundle bundle = new Bundle();
                bundle.putString("pdfUrl", resolveFile.getAbsolutePath());
                NavHostFragment.findNavController(baseFragment).navigate(R.id.pdfViewFragment, bundle);
                return true;
            }
            if (isPdf) {
                // Only the PDF path shows a timed progress indicator (20000 ms); the receiver
                // checks whether it is still showing to decide if the result is still wanted.
                appUtils.showProgressTimed(true, 20000);
            }
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setMimeType(isPdf ? "application/pdf" : "application/octet-stream");
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, resolveFile.getName());
            final DownloadManager downloadManager = (DownloadManager) appUtils.getContext().getSystemService("download");
            BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // The receiver unregisters on the first completion broadcast it receives, so
                    // it handles a single download.
                    context.unregisterReceiver(this);
                    // If the PDF progress indicator is no longer showing, the result is dropped
                    // without opening the viewer.
                    if (isPdf && !appUtils.isProgressShowing()) {
                        return;
                    }
                    appUtils.showProgressTimed(false, 0);
                    long downloadId = intent.getLongExtra("extra_download_id", -1L);
                    // Looks up the download by the id carried in the broadcast; only
                    // STATUS_SUCCESSFUL goes on, and any other status just closes the cursor.
                    Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
                    if (cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndex("status")) == DownloadManager.STATUS_SUCCESSFUL) {
                        if (isPdf) {
                            Bundle pdfArgs = new Bundle();
                            pdfArgs.putString("pdfUrl", resolveFile.getAbsolutePath());
                            NavHostFragment.findNavController(baseFragment).navigate(R.id.pdfViewFragment, pdfArgs);
                        } else {
                            // firmwarePath is set first so that it is already in place when
                            // requestOtaMode is called.
                            baseViewModel.firmwarePath = resolveFile.getAbsolutePath();
                            baseViewModel.requestOtaMode(apiClient, disposableManager, appUtils, CommonUtil.toTrimmedString(hashMap.get("deviceId")), CommonUtil.toTrimmedString(hashMap.get("bleOtaMode")), CommonUtil.toTrimmedString(hashMap.get("type")), CommonUtil.toTrimmedString(hashMap.get("version")));
                        }
                    }
                    cursor.close();
                }
            };
            // The receiver is registered before enqueue, so a quick completion is not missed.
            appUtils.getContext().registerReceiver(broadcastReceiver, new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));
            downloadManager.enqueue(request);
            return true;
        } catch (Exception e) {
            appUtils.showProgress(false);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns null if building the File throws.
     */
    public static File resolveFile(File parent, String child) {
        try {
            return new File(parent, sanitizeFileName(child));
        } catch (Exception e) {
            Logger.tag(logTag).error(e.getMessage());
            return null;
        }
    }

    public static File toFile(String path) {
        try {
            return new File(sanitizeFileName(path));
        } catch (Exception e) {
            Logger.tag(logTag).error(e.getMessage());
            return null;
        }
    }

    public static FileOutputStream openOutputStream(String path) {
        try {
            return new FileOutputStream(sanitizeFileName(path));
        } catch (Exception e) {
            Logger.tag(logTag).error(e.getMessage());
            return null;
        }
    }

    /**
     * Sums byte lengths, then divides by 1024 twice; for example 1,572,864 bytes gives 1.5. A
     * missing file adds 0, because File.length returns 0 for it.
     */
    public static double totalSizeMb(List<String> files) {
        double megabytes = 1024.0;
        long totalBytes = 0;
        for (String path : files) {
            totalBytes += toFile(path).length();
        }
        return (totalBytes / megabytes) / megabytes;
    }

    /**
     * Sizes the buffer from available() and reads once; returns null on IOException.
     */
    public static String readAssetText(Context context, String fileName) {
        try {
            InputStream inputStream = context.getAssets().open(fileName);
            int length = inputStream.available();
            byte[] bytes = new byte[length];
            inputStream.read(bytes);
            inputStream.close();
            return new String(bytes, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Recycles the input bitmap, so callers must use only the returned one.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        bitmap.recycle();
        return rotatedBitmap;
    }

    /**
     * On API levels above 23, EXIF is read from the content stream; on older ones it is read from
     * the URI path. Only the 90, 180 and 270 degree orientations rotate the bitmap; any other
     * value, mirrored ones included, returns it unchanged.
     */
    public static Bitmap correctImageOrientation(Context context, Bitmap bitmap, Uri uri) throws IOException {
        InputStream inputStream = context.getContentResolver().openInputStream(uri);
        ExifInterface exif;
        try {
            exif = Build.VERSION.SDK_INT > Build.VERSION_CODES.M ? new ExifInterface(inputStream) : new ExifInterface(uri.getPath());
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        int orientation = exif.getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_180:
                bitmap = rotateBitmap(bitmap, 180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                bitmap = rotateBitmap(bitmap, 90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                bitmap = rotateBitmap(bitmap, 270);
                break;
        }
        return bitmap;
    }
}

/*
 * Shrinks image files to fit a bounding box and sets the status bar colour. saveScaledBitmap makes
 * sure the destination folder exists, opens its stream, then calls decodeScaledBitmap. That method
 * reads only the image bounds, computes a target size that keeps the aspect ratio, and asks
 * calculateInSampleSize for a power-of-two subsampling factor. It then decodes, redraws onto a
 * bitmap of the exact target size and applies the EXIF rotation. The status bar methods change the
 * window only on API 23 and above.
 */
package app.doorlock2;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

  /**
   * Returns the largest power of two for which both halved dimensions, divided by it, stay at or
   * above the requested size, so the decoded image is never smaller than requested. For 4000x3000
   * with 1280x960 requested, 1500 and 2000 pass at factor 1, giving 2. At factor 2, 1500/2 = 750
   * is below 960, so 2 is returned. options must already hold outWidth and outHeight.
   */
  public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
    // Raw height and width of image
    final int height = options.outHeight;
    final int width = options.outWidth;
    int inSampleSize;

    if (height <= reqHeight && width <= reqWidth) {
      inSampleSize = 1;
    } else {
      // Keep doubling while the halved dimensions still cover the requested size
      inSampleSize = 1;
      final int halfHeight = height / 2;
      final int halfWidth = width / 2;
      while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
        inSampleSize *= 2;
      }
    }
    return inSampleSize;
  }


  /**
   * Writes the result of decodeScaledBitmap to desFilePath in format cf at the given quality and
   * returns the file for that path. The stream is flushed and closed even when decoding or
   * compression throws, and the exception still propagates.
   */
  public static File saveScaledBitmap(File srcFile, float maxWidth, float maxHeight, Bitmap.CompressFormat cf, int quality, String desFilePath) throws IOException {
    File des = FileUtil.toFile(desFilePath);

    File desDir = des.getParentFile();
    if (!desDir.exists()) {
      desDir.mkdirs();
    }

    FileOutputStream fileOutputStream = null;
    try {
      fileOutputStream = FileUtil.openOutputStream(desFilePath);

      Bitmap scaledBitmap = decodeScaledBitmap(srcFile, maxWidth, maxHeight);
      scaledBitmap.compress(cf, quality, fileOutputStream);
    } finally {
      if (fileOutputStream != null) {
        fileOutputStream.flush();
        fileOutputStream.close();
      }
    }

    return FileUtil.toFile(desFilePath);
  }


  /**
   * downsizing image as close to the output size as possible
   * create new bitmap
   */
  public static Bitmap decodeScaledBitmap(File sFile, float maxWidth, float maxHeight) {
    Bitmap bmp;

    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    // This bounds-only decode fills outWidth and outHeight without allocating pixels and returns
    // no bitmap.
    bmp = BitmapFactory.decodeFile(sFile.getAbsolutePath(), options);

    int options_outHeight = options.outHeight;
    int options_outWidth = options.outWidth;

    float imgRatio = (float) options_outWidth / (float) options_outHeight;
    float maxRatio = maxWidth / maxHeight;

    // images within the bounds keep their own size
    int actualWidth = options_outWidth;
    int actualHeight = options_outHeight;

    // Take 4000x3000 in a 1280x1280 box: imgRatio 1.33 exceeds maxRatio 1, so the width is pinned
    // to 1280 and the height becomes 1280/4000*3000 = 960. An image whose ratio equals the box
    // ratio takes both limits directly.
    if (options_outHeight > maxHeight || options_outWidth > maxWidth) {
      if (imgRatio < maxRatio) {
        actualWidth = (int) ((maxHeight / options_outHeight) * options_outWidth);
        actualHeight = (int) maxHeight;
      } else if (imgRatio > maxRatio) {
        actualHeight = (int) ((maxWidth / options_outWidth) * options_outHeight);
        actualWidth = (int) maxWidth;
      } else {
        actualHeight = (int) maxHeight;
        actualWidth = (int) maxWidth;
      }
    }

    // In the example the factor is 2, so the full decode yields 2000x1500 and outWidth and
    // outHeight now hold those sampled sizes.
    options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);
    options.inJustDecodeBounds = false;
    options.inDither = false;
    options.inTempStorage = new byte[1024 * 16];

    try {
      bmp = BitmapFactory.decodeFile(sFile.getAbsolutePath(), options);
    } catch (OutOfMemoryError exception) {
      exception.printStackTrace();
      throw exception;
    }

    Bitmap scaledBitmap = null;
    try {
      scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
    } catch (OutOfMemoryError exception) {
      exception.printStackTrace();
      bmp.recycle();
      throw exception;
    }

    // These ratios map the sampled image onto the target, 1280/2000 = 0.64 and 960/1500 = 0.64 in
    // the example. Scaling about the target centre while drawing the source centred on that point
    // makes the source cover the whole target bitmap.
    float ratioX = actualWidth / (float) options.outWidth;
    float ratioY = actualHeight / (float) options.outHeight;
    float middleX = actualWidth / 2.0f;
    float middleY = actualHeight / 2.0f;

    Matrix scaleMatrix = new Matrix();
    scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

    Canvas canvas = new Canvas(scaledBitmap);
    canvas.setMatrix(scaleMatrix);
    canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2.0f, middleY - bmp.getHeight() / 2.0f, new Paint(Paint.FILTER_BITMAP_FLAG));

    bmp.recycle();

    //check the rotation of the image and display it properly
    ExifInterface exif;
    try {
      exif = new ExifInterface(sFile.getAbsolutePath());

      // The three rotated orientations turn the image 90, 180 and 270 degrees. Any other value, or
      // an IOException, leaves it unrotated.
      int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

      Matrix matrix = new Matrix();
      if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
        matrix.postRotate(90);
      } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
        matrix.postRotate(180);
      } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
        matrix.postRotate(270);
      }
      // For 90 or 270 degrees the result has width and height swapped; filtering is enabled for
      // the rotation.
      scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
    } catch (IOException e) {
      e.printStackTrace();
    }
    return scaledBitmap;
  }

  /**
   * On API 23 and above, this clears translucent status, lets the window draw the bar background
   * in the resolved colour, and sets the system UI visibility to only the light-status-bar flag,
   * which gives dark icons. Older versions are left unchanged.
   */
  public static void setStatusBarColor(Context context, Window window, @ColorRes int color){
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

      window.setStatusBarColor(ContextCompat.getColor(context, color));
      window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
  }

  /**
   * Works like setStatusBarColor, except for the icons. When isLightIconTint is true, it clears
   * the light-status-bar bit, which gives light icons. Otherwise it sets the flags to that bit
   * alone, which gives dark icons.
   */
  public static void setStatusBarColorWithIconTint(Context context, Window window, @ColorRes int color, boolean isLightIconTint){
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

      window.setStatusBarColor(ContextCompat.getColor(context, color));
      View rootView = window.getDecorView();
      int flags = rootView.getSystemUiVisibility();
      if(isLightIconTint){
        flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
      } else {
        flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
      }
      rootView.setSystemUiVisibility(flags);
    }
  }
}

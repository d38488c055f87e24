/*
 * Holds scaling and encoding settings (612 by 816 bounds, JPEG, quality 80) and hands them to
 * ImageUtils.saveScaledBitmap, which writes into an images folder under the app cache.
 */
package app.doorlock2;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;

public class ImageCompressBuilder {
  public float maxWidth = 612.0f;
  public float maxHeight = 816.0f;
  public Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
  public int quality = 80;
  public String directory;

  public ImageCompressBuilder(Context context) {
    directory = context.getCacheDir().getPath() + File.separator + "images";
  }

  /**
   * Keeps the source file name, so files with the same name compress to the same output path.
   */
  public File compress(File imageFile) throws IOException {
    return compressInto(imageFile, imageFile.getName());
  }

  public File compressInto(File imageFile, String filename) throws IOException {
    return ImageUtils.saveScaledBitmap(
        imageFile,
        maxWidth, maxHeight,
        format,
        quality,
        directory + File.separator + filename);
  }

  public ImageCompressBuilder setQuality(int quality) {
    this.quality = quality;
    return this;
  }
}

/*
 * Shares an image with a message, or text alone, through the system chooser. saveBitmap writes the
 * bitmap into the app cache and turns it into a content Uri through FileProvider;
 * saveBitmapForShare defers that write until an RxJava subscriber asks for it. createShareIntent
 * then builds the chooser. Apps whose lowercased package name contains the substring tested in its
 * loops are kept away from the image and offered the caption as plain text instead. Releases
 * before Android N take a separate path.
 */
package app.doorlock2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import log.Logger;

/**
 * 메시지 공유 헬퍼.
 */
public class ShareHelper {

  public static Observable<Uri> saveBitmapForShare(final Context context, final Bitmap bitmap) {
    // fromCallable runs saveBitmap only on subscription, on whatever scheduler the caller picks.
    return Observable.fromCallable(() -> saveBitmap(context, bitmap));
  }

  public static Uri saveBitmap(Context context, Bitmap bitmap) {
    File imagePath = new File(context.getCacheDir(), "images");
    FileOutputStream fos = null;
    Uri bitmapUri = null;
    try {

      imagePath.mkdirs();
      // The fixed name means each call overwrites the previous image in cache/images.
      File file = new File(imagePath, "InvitationCode.png");
      fos = new FileOutputStream(file);
      // PNG is lossless, so the quality argument 90 has no effect on the output.
      bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
      fos.flush();
      // The authority has to match a FileProvider declared as the package name plus .fileprovider;
      // an IOException leaves the result null.
      bitmapUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    } catch (IOException e) {
      Logger.exception(e, "IOException while trying to write file for sharing");
    } finally {
      if (fos != null) {
        try {
          fos.close();
        } catch (Exception e) {
          Logger.error(e.getMessage());
        }
      }
    }
    return bitmapUri;
  }

  public static Intent createShareIntent(Context context, Uri uri, String socialHeader, String caption, String chooseTitle) {
    Intent chooser;

    // Without an image, only the caption is shared, as plain text.
    if (uri == null) {
      Intent tmpIntent = new Intent(Intent.ACTION_SEND);
      tmpIntent.setType("text/plain");
      tmpIntent.putExtra(Intent.EXTRA_TEXT, caption);
      return Intent.createChooser(tmpIntent, chooseTitle);
    }

    // image + text case
    Intent openInChooser;
    Intent intent = new Intent(Intent.ACTION_SEND);
    // The image intent carries socialHeader as its text, while the text-only intents built below
    // carry caption.
    intent.putExtra(Intent.EXTRA_TEXT, socialHeader);
    intent.putExtra(Intent.EXTRA_STREAM, uri);
    // Lets the receiving app read the content Uri.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    intent.setType("image/*");

    // KAKAO EXCEPT CASE
    List<Intent> otherApps = new ArrayList<>();
    PackageManager packageManager = context.getPackageManager();
    // Every activity that accepts an image share; both branches split this list by the
    // package-name substring.
    final List<ResolveInfo> mainResInfo = packageManager.queryIntentActivities(new Intent(Intent.ACTION_SEND).setType("image/*"), 0);

    // From Android N the chooser can exclude components. The image intent goes to a normal chooser
    // with the matching apps removed, and those apps are added back as text-only targets.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

      List<ComponentName> excludeList = new ArrayList<>();
      if (!mainResInfo.isEmpty()) {
        for (ResolveInfo info : mainResInfo) {
          if (info.activityInfo.packageName.toLowerCase().contains("kakao")) {
            excludeList.add(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
          }
        }
      }

      List<LabeledIntent> labeledIntents = new ArrayList<>();
      // Text-share activities of the matching packages become LabeledIntent entries with their own
      // label and icon, carrying caption instead of the image.
      List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_SEND).setType("text/plain"), 0);
      if (!list.isEmpty()) {

        for (ResolveInfo rInfo : list) {
          String packageName = rInfo.activityInfo.packageName;
          if (packageName.toLowerCase().contains("kakao")) {
            Intent targetedShareIntent = new Intent();
            targetedShareIntent.setComponent(new ComponentName(packageName, rInfo.activityInfo.name));
            targetedShareIntent.setAction(Intent.ACTION_SEND);
            targetedShareIntent.setType("text/plain");
            targetedShareIntent.putExtra(Intent.EXTRA_TEXT, caption);
            targetedShareIntent.setPackage(packageName);
            LabeledIntent labeledIntent = new LabeledIntent(targetedShareIntent, rInfo.activityInfo.packageName, rInfo.loadLabel(context.getPackageManager()), rInfo.icon);
            labeledIntents.add(labeledIntent);
          }
        }
      }

      chooser = Intent.createChooser(intent, chooseTitle);
      chooser.putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, excludeList.toArray(new ComponentName[]{}));
      chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, labeledIntents.toArray(new LabeledIntent[labeledIntents.size()]));
    } else {
      // Before N, each non-matching image target gets its own explicit copy of the image intent,
      // followed by text-only intents for the matching packages.
      if (!mainResInfo.isEmpty()) {
        for (ResolveInfo info : mainResInfo) {
          String packageName = info.activityInfo.packageName;
          if (!packageName.toLowerCase().contains("kakao")) {
            Intent targetedShareIntent = (Intent) intent.clone();
            targetedShareIntent.setComponent(
                new ComponentName(packageName, info.activityInfo.name));
            targetedShareIntent.setPackage(packageName);
            otherApps.add(targetedShareIntent);
          }
        }

        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_SEND).setType("text/plain"), 0);
        if (!list.isEmpty()) {
          for (ResolveInfo rInfo : list) {
            String packageName = rInfo.activityInfo.packageName;
            if (packageName.toLowerCase().contains("kakao")) {
              Intent targetedShareIntent = new Intent();
              targetedShareIntent.setComponent(new ComponentName(packageName, rInfo.activityInfo.name));
              targetedShareIntent.setAction(Intent.ACTION_SEND);
              targetedShareIntent.setType("text/plain");
              targetedShareIntent.putExtra(Intent.EXTRA_TEXT, caption);
              targetedShareIntent.setPackage(packageName);
              otherApps.add(targetedShareIntent);
            }
          }
        }

        if (!otherApps.isEmpty()) {
          // The first explicit intent becomes the chooser's base and the rest are offered as
          // initial intents. For example, with image targets A and B and one text intent T, A is
          // the base and B and T are the extras.
          openInChooser = Intent.createChooser(otherApps.remove(0), chooseTitle);
          openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, otherApps.toArray(new Parcelable[]{}));
        } else {
          // With no explicit target built, the bare image intent is returned rather than a
          // chooser.
          openInChooser = intent;
        }

      } else {
        openInChooser = intent;
      }

      chooser = openInChooser;
    }

    return chooser;
  }
}

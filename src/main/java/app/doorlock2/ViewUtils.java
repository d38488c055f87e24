/*
 * View helpers: unit conversion, battery bands, view snapshots, YouTube playback in a WebView and
 * member avatars. An avatar starts as a round initial on a colour that getRandomColorForKey keeps
 * per member in PreferenceStore. loadProfilePic picks the path. With no key it shows the initial,
 * and a cached local file loads through Glide. Otherwise the API supplies a download URL that
 * downloadProfilePicAsync fetches on a new thread, records in SmartDoorApplication and displays.
 */
package app.doorlock2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import app.errors.DoorLockApi;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import timber.log.Timber;

import com.SmartDoorApplication;
import com.google.android.material.textfield.TextInputLayout;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.DownloadUrlResponse;

import java.io.File;
import java.util.HashMap;

public class ViewUtils {

  public static String TAG = "ViewUtils";

  /**
   * Returns dp: the resolved height in pixels is divided by densityDpi / 160. Falls back to 56 when
   * the attribute does not resolve or an exception occurs.
   */
  public static int getActionBarHeight(Context context) {
    int actionBarHeight = 56;
    try {
      TypedValue tv = new TypedValue();
      if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
        actionBarHeight = TypedValue.complexToDimensionPixelOffset(tv.data, context.getResources().getDisplayMetrics());
        actionBarHeight = Math.round(actionBarHeight / (context.getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT));
      }
    } catch (Exception ignored) {
    }
    return actionBarHeight;
  }

  /**
   * The thresholds are exclusive lower bounds. Above 59 gives the full icon, 55 to 59 gives 75, 52
   * to 54 gives 50, 50 and 51 give 25, and 49 or less gives the low icon.
   */
  @DrawableRes
  public static int getBatteryIconRes(int rssiPercent) {
    @DrawableRes int batteryRes = R.drawable.ic_battery_100;

    if (rssiPercent > 59) {
      batteryRes = R.drawable.ic_battery_100;
    } else if (rssiPercent > 54) {
      batteryRes = R.drawable.ic_battery_75;
    } else if (rssiPercent > 51) {
      batteryRes = R.drawable.ic_battery_50;
    } else if (rssiPercent > 49) {
      batteryRes = R.drawable.ic_battery_25;
    } else {
      batteryRes = R.drawable.ic_battery_low;
    }
    return batteryRes;
  }

  /**
   * Uses the same bands as getBatteryIconRes and returns 100, 80, 60, 40 or 20; for example, 53
   * gives 60.
   */
  public static int getBatteryPercent(int rssiPercent) {
    int percent = 100;

    if (rssiPercent > 59) {
      percent = 100;
    } else if (rssiPercent > 54) {
      percent = 80;
    } else if (rssiPercent > 51) {
      percent = 60;
    } else if (rssiPercent > 49) {
      percent = 40;
    } else {
      percent = 20;
    }
    return percent;
  }

  /**
   * Draws the view at its current laid-out size. Bitmap.createBitmap throws
   * IllegalArgumentException when either size is 0, as it is before the view has been laid out.
   */
  public static Bitmap captureViewBitmap(View view) {
    Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    // Bind a canvas to it
    Canvas canvas = new Canvas(returnedBitmap);
    view.draw(canvas);
    return returnedBitmap;
  }

  public static ColorGenerator getColorGenerator() {
    return ColorGenerator.MATERIAL;
  }

  /**
   * Returns the stored colour for key, or picks a random material-palette colour and records it,
   * so a member keeps one colour across calls and launches. The whole map is stored as JSON under
   * one preference key and rewritten on every call, even when the key is found. A null or empty
   * key returns 0 without touching preferences.
   */
  public static int getRandomColorForKey(PreferenceStore preferenceStore, String key) {
    if (key == null || key.isEmpty()) {
      return 0;
    }
    ColorGenerator generator = ViewUtils.getColorGenerator();
    Gson gson = new Gson();

    String mapToStr = preferenceStore.getString("KEY_PREF_PROFILE_RANDOM_COLOR_MAP", "");
    HashMap<String, Integer> memberColorIdsMap;
    int color = 0;
    if (mapToStr != null && !mapToStr.isEmpty()) {
      memberColorIdsMap = gson.fromJson(mapToStr, new TypeToken<HashMap<String, Integer>>() {
      }.getType());
      if (memberColorIdsMap.containsKey(key)) {
        color = memberColorIdsMap.get(key);
      } else {
        color = generator.getRandomColor();
        memberColorIdsMap.put(key, color);
      }
    } else {
      memberColorIdsMap = new HashMap<>();
      color = generator.getRandomColor();
      memberColorIdsMap.put(key, color);
    }

    preferenceStore.putString("KEY_PREF_PROFILE_RANDOM_COLOR_MAP", gson.toJson(memberColorIdsMap));
    return color;
  }

  /**
   * Builds a round placeholder from the uppercased first letter of name on the member's colour,
   * then lets Glide load imgPath over it with circle cropping. name must be non-empty, or charAt
   * throws.
   */
  public static void setInitialsAvatar(String name, ActivityHost activityHost, String memberId, String imgPath, ImageView placeHolder) {
    TextDrawable initialsAvatar = TextDrawable.builder().beginConfig().width(0).endConfig()
        .buildRound(String.valueOf(name.charAt(0)).toUpperCase(), ViewUtils.getRandomColorForKey(activityHost.getPrefs(), memberId));

    loadStringImage(activityHost.getContext(), imgPath, placeHolder, initialsAvatar);
  }

  /**
   * Works the same as setInitialsAvatar; downloadProfilePic calls it with the local file path.
   */
  public static void setInitialsAvatarOnImage(String name, ActivityHost activityHost, String memberId, String localUrl, ImageView imgPlaceHolder) {
    TextDrawable initialsAvatar = TextDrawable.builder().beginConfig().width(0).endConfig()
        .buildRound(String.valueOf(name.charAt(0)).toUpperCase(), ViewUtils.getRandomColorForKey(activityHost.getPrefs(), memberId));

    loadStringImage(activityHost.getContext(), localUrl, imgPlaceHolder, initialsAvatar);
  }

  /**
   * Blocks on Glide's submit().get() until the file is downloaded, so it must not run on the main
   * thread; downloadProfilePicAsync gives it its own thread. Each failure is logged and swallowed.
   */
  public static void downloadProfilePic(ActivityHost activityHost, String url, ImageView imgPlaceholder, String name, String memberId, String profileUrl) {
    try {
      final File file = Glide.with(activityHost.getContext())
          .asFile()
          .load(url)
          .submit()
          .get();
      String localUrl = file.getAbsolutePath();

      // The view posts the display step to its UI thread after 100 ms, because this method runs on
      // a worker thread.
      imgPlaceholder.postDelayed(() -> {
        ViewUtils.setInitialsAvatarOnImage(name, activityHost, memberId, localUrl, imgPlaceholder);
      }, 100);

      try {
        if (!TextUtils.isEmpty(profileUrl) && !TextUtils.isEmpty(localUrl))
          SmartDoorApplication.putDownloadedFile(profileUrl, localUrl);
      } catch (Exception e) {
        Timber.e(e, "Profile Pic download");
      }

      // Records the file for the member. If memberId matches activityHost.getMemberId, the path is
      // also saved under KEY_PREF_PROFILE_PIC_URL.
      try {
        if (!TextUtils.isEmpty(memberId) && !TextUtils.isEmpty(localUrl)) {
          SmartDoorApplication.putMemberProfilePic(memberId, localUrl);
          if (memberId.equals(activityHost.getMemberId())) {
            activityHost.getPrefs().putString("KEY_PREF_PROFILE_PIC_URL", localUrl);
          }
        }
      } catch (Exception e) {
        Timber.tag(TAG).e(e);
      }
    } catch (Exception e) {
      Timber.e(e, "Profile Pic download");
    }
  }

  /**
   * Sets the WebView up for scripted media that starts without a user gesture and skips the cache.
   * It then loads a page whose embedded YouTube player starts once the iframe API reports ready.
   * videoUrl is HTML-encoded and forms the video part of the embed address. Failures are only
   * logged.
   */
  public static void loadYoutubeVideo(WebView webView, String videoUrl) {
    try {
      webView.setWebChromeClient(new WebChromeClient());
      webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
      webView.requestFocus(View.FOCUS_DOWN);
      WebSettings webSettings = webView.getSettings();
      webSettings.setLoadsImagesAutomatically(true);
      webSettings.setJavaScriptEnabled(true);
      webSettings.setAllowFileAccess(true);
      webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
      webSettings.setMediaPlaybackRequiresUserGesture(false);
      webSettings.setDomStorageEnabled(true);
      webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

      String video = "<html><body style='margin:0px;padding:0px;'><script type='text/javascript' src='http://www.youtube.com/iframe_api'></script>" +
              "<script type='text/javascript'>\n" +
              "var player;\n" +
              "function onYouTubeIframeAPIReady() {\n" +
              "player=new YT.Player('playerId',{events:{onReady:onPlayerReady}})}\n" +
              "function onPlayerReady(event){\n" +
              "player.playVideo();}\n" +
              "</script>\n" +
              "<iframe id='playerId' type='text/html' width='100%' height='100%' " +
              "src='https://www.youtube.com/embed/" + TextUtils.htmlEncode(videoUrl) + "?enablejsapi=1" + "&autoplay=1'" +
              " frameborder='0'>\n" +
              "</body></html>";

      String mime = "text/html";

      String encoding = "utf-8";
      webView.loadDataWithBaseURL("http://www.youtube.com", video, mime, encoding, null);
    } catch (Exception e) {
      Timber.tag(TAG).e(e);
    }
  }

  /**
   * A null or empty key shows the initial at once, and a key found in the profile URL cache loads
   * that file. Otherwise a download URL is requested on the io scheduler and the answer is handled
   * on the main thread.
   */
  public static void loadProfilePic(ActivityHost activityHost, Retrofit apiClient, String profileKey, ImageView profileImg, String name, String memberId) {
    if (profileKey == null || profileKey.equals("")) {
      showInitialsPlaceholder(activityHost.getPrefs(), profileImg, name, memberId);
      return;
    }

    String downloadedUrl = SmartDoorApplication.getProfileUrlCache().get(profileKey);
    if (downloadedUrl != null) {
      profileImg.post(
          () -> setInitialsAvatar(name, activityHost, memberId, downloadedUrl, profileImg));
    } else {
      //request again
      DoorLockApi doorLockService = apiClient.create(DoorLockApi.class);
      doorLockService.requestDownloadUrl(activityHost.getAuthHeader(true), profileKey, activityHost.getUtcTimestamp(), "")
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new SingleObserver<DownloadUrlResponse>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onSuccess(DownloadUrlResponse res) {
              // A response whose result is false changes nothing, so the view keeps what it
              // showed. A request error shows the initial.
              if (res.getResult())
                ViewUtils.downloadProfilePicAsync(activityHost, profileKey, memberId, res.getDownloadUrl(), name, profileImg);
            }

            @Override
            public void onError(Throwable e) {
              showInitialsPlaceholder(activityHost.getPrefs(), profileImg, name, memberId);
            }
          });
    }
  }

  /**
   * Multiplies dp by densityDpi / 160. At 480 dpi, 50 gives 150. At 160 dpi, the value is unchanged.
   */
  public static int dpToPx(Context context, float dp) {
    float density = context.getResources().getDisplayMetrics().densityDpi;
    return Math.round(dp * (density / DisplayMetrics.DENSITY_DEFAULT));
  }

  /**
   * profileKey is passed as downloadProfilePic's profileUrl, the key used with putDownloadedFile.
   * Each call starts a new thread.
   */
  public static void downloadProfilePicAsync(ActivityHost activityHost, String profileKey, String memberId, String url, String name, ImageView profileImg) {
    try {
      Thread downloadThread = new Thread(() -> {
        ViewUtils.downloadProfilePic(activityHost, url, profileImg, name, memberId, profileKey);
      });

      downloadThread.start();
    } catch (Exception e) {
      Timber.e(e, "Profile Pic download");
    }
  }

  /**
   * Sets the initial avatar directly on the view, without Glide; name must be non-empty.
   */
  public static void showInitialsPlaceholder(PreferenceStore preferenceStore, ImageView profileImg, String name, String memberId) {
    profileImg.setImageDrawable(TextDrawable.builder().beginConfig().width(0).endConfig()
        .buildRound(String.valueOf(name.charAt(0)).toUpperCase(), ViewUtils.getRandomColorForKey(preferenceStore, memberId)));
  }

  /**
   * Zeroes the minimum width of the TextInputLayout end icon so it can shrink to its content. A
   * null layout or a missing icon is skipped.
   */
  public static void removeEndIconMinWidth(TextInputLayout layout) {
    try {
      if (layout != null && layout.findViewById(R.id.text_input_end_icon) != null) {
        layout.findViewById(R.id.text_input_end_icon).setMinimumWidth(0);
      }
    } catch (Exception e) {
      Timber.tag(TAG).e(e);
    }
  }

  /**
   * Both loaders cache source and transformed images on disk and circle-crop into the view. They
   * differ only in source type and placeholder type.
   */
  public static void loadUriImage(Context context, Uri uri, ImageView imgView, int placeHolder) {
    Glide.with(context).load(uri)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(placeHolder)
        .apply(RequestOptions.circleCropTransform())
        .into(imgView);
  }

  public static void loadStringImage(Context context, String url, ImageView imgView, TextDrawable placeHolder) {
    Glide.with(context).load(url)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(placeHolder)
        .apply(RequestOptions.circleCropTransform())
        .into(imgView);
  }
}

/*
 * Bundles device, UI and preference helpers around the PreferenceStore, Context and WifiManager
 * passed in at construction, and most methods read or write those three fields. Progress dialogs
 * live in two fields: progressDialog is replaced on each show call, while pendingProgressDialog is
 * created once and reused; both attach to SmartDoorApplication.currentActivity. Date helpers parse
 * server strings shaped yyyy-MM-dd HH:mm or yyyy-MM-dd HH:mm:ss, reading some as UTC and some as
 * device-local time, and pass the instant to android.text.format.DateUtils for display. Network
 * helpers combine ConnectivityManager state with the Wi-Fi SSID, so a link to a door-lock access
 * point, recognised by AppConfig.doorlockSsidPrefix, does not count as internet access. Session
 * values such as member id, auth token, screen-lock flags and a persistent key-to-color map are
 * kept in prefs; clearUserData removes the session keys and clears both preference files.
 */
package app.doorlock2;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.SmartDoorApplication;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.iid.FirebaseInstanceId;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.ShareUserVO;

import app.ui.widget.ProgressDialogHelper;
import listener.CountrySelectionListener;
import model.Country;
import receiver.SmsRetrieverReceiver;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import androidx.core.app.NotificationManagerCompat;
import com.bumptech.glide.Glide;
import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import timber.log.Timber;

/**
 * Keeps no state beyond the public fields below. Because those fields are public, callers can
 * replace prefs, context or wifiManager at any time, and the helpers read them at call time rather
 * than caching copies.
 */
public class ActivityHost {

    public PreferenceStore prefs;
    public Context context;
    public WifiManager wifiManager;

    /**
     * Used as the Timber tag for most error and debug logs in this class.
     */
    public static String logTag = "Utility";

    /**
     * Stores the three references as given. Of the preference accessors, getPrefString is the one
     * that explicitly checks for a null prefs and falls back to its default.
     */
    public ActivityHost(PreferenceStore prefs, Context context, WifiManager wifiManager) {
        this.prefs = prefs;
        this.context = context;
        this.wifiManager = wifiManager;
    }

    /**
     * Reports progressDialog whenever that field is non-null and consults pendingProgressDialog
     * only while progressDialog is null. Since no method here sets progressDialog back to null,
     * the full-screen dialog stops being checked once a regular dialog has been created. Any
     * exception while querying a dialog gives false.
     */
    public boolean isProgressShowing() {
        boolean rst = false;
        try {
            if (progressDialog != null) {
                rst = progressDialog.isShowing();
            } else {
                if (pendingProgressDialog != null) {
                    rst = pendingProgressDialog.isShowing();
                } else {
                    return false;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return rst;
    }

    /**
     * progressDialog is reassigned by each of the three show methods; pendingProgressDialog is
     * created once in showFullScreenProgress and reused; progressHandler drives the delayed hide
     * in showProgressTimed; inputMethodManager keeps the last manager obtained by showKeyboard.
     */
    public ProgressDialogHelper progressDialog;
    public ProgressDialogHelper pendingProgressDialog;
    public Handler progressHandler;
    public InputMethodManager inputMethodManager;

    /**
     * Synchronized so two threads cannot interleave dismissing and replacing progressDialog.
     * Without a current activity there is no window to attach a dialog to, so the call does
     * nothing. The old dialog is always dismissed first, which makes false act as hide; the field
     * then still holds the dismissed instance rather than null.
     */
    public synchronized void showProgress(boolean showLoading) {
        Timber.tag("bbbsw").d("showProgress " + showLoading);

        try {
            if(SmartDoorApplication.currentActivity == null) return;

            Timber.tag("bbbsw").d("showProgress 1");
            if (progressDialog != null) {
                try {
                    // Failures while dismissing are swallowed so a stale dialog, such as one whose
                    // activity has finished, cannot prevent the new dialog from being shown.
                    progressDialog.dismiss();
                } catch (Exception e) {
                }
            }

            if (showLoading) {
                progressDialog = new ProgressDialogHelper(SmartDoorApplication.currentActivity);
                progressDialog.show();
            }

            Timber.tag("bbbsw").d("showProgress 2");
        } catch (Exception e) {
            Timber.tag("bbbsw").d("showProgress error");
            Timber.tag(logTag).e(e.getMessage());
        }
    }

    /**
     * Same dismiss-then-show sequence as showProgress, with the dialog built around a plain
     * message. It shares progressDialog, so it replaces a dialog shown by any of the three show
     * methods.
     */
    public synchronized void showProgressWithMessage(boolean showLoading, String str) {
        Timber.tag("bbbsw").d("showProgress " + showLoading + " / str:" + str);

        try {
            if(SmartDoorApplication.currentActivity == null) return;

            Timber.tag("bbbsw").d("showProgress 1");
            if (progressDialog != null) {
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                }
            }

            if (showLoading) {
                progressDialog = new ProgressDialogHelper(SmartDoorApplication.currentActivity, str);
                progressDialog.show();
            }

            Timber.tag("bbbsw").d("showProgress 2");
        } catch (Exception e) {
            Timber.tag("bbbsw").d("showProgress error");
            Timber.tag(logTag).e(e.getMessage());
        }
    }

    /**
     * Styled-text variant of showProgressWithMessage. str is dereferenced for the log line before
     * the try block, so it must not be null even when showLoading is false.
     */
    public synchronized void showProgressWithText(boolean showLoading, SpannableStringBuilder str) {
        Timber.tag("bbbsw").d("showProgress " + showLoading + " / str:" + str.toString());

        try {
            if(SmartDoorApplication.currentActivity == null) return;

            Timber.tag("bbbsw").d("showProgress 1");
            if (progressDialog != null) {
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                }
            }

            if (showLoading) {
                progressDialog = new ProgressDialogHelper(SmartDoorApplication.currentActivity, str);
                progressDialog.show();
            }

            Timber.tag("bbbsw").d("showProgress 2");
        } catch (Exception e) {
            Timber.tag("bbbsw").d("showProgress error");
            Timber.tag(logTag).e(e.getMessage());
        }
    }


    /**
     * The full-screen dialog is created only on the first call, bound to whichever activity was
     * current then, and later calls reuse that instance. Showing passes getContext() to
     * showFullScreen; hiding calls dismissAll.
     */
    public void showFullScreenProgress(boolean showLoading) {
        try {
            if(SmartDoorApplication.currentActivity == null) return;

            if (pendingProgressDialog == null) {
                pendingProgressDialog = new ProgressDialogHelper(SmartDoorApplication.currentActivity, true);
            }

            if (showLoading) {
                pendingProgressDialog.showFullScreen(getContext());
            } else {
                pendingProgressDialog.dismissAll();
            }
        } catch (Exception e) {
            Timber.tag(logTag).e(e.getMessage());
        }
    }

    /**
     * Shows or hides immediately, then arms a one-shot timer. Example: showProgressTimed(true,
     * 3000) shows the dialog and posts message 0 with a 3000 ms delay, after which handleMessage
     * calls showProgress(false). The no-argument Handler binds to the calling thread's Looper, so
     * this must run on a thread that has one, normally the main thread.
     */
    public void showProgressTimed(boolean showLoading, int millisecond) {

        showProgress(showLoading);

        // Messages queued on the previous handler are removed before it is replaced, so an older
        // timer cannot close the dialog shown by this call.
        if (progressHandler != null) progressHandler.removeCallbacksAndMessages(null);
        progressHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                showProgress(false);
            }
        };

        if (showLoading) {
            progressHandler.sendEmptyMessageDelayed(0, millisecond);
        } else {
            // When hiding, the newly created handler has nothing queued; the removal just
            // guarantees that no delayed hide is pending.
            progressHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * The single receiver currently registered for retrieved SMS broadcasts; each successful start
     * replaces it rather than adding another.
     */
    public SmsRetrieverReceiver smsReceiver;

    /**
     * Runs only from the success callback of the SMS Retriever task. Any previous receiver is
     * unregistered before the new one is registered, so repeated starts never leave two receivers
     * delivering to different listeners. The Void argument is unused.
     */
    private void onSmsListenerReady(CountrySelectionListener countrySelectionListener, Void aVoid) {

        IntentFilter intentFilter = new IntentFilter();
        // This action string is the broadcast the Play services SMS Retriever sends when a
        // matching message arrives.
        intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");

        unregisterSmsReceiver();
        smsReceiver = new SmsRetrieverReceiver(countrySelectionListener);
        try {
            if (context != null) context.registerReceiver(smsReceiver, intentFilter);
        } catch (Exception e) {
            Timber.tag(logTag).e(e, "register SMS Receiver failed");
        }
    }

    /**
     * The field is not cleared after unregistering, so a second call tries to unregister the same
     * receiver again; the platform rejects that with an exception, which is caught here and
     * logged.
     */
    public void unregisterSmsReceiver() {
        try {
            if (smsReceiver != null) context.unregisterReceiver(smsReceiver);
        } catch (Exception e) {
            Timber.tag(logTag).e(e);
        }
    }

    /**
     * Asks Play services to watch for one verification SMS; the broadcast receiver is registered
     * only once the task succeeds. The failure listener does nothing, so on failure the caller's
     * listener simply receives no callback.
     */
    public void startSmsRetrieval(CountrySelectionListener countrySelectionListener) {

        Task<Void> retrieverTask = SmsRetriever.getClient(context).startSmsRetriever();
        retrieverTask.addOnSuccessListener( (v) -> this.onSmsListenerReady(countrySelectionListener, v) );

        retrieverTask.addOnFailureListener(new com.google.android.gms.tasks.OnFailureListener(){
            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    /**
     * Returns the platform's Settings.Secure ANDROID_ID value for this device and app signing
     * context.
     */
    public String getAndroidId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public PreferenceStore getPrefs() {
        return prefs;
    }

    public String getPrefString(String key, String defValue) {
        if(prefs != null) {
            return prefs.getString(key, defValue);
        }
        return defValue;
    }

    /**
     * DateUtils2 first rewrites the input from yyyy-MM-dd HH:mm:ss to MMMM dd, yyyy HH:mm, and the
     * result is parsed back in the default locale and zone, so seconds are dropped. The remaining
     * seconds go to DateUtils.formatElapsedTime: for example 3725 seconds becomes 1:02:05 and 125
     * seconds becomes 02:05. A parse failure returns an empty string.
     */
    public String getRemainingTime(String dateStr) {
        String tempDateStr = DateUtils2.convertDateFormat(dateStr, "yyyy-MM-dd HH:mm:ss", "MMMM dd, yyyy HH:mm");

        Date now = new Date();

        Date targetDate;

        try {
            targetDate = new SimpleDateFormat("MMMM dd, yyyy HH:mm").parse(tempDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        // remaining seconds until the given date, formatted as elapsed time
        return DateUtils.formatElapsedTime(new StringBuilder(), (targetDate.getTime() - now.getTime()) / 1000L);
    }

    /**
     * Parses the rewritten string in the device's default zone and renders it with formatDateTime.
     * If parsing fails, utcDate stays null, the dereference throws, and the outer catch makes the
     * method return an empty string.
     */
    public String normalizeDateTimeSeconds(String dateStr) {

        try {
            String tempDateStr = DateUtils2.convertDateFormat(dateStr, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss");

            Date utcDate = null;

            try {
                utcDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(tempDateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            return formatDateTime(utcDate.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Abbreviated month, day, year and time, following the device locale and its 12/24-hour
     * setting. It passes the same flags as formatDateTime, so both produce identical text.
     */
    public String formatDateTimeAbbrev(long time) {
        return DateUtils.formatDateTime(context, time,
                DateUtils.FORMAT_ABBREV_MONTH |
                        DateUtils.FORMAT_SHOW_DATE |
                        DateUtils.FORMAT_SHOW_YEAR |
                        DateUtils.FORMAT_SHOW_TIME);

    }

    /**
     * Shared by several parsers below; the context supplies the locale and the user's 24-hour
     * preference.
     */
    public String formatDateTime(long time) {
        return DateUtils.formatDateTime(context, time,
                DateUtils.FORMAT_ABBREV_MONTH |
                        DateUtils.FORMAT_SHOW_DATE |
                        DateUtils.FORMAT_SHOW_YEAR |
                        DateUtils.FORMAT_SHOW_TIME);
    }

    /**
     * Reads minute-precision strings directly as device-local time, with no DateUtils2 rewrite.
     * Unparseable input ends in the outer catch and yields an empty string.
     */
    public String normalizeDateTimeMinutes(String dateStr) {

        try {
            Date utcDate = null;

            try {
                utcDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(dateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            return formatDateTimeAbbrev(utcDate.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Like normalizeDateTimeMinutes, but the string first goes through
     * DateUtils2.convertDateFormat with identical source and target patterns, and the output comes
     * from formatDateTime.
     */
    public String normalizeDateTimeMinuteLocal(String dateStr) {

        try {
            String tempDateStr = DateUtils2.convertDateFormat(dateStr, "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm");

            Date utcDate = null;

            try {
                utcDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(tempDateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            return formatDateTime(utcDate.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Reads the string as seconds-precision UTC, so the result is the calendar date in the
     * device's zone, and formatDateShort leaves out the time of day. Example: 23:30 UTC viewed in
     * a UTC+2 zone falls on the following day.
     */
    public String toLocalDateTime(String dtStr) {

        Date dateInFormat = null;

        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            dateInFormat = simpleDateFormat.parse(dtStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return formatDateShort(dateInFormat.getTime());
    }

    /**
     * Input is read as minute-precision UTC, and formatDateMedium shows the resulting instant in
     * the device zone. Any failure reaches the outer catch and returns an empty string.
     */
    public String toLocalDateMediumFromString(String dtStr) {

        try {
            Date dateInFormat = null;

            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                dateInFormat = simpleDateFormat.parse(dtStr);

                simpleDateFormat.setTimeZone(TimeZone.getDefault());
                String localDate = simpleDateFormat.format(dateInFormat);
                dateInFormat = simpleDateFormat.parse(localDate);

            } catch (ParseException e) {
                e.printStackTrace();
            }

            return formatDateMedium(dateInFormat.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Same parsing and output as toLocalDateTime: UTC input, with a date-only result in the device
     * zone.
     */
    public String toLocalDateOnly(String dtStr) {
        Date dateInFormat = null;

        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            dateInFormat = simpleDateFormat.parse(dtStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return formatDateShort(dateInFormat.getTime());
    }

    /**
     * Unlike the toLocal methods above, no time zone is set on the parser, so the string is read
     * as device-local time and appears with the same wall-clock value.
     */
    public String toLocalDateTimeMinutes(String dtStr) {
        try {
            Date dateInFormat = null;

            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                dateInFormat = simpleDateFormat.parse(dtStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            return formatDateTime(dateInFormat.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Date with abbreviated month and year, with no time of day.
     */
    public String formatDateShort(long time) {
        return DateUtils.formatDateTime(context,
                time,
                DateUtils.FORMAT_ABBREV_MONTH |
                        DateUtils.FORMAT_SHOW_DATE |
                        DateUtils.FORMAT_SHOW_YEAR);
    }

    /**
     * Short date plus the time of day, using DateUtils' abbreviated time formatting.
     */
    public String formatDateMedium(long time) {
        return DateUtils.formatDateTime(context,
                time,
                DateUtils.FORMAT_ABBREV_MONTH |
                        DateUtils.FORMAT_ABBREV_TIME |
                        DateUtils.FORMAT_SHOW_DATE |
                        DateUtils.FORMAT_SHOW_YEAR |
                        DateUtils.FORMAT_SHOW_TIME);
    }

    /**
     * Time of day only, following the device's 12/24-hour setting.
     */
    public String formatTime(long time) {
        return DateUtils.formatDateTime(context,
                time,
                DateUtils.FORMAT_SHOW_TIME);
    }

    /**
     * Abbreviated month and day, without the year.
     */
    public String formatDate(long time) {
        return DateUtils.formatDateTime(context,
                time,
                DateUtils.FORMAT_ABBREV_MONTH |
                        DateUtils.FORMAT_SHOW_DATE);
    }

    /**
     * Parses dateStr as UTC, then asks DateUtils.formatDateRange for the time of day as seen in
     * timeZoneId. The same instant is passed as start and end, so a single time comes back. A
     * fresh Formatter is created because this overload appends into the builder it is given. The
     * text and the original string then go to CommonUtil.adjustTimeText.
     */
    public String formatDateRange(String dateStr, String timeZoneId) {

        Date utcDate = null;

        try {
            SimpleDateFormat utcDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            utcDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            utcDate = utcDateFormat.parse(dateStr);
        } catch (ParseException e) {
            Timber.tag(logTag).e(e, "getTimeInHHMM Exception");
        }
        StringBuilder stringBuilder = new StringBuilder(50);
        Formatter formatter = new Formatter(stringBuilder, Locale.getDefault());

        return CommonUtil.adjustTimeText(DateUtils.formatDateRange(context, formatter, utcDate.getTime(), utcDate.getTime(),
                DateUtils.FORMAT_SHOW_TIME, timeZoneId), dateStr);
    }

    /**
     * Reads the full timestamp in the device zone and keeps only its time of day.
     */
    public String getTimeFromTimeString(String dateStr) {

        Date utcDate = null;

        try {
            SimpleDateFormat utcDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            utcDate = utcDateFormat.parse(dateStr);
        } catch (ParseException e) {
            Timber.tag(logTag).e(e, "getTimeFromJustTimeString Exception");
        }

        return formatTime(utcDate.getTime());
    }

    /**
     * Parses a four-digit 24-hour time such as 0930 or 1845. The missing date fields take
     * SimpleDateFormat defaults, and only the time of day is formatted, so 1845 may appear as 6:45
     * PM on a 12-hour device.
     */
    public String getTimeFromHhmm(String dateStr) {

        Date utcDate = null;

        try {
            SimpleDateFormat utcDateFormat = new SimpleDateFormat("HHmm");
            utcDate = utcDateFormat.parse(dateStr);
        } catch (ParseException e) {
            Timber.tag(logTag).e(e, "getTimeFromJustTimeString Exception");
        }

        return formatTime(utcDate.getTime());
    }

    /**
     * Shows minutes and seconds only; whole hours are discarded by the modulo. Example: 3725000 ms
     * gives 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds, so the result is recCode followed by a
     * padded 2:05 and a trailing space. recCode becomes part of the format pattern itself.
     */
    public String formatDuration(String recCode, long durationInMillis) {
        return String.format(Locale.getDefault(), recCode + "%2d:%02d ",
                TimeUnit.MILLISECONDS.toMinutes(durationInMillis) % 60,
                TimeUnit.MILLISECONDS.toSeconds(durationInMillis) % 60
        );
    }

    /**
     * Creates accountCache on first use, then returns its first entry, or an empty string when
     * there are no entries.
     */
    public String getFirstSelectedFile() {
        if (accountCache == null) accountCache = new AccountCache(getContext());

        if (accountCache != null) {
            if (accountCache.getEntries() != null) {
                if (accountCache.getEntries().size() > 0) {
                    return accountCache.getEntries().get(0);
                }
            }
        }

        return "";
    }

    /**
     * Stores the list as a Gson JSON array string, so a two-item list becomes a two-element array.
     * A null list is stored as an empty string rather than removed, and any failure is only
     * logged.
     */
    public void saveSelectedFiles(ArrayList<String> selectedList) {
        try {
            if (selectedList != null) {
                Gson gson = new Gson();

                String profileRandomColorMapStr = gson.toJson(selectedList);
                prefs.putString("KEY_PREF_SELECTED_FILES", profileRandomColorMapStr);
            } else {
                prefs.putString("KEY_PREF_SELECTED_FILES", "");
            }
        } catch (Exception e) {
            Timber.e(e, "saveLocalProfilePicToPref");
        }
    }

    /**
     * Reads the global mobile_data setting, defaulting to 1 when it is absent, and reduces it to 1
     * or 0. -1 is returned only when reading the setting throws. It uses the context argument, not
     * the field.
     */
    public final int getMobileDataFlag(Context context) {
        int mobileDataEnabled = -1;
        try {
            ContentResolver cr = context.getContentResolver();
            mobileDataEnabled = Settings.Global.getInt(cr, "mobile_data", 1);
            return (mobileDataEnabled == 1) ? 1 : 0;
        } catch (Exception e) {
            return mobileDataEnabled;
        }
    }

    /**
     * Works asynchronously: the token reaches prefs later in the completion callback, so
     * getFirebaseToken can still return an older or empty value right after this call returns.
     */
    public void fetchFirebaseToken() {
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        String mToken = task.getResult().getToken();

                        // The token value itself is kept out of the log.
                        Timber.tag(logTag).w("FirebaseToken Received : %s ", "<redacted>");

                        // A token is written only when it is non-empty and differs from the stored
                        // one, which avoids redundant preference writes.
                        if (!CommonUtil.nullToEmpty(mToken).equals("")) {
                            if (!mToken.equals(prefs.getString("SMARTDOOR_FIREBASE_TOKEN", ""))) {
                                prefs.putString("SMARTDOOR_FIREBASE_TOKEN", mToken);
                            }
                        }
                    } else {
                        Timber.tag(logTag).w(task.getException(), "getInstanceId failed");
                    }
                }
        );
    }

    public String getFirebaseToken() {
        return prefs.getString("SMARTDOOR_FIREBASE_TOKEN", "");
    }

    /**
     * Checks the configured countries in list order and takes the first dial code that is a
     * prefix, so list order decides between overlapping codes. The result holds the code and the
     * rest of the number, for example +15551234567 against a +1 entry gives [+1, 5551234567]. It
     * is empty for empty input, when no code matches, or on any error.
     */
    public List<String> splitPhoneCountryCode(String phoneStr) {

        List<String> rstList = new ArrayList<>();

        try {
            if (TextUtils.isEmpty(phoneStr)) return rstList;

            String code = "";

            for (Country item : AppConfig.getCountries(getPrefs())) {
                if (phoneStr.startsWith(item.getDialCode())) {
                    code = item.getDialCode();
                    break;
                }
            }

            if (!TextUtils.isEmpty(code)) {
                String remainDigits = phoneStr.replace(code, "");
                rstList.add(code);
                rstList.add(remainDigits);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rstList;
    }

    /**
     * Looks up the first country whose dial code prefixes the number, then tries PhoneNumberUtils
     * with that country's ISO code. A platform result that already contains a plus sign is
     * returned as is; otherwise the dial code and a space are put in front of it.
     */
    public String formatPhoneNumber(String phone) {
        try {
            if (TextUtils.isEmpty(phone)) return phone;

            String format = "";
            String code = "";
            String isoCode = "";
            int dgtCnt = 0;
            for (Country item : AppConfig.getCountries(getPrefs())) {
                if (phone.startsWith(item.getDialCode())) {
                    format = item.getFormat();
                    code = item.getDialCode();
                    dgtCnt = item.getDigitCount();
                    isoCode = item.getIsoCode();
                    break;
                }
            }

            String formatted = PhoneNumberUtils.formatNumber(phone, isoCode);

            // The manual template is used only when the platform formatter returns null or an
            // empty string.
            if (formatted == null || formatted.equalsIgnoreCase("")) {

                // Fallback template: each # takes the next digit, each - is copied, and any other
                // template character is dropped. It applies only when the digits after the code
                // number exactly dgtCnt. Example: template ###-#### with digits 5551234 gives
                // 555-1234, returned as the code, a space and that text.
                String remainDigits = phone.replace(code, "");

                if (remainDigits.length() == dgtCnt) {
                    StringBuilder rtn = new StringBuilder();
                    int idx = 0;
                    for (char ch : format.toCharArray()) {
                        if (ch == '#') {
                            rtn.append(remainDigits.charAt(idx));
                            idx++;
                        } else if (ch == '-') {
                            rtn.append(ch);
                        }
                    }

                    if (rtn.length() > 0) {
                        return code + " " + rtn.toString();
                    } else {
                        return phone;
                    }
                } else {
                    return phone;
                }
            } else {
                if (formatted.contains("+")) {
                    return formatted;
                } else {
                    return code + " " + formatted;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return phone;
    }

    /**
     * With isMask true the result is exactly formatPhoneNumber's output.
     */
    public String formatPhoneNumberWithMask(String phone, boolean isMask) {

        if (isMask) {
            return formatPhoneNumber(phone);
        }

        try {
            if (TextUtils.isEmpty(phone))
                return phone;

            // With isMask false an empty phone is returned unchanged; any other value is formatted
            // by PhoneNumberUtils for the region returned by getCountryCode().
            if(!isMask){
                return PhoneNumberUtils.formatNumber(phone, getCountryCode());
            }


            String format = "";
            String code = "";
            int dgtCnt = 0;

            for (Country item : AppConfig.getCountries(getPrefs())) {
                if (phone.startsWith(item.getDialCode())) {
                    format = item.getFormat();
                    code = item.getDialCode();
                    dgtCnt = item.getDigitCount();
                    break;
                }
            }

            String remainDigits = phone.replace(code, "");

            if (remainDigits.length() == dgtCnt) {
                StringBuilder rtn = new StringBuilder();
                int idx = 0;
                for (char ch : format.toCharArray()) {
                    if (ch == '#') {
                        rtn.append(remainDigits.charAt(idx));
                        idx++;
                    } else if (ch == '-') {
                        rtn.append(ch);
                    }
                }

                if (rtn.length() > 0) {

                    String result = rtn.toString();

                    result = CommonUtil.maskRange(result, result.lastIndexOf('-') + 1, result.length(), '*');

                    if (isMask) {
                        return code + " " + result;
                    } else {
                        return result;
                    }
                } else {
                    return phone;
                }
            } else {
                return phone;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return phone;
    }

    /**
     * Uses the offset in effect right now, so daylight saving is included. Integer division
     * truncates toward zero: UTC+5:30 (19800000 ms) gives 5 and UTC-3:30 gives -3.
     */
    public int getTimeZoneOffsetHours() {
        Date now = new Date();
        TimeZone tz = TimeZone.getDefault();
        int offset = tz.getOffset(now.getTime());

        return offset / 1000 / 60 / 60;
    }

    public String getShortAppVersion() {
        String BUILD_DATETIME = getAppVersion();

        String[] tokens = BUILD_DATETIME.split("\\.");

        if (tokens.length > 3) {
            return tokens[0].concat(".").concat(tokens[1]).concat(".").concat(tokens[2]);
        }

        return BUILD_DATETIME;
    }

    /**
     * Gives each key a random Material color once and keeps it stable across launches through a
     * JSON map stored in prefs. A null or empty key returns 0 without touching prefs. The map is
     * serialised and written back on every call, even when the key was already present.
     */
    public int getColorForKey(String key) {

        if (key == null || key.isEmpty()) {
            return 0;
        }

        ColorGenerator colorGenerator = getColorGenerator();
        Gson gson = new Gson();

        // if pref map is empty, create, save new color & key to map
        // if pref map exists, check key exists, if not get a new color, save
        Map<String, Integer> profileRandomColorMap = null;
        String profileRandomColorMapStr;

        int color = 0;

        profileRandomColorMapStr = prefs.getStringOrEmpty("KEY_PREF_PROFILE_RANDOM_COLOR_MAP", "");
        if (profileRandomColorMapStr == null || profileRandomColorMapStr.isEmpty()) {
            profileRandomColorMap = new HashMap<String, Integer>();
            color = colorGenerator.getRandomColor();
            profileRandomColorMap.put(key, color);
        } else {
            // The TypeToken lets Gson rebuild the map with Integer values instead of its default
            // numeric type.
            Type type = new TypeToken<HashMap<String, Integer>>() {
            }.getType();

            profileRandomColorMap = (HashMap<String, Integer>) gson.fromJson(profileRandomColorMapStr, type);
            if (profileRandomColorMap.containsKey(key)) {
                color = profileRandomColorMap.get(key);
            } else {
                color = colorGenerator.getRandomColor();
                profileRandomColorMap.put(key, color);
            }
        }
        profileRandomColorMapStr = gson.toJson(profileRandomColorMap);
        prefs.putString("KEY_PREF_PROFILE_RANDOM_COLOR_MAP", profileRandomColorMapStr);

        return color;
    }

    /**
     * Reflects the app-level notification switch as reported by NotificationManagerCompat.
     */
    public boolean isPushEnabled(){
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Cancels all of this app's notifications and resets the stored counter to 0. Any failure is
     * swallowed, so callers never see an exception from here.
     */
    public void resetPushCount(){
        try {
            NotificationManagerCompat.from(context).cancelAll();

            prefs.putInt("key_push_cnt", 0);
        } catch (Exception e) {
            //ignore
        }
    }

    /**
     * The placeholder is a round tile showing the upper-cased first character of shareUserName,
     * colored by getColorForKey(pName), so a member keeps one color across screens. shareUserName
     * must be non-empty because charAt(0) runs outside the try.
     */
    public void loadProfileImage(String pName,ImageView profilePicImgView, String shareUserName){

        TextDrawable placeHolderDrawable = TextDrawable.builder().beginConfig()
                .width(0).endConfig()
                .buildRound(String.valueOf(shareUserName.charAt(0)).toUpperCase(), getColorForKey(pName));

            try {

                //check in map
                Map<String, String> membProfileMap = SmartDoorApplication.getMemberProfileMap();

                // Source order: an entry in the in-memory member profile map; otherwise the
                // current member's own stored picture when pName is that member; otherwise the
                // placeholder alone. Any exception also falls back to the placeholder.
                if (CommonUtil.nullToEmpty(membProfileMap.get(pName)).equals("")) {
                    if (pName.equals(getMemberId()) && !prefs.getStringOrEmpty("KEY_PREF_PROFILE_PIC_URL", "").equals("")) {
                        ViewUtils.loadStringImage(context, prefs.getStringOrEmpty("KEY_PREF_PROFILE_PIC_URL", ""), profilePicImgView, placeHolderDrawable);
                    } else {
                        profilePicImgView.setImageDrawable(placeHolderDrawable);
                    }
                } else {
                    ViewUtils.loadStringImage(context, membProfileMap.get(pName),profilePicImgView,placeHolderDrawable);
                }
            } catch (Exception e) {
                profilePicImgView.setImageDrawable(placeHolderDrawable);
            }
    }

    /**
     * The MATERIAL palette, which getColorForKey draws every new color from.
     */
    public ColorGenerator getColorGenerator() {
        return ColorGenerator.MATERIAL;
    }

    /**
     * True only when screen lock is set to Y and the stored PIN is empty or longer than four
     * characters; with lock off it is always false. Example: lock on with 12345 gives true, with
     * 1234 gives false.
     */
    public boolean isScreenLockPinInvalid() {
        return prefs.getString("KEY_PREF_SCREEN_LOCK_ENABLED", "").equals("Y")
                && (prefs.getString("KEY_PREF_SCREEN_LOCK_PIN_CODE", "").equals("")
                || prefs.getString("KEY_PREF_SCREEN_LOCK_PIN_CODE", "").length() > 4);
    }

    /**
     * The failure flag is kept per user, because the key ends with getUserId(); a different
     * USER_ID reads and writes a different flag.
     */
    public void setScreenLockFailed() {
        prefs.putBoolean("KEY_PREF_IS_SCREEN_LOCK_FAILED_" + getUserId(), true);
    }

    public boolean isScreenLockFailed() {
        return prefs.getBoolean("KEY_PREF_IS_SCREEN_LOCK_FAILED_" + getUserId(), false);
    }

    public void clearScreenLockFailed() {
        prefs.putBoolean("KEY_PREF_IS_SCREEN_LOCK_FAILED_" + getUserId(), false);
    }

    /**
     * Turns off both the PIN lock and fingerprint unlock, while the stored PIN value is left in
     * place.
     */
    public void disableScreenLock() {
        prefs.putString("KEY_PREF_SCREEN_LOCK_ENABLED", "N");
        prefs.putBoolean("KEY_PREF_FINGERPRINT_ENABLED", false);
    }

    /**
     * Formats in the device zone with Locale.US so digits stay ASCII. Negative days give past
     * dates, and Calendar carries over months and years as needed.
     */
    public String getDateAfterDays(int days) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, days);

        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Returns an empty string for an absent or empty entry, and also when reading the map throws.
     */
    public String getProfilePicUrlFromMap(String membID) {
        try {
            Map<String, String> membProfileMap = SmartDoorApplication.getMemberProfileMap();

            if (CommonUtil.nullToEmpty(membProfileMap.get(membID)).equals("")) {
                return "";
            } else {
                return membProfileMap.get(membID);
            }
        } catch (Exception e) {
            Timber.tag(logTag).e(e);
        }
        return "";
    }

    /**
     * Coordinates are narrowed to float, which keeps them to roughly a metre or better at any
     * latitude or longitude.
     */
    public void saveHomeLocation(String address, LatLng latLng) {
        prefs.putBoolean(PreferenceStore.KEY_HOME_SET, true);
        prefs.putString(PreferenceStore.KEY_HOME_ADDRESS, address);
        prefs.putFloat(PreferenceStore.KEY_HOME_LAT, (float) latLng.latitude);
        prefs.putFloat(PreferenceStore.KEY_HOME_LNG, (float) latLng.longitude);
    }

    /**
     * Removes the session keys one by one through prefs, then clears both named SharedPreferences
     * files outright, and finally resets the auth code cached in SmartDoorApplication. commit() is
     * synchronous, so both files are empty by the time this method returns.
     */
    public void clearUserData() {
        Timber.i("Clear User data called: Clearing shared preference");
        prefs.remove("KEY_PREF_USER_LOGGED_IN");
        prefs.remove("KEY_PREF_AUTH_TOKEN");
        prefs.remove("KEY_PREF_AUTH_CODE");
        prefs.remove("KEY_PREF_MEMBER_ID");
        prefs.remove("USER_PWD");
        prefs.remove("KEY_PREF_USER_NAME");

        prefs.remove("KEY_PREF_PROFILE_PIC_URL");
        prefs.remove("KEY_PREF_PROFILE_RANDOM_COLOR_MAP");

        prefs.remove("KEY_PREF_SCREEN_LOCK_ENABLED");

        prefs.remove(AppConfig.PREF_KEY_DEVICE_CACHE);
        prefs.remove("key_uwb_device_ids");

        Timber.i("Clear User data called: shared preference cleared");

        try {
            SharedPreferences.Editor mainEditor;
            SharedPreferences.Editor secondaryEditor;

            SharedPreferences mainSharedPreference = getContext().getSharedPreferences(PreferenceStore.DOOR_LOCK_PREFS_NAME, Context.MODE_PRIVATE);
            SharedPreferences secondarySharedPreference = getContext().getSharedPreferences(PreferenceStore.DOOR_LOCK_KEY_PREFS_NAME, Context.MODE_PRIVATE);

            mainEditor = mainSharedPreference.edit();
            secondaryEditor = secondarySharedPreference.edit();
            mainEditor.clear().commit();
            secondaryEditor.clear().commit();

        } catch (Exception e) {
            Timber.tag(logTag).e(e);
        }

        SmartDoorApplication.cachedAuthCode = "";
    }

    public Context getContext() {
        return context;
    }

    /**
     * True only when the active network has a Wi-Fi, cellular or Ethernet transport and the phone
     * is not joined to a door-lock access point, which provides no internet path. API 23 and later
     * inspect NetworkCapabilities; older versions use NetworkInfo. If the check throws, the
     * network is treated as active and only the door-lock test decides.
     */
    @SuppressLint("MissingPermission")
    public boolean isNetworkAvailable(Context context) {
        boolean isNetworkActive = false;
        boolean isOutsideDoorlockWifi = true;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Network activeNetwork = getConnectivityManager(context).getActiveNetwork();
                if (activeNetwork == null) return false;

                NetworkCapabilities networkCapabilities = getConnectivityManager(context).getNetworkCapabilities(activeNetwork);

                if (networkCapabilities != null) {
                    isNetworkActive = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
                }
            } else {
                NetworkInfo nwInfo = getConnectivityManager(context).getActiveNetworkInfo();
                isNetworkActive = nwInfo != null && nwInfo.isConnected();
            }
        } catch (Exception e) {
            Timber.tag(logTag).e(e.getMessage());
            isNetworkActive = true;
        }

        if (!isNetworkActive) return false;

        // The variable receives the door-lock connection state, so a true value here makes the
        // method return false.
        isOutsideDoorlockWifi = isDoorLockWifiConnected();

        return !isOutsideDoorlockWifi;
    }

    /**
     * SHOW_IMPLICIT lets the system decline when the user did not explicitly ask for input, and
     * the view is expected to hold focus already. The manager is also kept in inputMethodManager.
     */
    public void showKeyboard(Context context, View view) {
        if (context != null) {
            try {
                InputMethodManager imm = (InputMethodManager) context
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager = imm;
                if (imm != null) {
                    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                }
            } catch (Exception e) {
                Timber.tag(logTag).e(e, "Exception in showKeyboard");
            }
        }
    }

    /**
     * Hides whatever input method is attached to the view's window, so any view attached to that
     * window works.
     */
    public void hideKeyboard(Context context, View view) {
        if (context != null) {
            try {
                InputMethodManager imm = (InputMethodManager) context
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            } catch (Exception e) {
                Timber.tag(logTag).e(e, "Exception in closeKeyboard");
            }
        }
    }

    /**
     * Returns 1 or 0 from the hidden ConnectivityManager method getMobileDataEnabled, invoked by
     * reflection, but only when a SIM is ready; without a ready SIM it returns 0. If reflection
     * fails, the setting-based getMobileDataFlag is used instead, which can also return -1.
     */
    public int isMobileDataEnabled(Context context) {

        boolean isMobileDataEnabled = false;
        try {
            TelephonyManager telephonyService = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyService != null
                    && telephonyService.getSimState() == TelephonyManager.SIM_STATE_READY) {
                ConnectivityManager cm = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                Method getMobileDataEnabledMethod = Class.forName(cm.getClass().getName())
                        .getDeclaredMethod("getMobileDataEnabled");
                getMobileDataEnabledMethod.setAccessible(true);
                isMobileDataEnabled = (Boolean) getMobileDataEnabledMethod.invoke(cm);
            }
        } catch (Exception e) {
            Timber.tag(logTag).e(e, "Exception in isMobileNetworkEnabled");
            return getMobileDataFlag(context);
        }

        return isMobileDataEnabled ? 1 : 0;
    }

    /**
     * From Android 10 apps may no longer switch Wi-Fi on themselves, so it opens the Wi-Fi
     * settings panel for result with request code 5454 and returns false; the fragment learns the
     * outcome in onActivityResult. On older versions it enables Wi-Fi directly and returns whether
     * that call succeeded.
     */
    public boolean openWifiSettings(Fragment fragment) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Intent panelIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                panelIntent = new Intent(Settings.Panel.ACTION_WIFI);
            } else {
                panelIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            }

            fragment.startActivityForResult(panelIntent, 5454);

            return false;
        } else {
            boolean wifiSwitchSuccess = wifiManager.setWifiEnabled(true);
            return wifiSwitchSuccess;
        }
    }

    /**
     * Runs the blocking download on a new plain thread with no cancellation. The catch here only
     * covers starting the thread, because errors during the download are logged inside
     * downloadProfilePic.
     */
    public void downloadProfilePicAsync(String pfUrl) {
        // download async image

        try {
            new Thread(() -> {
                downloadProfilePic(pfUrl);
            }).start();
        } catch (Exception e) {
            Timber.e(e, "Profile Pic download");
        }
    }

    /**
     * submit().get() blocks until Glide has the file in its cache, so this must stay off the main
     * thread. The cached file path, not the URL, is then stored both in the in-memory member map
     * under the current member id and in KEY_PREF_PROFILE_PIC_URL, which loadProfileImage reads.
     */
    private void downloadProfilePic(String pfUrl) {
        try {
            File imgFile = Glide.with(context).asFile()
                    .load(pfUrl)
                    .submit()
                    .get();

            String imgPath = imgFile.getAbsolutePath();

            SmartDoorApplication.putMemberProfilePic(getMemberId(), imgPath);

            prefs.putString("KEY_PREF_PROFILE_PIC_URL", imgPath);

        } catch (Exception e) {
            Timber.e(e, "Profile Pic download");
        }
    }

    /**
     * Created on first use by getFirstSelectedFile.
     */
    public AccountCache accountCache;

    /**
     * Primary locale of the resource configuration: API 24 and later read the locale list, while
     * earlier versions read the single deprecated field.
     */
    public Locale getLocale() {
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = context.getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = context.getResources().getConfiguration().locale;
        }
        return locale;
    }

    /**
     * Streams the content at srcUri into folderName.jpg under the app's files directory, resolved
     * through FileUtil. I/O errors are only printed, and both streams are closed in finally,
     * output first.
     */
    public void copyUriToFile(Uri srcUri, String folderName) {
        InputStream inputStream = null;
        OutputStream outputStream = null;

        File tempFile = FileUtil.resolveFile(context.getFilesDir(), folderName + ".temp");
        File destinationFile = FileUtil.resolveFile(context.getFilesDir(),folderName + ".jpg");
        try {
            inputStream = context.getContentResolver().openInputStream(srcUri);

            outputStream = new FileOutputStream(destinationFile);

            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, which ends the loop; each pass copies at most 1024
            // bytes.
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
            tempFile.renameTo(destinationFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (outputStream != null) outputStream.close();
                if (inputStream != null) inputStream.close();
            } catch (Exception e) {
               Timber.i(e.getMessage());
            }
        }
    }

    /**
     * Decodes in two passes: the first reads only the image bounds, and the second decodes with
     * the sample size FileUtil computes for a 1024x1024 target, which limits memory use. The
     * stream is reopened because the first pass consumed it. The bitmap then goes to
     * FileUtil.correctImageOrientation with the same URI, and IOExceptions reach the caller.
     */
    public Bitmap decodeSampledBitmap(Uri srcUri) throws IOException {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream inputStream = context.getContentResolver().openInputStream(srcUri);
        BitmapFactory.decodeStream(inputStream, null, options);
        inputStream.close();

        // Calculate inSampleSize
        options.inSampleSize = FileUtil.calculateInSampleSize(options, 1024, 1024);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        inputStream = context.getContentResolver().openInputStream(srcUri);
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
        inputStream.close();
        return FileUtil.correctImageOrientation(context, bitmap, srcUri);
    }

    /**
     * Checks only the legacy NetworkInfo type of the active network. It does not test internet
     * reachability or the door-lock SSID.
     */
    @SuppressLint("MissingPermission")
    public boolean isWifiActive(Context context) {
        Timber.tag(logTag).d("isWifiActive called");
        if (getConnectivityManager(context).getActiveNetworkInfo() == null) return false;

        if (getConnectivityManager(context).getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        } else {
            return false;
        }
    }

    public ConnectivityManager getConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Matches the model case-insensitively against four known names. A null, empty or unknown
     * model gives 0, which callers have to treat as no image.
     */
    public int getDeviceImageRes(String model) {

        try {

            if (!TextUtils.isEmpty(model)) {

                switch (model.toUpperCase()) {
                    case "DP960":
                        return R.drawable.img_device_dp_608;
                    case "H60":
                        return R.drawable.h60_img;
                    case "DR900":
                        return R.drawable.img_device_dr_900_3_x;
                    case "A30":
                        return R.drawable.a30;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Returns the first entry whose share member id equals the stored member id, or null when none
     * matches or the list is empty.
     */
    public ShareUserVO findCurrentShareUser(List<ShareUserVO> shareUserList) {
        for (ShareUserVO shareUserVO : shareUserList) {
            if (shareUserVO.getShareMemberId().equals(getMemberId())) {
                return shareUserVO;
            }
        }

        return null;
    }

    public String getAuthCode() {
        return prefs.getString("KEY_PREF_AUTH_CODE", "");
    }

    public String getUserId() {
        return prefs.getString("USER_ID", "");

    }

    public String getMemberId() {
        return prefs.getString("KEY_PREF_MEMBER_ID", "");
    }

    /**
     * Signed-in requests get the scheme, a space and the stored token; all other requests get the
     * bare scheme.
     */
    public String getAuthHeader(boolean needSignIn) {

        if (needSignIn) {
            return "CUL " + prefs.getString("KEY_PREF_AUTH_TOKEN", "");
        } else {
            return "CUL";
        }
    }

    /**
     * Fixed version string; getShortAppVersion splits it on dots.
     */
    public String getAppVersion() {
        return "2.0.33";
    }

    /**
     * Exact, case-sensitive match on two models, unlike the case-insensitive getDeviceImageRes. A
     * null model throws inside the try and gives false.
     */
    public boolean isSupportedDevice(String model) {
        try {
            if (model.equals("DR900") || model.equals("DP960")) {
                return true;
            }
        } catch (Exception e) {
            Timber.tag(logTag).e(e);
        }
        return false;
    }

    // Set while an add-lock screen waits for the phone's network to come back (ConnectToNetworkFragment).
    public boolean waitingForNetwork;

    public void setWaitingForNetwork(boolean waiting) {
        waitingForNetwork = waiting;
    }

    /**
     * True when the current SSID contains AppConfig.doorlockSsidPrefix and the supplicant is not
     * in the DISCONNECTED state. Any failure, including a null wifiManager, is logged and gives
     * false.
     */
    public boolean isDoorLockWifiConnected() {

        boolean isDoorlockDeviceConnected = false;

        try {

            if (wifiManager.getConnectionInfo().getSSID().contains(AppConfig.doorlockSsidPrefix) && (wifiManager.getConnectionInfo().getSupplicantState() != SupplicantState.DISCONNECTED)) {
                isDoorlockDeviceConnected = true;
            }

        } catch (Exception e) {
            Timber.tag(logTag).e(e.getMessage());
        }

        Timber.tag(logTag).d("isDoorLockWiFiConnected called rtn: " + isDoorlockDeviceConnected);
        return isDoorlockDeviceConnected;
    }

    /**
     * Three outcomes: no connected network gives false; a Wi-Fi SSID with the door-lock prefix
     * while the active type is not mobile gives false; anything else, including an exception while
     * reading Wi-Fi info, gives true. Unlike isDoorLockWifiConnected, it does not check the
     * supplicant state.
     */
    @SuppressLint("MissingPermission")
    public boolean isConnectedOutsideDoorlock() {

        boolean isNetworkAvailable;
        boolean isOutsideDoorlock = false;

        NetworkInfo activeNetwork = getConnectivityManager(context).getActiveNetworkInfo();
        isNetworkAvailable = activeNetwork != null && activeNetwork.isConnected();

        if (isNetworkAvailable) {
            try {
                if (wifiManager.getConnectionInfo().getSSID().contains(AppConfig.doorlockSsidPrefix) && activeNetwork.getType() != ConnectivityManager.TYPE_MOBILE) {
                    isOutsideDoorlock = false;
                } else {
                    isOutsideDoorlock = true;
                }

            } catch (Exception e) {
                isOutsideDoorlock = true;
                Timber.tag(logTag).e(e);
            }

        } else {
            isOutsideDoorlock = false;
        }

        return isOutsideDoorlock;
    }

    /**
     * True when either the GPS or the network provider is on. Each probe is guarded separately, so
     * a failing query for one provider does not hide the other.
     */
    public boolean isLocationEnabled() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;

        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (gps_enabled || network_enabled)
            return true;
        else return false;
    }

    /**
     * Produces a 14-digit stamp in yyyyMMddHHmmss order. Setting the zone on the formatter is what
     * makes it UTC, because the Date itself carries no zone.
     */
    public String getUtcTimestamp() {

        TimeZone tz = TimeZone.getTimeZone("UTC");
        Calendar c = Calendar.getInstance(tz);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        sdf.setTimeZone(tz);
        return sdf.format(c.getTime());
    }

    /**
     * Prefers the country of the registered network, then the SIM's country, then the default
     * locale's country, all upper-cased for use as an ISO region such as US. If TelephonyManager
     * is unavailable or throws, the locale's country is returned.
     */
    public String getCountryCode() {
        getLocale();
        Locale defaultLocale = Locale.getDefault();
        String defaultCountry = defaultLocale.getCountry().toUpperCase();

        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                String simISO = "";
                if (!CommonUtil.nullToEmpty(tm.getNetworkCountryIso()).equals("")) {
                    simISO = tm.getNetworkCountryIso();
                } else {
                    if (!CommonUtil.nullToEmpty(tm.getSimCountryIso()).equals("")) {
                        simISO = tm.getSimCountryIso();
                    } else {
                        return defaultCountry;
                    }
                }
                return simISO.toUpperCase();
            }
        } catch (Exception e) {
            Timber.i(logTag, e.getMessage());
        }

        return defaultCountry;
    }

    /**
     * Local wall-clock time in the yyyy-MM-dd HH:mm:ss shape the parsers above accept, with ASCII
     * digits from Locale.US.
     */
    public String getCurrentDateTime() {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        Calendar calendar = Calendar.getInstance();

        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Returns the SSID exactly as WifiManager reports it, with no quote stripping, or an empty
     * string when Wi-Fi info is missing or the supplicant is disconnected.
     */
    public String getCurrentWifiSsid() {
        Timber.tag(logTag).d("getCurrentWifiSSID called");
        if (wifiManager != null && wifiManager.getConnectionInfo() != null && (wifiManager.getConnectionInfo().getSupplicantState() != SupplicantState.DISCONNECTED)) {
            return wifiManager.getConnectionInfo().getSSID();
        } else {
            return "";
        }
    }

    /**
     * Only WIFI_STATE_ENABLED counts, so the enabling and disabling transitions both give false.
     */
    public boolean isWifiEnabled() {
        return wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED;
    }

    /**
     * Action names are prefixed with the package name to keep them unique to this app. Senders and
     * receivers must build them through the same getter, or the strings will not match.
     */
    public String getChangeDoorlockStatusAction() {
        return context.getPackageName() + ".ChangeDoorlockStatus";
    }

    public String getDoorlockStatusRegisterAction() {
        return context.getPackageName() + ".DoorlockStatusRegister";
    }

    public String getDoorlockRegRegisterAction() {
        return context.getPackageName() + ".DoorlockRegRegister";
    }

    public String getDoorlockRegisterAction() {
        return context.getPackageName() + ".DoorlockRegister";
    }

    public String getFgpRegisterAction() {
        return context.getPackageName() + ".FGPRegisterBroadcast";
    }

    public String getReadyRegOldAction() {
        return context.getPackageName() + ".ReadyRegOldModel";
    }

    /**
     * A 19-character string is read with seconds and any other length without. With isLocal, the
     * string first passes through DateUtils2.convertDateFormat with identical patterns. The test
     * is now minus the parsed time at most 86400000 ms, so future times, which give a negative
     * difference, also count. Example: 23 hours ago gives 82800000 and true; 25 hours ago gives
     * 90000000 and false. Unparseable text returns false.
     */
    public boolean isWithinOneDay(String nowStr, boolean isLocal) {

        String FORMAT_DATE = "yyyy-MM-dd HH:mm:ss";
        String FORMAT_DATE_NO_SEC = "yyyy-MM-dd HH:mm";

        String dateFormat = FORMAT_DATE;
        int slength = nowStr.length();
        if (slength == 19) {
            dateFormat = FORMAT_DATE;
        } else {
            dateFormat = FORMAT_DATE_NO_SEC;
        }

        Date now = new Date();

        Date dateInFormat = null;

        try {
            SimpleDateFormat sdf = null;
            if (isLocal) {

                String tempStr = DateUtils2.convertDateFormat(nowStr, dateFormat, dateFormat);

                sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());

                dateInFormat = sdf.parse(tempStr);

            } else {
                sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());

                dateInFormat = sdf.parse(nowStr);
            }

        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }

        long diff = now.getTime() - dateInFormat.getTime();

        // one day in milliseconds
        if (diff <= 86400000L) {
            return true;
        }

        return false;
    }

    /**
     * Strictly later than now. The string goes through DateUtils2.convertDateFormat before being
     * parsed in the default locale and zone, and unparseable text returns false.
     */
    public boolean isFutureDate(String nowStr) {

        String FORMAT_DATE = "yyyy-MM-dd HH:mm:ss";
        String FORMAT_DATE_NO_SEC = "yyyy-MM-dd HH:mm";

        String dateFormat = FORMAT_DATE;
        int slength = nowStr.length();
        if (slength == 19) {
            dateFormat = FORMAT_DATE;
        } else {
            dateFormat = FORMAT_DATE_NO_SEC;
        }

        Date now = new Date();

        Date dateInFormat = null;

        String tempStr = DateUtils2.convertDateFormat(nowStr, dateFormat, dateFormat);

        try {
            final SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
            dateInFormat = formatter.parse(tempStr);

        } catch (ParseException e) {
            e.printStackTrace();

            return false;
        }

        if (dateInFormat.getTime() > now.getTime()) {
            return true;
        }

        return false;
    }

    /**
     * Same length-based pattern choice and strict comparison as isFutureDate, but the input is
     * parsed directly, without the DateUtils2 rewrite.
     */
    public boolean isFutureDateTime(String nowStr) {

        String FORMAT_DATE = "yyyy-MM-dd HH:mm:ss";
        String FORMAT_DATE_NO_SEC = "yyyy-MM-dd HH:mm";


        String dateFormat = FORMAT_DATE;
        int slength = nowStr.length();
        if (slength == 19) {
            dateFormat = FORMAT_DATE;
        } else {
            dateFormat = FORMAT_DATE_NO_SEC;
        }

        Date now = new Date();

        Date dateInFormat = null;

        try {
            final SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
            dateInFormat = formatter.parse(nowStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }

        if (dateInFormat.getTime() > now.getTime()) {
            return true;
        }

        return false;
    }

    /**
     * Current time through formatDateTime; an exception gives an empty string instead of null.
     */
    public String getNowAsString() {

        Calendar calendar = Calendar.getInstance();

        String formatted = null;
        try {
            formatted = formatDateTime(calendar.getTimeInMillis());
        } catch (Exception e) {
            e.printStackTrace();
            formatted = "";
        }

        return formatted;
    }

    /**
     * Puts one PIN character into each field in order. scPinCode must have at least as many
     * characters as there are fields, and any extra characters are ignored.
     */
    public void fillPinFields(EditText[] mPinFields, String scPinCode) {
        for (int i = 0; i < mPinFields.length; i++) {
            mPinFields[i].setText(String.valueOf(scPinCode.charAt(i)));
        }
    }
}

package com.lansabex.hms.iotdoorlock.common.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date and time texts of the old screens, written from their callers. The server keeps times in
 * UTC as "yyyy-MM-dd HH:mm:ss" (shorter forms such as "yyyy-M-d" are read too); encode turns a
 * device-local time into that form, decode turns a server time into device-local time, and the
 * format methods give the texts shown on screen. A text that cannot be read is returned as given.
 */
public class StringUtil {
    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String[] READ_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd'T'HH:mm:ss", "yyyyMMddHHmmss", "yyyy-MM-dd", "yyyyMMdd", "HH:mm:ss", "HH:mm", "HHmm"};

    private static Date parse(String text, TimeZone zone) {
        String value = StringUtils2.normalize(text);
        for (String pattern : READ_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(zone);
            format.setLenient(false);
            try {
                Date date = format.parse(value);
                if (date != null && format.format(date).length() >= value.length() - 2) { return date; }
            } catch (ParseException ignored) { }
        }
        return null;
    }

    private static String format(Date date, String pattern, TimeZone zone) {
        return format(date, pattern, zone, Locale.getDefault());
    }

    private static String format(Date date, String pattern, TimeZone zone, Locale locale) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
        format.setTimeZone(zone);
        return format.format(date);
    }

    /** Device-local time text → server (UTC) text. */
    public static String encode(Context context, String localText) {
        Date date = parse(localText, TimeZone.getDefault());
        return date == null ? StringUtils2.asString(localText) : format(date, SERVER_PATTERN, TimeZone.getTimeZone("UTC"), Locale.US);
    }

    public static String encrypt(Context context, String localText) { return encode(context, localText); }

    /** Server (UTC) time text → device-local text in the server's pattern. */
    public static String decode(Context context, String serverText) {
        Date date = parse(serverText, TimeZone.getTimeZone("UTC"));
        return date == null ? StringUtils2.asString(serverText) : format(date, SERVER_PATTERN, TimeZone.getDefault());
    }

    /** A local text read with inPattern and written with outPattern. */
    public static String decodeRange(Context context, String text, String inPattern, String outPattern) {
        try {
            SimpleDateFormat in = new SimpleDateFormat(inPattern, Locale.US);
            Date date = in.parse(StringUtils2.normalize(text));
            return date == null ? StringUtils2.asString(text) : new SimpleDateFormat(outPattern, Locale.getDefault()).format(date);
        } catch (Exception e) { return StringUtils2.asString(text); }
    }

    public static String formatDate(Context context, String text, String inPattern, String outPattern) {
        return decodeRange(context, text, inPattern, outPattern);
    }

    /** Server time text → the device's date format (with the time when the text holds one). */
    public static String formatDate(Context context, String serverText) {
        Date date = parse(serverText, TimeZone.getTimeZone("UTC"));
        if (date == null) { return StringUtils2.asString(serverText); }
        java.text.DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(context);
        return StringUtils2.normalize(serverText).length() > 10
                ? dateFormat.format(date) + " " + android.text.format.DateFormat.getTimeFormat(context).format(date)
                : dateFormat.format(date);
    }

    public static String formatKeyValue(Context context, String serverText) { return formatDate(context, serverText); }

    /** Server time text → the device's time format. */
    public static String formatTime(Context context, String serverText) {
        Date date = parse(serverText, TimeZone.getTimeZone("UTC"));
        return date == null ? StringUtils2.asString(serverText) : android.text.format.DateFormat.getTimeFormat(context).format(date);
    }

    /** A time of day ("HHmm", "HH:mm" or "HH:mm:ss") as "HH:mm". */
    public static String formatTime(String timeText) {
        Date date = parse(timeText, TimeZone.getDefault());
        return date == null ? StringUtils2.asString(timeText) : format(date, "HH:mm", TimeZone.getDefault());
    }

    /** A moment (milliseconds) written with the pattern; an empty pattern gives "yyyy-MM-dd HH:mm". */
    public static String formatTime(long millis, String pattern) {
        return format(new Date(millis), StringUtils2.asString(pattern).length() == 0 ? "yyyy-MM-dd HH:mm" : pattern, TimeZone.getDefault());
    }

    /** A local date-time text rewritten with the pattern. */
    public static String convertDateTime(String text, String pattern) {
        Date date = parse(text, TimeZone.getDefault());
        return date == null ? StringUtils2.asString(text) : format(date, pattern, TimeZone.getDefault());
    }

    /** The text with surrounding white space removed; null gives "". */
    public static String normalize(String text) { return StringUtils2.normalize(text); }
}

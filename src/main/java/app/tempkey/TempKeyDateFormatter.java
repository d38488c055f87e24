/*
 * Converts yyyy-MM-dd HH:mm:ss strings between the device's time zone and UTC and turns them into
 * display dates. The conversions share the SimpleDateFormat instances built in the constructor.
 * Each conversion catches parse failures and falls back to a value derived from its input rather
 * than throwing. WeekdayHelper maps the comma-separated Sun to Sat codes used in requests to
 * locale short weekday names.
 */
package app.tempkey;

import android.content.Context;
import android.text.format.DateUtils;

import app.doorlock2.AppUtils;
import app.doorlock2.CommonUtil;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TempKeyDateFormatter {
    public AppUtils settingsRepo;
    public Context context;
    /**
     * Reads and writes wall-clock time in the device's default time zone.
     */
    public SimpleDateFormat dateTimeFormat;
    /**
     * Uses the same pattern as dateTimeFormat but in UTC. Pairing the two shifts a time by the
     * zone offset.
     */
    public SimpleDateFormat utcDateTimeFormat;
    public SimpleDateFormat utcDateFormat;
    public SimpleDateFormat utcTimeFormat;

    public TempKeyDateFormatter(Context context, AppUtils settingsRepo) {
        this.context = context;
        this.settingsRepo = settingsRepo;
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        utcDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        utcDateTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        utcDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        utcDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        utcTimeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        utcTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        new SimpleDateFormat("HH:mm", Locale.getDefault());
    }

    /**
     * Shows only the date, with year and abbreviated month, and drops the time. Input that does
     * not parse is returned unchanged.
     */
    public String formatDateTime(String str) {
        try {
            Date date = dateTimeFormat.parse(str);
            return DateUtils.formatDateTime(context, date.getTime(),
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_ABBREV_MONTH);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return str;
    }

    /**
     * Display formatting is delegated to AppUtils.formatDate through formatDate. Input that does
     * not parse goes to CommonUtil.toTrimmedString instead.
     */
    public String formatDisplayDateTime(String str) {
        try {
            Date date = dateTimeFormat.parse(str);
            return formatDate(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return CommonUtil.toTrimmedString(str);
    }

    /**
     * Reads the string as device-local time and writes it in UTC. On a device at UTC+9, "10:00:00"
     * becomes "01:00:00", and the date moves back a day when the hour drops below zero.
     * Unparseable input is returned unchanged.
     */
    public String toUtcDateTime(String dateString) {

        try {
            Date date = dateTimeFormat.parse(dateString);
            return utcDateTimeFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dateString;
    }

    /**
     * The inverse of toUtcDateTime. On a device at UTC+9, a UTC "01:00:00" becomes "10:00:00".
     */
    public String fromUtcDateTime(String dateString) {

        try {
            Date date = utcDateTimeFormat.parse(dateString);
            return dateTimeFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dateString;
    }

    /**
     * Translates weekday codes into localized short names.
     */
    public static class WeekdayHelper {

        public String weekdayCodes = "Sun,Mon,Tue,Wed,Thu,Fri,Sat";
        /**
         * The short weekday array from DateFormatSymbols is indexed by Calendar constants. Index 0
         * is empty and Sunday sits at 1, which is why lookups add one.
         */
        public ArrayList<String> shortWeekdayNames = new ArrayList<>(Arrays.asList(DateFormatSymbols.getInstance().getShortWeekdays()));
        public ArrayList<String> weekdayList = new ArrayList<>(Arrays.asList(weekdayCodes.split(",")));

        public int indexOfWeekday(String weekday) {
            return weekdayList.indexOf(weekday);
        }

        /**
         * Joins the localized names with ", " and strips the final separator. "Mon,Sun" becomes
         * "Mon, Sun" in an English locale. An unknown code gives index -1, which maps to the empty
         * entry 0. An empty input yields an empty string.
         */
        public String formatWeekdayNames(String weekDays) {
            StringBuilder weekdayNames = new StringBuilder();
            ArrayList<String> weeks = splitWeekdays(weekDays);
            for (String weekday : weeks) {
                weekdayNames.append(shortWeekdayNames.get(indexOfWeekday(weekday) + 1));
                weekdayNames.append(", ");
            }
            return weekdayNames.substring(weekdayNames.length() - 2).equals(", ") ?
                    weekdayNames.substring(0, weekdayNames.length() - 2)
                    : weekdayNames.toString();
        }

        public ArrayList<String> splitWeekdays(String weekDays) {
            return new ArrayList<>(Arrays.asList(weekDays.split(",")));
        }
    }

    public String formatWeekdays(String weekDays) {
        WeekdayHelper helper = new WeekdayHelper();
        return helper.formatWeekdayNames(weekDays);
    }

    public String formatDate(Date date) {

        String lastUpdate = "";
        try {
            lastUpdate = settingsRepo.formatDate(date.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lastUpdate;
    }

    /**
     * Counts comma-separated entries only, so seven codes pass even when some repeat.
     */
    public Boolean isAllWeekdays(String weekDays){
        ArrayList<String> weeks = new WeekdayHelper().splitWeekdays(weekDays);
        return weeks.size() == 7;
    }

}

/*
 * Turns door-lock in/out history items, whose timestamps are UTC strings, into a display list
 * grouped by day in a selectable time zone. groupByDay sorts the items newest first and rewrites
 * their times into the selected zone. It then buckets them by their yyyy-MM-dd prefix and emits
 * the last 30 days, each as a DATE row followed by its items or by a NO_HISTORY row. Single DST
 * rows mark where daylight saving changes. setTimeZoneId changes the zone for later conversions
 * and day labels together; items already converted keep the zone they were converted in.
 */
package app.history;

import timber.log.Timber;
import android.util.Pair;

import com.lansabex.hms.iotdoorlock.network.models.doorlock.InOutHistoryResultVO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import app.doorlock2.DateUtils2;

public class InOutHistoryDates {

  // Date format for days in the list
  public SimpleDateFormat localDateFormat;

  // Date format for the recent days
  public SimpleDateFormat plainDateFormat;

  // Date-time format of the UTC strings in the history items
  public SimpleDateFormat utcDateTimeFormat;

  // Date-time format in the selected time zone
  public SimpleDateFormat localDateTimeFormat;

  // Selected time zone, the device time zone by default
  public TimeZone timeZone;

  public InOutHistoryDates() {
    // The pattern length of localDateFormat, 10, is what cuts "yyyy-MM-dd HH:mm:ss" strings to
    // their day part throughout this class.
    localDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    plainDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    utcDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    localDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    timeZone = TimeZone.getDefault();
    utcDateTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    localDateTimeFormat.setTimeZone(TimeZone.getDefault());
  }

  // Get a list of recent 30 days in descending order.
  public final ArrayList<String> getRecentDates() {
    // Days run from the current instant backwards, today first, and are formatted in
    // plainDateFormat's zone, the same zone setTimeZoneId gives localDateTimeFormat, so they match
    // groupByDay's day keys.
    ArrayList<String> recentDates = new ArrayList<>(30);
    Calendar calendar = Calendar.getInstance();
    for (int i = 0; i < 30; ++i) {
      Date date = calendar.getTime();
      recentDates.add(plainDateFormat.format(date));
      calendar.add(Calendar.DATE, -1); // Go back 1 day
    }
    return recentDates;
  }

  // Get DATE items in the history list with collection indexes.
  public ArrayList<Pair<Integer, String>> getDateMarkers(ArrayList<InOutHistoryResultVO> historyList) {
    if (historyList == null) {
      return null;
    }
    ArrayList<Pair<Integer, String>> dateMarkers = new ArrayList<>();
    for (int i = 0; i < historyList.size(); ++i) {
      // DATE rows are the day headers that groupByDay inserts, and their rgstDt holds just the
      // day; each pair couples a header's index in the list with that day.
      if (historyList.get(i).getMsgCd().equals("DATE")) {
        dateMarkers.add(
            new Pair<>(
                i,
                historyList.get(i).getRgstDt().substring(0, localDateFormat.toPattern().length())));
      }
    }
    return dateMarkers;
  }

  // Get current date with a given format.
  public String getToday() {
    Calendar calendar = Calendar.getInstance();
    return localDateFormat.format(calendar.getTime());
  }

  // Convert a date-time string in the selected time zone to a date string.
  public String convertToDate(String rgstDt) {
    // Parsing and formatting use the same zone, so no shift happens: the result is the day part of
    // a valid date-time string, and an unparseable string is returned unchanged.
    SimpleDateFormat formatLocal = new SimpleDateFormat("yyyy-MM-dd");
    formatLocal.setTimeZone(timeZone);
    Date result;
    try {
      SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      inputDateFormat.setTimeZone(timeZone);
      result = inputDateFormat.parse(rgstDt);
    } catch (ParseException e) {
      return rgstDt;
    }
    // formatLocal uses the selected zone, as parsing did.
    return formatLocal.format(result);
  }

  // Get yesterday's date with a given format.
  public String getYesterday() {
    Calendar calendar = Calendar.getInstance();
    calendar.add(Calendar.DATE, -1);
    return localDateFormat.format(calendar.getTime());
  }

  public void setTimeZoneId(String timeZoneId) {
    try {
      // TimeZone.getTimeZone falls back to GMT for an unknown id instead of throwing.
      // localDateFormat and utcDateTimeFormat are left as they are, so getToday and getYesterday
      // keep the device zone.
      timeZone = TimeZone.getTimeZone(timeZoneId);
      plainDateFormat.setTimeZone(TimeZone.getTimeZone(timeZoneId));
      localDateTimeFormat.setTimeZone(TimeZone.getTimeZone(timeZoneId));
    } catch (Exception e) {
      Timber.e(e);
    }
  }

  // Convert the items to the selected time zone and group them by day for the recent 30 days,
  // adding DST markers where daylight saving time changes.
  public ArrayList<InOutHistoryResultVO> groupByDay(ArrayList<InOutHistoryResultVO> original) {
    if (original == null) {
      return null;
    }

    boolean dstInDevice = DateUtils2.usesDaylightTime();
    // The sort runs on the raw UTC strings, whose fixed-width layout makes string order equal time
    // order. The caller's list is sorted and its items are rewritten in place.
    Collections.sort(original, (o1, o2) -> compareByRegistrationDesc(o1, o2));
    boolean daylightTimeStarted = false;
    if (dstInDevice && original.size() > 0) {
      // Check whether the first item in the list is dst or not.
      try {
        daylightTimeStarted =
            timeZone.inDaylightTime(utcDateTimeFormat.parse(original.get(0).getRgstDt()));
      } catch (ParseException ignored) {
      }
    }

    boolean daylightTimeEnded = false;
    HashMap<String, ArrayList<InOutHistoryResultVO>> hashMap = new HashMap<>();
    for (InOutHistoryResultVO result : original) {
      try {
        Date rgstDt = utcDateTimeFormat.parse(result.getRgstDt());
        result.setRgstDt(localDateTimeFormat.format(rgstDt));
        if (result.getEventStartDt() != null) {
          Date eventStartDt = utcDateTimeFormat.parse(result.getEventStartDt());
          result.setEventStartDt(localDateTimeFormat.format(eventStartDt));
        }
        if (result.getEventEndDt() != null) {
          Date eventEndDt = utcDateTimeFormat.parse(result.getEventEndDt());
          result.setEventEndDt(localDateTimeFormat.format(eventEndDt));
        }

        // The key is the first 10 characters of the converted time, so items fall on days of the
        // selected zone, not of UTC.
        String key = result.getRgstDt().substring(0, localDateFormat.toPattern().length());
        if (!hashMap.containsKey(key)) {
          hashMap.put(key, new ArrayList<>());
        }
        ArrayList<InOutHistoryResultVO> list = hashMap.get(key);
        if (dstInDevice) {
          // Walking from newest to oldest, the first daylight-time item that follows non-daylight
          // items is where daylight time ended, so a DST_END copy of it goes into its day. The
          // flag is never reset, so at most one such row is added.
          if (!daylightTimeStarted && timeZone.inDaylightTime(rgstDt)) {
            daylightTimeStarted = true;
            list.add(
                new InOutHistoryResultVO(
                    result.getEventId(),
                    result.getEvenMemberId(),
                    result.getEventMemberNm(),
                    result.getDeviceId(),
                    result.getDeviceNm(),
                    "DST_END",
                    result.getSubMsgText(),
                    result.getEventMemberPictureUrl(),
                    result.getStartYmd(),
                    result.getMsgText(),
                    result.getPinId(),
                    result.getPinTypeCd(),
                    result.getPinNm(),
                    result.getTargetMemberId(),
                    result.getEventStartDt(),
                    result.getEventEndDt(),
                    result.getRgstDt(),
                    result.getLinkYn()));
          } else if (daylightTimeStarted && !daylightTimeEnded && !timeZone.inDaylightTime(rgstDt)) {
            // Going further back, the first non-daylight item after daylight items is where
            // daylight time began, so one DST_START copy is added; daylightTimeEnded stops any
            // repeat.
            list.add(
                new InOutHistoryResultVO(
                    result.getEventId(),
                    result.getEvenMemberId(),
                    result.getEventMemberNm(),
                    result.getDeviceId(),
                    result.getDeviceNm(),
                    "DST_START",
                    result.getSubMsgText(),
                    result.getEventMemberPictureUrl(),
                    result.getStartYmd(),
                    result.getMsgText(),
                    result.getPinId(),
                    result.getPinTypeCd(),
                    result.getPinNm(),
                    result.getTargetMemberId(),
                    result.getEventStartDt(),
                    result.getEventEndDt(),
                    result.getRgstDt(),
                    result.getLinkYn()));
            daylightTimeEnded = true;
          }
        }
        // Any marker copy is added first, so it sits above its item within the day.
        list.add(result);
        hashMap.put(key, list);
      } catch (ParseException e) {
        // The item is skipped, although its rgstDt may already have been rewritten if a later
        // field failed to parse.
        e.printStackTrace();
      }
    }

    // Only the 30 recent days are emitted, so buckets for older days are dropped. Each synthetic
    // row carries its day in the rgstDt field.
    ArrayList<String> dayList = getRecentDates();
    ArrayList<InOutHistoryResultVO> results = new ArrayList<>(dayList.size() + hashMap.size());
    for (String key : dayList) {
      // Add for date
      results.add(
          new InOutHistoryResultVO("", "", "", "", "", "DATE", "", "", "", "", "", "", "", "", "", "",
              key, ""));

      // Add for history item
      if (hashMap.containsKey(key)) {
        results.addAll(hashMap.get(key));
      } else {
        // "No items today"
        results.add(
            new InOutHistoryResultVO("", "", "", "", "", "NO_HISTORY", "", "", "", "", "", "", "", "",
                "", "", key, ""));
      }
    }
    return results;
  }

  // Get the day of the last item after sorting the list in descending order.
  public String getLatestDay(ArrayList<InOutHistoryResultVO> hist) {
    if (hist == null || hist.isEmpty()) {
      return null;
    }
    // After the descending sort the last element has the smallest registration string, the oldest
    // item. Its time is converted to the selected zone and cut to the day, or the raw string is
    // cut if parsing fails.
    Collections.sort(hist, (o1, o2) -> compareByRegistrationDescending(o1, o2));
    String latestDate = hist.get(hist.size() - 1).getRgstDt();
    try {
      Date rgstDt = utcDateTimeFormat.parse(hist.get(hist.size() - 1).getRgstDt());
      latestDate = localDateTimeFormat.format(rgstDt);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return latestDate.substring(0, localDateFormat.toPattern().length());
  }

  public static int compareByRegistrationDesc(
      InOutHistoryResultVO o1, InOutHistoryResultVO o2) {
    return o2.getRgstDt().compareTo(o1.getRgstDt());
  }

  public static int compareByRegistrationDescending(
      InOutHistoryResultVO o1, InOutHistoryResultVO o2) {
    return o2.getRgstDt().compareTo(o1.getRgstDt());
  }
}

/*
 * Converts date strings between patterns and from UTC to the device's time zone, and reports
 * whether the default zone observes daylight saving. Each parse builds its own SimpleDateFormat in
 * the default locale. Failures are logged, and the caller gets back the input text or a null date
 * instead of an exception.
 */
package app.doorlock2;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import log.Logger;

public class DateUtils2 {

  public static String TAG = "DateUtil";

  public static String convertDateFormat(String inputText, String inputFormat, String outputFormat) {
    // Starts as the input text, so a parse failure returns that text unchanged.
    String convertedDate = inputText;

    try {

      Date inputDate = new SimpleDateFormat(inputFormat).parse(inputText);
      convertedDate = new SimpleDateFormat(outputFormat).format(inputDate);

    } catch (ParseException e) {
      Log.w(TAG, e.getMessage());
    }

    return convertedDate;
  }

  public static Date parseExpiryDate(String expiryString) {

    // The UTC timestamp is rendered in local time with a spelled-out month and then parsed back in
    // the same zone and locale, so the Date is the same instant before one day is added. If the
    // conversion fails, the unchanged text cannot match the month pattern and null is returned.
    String convert = convertTimeZone("yyyy-MM-dd HH:mm:ss", "MMMM dd, yyyy HH:mm:ss", expiryString);

    SimpleDateFormat fmt = new SimpleDateFormat("MMMM dd, yyyy HH:mm:ss");
    Date date = new Date();
    try {
      date = fmt.parse(convert);
      Calendar cal = Calendar.getInstance();
      cal.setTime(date);
      cal.add(Calendar.DAY_OF_MONTH, +1);
      return cal.getTime();

    } catch (ParseException e) {
      e.printStackTrace();
    }
    return null;
  }



  /**
   * Convert UTC to local time
   *
   * @param inputTimeZone UTC 시간
   */
  public static String convertTimeZone(String inputFormat, String outputFormat, String inputTimeZone) {

    SimpleDateFormat inputdateFormat = new SimpleDateFormat(inputFormat);
    inputdateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

    SimpleDateFormat outputDateFormat = new SimpleDateFormat(outputFormat);
    outputDateFormat.setTimeZone(TimeZone.getDefault());

    String convertTimeZone = inputTimeZone;

    try {
      Date date = inputdateFormat.parse(inputTimeZone);
      convertTimeZone = outputDateFormat.format(date);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return convertTimeZone;
  }

  public static boolean usesDaylightTime() {
    boolean onDaylightTime = false;

    try {
      // This reports whether the zone has daylight rules at all, not whether they apply now; any
      // exception yields false.
      onDaylightTime = TimeZone.getDefault().useDaylightTime();
    } catch (Exception e) {
      Logger.tag(TAG).error(e.getMessage());
    }
    return onDaylightTime;
  }

}

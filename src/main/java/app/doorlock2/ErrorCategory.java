/*
 * Maps a three-digit error category code to a localized title from the app's string resources,
 * while the category code reported for every instance is the constant C002.
 */
package app.doorlock2;

import android.content.Context;

import com.lansabex.hms.iotdoorlock.R;

public class ErrorCategory {

  public final Context context;
  public String code;

  public ErrorCategory(Context context, String code) {
    this.context = context;
    this.code = code;
  }

  public String getCategoryCode() {
    return "C002";
  }

  public String getCategoryTitle() {
    String title = "";
    // The code goes through CommonUtil.toTrimmedString before matching, and any value other than
    // 001 to 006 leaves the title empty.
    switch (CommonUtil.toTrimmedString(code)) {
      case "001":
        title = context.getString(R.string.category_app_service);
        break;
      case "002":
        title = context.getString(R.string.category_doorlock_registration);
        break;
      case "003":
        title = context.getString(R.string.category_network_connection);
        break;
      case "004":
        title = context.getString(R.string.category_doorlock_installation);
        break;
      case "005":
        title = context.getString(R.string.category_app_account);
        break;
      case "006":
        title = context.getString(R.string.category_doorlock_function);
        break;
      default:
        break;
    }
    return title;
  }

  public String getCode() {
    return this.code;
  }
}

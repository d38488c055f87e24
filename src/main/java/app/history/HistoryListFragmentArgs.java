/*
 * Reads and holds the navigation arguments of the history list screen, where deviceId is the only
 * argument and is required.
 */
package app.history;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class HistoryListFragmentArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static HistoryListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HistoryListFragmentArgs __result = new HistoryListFragmentArgs();
    // Sets the class loader so the bundle can unparcel its contents.
    bundle.setClassLoader(HistoryListFragmentArgs.class.getClassLoader());
    // A missing or null deviceId throws IllegalArgumentException, so a built instance always holds
    // a non-null id.
    if (bundle.containsKey("deviceId")) {
      String deviceId;
      deviceId = bundle.getString("deviceId");
      if (deviceId == null) {
        throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("deviceId", deviceId);
    } else {
      throw new IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getDeviceId() {
    return (String) arguments.get("deviceId");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    HistoryListFragmentArgs that = (HistoryListFragmentArgs) object;
    // Two instances are equal when both have or both lack deviceId and the values match, with null
    // equal to null.
    if (arguments.containsKey("deviceId") != that.arguments.containsKey("deviceId")) {
      return false;
    }
    if (getDeviceId() != null ? !getDeviceId().equals(that.getDeviceId()) : that.getDeviceId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 31 plus the id's hash, or 31 for a null id, which stays consistent with equals.
    result = 31 * result + (getDeviceId() != null ? getDeviceId().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "HistoryListFragmentArgs{"
        + "deviceId=" + getDeviceId()
        + "}";
  }
}

/*
 * Builds the navigation action from the device list to the history list. It carries one required
 * deviceId string, which getArguments copies into a Bundle under the same key. Equality and hash
 * are based on the device id and the action id.
 */
package com.lansabex.hms.iotdoorlock.ui.device;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.lansabex.hms.iotdoorlock.R;

import java.util.HashMap;

public class DeviceFragmentDirections {
  @NonNull
  public static ActionNavDeviceToHistoryListFragment actionNavDeviceToHistoryListFragment(
      @NonNull String deviceId) {
    return new ActionNavDeviceToHistoryListFragment(deviceId);
  }

  public static class ActionNavDeviceToHistoryListFragment implements NavDirections {
    /**
     * Raw map from argument name to value; the constructor fills it, and getArguments, getDeviceId
     * and equals read it.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionNavDeviceToHistoryListFragment(@NonNull String deviceId) {
      // Null is rejected here, so the map starts with a non-null deviceId.
      if (deviceId == null) {
        throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was "
            + "passed a null value.");
      }
      this.arguments.put("deviceId", deviceId);
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor sets this key, so the id is put into the Bundle unless the map was changed
      // afterwards.
      if (arguments.containsKey("deviceId")) {
        String deviceId = (String) arguments.get("deviceId");
        __result.putString("deviceId", deviceId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_nav_device_to_historyListFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDeviceId() {
      return (String) arguments.get("deviceId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || ActionNavDeviceToHistoryListFragment.class != object.getClass()) {
          return false;
      }
      ActionNavDeviceToHistoryListFragment that = (ActionNavDeviceToHistoryListFragment) object;
      // If only one action has the key, they are unequal before any values are compared.
      if (arguments.containsKey("deviceId") != that.arguments.containsKey("deviceId")) {
        return false;
      }
      if (getDeviceId() != null ? !getDeviceId().equals(that.getDeviceId()) : that.getDeviceId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Starts at 1 and multiplies by 31 for each field: for id hash h and action a, the result is
      // 31*(31+h)+a, built from the same fields that equals compares.
      result = 31 * result + (getDeviceId() != null ? getDeviceId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavDeviceToHistoryListFragment(actionId=" + getActionId() + "){"
          + "deviceId=" + getDeviceId()
          + "}";
    }
  }
}

/*
 * Builds the navigation action from the temporary key list to key creation, carrying the device
 * id. The static factory creates ActionToTempKeyCreateInfo, which rejects a null id and keeps it
 * in a map. getArguments and getActionId give NavController.navigate the bundle and the
 * destination action. Equality and hashing combine the device id with the action id, so two
 * actions for the same device compare equal.
 */
package com.lansabex.hms.iotdoorlock.ui.tempkey.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.lansabex.hms.iotdoorlock.R;

import java.util.HashMap;

public class TempKeyListFragmentDirections {
  @NonNull
  public static ActionToTempKeyCreateInfo actionToTempKeyCreateInfo(@NonNull String deviceId) {
    return new ActionToTempKeyCreateInfo(deviceId);
  }

  public static class ActionToTempKeyCreateInfo implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionToTempKeyCreateInfo(@NonNull String deviceId) {
      // Rejecting null here means every instance built through this constructor holds a non-null
      // deviceId.
      if (deviceId == null) {
        throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceId", deviceId);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      // Copies the id under the same "deviceId" key that the destination reads.
      if (arguments.containsKey("deviceId")) {
        String deviceId = (String) arguments.get("deviceId");
        __outResult.putString("deviceId", deviceId);
      }
      return __outResult;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_tempKeyListFragment_to_tempKeyCreateInfoFragment;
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
      // Compares exact classes, so a subclass instance is never equal to this one.
      if (object == null || ActionToTempKeyCreateInfo.class != object.getClass()) {
          return false;
      }
      @SuppressWarnings("unchecked")
      ActionToTempKeyCreateInfo that = (ActionToTempKeyCreateInfo) object;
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
      // With device id hash h and action id a, the result is 31 * (31 + h) + a, which equals 961 +
      // 31h + a.
      result = 31 * result + (getDeviceId() != null ? getDeviceId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTempKeyListFragmentToTempKeyCreateInfoFragment(actionId=" + getActionId() + "){"
          + "deviceId=" + getDeviceId()
          + "}";
    }
  }
}

/*
 * Reads the temp-key list screen's navigation arguments from a Bundle and keeps them in a map.
 * fromBundle requires a non-null deviceId string and throws IllegalArgumentException otherwise, so
 * an instance it returns always carries one. equals, hashCode and toString all read the value
 * through getDeviceId.
 */
package app.tempkey2;

import android.os.Bundle;

import java.util.HashMap;

public class TempKeyListFragmentArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static TempKeyListFragmentArgs fromBundle(Bundle bundle) {
        TempKeyListFragmentArgs __result = new TempKeyListFragmentArgs();
        bundle.setClassLoader(TempKeyListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("deviceId")) {
            String deviceId;
            deviceId = bundle.getString("deviceId");
            if (deviceId == null) {
                throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null "
                    + "but was passed a null value.");
            }
            __result.arguments.put("deviceId", deviceId);
        } else {
            throw new IllegalArgumentException("Required argument \"deviceId\" is missing and does"
                + " not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getDeviceId() {
        return (String) arguments.get("deviceId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || TempKeyListFragmentArgs.class != object.getClass()) {
            return false;
        }
        TempKeyListFragmentArgs that = (TempKeyListFragmentArgs) object;
        // Presence is compared first, so a map that maps deviceId to null differs from one without
        // the key.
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
        // Equal arguments hash alike: a deviceId gives 31 plus that string's hash, and no deviceId
        // gives 31.
        result = 31 * result + (getDeviceId() != null ? getDeviceId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TempKeyListFragmentArgs{"
            + "deviceId=" + getDeviceId()
            + "}";
    }
}

/*
 * Wraps the single navigation argument deviceId, read from a Bundle into a map. fromBundle rejects
 * a bundle in which the key is missing or null, so getDeviceId returns non-null on any instance it
 * builds. equals and hashCode compare only deviceId.
 */
package app.tempkey;

import android.os.Bundle;

import java.util.HashMap;

public class TempKeyCreateInfoArgs {
    public final HashMap arguments = new HashMap();

    /**
     * The class loader is set before any read, so bundle contents can be unmarshalled with this
     * app's classes.
     */
    @SuppressWarnings("unchecked")
    public static TempKeyCreateInfoArgs fromBundle(Bundle bundle) {
        TempKeyCreateInfoArgs __result = new TempKeyCreateInfoArgs();
        bundle.setClassLoader(TempKeyCreateInfoArgs.class.getClassLoader());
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
    public String getDeviceId() {
        return (String) arguments.get("deviceId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires the exact same class, so a subclass instance never compares equal.
        if (object == null || TempKeyCreateInfoArgs.class != object.getClass()) {
            return false;
        }
        TempKeyCreateInfoArgs that = (TempKeyCreateInfoArgs) object;
        // An instance with no deviceId entry differs from one that has it, even if the stored
        // value is null.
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
        // Seeded with 1 and mixed in with factor 31. A null id contributes 0.
        int result = 1;
        result = 31 * result + (getDeviceId() != null ? getDeviceId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TempKeyCreateInfoFragmentArgs{"
                + "deviceId=" + getDeviceId()
                + "}";
    }
}

/*
 * Pulls a required, non-null deviceId string from a Bundle into a map and returns it through
 * getDeviceId. Instances are meant to come from fromBundle; equals, hashCode and toString all
 * depend only on that one entry.
 */
package fingerprint;

import android.os.Bundle;

import java.util.HashMap;

public class FingerprintNoFragmentArgs {
    public final HashMap arguments = new HashMap<>();
    /**
     * Throws IllegalArgumentException if the key is missing or its value is null, so any returned
     * instance carries a non-null deviceId.
     */
    public static FingerprintNoFragmentArgs fromBundle(Bundle bundle) {
        FingerprintNoFragmentArgs args = new FingerprintNoFragmentArgs();
        // Sets the class loader on the bundle before reading from it.
        bundle.setClassLoader(FingerprintNoFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("deviceId")) {
            String deviceId;
            deviceId = bundle.getString("deviceId");
            if (deviceId == null) {
                throw new IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.");
            }
            args.arguments.put("deviceId", deviceId);
        } else {
            throw new IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue");
        }
        return args;
    }
    public String getDeviceId() {
        return (String) arguments.get("deviceId");
    }
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FingerprintNoFragmentArgs that = (FingerprintNoFragmentArgs) object;
        if (arguments.containsKey("deviceId") != that.arguments.containsKey("deviceId")) {
            return false;
        }
        // Null-tolerant comparison, needed for instances made with the plain constructor whose map
        // holds no deviceId.
        if (getDeviceId() != null ? !getDeviceId().equals(that.getDeviceId()) : that.getDeviceId() != null) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        int result = 1;
        // For deviceId "a" the result is 31 * 1 + 97 = 128; without a deviceId it is 31.
        result = 31 * result + (getDeviceId() != null ? getDeviceId().hashCode() : 0);
        return result;
    }
    @Override
    public String toString() {
        return "FingerprintNoFragmentArgs{"
                + "deviceId=" + getDeviceId()
                + "}";
    }
}

/*
 * Returns NavDirections for the action_fingerprintNoFragment_to_fingerprintFragment action;
 * ActionOnlyNavDirections carries no argument bundle.
 */
package fingerprint;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lansabex.hms.iotdoorlock.R;

public class FingerprintNoFragmentDirections {
    public static NavDirections toFingerprintFragment() {
        return new ActionOnlyNavDirections(R.id.action_fingerprintNoFragment_to_fingerprintFragment);
    }
}

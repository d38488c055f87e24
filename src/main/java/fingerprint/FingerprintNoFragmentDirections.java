package fingerprint;

import androidx.navigation.a_2;
import androidx.navigation.l_2;

import com.lansabex.hms.iotdoorlock.R;

public class FingerprintNoFragmentDirections {
    /**
     * Built from the fingerprintNo-to-fingerprint action id alone; no arguments are attached.
     */
    public static l_2 toFingerprintFragment() {
        return new a_2(R.id.action_fingerprintNoFragment_to_fingerprintFragment);
    }
}

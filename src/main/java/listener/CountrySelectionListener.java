package listener;

import android.os.Bundle;

/**
 * Receives the text of the verification SMS the SMS retriever delivered (ActivityHost.startSmsRetrieval).
 */
public interface CountrySelectionListener {
    void onOtpReceived(Bundle extras, String message);
}

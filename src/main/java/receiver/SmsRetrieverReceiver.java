package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import listener.CountrySelectionListener;

/**
 * Receives SMS_RETRIEVED and hands a delivered message to the listener.
 */
public class SmsRetrieverReceiver extends BroadcastReceiver {

    public CountrySelectionListener listener;

    public SmsRetrieverReceiver(CountrySelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null || !SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status != null && status.getStatusCode() == CommonStatusCodes.SUCCESS && listener != null) {
            listener.onOtpReceived(extras, extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE));
        }
    }
}

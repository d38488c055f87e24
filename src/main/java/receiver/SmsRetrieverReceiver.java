package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import listener.CountrySelectionListener;

/**
 * Receives SMS_RETRIEVED and hands the six-digit code of a delivered message to the listener.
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
            // The screens fill their six code fields from what they are handed: the code, not the whole SMS.
            Matcher code = Pattern.compile("\\d{6}").matcher(String.valueOf(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE)));
            listener.onOtpReceived(extras, code.find() ? code.group() : null);
        }
    }
}

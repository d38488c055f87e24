/*
 * start() wraps a new StartSmsRetrieverTask and runs it through the base client's execute. The
 * returned Task completes when the service reports its status.
 */
package smsretriever;

import android.content.Context;

import clients.RetrieverClientBase;
import com.google.android.gms.tasks.Task;

public final class SmsRetrieverClient extends RetrieverClientBase {

    public SmsRetrieverClient(Context context) {
        super(context);
    }

    @Override
    public final Task<Void> start() {
        return execute(new StartSmsRetrieverTask(this));
    }
}

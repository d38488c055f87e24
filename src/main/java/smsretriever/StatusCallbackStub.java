/*
 * Receives the service's status for one StartSmsRetrieverTask and completes that task with it
 * through completeWithStatus.
 */
package smsretriever;

import com.google.android.gms.common.api.Status;

public final class StatusCallbackStub extends StatusCallbackBase {
    public final StartSmsRetrieverTask owner;

    public StatusCallbackStub(StartSmsRetrieverTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onStatus(Status status) {
        owner.completeWithStatus(status);
    }
}

/*
 * Base for a Google Play services call to the SMS retriever service. The framework calls the first
 * doExecute with the connected client. That method stores the task's completion source and passes
 * the client's service to the subclass's doExecute, which starts the remote call. The service's
 * reply later completes the task through completeWithStatus, which relies on resultCompleter
 * having been set first.
 */
package smsretriever;

import com.google.android.gms.common.api.Status;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ApiCallTask extends TaskApiCall<Api.Client, Void> {
    public TaskCompletionSource<Void> resultCompleter;

    public ApiCallTask() {
    }

    public ApiCallTask(StartSmsRetrieverTask task) {
        this();
    }

    @Override
    public void doExecute(Api.Client apiClient, TaskCompletionSource completer) throws RemoteException {
        // The cast holds only for clients built as SmsRetrieverClientImpl; any other client type
        // throws ClassCastException.
        SmsRetrieverClientImpl client = (SmsRetrieverClientImpl) apiClient;
        this.resultCompleter = completer;
        doExecute(client.getService());
    }

    public abstract void doExecute(ISmsRetrieverService service);

    /**
     * Completes the pending task with the status reported by the service.
     */
    public final void completeWithStatus(Status status) {
        TaskUtil.setResultOrApiException(status, resultCompleter);
    }
}

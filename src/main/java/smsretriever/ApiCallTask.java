package smsretriever;

import com.google.android.gms.common.api.Status;

import api.ApiSpec;
import apicall.RemoteCall;
import apicall.TaskResults;
import tasks.ResultCompleter;

public abstract class ApiCallTask extends RemoteCall {
    public ResultCompleter<Void> resultCompleter;

    public ApiCallTask() {
    }

    /**
     * The task argument is ignored. It only selects this overload.
     */
    public ApiCallTask(StartSmsRetrieverTask task) {
        this();
    }

    @Override
    public void call(ApiSpec.Client apiClient, ResultCompleter completer) {
        // Any other client type makes this cast throw ClassCastException.
        SmsRetrieverClientImpl client = (SmsRetrieverClientImpl) apiClient;
        // Stored before doExecute runs, because the service callback completes the task through
        // completeWithStatus.
        this.resultCompleter = completer;
        doExecute((ISmsRetrieverService) client.B());
    }

    public abstract void doExecute(ISmsRetrieverService service);

    /**
     * Completes the pending task with the status reported by the service.
     */
    public final void completeWithStatus(Status status) {
        TaskResults.complete(status, resultCompleter);
    }
}

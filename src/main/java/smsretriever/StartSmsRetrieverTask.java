/*
 * Starts retrieval on the service with a StatusCallbackStub tied to this task, so the service's
 * status later completes it.
 */
package smsretriever;

public final class StartSmsRetrieverTask extends ApiCallTask {

    public StartSmsRetrieverTask(SmsRetrieverClient client) {
        super(null);
    }

    @Override
    public final void doExecute(ISmsRetrieverService service) {
        service.startRetriever(new StatusCallbackStub(this));
    }
}

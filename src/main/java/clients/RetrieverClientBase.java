package clients;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.tasks.Task;

import smsretriever.ApiCallTask;
import smsretriever.SmsRetrieverClientImpl;

/**
 * Play services API of the in-tree SMS Retriever client: its connection is a
 * {@link SmsRetrieverClientImpl}, on which {@link ApiCallTask}s run.
 */
public abstract class RetrieverClientBase extends GoogleApi<Api.ApiOptions.NoOptions> {

    public static final Api.ClientKey<SmsRetrieverClientImpl> CLIENT_KEY = new Api.ClientKey<>();

    public static final Api.AbstractClientBuilder<SmsRetrieverClientImpl, Api.ApiOptions.NoOptions> CLIENT_BUILDER =
            new Api.AbstractClientBuilder<SmsRetrieverClientImpl, Api.ApiOptions.NoOptions>() {
                @Override
                public SmsRetrieverClientImpl buildClient(Context context, Looper looper, ClientSettings clientSettings,
                        Api.ApiOptions.NoOptions options, ConnectionCallbacks connectedListener,
                        OnConnectionFailedListener connectionFailedListener) {
                    return new SmsRetrieverClientImpl(context, looper, clientSettings, connectedListener, connectionFailedListener);
                }
            };

    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("SmsRetriever.API", CLIENT_BUILDER, CLIENT_KEY);

    public RetrieverClientBase(Context context) {
        super(context, API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    /** Starts the retriever; the task ends with the status the service reports. */
    public abstract Task<Void> start();

    /** Runs the call on the connected client. */
    public Task<Void> execute(ApiCallTask task) {
        return doWrite(task);
    }
}

/*
 * Play services client for the SMS retriever. GmsClient binds to the service using the start
 * action and descriptor given here, then calls createServiceInterface to wrap the binder.
 * ApiCallTask later reaches that wrapper through getService(). The class also declares the minimum
 * services version and reports ConsentApis.FEATURES as its features.
 */
package smsretriever;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class SmsRetrieverClientImpl extends GmsClient<ISmsRetrieverService> {

    public SmsRetrieverClientImpl(Context context, Looper looper,
                                  ClientSettings clientSettings, ConnectionCallbacks connectedListener,
                                  OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 126, clientSettings, connectedListener,
                connectionFailedListener);
    }

    @Override
    public final ISmsRetrieverService createServiceInterface(IBinder iBinder) {
        // A null binder yields no service interface.
        if (iBinder == null) return null;
        // queryLocalInterface returns an object only when the service was registered in this
        // process under that descriptor. Otherwise calls go across processes through
        // SmsRetrieverServiceProxy.
        IInterface iInterface = iBinder.queryLocalInterface(
                "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
        if (iInterface instanceof ISmsRetrieverService)
            return (ISmsRetrieverService) iInterface;
        else
            return new SmsRetrieverServiceProxy(iBinder);
    }


    @Override
    public final String getServiceDescriptor() {
        // Must equal the descriptor queried in createServiceInterface(), or local lookups never match.
        return "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
    }

    @Override
    public final String getStartServiceAction() {
        // Intent action that GmsClient uses to bind the service.
        return "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
    }

    @Override
    public int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public Feature[] getApiFeatures() {
        return ConsentApis.FEATURES;
    }

}

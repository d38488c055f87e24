package smsretriever;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.b_2;
import com.google.android.gms.common.internal.d_2;

import apicall.ConnectedListener;
import apicall.ConnectionFailedListener;
import features.ApiFeature;

public final class SmsRetrieverClientImpl extends d_2 {

    public SmsRetrieverClientImpl(Context context, Looper looper,
                                  b_2 clientSettings, ConnectedListener connectedListener,
                                  ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 126, clientSettings, connectedListener,
                connectionFailedListener);
    }

    @Override
    public final ISmsRetrieverService h(IBinder iBinder) {
        if (iBinder == null) return null;
        // A binder from this process yields the local object directly. A remote one is wrapped in
        // SmsRetrieverServiceProxy.
        IInterface iInterface = iBinder.queryLocalInterface(
                "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
        if (iInterface instanceof ISmsRetrieverService)
            return (ISmsRetrieverService) iInterface;
        else
            return new SmsRetrieverServiceProxy(iBinder);
    }


    @Override
    public final String g() {
        // Must equal the descriptor queried in h(), or local lookups never match.
        return "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
    }

    @Override
    public final String m() {
        return "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
    }

    @Override
    public int q() {
        return 12451000;
    }

    @Override
    public ApiFeature[] v() {
        // Returns the shared static array itself, so any change to it affects every caller.
        return ConsentApis.FEATURES;
    }

}

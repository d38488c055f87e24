package smsretriever;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Calls the SMS Retriever service of Play services through its binder.
 */
public final class SmsRetrieverServiceProxy extends RemoteProxy implements ISmsRetrieverService {

    public SmsRetrieverServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
    }

    @Override
    public void startRetriever(IStatusCallback callback) {
        Parcel request = obtainRequestParcel();
        request.writeStrongBinder(callback == null ? null : callback.asBinder());
        // Call 1 of the service starts the retriever.
        transactAndCheck(1, request);
    }
}

/*
 * Client end of a Binder interface. obtainRequestParcel starts a request with the interface token.
 * transactAndCheck sends it synchronously, rethrows any exception the remote side wrote into the
 * reply, and recycles both parcels.
 */
package smsretriever;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class RemoteProxy implements IInterface {

    public final IBinder binder;
    public final String descriptor;

    public RemoteProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    public IBinder asBinder() {
        return binder;
    }

    public final Parcel obtainRequestParcel() {
        Parcel request = Parcel.obtain();
        // The token is written first so that the remote side's enforceInterface check accepts the
        // call.
        request.writeInterfaceToken(this.descriptor);
        return request;
    }

    public final void transactAndCheck(int code, Parcel request) {
        try {
            Parcel response = Parcel.obtain();
            try {
                // Flags 0 make this a blocking two-way call. The request parcel is recycled
                // afterwards, so callers must not reuse it once this method returns or throws.
                this.binder.transact(code, request, response, 0);
                response.readException();
            } finally {
                request.recycle();
                response.recycle();
            }
        } catch (Throwable thrown) {
            // A RemoteException or runtime exception leaves unwrapped, though the method declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as RemoteException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

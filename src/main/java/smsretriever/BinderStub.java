/*
 * Local end of a Binder interface. The constructor registers this object under the given
 * descriptor, so a lookup with that descriptor in the same process returns it directly. onTransact
 * routes each incoming call.
 */
package smsretriever;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {

    public BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    public IBinder asBinder() {
        return this;
    }

    /**
     * Handles the interface's own transactions; subclasses override it.
     */
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags){
        throw null;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean result;
        // Codes above 0x00ffffff are Binder's reserved system range and go to the default
        // handling. Lower codes must carry this interface's token, which enforceInterface checks,
        // before reaching dispatchTransaction. A false result from super also falls through to
        // dispatchTransaction.
        if (code > 0x00ffffff) {
            result = super.onTransact(code, data, reply, flags);
        } else {
            data.enforceInterface(getInterfaceDescriptor());
            result = false;
        }
        if (result) {
            return true;
        } else {
            return dispatchTransaction(code, data, reply, flags);
        }
    }

}

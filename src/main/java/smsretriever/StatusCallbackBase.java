package smsretriever;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

/**
 * Binder side of {@link IStatusCallback}: the service's call 1 carries the Status it reports.
 */
public abstract class StatusCallbackBase extends BinderStub implements IStatusCallback {

    public StatusCallbackBase() {
        super("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverResultCallback");
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        // A leading 0 marks a null Status.
        Status status = data.readInt() == 0 ? null : Status.CREATOR.createFromParcel(data);
        onStatus(status);
        return true;
    }
}

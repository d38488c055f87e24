/*
 * Binder contract whose startRetriever call reports back through an IStatusCallback.
 */
package smsretriever;

import android.os.IInterface;

public interface ISmsRetrieverService extends IInterface {

    void startRetriever(IStatusCallback callback);
}

/*
 * Binder callback through which the service delivers a Status for one request.
 */
package smsretriever;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface IStatusCallback extends IInterface {

    void onStatus(Status status);
}

/*
 * Handler used when the app's server address is empty. After the receiver's initial 3000 ms delay,
 * it polls connectivity once per second, using the receiver's shared count. Once the network is
 * connected, it opens DoorlockRegSuccessActivity with registration details copied from the
 * activity and then finishes the registration screen.
 */
package com.lansabex.hms.iotdoorlock.doorlock;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;
import com.lansabex.hms.iotdoorlock.settings.ResetPasswordActivity$7JsonSerializable;

class DoorlockRegActivity$20$4 extends Handler {
    final DoorlockRegActivity$20 receiver;

    DoorlockRegActivity$20$4(DoorlockRegActivity$20 receiver) {
        this.receiver = receiver;
    }

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        if (!this.receiver.activity.isNetworkConnected()) {
            // Not connected yet: check again every second, at most 5 times
            if (this.receiver.count < 5) {
                this.receiver.count++;
                sendEmptyMessageDelayed(0, 1000);
            }
            // With count reset to 0 this gives 6 checks in total, roughly seconds 3 to 8. If none
            // of them sees a connection, the handler stops here and the success screen is never
            // opened.
            return;
        }
        Intent intent = new Intent(this.receiver.activity, DoorlockRegSuccessActivity.class);
        // All extra keys come from helper methods. This value joins modelName and deviceName with
        // a string returned by onFailureGetVersion.
        intent.putExtra(ResetPasswordActivity$7JsonSerializable.valuesCheckAddress(), this.receiver.activity.modelName + ResetPasswordActivity$7JsonSerializable.onFailureGetVersion() + this.receiver.activity.deviceName);
        // Copies an extra from the activity's own launch intent to the new intent under the same
        // key, passing it through StringUtils2.toSafeString.
        intent.putExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable(), StringUtils2.toSafeString((Object) this.receiver.activity.getIntent().getStringExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable())));
        intent.putExtra(ResetPasswordActivity$7JsonSerializable.onResponseOnFocusChange(), this.receiver.activity.nickName);
        intent.putExtra(ResetPasswordActivity$7JsonSerializable.isSupportedSchemeNext(), this.receiver.activity.wifiOn);
        intent.putExtra(ResetPasswordActivity$7JsonSerializable.newDeleteLog(), this.receiver.activity.mobileDataOff);
        // On this path the flag is always sent as true.
        intent.putExtra(ResetPasswordActivity$7JsonSerializable.newGetRunShutdownHooks(), true);
        intent.putExtra(ResetPasswordActivity$7JsonSerializable.newPostCopyMemory(), this.receiver.activity.pendingCount);
        this.receiver.activity.startActivity(intent);
        // Calling finish() after startActivity removes the registration screen from the back
        // stack, so pressing Back on the success screen does not return to it.
        this.receiver.activity.finish();
    }
}

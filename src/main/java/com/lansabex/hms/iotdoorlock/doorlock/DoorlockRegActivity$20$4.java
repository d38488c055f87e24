package com.lansabex.hms.iotdoorlock.doorlock;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;
import com.lansabex.hms.iotdoorlock.settings.ResetPasswordActivity$7JsonSerializable;

class DoorlockRegActivity$20$4 extends Handler {
    final DoorlockRegActivity$20 this$1;

    DoorlockRegActivity$20$4(DoorlockRegActivity$20 receiver) {
        this.this$1 = receiver;
    }

    /**
     * Posted three seconds after the finished broadcast when no server address is set. count is
     * shared with the other retry handler and reset to 0 beforehand, so waiting ends about 8
     * seconds in. If still disconnected, it stops with no message and the activity stays open.
     */
    @Override // android.os.Handler
    public void handleMessage(Message message) {
        if (!this.this$1.this$0.isNetworkConnected()) {
            // Not connected yet: check again every second, at most 5 times
            if (this.this$1.count < 5) {
                this.this$1.count++;
                sendEmptyMessageDelayed(0, 1000);
            }
            return;
        }
        // The first extra joins modelName and deviceName with a separator. The incoming extra is
        // forwarded through toSafeString.
        Intent intent = new Intent(this.this$1.this$0, DoorlockRegSuccessActivity.class);
        intent.putExtra(ResetPasswordActivity$7JsonSerializable.valuesCheckAddress(), this.this$1.this$0.modelName + ResetPasswordActivity$7JsonSerializable.onFailureGetVersion() + this.this$1.this$0.deviceName);
        intent.putExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable(), StringUtils2.toSafeString((Object) this.this$1.this$0.getIntent().getStringExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable())));
        intent.putExtra(ResetPasswordActivity$7JsonSerializable.onResponseOnFocusChange(), this.this$1.this$0.nickName);
        intent.putExtra(ResetPasswordActivity$7JsonSerializable.isSupportedSchemeNext(), this.this$1.this$0.wifiOn);
        intent.putExtra(ResetPasswordActivity$7JsonSerializable.newDeleteLog(), this.this$1.this$0.mobileDataOff);
        intent.putExtra(ResetPasswordActivity$7JsonSerializable.newGetRunShutdownHooks(), true);
        intent.putExtra(ResetPasswordActivity$7JsonSerializable.newPostCopyMemory(), this.this$1.this$0.pendingCount);
        // finish() comes after startActivity, so Back does not return to the registration screen.
        this.this$1.this$0.startActivity(intent);
        this.this$1.this$0.finish();
    }
}

/*
 * Polling handler that the receiver stores as the activity's delayHandler. Each message checks
 * network connectivity and, once connected, starts the activity's delayed check. Otherwise it
 * posts itself again one second later, using the receiver's shared count as the retry counter.
 */
package com.lansabex.hms.iotdoorlock.doorlock;

import android.os.Handler;
import android.os.Message;

class DoorlockRegActivity$20$3 extends Handler {
    final DoorlockRegActivity$20 receiver;

    DoorlockRegActivity$20$3(DoorlockRegActivity$20 receiver) {
        this.receiver = receiver;
    }

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        if (this.receiver.activity.isNetworkConnected()) {
            this.receiver.activity.startDelayedCheck();
            return;
        }
        // Not connected yet: check again every second, at most 19 times
        if (this.receiver.count < 19) {
            this.receiver.count++;
            sendEmptyMessageDelayed(0, 1000);
        }
    }
}

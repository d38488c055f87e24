/*
 * Handler that DoorlockRegActivity$20 posts when a broadcast is not finished. On its message it
 * cancels the activity's pending tasks and then refreshes the scan results.
 */
package com.lansabex.hms.iotdoorlock.doorlock;

import android.os.Handler;
import android.os.Message;

class DoorlockRegActivity$20$2 extends Handler {
    final DoorlockRegActivity$20 receiver;

    DoorlockRegActivity$20$2(DoorlockRegActivity$20 receiver) {
        this.receiver = receiver;
    }

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        this.receiver.activity.cancelPendingTasks();
        this.receiver.activity.updateScanResults();
    }
}

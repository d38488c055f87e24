/*
 * Click handler for the error dialog built in DoorlockRegActivity$20. It dismisses that dialog
 * first and then tells the owning registration activity to stop scanning.
 */
package com.lansabex.hms.iotdoorlock.doorlock;

import android.view.View;

import com.lansabex.hms.iotdoorlock.common.layouts.MessageDialog;

class DoorlockRegActivity$20$1 implements View.OnClickListener {
    final DoorlockRegActivity$20 receiver;
    final MessageDialog val$dialog;

    DoorlockRegActivity$20$1(DoorlockRegActivity$20 receiver, MessageDialog messageDialog) {
        this.receiver = receiver;
        this.val$dialog = messageDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.val$dialog.dismiss();
        this.receiver.activity.stopScanning();
    }
}

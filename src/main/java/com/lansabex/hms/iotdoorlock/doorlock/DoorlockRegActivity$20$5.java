/*
 * Button handler for the no-Wi-Fi dialog. It only dismisses the dialog, and the dismiss listener
 * set on that dialog (DoorlockRegActivity$20$6) carries out the follow-up.
 */
package com.lansabex.hms.iotdoorlock.doorlock;

import android.view.View;

import com.lansabex.hms.iotdoorlock.common.layouts.MessageDialog;

class DoorlockRegActivity$20$5 implements View.OnClickListener {
    final DoorlockRegActivity$20 receiver;
    final MessageDialog val$dialog;

    DoorlockRegActivity$20$5(DoorlockRegActivity$20 receiver, MessageDialog messageDialog) {
        this.receiver = receiver;
        this.val$dialog = messageDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.val$dialog.dismiss();
    }
}

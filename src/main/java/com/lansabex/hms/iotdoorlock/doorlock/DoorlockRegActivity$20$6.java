/*
 * Dismiss listener for the no-Wi-Fi dialog, so it runs however that dialog closes. It launches
 * another activity for a result with request code 51000, which lets the registration activity
 * recognise that result when it returns.
 */
package com.lansabex.hms.iotdoorlock.doorlock;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;

import com.lansabex.hms.iotdoorlock.common.utils.Logger2;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;
import com.lansabex.hms.iotdoorlock.settings.ResetPasswordActivity$7JsonSerializable;

class DoorlockRegActivity$20$6 implements DialogInterface.OnDismissListener {
    final DoorlockRegActivity$20 receiver;

    DoorlockRegActivity$20$6(DoorlockRegActivity$20 receiver) {
        this.receiver = receiver;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialogInterface) {
        try {
            Intent intent = new Intent();
            // The explicit component's package and class names come from helper methods.
            intent.setComponent(new ComponentName(ResetPasswordActivity$7JsonSerializable.entrySetValueOf(), ResetPasswordActivity$7JsonSerializable.getCheckArgument()));
            this.receiver.activity.startActivityForResult(intent, 51000);
        } catch (Exception e) {
            // If the explicit launch throws, for example because the component does not exist on
            // the device, the message is logged and an implicit intent with an action string is
            // launched instead, using the same request code.
            Logger2.debug(ResetPasswordActivity$7JsonSerializable.getContains(), StringUtils2.toSafeString((Object) e.getMessage()));
            this.receiver.activity.startActivityForResult(new Intent(ResetPasswordActivity$7JsonSerializable.isEmptyGetPskStore()), 51000);
        }
    }
}

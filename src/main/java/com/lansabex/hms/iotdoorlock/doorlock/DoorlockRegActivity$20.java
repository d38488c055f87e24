/*
 * Broadcast receiver owned by DoorlockRegActivity that reacts to progress broadcasts during door
 * lock registration. It first checks three boolean extras; each one shows a dialog and stops
 * processing. Otherwise a finish flag decides the path. When finished, it closes the socket, may
 * re-enable Wi-Fi networks and save the selected network, then schedules one of several Handler
 * subclasses depending on the server address and mobileDataOff. When not finished, it schedules a
 * scan refresh after one second. The count field is the shared retry counter of the polling
 * handlers.
 */
package com.lansabex.hms.iotdoorlock.doorlock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.os.Handler;

import cn.jiguang.e.d.mPushMsgService$5;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.layouts.MessageDialog;
import com.lansabex.hms.iotdoorlock.common.utils.Logger2;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;
import com.lansabex.hms.iotdoorlock.settings.ResetPasswordActivity$7JsonSerializable;

import io.netty.handler.codec.http2.StreamBufferingEncoder$FrameMultisets$ViewMultiset;

import java.util.Iterator;
import java.util.Locale;

class DoorlockRegActivity$20 extends BroadcastReceiver {
    final DoorlockRegActivity activity;
    /**
     * Read and incremented by the $20$3 and $20$4 handlers. It is reset to 0 before either handler
     * is created.
     */
    public int count;

    DoorlockRegActivity$20(DoorlockRegActivity activity) {
        this.activity = activity;
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        try {
            // The first two flags take precedence over everything below. Each returns early, so
            // the finish flag is never read for such a broadcast and the finally cleanup further
            // down does not run.
            if (intent.getBooleanExtra(mPushMsgService$5.hasRegistrySuffixDelegate(), false)) {
                this.activity.showErrorDialog();
                return;
            }
            if (intent.getBooleanExtra(mPushMsgService$5.hashCodeComputeNext(), false)) {
                this.activity.showConfirmDialog();
                return;
            }
            // For this flag the dialog's button also stops scanning, while resources and the
            // current network are released right after the dialog is shown.
            if (intent.getBooleanExtra(StreamBufferingEncoder$FrameMultisets$ViewMultiset.isRegistrySuffixSize(), false)) {
                MessageDialog messageDialog = new MessageDialog(this.activity);
                String message;
                // The argument order of the message depends on the device language
                if (Locale.getDefault().getLanguage().equalsIgnoreCase(StreamBufferingEncoder$FrameMultisets$ViewMultiset.isTopDomainUnderRegistrySuffixA())) {
                    message = String.format(this.activity.getString(R.string.sso_message_suspended), ((SettingApp) this.activity.getApplicationContext()).getCountryIso(), this.activity.modelName);
                } else {
                    message = String.format(this.activity.getString(R.string.sso_message_suspended), this.activity.modelName, ((SettingApp) this.activity.getApplicationContext()).getCountryIso());
                }
                messageDialog.setContent(this.activity.getString(R.string.dialog_title_err), message);
                messageDialog.setButton(null, new DoorlockRegActivity$20$1(this, messageDialog));
                messageDialog.show();
                this.activity.releaseResources();
                this.activity.removeCurrentNetwork();
                return;
            }
        } catch (Exception e) {
            // A failure while checking these flags is only logged, and processing falls through to
            // the finish-flag handling.
            Logger2.error(ResetPasswordActivity$7JsonSerializable.getContains(), StringUtils2.toSafeString((Object) e.getMessage()));
        }
        // The flag is read outside the try block so the finally block can use it. A missing extra
        // counts as not finished.
        boolean finished = intent.getBooleanExtra(mPushMsgService$5.isPublicSuffixFinishToken(), false);
        try {
            if (finished) {
                this.activity.closeSocket();
                // Only when wifiOn or mobileDataOff is set does it re-enable the configured
                // networks whose SSID appears in logLines and then save the selected network.
                if (this.activity.wifiOn || this.activity.mobileDataOff) {
                    // A failure while walking the configured networks is only logged and does not
                    // stop saveNetwork below.
                    try {
                        Iterator<WifiConfiguration> it = this.activity.getWifiManager().getConfiguredNetworks().iterator();
                        while (it.hasNext()) {
                            WifiConfiguration next = it.next();
                            // A helper pattern is stripped from the SSID before it is matched as a
                            // substring of the logLines text. Passing false to enableNetwork
                            // leaves the other networks enabled.
                            if (next.SSID != null && this.activity.logLines != null
                                    && this.activity.logLines.toString().contains(next.SSID.replaceAll(StreamBufferingEncoder$FrameMultisets$ViewMultiset.isUnderRegistrySuffixSetBytes(), ""))) {
                                this.activity.getWifiManager().enableNetwork(next.networkId, false);
                                Logger2.debug(ResetPasswordActivity$7JsonSerializable.getContains(), StreamBufferingEncoder$FrameMultisets$ViewMultiset.parentHandleTypePropertyValue() + next.SSID);
                            }
                        }
                    } catch (Exception e2) {
                        Logger2.debug(ResetPasswordActivity$7JsonSerializable.getContains(), StringUtils2.toSafeString((Object) e2.getMessage()));
                    }
                    // The second argument is true only when the selected network's capabilities
                    // contain neither of the two helper strings.
                    this.activity.saveNetwork(StringUtils2.toSafeString((Object) ScanResultAdapter.selectedNetwork.ssid),
                            !(ScanResultAdapter.selectedNetwork.capabilities.contains(StreamBufferingEncoder$FrameMultisets$ViewMultiset.partsReplaceDelegatee())
                                    || ScanResultAdapter.selectedNetwork.capabilities.contains(StreamBufferingEncoder$FrameMultisets$ViewMultiset.publicSuffixToString())),
                            StringUtils2.toSafeString((Object) ScanResultAdapter.selectedPassword));
                }
                this.count = 0;
                this.activity.isBound = false;
                // delayHandler is replaced on every finished broadcast, even when the branch below
                // does not post to it.
                this.activity.delayHandler = new DoorlockRegActivity$20$3(this);
                // An empty server address takes the $20$4 path: it waits 3000 ms, polls
                // connectivity, then goes straight to the success screen.
                if (((SettingApp) this.activity.getApplicationContext()).getServerAddress().equals("")) {
                    Handler handler = new DoorlockRegActivity$20$4(this);
                    handler.sendEmptyMessageDelayed(0, 3000);
                } else if (!this.activity.mobileDataOff) {
                    // With a server address and mobileDataOff false, connectivity polling starts
                    // after 2000 ms through delayHandler.
                    this.activity.delayHandler.sendEmptyMessageDelayed(0, 2000);
                } else {
                    // With mobileDataOff set, it asks the user instead of polling; closing the
                    // dialog triggers the request-code-51000 launch.
                    MessageDialog messageDialog = new MessageDialog(context);
                    messageDialog.setContent(context.getString(0x7f0d013b), context.getString(R.string.err_no_wifi_network));
                    messageDialog.setButton(context.getString(R.string.button_retry), new DoorlockRegActivity$20$5(this, messageDialog));
                    messageDialog.setOnDismissListener(new DoorlockRegActivity$20$6(this));
                    messageDialog.show();
                }
            } else {
                // When not finished, the finally block skips cleanup, so bindReceiver stays
                // registered for later broadcasts.
                Handler handler = new DoorlockRegActivity$20$2(this);
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        } catch (Exception e4) {
            // Any failure on either path aborts the registration with a helper prefix followed by
            // the exception text.
            Logger2.error(ResetPasswordActivity$7JsonSerializable.getContains(), StringUtils2.toSafeString((Object) e4.getMessage()));
            this.activity.abortRegistration(StreamBufferingEncoder$FrameMultisets$ViewMultiset.isTopPrivateDomainFromProtocolNameAndLevel() + e4.getMessage());
            Logger2.debug(ResetPasswordActivity$7JsonSerializable.getContains(), StreamBufferingEncoder$FrameMultisets$ViewMultiset.isUnderPublicSuffixRouteDatabase());
        } finally {
            // This block runs even after an exception, but only for finished broadcasts. It
            // removes the current network and unregisters bindReceiver, and a failure in either
            // step is only logged.
            if (finished) {
                try {
                    this.activity.removeCurrentNetwork();
                    this.activity.unregisterReceiver(this.activity.bindReceiver);
                } catch (Exception e3) {
                    Logger2.error(ResetPasswordActivity$7JsonSerializable.getContains(), StringUtils2.toSafeString((Object) e3.getMessage()));
                }
            }
        }
    }
}

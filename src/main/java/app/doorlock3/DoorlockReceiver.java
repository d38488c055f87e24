/*
 * Turns broadcasts from the door-lock setup flow into calls on the shared SocketConnection, using
 * boolean intent extras to pick the step. The first true flag among duplicatedDoorlock,
 * notAvailable and showStopDialog goes to the matching connection handler and ends processing.
 * Otherwise needUnregister chooses between sending a readiness broadcast and finishing the
 * exchange. Finishing may shut the socket, then either queues a connected callback on the main
 * looper or starts a FallbackHandler that polls for an outside network. Last, it removes the
 * temporary network and unregisters this receiver.
 */
package app.doorlock3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.doorlock2.CommonUtil;

import log.Logger;

public class DoorlockReceiver extends BroadcastReceiver{

    public final SocketConnection connection;
    /**
     * Counts the polls made by the current FallbackHandler. It is reset to 0 just before each new
     * handler is created, and the handler raises it up to 59.
     */
    public int fallbackAttempts;

    public DoorlockReceiver(SocketConnection connection){
        this.connection = connection;
    }

    private void notifyDoorlockConnected(){
        this.connection.listener.onDoorlockConnectedSuccessfully();
    }

    public void onReceive(Context context, Intent intent) {

        Logger.tag(connection.TAG).debug("doorlockReceiver BroadcastReceiver received");
        // The three flags are checked in this order and the first true one wins. An exception
        // thrown by a handler is only logged and then falls through to the needUnregister step
        // below.
        try {

            boolean duplicatedDoorlock = intent.getBooleanExtra("duplicatedDoorlock", false);
            // handleDuplicatedDoorlock and handleNotAvailable unregister this receiver themselves;
            // handleShowStopDialog does not. Each early return also skips the
            // removeTemporaryNetwork and unregister in the later finally.
            if (duplicatedDoorlock) {
                connection.handleDuplicatedDoorlock(context);
                return;
            }

            boolean notAvailable = intent.getBooleanExtra("notAvailable", false);
            if (notAvailable) {
                connection.handleNotAvailable(context);
                return;
            }

            boolean showStopDialog = intent.getBooleanExtra("showStopDialog", false);
            if (showStopDialog) {
                connection.handleShowStopDialog(context, intent);
                return;
            }

        } catch (Exception e) {
            Logger.tag(connection.TAG).warn(CommonUtil.toTrimmedString(e.getMessage()));
        }

        boolean needUnregister = intent.getBooleanExtra("needUnregister", false);
        Logger.tag(connection.TAG).debug("needUnregister : %b", needUnregister);
        try {
            if (!needUnregister) {
                // productModel must be non-null here. Model A30 gets no ready broadcast from this
                // path.
                if (!connection.productModel.equals("A30")){
                    connection.sendReadyBroadcast(context, intent);
                }
            } else {
                Logger.tag(connection.TAG).debug("data send finish");

                if (connection.needsCleanup || connection.mobileDataOff) {
                    connection.shutdownSocket();
                    connection.controller.enableDiscoveredNetworks();
                }

                /** schedule to check or fallback network connected **/
                fallbackAttempts = 0;
                boolean hasHashDoorlock = intent.getBooleanExtra("hasHashDoorlock", false);
                // The handler is stored on the connection and reads fallbackAttempts from this
                // receiver, so the counter must be reset before it is scheduled.
                connection.fallbackHandler = new FallbackHandler(this, hasHashDoorlock);
                if (connection.mobileDataOff) {
                    Logger.tag(connection.TAG).error("Mobile data is turned off.\\nPlease turn on the mobile data at Setting.");

                } else {
                    if (connection.waitForNetwork) {
                        new Handler(Looper.getMainLooper()).post(() -> notifyDoorlockConnected());
                    } else{
                        // The first check comes 2000 ms after the exchange, then FallbackHandler
                        // retries every 1000 ms. The 60th failing check, at about 2 + 59 = 61 s,
                        // reports failure.
                        connection.fallbackHandler.sendEmptyMessageDelayed(0, 2000);
                    }
                }

            }

        } catch (Exception e) {
            Logger.tag(connection.TAG).warn(CommonUtil.toTrimmedString(e.getMessage()));
            connection.failWithError("doorlockReceiver Error.\n: " + e.getMessage());
            Logger.tag(connection.TAG).debug("onFailDoorlockReg() : from doorlockReceiver");
        } finally {
            // Cleanup runs only on the finishing path, and it also runs when the steps above
            // threw.
            if (needUnregister) {
                try {
                    connection.controller.removeTemporaryNetwork();
                    context.unregisterReceiver(this);
                } catch (Exception e) {
                    Logger.tag(connection.TAG).warn(CommonUtil.toTrimmedString(e.getMessage()));
                }
            }
        }
    }
}

/*
 * Polls once per message whether the phone has a network outside the door lock, and re-posts
 * itself each second using the counter kept on DoorlockReceiver. Once connected, it hands off to
 * waitBeforeRegDdl with the hasHashDoorlock flag. After 59 retries it reports registration failure
 * with code 5.
 */
package app.doorlock3;

import android.os.Handler;
import android.os.Message;

import log.Logger;

public class FallbackHandler extends Handler {

    public final DoorlockReceiver receiver;
    public final boolean hasHashDoorlock;

    public FallbackHandler(DoorlockReceiver receiver, boolean hasHashDoorlock){
        this.receiver = receiver;
        this.hasHashDoorlock = hasHashDoorlock;
    }

    public void handleMessage(Message message) {

        Logger.tag(receiver.connection.TAG).debug("Network fallback checking....");
        if (receiver.connection.settings.isConnectedOutsideDoorlock()) {
            Logger.tag(receiver.connection.TAG).debug("Network available.");
            receiver.connection.waitBeforeRegDdl(hasHashDoorlock);
        } else {
            // The counter starts at 0, so checks with values 0 to 58 each schedule one more; the
            // check that sees 59 gives up.
            if (receiver.fallbackAttempts < 59) {
                receiver.fallbackAttempts++;
                sendEmptyMessageDelayed(0, 1000L);
            } else {
                Logger.tag(receiver.connection.TAG).debug("Failed to coonect to fallback network....");
                receiver.connection.listener.onDoorlockRegistrationFailed(Boolean.FALSE, 5);
            }

        }
    }
}

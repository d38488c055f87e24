/*
 * Drives the JPush custom-message path through the receiver the manifest declares. The first test
 * sends a message intent to the app's own package and category. It idles the main looper so that
 * receiver handles the intent, then expects two recorded broadcasts: the delivered one and the one
 * sent for the payload's type. The second test calls JPushReceiver.handlePushMessage directly with
 * null and with the map parsed from broken JSON.
 */
package com.lansabex.hms.iotdoorlock.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import cn.jpush.android.service.JPushMessageReceiver;

import e.d.a.a.o.l.v.n.hConnectToDeviceGuideFragment;
import e.d.a.a.o.s.p.t.d$ab$t8;

import m.jt;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A JPush custom message, broadcast as the SDK's stand-in hands it on and delivered to the receiver the
 * manifest declares for it (PushMessageReceiver), reaches
 * JPushReceiver.handlePushMessage and is broadcast by its type. The payload keys are the app's
 * own (taken from its accessors).
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageReceiverTest {

    @Test
    public void customMessageIsBroadcastByItsType() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JSONObject payload = new JSONObject().put(d$ab$t8.runA(), jt.setAlphaGetCommonTag()).put(d$ab$t8.kAA(), "body");
        Intent delivered = new Intent(JPushMessageReceiver.ACTION)
                .putExtra(JPushMessageReceiver.EXTRA_KIND, JPushMessageReceiver.KIND_MESSAGE)
                .putExtra(JPushMessageReceiver.EXTRA_MESSAGE, payload.toString())
                .addCategory(app.getPackageName())
                .setPackage(app.getPackageName());

        app.sendBroadcast(delivered);
        // sendBroadcast delivers asynchronously, so the receiver only runs, and sends its own
        // broadcast, once the main looper is idled.
        ShadowLooper.idleMainLooper();

        // Index 0 is the intent sent above. Index 1 must be the receiver's broadcast, whose action
        // is the package name with a suffix appended.
        Intent sent = shadowOf(app).getBroadcastIntents().get(1);
        assertEquals(app.getPackageName() + hConnectToDeviceGuideFragment.aAHashCodeA(), sent.getAction());
        assertEquals(2, shadowOf(app).getBroadcastIntents().size());
    }

    @Test
    public void nullOrMalformedDataSendsNothing() {
        Application app = RuntimeEnvironment.getApplication();
        // handlePushMessage returns false for null data but true for the map from malformed JSON;
        // in neither case may a broadcast be recorded.
        assertFalse(JPushReceiver.handlePushMessage(app, null));
        assertTrue(JPushReceiver.handlePushMessage(app, JPushReceiver.parseJsonToMap("{broken")));
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
    }
}

/*
 * A Robolectric test that takes one fingerprint through its whole life on the screens of lock
 * DLFP01. It moves between fragments with the Screens helpers and checks the server's list of FGP
 * keys after each change. Registration is finished as the app sees it in use: the backend records
 * a key at the lock, and a push shaped like an FCM message goes to the app's own
 * DoorLockFirebaseService. The push's text fields are URL-encoded and then encrypted with
 * StringCipher. The service is wired to the test's preferences, so it acts on the same session as
 * the activity.
 */
package com.lansabex.hms.iotdoorlock.ui.keys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.google.firebase.messaging.RemoteMessage;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SignedInHome;
import com.lansabex.hms.iotdoorlock.base.DoorLockFirebaseService;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.PinInfo;
import com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerPrintRegisterSuccess;
import com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintDetailFragment;
import com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintEditInfoFragment;
import com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintFragment;
import com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintListFragment;
import com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintRegisterFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;
import java.util.List;

import app.doorlock2.AppUtils;
import app.doorlock2.StringCipher;

/**
 * Fingerprints through their screens, from the lock's menu: none yet, the registration started
 * from the app and finished by the lock's push, naming the new fingerprint and whose it is, its
 * detail, renaming it, and deleting it.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerprintScreensTest {

    SignedInHome h;
    /**
     * The lock registered in setUp; its device id and tpId feed both the server queries and the
     * push.
     */
    DoorlockVO lock;

    @Before
    public void setUp() throws Exception {
        h = new SignedInHome().signIn("fingers", "+15550001103");
        lock = h.register("DLFP01", "Front");
        h.home();
    }

    @After
    public void tearDown() {
        h.stop();
    }

    List<PinInfo> fingerprints() {
        // Reads the lock's fingerprints straight from the server, so the assertions see what was
        // saved rather than what a screen shows.
        return h.api.getDoorKeys(h.auth, h.memberId, lock.getDeviceId(), "FGP", SignedInHome.now(), "").blockingGet().getPinInfos();
    }

    /** The push the server sends when the lock has read the finger (as FCM delivers it). */
    void registrationPush(int pinId) throws Exception {
        // Robolectric builds the service, and the test hands it its own preferences and a session
        // over them, so the service shares the signed-in member's state.
        DoorLockFirebaseService service = Robolectric.buildService(DoorLockFirebaseService.class).get();
        service.prefs = h.prefs;
        service.session = new AppUtils(h.prefs, h.activity.getApplication(), null);
        // The message carries the new pin id as a string and the lock's device id, with thingName,
        // title and msg passed through enc; contentAvailable is false.
        JSONObject pushMsg = new JSONObject().put("msgcode", "626_FGP").put("deviceId", lock.getDeviceId())
                .put("pinid", String.valueOf(pinId)).put("thingName", enc(lock.getTpId()))
                .put("title", enc("Front")).put("msg", enc("Fingerprint registered")).put("contentAvailable", false);
        // The JSON travels as the single data entry pushMsg of a RemoteMessage, and
        // onMessageReceived is called directly as FCM would call it.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm").addData("pushMsg", pushMsg.toString()).build());
    }

    static String enc(String text) throws Exception {
        // URL-encodes first and then encrypts, so the cipher only ever receives ASCII text.
        return StringCipher.encryptDefault(URLEncoder.encode(text, "UTF-8"));
    }

    @Test
    public void registerNameRenameAndDeleteAFingerprint() throws Exception {
        Screens.fromMenu(h, lock, R.id.fingerPrintManage);
        FingerprintListFragment list = Screens.await(h, FingerprintListFragment.class);
        SignedInHome.waitFor(() -> list.viewModel.keysResponse.getValue() != null);
        assertEquals(View.VISIBLE, list.binding.fingerprintNoInclude.getRoot().getVisibility());   // none yet
        Screens.click(h, list.binding.fingerprintNoInclude.actionButton);

        FingerprintFragment guide = Screens.await(h, FingerprintFragment.class);
        Screens.click(h, guide.binding.actionButton);
        FingerprintRegisterFragment register = Screens.await(h, FingerprintRegisterFragment.class);
        // The lock's read and the push come only after the app's registration request has a
        // result, keeping the app's start ahead of the lock's reply.
        SignedInHome.waitFor(() -> register.mViewModel.registerResultData.getValue() != null);

        int pinId = h.backend.keyAtLock(lock.getDeviceId(), "FGP", "", h.memberId);   // the lock reads the finger
        registrationPush(pinId);

        FingerPrintRegisterSuccess success = Screens.await(h, FingerPrintRegisterSuccess.class);
        SignedInHome.waitFor(() -> success.adapter.getSelectedMember() != null);
        // whose it is: the members show as rows (someone else first, then the user) and a tap chooses one
        SignedInHome.tapRow(success.binding.recyclerView, 0);
        // Row 0 is someone else, whose share member id is empty.
        assertEquals("", success.adapter.getSelectedMember().getShareMemberId());
        // Row 1 is the user, the owner the test goes on to save.
        SignedInHome.tapRow(success.binding.recyclerView, 1);
        success.binding.inputEditText.setText("Right thumb");
        // A short idle lets the typed name reach the screen's state before submit.
        h.idle(100);
        Screens.click(h, success.binding.submitButton);

        FingerprintDetailFragment detail = Screens.await(h, FingerprintDetailFragment.class);
        // The server now holds the fingerprint under the given name with the user as its member,
        // confirming the row 1 choice.
        PinInfo saved = fingerprints().get(0);
        assertEquals("Right thumb", saved.getPinName());
        assertEquals(h.memberId, saved.getPinMemberId());
        h.activity.onBackPressed();                               // back leaves the finished registration: the list
        FingerprintListFragment registered = Screens.await(h, FingerprintListFragment.class);
        Screens.clickRow(h, registered.binding.fingerprintList, 0);
        detail = Screens.await(h, FingerprintDetailFragment.class);
        Screens.click(h, detail.binding.positiveButton);          // edit

        FingerprintEditInfoFragment edit = Screens.await(h, FingerprintEditInfoFragment.class);
        SignedInHome.waitFor(() -> edit.adapter.getSelectedMember() != null);
        // Choosing row 1 again on the edit screen keeps the user as the owner.
        SignedInHome.tapRow(edit.binding.recyclerView, 1);
        assertEquals(h.memberId, edit.adapter.getSelectedMember().getShareMemberId());
        // On the edit screen the name is typed into searchInput.
        edit.binding.searchInput.setText("Left thumb");
        h.idle(100);
        Screens.click(h, edit.binding.submitButton);
        FingerprintListFragment listed = Screens.await(h, FingerprintListFragment.class);
        // The rename reached the server.
        assertEquals("Left thumb", fingerprints().get(0).getPinName());

        Screens.clickRow(h, listed.binding.fingerprintList, 0);
        detail = Screens.await(h, FingerprintDetailFragment.class);
        Screens.click(h, detail.binding.negativeButton);          // delete, and confirm
        Screens.confirm(h);
        Screens.await(h, FingerprintListFragment.class);
        // After the confirmed delete the server lists no fingerprints for the lock.
        assertTrue(fingerprints().isEmpty());
    }
}

package com.lansabex.hms.iotdoorlock.ui.linkedservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SignedInHome;
import com.lansabex.hms.iotdoorlock.network.models.linkedservices.ConnectVO;
import com.lansabex.hms.iotdoorlock.network.models.linkedservices.LinkedServicesResponse;
import com.lansabex.hms.iotdoorlock.ui.settings.DoorlockSettingsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.di2.AppModule;
import app.doorlock2.CommonUtil;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Linked AI speakers through their screens, opened from the lock settings' linked-service list: a service not
 * linked shows how to link it; a linked speaker's unlock switch turned
 * on, which asks for a voice passcode; a mistyped confirmation is refused on the screen, the
 * matching one is stored with the connection at the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkedServicesScreenTest {

    final SignedInHome h = new SignedInHome();

    @After
    public void tearDown() {
        h.stop();
    }

    /** Links the speaker as the speaker's own app would (the stand-in's route for that side). */
    void linkSpeaker(String deviceId) throws Exception {
        AppModule module = new AppModule();
        OkHttpClient http = module.provideOkHttpClient(RuntimeEnvironment.getApplication());
        Request request = new Request.Builder()
                .url(h.backend.baseUrl() + "openhome/v20/standin/aispeakerlink")
                .header("Authorization", h.auth)
                .post(RequestBody.create("{\"deviceId\":\"" + deviceId + "\",\"clientId\":\"AISPEAKER\"}", MediaType.get("application/json")))
                .build();
        try (Response response = http.newCall(request).execute()) {
            assertEquals(200, response.code());
        }
    }

    ConnectVO connection() {
        return h.api.getLinkedServiceValues(h.auth, h.memberId, "LS0001", SignedInHome.now(), "").blockingGet().getConnectVOList().get(0);
    }

    /** The lock settings' linked-service list, reached from the device list the first time. */
    static RecyclerView services(SignedInHome h, String deviceId) {
        DoorlockSettingsFragment settings = (DoorlockSettingsFragment) (h.current() instanceof DoorlockSettingsFragment ? h.current() : h.openLockSettings(deviceId));
        return settings.binding.footerView.recyclerView;
    }

    /** Taps the row of the settings' linked-service list, the settings screen scrolled to it as a finger does. */
    static void tapService(SignedInHome h, String deviceId, int position) {
        RecyclerView list = services(h, deviceId);
        SignedInHome.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position
                && list.findViewHolderForAdapterPosition(position) != null && !list.isLayoutRequested());
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        SignedInHome.scrollAndTap(row);
    }

    @Test
    public void speakerUnlockAsksForAPasscodeThatIsConfirmedAndStored() throws Exception {
        h.signIn("linked", "+15550008004");
        h.register("LS0001", "Front");
        linkSpeaker("LS0001");
        h.home();
        LinkedServicesResponse services = h.api.getLinkedServiceValues(h.auth, h.memberId, "LS0001", SignedInHome.now(), "").blockingGet();
        // The lock settings' linked-service list: a client not linked, then the linked one.
        tapService(h, "LS0001", 1);
        SignedInHome.waitFor(() -> h.current() instanceof NoLinkedServicesFragment);
        NoLinkedServicesFragment none = (NoLinkedServicesFragment) h.current();
        assertEquals(services.getOauthClientVOList().get(1).getClientLocaleDescVl1(), none.binding.messageText.getText().toString());
        h.activity.getOnBackPressedDispatcher().onBackPressed();      // the phone's back key
        h.idle(300);
        tapService(h, "LS0001", 0);
        SignedInHome.waitFor(() -> h.current() instanceof LinkedServicesFragment);

        LinkedServicesFragment linked = (LinkedServicesFragment) h.current();
        SignedInHome.tap(linked.binding.toggleSwitch);
        SignedInHome.waitFor(() -> h.current() instanceof SetVoicePasscodeFragment);
        assertEquals("Y", connection().getUnlockAppYn());

        SetVoicePasscodeFragment passcode = (SetVoicePasscodeFragment) h.current();
        passcode.binding.editField.setText("1234");
        h.idle(400);
        passcode.binding.editField.setText("1235");
        h.idle(100);
        assertEquals(passcode.getString(R.string.screen_lock_invalid_password_error), passcode.binding.valueText.getText().toString());
        h.idle(1100);
        assertEquals("", connection().getConnPwd());

        passcode.binding.editField.setText("1234");
        SignedInHome.waitFor(() -> h.current() instanceof LinkedServicesFragment);
        assertEquals(CommonUtil.sha512Hex("1234"), connection().getConnPwd());
        assertTrue(((LinkedServicesFragment) h.current()).binding.toggleSwitch.isChecked());
    }

    @Test
    public void speakerUnlockTurnedOffAfterThePasscodeIsStoredReachesTheBackend() throws Exception {
        speakerUnlockAsksForAPasscodeThatIsConfirmedAndStored();
        SignedInHome.tap(((LinkedServicesFragment) h.current()).binding.toggleSwitch);
        h.idle(500);
        assertEquals("N", connection().getUnlockAppYn());
    }
}

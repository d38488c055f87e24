/*
 * Signs an owner in, registers a lock and has the backend report one RFC key named "Card 1" at
 * that lock before showing home. Each test walks the card screens with the Screens helpers and
 * then checks the outcome at the server through cards(), not on the screen.
 */
package com.lansabex.hms.iotdoorlock.ui.keys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SignedInHome;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.PinInfo;
import com.lansabex.hms.iotdoorlock.ui.rfcard.RFCardDetailFragment;
import com.lansabex.hms.iotdoorlock.ui.rfcard.RFCardEditInfoFragment;
import com.lansabex.hms.iotdoorlock.ui.rfcard.RFCardListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * RF cards through their screens, from the lock's menu: a card registered at the lock is listed,
 * its detail opens, it is renamed, and deleted after the confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class RFCardScreensTest {

    SignedInHome h;
    DoorlockVO lock;

    @Before
    public void setUp() throws Exception {
        h = new SignedInHome().signIn("rfcards", "+15550001102");
        lock = h.register("DLRF01", "Front");
        // The only card at the lock, owned by this member, so it is row 0 of the list and index 0
        // of cards().
        h.backend.keyAtLock(lock.getDeviceId(), "RFC", "Card 1", h.memberId);
        h.home();
    }

    @After
    public void tearDown() {
        h.stop();
    }

    List<PinInfo> cards() {
        // Reads the lock's RFC keys through the app's API and blocks, so each assertion sees the
        // server state after a screen's request.
        return h.api.getDoorKeys(h.auth, h.memberId, lock.getDeviceId(), "RFC", SignedInHome.now(), "").blockingGet().getPinInfos();
    }

    @Test
    public void renameAndDeleteACard() {
        Screens.fromMenu(h, lock, R.id.rfCardChange);
        RFCardListFragment list = Screens.await(h, RFCardListFragment.class);
        Screens.clickRow(h, list.binding.recyclerView, 0);

        RFCardDetailFragment detail = Screens.await(h, RFCardDetailFragment.class);
        assertEquals("Card 1", detail.binding.messageText.getText().toString());
        Screens.click(h, detail.binding.cancelButton);             // edit

        RFCardEditInfoFragment edit = Screens.await(h, RFCardEditInfoFragment.class);
        assertFalse(edit.binding.saveButton.isEnabled());           // the name as it was
        edit.binding.nameInput.setText("");
        // Idling lets the field's text listener run before the button state is checked.
        h.idle(100);
        assertFalse(edit.binding.saveButton.isEnabled());           // no name
        edit.binding.nameInput.setText("Garage card");
        h.idle(100);
        assertTrue(edit.binding.saveButton.isEnabled());
        Screens.click(h, edit.binding.saveButton);
        Screens.await(h, RFCardDetailFragment.class);
        // The rename is checked at the server; with one card it is always the first entry.
        assertEquals("Garage card", cards().get(0).getPinName());

        // The detail screen is looked up again, so the taps below go to the one showing after the
        // save.
        detail = Screens.await(h, RFCardDetailFragment.class);
        Screens.click(h, detail.binding.confirmButton);            // delete, and confirm
        Screens.confirm(h);
        Screens.await(h, RFCardListFragment.class);
        // After the confirmed delete the lock has no RFC key left.
        assertTrue(cards().isEmpty());
    }

    @Test
    public void aLongerNamePastedOverAFullNameIsCutToTheLimit() {
        Screens.fromMenu(h, lock, R.id.rfCardChange);
        Screens.clickRow(h, Screens.await(h, RFCardListFragment.class).binding.recyclerView, 0);
        Screens.click(h, Screens.await(h, RFCardDetailFragment.class).binding.cancelButton);   // edit

        RFCardEditInfoFragment edit = Screens.await(h, RFCardEditInfoFragment.class);
        String full = "Garage card of the back door 1";                // the field's 30 bytes
        edit.binding.nameInput.setText(full);
        // the whole name selected and a longer one pasted over it
        edit.binding.nameInput.getText().replace(0, full.length(), "Garage card of the back door No. 2");
        // Setting 30 characters and then replacing all 30 with a 34-character name acts like a
        // paste over a selection, which typing limits alone would not catch.
        h.idle(100);
        // Only the first 30 characters of "Garage card of the back door No. 2" stay, ending in
        // "N"; every character is ASCII, so 30 characters are 30 bytes.
        assertEquals("Garage card of the back door N", edit.binding.nameInput.getText().toString());
        Screens.click(h, edit.binding.saveButton);
        Screens.await(h, RFCardDetailFragment.class);
        // The name saved is the cut one, not the pasted one.
        assertEquals("Garage card of the back door N", cards().get(0).getPinName());
    }
}

/*
 * Feeds hex command APDUs to a service built through Robolectric's service controller and compares
 * each reply byte for byte. send converts the hex with HCEService.hexToBytes and passes a null
 * extras bundle. The service keeps state between calls: what a selecting command sets lasts until
 * onDeactivated, so the tests deactivate between sessions or expect the earlier one to still hold.
 */
package com.lansabex.hms.iotdoorlock.utils;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The NFC phone key: the APDUs a door lock's reader sends to HCEService (created as the system starts
 * it), and its answers.
 */
@RunWith(RobolectricTestRunner.class)
public class HCEServiceTest {

    /**
     * Expected replies; assertArrayEquals compares them byte for byte.
     */
    private static final byte[] SELECTED = {0x01, (byte) 0x90, 0x00};
    private static final byte[] UNKNOWN_AID = {0x6A, (byte) 0x82};
    private static final byte[] UNKNOWN = {0x00, 0x00};
    private static final byte[] WRONG_LENGTH = {0x67, 0x00};

    /**
     * create() runs onCreate before any APDU is sent, as the system would.
     */
    private final HCEService service = Robolectric.buildService(HCEService.class).create().get();

    private byte[] send(String hex) {
        return service.processCommandApdu(HCEService.hexToBytes(hex), null);
    }

    @Test
    public void aDoorLockSelectsThePhoneKeyByEitherAid() {
        assertArrayEquals(SELECTED, send("00A4040010D41000004418040003010073486F6D6500"));
        // Ends the first session so the second identifier is tried from a fresh state.
        service.onDeactivated(0);
        assertArrayEquals(SELECTED, send("00A4040010A00000022018040003010073486F6D6500"));
    }

    @Test
    public void beforeASelectOnlyTheAidIsChecked() {
        assertArrayEquals(UNKNOWN_AID, send("00A4040007A000000003101000"));
        // GET DATA with a full payload is not answered before the key is selected
        assertArrayEquals(UNKNOWN, send("00CA000012" + "00112233445566778899AABBCCDDEEFF" + "1234"));
    }

    @Test
    public void afterTheSelectGetDataNeedsItsEighteenBytesAndDeactivationEndsTheSession() {
        send("00A4040010D41000004418040003010073486F6D6500");
        // Sixteen data bytes, two short of the eighteen GET DATA needs, get the wrong-length
        // reply.
        assertArrayEquals(WRONG_LENGTH, send("00CA000010" + "00112233445566778899AABBCCDDEEFF"));
        // Any other command in a selected session is not recognised either.
        assertArrayEquals(UNKNOWN, send("00B0000000"));
        // Selecting again within the same session still answers.
        assertArrayEquals(SELECTED, send("00A4040010D41000004418040003010073486F6D6500"));

        service.onDeactivated(0);
        // After deactivation the same short command gets the unknown reply instead of the length
        // one, which shows the selection was cleared.
        assertArrayEquals(UNKNOWN, send("00CA000010" + "00112233445566778899AABBCCDDEEFF"));
    }
}

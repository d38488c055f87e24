/*
 * Answers NFC reader commands while the phone emulates a card for a door lock. A reader must first
 * send a SELECT APDU that exactly matches one of two prebuilt commands; aidSelected then stays
 * true until onDeactivated. A following GET DATA command carries a 16-byte device ID and 2 random
 * bytes. A background thread uses them to look up and decrypt two stored values for that device,
 * build a nonce, and return the encrypted device ID through sendResponseApdu. Each incoming
 * command calls updateHomeUi(false), and deactivation calls updateHomeUi(true).
 */
package com.lansabex.hms.iotdoorlock.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.ui.home.HomeDoorManageFragment;
import com.lansabex.hms.iotdoorlock.ui.home.HomeDoorStatusFragment;
import com.lansabex.hms.iotdoorlock.ui.home.HomeFragment;

import app.doorlock2.AesCryptor;
import app.doorlock2.PreferenceStore;
import log.Logger;
import ui.base.BaseActivity;

import java.util.Arrays;
import java.util.List;

public class HCEService extends HostApduService {
    public HCEService() {}

    /**
     * STATUS_SUCCESS_SELECT carries one data byte ahead of the same two trailer bytes as
     * STATUS_OK.
     */
    public static final byte[] STATUS_SUCCESS_SELECT = { (byte)0x01, (byte)0x90, (byte)0x00 };
    public static final byte[] STATUS_OK = { (byte)0x90, (byte)0x00 };
    public static final byte[] STATUS_ERROR = { (byte)0x6A, (byte)0x82 };
    public static final byte[] STATUS_UNKNOWN = { (byte)0x00, (byte)0x00 };
    public static final byte[] STATUS_WRONG_LENGTH = { (byte)0x67, (byte)0x00 };

    /**
     * Per-instance gate for GET DATA; only a matching SELECT sets it, and onDeactivated clears it.
     */
    public boolean aidSelected = false;
    /**
     * Full SELECT commands compared byte for byte with incoming APDUs, so the trailing byte must
     * match too.
     */
    public static final byte[] AID_DOOR_LOCK = buildSelectApdu("D41000004418040003010073486F6D65");
    public static final byte[] AID_ALT = buildSelectApdu("A00000022018040003010073486F6D65");
    public SharedPreferences smkPrefs;
    public SharedPreferences aesPrefs;

    /**
     * Wraps an AID as SELECT by name: header 00 A4 04 00, a one-byte length, the AID and a
     * trailing 00. A 32-character AID gives length 10 in hex and a 22-byte command.
     */
    public static byte[] buildSelectApdu(String aid) {
        return hexToBytes("00A40400" + String.format("%02X", aid.length() / 2) + aid + "00");
    }

    /**
     * Upper-case hex, two characters per byte; masking with 0xFF turns byte −1 into FF instead of
     * a sign-extended value.
     */
    public static String bytesToHex(byte[] bytes) {
        char[] hexArray = {'0','1','2','3','4','5','6','7','8','9','A','B','C','D','E','F'};
        char[] hexChars = new char[bytes.length * 2];
        for ( int j = 0; j < bytes.length; j++ ) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * Odd-length input is rejected; each character pair becomes one byte, for example "1F" gives
     * 1·16 + 15 = 31.
     */
    public static byte[ ] hexToBytes(String hexString) {
        int len = hexString.length();
        if (len > 0 && len % 2 == 1) {
            throw new IllegalArgumentException("Hex string must have even number of characters");
        }

        byte[ ] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4)
                                 + Character.digit(hexString.charAt(i+1), 16));
        }
        return data;
    }

    /**
     * Looks up the stored value keyed by the device ID hex and decrypts it. A missing entry
     * decrypts the empty default, and any exception yields an empty string.
     */
    public final String decryptAes(String deviceId) {
        if (aesPrefs == null) {
            aesPrefs = SmartDoorApplication.instance.getSharedPreferences(PreferenceStore.DOOR_LOCK_KEY_PREFS_NAME, Context.MODE_PRIVATE);
        }
        try {
            return AesCryptor.decrypt(aesPrefs.getString(deviceId, ""));
        } catch (Exception ignored) {
            return "";
        }
    }

    /**
     * Same lookup, against the other preferences file.
     */
    public final String decryptSmk(String deviceId) {
        if (smkPrefs == null) {
            smkPrefs = SmartDoorApplication.instance.getSharedPreferences(PreferenceStore.DOOR_LOCK_PREFS_NAME, Context.MODE_PRIVATE);
        }
        try {
            return AesCryptor.decrypt(smkPrefs.getString(deviceId, ""));
        } catch (Exception ignored) {
            return "";
        }
    }

    @Override
    public void onCreate() {
        Log.i("HCEService", "onCreate() called");
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("HCEService", "onStartCommand() called");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {

        // Runs before any parsing, so even rejected commands reach updateHomeUi(false).
        updateHomeUi(false);

        String apduReceived = bytesToHex(commandApdu);
        Log.i("HCEService", "Receive APDU : " + apduReceived);

        // Before selection only a matching SELECT is accepted; any other SELECT (class 00,
        // instruction A4) gets STATUS_ERROR, and everything else gets STATUS_UNKNOWN.
        if (!aidSelected) {
            if (Arrays.equals(AID_DOOR_LOCK, commandApdu) || Arrays.equals(AID_ALT, commandApdu)) {
                aidSelected = true;
                return STATUS_SUCCESS_SELECT;
            } else if (commandApdu[0] == 0 && commandApdu[1] == (byte) 0xA4) {
                // AID Does Not Match
                Log.e("HCEService", "Invalid AID " + apduReceived);
                return STATUS_ERROR;
            } else return STATUS_UNKNOWN;
        } else {
            // A repeated SELECT after selection is answered the same way, without changing state.
            if (Arrays.equals(AID_DOOR_LOCK, commandApdu) || Arrays.equals(AID_ALT, commandApdu)) {
                return STATUS_SUCCESS_SELECT;
            } else {
                // GET DATA (class 00, instruction CA) needs 5 header bytes plus 18 data bytes, so
                // at least 23 bytes.
                if (commandApdu[0] == 0x00 && commandApdu[1] == (byte)0xCA) {
                    if (commandApdu.length < 5 + 18) {
                        Log.e("HCEService", "Expecting command data too short");
                        return STATUS_WRONG_LENGTH;
                    }
                    final byte[] payload = new byte[18];

                    // Offset 5 skips the class, instruction, two parameter bytes and the length
                    // byte.
                    System.arraycopy(commandApdu, 5, payload, 0, payload.length);

                    Runnable getDataResponse = new Runnable() {
                        @Override
                        public void run() {
                            try {
                                byte[] randomKey = new byte[2];
                                byte[] deviceId = new byte[16];
                                byte[] gcmNonce = new byte[10];

                                System.arraycopy(payload, 0, deviceId, 0, 16);
                                System.arraycopy(payload, 16, randomKey, 0, 2);

                                Log.i("HCEService", "Device ID = " + bytesToHex(deviceId));
                                Log.i("HCEService", "Random Key = " + bytesToHex(randomKey));

                                // An empty result here makes hexToBytes return an empty array, so
                                // the 8-byte copy below throws and the catch sends STATUS_UNKNOWN.
                                final String decSmk = decryptSmk(bytesToHex(deviceId));
                                if (decSmk == null) {
                                    sendResponseApdu(STATUS_ERROR);
                                } else {
                                    final String decAes = decryptAes(bytesToHex(deviceId));
                                    if (decAes == null) {
                                        sendResponseApdu(STATUS_ERROR);
                                    } else {
                                        // The 10-byte nonce is the first 8 bytes of the decrypted
                                        // value followed by the 2 random bytes from the reader.
                                        System.arraycopy(hexToBytes(decSmk), 0, gcmNonce, 0, 8);
                                        System.arraycopy(randomKey, 0, gcmNonce, 8, 2);

                                        byte[] encDevId = AesCryptor.encryptBlock(hexToBytes(decAes), deviceId, gcmNonce);
                                        // 0x13 = 19 bytes: a length byte of 16, the 16 encrypted
                                        // bytes at positions 1..16, and STATUS_OK at 17..18.
                                        byte[] response = new byte[0x13];
                                        response[0] = (byte) 16;
                                        System.arraycopy(encDevId, 0, response, 1, 16);
                                        System.arraycopy(STATUS_OK, 0, response, 17, 2);
                                        sendResponseApdu(response);

                                        Log.i("HCEService", "Send APDU : " + bytesToHex(response));
                                    }
                                }
                            } catch (Exception e) {
                                Log.e("HCEService", "GET DATA Response Exception");
                                sendResponseApdu(STATUS_UNKNOWN);
                            }
                        }
                    };
                    // Returning null defers the reply until the thread calls sendResponseApdu,
                    // which keeps decryption off the main thread that processCommandApdu runs on.
                    new Thread(getDataResponse).start();
                    return null;
                } else {
                    return STATUS_UNKNOWN;
                }
            }
        }
    }

    /**
     * Walks the current activity's fragment tree: the first fragment must be a NavHostFragment,
     * and its first child is checked. A HomeFragment passes the state to every
     * HomeDoorStatusFragment child, and a HomeDoorManageFragment receives it directly. Failed
     * casts, empty lists and other exceptions are caught and logged.
     */
    public final void updateHomeUi(boolean state) {
        try {
            if (SmartDoorApplication.getCurrentActivity() != null &&
                ((BaseActivity) SmartDoorApplication.getCurrentActivity()).getSupportFragmentManager() != null &&
                ((BaseActivity) SmartDoorApplication.getCurrentActivity()).getSupportFragmentManager().getFragments() != null) {
                Fragment navHostFragment = ((BaseActivity) SmartDoorApplication.getCurrentActivity()).getSupportFragmentManager().getFragments().get(0);
                if (navHostFragment.getClass().getName().equals(NavHostFragment.class.getName())) {
                    Fragment currentFragment = navHostFragment.getChildFragmentManager().getFragments().get(0);
                    if (currentFragment.getClass().getName().equals(HomeFragment.class.getName())) {
                        List<Fragment> fragments = currentFragment.getChildFragmentManager().getFragments();
                        for (int i=0; i < fragments.size(); i++) {
                            if (fragments.get(i).getClass().getName().equals(HomeDoorStatusFragment.class.getName())) {
                                ((HomeDoorStatusFragment) fragments.get(i)).setAnimationsRunning(state);
                            }
                        }
                    } else if (currentFragment.getClass().getName().equals(HomeDoorManageFragment.class.getName())) {
                        ((HomeDoorManageFragment) currentFragment).setHighlighted(state);
                    }
                }
            }
        } catch (Exception e) {
            Logger.tag("HCEService").log(e.getMessage());
        }
    }

    @Override
    public void onDeactivated(int reason) {
        Log.i("HCEService", "onDeactivated reason = " + reason);
        // Clearing the flag forces the next reader session to SELECT again before GET DATA.
        aidSelected = false;
        updateHomeUi(true);
    }
}

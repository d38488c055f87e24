/*
 * Drives a firmware update of a nearby lock over Bluetooth LE, from a fragment that subclasses
 * extend through the reportError and onFinishSuccess hooks. A caller runs initState, then
 * configure and requestPermissions, then startOta. startOta reads the file into framed chunks,
 * scans for an advertiser of the configured service UUID, connects, and steps the GATT link
 * through service discovery, MTU and notification setup. After that, each device notification
 * reaching handleNotification triggers the next write: the initial command, the data chunks in
 * sequence, then finish. The shared sequenceIndex, the static opcodes and the framing buffers
 * carry progress between callbacks. Every failure path calls reportError with a code and then
 * cancelTransfer, which stops the scan and closes the link.
 */
package com.lansabex.hms.iotdoorlock.ui.home;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.utils.HCEService;

import app.doorlock2.AppConfig;
import app.doorlock2.ByteUtils;
import app.doorlock2.CommonUtil;
import app.doorlock2.FileUtil;

import log.Logger;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class OtaBaseFragment extends BaseFragment {

    public static final String TAG = OtaBaseFragment.class.getSimpleName();

    /**
     * Opcodes chosen by configure from the plain or fira set. They are static, so every instance
     * shares the most recently configured product type.
     */
    public static byte initialOpcode;

    public static byte dataOpcode;

    public static byte finishOpcode;

    /**
     * Command opcodes sent to the lock; handleNotification pairs each with a response opcode one
     * higher.
     */
    private static final byte INITIAL_EVENT = 0x01;

    private static final byte DATA_START_EVENT = 0x03;

    private static final byte FINISH_EVENT = 0x05;

    private static final byte INITIAL_RESPONSE_EVENT = 0x02;

    private static final byte DATA_START_RESPONSE_EVENT = 0x04;

    private static final byte FINISH_RESPONSE_EVENT = 0x06;

    /**
     * The same three commands for the fira product type, again with each response opcode one above
     * its command.
     */
    private static final byte FIRA_INITIAL_EVENT = 0x07;

    private static final byte FIRA_DATA_START_EVENT = 0x09;

    private static final byte FIRA_FINISH_EVENT = 0x0B;

    private static final byte FIRA_INITIAL_RESPONSE_EVENT = 0x08;

    private static final byte FIRA_DATA_START_RESPONSE_EVENT = 0x0A;

    private static final byte FIRA_FINISH_RESPONSE_EVENT = 0x0C;

    /**
     * Payload bytes per data chunk. A 500-byte file gives ceil(500/238)-1 = 2 as maxSequence, so
     * chunks 0 and 1 hold 238 bytes and chunk 2 holds 500-476 = 24.
     */
    private static final int dataBufferLen = 238;

    public String instanceId;
    public String serviceUuid;

    public String otaMode;

    public String productType;

    public String firmwareVersion;

    public String authKey;

    public String firmwarePath;

    public BluetoothLeScanner bleScanner;

    public ScanCallback scanCallback;

    /**
     * Set from the discovered service in onMtuChanged and used both for writes and for the
     * notifications the device sends back.
     */
    public BluetoothGattCharacteristic writeCharacteristic;    // Written from onCharacteristicChanged

    public byte[] firmwareData;

    public BluetoothGatt bluetoothGatt;

    public ProgressDialog progressDialog;

    /**
     * Index of the chunk being sent. loadFirmwareFile walks it through every chunk,
     * startDataTransfer resets it to 0, and a resend request from the device can move it back.
     */
    public int sequenceIndex;

    /**
     * Index of the last chunk, one less than the chunk count sent in the initial command.
     */
    public int maxSequence;

    /**
     * Payload length of the last chunk; a file size that is an exact multiple of 238 gives a full
     * 238-byte last chunk.
     */
    public int lastChunkLength;

    public Handler mainHandler;

    public Handler scanHandler;

    public BluetoothAdapter bluetoothAdapter;

    /**
     * Framing bytes shared by every packet: start marker, opcode, length and end marker.
     * buildPacket and loadFirmwareFile overwrite opcodeField and lengthField in place, so those
     * two hold whatever the last packet used.
     */
    public byte[] startByte = new byte[] { (byte) 0x02 };

    public byte[] opcodeField = new byte[1];

    public byte[] lengthField = new byte[1];

    public byte[] endByte = new byte[] { (byte) 0x03 };

    /**
     * Four bytes for the file size, filled by loadFirmwareFile and copied into the initial
     * command.
     */
    public byte[] fileSizeField = new byte[4];

    /**
     * Two bytes for the chunk count (maxSequence + 1), filled by buildPacket for the initial
     * command.
     */
    public byte[] totalSequenceField = new byte[2];

    /**
     * Holds the two-byte encoding of the current chunk index, written at offsets 3 and 4 of each
     * data chunk.
     */
    public byte[] chunkCrc = new byte[2];

    public byte[] currentChunk;

    public BluetoothDevice bluetoothDevice;

    /**
     * Set when the first marked advertiser with the expected operation type is seen, so later scan
     * results neither reconnect nor report a wrong device.
     */
    public boolean scanResultFound;
    /**
     * Set true by a successful stopScan so the disconnect that follows closes the link without an
     * error; the disconnect handler clears it again.
     */
    public boolean finished;
    /**
     * Last state seen in onConnectionStateChange; it tells a drop from STATE_CONNECTED apart from
     * a first connect that never succeeded.
     */
    public int connectionState;

    /**
     * Every data packet, fully framed before the scan starts and indexed by sequence number, so a
     * resend just picks the stored array.
     */
    public byte[][] firmwareChunks;

    /**
     * Service UUID taken from the chosen advertiser; onMtuChanged looks up both the service and
     * its characteristic with this one value.
     */
    public String bleServiceUuid;

    /**
     * Status texts for the progress dialog, each a plain prefix followed by the colored waiting
     * text built in initState.
     */
    public SpannableStringBuilder waitingMessage;

    public SpannableStringBuilder startingMessage;

    public SpannableStringBuilder sendingMessage;

    public SpannableStringBuilder finishingMessage;

    /**
     * Last whole percentage reached, so the dialog is refreshed only when the percentage changes,
     * not on every chunk.
     */
    public int lastProgress;

    /**
     * Public method for ota setting data
     * */
    public boolean configure(String instanceId, String serviceUuid, String otaMode, String productType, String firmwareVersion, String authKey) {
        this.instanceId = instanceId;
        // Inserts dashes into a 32-character hex string: 0123456789abcdef0123456789abcdef becomes
        // 01234567-89ab-cdef-0123-456789abcdef, which startScan then requires to be 36 characters
        // long. A value shorter than 20 characters makes substring throw here.
        this.serviceUuid = String.format("%s-%s-%s-%s-%s",
                serviceUuid.substring(0, 8),
                serviceUuid.substring(8, 12),
                serviceUuid.substring(12, 16),
                serviceUuid.substring(16, 20),
                serviceUuid.substring(20));
        this.otaMode                  = otaMode;
        this.productType              = productType;
        this.firmwareVersion          = firmwareVersion;
        this.authKey                  = authKey;

        // The opcodes are set before the Bluetooth check, so they hold even when this returns
        // false.
        boolean isFira = CommonUtil.trimOrEmpty(productType).equals("fira");
        initialOpcode = isFira ? FIRA_INITIAL_EVENT : INITIAL_EVENT;
        dataOpcode = isFira ? FIRA_DATA_START_EVENT : DATA_START_EVENT;
        finishOpcode = isFira ? FIRA_FINISH_EVENT : FINISH_EVENT;

        // Check Bluetooth
        if (!bluetoothAdapter.isEnabled()) {
            // Returns false after asking the user to turn Bluetooth on under request code 7878,
            // and the caller must call again once it is on. bluetoothAdapter comes from initState,
            // which must run first.
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, 7878);
            return false;
        }
        return true;
    }

    /**
     * Public method to request permissions
     * */
    public boolean requestPermissions() {
        // Collects each missing group of runtime permissions; a group is added whole when either
        // of its members is missing.
        ArrayList<String> requiredPermissions = new ArrayList<String>();
        if ((ContextCompat.checkSelfPermission((requireContext()), AppConfig.isAndroid13OrHigher() ?
                "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) ||
                (!AppConfig.isAndroid13OrHigher() && ContextCompat.checkSelfPermission((requireContext()), "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED)) {
            // On Android 13 and later the media permission is the one checked, yet
            // WRITE_EXTERNAL_STORAGE is still added to the request alongside it.
            requiredPermissions.add(AppConfig.isAndroid13OrHigher() ?
                    "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE");
            requiredPermissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        if ((ContextCompat.checkSelfPermission((requireContext()), "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) ||
                (ContextCompat.checkSelfPermission((requireContext()), "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED)) {
            requiredPermissions.add("android.permission.ACCESS_FINE_LOCATION");
            requiredPermissions.add("android.permission.ACCESS_COARSE_LOCATION");
        }
        // The Bluetooth pair exists from Android 12 on; before it, it can never be granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ((ContextCompat.checkSelfPermission((requireContext()), "android.permission.BLUETOOTH_SCAN") != PackageManager.PERMISSION_GRANTED) ||
                (ContextCompat.checkSelfPermission((requireContext()), "android.permission.BLUETOOTH_CONNECT") != PackageManager.PERMISSION_GRANTED))) {
            requiredPermissions.add("android.permission.BLUETOOTH_SCAN");
            requiredPermissions.add("android.permission.BLUETOOTH_CONNECT");
        }
        if (!requiredPermissions.isEmpty()) {
            // Request the missing permissions
            String[] requiredPermissionArray = requiredPermissions.toArray(new String[requiredPermissions.size()]);
            requestPermissions(requiredPermissionArray, 8484);
        }
        // True only when nothing had to be requested. On false, the caller must wait for the
        // permission result under code 8484 before starting.
        return requiredPermissions.isEmpty();
    }

    /**
     * Public method for start ota
     * */
    public void startOta(String firmwarePath) {
        // Shows the dialog at once with the starting text; total 0 sets the bar's maximum to 0,
        // and progress -1 leaves the position untouched.
        showProgress(startingMessage, -1, 0);

        this.firmwarePath = firmwarePath;
        // The whole file is read and split into chunks before any scanning, so a bad path fails
        // with 9901 without touching Bluetooth.
        if (loadFirmwareFile()) {
            startScan();
        } else {
            reportError(9901);
        }
    }

    public final void startScan() {
        Boolean serviceUuidIsValidated = true;
        scanResultFound = false;
        // serviceUuid is the dashed form from configure, so any length other than 36 means
        // configure got the wrong input; error 9902 ends the attempt without scanning.
        if (CommonUtil.toTrimmedString(serviceUuid).equals("") || serviceUuid.length() != 36) {
            Logger.tag(TAG).error("uwbInstanceUid is null or invalid length");
            reportError(9902);
            serviceUuidIsValidated = false;
        }
        if (serviceUuidIsValidated) {
            bleScanner = bluetoothAdapter.getBluetoothLeScanner();

            List<ScanFilter> filters = new ArrayList<ScanFilter>();
            // Only advertisers of the configured service UUID reach the callback.
            filters.add(new ScanFilter.Builder()
                    .setServiceUuid(ParcelUuid.fromString(serviceUuid))
                    .build()
            );
            Logger.tag(TAG).debug("scan uuid: " + serviceUuid);

            // Scans extended advertising (legacy off) on every supported PHY at low latency;
            // setLegacy, setPhy and getAdvertisingSid need API 26.
            ScanSettings settings = new ScanSettings.Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                    .setLegacy(false)
                    .setPhy(ScanSettings.PHY_LE_ALL_SUPPORTED)
                    .build();
            scanCallback = new ScanCallback() {

                @Override
                public void onBatchScanResults(List<ScanResult> results) {
                    Logger.tag(TAG).debug("onBatchScanResults() called.");
                    super.onBatchScanResults(results);
                }

                @Override
                public void onScanFailed(int errorCode) {
                    Logger.tag(TAG).debug("onScanFailed() called.");
                    super.onScanFailed(errorCode);
                }

                @Override
                public void onScanResult(int callbackType, ScanResult result) {
                    Logger.tag(TAG).debug("onScanResult() called.");
                    super.onScanResult(callbackType, result);

                    final int sid = result.getAdvertisingSid();
                    // Parses the raw advertising bytes into type-to-hex entries; see
                    // parseScanRecord for the byte order.
                    final Map data = parseScanRecord(result.getScanRecord().getBytes());
                    bluetoothDevice = result.getDevice();
                    // checkConnectPermission returns true when the permission is missing, so the
                    // device name is never read without it.
                    if (checkConnectPermission()) return;
                    String deviceName = bluetoothDevice.getName();
                    String address = bluetoothDevice.getAddress();
                    int rssi = result.getRssi();
                    byte[] record = result.getScanRecord().getBytes();
                    int flags = result.getScanRecord().getAdvertiseFlags();
                    Logger.tag(TAG).debug(
                            "sid: " + sid
                                    + ", device name: " + deviceName
                                    + ", address: " + address
                                    + ", rssi: " + rssi
                                    + ", record: " + HCEService.bytesToHex(record)
                                    + ", flags: " + flags);
                    // AD type 0xFF, manufacturer specific data, is read as a signed byte, so it
                    // lands under key -1.
                    if (data.get(-1) != null) {
                        String manufactureDataHexStr = (String) data.get(-1);
                        // parseScanRecord wrote the field's bytes last-first, so the indices used
                        // below follow that reversed order.
                        byte[] manufactureData = HCEService.hexToBytes(manufactureDataHexStr);
                        Log.d(TAG, "manufactureData: "+ HCEService.bytesToHex(manufactureData));
                        byte markerSecondLast = manufactureData[manufactureData.length-2];
                        byte markerLast = manufactureData[manufactureData.length-1];
                        // Only advertisers whose final two bytes here match this marker are
                        // considered; all others are ignored and the scan continues.
                        if (markerSecondLast == 0x02 && markerLast == (byte) 0xde) {
                            Log.d(TAG,"Find Acme Device.");
                            Log.d(TAG,"name: " + bluetoothDevice.getName());
                            byte operationType = manufactureData[0];
                            Log.d(TAG,"Operation Type: "+ operationType);
                            // Only the first listed service UUID is kept; it later names both the
                            // GATT service and its characteristic.
                            List<ParcelUuid> serviceUuidList = result.getScanRecord().getServiceUuids();
                            String uuidStr;
                            if(serviceUuidList != null){
                                uuidStr = serviceUuidList.get(0).getUuid().toString();
                            }else{
                                Log.e(TAG,"Failed to get UUID (service id) from Gatt Server.");
                                reportError(9902);
                                return;
                            }
                            Log.d(TAG,"uuid list size: " + serviceUuidList.size());
                            Log.d(TAG,"uuid : " + uuidStr);
                            bleServiceUuid = uuidStr;
                            byte[] uuidByte = HCEService.hexToBytes(uuidStr.replaceAll("-",""));
                            Log.d(TAG,"uuidByte : " + HCEService.bytesToHex(uuidByte));
                            Logger.tag(TAG).debug("mIsFindScanResult: "  + scanResultFound);
                            // Operation type 0x6f starts the connection once. The scan and its
                            // 20-second timeout are then stopped so neither fires again.
                            if ( operationType ==(byte) 0x6f && !scanResultFound ) {
                                scanResultFound = true;
                                startConnect();
                                try {
                                    if (bleScanner != null && scanCallback != null) {
                                        bleScanner.stopScan(scanCallback);
                                    }
                                    Handler handler = scanHandler;
                                    if (handler != null) {
                                        handler.removeCallbacksAndMessages(null);
                                    }
                                } catch (Exception e) {
                                    Logger.tag(TAG).error(e.getMessage());
                                }
                            } else if (!scanResultFound) {
                                reportError(9904);
                                cancelTransfer();
                            }
                        }
                    }

                }
            };
            // The timeout is posted on scanHandler, so any stop path that clears that handler also
            // cancels it.
            bleScanner.startScan(filters, settings, scanCallback);
            scanHandler.postDelayed(() -> onScanTimeout(), 20000L);
        }
    }

    public final void startConnect() {
        Logger.tag(TAG).debug("called connectGatt()");
        if (checkConnectPermission()) return;
        // Connects directly, with autoConnect false. The callbacks chain the setup: connected,
        // discover services, raise priority and request a 512-byte MTU, look up the characteristic
        // and enable notifications, then send the initial command. After that, each notification
        // drives the next write.
        bluetoothGatt = bluetoothDevice.connectGatt(requireContext(), false, new BluetoothGattCallback() {

            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                super.onCharacteristicChanged(gatt, characteristic);
                Logger.tag(TAG).debug("called onCharacteristicChanged()");
                // The gatt and characteristic passed in replace the stored ones, so later writes
                // go through the characteristic the device just notified on.
                bluetoothGatt = gatt;
                writeCharacteristic = characteristic;
                handleNotification(characteristic.getValue());
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                super.onCharacteristicRead(gatt, characteristic, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                super.onCharacteristicWrite(gatt, characteristic, status);
                bluetoothGatt = gatt;
                Logger.tag(TAG).debug("called onCharacteristicWrite()");
            }

            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                super.onConnectionStateChange(gatt, status, newState);
                Logger.tag(TAG).debug("called onConnectionStateChange() newState:" + newState);
                // The state is stored before service discovery so that a later drop is recognized
                // as a disconnect from a live link.
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    connectionState = newState;
                    if (checkConnectPermission()) return;
                    gatt.discoverServices();
                } else {
                    // A drop after a connection: if stopScan(true) marked the update finished, the
                    // link is closed quietly; otherwise control falls through to error 9905.
                    if (connectionState == BluetoothProfile.STATE_CONNECTED) {
                        connectionState = newState;
                        if (finished) {
                            finished = false;
                            gatt.close();
                            return;
                        }
                    } else {
                        // Any other state change without a prior connection, such as a failed
                        // connect, also ends in error 9905.
                        connectionState = newState;
                    }
                    reportError(9905);
                    cancelTransfer();
                }
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                super.onDescriptorWrite(gatt, descriptor, status);
                // Notifications are on at the device only after this write succeeds, which is why
                // the initial command is sent from here.
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    sendCommand(initialOpcode);
                } else {
                    reportError(9905);
                    cancelTransfer();
                }
            }

            @Override
            public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
                super.onMtuChanged(gatt, mtu, status);
                Logger.tag(TAG).debug("called onMtuChanged()");
                if (status == BluetoothGatt.GATT_SUCCESS) {

                    // The service and its characteristic share the UUID taken from the
                    // advertisement; a missing service ends the update with 9905.
                    BluetoothGattService service = gatt.getService(UUID.fromString(bleServiceUuid));
                    Log.d(TAG, "mBleServiceUUID: " + bleServiceUuid);
                    if (service == null) {
                        Log.e(TAG, "Get service by UUID has failed.");
                        reportError(9905);
                        cancelTransfer();
                        return;
                    }
                    writeCharacteristic = service.getCharacteristic(UUID.fromString(bleServiceUuid));
                    // The lock notifies only once its client configuration descriptor is written, so
                    // where it has one the initial command waits for onDescriptorWrite.
                    BluetoothGattDescriptor ccc = writeCharacteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                    if (ccc != null) {
                        gatt.setCharacteristicNotification(writeCharacteristic, true);
                        ccc.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        gatt.writeDescriptor(ccc);
                    } else {
                        // Without the descriptor there is nothing to wait for, so the initial
                        // command goes out straight away.
                        sendCommand(initialOpcode);
                    }
                } else {
                    reportError(9905);
                    cancelTransfer();
                }
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                super.onServicesDiscovered(gatt, status);
                Logger.tag(TAG).debug("called onServicesDiscovered()");
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    bluetoothGatt = gatt;
                    if (checkConnectPermission()) return;
                    // Raises the link priority and asks for a 512-byte MTU before any packet; a
                    // data chunk is up to 244 bytes. onMtuChanged continues the setup when the
                    // request succeeds, whatever size is granted.
                    bluetoothGatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
                    gatt.requestMtu(512);
                } else {
                    reportError(9905);
                    cancelTransfer();
                }
            }
        });
    }

    /**
     * Aborting shares the stop path with success=false. The progress dialog is dismissed and the
     * lock's connection closed, so no later disconnect is reported.
     */
    public final void cancelTransfer() {
        stopScan(false);
    }

    /**
     * Ends the scan phase and the update. It stops the scanner and clears the scan timeout along
     * with any other posts on scanHandler. On failure it dismisses the dialog and closes the link;
     * on success it calls onFinishSuccess and leaves the link open until the device drops it.
     * finished records the outcome for onConnectionStateChange.
     */
    public final void stopScan(boolean success) {
        try {
            if (bleScanner != null) {
                if (scanCallback != null) {
                    // Without the connect permission this returns at once and leaves finished
                    // unchanged; checkConnectPermission has already dismissed the dialog and
                    // queued an error dialog.
                    if (checkConnectPermission()) return;
                    bleScanner.stopScan(scanCallback);
                }
            }
            Handler handler = scanHandler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            if (!success) {
                dismissProgress();
                // An ended update releases the lock's connection.
                if (bluetoothGatt != null) {
                    bluetoothGatt.close();
                }
            } else {
                onFinishSuccess();
            }
            finished = success;
        } catch (Exception e) {
            // Errors here are only logged, so a failed stop never reaches reportError.
            Logger.tag(TAG).error(e.getMessage());
        }
    }

    /**
     * Reads the whole file at firmwarePath into memory and prebuilds every framed data chunk;
     * returns false when the path is blank or reading fails. It needs dataOpcode from configure,
     * because that opcode is written into each chunk.
     */
    public final boolean loadFirmwareFile() {
        Logger.tag(TAG).debug("called getFirmwareFile() start");
        boolean res = false;
        DataInputStream is = null;
        FileInputStream fis = null;
        if (!CommonUtil.toTrimmedString(firmwarePath).equals("")) {
            try {
                File f = FileUtil.toFile(firmwarePath);
                // The buffer is sized from the file length. readFully throws if the file yields
                // fewer bytes, which lands in the catch and leaves res false.
                firmwareData = new byte[(int) f.length()];
                fis = new FileInputStream(f);
                is = new DataInputStream(fis);
                is.readFully(firmwareData);
                res = true;
            } catch (Exception e) {
                Logger.tag(TAG).error(e.getMessage());
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (Exception e) {
                        /* Pass */
                    }
                }
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (Exception e) {
                        /* Pass */
                    }
                }
            }
        }
        Logger.tag(TAG).debug("called getFirmwareFile() read file");
        if (res) {
            // Exact-multiple case: 476 bytes give ceil(2)-1 = 1 and a last length of 476-238 =
            // 238. A zero-length file gives maxSequence -1, an empty chunk array and no data
            // packets.
            maxSequence = (int) Math.ceil(firmwareData.length / (double) dataBufferLen) - 1;
            fileSizeField = ByteUtils.intToBeBytes(connectionHelper, firmwareData.length);
            lastChunkLength = firmwareData.length - (maxSequence * dataBufferLen);
            opcodeField[0] = dataOpcode;

            firmwareChunks = new byte[maxSequence + 1][];
            for (int i = 0; i <= maxSequence; ++i) {
                // sequenceIndex is set because extractChunk reads from sequenceIndex*238. The loop
                // leaves it at maxSequence, and startDataTransfer resets it to 0.
                sequenceIndex = i;
                int packetDataLen = (i == maxSequence ? lastChunkLength : dataBufferLen);
                // Frame size is the payload plus 6 bytes: start, opcode, length, two index bytes
                // and end. A full chunk is 238+6 = 244 bytes.
                firmwareChunks[i] = new byte[(packetDataLen + 3) + 2 + 1];

                byte[] buffer = new byte[firmwareChunks[i].length];

                // The length byte counts the two index bytes plus the payload, so a full chunk
                // gives 240. That is negative as a Java byte but keeps the bit pattern 0xF0.
                lengthField[0] = (byte) (packetDataLen + 2);
                chunkCrc = ByteUtils.shortToBeBytes(connectionHelper, i);
                currentChunk = extractChunk(packetDataLen);

                // Layout: start at 0, opcode at 1, length at 2, index at 3 and 4, payload from 5,
                // and end at 5 plus the payload length.
                byte[] buffer2 = ByteUtils.copyInto(buffer, startByte, 0);
                byte[] buffer3 = ByteUtils.copyInto(buffer2, opcodeField, 1);
                byte[] buffer4 = ByteUtils.copyInto(buffer3, lengthField, 2);
                byte[] buffer5 = ByteUtils.copyInto(buffer4, chunkCrc, 3);
                byte[] buffer6 = ByteUtils.copyInto(buffer5, currentChunk, 5);
                byte[] byteResult = ByteUtils.copyInto(buffer6, endByte, 5 + packetDataLen);

                // The assembled frame is copied into the preallocated slot of the same size.
                System.arraycopy(byteResult, 0, firmwareChunks[i], 0, byteResult.length);
            }
        }
        Logger.tag(TAG).debug("called getFirmwareFile() end");
        return res;
    }

    /**
     * Builds the frame for one opcode from the shared fields. The initial command carries the file
     * size and chunk count, a data opcode returns the prebuilt chunk at sequenceIndex, and finish
     * is a bare frame. Any other opcode yields null; a failure while building reports 9906,
     * cancels, and also returns null.
     */
    public final byte[] buildPacket(byte opcode) {
        byte[] data = null;
        try {
            opcodeField[0] = opcode;
            switch (opcode) {

                case FIRA_INITIAL_EVENT:
                case INITIAL_EVENT:
                    // Ten bytes: start, opcode, length 6, four size bytes, two count bytes and
                    // end; the length byte counts only the six payload bytes.
                    data = new byte[(1 + 1 + 1 + 4 + 2 + 1)];

                    lengthField[0] = (byte) 6;
                    Logger.tag(TAG).debug("file size: " + firmwareData.length + ", total seq: " + maxSequence + ", last data length: " + lastChunkLength);
                    // The chunk count is maxSequence + 1, for example 3 for a 500-byte file.
                    totalSequenceField = ByteUtils.shortToBeBytes(connectionHelper, maxSequence + 1);

                    byte[] buffer1 = ByteUtils.copyInto(data, startByte, 0);
                    byte[] buffer2 = ByteUtils.copyInto(buffer1, opcodeField, 1);
                    byte[] buffer3 = ByteUtils.copyInto(buffer2, lengthField, 2);
                    byte[] buffer4 = ByteUtils.copyInto(buffer3, fileSizeField, 3);
                    byte[] buffer5 = ByteUtils.copyInto(buffer4, totalSequenceField, 7);
                    data = ByteUtils.copyInto(buffer5, endByte, 9);

                    break;
                case FIRA_DATA_START_EVENT:
                case DATA_START_EVENT:
                    // The stored array itself is handed out, and an index outside the array throws
                    // into the catch.
                    data = firmwareChunks[sequenceIndex];
                    break;
                case FIRA_FINISH_EVENT:
                case FINISH_EVENT:
                    // Four bytes: start, opcode, a zero length and end.
                    lengthField[0] = 0x00;

                    byte[] buffer6 = new byte[(1 + 1 + 1 + 1)];
                    byte[] buffer7 = ByteUtils.copyInto(buffer6, startByte, 0);
                    byte[] buffer8 = ByteUtils.copyInto(buffer7, opcodeField, 1);
                    byte[] buffer9 = ByteUtils.copyInto(buffer8, lengthField, 2);
                    data = ByteUtils.copyInto(buffer9, endByte, 3);

                    break;
            }
        } catch (Exception e) {
            Logger.tag(TAG).error(e.getMessage());
            reportError(9906);
            cancelTransfer();
        }
        return data;
    }

    /**
     * Frames the opcode and writes it to the characteristic found in onMtuChanged. bluetoothGatt
     * and writeCharacteristic must already be set, so this may only run after the GATT setup. The
     * reply comes back as a notification to handleNotification.
     */
    public final void sendCommand(byte opcode) {
        writeCharacteristic.setValue(buildPacket(opcode));

        if (checkConnectPermission()) return;
        // Notification is enabled again locally on every send (onMtuChanged turned it on at the
        // lock), so the device's reply arrives through onCharacteristicChanged.
        bluetoothGatt.setCharacteristicNotification(writeCharacteristic, true);
        bluetoothGatt.writeCharacteristic(writeCharacteristic);
    }

    /**
     * Must run before configure and startScan, which use the adapter and handlers it creates; it
     * also clears the transfer state and builds the dialog texts.
     */
    public void initState() {
        mainHandler = new Handler(Looper.getMainLooper());
        scanHandler = new Handler(Looper.getMainLooper());
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        resetState();

        waitingMessage = new SpannableStringBuilder(getString(R.string.uwb_ota_waiting));
        SpannableStringBuilder startingCommand = new SpannableStringBuilder(getString(R.string.uwb_ota_starting));
        SpannableStringBuilder dataTransmission = new SpannableStringBuilder(getString(R.string.uwb_ota_data_sending));
        SpannableStringBuilder finishingCommand = new SpannableStringBuilder(getString(R.string.uwb_ota_finishing));
        // The color span covers only the waiting text. Appending that text to each prefix keeps
        // the span, so only the trailing part of every message is colored.
        waitingMessage.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.purplish_blue)), 0, waitingMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        startingMessage = startingCommand.append(waitingMessage);
        sendingMessage = dataTransmission.append(waitingMessage);
        finishingMessage = finishingCommand.append(waitingMessage);
    }

    /**
     * Restores the transfer fields and fresh framing buffers. finished, lastProgress,
     * bluetoothDevice, bleServiceUuid and the configured values are left as they are.
     */
    public final void resetState() {
        firmwarePath = "";
        scanCallback = null;
        writeCharacteristic = null;
        firmwareData = null;
        bluetoothGatt = null;
        sequenceIndex = 0;
        maxSequence = 0;
        lastChunkLength = 0;
        startByte = new byte[] { (byte) 0x02 };
        opcodeField = new byte[1];
        lengthField = new byte[1];
        endByte = new byte[] { (byte) 0x03 };
        fileSizeField = new byte[4];
        totalSequenceField = new byte[2];
        chunkCrc = new byte[2];
        currentChunk = null;
        scanResultFound = false;
        connectionState = BluetoothProfile.STATE_DISCONNECTED;
        firmwareChunks = null;
    }

    /**
     * Interprets one notification. A frame starts with 0x02; byte 1 is the response opcode, byte 3
     * the result (1 ok, 0 failed), byte 4 the failure cause, and bytes 5 and 6 a resend index. A
     * short or unexpected frame either throws or misses every case, and both end in 9907 plus
     * cancelTransfer.
     */
    public final void handleNotification(byte[] byteArray) {
        try {
            if (byteArray[0] == (byte) 0x02) {
                switch (byteArray[1]) {

                    case FIRA_INITIAL_RESPONSE_EVENT:
                    case INITIAL_RESPONSE_EVENT:
                        if (byteArray[3] == (byte) 0x01) {
                            // On success the first data chunk follows 200 ms later on the main
                            // thread, not from inside the Bluetooth callback.
                            mainHandler.postDelayed(() -> startDataTransfer(), 200);
                        } else if (byteArray[3] == (byte) 0x00) {
                            String ackstr = " cause: ";
                            // For the information
                            byte ack = byteArray[2];
                            if (ack > (byte) 0x01) {
                                if (byteArray[4] == (byte) 0x01) {
                                    ackstr += "zero size";
                                } else {
                                    ackstr += "flash erase error";
                                }
                            }
                            // Any refused initial command ends the update with 9907.
                            reportError(9907);
                            cancelTransfer();
                        }
                        break;

                    case FIRA_DATA_START_RESPONSE_EVENT:
                    case DATA_START_RESPONSE_EVENT:
                        if (byteArray[3] == (byte) 0x01) {

                            // Check Sequence number
                            if (sequenceIndex == maxSequence) {
                                // Request Finish 200 ms later
                                mainHandler.postDelayed(() -> sendFinish(), 200);
                            } else {
                                // Increase sequence number for next Data
                                ++sequenceIndex;
                                // Send Data with Next Sequence number
                                sendCommand(dataOpcode);
                                // Notify progress
                                int progress = (sequenceIndex * 100) / maxSequence;
                                // Percentage of chunks sent: with maxSequence 4, moving to chunk 1
                                // gives 25. When maxSequence is 0 this branch is never reached,
                                // because the only chunk already equals maxSequence.
                                if (lastProgress != progress) {
                                    // The dialog update runs later on the main thread and reads
                                    // sequenceIndex at that moment, so it may show a later chunk
                                    // than the one that triggered it.
                                    mainHandler.post(() -> updateProgressMessage());
                                    lastProgress = progress;
                                }
                            }

                        } else if (byteArray[3] == (byte) 0x00) {
                            // Get Packet value
                            switch (byteArray[4]) {
                                // Cause 0x01 with byte 2 equal to 0x04 asks for a resend from the
                                // index in bytes 5 and 6, decoded by ByteUtils.toIntLittleEndian.
                                // With any other byte 2, the case falls through to default and
                                // fails.
                                case (byte) 0x01:
                                    if (byteArray[2] == (byte) 0x04) {
                                        sequenceIndex = ByteUtils.toIntLittleEndian(new byte[] { byteArray[5], byteArray[6] });
                                        sendCommand(dataOpcode);
                                        break;
                                    }
                                default:
                                    reportError(9907);
                                    cancelTransfer();
                            }
                        }
                        break;

                    case FIRA_FINISH_RESPONSE_EVENT:
                    case FINISH_RESPONSE_EVENT:
                        if (byteArray[3] == (byte) 0x01) {
                            // Finish Successfully
                            Logger.tag(TAG).debug("finishSuccessfully called");
                            // A confirmed finish takes the success path; because finished is then
                            // set, the device's later disconnect is closed quietly.
                            stopScan(true);
                        } else if (byteArray[3] == (byte) 0x00) {
                                // Get Packet value
                                switch (byteArray[4]) {
                                    // A refused finish can also request a resend from a given
                                    // index, which restarts the data phase from that chunk.
                                    case (byte) 0x01:
                                        if (byteArray[2] == (byte) 0x04) {
                                            sequenceIndex = ByteUtils.toIntLittleEndian(new byte[] { byteArray[5], byteArray[6] });
                                            sendCommand(dataOpcode);
                                            break;
                                        }
                                    default:
                                        reportError(9907);
                                        cancelTransfer();
                                }
                        }
                        break;

                    default:
                        reportError(9907);
                        cancelTransfer();
                }
            } else {
                // Frames that do not start with 0x02 are treated as errors as well.
                reportError(9907);
                cancelTransfer();
            }
        } catch (Exception e) {
            Logger.tag(TAG).error(e.getMessage());
            reportError(9907);
            cancelTransfer();
        }
    }

    /**
     * Copies length payload bytes starting at sequenceIndex*238, so the caller must set
     * sequenceIndex first. For example, index 2 with length 24 reads bytes 476 to 499.
     */
    public final byte[] extractChunk(int length) {
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; ++i) {
            bytes[i] = firmwareData[(sequenceIndex * dataBufferLen) + i];
        }
        return bytes;
    }

    /**
     * Hook for subclasses, empty here. Codes: 9901 file, 9902 service UUID, 9903 scan timeout,
     * 9904 wrong operation type, 9905 connection or GATT setup, 9906 packet building, 9907 device
     * response.
     */
    public void reportError(int errorType) {
    }

    /**
     * Returns true when the connect permission is missing on Android 12 or later; in that case it
     * also dismisses the dialog and queues an error dialog, and callers bail out. Below Android 12
     * it always returns false.
     */
    public final boolean checkConnectPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission((requireContext()), "android.permission.BLUETOOTH_CONNECT") != PackageManager.PERMISSION_GRANTED) {
            dismissProgress();
            // Notify the caller that permission check failed.
            mainHandler.post(() -> showErrorDialog());
            return true;
        }
        return false;
    }

    private void showErrorDialog() {
        showAlertDialog(requireContext(), "",
                getString(R.string.error_occurred),
                getString(R.string.confirm), null, null);
    }

    /**
     * Posted 20 seconds after the scan starts, and removed when a device is found or the scan
     * stops.
     */
    private void onScanTimeout() {
        reportError(9903);
        cancelTransfer();
    }

    /**
     * Splits a raw advertisement into AD structures: a length byte, a type byte, then length-1
     * data bytes. Each data field is stored as hex with its bytes in reverse order, keyed by the
     * type as a signed byte; a repeated type overwrites the earlier entry.
     */
    public static Map<Integer, String> parseScanRecord(byte[] scanRecord) {
        Map<Integer, String> advertisingData = new HashMap<>();
        int index = 0;
        while (index < scanRecord.length) {
            int length = scanRecord[index++];

            //Zero value indicates that we are done with the record now
            if (length == 0) break;

            int type = scanRecord[index];
            //if the type is zero, then we are pass the significant section of the data,
            // and we are thud done

            if (type == 0) break;

            // Trace for 02 01 06: length 2, type 1, the data is the single byte 06, and index
            // jumps from 1 to 3, the next length byte. Arrays.copyOfRange pads with zeros if a
            // length runs past the end of the record.
            byte[] bytes = Arrays.copyOfRange(scanRecord, index + 1, index + length);
            index += length;

            if (bytes != null && bytes.length > 0) {
                final StringBuilder stringBuilder = new StringBuilder(bytes.length * 2);
                // The loop walks backwards, so data bytes 12 34 are stored as the string 3412.
                for (int i = bytes.length - 1; i >=0; --i) {
                    stringBuilder.append(String.format("%02X", bytes[i]));
                }
                advertisingData.put(type, stringBuilder.toString());
            }
        }
        return advertisingData;
    }

    /**
     * Sets the dialog to null after dismissing it, so the next showProgress builds a fresh one.
     */
    public void dismissProgress() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            Logger.tag(TAG).error(e, "Message %s", e.getMessage());
        }
    }

    /**
     * Starts the data phase from chunk 0 and sizes the bar to maxSequence.
     */
    private void startDataTransfer() {
        sequenceIndex = 0;
        lastProgress = 0;
        sendCommand(dataOpcode);
        showProgress(sendingMessage, sequenceIndex, maxSequence);
    }

    /**
     * Sends the finish command and switches the dialog text, leaving the bar position and maximum
     * unchanged.
     */
    private void sendFinish() {
        sendCommand(finishOpcode);
        showProgress(finishingMessage, -1, -1);
    }

    /**
     * Creates a non-cancelable horizontal dialog on first use; -1 for progress or total leaves
     * that value unchanged. Errors, such as calling this from a detached fragment, are only
     * logged.
     */
    public void showProgress(SpannableStringBuilder progressMsg, int progress, int total) {
        Logger.tag(TAG).debug("called showProgress, cur: " + progress + ", totla: " +total);
        try {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(requireActivity());
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
            }
            progressDialog.setMessage(progressMsg);
            if (total != -1) {
                progressDialog.setMax(total);
            }
            if (progress != -1) {
                progressDialog.setProgress(progress);
            }
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
            Logger.tag(TAG).warn(e, "Messae %s", e.getMessage());
        }
    }

    /**
     * Posted from handleNotification, so the dialog is touched on the main thread.
     */
    private void updateProgressMessage() {
        showProgress(sendingMessage, sequenceIndex, maxSequence);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // An update still running when the screen goes releases the lock's connection.
        if (bluetoothGatt != null) {
            bluetoothGatt.close();
        }
    }

    /**
     * Hook for subclasses, called from stopScan(true) before finished is set.
     */
    public void onFinishSuccess() {

    }

}

/*
 * Runs a door lock registration exchange over a socket inherited from SocketConnection, doing the
 * I/O on worker threads and posting most listener callbacks to the main looper. One round starts
 * at startWifiCheck or restartTcpClient and goes through startTcpClient and
 * sendDoorlockRegisterData to sendAndGetData, which sends a type-1 request and reads the lock's
 * reply header, model, MAC, iv and scanned SSID list, then reports by broadcast Intent. Another
 * round starts at prepareDataAndSend, which stores the chosen network and credentials and runs
 * sendData or sendData210 on a fresh thread; each checks the reply header, broadcasts, disconnects
 * Wi-Fi and posts success or failure. The socket, worker threads, reply fields, timeoutTimer and
 * the running, cancelled and skipTpCheck flags are shared inherited state, and several reply
 * values are also copied into static AppConfig fields. startTimeoutTimer arms a one-shot Timer
 * that either retries through handleRegisterFailed or reports a timeout.
 */
package app.doorlock3;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.SmartDoorApplication;

import app.doorlock2.AppConfig;
import app.doorlock2.AppUtils;
import app.doorlock2.ByteUtils;
import app.doorlock2.CommonUtil;

import log.Logger;

import wifi.WifiScanReceiver;

import java.io.BufferedOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.net.ssl.TrustManager;

/**
 * Holds no socket or thread fields of its own; every connection, thread, flag and response field
 * used below comes from SocketConnection, so changes there affect all paths here.
 */
public class DoorlockRegistrationClient extends SocketConnection {

    private static final String TAG = "SocketConnection";

    /**
     * Set true by handleRegisterFailed when it gives up; while it is false, a type-1 timeout
     * retries through handleRegisterFailed instead of reporting code 6 directly.
     */
    public boolean cleanupDone;
    /**
     * Mirrors prepareDataAndSend's isMobileData argument; when true the request is built with a
     * blank authCode.
     */
    public boolean isNetworkChangeRequest;
    public String encodedSelectedPwd;
    /**
     * The next three are filled by sendAndGetData from fixed-width reply fields of 12, 16 and 32
     * bytes, and are also stored in tpPrefix, tpSuffix and secretKey and in AppConfig.
     */
    public String modelName;
    public String macAddr;
    public String iv;
    /**
     * Count of SSID records that follow the identity fields; readWifiList loops exactly this many
     * times, so zero or a negative count gives an empty list.
     */
    public int ssidCount;
    /**
     * Replaced by a new list on every readWifiList call; each entry is a map with authMode, ssid
     * and encodedSsid keys.
     */
    public ArrayList<Map<String, Object>> thirdPartyList;

    /**
     * Only stores the collaborators; listener is not set here, yet every failure and result path
     * below dereferences it, so it has to be assigned before a registration starts.
     */
    public DoorlockRegistrationClient(AppUtils settings, Context context, WifiManager wifiManager, WifiScanReceiver controller) {
        this.settings = settings;
        this.context = context;
        this.wifiManager = wifiManager;
        this.controller = controller;
    }

    /**
     * Posted to the main looper by sendDoorlockRegisterData when the type-1 socket is not usable;
     * reports code 1 without a timeout flag.
     */
    private void onSocketConnectionFailed() {
        Logger.tag(TAG).e("Connection with the door lock has failed. Please retry it");
        listener.onDoorlockRegistrationFailed(false, 1);
    }

    /**
     * Posted by sendData when connectSocket throws, so the listener hears code 3 on the main
     * thread.
     */
    private void onSendDataSocketFailed() {
        // failed to create socket
        listener.onDoorlockRegistrationFailed(false, 3);
    }

    /**
     * Posted from sendData's catch block, so any write, read or header mismatch in the type-2
     * exchange ends here with code 4.
     */
    private void onSendDataFailed() {
        listener.onDoorlockRegistrationFailed(false, 4);
    }

    /**
     * Posted only after the reply passed every header check, the broadcast was sent and Wi-Fi was
     * disconnected.
     */
    private void onSendDataSuccess() {
        // succeed to send data
        listener.onSuccessfullySendRegistrationData();
    }

    /**
     * Counterpart of onSendDataSocketFailed for sendData210, reporting the same code 3.
     */
    private void onSendData210SocketFailed() {
        //failed to create socket
        listener.onDoorlockRegistrationFailed(false, 3);
    }

    /**
     * Counterpart of onSendDataFailed for sendData210, reporting the same code 4.
     */
    private void onSendData210Failed() {
        listener.onDoorlockRegistrationFailed(false, 4);
    }

    /**
     * Posted only when sendData210 finished without setting its failed flag.
     */
    private void onSendData210Success() {
        // succeed to send data
        listener.onSuccessfullySendRegistrationData();
    }

    /**
     * Waits 3 seconds before checking so the phone can settle on the lock's Wi-Fi; productModel
     * set here is later read by prepareDataAndSend to pick the 210 path.
     */
    public void startWifiCheck(final String model) {
        this.productModel = model;
        cancelled = false;
        // The no-argument Handler binds to the calling thread's Looper, so this method must be
        // called from a thread that has one, such as the main thread.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (settings.isDoorLockWifiConnected()) {
                    // Being on the lock's network is not enough; Wi-Fi must also be reported
                    // active before the TCP client starts.
                    if (settings.isWifiActive(context)) {
                        running = true;
                        startTcpClient();
                    } else {
                        // cancelled serves as a retried-once flag: an inactive result at 3 s
                        // schedules one more check at 6 s, and a second inactive result reports
                        // false.
                        if (!cancelled) {
                            cancelled = true;
                            sendEmptyMessageDelayed(0, 3000);
                        } else {
                            listener.onDoorlockNotConnectedOrWiFiNotActive(false);
                        }
                    }
                } else {
                    // true means the phone is not on the lock's network at all, as opposed to
                    // false for Wi-Fi still inactive after the retry.
                    listener.onDoorlockNotConnectedOrWiFiNotActive(true);
                }
            }
        };
        handler.sendEmptyMessageDelayed(0, 3000);
    }

    /**
     * timeout 1 arms a 30-second timer that retries through handleRegisterFailed; any other value
     * arms a 60-second timer that reports failure code 6.
     */
    public void startTimeoutTimer(int timeout) {
        Log.d(TAG, "startTimeoutTimer() called");
        try {
            // Cancels the previous timer first so at most one timeout from this method is pending.
            if (timeoutTimer != null) timeoutTimer.cancel();
        } catch (Exception e) {
            Log.w(TAG, CommonUtil.toTrimmedString(e.getMessage()));
        }

        // Returning after the cancel means skipTpCheck leaves no timeout pending at all.
        if (skipTpCheck) return;

        final TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Logger.tag(TAG).e("TimerTask called");
                // Once cleanupDone is true, a type-1 timeout falls to the else branch and reports
                // code 6 with the timeout flag instead of retrying.
                if ((timeout == 1 && !cleanupDone)) {
                    handleRegisterFailed();
                } else {
                    listener.onDoorlockRegistrationFailed(true, 6);
                    failWithError("Timeout.");
                    Log.d(TAG, "onFailDoorlockReg() : from timeout");
                }
            }
        };

        timeoutTimer = new Timer();
        int delay = 0;
        if (timeout == 1) {
            delay = 30000;
        } else {
            delay = 60000;
        }
        timeoutTimer.schedule(task, delay);
    }

    /**
     * Stores the inputs into inherited fields read by buildSendData, then starts the send on a
     * worker thread; productModel must already be set by startWifiCheck or restartTcpClient,
     * otherwise only consider210 can select the 210 path.
     */
    public void prepareDataAndSend(String encodedSsid, String password, String authCode, String doorlockName, boolean isMobileData, boolean consider210, String encodedSelectedPwd) {
        this.nickName = doorlockName;
        needsCleanup = true;
        mobileDataOff = false;
        this.wifiSsidRaw = encodedSsid;
        this.encodedSelectedPwd = encodedSelectedPwd;
        this.wifiPasswordRaw = password;
        this.authCode = authCode;
        memberId = settings.getMemberId();
        isNetworkChangeRequest = isMobileData;
        // A network change request goes out with an empty auth code, overriding the authCode
        // argument stored above.
        if (isMobileData)
            this.authCode = "";

        Logger.d("prepareDataAndSendToDoorLock isNetworkChangeRequest %b : ", isNetworkChangeRequest);
        Logger.d("prepareDataAndSendToDoorLock password %s : ", "***");
        Logger.d("prepareDataAndSendToDoorLock doorlockName %s : ", doorlockName);
        Logger.d("prepareDataAndSendToDoorLock EncodedSSID %s : ", this.wifiSsidRaw);
        Logger.d("prepareDataAndSendToDoorLock selectedPwd %s : ", "***");
        Logger.d("prepareDataAndSendToDoorLock authCode %s : ", "***");

        // Example: productModel "A30" with consider210 false still takes sendRegData210; a null
        // productModel with consider210 false takes sendRegData.
        if ((productModel != null && productModel.equals("A30")) || consider210) {
            sendRegData210();
        } else {
            sendRegData();
        }
    }

    /**
     * Arms the 60-second timeout, stops any worker still running, then starts
     * SecondTcpClientRunnable so the type-2 exchange runs off the calling thread.
     */
    public final void sendRegData() {
        Logger.tag(TAG).d("sendRegData() called");
        startTimeoutTimer(2);
        try {
            // interrupt only sets a flag, but a worker sleeping in one of the many Thread.sleep
            // calls gets InterruptedException and takes its method's failure path.
            if (secureTcpThread != null && secureTcpThread.isAlive() && !secureTcpThread.isInterrupted()) {
                Logger.tag(TAG).d("execute secureTcpThread.interrupt()");
                secureTcpThread.interrupt();
                secureTcpThread = null;
            }
        } catch (Exception ex) {
            Logger.tag(TAG).w(CommonUtil.toTrimmedString(ex.getMessage()));
        }
        try {
            if (tcpThread != null && tcpThread.isAlive() && !tcpThread.isInterrupted()) {
                Logger.tag(TAG).d("execute tcpThread.interrupt()");
                tcpThread.interrupt();
                tcpThread = null;
            }
        } catch (Exception ex) {
            Logger.tag(TAG).w(CommonUtil.toTrimmedString(ex.getMessage()));
        }
        try {
            Logger.tag(TAG).d("start secureTcpThread");
            // secureTcpThread is reused for both the type-2 and the 210 worker, so starting either
            // one replaces the other.
            secureTcpThread = new Thread(new SecondTcpClientRunnable());
            secureTcpThread.start();
        } catch (Exception ex) {
            Logger.tag(TAG).w(CommonUtil.toTrimmedString(ex.getMessage()));
        }
    }

    /**
     * Same sequence as sendRegData with the 60-second timeout, but the new worker runs
     * TcpClient210Runnable and failures are logged at debug level.
     */
    public final void sendRegData210() {
        Logger.tag(TAG).d("sendRegData210() called");
        startTimeoutTimer(2);
        try {
            if (secureTcpThread != null && secureTcpThread.isAlive() && !secureTcpThread.isInterrupted()) {
                Logger.tag(TAG).d("execute secureTcpThread.interrupt()");
                secureTcpThread.interrupt();
                secureTcpThread = null;
            }
        } catch (Exception ex) {
            Logger.tag(TAG).d(CommonUtil.toTrimmedString(ex.getMessage()));
        }
        try {
            if (tcpThread != null && tcpThread.isAlive() && !tcpThread.isInterrupted()) {
                Logger.tag(TAG).d("execute tcpThread.interrupt()");
                tcpThread.interrupt();
                tcpThread = null;
            }
        } catch (Exception ex) {
            Logger.tag(TAG).d(CommonUtil.toTrimmedString(ex.getMessage()));
        }
        try {
            Logger.tag(TAG).d("start secureTcpThread");
            secureTcpThread = new Thread(new TcpClient210Runnable());
            secureTcpThread.start();
        } catch (Exception ex) {
            Logger.tag(TAG).d(CommonUtil.toTrimmedString(ex.getMessage()));
        }
    }

    /**
     * Starts the type-1 exchange on a new thread after interrupting the previous tcpThread; it
     * does not touch secureTcpThread.
     */
    public final void startTcpClient() {
        Logger.tag(TAG).d("startTcpClient called");
        try {
            if (tcpThread != null && tcpThread.isAlive() && !tcpThread.isInterrupted()) {
                Logger.tag(TAG).d("execute tcpThread.interrupt()");
                tcpThread.interrupt();
                tcpThread = null;
            }
        } catch (Exception ex) {
            Logger.tag(TAG).e(ex, "Exception L : %s", ex.getMessage());
        }
        try {
            Logger.tag(TAG).d("start TCPClient");
            tcpThread = new Thread(new TcpClientRunnable());
            tcpThread.start();
        } catch (Exception ex) {
            Logger.tag(TAG).w(ex, "Exception : %s", ex.getMessage());
        }
    }

    public class TcpClient210Runnable implements Runnable {
        @Override
        public void run() {
            Log.d(TAG, "TCPClient210 : from TCPClient210");

            try {
                // Builds the type-210 request; an exception here or escaping sendData210 is
                // reported only through failWithError, not through the listener.
                byte[] dataBytes = buildSendData(210);
                sendData210(dataBytes);
            } catch (Exception e) {
                failWithError("SecondTCPClient Error.\n: " + e.getMessage());
                Logger.tag(TAG).d(CommonUtil.toTrimmedString(e.getMessage()));
            }
        }
    }

    public class SecondTcpClientRunnable implements Runnable {
        @Override
        public void run() {
            Log.d(TAG, "SecondTCPClient : from SecondTCPClient");

            try {
                // Builds the type-2 request; exceptions from building or from sendData are
                // reported through failWithError.
                byte[] dataBytes = buildSendData(2);
                sendData(dataBytes);
            } catch (Exception e) {
                failWithError("SecondTCPClient Error.\n: " + e.getMessage());
                Logger.tag(TAG).d("onFailDoorlockReg() : from SecondTCPClient");
                Logger.tag(TAG).w(CommonUtil.toTrimmedString(e.getMessage()));
            }
        }
    }

    public class TcpClientRunnable implements Runnable {
        @Override
        public void run() {
            Logger.tag(TAG).d("TCPClient started");

            try {
                sendDoorlockRegisterData();
            } catch (Exception ex) {
                // Only cleans the connection here; no listener callback is made from this
                // runnable.
                Logger.tag(TAG).w("Vaues %s", ex.getMessage());
                cleanupConnection();
            }
        }
    }

    /**
     * Updates productModel before restarting, so a later prepareDataAndSend routes by the new
     * model.
     */
    public void restartTcpClient(String model) {
        this.productModel = model;
        startTcpClient();
    }

    /**
     * Prepares the trust managers and the type-1 request, connects, and hands the open socket to
     * sendAndGetData; all of it runs on tcpThread.
     */
    public final void sendDoorlockRegisterData() {
        Logger.tag(TAG).d("trustAllHosts() called");
        final TrustManager[] trustAllCertificates = createTrustManagers();

        try {
            // Waits one second before building and connecting; an interrupt here is only printed
            // and the method carries on.
            Thread.sleep(1000);
        } catch (Exception e) {
            e.printStackTrace();
        }

        byte[] dataBytes = null;

        try {
            // buildSendData() may throw this exception without declaring it
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            // buildSendData(1) selects the type-1 request layout.
            dataBytes = buildSendData(1);
        } catch (UnsupportedEncodingException e) {
            Logger.tag(TAG).w("getSendData Exception : %s",
                    CommonUtil.toTrimmedString(e.getMessage()));
            dataBytes = null;
        }

        Logger.tag(TAG).d("sendDataByteArray received successfully ");

        // With no request bytes, only a warning is logged; the listener is not told, so the
        // pending timeout is what ends the attempt.
        if (dataBytes != null) {
            Logger.tag(TAG).d("Start creating socket");
            try {
                connectSocket(trustAllCertificates);
                Logger.tag(TAG).i("socket.isConnected() : " + socket.isConnected());
                Logger.tag(TAG).i("socket.isClosed() : " + socket.isClosed());
            } catch (Exception ex) {
                Logger.tag(TAG).d("onFailDoorlockReg() : from socket connection");
                Logger.tag(TAG).w(CommonUtil.toTrimmedString(ex.getMessage()));
                return;
            } finally {
                // The return in the catch above still runs this block, so a failed connect is
                // decided by the socket's state here: a connected, open socket proceeds, anything
                // else reports code 1.
                try {
                    if (socket != null && socket.isConnected()
                            && !socket.isClosed()) {
                        sendAndGetData(dataBytes, trustAllCertificates);
                    } else {
                        // Posted so the listener runs on the main thread, while cleanupConnection
                        // runs right away on this worker.
                        new Handler(Looper.getMainLooper()).post(
                                () -> onSocketConnectionFailed());
                        cleanupConnection();
                        Logger.tag(TAG).d("onFailDoorlockReg() : from socket connection, isSuccess false");
                    }
                } catch (Exception e) {
                    cleanupConnection();
                    Logger.tag(TAG).d("onFailDoorlockReg() : from socket connection, finally catch exception");
                    Logger.tag(TAG).w(CommonUtil.toTrimmedString(e.getMessage()));
                }
            }
        } else {
            try {
                throw new Exception();
            } catch (Exception ex) {
                Logger.tag(TAG).w("sendDataByteArray is null %s", CommonUtil.toTrimmedString(ex.getMessage()));
            }
        }
    }

    /**
     * Sends the type-1 request and parses the reply in strict order: header, 4-byte length,
     * 12-byte model, 16-byte MAC, 32-byte iv, 4-byte SSID count, then the SSID records. Any read
     * or check failure goes to the catch block, which reports code 2 with the timeout flag.
     */
    public final void sendAndGetData(byte[] dataBytes, TrustManager[] trustAllCertificates) {
        Logger.tag(TAG).d("sendAndGetData called");
        int length = 0;
        BufferedOutputStream bos = null;
        OutputStream os = null;
        InputStream is = null;

        try {
            Logger.tag(TAG).d("sendAndGetData DoorlockRegister receiver registered called");
            try {
                // Registers doorlockReceiver for the register action so the broadcasts sent at the
                // end of this method can reach it; a registration exception is only logged.
                context.registerReceiver(doorlockReceiver, new IntentFilter(settings.getDoorlockRegisterAction()));
            } catch (Exception ex) {
                Logger.tag(TAG).d(CommonUtil.toTrimmedString(ex.getMessage()));
            }

            Logger.tag(TAG).d("start socket.getOutputStream()");
            Thread.sleep(20);
            os = this.socket.getOutputStream();
            Thread.sleep(20);
            bos = new BufferedOutputStream(os);
            Thread.sleep(20);
            bos.write(dataBytes);
            Thread.sleep(20);
            bos.flush();
            Thread.sleep(1000);
            is = this.socket.getInputStream();
            responsePrefix = readResponse(is, length);
            Thread.sleep(20);
            // Header layout after the prefix: 8-byte protocol version, 4-byte type, 4-byte result
            // and 4-byte message id, read in that order.
            responseProtocolVersion = ByteUtils.readString(is, 8);
            Thread.sleep(20);
            responseType = ByteUtils.readString(is, 4);
            Thread.sleep(20);
            responseResult = ByteUtils.readString(is, 4);
            Thread.sleep(20);
            responseMsgId = ByteUtils.readString(is, 4);
            Thread.sleep(20);

            // Copies the header into static AppConfig fields before validating it, so they hold
            // the last reply even when it is rejected below.
            AppConfig.resPrefix = responsePrefix;
            AppConfig.resProtocolVersion = responseProtocolVersion;
            AppConfig.resMessageType = responseType;
            AppConfig.resResult = responseResult;
            AppConfig.resMsgId = responseMsgId;

            Thread.sleep(20);
            responseLength = ByteUtils.readInt(is, 4);
            Thread.sleep(20);


            if (debugLog)
                Logger.tag(TAG).d("sendAndGetData()" + "\nresPrefix : "
                        + responsePrefix + " / resProtocolVersion : "
                        + responseProtocolVersion + " / resMessageType : "
                        + responseType + " / resResult : " + responseResult
                        + " / resMsgId : " + responseMsgId);

            // Because && binds tighter than ||, the last two tests form one group: the reply is
            // rejected unless the prefix matches, the type holds RES, the result holds 200 and the
            // id holds 100 or 101. The protocol version is not checked on this path.
            if (!responsePrefix.contains(packetPrefix)
                    || !responseType.contains("RES")
                    || !responseResult.contains("200")
                    || !responseMsgId.contains("100")
                    && !responseMsgId.contains("101"))
                throw new Exception();
            modelName = tpPrefix = ByteUtils.readString(is, 12);
            Thread.sleep(20);
            macAddr = tpSuffix = ByteUtils.readString(is, 16);
            Thread.sleep(20);
            iv = secretKey = ByteUtils.readString(is, 32);
            Thread.sleep(20);

            AppConfig.modelName = modelName;
            AppConfig.macAddress = macAddr;
            AppConfig.iv = iv;

            ssidCount = ByteUtils.readInt(is, 4);
            Thread.sleep(20);
            if (debugLog)
                Logger.tag(TAG).d("modelName : " + modelName + " / macAddr : "
                        + macAddr + " / iv : " + iv + " / ssidCount : "
                        + ssidCount);
            // A failed record read throws RuntimeException out of readWifiList, which the catch
            // below turns into failure code 2.
            readWifiList(is);

            try {
                // Shuts down only the input half; the streams are closed in the finally block.
                if (socket.isInputShutdown()) {
                } else
                    socket.shutdownInput();
            } catch (Exception ex) {
                Logger.tag(TAG).w(CommonUtil.toTrimmedString(ex.getMessage()));
            }
            // Checked in order: an already registered lock wins, then a restricted model, then
            // message id 101, and only then the plain result with needUnregister false.
            if (isTpRegistered()) {
                try {
                    // This broadcast and the notAvailable one use an action built from the package
                    // name, while the others use settings.getDoorlockRegisterAction(), so
                    // receivers must listen on the matching action.
                    final Intent intent = new Intent(context.getPackageName() + ".DoorlockRegister");
                    intent.putExtra("duplicatedDoorlock", true);
                    context.sendBroadcast(intent);
                } catch (Exception e) {
                    Logger.tag(TAG).w(CommonUtil.toTrimmedString(e.getMessage()));
                }
            } else {
                Intent intent = null;
                if (isSsidRestricted()) {
                    try {
                        intent = new Intent(context.getPackageName() + ".DoorlockRegister");
                        intent.putExtra("notAvailable", true);
                        context.sendBroadcast(intent);
                    } catch (Exception e) {
                        Logger.tag(TAG).w(CommonUtil.toTrimmedString(e.getMessage()));
                    }
                } else {
                    // Message id 101 asks the user to stop, but only when skipTpCheck is off; with
                    // it on, 101 is treated like 100.
                    if (!skipTpCheck && responseMsgId.contains("101")) {
                        // set StopDialog flag true
                        intent = new Intent(settings.getDoorlockRegisterAction());
                        intent.putExtra("showStopDialog", true);
                        intent.putExtra("resProtocolVersion", responseProtocolVersion);
                        context.sendBroadcast(intent);
                    } else {
                        try {
                            intent = new Intent(settings.getDoorlockRegisterAction());
                            intent.putExtra("needUnregister", false);
                            intent.putExtra("resProtocolVersion", responseProtocolVersion);
                            context.sendBroadcast(intent);
                        } catch (Exception e) {
                            Logger.tag(TAG).w(CommonUtil.toTrimmedString(e.getMessage()));
                        }

                    }
                }

            }
        } catch (Exception ex) {
            final String error = "sendAndGetData Error. socket disconnected.\n" + ": " + ex.getMessage();
            failWithError(error);

            Logger.tag(TAG).e(ex.getMessage());
            Logger.tag(TAG).d("onFailDoorlockReg() : from sendAndGetData()");
            // Unlike the type-2 and 210 paths, this failure callback runs directly on the worker
            // thread rather than being posted to the main looper.
            listener.onDoorlockRegistrationFailed(true, 2);
        } finally {
            try {
                if (is != null)
                    is.close();
                if (bos != null)
                    bos.close();
                if (os != null)
                    os.close();
            } catch (Exception ex) {
                Logger.tag(TAG).w(CommonUtil.toTrimmedString(ex.getMessage()));
            }
        }
    }

    /**
     * If the socket is not usable it connects first and calls itself once to do the exchange;
     * otherwise it writes the type-2 request, checks the reply and broadcasts, then disconnects
     * Wi-Fi and posts success.
     */
    public final void sendData(byte[] dataBytes) {
        Log.d(TAG, "sendData() called");
        int length = 0;
        BufferedOutputStream bos = null;
        OutputStream os = null;
        InputStream is = null;

        try {
            // Covers a socket that was never opened or that a previous exchange already closed;
            // the connected socket is then used by the recursive call below.
            if (socket == null || socket.isClosed() || !socket.isConnected()) {
                final TrustManager[] trustAllCertificates = createTrustManagers();
                try {
                    Thread.sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Logger.tag(TAG).d("Start creating socket");
                try {
                    connectSocket(trustAllCertificates);
                } catch (Exception ex) {
                    Logger.tag(TAG).d("onFailDoorlockReg() : from socket connection");
                    Logger.tag(TAG).w(CommonUtil.toTrimmedString(ex.getMessage()));
                    new Handler(Looper.getMainLooper()).post(
                            () -> onSendDataSocketFailed());
                } finally {
                    try {
                        if (socket != null && socket.isConnected()
                                && !socket.isClosed()) {
                            // The nested call finds a connected, open socket and takes the send
                            // path, so the recursion is one level deep.
                            sendData(dataBytes);
                        }
                    } catch (Exception e) {
                        Logger.tag(TAG).e(e.getMessage());
                    }
                }
                // This return also skips the Wi-Fi disconnect and success post at the end, which
                // the nested call has already handled.
                return;
            }

            Thread.sleep(500);
            os = socket.getOutputStream();
            Log.d(TAG, "sendData() socket " + socket.isClosed());
            Log.d(TAG, "sendData() socket " + socket.isConnected());
            Thread.sleep(20);
            bos = new BufferedOutputStream(os);
            Thread.sleep(20);
            bos.write(dataBytes);
            Thread.sleep(20);
            bos.flush();
            Log.d(TAG, "sendData() outputstream flush()");
            Thread.sleep(1000);
            is = socket.getInputStream();
            Thread.sleep(20);
            responsePrefix = readResponse(is, length);
            Thread.sleep(20);
            responseProtocolVersion = ByteUtils.readString(is, 8);
            Thread.sleep(20);
            responseType = ByteUtils.readString(is, 4);
            Thread.sleep(20);
            responseResult = ByteUtils.readString(is, 4);
            Thread.sleep(20);
            responseMsgId = ByteUtils.readString(is, 4);
            Thread.sleep(500);
            try {
                // A missing or unreadable length field counts as 0, meaning no extra message
                // follows.
                responseLength = ByteUtils.readInt(is, 4);
            } catch (Exception e) {
                responseLength = 0;
                Logger.tag(TAG).e(e.getMessage());
            }

            Log.d(TAG, "resPrefix : " + responsePrefix
                    + " / resProtocolVersion : " + responseProtocolVersion
                    + " / resMessageType : " + responseType + " / resResult : "
                    + responseResult + " / resMsgId : " + responseMsgId);

            // Stricter than the type-1 check: the protocol version must match too, and the message
            // id must contain 200.
            if (!responsePrefix.contains(packetPrefix)
                    || !responseProtocolVersion.contains(protocolVersion)
                    || !responseType.contains("RES")
                    || !responseResult.contains("200")
                    || !responseMsgId.contains("200")) {
                throw new Exception();
            }

            final Intent intent = new Intent(settings.getDoorlockRegisterAction());
            intent.putExtra("needUnregister", true);
            // A nonzero length means a fixed 256-byte message field follows; its presence is
            // signalled by the hasHashDoorlock extra.
            if (responseLength != 0) {
                regDdlMessage = new String(ByteUtils.readBytes(is, 256), StandardCharsets.UTF_8);
                // Removes the NUL padding after the text, e.g. "abc" followed by 253 NUL bytes
                // becomes "abc".
                regDdlMessage = regDdlMessage.replaceAll("\0.*", "");
                Logger.tag(TAG).d("regDdlMessage : " + regDdlMessage);
                intent.putExtra("hasHashDoorlock", true);
            }
            context.sendBroadcast(intent);

        } catch (Exception ex) {
            Log.w(TAG, CommonUtil.toTrimmedString(ex.getMessage()));
            final String error = "sendData Error.\n" + ": " + ex.getMessage();
            failWithError(error);
            Log.d(TAG, "onFailDoorlockReg() : from sendData");
            new Handler(Looper.getMainLooper()).post(
                    () -> onSendDataFailed());
            // Returning here skips the success tail, while the finally block still closes the
            // streams and shuts down the socket.
            return;
        } finally {
            try {
                if (is != null)
                    is.close();
                if (bos != null)
                    bos.close();
                if (os != null)
                    os.close();
            } catch (Exception ex) {
                Log.w(TAG, CommonUtil.toTrimmedString(ex.getMessage()));
            }
            shutdownSocket();
        }
        // Reached only when the exchange succeeded, after the socket was shut down in the finally
        // block.
        wifiManager.disconnect();
        new Handler(Looper.getMainLooper()).post(
                () -> onSendDataSuccess());
    }

    /**
     * Same flow as sendData without its initial 1-second and 500 ms waits, accepting only a reply
     * whose message id contains 210; a failed flag replaces the early return.
     */
    public final void sendData210(byte[] dataBytes) {
        Logger.tag(TAG).d("sendData210() called");
        int length = 0;
        BufferedOutputStream bos = null;
        OutputStream os = null;
        InputStream is = null;
        // Set only in the catch block; it keeps the Wi-Fi disconnect and success post from running
        // after a failure.
        boolean failed = false;

        try {
            if (socket == null || socket.isClosed() || !socket.isConnected()) {
                final TrustManager[] trustAllCertificates = createTrustManagers();
                Logger.tag(TAG).d("Start creating socket");
                try {
                    connectSocket(trustAllCertificates);
                } catch (Exception ex) {
                    Logger.tag(TAG).d("onFailDoorlockReg() : from socket connection");
                    Logger.tag(TAG).w(CommonUtil.toTrimmedString(ex.getMessage()));
                    new Handler(Looper.getMainLooper()).post(
                            () -> onSendData210SocketFailed());
                } finally {
                    try {
                        if (socket != null && socket.isConnected()
                                && !socket.isClosed()) {
                            sendData210(dataBytes);
                        }
                    } catch (Exception e) {
                        Logger.tag(TAG).e(e.getMessage());
                    }
                }
                // This return skips the success tail and the final log line; the nested call
                // performs both.
                return;
            }

            os = socket.getOutputStream();
            Thread.sleep(20);
            bos = new BufferedOutputStream(os);
            Thread.sleep(20);
            bos.write(dataBytes);
            Thread.sleep(20);
            bos.flush();
            Logger.tag(TAG).d("sendData210() outputstream flush()");
            Thread.sleep(1000);
            is = socket.getInputStream();
            responsePrefix = readResponse(is, length);
            Thread.sleep(20);
            responseProtocolVersion = ByteUtils.readString(is, 8);
            Thread.sleep(20);
            responseType = ByteUtils.readString(is, 4);
            Thread.sleep(20);
            responseResult = ByteUtils.readString(is, 4);
            Thread.sleep(20);
            responseMsgId = ByteUtils.readString(is, 4);
            Thread.sleep(20);
            Logger.tag(TAG).d("resMsgId: " + responseMsgId);

            try {
                responseLength = ByteUtils.readInt(is, 4);
            } catch (Exception e) {
                responseLength = 0;
                Logger.tag(TAG).e(e.getMessage());
            }

            Logger.tag(TAG).d("resPrefix : " + responsePrefix
                    + " / resProtocolVersion : " + responseProtocolVersion
                    + " / resMessageType : " + responseType + " / resResult : "
                    + responseResult + " / resMsgId : " + responseMsgId);

            // The message id must contain 210; a reply accepted by sendData with id 200 is
            // rejected here.
            if (!responsePrefix.contains(packetPrefix)
                    || !responseProtocolVersion.contains(protocolVersion)
                    || !responseType.contains("RES")
                    || !responseResult.contains("200")
                    || !responseMsgId.contains("210")) {
                throw new Exception();
            }

            final Intent intent = new Intent(settings.getDoorlockRegisterAction());
            intent.putExtra("needUnregister", true);
            if (responseLength != 0) {
                regDdlMessage = new String(ByteUtils.readBytes(is, 256), StandardCharsets.UTF_8);
                regDdlMessage = regDdlMessage.replaceAll("\0.*", "");
                Logger.tag(TAG).d("regDdlMessage : " + regDdlMessage);
                intent.putExtra("hasHashDoorlock", true);
            }
            context.sendBroadcast(intent);

        } catch (Exception ex) {
            Logger.tag(TAG).e("onFailDoorlockReg() : from sendData210");
            Logger.tag(TAG).e(ex, CommonUtil.toTrimmedString(ex.getMessage()));
            final String error = "sendData Error.\n" + ": " + ex.getMessage();
            failWithError(error);
            new Handler(Looper.getMainLooper()).post(
                    () -> onSendData210Failed());
            failed = true;
        } finally {
            try {
                if (is != null)
                    is.close();
                if (bos != null)
                    bos.close();
                if (os != null)
                    os.close();
            } catch (Exception ex) {
                Logger.tag(TAG).d(CommonUtil.toTrimmedString(ex.getMessage()));
            }
            shutdownSocket();
        }
        if (!failed) {
            wifiManager.disconnect();
            new Handler(Looper.getMainLooper()).post(
                    () -> onSendData210Success());
        }

        // Runs after both success and failure, logging the Wi-Fi state seen after the exchange.
        Logger.tag(TAG).d("Is network connected  %b : ", settings.isWifiActive(context));
    }

    /**
     * Reads ssidCount records of 132 bytes each, a 4-byte auth mode then a 128-byte NUL-padded
     * SSID, so a count of 3 consumes 396 bytes. It then passes the filtered list to the listener
     * on the calling worker thread.
     */
    public final void readWifiList(InputStream is) {
        thirdPartyList = new ArrayList<>();
        for (int i = 0; i < ssidCount; i++) {
            Map<String, Object> ssidParsedList = new HashMap<>();
            try {
                int authMode = ByteUtils.readInt(is, 4);
                ssidParsedList.put("authMode", authMode);
                Thread.sleep(20);
                String ssid = new String(ByteUtils.readBytes(is, 128),
                        StandardCharsets.UTF_8).replaceAll("\0.*", "");
                Thread.sleep(20);

                // The "[Hidden]" marker is kept as is; any other SSID is base64-decoded for
                // display, while encodedSsid keeps the received text.
                ssidParsedList.put("ssid", ssid.equals("[Hidden]") ? ssid : CommonUtil.base64Decode(ssid));
                ssidParsedList.put("encodedSsid", ssid);

                // Empty SSIDs and ones containing the door lock prefix are dropped; the test runs
                // on the received text, before decoding.
                if (!CommonUtil.toTrimmedString(ssid).equals("") &&
                        !CommonUtil.toTrimmedString(ssid).contains(AppConfig.doorlockSsidPrefix)) {
                    thirdPartyList.add(ssidParsedList);
                }
                if (debugLog)
                    Logger.tag(TAG).d("i=" + i + " / authMode : " + ssidParsedList.get("authMode")
                            + " / ssid : " + ssidParsedList.get("ssid") + " / encodedSsid : "
                            + ssidParsedList.get("encodedSsid"));
            } catch (Exception ex) {
                Logger.tag(TAG).e(ex, "Failed to get WiFi list %s", ex.getMessage());
                // Rethrown unchecked so one bad record aborts the whole reply instead of producing
                // a partial list.
                throw new RuntimeException(ex);
            }
        }

        listener.onResultsReceived(thirdPartyList);
    }

    /**
     * Returns true when the lock's model is not in the supported list, unless its model and MAC
     * pair is listed as an exception; with skipTpCheck set, or both lists empty, nothing is
     * restricted.
     */
    public final boolean isSsidRestricted() {
        if (skipTpCheck) return false;
        boolean result = false;

        try {
            if (SmartDoorApplication.supportedProductIds.equals("") && SmartDoorApplication.exceptedProductMacs.equals("")) {
                return false;
            }
            // The list is split on commas with exact matching, so "A30,B10" accepts "B10" but
            // "A30, B10" does not, because the second item keeps its leading space.
            if (SmartDoorApplication.supportedProductIds.equals("")
                    || !Arrays.asList(SmartDoorApplication.supportedProductIds.split(",")).contains(modelName)) {
                result = true;
            }
            // Example: modelName "C20" and macAddr "X1" give "C20.X1", and any exceptedProductMacs
            // text containing it lifts the restriction.
            if (result && !SmartDoorApplication.exceptedProductMacs.equals("")
                    && SmartDoorApplication.exceptedProductMacs.contains(modelName.concat(".").concat(macAddr))) {
                result = false;
            }
        } catch (Exception ex) {
            // An exception is logged and the value reached so far is returned.
            Logger.tag(TAG).e(ex);
        }
        return result;
    }

    /**
     * Called from a 30-second timeout while cleanupDone is false: on the lock's Wi-Fi with Wi-Fi
     * active it restarts the TCP client once, otherwise it shuts down and reports code 6.
     */
    public final void handleRegisterFailed() {
        Logger.tag(TAG).e("doorlockRegisterFailed called");
        try {
            final String currentSsid = wifiManager.getConnectionInfo().getSSID();
            // Checks the SSID the phone is on now, so a phone that has left the lock's network
            // fails right away.
            if (currentSsid.contains(AppConfig.doorlockSsidPrefix)) {
                Logger.tag(TAG).e("doorlockRegisterFailed doorlock wifi active");
                if (settings.isWifiActive(context)) {
                    // running stops a second client from starting while one is active, and a null
                    // wifiSsidRaw skips the restart; in either case nothing is reported here.
                    if (!running && wifiSsidRaw != null) {
                        if (wifiManager.getConnectionInfo().getSSID().contains(AppConfig.doorlockSsidPrefix)) {
                            running = true;
                            startTcpClient();
                        }
                    }
                } else {
                    // Setting cleanupDone makes any later type-1 timeout report failure instead of
                    // calling this method again.
                    cleanupDone = true;
                    shutdownSocket();
                    listener.onDoorlockRegistrationFailed(false, 6);
                }
            } else {
                Logger.tag(TAG).e("doorlockRegisterFailed doorlock wifi not active");
                cleanupDone = true;
                shutdownSocket();
                listener.onDoorlockRegistrationFailed(false, 6);
            }
        } catch (Exception ex) {
            // Any exception, such as a missing connection info, is only logged, so no failure is
            // reported from this call.
            Log.d(TAG, ex.getMessage());
        }
    }
}

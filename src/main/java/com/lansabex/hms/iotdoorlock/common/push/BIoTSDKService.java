/*
 * An Android started service that keeps one MQTT connection open through the IoT SDK's
 * IotConnectManager so that it can receive push messages. Connect and disconnect work is posted to
 * a Handler on the service's own HandlerThread. Broadcasts, start intents and the SDK's
 * connection-lost callback all lead into startConnection, disconnectAndStop, reportDisconnect or
 * scheduleReconnect. A connect attempt reads decrypted credentials, stores the new manager in the
 * shared static field and, on success, registers callbacks that pass two message codes to
 * PushMessageHandler; on failure, scheduleReconnect asks ReconnectScheduler for a later retry. The
 * connecting flag stops attempts from overlapping, and a timestamp in eventStore blocks
 * non-automatic attempts for 30 minutes after repeated failures.
 */
package com.lansabex.hms.iotdoorlock.common.push;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;
import android.support.v7.app.WindowDecorActionBar$TabImplJsonNode$1;
import android.support.v7.widget.OpReordererWifiStatusCheckActivity$7;

import cn.jiguang.e.d.mPushMsgService$5;

import com.google.gson.JsonObject;
import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.utils.LogUtils;
import com.lansabex.hms.iotdoorlock.common.utils.PreferenceStore;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;
import com.lansabex.hms.iotdoorlock.nfc.service.NfcDataHelper;
import com.lansabex.hms.iotdoorlock.settings.ResetPasswordActivity$7JsonSerializable;
import com.lansabex.hms.iotdoorlock.settings.SettingsStringCache;
import com.lansabex.ocp.sdk.IIotActionCallback;
import com.lansabex.ocp.sdk.IotConnectManager;
import com.lansabex.ocp.sdk.common.code.IotEncType;
import com.lansabex.ocp.sdk.common.code.IotProtocolCode;
import com.lansabex.ocp.sdk.message.vo.MomMessageVO;
import com.lansabex.ocp.sdk.security.vo.ItaAuthVO;

import io.netty.handler.codec.http2.StreamBufferingEncoder$FrameMultisets$ViewMultiset;
import io.netty.resolver.HostsFileEntriesResolverSnappyFrameDecoder$1;
import io.netty.util.internal.shaded.org.jctools.queues.MpscArrayQueueMidPadk;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.codec.DecoderExceptionConcurrentHashMapV8$ObjectToLong;

import retrofit2.OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering;

/**
 * BIoT SDK 서비스 클래스
 */
public class BIoTSDKService extends Service {
    /**
     * The one manager shared by every method and by the static isConnected. Each connect attempt
     * replaces it with a new instance, so callbacks must be registered again after each successful
     * connect.
     */
    public static IotConnectManager connectManager;
    /**
     * Set false by a start intent and true by a stop intent, each only when the extra read there
     * says so.
     */
    private static boolean restartOnStart;
    /**
     * Guards startConnection against overlapping attempts. It is set true before a task is posted
     * and cleared in that task's finally block, when posting fails, when already connected, and by
     * the receiver's third action.
     */
    private boolean connecting;
    /**
     * Bound to the looper of the HandlerThread made in onCreate, so posted connect and disconnect
     * tasks run one at a time, in order, off the main thread.
     */
    private Handler handler;
    /**
     * The last connect Runnable built, kept so that a still-queued copy can be removed before a
     * new one is posted.
     */
    private Runnable reconnectTask;
    /**
     * Created lazily wherever it is first needed; it holds the encrypted credentials and the
     * toggle read by the connect task.
     */
    private PreferenceStore settingsStore;
    /**
     * Created lazily; it holds the time of repeated failures read by isRetryBlocked, plus the
     * string and flag used when building the connection and on a null-intent start.
     */
    private PreferenceStore eventStore;

    /**
     * Handles the four actions registered in onCreate; an action not among them does nothing.
     */
    private final BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = StringUtils2.toSafeString(intent.getAction());

            LogUtils.debug(
                    HostsFileEntriesResolverSnappyFrameDecoder$1.bitsLeftDoDisconnect(),
                    MpscArrayQueueMidPadk.withDispatchNestedScroll() + action);

            // The first action logs an extra, then tries a user-initiated connect.
            if (action.equals(DecoderExceptionConcurrentHashMapV8$ObjectToLong.entriesOnChildDetachedFromWindow())) {
                LogUtils.debug(
                        HostsFileEntriesResolverSnappyFrameDecoder$1.bitsLeftDoDisconnect(),
                        MpscArrayQueueMidPadk.withSvElement()
                                + StringUtils2.nullToEmpty(intent.getStringExtra(MpscArrayQueueMidPadk.withRetainedDuplicate())));

                // Made here if no earlier path has created it; the connect task would also create
                // it on demand.
                if (settingsStore == null) {
                    settingsStore = new PreferenceStore(
                            SettingApp.appContext,
                            OpReordererWifiStatusCheckActivity$7.isAppendTransientsIsCancelled());
                }

                String userPassword = ((SettingApp) getApplicationContext()).getUserPassword();
                // An empty password ends the branch with no connect attempt.
                if (userPassword.equals(""))
                    return;

                // Passing false lets isRetryBlocked veto this attempt during the 30-minute block.
                BIoTSDKService.this.startConnection(false);

            } else if (action.equals(DecoderExceptionConcurrentHashMapV8$ObjectToLong.getSetIconTintMode())) {
                // With false, the connection is closed but the service keeps running.
                BIoTSDKService.this.disconnectAndStop(false);

            } else if (action.equals(HostsFileEntriesResolverSnappyFrameDecoder$1.serializeTruncate())) {
                // Drops the current link and clears the flag, so a later startConnection is not
                // turned away as already connecting.
                try {
                    if (BIoTSDKService.connectManager != null) {
                        BIoTSDKService.connectManager.disconnectThing();
                    }
                    BIoTSDKService.this.connecting = false;
                } catch (Exception e) {
                    LogUtils.debug(
                            HostsFileEntriesResolverSnappyFrameDecoder$1.bitsLeftDoDisconnect(),
                            StringUtils2.toSafeString(e.getMessage()));
                }

                try {
                    // Removes a connect task still waiting in the queue, so it cannot run ahead of
                    // the retry that is scheduled next.
                    if (BIoTSDKService.this.handler != null && BIoTSDKService.this.reconnectTask != null)
                        BIoTSDKService.this.handler.removeCallbacks(BIoTSDKService.this.reconnectTask);

                } catch (Exception e) {
                    LogUtils.debug(
                            HostsFileEntriesResolverSnappyFrameDecoder$1.bitsLeftDoDisconnect(),
                            StringUtils2.toSafeString(e.getMessage()));
                }

                // The retry timing comes from the app's sequence number; see scheduleReconnect.
                BIoTSDKService.this.scheduleReconnect();

            } else if (action.equals(StreamBufferingEncoder$FrameMultisets$ViewMultiset.onNestedPreScrollHandlerSharableCache())) {
                // Same password check as the first action, but through the static app context.
                String userPassword = ((SettingApp) SettingApp.appContext).getUserPassword();
                if (userPassword.equals(""))
                    return;

                BIoTSDKService.this.startConnection(false);
            }
        }
    };

    /**
     * Starts one connect attempt on the handler thread. automaticRestart true skips the 30-minute
     * block; the connecting flag is still honoured. When a connection is already up, nothing is
     * posted.
     */
    private void startConnection(boolean automaticRestart) {
        LogUtils.debug(
                HostsFileEntriesResolverSnappyFrameDecoder$1.bitsLeftDoDisconnect(),
                DecoderExceptionConcurrentHashMapV8$ObjectToLong.bytesAvailableOnDrawableLoadedFromResources());

        // Only user-initiated calls (false) are subject to the time block.
        if (!automaticRestart && this.isRetryBlocked()) {
            LogUtils.debug(
                    HostsFileEntriesResolverSnappyFrameDecoder$1.bitsLeftDoDisconnect(),
                    DecoderExceptionConcurrentHashMapV8$ObjectToLong.bytesAvailableIsResetSent());
            return;
        }

        // A task is already queued or running, and its finally block will clear the flag.
        if (this.connecting) {
            LogUtils.debug(
                    HostsFileEntriesResolverSnappyFrameDecoder$1.bitsLeftDoDisconnect(),
                    DecoderExceptionConcurrentHashMapV8$ObjectToLong.readIsStructured());
            return;
        }

        // Set before the connection check, so a second call arriving meanwhile returns at the
        // check above.
        this.connecting = true;
        if (!isConnected()) {
            try {
                // Removing the old task first leaves at most one queued connect task.
                if (this.handler != null && this.reconnectTask != null) {
                    this.handler.removeCallbacks(this.reconnectTask);
                }
            } catch (Exception e) {
                LogUtils.debug(
                        HostsFileEntriesResolverSnappyFrameDecoder$1.bitsLeftDoDisconnect(),
                        StringUtils2.toSafeString(e.getMessage()));
            }

            // Runs on the handler thread. Every path through it, including early returns and
            // exceptions, ends in the finally block that clears connecting.
            this.reconnectTask = new Runnable() {
                @Override
                public void run() {
                    try {
                        if (BIoTSDKService.this.eventStore == null) {
                            BIoTSDKService.this.eventStore = new PreferenceStore(
                                    SettingApp.appContext,
                                    mPushMsgService$5.isValidRemoveValueFromChain());
                        }

                        /* 라이브러리 로거의 레벨을 SEVERE 로 제한 */
                        try {
                            // Each level is read before it is set, so setLevel is called only when
                            // needed; a failure here is logged and the connect continues.
                            if (Logger.getLogger(MpscArrayQueueMidPadk.initializeGetAccessibleConstructor()).getLevel() != Level.SEVERE) {
                                Logger.getLogger(MpscArrayQueueMidPadk.initializeGetAccessibleConstructor()).setLevel(Level.SEVERE);
                            }
                            if (Logger.getLogger(MpscArrayQueueMidPadk.introspect_getLongLE()).getLevel() != Level.SEVERE) {
                                Logger.getLogger(MpscArrayQueueMidPadk.introspect_getLongLE()).setLevel(Level.SEVERE);
                            }
                        } catch (Exception e) {
                            LogUtils.debug(HostsFileEntriesResolverSnappyFrameDecoder$1.bitsLeftDoDisconnect(), e.getMessage());
                        }

                        if (BIoTSDKService.this.settingsStore == null) {
                            BIoTSDKService.this.settingsStore = new PreferenceStore(
                                    SettingApp.appContext,
                                    OpReordererWifiStatusCheckActivity$7.isAppendTransientsIsCancelled());
                        }

                        // The toggle defaults to true when it was never saved, which allows the
                        // authenticated branch below.
                        boolean toggleSound = BIoTSDKService.this.settingsStore.getBoolean(SettingsStringCache.writeStartObjectDecode(), true);
                        // All four values are stored encrypted and decrypted here; with an empty
                        // stored default they fall into the null or empty checks below.
                        final String resetCode = NfcDataHelper.decrypt(
                                BIoTSDKService.this.settingsStore.getString(SettingsStringCache.writeStringSetAll(), ""));
                        final String sender = NfcDataHelper.decrypt(BIoTSDKService.this.settingsStore.getString(SettingsStringCache.writeStringOnClick(),
                                ""));
                        final String receiver = NfcDataHelper.decrypt(BIoTSDKService.this.settingsStore.getString(SettingsStringCache.writeStringIterator(),
                                ""));
                        final String gatewayCode = NfcDataHelper.decrypt(BIoTSDKService.this.settingsStore.getString(SettingsStringCache.writeUTF8StringB(),
                                ""));

                        // A missing value is reported through SettingApp.onPushInfoMissing, and no
                        // retry is scheduled from this path.
                        if (resetCode == null || sender == null || receiver == null || gatewayCode == null) {
                            LogUtils.debug(
                                    HostsFileEntriesResolverSnappyFrameDecoder$1.bitsLeftDoDisconnect(),
                                    MpscArrayQueueMidPadk.isEnabledRequestWindowFeature());
                            SettingApp.onPushInfoMissing();
                            return;
                        }
                        if (resetCode.equals("") || sender.equals("") || receiver.equals("") || gatewayCode.equals("")) {
                            LogUtils.debug(
                                    HostsFileEntriesResolverSnappyFrameDecoder$1.bitsLeftDoDisconnect(),
                                    MpscArrayQueueMidPadk.isEnabledRequestWindowFeature());
                            SettingApp.onPushInfoMissing();
                            return;
                        }

                        // The reset code goes both into the request JSON as its single property
                        // and into the auth code, with AES128 encryption.
                        JsonObject serverRequest = new JsonObject();
                        serverRequest.addProperty(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.sendUnlock(), resetCode);
                        ItaAuthVO authVo = new ItaAuthVO();
                        authVo.setAuthCode(resetCode);
                        authVo.setServerRequestVo(serverRequest);
                        authVo.setEncType(IotEncType.AES128);

                        // When toggleSound is true and the first string does not contain the
                        // second, the connection uses the isEnabledOnHeaders format and the auth
                        // object; otherwise it uses the withMoveToState format and connects
                        // without auth.
                        if (toggleSound && !mPushMsgService$5.beforeTextChangedIsServer().contains(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.applyOnAudioInfoChanged())) {
                            // The address is built from a format string, a value from eventStore
                            // (or its default) and gatewayCode; the manager is stored statically
                            // before connecting so that isConnected can see it.
                            BIoTSDKService.connectManager = new IotConnectManager(
                                    IotProtocolCode.MQTT,
                                    String.format(
                                            MpscArrayQueueMidPadk.isEnabledOnHeaders(),
                                            BIoTSDKService.this.eventStore.getString(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.onClickSetCurrentRequest(),
                                                    DecoderExceptionConcurrentHashMapV8$ObjectToLong.decorateOfferLast()),
                                            gatewayCode),
                                    (byte) 120);
                            BIoTSDKService.connectManager.connectThing(sender, receiver, authVo);
                        } else {
                            BIoTSDKService.connectManager = new IotConnectManager(
                                    IotProtocolCode.MQTT,
                                    String.format(
                                            MpscArrayQueueMidPadk.withMoveToState(),
                                            BIoTSDKService.this.eventStore.getString(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.onClickSetCurrentRequest(),
                                                    DecoderExceptionConcurrentHashMapV8$ObjectToLong.decorateOfferLast()),
                                            gatewayCode),
                                    (byte) 120);
                            // This connect passes no auth object, so authVo stays unused on this
                            // branch.
                            BIoTSDKService.connectManager.connectThing(sender, receiver);
                        }

                        // State is read right after connectThing returns. Success resets the app's
                        // sequence number to 0, which also resets the retry count used by
                        // scheduleReconnect.
                        if (BIoTSDKService.isConnected()) {
                            LogUtils.error(
                                    HostsFileEntriesResolverSnappyFrameDecoder$1.bitsLeftDoDisconnect(),
                                    MpscArrayQueueMidPadk.useRootWrappingInvokeUserEventTriggered());

                            ((SettingApp) BIoTSDKService.this.getApplicationContext()).setSequenceNumber(0);
                            // Callbacks are attached only after a successful connect and only to
                            // the manager just built.
                            BIoTSDKService.this.registerCallbacks();
                        } else {
                            // A failed connect without an exception goes to the retry schedule.
                            BIoTSDKService.this.scheduleReconnect();
                        }
                    } catch (Exception e) {
                        // An exception skips both registering and scheduling; only the log and the
                        // flag reset happen.
                        LogUtils.error(
                                HostsFileEntriesResolverSnappyFrameDecoder$1.bitsLeftDoDisconnect(),
                                e.getMessage());
                    } finally {
                        /* 커넥트 플래그 클리어 */
                        BIoTSDKService.this.connecting = false;
                    }
                }
            };

            try {
                // The scheduler is started before the task is posted; if either throws, the flag
                // is cleared here so that later calls are not blocked.
                ReconnectScheduler.getInstance().start(this.getApplicationContext());
                /* Push 메시지수신 기능 시작 */
                this.handler.post(this.reconnectTask);

            } catch (Exception e) {
                this.connecting = false;
                LogUtils.debug(
                        HostsFileEntriesResolverSnappyFrameDecoder$1.bitsLeftDoDisconnect(),
                        StringUtils2.toSafeString(e.getMessage()));
            }

        } else {
            // Already connected: the flag set above is undone and no task is queued.
            this.connecting = false;

            LogUtils.debug(
                    HostsFileEntriesResolverSnappyFrameDecoder$1.bitsLeftDoDisconnect(),
                    DecoderExceptionConcurrentHashMapV8$ObjectToLong.readBytesHasUnsafe());
        }
    }

    /**
     * Returns false when there is no manager yet, when it reports not connected, or when the check
     * throws; otherwise true.
     */
    public static boolean isConnected() {
        try {
            if (BIoTSDKService.connectManager == null)
                return false;

            if (!BIoTSDKService.connectManager.isConnect())
                return false;

        } catch (Exception e) {
            LogUtils.debug(
                    HostsFileEntriesResolverSnappyFrameDecoder$1.bitsLeftDoDisconnect(),
                    StringUtils2.toSafeString(e.getMessage()));

            return false;
        }

        return true;
    }

    /**
     * Uses the app's sequence number as the retry count and never increments it itself. For
     * example, a count of 5 records the block time and calls schedule with 2; a count of 10
     * records the time, resets the count to 0 and schedules nothing.
     */
    private void scheduleReconnect() {
        int retryCount = ((SettingApp) this.getApplicationContext()).getSequenceNumber();

        LogUtils.error(
                HostsFileEntriesResolverSnappyFrameDecoder$1.bitsLeftDoDisconnect(),
                DecoderExceptionConcurrentHashMapV8$ObjectToLong.readBytesLeftFlush0() + retryCount);

        // From the third failure on (count 3 or more), the current time is written under the key
        // that isRetryBlocked reads.
        if (retryCount > 2) {
            if (this.eventStore == null) {
                this.eventStore = new PreferenceStore(SettingApp.appContext, mPushMsgService$5.isValidRemoveValueFromChain());
            }

            /* 30분 이내에는 재기동하지 않음. */
            this.eventStore.putLong(DecoderExceptionConcurrentHashMapV8$ObjectToLong.readLongStreamId(), System.currentTimeMillis());
        }

        if (retryCount < 10) {
            // The second argument uses integer division: counts 0 and 1 give 0, counts 2 and 3
            // give 1, and so on up to 9, which gives 4.
            ReconnectScheduler.getInstance().schedule(this.getApplicationContext(), (retryCount / 2));

        } else {
            ((SettingApp) this.getApplicationContext()).setSequenceNumber(0);
        }
    }

    /**
     * The disconnect runs on the handler thread only when connected at call time, and it rechecks
     * there because the state can change before the task runs. With stop true, it sends the 300
     * message, disconnects, then stops the service. When not connected, it disconnects on the
     * calling thread and never stops the service.
     */
    private void disconnectAndStop(boolean stop) {
        // Any caller may use this; the decision below is made on the calling thread.
        LogUtils.debug(
                HostsFileEntriesResolverSnappyFrameDecoder$1.bitsLeftDoDisconnect(),
                DecoderExceptionConcurrentHashMapV8$ObjectToLong.readNextByteApply());

        if (BIoTSDKService.isConnected()) {
            BIoTSDKService.this.handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        JsonObject serverRequest = new JsonObject();
                        // The same single-property request shape is used by reportDisconnect (300)
                        // and onConnectionLost (2300).
                        serverRequest.addProperty(WindowDecorActionBar$TabImplJsonNode$1.valuesEpollCtlMod(), 300);

                        // A second check on the handler thread, because another queued task may
                        // have dropped the link after this was posted.
                        if (BIoTSDKService.isConnected()) {
                            if (stop) {
                                BIoTSDKService.connectManager.sendMessage(serverRequest,
                                        WindowDecorActionBar$TabImplJsonNode$1.getCodeUnsupported());
                            }

                            // Runs for both values of stop; only the message and stopSelf depend
                            // on it.
                            BIoTSDKService.connectManager.disconnectThing();
                            LogUtils.debug(
                                    HostsFileEntriesResolverSnappyFrameDecoder$1.bitsLeftDoDisconnect(),
                                    WindowDecorActionBar$TabImplJsonNode$1.getNameRemoteAddress());
                        }

                        // stopSelf runs even if the second check found no connection, as long as
                        // no exception came first.
                        if (stop) {
                            BIoTSDKService.this.stopSelf();
                        }

                    } catch (Exception e) {
                        LogUtils.error(
                                HostsFileEntriesResolverSnappyFrameDecoder$1.bitsLeftDoDisconnect(),
                                e.getMessage());
                    }
                }
            });

        } else {
            LogUtils.debug(
                    HostsFileEntriesResolverSnappyFrameDecoder$1.bitsLeftDoDisconnect(),
                    DecoderExceptionConcurrentHashMapV8$ObjectToLong.delegateFindViewHolder());

            // A null check, because the service may be asked to disconnect before any connect
            // attempt has made a manager.
            if (BIoTSDKService.connectManager != null) {
                BIoTSDKService.connectManager.disconnectThing();
            }
        }
    }

    /**
     * Returns true only when the app's reconnect count is above 2 and fewer than 1,800,000 ms have
     * passed since the stored time.
     */
    private boolean isRetryBlocked() {
        if (this.eventStore == null) {
            this.eventStore = new PreferenceStore(
                    SettingApp.appContext,
                    mPushMsgService$5.isValidRemoveValueFromChain());
        }

        int i = ((SettingApp) this.getApplicationContext()).getReconnectCount();

        // Counts of 2 or less never block. With no stored time, the default of 0 makes the sum lie
        // far in the past, so the result is false.
        if (i > 2) {
            long savedTime = this.eventStore.getLong(DecoderExceptionConcurrentHashMapV8$ObjectToLong.readLongStreamId(), 0L);
            /* 기록 시각으로부터 30분(1,800,000ms) 경과 여부 */
            boolean restartEligible = (savedTime + 1800000) <= System.currentTimeMillis();

            // Example: stored at T and now T+1,000,000 gives T+1,800,000 > now, so restartEligible
            // is false and the method returns true (blocked).
            return !restartEligible ? true : false;
        }

        return false;
    }


    /**
     * Uses the static manager as it is right now; this must be called again after each new manager
     * is built, which the connect task does.
     */
    private void registerCallbacks() {
        BIoTSDKService.connectManager.setUserActionCallback(new IIotActionCallback() {
            // A recheck counter for network polling, shared by every connection loss on this
            // callback object and reset at the start of each loss.
            private int attempts;

            @Override
            public void onArrivedEdgeThingName(MomMessageVO vo, String content) {
                LogUtils.debug(
                        HostsFileEntriesResolverSnappyFrameDecoder$1.bitsLeftDoDisconnect(),
                        MpscArrayQueueMidPadk._withBaseColGetSize());
            }

            @Override
            public void onArrivedAccessKey(MomMessageVO vo) {
                LogUtils.debug(
                        HostsFileEntriesResolverSnappyFrameDecoder$1.bitsLeftDoDisconnect(),
                        MpscArrayQueueMidPadk.getItemWriteNumber());
            }

            @Override
            public void onServerRequest(MomMessageVO vo) {
                LogUtils.debug(
                        HostsFileEntriesResolverSnappyFrameDecoder$1.bitsLeftDoDisconnect(),
                        MpscArrayQueueMidPadk.hasSerializationFeaturesKeyAt());

                // Only two message codes go on; anything else is dropped silently.
                if (!vo.getMsgCode().equals(MpscArrayQueueMidPadk.getDefaultPrettyPrinterFindClass())
                        && !vo.getMsgCode().equals(MpscArrayQueueMidPadk.getFilterProviderIterator())) {
                    return;
                }

                // The raw data is passed on as an untyped Map, and a true result is only logged.
                if (PushMessageHandler.handle((Map) vo.getData())) {
                    LogUtils.error(
                            HostsFileEntriesResolverSnappyFrameDecoder$1.bitsLeftDoDisconnect(),
                            MpscArrayQueueMidPadk.getSerializationFeaturesAccess$1400());
                }
            }

            @Override
            public void onNotification(MomMessageVO vo) {
                LogUtils.debug(
                        HostsFileEntriesResolverSnappyFrameDecoder$1.bitsLeftDoDisconnect(),
                        MpscArrayQueueMidPadk.constructDefaultPrettyPrinterValues());

                // Same filter and hand-off as onServerRequest.
                if (!vo.getMsgCode().equals(MpscArrayQueueMidPadk.getDefaultPrettyPrinterFindClass())
                        && !vo.getMsgCode().equals(MpscArrayQueueMidPadk.getFilterProviderIterator())) {
                    return;
                }

                if (PushMessageHandler.handle((Map) vo.getData())) {
                    LogUtils.error(
                            HostsFileEntriesResolverSnappyFrameDecoder$1.bitsLeftDoDisconnect(),
                            MpscArrayQueueMidPadk.getSerializationFeaturesAccess$1400());
                }
            }

            @Override
            public void onProvisioningMessage(MomMessageVO vo) {
                LogUtils.debug(
                        HostsFileEntriesResolverSnappyFrameDecoder$1.bitsLeftDoDisconnect(),
                        MpscArrayQueueMidPadk.getSerializationInclusionSetSoLinger());
            }

            @Override
            public void onConnectionLost() {
                short RECONN_DELAY = 1000;
                final long delayMs = RECONN_DELAY;

                LogUtils.error(
                        HostsFileEntriesResolverSnappyFrameDecoder$1.bitsLeftDoDisconnect(),
                        MpscArrayQueueMidPadk._withBaseSingleDstBuffer());

                // While push is paused, a lost connection is only logged and no reconnect is
                // started.
                if (((SettingApp) BIoTSDKService.this.getApplicationContext()).isPushPausedState()) {
                    LogUtils.error(
                            HostsFileEntriesResolverSnappyFrameDecoder$1.bitsLeftDoDisconnect(),
                            WindowDecorActionBar$TabImplJsonNode$1.runHashCode());

                } else {
                    try {
                        // The 2300 message is sent only if the manager still reports connected; a
                        // send failure is logged and does not stop the recovery below.
                        if (BIoTSDKService.isConnected()) {
                            JsonObject serverRequest = new JsonObject();
                            serverRequest.addProperty(WindowDecorActionBar$TabImplJsonNode$1.valuesEpollCtlMod(), 2300);
                            BIoTSDKService.connectManager.sendMessage(serverRequest,
                                    WindowDecorActionBar$TabImplJsonNode$1.getCodeUnsupported());
                        }

                    } catch (Exception e) {
                        LogUtils.error(
                                HostsFileEntriesResolverSnappyFrameDecoder$1.bitsLeftDoDisconnect(),
                                StringUtils2.toSafeString(e.getMessage()));

                    } finally {
                        // Runs in finally, so polling starts whether or not the send succeeded.
                        this.attempts = 0;

                        // This Handler has no explicit looper, so it binds to the looper of the
                        // thread that runs this callback. The first check comes after 1000 ms.
                        new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                /*
                                 * 네트워크가 없으면 최대 5회까지 다시 확인하고,
                                 * 네트워크가 있으면 재접속 시도.
                                 */
                                if (!BIoTSDKService.this.isNetworkAvailable()) {
                                    // With the post-increment, values 0 to 4 pass, so there are at
                                    // most six checks in total: at 1000 ms and then every 1792 ms,
                                    // the last at 1000 + 5 × 1792 = 9960 ms. After that, this path
                                    // makes no reconnect.
                                    if (attempts++ < 5) {
                                        sendEmptyMessageDelayed(0, 1792);
                                    }
                                    return;
                                }

                                // The first check that sees a network goes straight to
                                // reportDisconnect.
                                BIoTSDKService.this.reportDisconnect();
                            }
                        }.sendEmptyMessageDelayed(0, delayMs);

                    }
                }
            }

            @Override
            public void onFirmwareUpdateAlarm(MomMessageVO vo) {
                LogUtils.debug(
                        HostsFileEntriesResolverSnappyFrameDecoder$1.bitsLeftDoDisconnect(),
                        MpscArrayQueueMidPadk._withMapperFeaturesIsRoot0());
            }

            @Override
            public void onFirmwareRecentVersionResponse(MomMessageVO vo) {
                LogUtils.debug(
                        HostsFileEntriesResolverSnappyFrameDecoder$1.bitsLeftDoDisconnect(),
                        MpscArrayQueueMidPadk._withMapperFeaturesGetLong());
            }

        });
    }

    /**
     * True when there is an active network that is connected or connecting, and false when there
     * is no active network.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connMgr =
                (ConnectivityManager) this.getSystemService(OpReordererWifiStatusCheckActivity$7.onExtrasChangedA());
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        boolean isAvailable = (networkInfo != null
                && networkInfo.isConnectedOrConnecting());

        LogUtils.debug(
                HostsFileEntriesResolverSnappyFrameDecoder$1.bitsLeftDoDisconnect(),
                DecoderExceptionConcurrentHashMapV8$ObjectToLong.delegateEnsureCapacity() + isAvailable);

        return isAvailable;
    }

    /**
     * Closes the old link on the handler thread and then always starts a new attempt.
     */
    private void reportDisconnect() {
        LogUtils.debug(
                HostsFileEntriesResolverSnappyFrameDecoder$1.bitsLeftDoDisconnect(),
                DecoderExceptionConcurrentHashMapV8$ObjectToLong.delegateWithSimpleName());

        BIoTSDKService.this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The 300 message is sent only while still connected; disconnectThing below
                    // runs either way.
                    if (isConnected()) {
                        JsonObject serverRequest = new JsonObject();
                        serverRequest.addProperty(WindowDecorActionBar$TabImplJsonNode$1.valuesEpollCtlMod(), 300);

                        connectManager.sendMessage(serverRequest, WindowDecorActionBar$TabImplJsonNode$1.getCodeUnsupported());
                    }

                    connectManager.disconnectThing();

                } catch (Exception e) {
                    LogUtils.error(
                            HostsFileEntriesResolverSnappyFrameDecoder$1.bitsLeftDoDisconnect(),
                            e.getMessage());
                } finally {
                    // Reached even after an exception. With false, the call is subject to the
                    // 30-minute block. The new task is queued behind this one on the same handler.
                    BIoTSDKService.this.startConnection(false);
                }
            }
        });
    }

    /**
     * Returning null means clients cannot bind; the service is driven only by start intents and
     * broadcasts.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // A dedicated thread, so SDK connect and disconnect calls stay off the main thread.
        HandlerThread handlerThread = new HandlerThread(DecoderExceptionConcurrentHashMapV8$ObjectToLong.entriesComputeBalancedWait());
        // The thread must be started first; otherwise getLooper has no looper to return.
        handlerThread.start();

        this.handler = new Handler(handlerThread.getLooper());

        // The four actions here must match the branches in actionReceiver. A registration failure
        // is swallowed, so the service would then run without broadcast control.
        try {
            IntentFilter intentFilter = new IntentFilter(DecoderExceptionConcurrentHashMapV8$ObjectToLong.entriesOnChildDetachedFromWindow());
            intentFilter.addAction(DecoderExceptionConcurrentHashMapV8$ObjectToLong.getSetIconTintMode());
            intentFilter.addAction(HostsFileEntriesResolverSnappyFrameDecoder$1.serializeTruncate());
            intentFilter.addAction(StreamBufferingEncoder$FrameMultisets$ViewMultiset.onNestedPreScrollHandlerSharableCache());
            this.registerReceiver(this.actionReceiver, intentFilter);
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistration failure, for example when registration failed in onCreate, is logged and
        // destroy goes on.
        try {
            this.unregisterReceiver(this.actionReceiver);
        } catch (Exception e) {
            LogUtils.error(
                    HostsFileEntriesResolverSnappyFrameDecoder$1.bitsLeftDoDisconnect(),
                    e.getMessage());
        }

        // Quitting the looper ends the handler thread and drops any tasks still queued on it.
        if (this.handler != null) {
            this.handler.getLooper().quit();
        }
    }

    /**
     * Every path returns START_NOT_STICKY, so Android does not recreate the service after killing
     * it.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int result = START_NOT_STICKY;

        if (intent != null) {
            LogUtils.debug(
                    HostsFileEntriesResolverSnappyFrameDecoder$1.bitsLeftDoDisconnect(),
                    DecoderExceptionConcurrentHashMapV8$ObjectToLong.getFindPOJOBuilder() + intent.getAction());

            String action = intent.getAction();
            // The start action returns early when already connected; otherwise it connects with
            // automaticRestart true, which bypasses the time block.
            if (action.equals(mPushMsgService$5.validatePartA())) {
                if (isConnected()) {
                    LogUtils.debug(
                            HostsFileEntriesResolverSnappyFrameDecoder$1.bitsLeftDoDisconnect(),
                            DecoderExceptionConcurrentHashMapV8$ObjectToLong.removeAllNullNode());

                    return result;
                }

                this.startConnection(true);

                try {
                    // restartOnStart is cleared only when the extra is absent or false.
                    if (!intent.getBooleanExtra(DecoderExceptionConcurrentHashMapV8$ObjectToLong.removeAllA(), false)) {
                        BIoTSDKService.restartOnStart = false;
                    }
                } catch (Exception e) {
                    LogUtils.error(
                            HostsFileEntriesResolverSnappyFrameDecoder$1.bitsLeftDoDisconnect(),
                            e.getMessage());
                }

            } else if (action.equals(OpReordererWifiStatusCheckActivity$7.isAppendStaticsFirstKey())) {
                // With stop true, the service stops after disconnecting, but only if it was
                // connected.
                this.disconnectAndStop(true);

                // restartOnStart is set only when the extra is true; otherwise it keeps its
                // current value.
                try {
                    if (intent.getBooleanExtra(DecoderExceptionConcurrentHashMapV8$ObjectToLong.removeAllA(), false)) {
                        BIoTSDKService.restartOnStart = true;
                    }
                } catch (Exception e) {
                    LogUtils.error(
                            HostsFileEntriesResolverSnappyFrameDecoder$1.bitsLeftDoDisconnect(),
                            e.getMessage());
                }
            }

        } else {
            // A null intent creates both stores if needed and connects only when the eventStore
            // flag is true and a password is set.
            LogUtils.debug(
                    HostsFileEntriesResolverSnappyFrameDecoder$1.bitsLeftDoDisconnect(),
                    DecoderExceptionConcurrentHashMapV8$ObjectToLong.replaceValuesOnRestoreInstanceState());

            if (this.settingsStore == null) {
                this.settingsStore = new PreferenceStore(this.getApplicationContext(), OpReordererWifiStatusCheckActivity$7.isAppendTransientsIsCancelled());
            }

            if (this.eventStore == null) {
                this.eventStore = new PreferenceStore(this.getApplicationContext(), mPushMsgService$5.isValidRemoveValueFromChain());
            }

            // The flag defaults to false, so with nothing stored no connection is attempted.
            if (this.eventStore.getBoolean(ResetPasswordActivity$7JsonSerializable.newPutSendCommand(), false)) {
                String userPassword = ((SettingApp) this.getApplicationContext()).getUserPassword();
                if (!userPassword.equals("")) {
                    this.startConnection(false);
                }
            }
        }

        // Reached by every branch except the early return for an already-connected start.
        return result;
    }
}

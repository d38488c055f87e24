/*
 * Hidden screen with three text fields that four buttons fill with preset value triples.
 * Confirming clears four preference stores, saves the first field's normalized text into the first
 * store, and restarts the app. restartApp schedules the app's own launch intent through
 * AlarmManager about 100 ms ahead and then ends the process with System.exit, so the new process
 * reads the freshly written preference. A missing context, PackageManager or launch intent, or any
 * exception, goes to Logger2.debug instead, and the app keeps running.
 */
package com.lansabex.hms.iotdoorlock.common;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.support.v7.widget.OpReordererWifiStatusCheckActivity$7;
import android.view.View;

import cn.jiguang.e.d.mPushMsgService$5;

import com.fasterxml.jackson.databind.AnnotationIntrospector$ReferenceProperty$TypeDefaultMemcacheContent;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.common.layouts.IDPEditText;
import com.lansabex.hms.iotdoorlock.common.utils.Logger2;
import com.lansabex.hms.iotdoorlock.common.utils.PreferenceStore;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;

import io.netty.handler.codec.http2.StreamBufferingEncoder$FrameMultisets$ViewMultiset;
import io.netty.handler.codec.socks.SocksCmdRequestDecoder$1Base64Variant;

import org.apache.commons.codec.DecoderExceptionConcurrentHashMapV8$ObjectToLong;

public class HiddenActivity extends AppCompatActivity {

    /**
     * The three fields are assigned in onCreate, and each button handler writes all three of them
     * together.
     */
    private IDPEditText firstInput;
    private IDPEditText secondInput;
    private IDPEditText thirdInput;

    /**
     * Static, so any Context works; each null check stops before the step that would dereference
     * that value.
     */
    public static void restartApp(Context context) {
        try {
            if (context == null) {
                Logger2.debug(StreamBufferingEncoder$FrameMultisets$ViewMultiset.toStringAccess$000(), StreamBufferingEncoder$FrameMultisets$ViewMultiset.acceptContentVisitorA());
            } else {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Logger2.debug(StreamBufferingEncoder$FrameMultisets$ViewMultiset.toStringAccess$000(), StreamBufferingEncoder$FrameMultisets$ViewMultiset._withResolvedSetValue());
                } else {
                    // This is the launch intent of this same package, so the alarm reopens the app
                    // at its launcher activity.
                    Intent intent = packageManager.getLaunchIntentForPackage(context.getPackageName());
                    if (intent == null) {
                        Logger2.debug(StreamBufferingEncoder$FrameMultisets$ViewMultiset.toStringAccess$000(), StreamBufferingEncoder$FrameMultisets$ViewMultiset.topDomainUnderRegistrySuffixC());
                    } else {
                        // relaunch the app shortly after this process exits
                        PendingIntent activity = PendingIntent.getActivity(context, 223344, intent, PendingIntent.FLAG_CANCEL_CURRENT);
                        ((AlarmManager) context.getSystemService(StreamBufferingEncoder$FrameMultisets$ViewMultiset.registrySuffixIsLeaf())).set(AlarmManager.RTC, System.currentTimeMillis() + 100, activity);
                        // The exit must come after the alarm is set, or nothing would relaunch the
                        // app. RTC fires at wall-clock time plus 100 ms, so a current time of
                        // 1,000,000 ms gives 1,000,100, and it does not wake a sleeping device.
                        System.exit(0);
                    }
                }
            }
        } catch (Exception e) {
            // This catches failures such as a null or non-AlarmManager system service; no restart
            // happens then.
            Logger2.debug(StreamBufferingEncoder$FrameMultisets$ViewMultiset.toStringAccess$000(), StreamBufferingEncoder$FrameMultisets$ViewMultiset.topPrivateDomainGetBytes());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must supply text1 to text3 as IDPEditText, plus btn1 to btn4 and btnConfirm,
        // or the casts and listener calls below throw.
        setContentView(R.layout.activity_hidden);

        firstInput = (IDPEditText) findViewById(R.id.text1);
        secondInput = (IDPEditText) findViewById(R.id.text2);
        thirdInput = (IDPEditText) findViewById(R.id.text3);

        // Each preset button overwrites all three fields at once, replacing any user edits with
        // that button's triple.
        findViewById(R.id.btn1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firstInput.setText(DecoderExceptionConcurrentHashMapV8$ObjectToLong.mapApplyTransformation());
                secondInput.setText(DecoderExceptionConcurrentHashMapV8$ObjectToLong.c2bSetOverflowIcon());
                thirdInput.setText(DecoderExceptionConcurrentHashMapV8$ObjectToLong.writeAsciiAdd0());
            }
        });

        findViewById(R.id.btn2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firstInput.setText(SocksCmdRequestDecoder$1Base64Variant._setLongEncodeAddress());
                secondInput.setText(SocksCmdRequestDecoder$1Base64Variant._setLongLEGetLocationPath());
                thirdInput.setText(SocksCmdRequestDecoder$1Base64Variant._setMediumGetPendingWrite());
            }
        });

        findViewById(R.id.btn3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firstInput.setText(SocksCmdRequestDecoder$1Base64Variant._setByteFindPropertyTypeResolver());
                secondInput.setText(SocksCmdRequestDecoder$1Base64Variant._setIntBeginAggregation());
                thirdInput.setText(SocksCmdRequestDecoder$1Base64Variant._setIntLEValueOf());
            }
        });

        findViewById(R.id.btn4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firstInput.setText(DecoderExceptionConcurrentHashMapV8$ObjectToLong.decorateGetInt());
                // Unlike the first and third values, the second value of this triple comes from
                // AnnotationIntrospector$ReferenceProperty$TypeDefaultMemcacheContent.
                secondInput.setText(AnnotationIntrospector$ReferenceProperty$TypeDefaultMemcacheContent.isSensitiveRun());
                thirdInput.setText(DecoderExceptionConcurrentHashMapV8$ObjectToLong.decorateOfferLast());
            }
        });

        findViewById(R.id.btnConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stores are cleared before the write below because the first store is the one
                // written next, so clearing it afterwards would erase the new value.
                new PreferenceStore(getApplicationContext(), OpReordererWifiStatusCheckActivity$7.isAppendTransientsIsCancelled()).clear();
                new PreferenceStore(getApplicationContext(), mPushMsgService$5.isValidRemoveValueFromChain()).clear();
                new PreferenceStore(getApplicationContext(), mPushMsgService$5.setOptionsA()).clear();
                new PreferenceStore(getApplicationContext(), mPushMsgService$5.setPayloadTailSetImpl()).clear();

                // Only the first field's text is stored, passed through StringUtils2.normalize.
                new PreferenceStore(getApplicationContext(), OpReordererWifiStatusCheckActivity$7.isAppendTransientsIsCancelled())
                        .put(DecoderExceptionConcurrentHashMapV8$ObjectToLong.decorateOnAnimationUpdate(), StringUtils2.normalize(firstInput.getText()));

                // The application context is used so the restart does not depend on this activity;
                // on success the process exits inside this call.
                restartApp(getApplicationContext());
            }
        });
    }
}

/*
 * Shows a pushed message as a floating popup over other apps, driven by command, title and body
 * extras on the start intent. onStartCommand sets up overlay window params, forces the inflater's
 * resources to a font scale of 1.0 and a normalized density, then inflates the popup and wires its
 * buttons. Every close path releases the app's wake lock, removes the popup view, cancels any
 * pending auto hide and stops the service. The view is only attached by a runnable posted to the
 * main thread after all setup is done. Every path returns START_NOT_STICKY.
 */
package com.lansabex.hms.iotdoorlock.common.push;

import android.app.Activity;
import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.util.Pools$SimplePoolSystemUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.e.d.lDirectedGraphConnections$PredAndSucc;
import cn.jiguang.e.d.mPushMsgService$5;

import com.wrapper.context.SWBCVariantSix;
import com.google.common.util.concurrent.FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.ActivityHolder;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity;
import com.lansabex.hms.iotdoorlock.common.layouts.BtnTextView;
import com.lansabex.hms.iotdoorlock.common.layouts.ToastHelper;
import com.lansabex.hms.iotdoorlock.common.utils.DisplayUtil;
import com.lansabex.hms.iotdoorlock.common.utils.Logger2;
import com.lansabex.hms.iotdoorlock.common.utils.PreferenceStore;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;
import com.lansabex.hms.iotdoorlock.settings.SettingsStringCache;

/**
 * A started, unbound service; one popup view is built per start command that carries extras.
 */
public class PushMsgService extends Service {

    /**
     * Created on the first start command with extras and then kept for the life of this service
     * instance.
     */
    private PreferenceStore helper;
    private LayoutInflater inflater;
    /**
     * Replaced on each start command; the click handlers keep their own popup view but read this
     * field when they run.
     */
    private WindowManager.LayoutParams layoutParams;
    private WindowManager windowManager;
    /**
     * Static, so it is shared across instances and overwritten on each start with extras; the
     * handlers below use their own local of the same name.
     */
    static SettingApp settingApp;
    /**
     * A no-argument Handler binds to the looper of the thread that builds the service, which is
     * the main thread for a service the system creates.
     */
    final Handler mainHandler = new Handler();

    @Override
    protected void attachBaseContext(Context newBase) {
        // Resource and system service lookups made directly on this service, such as getString and
        // getSystemService, go through this wrapped base context.
        super.attachBaseContext(SWBCVariantSix.wrap(newBase));
    }

    @Override
    public void onCreate() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so the service can only be driven through startService
        // intents.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent returns at once; an intent without extras shows nothing and falls through
        // to the final return.
        if (intent != null) {
            if (intent.getExtras() != null) {
                settingApp = (SettingApp) getApplicationContext();
                // getStringExtra returns null for a missing extra; a null command yields the
                // default one-button popup with no auto hide, and a null title or body shows empty
                // text.
                String command = intent.getStringExtra(Pools$SimplePoolSystemUtils.initialValueGet()); // message type
                String titleStr = intent.getStringExtra(Pools$SimplePoolSystemUtils.aGetVariableHeader()); // title data
                String body = intent.getStringExtra(Pools$SimplePoolSystemUtils.aPut());     // body data
                try {
                    // Holds whichever overlay window type fits the running platform level.
                    short windowType = 0;
                    // From Android 8.0, apps must use TYPE_APPLICATION_OVERLAY for windows over
                    // other apps; older levels use TYPE_PHONE. Either needs the draw-over-apps
                    // permission, or addView later throws.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        windowType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                    } else {
                        windowType = WindowManager.LayoutParams.TYPE_PHONE;
                    }

                    // Fixed 302 dp width converted to pixels and height that wraps the inflated
                    // content.
                    layoutParams = new WindowManager.LayoutParams(
                            DisplayUtil.dpToPx(getApplicationContext(), 302),
                            WindowManager.LayoutParams.WRAP_CONTENT,
                            windowType,
                            0x004C002A,
                            PixelFormat.TRANSLUCENT);
                    layoutParams.dimAmount = (float) 0.5;                   // 투명 정도 (0 ~ 1)
                    // Centres the popup on the screen.
                    layoutParams.gravity = Gravity.CENTER;

                        windowManager = (WindowManager) getSystemService(SettingsStringCache.removeListenersWriteToParcel());  //  외부 앱 위에 보여주기 위해 초기화 하는 서비스
                        inflater = LayoutInflater.from(this);

                        if (null == helper) {
                            helper = new PreferenceStore(getApplicationContext(), mPushMsgService$5.isValidRemoveValueFromChain());
                        }

                        // Font scale and density are only adjusted from Android 7.0 on.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {  // 디스플레이 값 설정
                            // Works on a copy so the live configuration is only changed through
                            // updateConfiguration when something differs.
                            Configuration c = new Configuration(inflater.getContext().getResources()
                                    .getConfiguration());
                            boolean changed = false;

                            // Pins font scale to 1.0 so the user's system font size does not
                            // enlarge the popup text and break its fixed width.
                            if (c.fontScale != 1.0f) {
                                c.fontScale = 1.0f;
                                changed = true;
                            }
                            // Only densities that are not a multiple of 160 are normalized, for
                            // example 420 gives 420 % 160 = 100 and is changed, while 480 gives 0
                            // and is left alone.
                            if (c.densityDpi % 160 != 0) {
                                c.densityDpi = BaseActivity.normalizeDensity(c.densityDpi);
                                changed = true;
                            }
                            if (changed) {
                                inflater.getContext().getResources().updateConfiguration(c, inflater.getContext().getResources().getDisplayMetrics());
                                // The width was converted with the old metrics, so it is converted
                                // again against the updated density to stay at 302 dp.
                                layoutParams.width = DisplayUtil.dpToPx(inflater.getContext(), 302);
                            }
                        }

                        // Inflated without a parent, so the window layout params set above, not
                        // the layout's root params, decide the popup's size.
                        final View root = inflater.inflate(R.layout.pop_msg_box, null);
                        TextView tvTitle = (TextView) root.findViewById(R.id.txtTitle);
                        TextView txtMessageBody = (TextView) root.findViewById(R.id.txtMessage);
                        BtnTextView dailogOneBtn = (BtnTextView) root.findViewById(R.id.dailogOneBtn);
                        BtnTextView dailogTwoBtn = (BtnTextView) root.findViewById(R.id.dailogTwoBtn);

                        dailogOneBtn.setTypeface(SettingApp.getTypeface());
                        dailogTwoBtn.setTypeface(SettingApp.getTypeface());

                        /** 하나의 버튼만 나타나는 취소 메시지 노출이 될때 15초후 팝업 자동 사라짐 **/
                        final Handler handler = new Handler();
                        // Closes the popup when the auto hide fires; if the view was never
                        // attached, removeView throws, which is logged before the service stops.
                        final Runnable hideTask = new Runnable() {

                            public void run() {
                                try {
                                    if (root != null) {
                                        SettingApp settingApp = (SettingApp) getApplicationContext();
                                        settingApp.releaseWakeLock();
                                        windowManager.removeView(root);
                                        try {
                                            stopSelf();//서비스 종료
                                        } catch (Exception e) {
                                            Logger2.debug(lDirectedGraphConnections$PredAndSucc.writeNumberNewForSerialization(), StringUtils2.toSafeString((Object) e.getMessage()));
                                        }
                                    }
                                } catch (Exception e) {
                                    Logger2.debug(lDirectedGraphConnections$PredAndSucc.writeNumberNewForSerialization(), e.toString());
                                    stopSelf();
                                }
                            }
                        };

                        // Any non-null command other than the one excluded here gets a 15000 ms,
                        // that is 15 second, auto hide; a null command never schedules one.
                        if(command != null) {
                            if (!command.equals(SettingsStringCache.setFailureSetCurrentItemInternal())) {
                                handler.postDelayed(hideTask, 15000);
                            }
                        }
                        tvTitle.setText(titleStr);
                        txtMessageBody.setText(body);
                        // By default only the second button is shown, acting as a confirm that
                        // closes the popup; the update command below makes the first button
                        // visible again.
                        dailogOneBtn.setVisibility(View.GONE);
                        dailogTwoBtn.setOnClickListener(new View.OnClickListener() {
                            /** 두번째 버튼인 확인 버튼 클릭 이벤트 **/
                            public void onClick(View v) {
                                // Order matters: the wake lock is released first so it is not held
                                // if removeView throws; any failure still ends in stopSelf.
                                try {
                                    SettingApp settingApp = (SettingApp) getApplicationContext();
                                    settingApp.releaseWakeLock();
                                    windowManager.removeView(root);
                                    handler.removeCallbacks(hideTask);
                                    try {
                                        stopSelf();//서비스 종료
                                    } catch (Exception e) {
                                        Logger2.debug(lDirectedGraphConnections$PredAndSucc.writeNumberNewForSerialization(), StringUtils2.toSafeString((Object) e.getMessage()));
                                    }
                                } catch (Exception e) {
                                    Logger2.error(lDirectedGraphConnections$PredAndSucc.writeNumberNewForSerialization(), e.getMessage());
                                    stopSelf();
                                }
                            }
                        });

                        // Empty branch keeps the default popup for a null command and keeps equals
                        // from being called on null.
                        if (command == null) {
                        }
                        /* 새로운 버전 확인 메시지 팝업 이벤트 관련 */
                        else if (command.equals(SettingsStringCache.removeListenerHeadSetImpl())) {
                        /*확인 버튼, 업데이트 버튼 클릭 이벤트 처리**/
                            dailogOneBtn.setVisibility(View.VISIBLE);
                            // Relabels the pair as cancel and update, replacing the default
                            // confirm behavior of the second button.
                            dailogOneBtn.setText(getApplicationContext().getString(R.string.cancel));
                            dailogTwoBtn.setText(getApplicationContext().getString(R.string.update));
                            // The cancel button closes the popup, cancels the auto hide and
                            // stops the service.
                            dailogOneBtn.setOnClickListener(new View.OnClickListener() {
                                /** 첫번째 버튼인 취소 버튼의 클릭 이벤트 **/
                                public void onClick(View v) {
                                    try {
                                        SettingApp settingApp = (SettingApp) getApplicationContext();
                                        settingApp.releaseWakeLock();
                                        windowManager.removeView(root);
                                        handler.removeCallbacks(hideTask);
                                        stopSelf();
                                    } catch (Exception e) {
                                        Logger2.error(lDirectedGraphConnections$PredAndSucc.writeNumberNewForSerialization(), e.getMessage());
                                        stopSelf();
                                    }
                                }
                            });
                            // 업데이트 로직
                            if (!mPushMsgService$5.validateSyntaxFreeDirect().equalsIgnoreCase(mPushMsgService$5.validateSyntaxFreeDirect())) {
                                dailogTwoBtn.setOnClickListener(new View.OnClickListener() {
                                    /** 두번째 버튼인 업데이트 버튼 클릭 이벤트 **/
                                    public void onClick(View v) {
                                        try {
                                            SettingApp settingApp = (SettingApp) getApplicationContext();
                                            settingApp.releaseWakeLock();
                                            windowManager.removeView(root);
                                            handler.removeCallbacks(hideTask);
                                            stopSelf();
                                        } catch (Exception e) {
                                            Logger2.error(lDirectedGraphConnections$PredAndSucc.writeNumberNewForSerialization(), e.getMessage());
                                            stopSelf();
                                        }
                                        // The popup is closed before this check, so when no
                                        // current activity is held the click only closes the
                                        // popup.
                                        Activity currActivity = ActivityHolder.getCurrentActivity();
                                        if (currActivity != null) {
                                            // This containment test picks between launching a
                                            // store page and showing a toast on the current
                                            // activity.
                                            if (mPushMsgService$5.beforeTextChangedIsServer().contains(mPushMsgService$5.onTextChangedGetDefaultSetterInfo())) {
                                                final String appPackageName = getPackageName();
                                                try {
                                                    // Started from the service context, so
                                                    // FLAG_ACTIVITY_NEW_TASK is needed to launch an
                                                    // activity from outside an activity.
                                                    Intent intent = new Intent(FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.createHashCodeRun());
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    // The first URI is the first prefix plus this app's
                                                    // package name; if no activity can handle it, the
                                                    // catch retries with the second prefix.
                                                    intent.setData(Uri.parse(SettingsStringCache.writeNumberGetBounds() + appPackageName));
                                                    startActivity(intent);
                                                } catch (ActivityNotFoundException anfe) {
                                                    Intent intent = new Intent(FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.createHashCodeRun());
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    intent.setData(Uri.parse(SettingsStringCache.writeNumberAParseRules() + appPackageName));
                                                    startActivity(intent);
                                                }
                                            } else {
                                                ToastHelper.show(currActivity, FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.compareB(), Toast.LENGTH_LONG);
                                            }
                                        }
                                    }
                                });
                            } else { // 업데이트 로직
                                // Clears the popup's message area and puts the store-choice layout
                                // with its radio group in its place.
                                final RelativeLayout relayout = (RelativeLayout) root.findViewById(R.id.linearlayout);
                                relayout.removeAllViews();
                                final View viewUpDate = inflater.inflate(R.layout.version_update_dialog, null);
                                final RadioGroup updateRadio = (RadioGroup) viewUpDate.findViewById(R.id.radioGroup);
                                final TextView txtUpdateMessage = (TextView) viewUpDate.findViewById(R.id.txtMessage);
                                txtUpdateMessage.setText(getString(R.string.dialog_selfupdate));

                                relayout.addView(viewUpDate);
                                /**확인 버튼 클릭 이벤트 처리**/
                                dailogTwoBtn.setOnClickListener(new View.OnClickListener() {
                                    /** 두번째 버튼인 확인 버튼 클릭 이벤트 **/
                                    public void onClick(View v) {
                                        try {
                                            SettingApp settingApp = (SettingApp) getApplicationContext();
                                            settingApp.releaseWakeLock();
                                            windowManager.removeView(root);
                                            handler.removeCallbacks(hideTask);
                                            stopSelf();
                                        } catch (Exception e) {
                                            Logger2.error(lDirectedGraphConnections$PredAndSucc.writeNumberNewForSerialization(), e.getMessage());
                                            stopSelf();
                                        }

                                        // The popup is already closed here, so a missing current
                                        // activity simply ends the click with nothing launched.
                                        Activity currActivity = ActivityHolder.getCurrentActivity();

                                        if (currActivity != null) {
                                            if (mPushMsgService$5.beforeTextChangedIsServer().contains(mPushMsgService$5.onTextChangedGetDefaultSetterInfo())) {
                                                String stMarketUrl;
                                                // getCheckedRadioButtonId returns -1 when nothing is
                                                // checked; -1 differs from the id tested below, so
                                                // no selection falls into the package-based URL
                                                // branch.
                                                int selectedButton = updateRadio.getCheckedRadioButtonId();
                                                // 0x7F0900DE: radio button resource id of the second store option
                                                if (selectedButton != 0x7F0900DE) {
                                                    // Builds the URL from a prefix plus the package name
                                                    // read through SettingApp.appContext rather than
                                                    // from this service.
                                                    stMarketUrl = FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.fromInboundMessageValues() + SettingApp.appContext.getPackageName();
                                                } else {
                                                    // The other choice uses a fixed URL with no package
                                                    // name appended.
                                                    stMarketUrl = FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.compareNodeOrder();
                                                }
                                                Intent i = new Intent(FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.createHashCodeRun(), Uri.parse(stMarketUrl));
                                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(i);
                                            } else {
                                                ToastHelper.show(currActivity, FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.compareB(), Toast.LENGTH_LONG);
                                            }
                                        }
                                    }
                                });
                            }
                        }

                        // onStartCommand already runs on the main thread, so posting delays
                        // addView until this method has returned. A failure such as a missing
                        // overlay permission is logged, releases the wake lock and stops the service.
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Runs after all listeners are attached, so the popup is
                                    // interactive from the moment it appears.
                                    windowManager.addView(root, layoutParams);
                                } catch (Exception e) {
                                    Logger2.error(lDirectedGraphConnections$PredAndSucc.writeNumberNewForSerialization(), e.getMessage());
                                    // Cancels the scheduled auto hide, since there is no attached
                                    // view for it to remove.
                                    handler.removeCallbacks(hideTask);
                                    ((SettingApp) getApplicationContext()).releaseWakeLock();
                                    stopSelf();
                                }
                            }
                        });

                } catch (Exception e) {
                    // Any exception during setup releases the wake lock, logs the message and
                    // stops the service; the return inside the try ends the loop on its first
                    // pass.
                    Exception error = e;
                    while(true) {
                        SettingApp settingApp = (SettingApp) getApplicationContext();
                        settingApp.releaseWakeLock();
                        Logger2.error(lDirectedGraphConnections$PredAndSucc.writeNumberNewForSerialization(), error.getMessage());
                        stopSelf();
                        try {
                            return Service.START_NOT_STICKY; // 명시적으로 서비스 종료를 호출해야함.
                        }catch (Exception next) {
                            error = next;
                        }
                    }
                }
            }
        }else{
            // Reached only for a null intent; nothing was set up, so there is nothing to release.
            return Service.START_NOT_STICKY;
        }
        // Normal exit after scheduling the popup, and the fall-through when the intent had no
        // extras.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // No view or handler cleanup happens here; the popup is removed only by the close handlers
        // and the auto hide.
        super.onDestroy();
    }
}

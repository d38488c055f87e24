/*
 * Runs a network check before door lock registration. On creation it pauses and unbinds the push
 * service, reads flags from the launching intent, fetches configuration from the server, and then
 * either forwards to DoorlockRegPreActivity or shows a notice and disables Next. onCreate calls
 * initFromIntent, bindViews, setListeners and loadConfigInfo in that order. loadConfigInfo's
 * callbacks hand off to checkNetworkAndProceed, which reaches goToRegistration either directly or
 * through updateNetworkState. Wi-Fi changes are followed by delayed Handler messages, so the next
 * step runs only after a pause. The fields regInfo, nextFlag, networkAvailable and the static
 * intentFlag are set along the way and forwarded as extras to the next screen.
 */
package com.lansabex.hms.iotdoorlock.doorlock;

import android.content.ComponentName;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiguang.e.d.mPushMsgService$5;

import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.layouts.AlphaTextView;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity;
import com.lansabex.hms.iotdoorlock.common.layouts.BtnTextView;
import com.lansabex.hms.iotdoorlock.common.layouts.LoadingDialog;
import com.lansabex.hms.iotdoorlock.common.layouts.MessageDialog;
import com.lansabex.hms.iotdoorlock.common.layouts.ToastHelper;
import com.lansabex.hms.iotdoorlock.common.push.BIoTSDKService;
import com.lansabex.hms.iotdoorlock.common.utils.Logger2;
import com.lansabex.hms.iotdoorlock.common.utils.PreferenceStore;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;
import com.lansabex.hms.iotdoorlock.network.service.LoginService;
import com.lansabex.hms.iotdoorlock.settings.SettingsStrings;

import io.netty.resolver.HostsFileEntriesResolverSnappyFrameDecoder$1;

import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering;
import retrofit2.Response;

public class MobileDataCheckActivity extends BaseActivity {
    /**
     * Static, so it outlives a single instance: it is written only in initFromIntent, read in
     * loadConfigInfo and forwarded by goToRegistration, and it keeps an earlier instance's value
     * when initFromIntent skips the write.
     */
    private static boolean intentFlag;
    /**
     * Assigned once in the static initializer below and used as the tag for every Logger2 call
     * here and in the anonymous listeners.
     */
    private static final String logTag;

    private boolean hasExtra;
    /**
     * Created in initFromIntent; loadConfigInfo, switchWifiAndClose, goToRegistration and
     * checkNetworkAndProceed all show or hide it, so initFromIntent must run before any of them.
     */
    private LoadingDialog loadingDialog;
    /**
     * Built lazily in loadConfigInfo from SettingApp's service API and reused while this instance
     * lives.
     */
    private LoginService loginService;
    /**
     * Read from the launching intent in loadConfigInfo, then reassigned in goToRegistration with
     * its current value as the default when the extra is absent.
     */
    private boolean nextFlag;
    /**
     * Filled from a string resource in loadConfigInfo and passed unchanged to the registration
     * screen.
     */
    private String regInfo;
    private PreferenceStore storage;

    private BtnTextView backButton;
    private TextView messageView;
    private BtnTextView nextButton;

    private TextView noticeText;
    private RelativeLayout noticeLayout;
    private AlphaTextView helpText;

    /**
     * Starts false; only onActivityResult changes it, and onBackPressed uses it to choose between
     * restarting the push service and reopening the external screen.
     */
    private boolean networkAvailable;

    static {
        String canonicalName = MobileDataCheckActivity.class.getCanonicalName();
        logTag = canonicalName;
    }

    /**
     * Shows the loading dialog, asks WifiManager for the given enabled state, and finishes the
     * activity after a fixed delay. The Handler is created with no looper argument, so it is tied
     * to the looper of the calling thread.
     */
    private void switchWifiAndClose(boolean flag) {
        int[] iArr = {153853316, 616942895, 708726955};
        this.loadingDialog.showLoading();
        SettingApp.getWifiManager().setWifiEnabled(flag);
        new Handler() {
            @Override
            public void handleMessage(Message message) {
                // The dialog is hidden before finish so it is not left attached to a finishing
                // window.
                MobileDataCheckActivity.this.loadingDialog.hideLoading();
                MobileDataCheckActivity.this.finish();
            }
        }.sendEmptyMessageDelayed(0, (short) (((iArr[0] ^ iArr[1]) ^ iArr[2]) >>> 16));
    }

    /**
     * Prepares the loading dialog and preference store, stops and unbinds BIoTSDKService, marks
     * push as paused, and reads the launch flags. The service shutdown and the flag reading sit in
     * separate try blocks, so a failure in the first is only logged and the flags are still read.
     */
    private void initFromIntent() {
        boolean z;
        int[] iArr = {-1121761613, 833282517, 210347878};
        this.loadingDialog = new LoadingDialog(this);
        this.storage = new PreferenceStore(this, mPushMsgService$5.isValidRemoveValueFromChain());
        try {
            Intent intent = new Intent(SettingApp.appContext, BIoTSDKService.class);
            SettingApp.appContext.stopService(intent);
            SettingApp settingApp = (SettingApp) getApplicationContext();
            // This switch picks the value passed to setPushPaused; onBackPressed later sets it
            // back to false when it restarts the service.
            switch (((iArr[0] ^ iArr[1]) ^ iArr[2]) >>> 31 != 0 ? -456626436 + 904232470 : 0xd944e968 | 0x52b9d793) {
                case -604110853:
                    z = false;
                    break;
                default:
                    z = true;
                    break;
            }
            settingApp.setPushPaused(z);
            // Context.unbindService throws IllegalArgumentException when the connection is not
            // bound; the catch below logs that and lets startup continue.
            SettingApp.appContext.unbindService(((SettingApp) SettingApp.appContext).getServiceConnection());
        } catch (Exception e) {
            Logger2.debug(logTag, StringUtils2.toSafeString((Object) e.getMessage()));
        }
        try {
            // A missing extra yields false. The same key is read again in goToRegistration and
            // forwarded from the intent itself, not from this field.
            this.hasExtra = getIntent().getBooleanExtra(mPushMsgService$5.matchesTypeHasIds(), false);
            // intentFlag is read only on the default branch; the other branch returns and leaves
            // the static value from any earlier instance in place.
            switch (this.hasExtra ? 0xee0b0949 ^ 0x73bcde84 : 622620592 / 129357832) {
                case -1648896051:
                    return;
                default:
                    intentFlag = getIntent().getBooleanExtra(mPushMsgService$5.matchesWildcardSuffixTypeOnSkipToPrevious(), false);
                    return;
            }
        } catch (Exception e2) {
            Logger2.error(logTag, e2.getMessage());
        }
    }

    /**
     * Finds the views by IDs taken from the constant array, sets noticeLayout's visibility from a
     * value derived from the same array, and fills messageView from a format string resource with
     * the integer 0 and a second integer derived from the array.
     */
    private void bindViews() {
        int[] iArr = {1471963131, 1471962617, 1471962221, 1471963128, 1471963015, 1471962203, 548757212, 1471700110, 708107996, 344345694, 1009980034};
        this.messageView = (TextView) findViewById((iArr[9] ^ iArr[10]) ^ iArr[0]);
        this.backButton = (BtnTextView) findViewById((iArr[9] ^ iArr[10]) ^ iArr[1]);
        this.nextButton = (BtnTextView) findViewById((iArr[9] ^ iArr[10]) ^ iArr[2]);
        this.noticeText = (TextView) findViewById((iArr[9] ^ iArr[10]) ^ iArr[3]);
        this.helpText = (AlphaTextView) findViewById((iArr[9] ^ iArr[10]) ^ iArr[4]);
        this.noticeLayout = (RelativeLayout) findViewById((iArr[9] ^ iArr[10]) ^ iArr[5]);
        this.noticeLayout.setVisibility((byte) (((iArr[9] ^ iArr[10]) ^ iArr[6]) >>> 24));
        this.messageView.setText(String.format(getString((iArr[9] ^ iArr[10]) ^ iArr[7]), (Object) 0, (Object) (int) (byte) (((iArr[9] ^ iArr[10]) ^ iArr[8]) << 9 >>> 24)));
    }

    /**
     * Wires three clicks: Back behaves like the system back key, Next starts goToRegistration, and
     * the help text opens the component named by SettingsStrings for a result.
     */
    private void setListeners() {
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobileDataCheckActivity.this.onBackPressed();
            }
        });
        this.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobileDataCheckActivity.this.goToRegistration();
            }
        });
        this.helpText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int[] iArr = {-880744638, 1012254855, 820129733};
                // The request code is computed before the try so the fallback launch in the catch
                // uses the same code; onActivityResult dispatches on it.
                char s = (char) (((iArr[1] ^ iArr[2]) ^ iArr[0]) >>> 16);
                try {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(SettingsStrings.componentPackage(), SettingsStrings.componentClass()));
                    // Starting an explicit component throws when it cannot be resolved; the catch
                    // then starts the generic SettingsStrings.fallbackAction intent instead.
                    MobileDataCheckActivity.this.startActivityForResult(intent, (char) (((iArr[1] ^ iArr[2]) ^ iArr[0]) >>> 16));
                } catch (Exception e) {
                    Logger2.debug(MobileDataCheckActivity.logTag, StringUtils2.toSafeString((Object) e.getMessage()));
                    MobileDataCheckActivity.this.startActivityForResult(new Intent(SettingsStrings.fallbackAction()), s);
                }
            }
        });
    }

    /**
     * Sets the Wi-Fi enabled state, shows the loading dialog, and after a delay starts
     * DoorlockRegPreActivity with all collected state as extras, then finishes. The delay lets the
     * Wi-Fi change take effect before the SSID is read.
     */
    private void goToRegistration() {
        boolean z;
        int[] iArr = {-1615958303, 1049598161, 583661104};
        WifiManager wifiManager = SettingApp.getWifiManager();
        switch (((iArr[1] ^ iArr[2]) ^ iArr[0]) >>> 31 != 0 ? 0x7dd72462 & 0xd0e658cc : 0xf72fe0af & 0x27dcfc71) {
            case 655155233:
                z = false;
                break;
            default:
                z = true;
                break;
        }
        wifiManager.setWifiEnabled(z);
        this.loadingDialog.showLoading();
        new Handler() {
            @Override
            public void handleMessage(Message message) {
                Intent intent = new Intent(MobileDataCheckActivity.this, DoorlockRegPreActivity.class);
                intent.putExtra(SettingsStrings.regInfoKey(), MobileDataCheckActivity.this.regInfo);
                // The assignment inside putExtra updates the field as well. Its old value is the
                // default, so an absent extra keeps what loadConfigInfo stored.
                intent.putExtra(SettingsStrings.nextFlagKey(), MobileDataCheckActivity.this.nextFlag = MobileDataCheckActivity.this.getIntent().getBooleanExtra(SettingsStrings.nextFlagKey(), MobileDataCheckActivity.this.nextFlag));
                String ssidKey = HostsFileEntriesResolverSnappyFrameDecoder$1.serializeWithTypeCONST();
                String ssid;
                // Depending on nextFlag, the SSID extra is either the empty string or the SSID of
                // the current Wi-Fi connection as reported by getConnectionInfo.
                switch (MobileDataCheckActivity.this.nextFlag ? 0x9e4763f5 ^ 0x32291dbf : 0xbb449ee4 & 0x95b6a618) {
                    case -1861974528:
                        ssid = "";
                        break;
                    default:
                        ssid = SettingApp.getWifiManager().getConnectionInfo().getSSID();
                        break;
                }
                intent.putExtra(ssidKey, ssid);
                intent.putExtra(mPushMsgService$5.matchesWildcardSuffixTypeOnSkipToPrevious(), MobileDataCheckActivity.intentFlag);
                // This flag is read again from the launching intent with a false default, not
                // taken from the hasExtra field.
                intent.putExtra(mPushMsgService$5.matchesTypeHasIds(), MobileDataCheckActivity.this.getIntent().getBooleanExtra(mPushMsgService$5.matchesTypeHasIds(), false));
                intent.putExtra(SettingsStrings.networkAvailableKey(), MobileDataCheckActivity.this.networkAvailable);
                // The string extra goes through StringUtils2.toSafeString before it is forwarded,
                // so an absent extra is passed on in that converted form and not as a raw null.
                intent.putExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable(), StringUtils2.toSafeString((Object) MobileDataCheckActivity.this.getIntent().getStringExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable())));
                MobileDataCheckActivity.this.startActivity(intent);
                // Finishing here means Back on the registration screen does not return to this
                // check.
                MobileDataCheckActivity.this.finish();
            }
        }.sendEmptyMessageDelayed(0, (short) (((iArr[0] ^ iArr[1]) ^ iArr[2]) << 1 >>> 16));
    }

    /**
     * Called from onBackPressed after the push service restarts. It decides from the nextFlag
     * extra and the current Wi-Fi state whether to change Wi-Fi through switchWifiAndClose, which
     * finishes later, or to finish at once. expectedState is 0 or 1, the values of
     * WifiManager.WIFI_STATE_DISABLING and WIFI_STATE_DISABLED.
     */
    private void finishOrSwitchWifi() {
        boolean z;
        int[] iArr = {-2050347705, 460735873, 515664070};
        int expectedState;
        switch (((iArr[1] ^ iArr[2]) ^ iArr[0]) >>> 31 != 0 ? 722628489 - -870070528 : 0x9bdee412 ^ 0x4536c63d) {
            case -555212241:
                expectedState = 0;
                break;
            default:
                expectedState = 1;
                break;
        }
        try {
            // The first block tests this flag against a Wi-Fi state equal to expectedState, and
            // the second tests the negated flag against a differing state, so at most one of them
            // calls switchWifiAndClose.
            boolean booleanExtra = getIntent().getBooleanExtra(SettingsStrings.nextFlagKey(), false);
            switch (booleanExtra ? -576850077 / -1528526177 : 0xdbe28069 | 0x4d6517ea) {
                case -538470421:
                    break;
                default:
                    switch (SettingApp.getWifiManager().getWifiState() == expectedState ? 0x793fa617 ^ 0xf7dd03c0 : 1838348660 * -1502959775) {
                        case -411881228:
                            break;
                        default:
                            switch (((iArr[1] ^ iArr[2]) ^ iArr[0]) >>> 31 != 0 ? 0x255d46ee | 0xf9c8678b : 1264580013 / 1950202642) {
                                case 0:
                                    z = false;
                                    break;
                                default:
                                    z = true;
                                    break;
                            }
                            // Returns at once because switchWifiAndClose finishes the activity
                            // itself after its delay; falling through would call finish() early.
                            switchWifiAndClose(z);
                            return;
                    }
                    break;
            }
            switch (!booleanExtra ? 0xbd47efae & 0x6c421448 : 0x796a6453 & 0xbba9b277) {
                case 958931027:
                    break;
                default:
                    switch (SettingApp.getWifiManager().getWifiState() != expectedState ? -552422444 - 349965935 : 612892372 / 1316995801) {
                        case 0:
                            break;
                        default:
                            switchWifiAndClose(false);
                            return;
                    }
                    break;
            }
            // Reached when neither block changed Wi-Fi. Any exception above also ends in finish(),
            // so Back never leaves this screen open.
            finish();
        } catch (Exception e) {
            Logger2.error(logTag, e.getMessage());
            finish();
        }
    }

    /**
     * Loads regInfo, optionally resets the server address and nextFlag, then fetches configuration
     * through loginService. The loading dialog shown here is hidden on every callback path, either
     * directly or inside checkNetworkAndProceed and updateNetworkState.
     */
    private void loadConfigInfo() {
        int[] iArr = {1882989546, 172518320, 91834610};
        this.regInfo = getString((iArr[1] ^ iArr[2]) ^ iArr[0]);
        switch (!this.hasExtra ? 0x28b7259 & 0x3e9e070f : 0x5365782a | 0xed0838fa) {
            case -9602822:
                break;
            default:
                ((SettingApp) getApplicationContext()).setServerAddress("");
                switch (intentFlag ? 0xb96b971 & 0xdf363cb4 : -485313800 + 1366771766) {
                    case 186005552:
                        break;
                    default:
                        switch (StringUtils2.toSafeString((Object) ((SettingApp) getApplicationContext()).getServerAddress()).equals("") ? -2131454108 / -586122674 : 0xb2fc5f1 ^ 0x3585e545) {
                            case 1051336884:
                                break;
                            default:
                                ((SettingApp) getApplicationContext()).setServerAddress(StringUtils2.toSafeString(UUID.randomUUID()));
                                break;
                        }
                }
                try {
                    this.nextFlag = getIntent().getBooleanExtra(SettingsStrings.nextFlagKey(), false);
                } catch (Exception e) {
                    Logger2.error(logTag, e.getMessage());
                }
                break;
        }
        // Creates the service only when none exists, so repeated calls reuse one Retrofit proxy.
        switch (this.loginService == null ? -746525633 - 236913680 : 315346928 + 286315530) {
            case 601662458:
                break;
            default:
                this.loginService = SettingApp.getServiceApi().create(LoginService.class);
                break;
        }
        this.loadingDialog.showLoading();
        // Retrofit delivers these callbacks on the Android main thread, so they can touch the
        // dialog and views directly.
        this.loginService.getConfInfo().enqueue(new Callback<Map<String, Object>>() {
            @Override
            public void onFailure(Call<Map<String, Object>> call, Throwable th) {
                MobileDataCheckActivity.this.loadingDialog.hideLoading();
                // A network failure is not fatal: the flow continues with whatever device and room
                // lists SettingApp already holds.
                MobileDataCheckActivity.this.checkNetworkAndProceed();
            }

            @Override
            public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                switch (response.isSuccessful() ? 1616925936 + 2007058359 : -319752887 * 1948264199) {
                    case -317402113:
                        MobileDataCheckActivity.this.loadingDialog.hideLoading();
                        MobileDataCheckActivity.this.checkNetworkAndProceed();
                        return;
                    default:
                        // A null body makes the first map.get throw inside the try below; the
                        // finally still stores the empty device list, and the flow still proceeds.
                        Map map = (Map) response.body();
                        ArrayList arrayList = new ArrayList();
                        ArrayList arrayList2 = new ArrayList();
                        try {
                            String countryIso = ((SettingApp) MobileDataCheckActivity.this.getApplicationContext()).getCountryIso();
                            ArrayList arrayList3 = (ArrayList) map.get(HostsFileEntriesResolverSnappyFrameDecoder$1.isPartialViewGetCoveredFadeColor());
                            // The room list replaces the empty default. If the key is absent it
                            // becomes null, and null is what setRoomList receives.
                            arrayList2 = (ArrayList) map.get(HostsFileEntriesResolverSnappyFrameDecoder$1.iteratorIsItalic());
                            switch (arrayList3 != null ? -627666552 - -1040916123 : -523597743 * 1119806797) {
                                case -688294563:
                                    break;
                                default:
                                    // Keep each entry's name once one of its values matches countryIso
                                    int i = 0;
                                    // Example: with entries {name A, values [us, jp]} and {name B,
                                    // values [de]} and countryIso "JP", the match ignores case,
                                    // the result is [A], and the break stops after the first
                                    // match. An entry with no value list throws
                                    // NullPointerException, which ends the scan and keeps the
                                    // names already collected.
                                    entries:
                                    while (true) {
                                        switch (i < arrayList3.size() ? 831691155 + 1507720110 : -83927984 * -1755016207) {
                                            case 732419920:
                                                break entries;
                                            default:
                                                String entryName = StringUtils2.toSafeString(((Map) arrayList3.get(i)).get(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.elementSetPut()));
                                                ArrayList arrayList4 = (ArrayList) ((Map) arrayList3.get(i)).get(HostsFileEntriesResolverSnappyFrameDecoder$1.iteratorToDirectory());
                                                int i2 = 0;
                                                values:
                                                while (true) {
                                                    switch (i2 < arrayList4.size() ? 0xd4eec5cd ^ 0x6166433e : 0xb265484c & 0x924a3747) {
                                                        case -1841299388:
                                                            break values;
                                                        default:
                                                            switch (countryIso.equalsIgnoreCase(StringUtils2.toSafeString(arrayList4.get(i2))) ? 1107490689 / 465219633 : 1080712281 / -1595300657) {
                                                                case 0:
                                                                    i2++;
                                                                    continue values;
                                                                default:
                                                                    arrayList.add(entryName);
                                                                    break values;
                                                            }
                                                    }
                                                }
                                                i++;
                                        }
                                    }
                            }
                            // The two configuration strings are saved to the preference store only
                            // on the branch chosen by whether the beforeTextChangedIsServer()
                            // string contains the applyOnAudioInfoChanged() string.
                            switch (!mPushMsgService$5.beforeTextChangedIsServer().contains(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.applyOnAudioInfoChanged()) ? 0x6e3175f & 0x8a3d124c : -528411914 / -1468547211) {
                                case 0:
                                    break;
                                default:
                                    String firstConfig = StringUtils2.toSafeString(map.get(HostsFileEntriesResolverSnappyFrameDecoder$1.sizeGetCallersLineNumber()));
                                    String secondConfig = StringUtils2.toSafeString(map.get(HostsFileEntriesResolverSnappyFrameDecoder$1.readCurrentByteReadResolve()));
                                    MobileDataCheckActivity.this.storage.putString(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.clampViewPositionHorizontalAllocArrays(), firstConfig);
                                    MobileDataCheckActivity.this.storage.putString(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.clampViewPositionVerticalA(), secondConfig);
                                    break;
                            }
                        } catch (Exception e2) {
                            // Any parsing error is only logged; the finally still publishes both
                            // lists as far as they were built, and the network check below still
                            // runs.
                            Logger2.debug(MobileDataCheckActivity.logTag, e2.getMessage());
                        } finally {
                            ((SettingApp) MobileDataCheckActivity.this.getApplicationContext()).setDeviceList(arrayList);
                            ((SettingApp) MobileDataCheckActivity.this.getApplicationContext()).setRoomList(arrayList2);
                        }
                        MobileDataCheckActivity.this.checkNetworkAndProceed();
                        return;
                }
            }
        });
    }

    /**
     * Chooses the next step from SIM readiness. One outcome goes through the Wi-Fi state check and
     * reaches updateNetworkState; the other hides the loading dialog and goes straight to
     * registration.
     */
    private void checkNetworkAndProceed() {
        int[] iArr = {795216357, 716154178, 114195623};
        switch (((SettingApp) getApplicationContext()).isSimReady() ? 0x46cb050f ^ 0xf661e371 : 0x9a6c0eb4 ^ 0x5cbd2016) {
            case -1330977154:
                // When the Wi-Fi state already equals the state derived from the array,
                // connectivity is checked at once; otherwise Wi-Fi is turned off first.
                switch (SettingApp.getWifiManager().getWifiState() == ((byte) (((iArr[0] ^ iArr[1]) ^ iArr[2]) >>> 24)) ? 0x556f5183 & 0xb370a529 : 0xaa242c3d | 0x421a606) {
                    case -1373262273:
                        updateNetworkState();
                        return;
                    default:
                        SettingApp.getWifiManager().setWifiEnabled(false);
                        // The delay after disabling Wi-Fi gives the active network time to change
                        // before updateNetworkState reads it.
                        new Handler() {
                            @Override
                            public void handleMessage(Message message) {
                                MobileDataCheckActivity.this.updateNetworkState();
                            }
                        }.sendEmptyMessageDelayed(0, (short) (((iArr[0] ^ iArr[1]) ^ iArr[2]) << 8 >>> 16));
                        return;
                }
            default:
                this.loadingDialog.hideLoading();
                goToRegistration();
                break;
        }
    }

    /**
     * Hides the loading dialog and reads the active network from ConnectivityManager. Depending on
     * the null check and on isAvailable, it either continues to registration or reveals the notice
     * and disables Next so the user must resolve connectivity first.
     */
    private void updateNetworkState() {
        int[] iArr = {222175641, 683831455, 771510534};
        this.loadingDialog.hideLoading();
        NetworkInfo activeNetworkInfo = SettingApp.getConnectivityManager().getActiveNetworkInfo();
        switch (activeNetworkInfo != null ? 0x383bfef9 & 0x41d534b7 : 1989889667 * -1557974112) {
            case 916335328:
                goToRegistration();
                return;
            default:
                switch (activeNetworkInfo.isAvailable() ? 0x7271fe97 | 0x19a4ac36 : 853630797 - -1061340709) {
                    case 1914971506:
                        goToRegistration();
                        return;
                    default:
                        // noticeText gets a visibility derived from the array, while noticeLayout
                        // is made visible outright.
                        this.noticeText.setVisibility((byte) (((iArr[0] ^ iArr[1]) ^ iArr[2]) >>> 24));
                        this.noticeLayout.setVisibility(View.VISIBLE);
                        this.nextButton.setEnabledWithAlpha(false);
                        return;
                }
        }
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        boolean z;
        int[] iArr = {-1060244652, 1549496904, 1549497024, 559313748, 1549496683, 1549496778, -463441068, 102455617, 625814037};
        switch (((iArr[7] ^ iArr[8]) ^ iArr[0]) >>> 31 != 0 ? 0xfb9c5333 | 0x28922598 : 0x4bb029e0 & 0x1bbf9f6f) {
            case 196086112:
                z = false;
                break;
            default:
                z = true;
                break;
        }
        switch (i == (char) (((iArr[7] ^ iArr[8]) ^ iArr[0]) << 1 >>> 16) ? 0xe92b7797 ^ 0x29352804 : 0x3d12e372 & 0x4f99dc43) {
            case 219201602:
                switch (i == (char) (((iArr[7] ^ iArr[8]) ^ iArr[6]) >>> 16) ? 540163165 - 951184558 : -627835676 / -222056080) {
                    case 2:
                        super.onActivityResult(i, i2, intent);
                        return;
                    default:
                        // For this request code the network is only rechecked; networkAvailable
                        // can be cleared but never set, and the screen stays put.
                        NetworkInfo activeNetworkInfo = SettingApp.getConnectivityManager().getActiveNetworkInfo();
                        switch (activeNetworkInfo != null ? 0x9a2caa93 | 0x8933a859 : 0x4e7a3031 & 0x94a7bb4c) {
                            case 69349376:
                                super.onActivityResult(i, i2, intent);
                                return;
                            default:
                                switch (activeNetworkInfo.isAvailable() ? -1060538241 * 1816574729 : 0x40836ac7 | 0x204dba52) {
                                    case 1624242903:
                                        super.onActivityResult(i, i2, intent);
                                        return;
                                    default:
                                        this.networkAvailable = false;
                                        super.onActivityResult(i, i2, intent);
                                        return;
                                }
                        }
                }
            default:
                NetworkInfo activeNetworkInfo2 = SettingApp.getConnectivityManager().getActiveNetworkInfo();
                switch (activeNetworkInfo2 != null ? 2095653699 + 80125868 : 1361492943 / 1204342660) {
                    case 1:
                        break;
                    default:
                        switch (activeNetworkInfo2.isAvailable() ? -1977447015 - 209556666 : 0xf4ed9164 ^ 0x613c5197) {
                            case -1781415693:
                                break;
                            default:
                                // The dialog's first button dismisses it and reuses the help
                                // text's click handler, which relaunches the same screen with the
                                // same request code, so this method can run again.
                                final MessageDialog messageDialog = new MessageDialog(this);
                                messageDialog.setTitleAndMessage(getString((iArr[7] ^ iArr[8]) ^ iArr[1]), getString((iArr[7] ^ iArr[8]) ^ iArr[2]));
                                messageDialog.setButtons((byte) (((iArr[7] ^ iArr[8]) ^ iArr[3]) >>> 24), getString((iArr[7] ^ iArr[8]) ^ iArr[4]), getString((iArr[7] ^ iArr[8]) ^ iArr[5]), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        messageDialog.dismiss();
                                        MobileDataCheckActivity.this.helpText.performClick();
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        int[] iArr2 = {-2077522400, 62552688, 127007824};
                                        messageDialog.dismiss();
                                        BtnTextView button = MobileDataCheckActivity.this.nextButton;
                                        boolean enabled;
                                        // The Next button's enabled state comes from this switch;
                                        // networkAvailable is left unchanged on this path.
                                        switch (((iArr2[0] ^ iArr2[1]) ^ iArr2[2]) >>> 31 != 0 ? -399399679 * -1790956046 : 1472561173 / 226424015) {
                                            case 6:
                                                enabled = false;
                                                break;
                                            default:
                                                enabled = true;
                                                break;
                                        }
                                        button.setEnabledWithAlpha(enabled);
                                    }
                                });
                                messageDialog.show();
                                return;
                        }
                        break;
                }
                // networkAvailable and the Next button are set from the same value z before moving
                // on to registration.
                this.networkAvailable = z;
                this.nextButton.setEnabledWithAlpha(z);
                goToRegistration();
                break;
        }
        super.onActivityResult(i, i2, intent);
    }

    @Override
    public void onBackPressed() {
        int[] iArr = {-822022951, 2000383686, 239678546, 109009035};
        // Computed once so the fallback launch below uses the same request code as the explicit
        // component launch.
        char c = (char) (((iArr[2] ^ iArr[3]) ^ iArr[0]) >>> 16);
        int toastLength;
        switch (((iArr[2] ^ iArr[3]) ^ iArr[0]) << 16 >>> 31 != 0 ? 932833073 * -1913526993 : 499394037 * 844485469) {
            case -270288639:
                toastLength = 0;
                break;
            default:
                toastLength = 1;
                break;
        }
        switch (this.networkAvailable ? 1457731011 * 1063493484 : -1382595045 - -1767946399) {
            case 385351354:
                try {
                    Intent intent = new Intent(SettingApp.appContext, BIoTSDKService.class);
                    intent.setAction(mPushMsgService$5.validatePartA());
                    int flags;
                    switch (((iArr[2] ^ iArr[3]) ^ iArr[0]) << 16 >>> 31 != 0 ? 0x2fca4206 | 0xec07f67a : 0x313eef61 | 0x9729d214) {
                        case -1220542603:
                            flags = 0;
                            break;
                        default:
                            flags = 1;
                            break;
                    }
                    // The bind and start undo the stop and unbind done in initFromIntent, using
                    // the same ServiceConnection held by SettingApp.
                    SettingApp.appContext.bindService(intent, ((SettingApp) SettingApp.appContext).getServiceConnection(), flags);
                    SettingApp.appContext.startService(intent);
                    ((SettingApp) getApplicationContext()).setPushPaused(false);
                } catch (Exception e) {
                    Logger2.debug(logTag, StringUtils2.toSafeString((Object) e.getMessage()));
                }
                // Outside the try, so the screen still closes or switches Wi-Fi even when
                // restarting the service fails.
                finishOrSwitchWifi();
                break;
            default:
                try {
                    Intent intent2 = new Intent();
                    intent2.setComponent(new ComponentName(SettingsStrings.componentPackage(), SettingsStrings.componentClass()));
                    startActivityForResult(intent2, (char) (((iArr[2] ^ iArr[3]) ^ iArr[0]) >>> 16));
                } catch (Exception e2) {
                    Logger2.debug(logTag, StringUtils2.toSafeString((Object) e2.getMessage()));
                    startActivityForResult(new Intent(SettingsStrings.fallbackAction()), c);
                }
                // toastLength is 0 or 1, the values of Toast.LENGTH_SHORT and Toast.LENGTH_LONG.
                ToastHelper.show(this, getString((iArr[3] ^ iArr[2]) ^ iArr[1]), toastLength);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        int[] iArr = {1698138265, 737240170, 835579078};
        super.onCreate(bundle);
        setContentView((iArr[1] ^ iArr[2]) ^ iArr[0]);
        initFromIntent();
        bindViews();
        setListeners();
        loadConfigInfo();
    }
}

/*
 * Runs a two-step setup screen shown before door lock registration. Step 1 lets the user pick one
 * of two options. Step 2 shows a picture that matches the choice, and Next on step 2 forwards that
 * choice and the incoming extras to DoorlockRegActivity. onCreate pauses the push service, reads
 * mode flags, builds step 1 and wires the bottom buttons, and each onStart with a connected
 * network fetches server configuration into SettingApp and the preference store. The current step
 * is kept in messageView's tag, and the back button, Next and onBackPressed read it to choose
 * between changing step and leaving; leaving either restarts the push service and runs
 * checkLoginState, or in direct mode opens a settings screen.
 */
package com.lansabex.hms.iotdoorlock.doorlock;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;
import android.support.v4.util.Pools$SimplePoolSystemUtils;
import android.support.v7.widget.OpReordererWifiStatusCheckActivity$7;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.e.d.mPushMsgService$5;

import com.google.common.util.concurrent.FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.InputPatterns;
import com.lansabex.hms.iotdoorlock.common.layouts.AlphaRelativeLayout;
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
import com.lansabex.hms.iotdoorlock.settings.SharedStrings;

import io.netty.resolver.HostsFileEntriesResolverSnappyFrameDecoder$1;

import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering;
import retrofit2.Response;

public class DoorlockRegPreActivity extends BaseActivity {

    private static final String TAG = DoorlockRegPreActivity.class.getCanonicalName();
    private ImageView optionOneIcon;
    private RelativeLayout optionOneBg, optionTwoBg;
    private TextView optionOneLabel, optionTwoLabel;
    private AlphaTextView optionOneText, optionTwoText;
    private AlphaRelativeLayout optionOneLayout, optionTwoLayout;
    private LayoutInflater inflater;
    private BtnTextView backButton, nextButton;
    private ImageView optionTwoIcon;
    private RelativeLayout containerLayout;
    private TextView subtitleView;
    private TextView messageView;
    private ImageView singleIcon;
    /**
     * Holds -1 while nothing is chosen, otherwise the tag (1 or 2) of the chosen option. Each
     * entry to step 1 resets it, and Next on step 2 forwards it to DoorlockRegActivity.
     */
    private int selectedOption;
    private String titleString;
    private LoginService loginService;
    private LoadingDialog loadingDialog;
    private PreferenceStore prefsStore;
    /**
     * When the launching intent sets this flag, loadServerConfig keeps the current server address
     * and initServices skips reading the skip flag.
     */
    private boolean isReset;
    /**
     * Static, so the value outlives this instance. A reset launch therefore keeps whatever an
     * earlier launch of this screen stored.
     */
    private static boolean isSkipMode;
    /**
     * Chooses what leaving does: false restarts the push service and runs checkLoginState, true
     * opens a settings screen. onActivityResult clears it once an active network is available.
     */
    private boolean isDirectMode;
    private boolean isFirstRun;

    /**
     * Joins the option's text lines with SharedStrings.lineSeparator() and adds no separator after
     * the last line, so lines a, b, c become a, separator, b, separator, c. Any type other than 1
     * or 2 returns the empty string. Callers pass the tenant-id match as isSupported, and that
     * picks the _ALT line set.
     */
    private String buildLocalizedText(int type, boolean isSupported) {
        String[] labels = null;
        String paragraph = "";
        switch (type) {
            case 1:
                labels = isSupported ? InputPatterns.FIRST_OPTION_LINES_ALT : InputPatterns.FIRST_OPTION_LINES;
                for (int idx = 0; idx < labels.length; idx++) {
                    paragraph = paragraph + labels[idx] + (idx == labels.length - 1 ?
                            "" : SharedStrings.lineSeparator());
                }
                break;
            case 2:
                labels = isSupported ? InputPatterns.SECOND_OPTION_LINES_ALT : InputPatterns.SECOND_OPTION_LINES;
                for (int idx = 0; idx < labels.length; idx++) {
                    paragraph = paragraph + labels[idx] + (idx == labels.length - 1 ?
                            "" : SharedStrings.lineSeparator());
                }
                break;

            default:
                break;

        }
        return paragraph;
    }

    /**
     * Rebuilds the container for step 1 or step 2 and records the step in messageView's tag; any
     * other value only changes the tag. Back, Next and onBackPressed decide what to do from that
     * tag, so every step change has to go through here.
     */
    private void setupStep(int _step) {

        messageView.setTag(_step);
        switch (_step) {

            case 1: {

                // Formats the step header with the numbers 1 and 4.
                messageView.setText(String.format(getString(R.string.A0RM_NexJ), 1, 4));
                subtitleView.setText(R.string.A0RM_NexK);
                // Drops the previous step's view, so the container only ever holds one step's
                // layout.
                containerLayout.removeAllViews();

                View view = inflater.inflate(R.layout.room_select_layout, null);

                // nothing selected yet
                selectedOption = -1;
                // Next starts disabled on each entry to step 1; only optionClick enables it again.
                nextButton.setEnabledWithAlpha(false);

                optionOneBg = (RelativeLayout) view.findViewById(R.id.option_layout_1);
                optionTwoBg = (RelativeLayout) view.findViewById(R.id.option_layout_2);

                optionOneIcon = ((ImageView) view.findViewById(R.id.option_icon_1));
                optionTwoIcon = ((ImageView) view.findViewById(R.id.option_icon_2));

                optionOneLabel = ((TextView) view.findViewById(R.id.option_label_1));
                optionTwoLabel = ((TextView) view.findViewById(R.id.option_label_2));

                // Compares the app's tenant id, ignoring case, with
                // mPushMsgService$5.validateSyntaxFreeDirect(). A mismatch selects the first icon
                // and label set and a match selects the second; textClick repeats this comparison
                // to choose its text lines.
                if (!((SettingApp) getApplicationContext()).getTenantId().equalsIgnoreCase(mPushMsgService$5.validateSyntaxFreeDirect())) {
                    optionOneIcon.setImageResource(R.drawable.img_reg_roomt_r);
                    optionTwoIcon.setImageResource(R.drawable.img_reg_roomt_t);
                    optionOneLabel.setText(Pools$SimplePoolSystemUtils.toStringRelease());
                    optionTwoLabel.setText(Pools$SimplePoolSystemUtils.delegateApply());
                } else {
                    optionOneIcon.setImageResource(R.drawable.img_reg_roomc_ac);
                    optionTwoIcon.setImageResource(R.drawable.img_reg_roomc_lr);
                    optionOneLabel.setText(OpReordererWifiStatusCheckActivity$7.setExcludeFieldNamesLongValue());
                    optionTwoLabel.setText(Pools$SimplePoolSystemUtils.setUpToClassC());
                }

                optionOneLayout = (AlphaRelativeLayout) view.findViewById(R.id.option_bg_layout_1);
                optionTwoLayout = (AlphaRelativeLayout) view.findViewById(R.id.option_bg_layout_2);
                // Tags 1 and 2 let the one shared listener tell the options apart, and they are
                // the same values stored in selectedOption.
                optionOneLayout.setTag(1);
                optionTwoLayout.setTag(2);

                optionOneText = ((AlphaTextView) view.findViewById(R.id.option_text_1));
                optionTwoText = ((AlphaTextView) view.findViewById(R.id.option_text_2));
                optionOneText.setTag(1);
                optionTwoText.setTag(2);

                // Handles taps on the option backgrounds. It first restores the white background
                // of the current choice, then either clears the choice when the same option is
                // tapped again, or highlights the tapped option and enables Next.
                View.OnClickListener optionClick = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The byte -1 widens to int -1, the same "nothing chosen" marker that
                        // setupStep stores in selectedOption.
                        byte noOption = (byte) -1;
                        int currentClick = StringUtils2.toInt(view.getTag(), noOption);

                        // Worked example: with option 1 chosen, a tap on option 2 whitens option
                        // 1, highlights option 2 and sets selectedOption to 2. A second tap on
                        // option 2 whitens it again, sets -1 and disables Next.
                        if (selectedOption != noOption) {
                            switch (selectedOption) {
                                case 1:
                                    optionOneBg.setBackgroundResource(R.drawable.dp_box_white_bg);
                                    break;
                                case 2:
                                    optionTwoBg.setBackgroundResource(R.drawable.dp_box_white_bg);
                                    break;

                                default:
                                    break;
                            }
                            // tapping the selected option again clears the selection
                            if (currentClick == selectedOption) {
                                selectedOption = noOption;
                                nextButton.setEnabledWithAlpha(false);
                                return;
                            }
                        }

                        switch (currentClick) {
                            case 1:
                                optionOneBg.setBackgroundResource(R.drawable.dp_box_select_bg);
                                break;
                            case 2:
                                optionTwoBg.setBackgroundResource(R.drawable.dp_box_select_bg);
                                break;

                            default:
                                break;
                        }

                        // An untagged view would yield -1 here, which leaves nothing highlighted
                        // but still enables Next.
                        selectedOption = currentClick;
                        nextButton.setEnabledWithAlpha(true);

                    }
                };

                optionOneLayout.setOnClickListener(optionClick);
                optionTwoLayout.setOnClickListener(optionClick);

                // Handles taps on the option texts. It shows a dialog with that option's
                // multi-line description, and the description depends on the tenant-id match.
                View.OnClickListener textClick = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Serves as the type argument to buildLocalizedText for the second option.
                        byte nextOption = (byte) 2;
                        String alertText = "";

                        int currentTag = StringUtils2.toInt(view.getTag(), (byte) -1);
                        switch (currentTag) {
                            case 1:
                                alertText = buildLocalizedText(1, ((SettingApp) getApplicationContext()).getTenantId().equalsIgnoreCase(mPushMsgService$5.validateSyntaxFreeDirect()));
                                break;
                            case 2:
                                alertText = buildLocalizedText(nextOption, ((SettingApp) getApplicationContext()).getTenantId().equalsIgnoreCase(mPushMsgService$5.validateSyntaxFreeDirect()));
                                break;

                            // An unknown tag leaves alertText empty, so the dialog still opens,
                            // with no message.
                            default:
                                break;
                        }

                        MessageDialog commonDialog = new MessageDialog(DoorlockRegPreActivity.this);
                        commonDialog.setContent("", alertText);
                        commonDialog.setMessagePadding(getApplicationContext(), (byte) 8);
                        // 17 is the value of Gravity.CENTER, so the message text is centred.
                        commonDialog.setMessageGravity((byte) 17);
                        commonDialog.setSingleButton((String) null, (View.OnClickListener) null);
                        // Lets a tap outside the dialog close it, besides its single button.
                        commonDialog.setCanceledOnTouchOutside(true);
                        commonDialog.show();
                    }
                };

                optionOneText.setOnClickListener(textClick);
                optionTwoText.setOnClickListener(textClick);

                containerLayout.addView(view);

            }
            break;

            // Step 2 only shows an icon for the choice made on step 1, so selectedOption must
            // already be set when this step is entered.
            case 2: {

                messageView.setText(String.format(getString(R.string.A0RM_NexJ), 2, 4));
                subtitleView.setText(R.string.A0RM_NexL);
                containerLayout.removeAllViews();

                View view = inflater.inflate(R.layout.room_select_single_layout, null);

                singleIcon = (ImageView) view.findViewById(R.id.option_icon_single);

                // Sets the no-sensor icon first, so a selectedOption of -1 still gets a picture.
                // Only a choice of 2 switches it to the yes-sensor icon.
                singleIcon.setImageResource(R.drawable.img_reg_no_sensor);
                switch (selectedOption) {
                    case 1:
                        singleIcon.setImageResource(R.drawable.img_reg_no_sensor);
                        break;
                    case 2:
                        singleIcon.setImageResource(R.drawable.img_reg_yes_sensor);
                        break;
                    default:
                        break;
                }

                containerLayout.addView(view);
            }
            break;

            default:
                break;
        }
    }

    /**
     * Turns Wi-Fi on or off through SettingApp's WifiManager under a loading dialog. It then
     * closes the screen, but only after SettingApp.isWifiReady() reports true.
     */
    private void connectWifi(boolean _isEnabled) {
        loadingDialog.showLoading();
        SettingApp.getWifiManager().setWifiEnabled(_isEnabled);
        // polls until the wifi change has been applied, then closes the screen
        Handler wifiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The first check runs 2000 ms after the call and later checks run every 1000 ms.
                // If Wi-Fi becomes ready 3.5 s after the call, the checks run at 2 s, 3 s and 4 s,
                // and the screen closes at the 4 s check.
                switch (SettingApp.isWifiReady() ? 1 : 0) {
                    case 1:
                        loadingDialog.hideLoading();
                        DoorlockRegPreActivity.this.finish();
                        break;

                    default:
                        this.sendEmptyMessageDelayed(0, (short) 1000);
                        break;
                }
            }
        };
        // The Handler is built with no Looper argument, so it runs on the thread that called
        // connectWifi. Here that is the UI thread, because the caller is onBackPressed.
        wifiHandler.sendEmptyMessageDelayed(0, (short) 2000);
    }

    /**
     * Must run before bindViews, because setupStep needs the inflater created here. onBackPressed
     * needs loadingDialog, and loadServerConfig needs loadingDialog and prefsStore.
     */
    private void initServices() {

        loadingDialog = new LoadingDialog(this);
        prefsStore = new PreferenceStore(this, mPushMsgService$5.isValidRemoveValueFromChain());
        inflater = (LayoutInflater) getSystemService(SharedStrings.layoutInflaterService());

        // Stops and unbinds the push service and marks push as paused while this screen is in use.
        // onBackPressed undoes this unless direct mode is on.
        try {
            Intent intent = new Intent(SettingApp.appContext, BIoTSDKService.class);
            SettingApp.appContext.stopService(intent);
            ((SettingApp) getApplicationContext()).setPushPaused(true);
            SettingApp.appContext.unbindService(((SettingApp) SettingApp.appContext).getServiceConnection());
        } catch (Exception e1) {
            // Failures are logged and ignored. One example is unbindService throwing when the
            // connection is not bound.
            Logger2.debug(TAG, StringUtils2.toSafeString(e1.getMessage()));
        }

        try {
            isDirectMode = getIntent().getBooleanExtra(SharedStrings.directModeKey(), false);
            isReset = getIntent().getBooleanExtra(mPushMsgService$5.matchesTypeHasIds(), false);
            // A reset launch leaves the static skip flag as it was; any other launch overwrites it
            // from the intent, with false as the default.
            switch (isReset ? 1 : 0) {
                case 1:
                    break;

                default:
                    DoorlockRegPreActivity.isSkipMode = getIntent().getBooleanExtra(mPushMsgService$5.matchesWildcardSuffixTypeOnSkipToPrevious(), false);
                    break;
            }
        } catch (Exception e2) {
            Logger2.error(TAG, e2.getMessage());
        }

    }

    /**
     * Ends with setupStep(1), which also gives messageView its step tag before any button can be
     * pressed.
     */
    private void bindViews() {
        messageView = (TextView) findViewById(R.id.message_text_view);
        subtitleView = (TextView) findViewById(R.id.content_subtitle);
        backButton = (BtnTextView) findViewById(R.id.bottom_bar_left_button);
        nextButton = (BtnTextView) findViewById(R.id.bottom_bar_right_button);
        containerLayout = (RelativeLayout) findViewById(R.id.preference_container_layout);

        setupStep(1);

    }

    private void setClickListeners() {

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                byte backStep = (byte) 2;
                // With no step tag, the back button falls back to onBackPressed.
                switch (messageView.getTag() == null ? 0 : 1) {

                    case 1:
                        Object currentData = messageView.getTag();
                        int currentStep = StringUtils2.toInt(currentData, (byte) -1);
                        // From step 2, back returns to step 1. From any other step it leaves
                        // through onBackPressed.
                        boolean isAvailable = currentStep == backStep;
                        switch (isAvailable ? 1 : 0) {
                            case 1:
                                byte target = ((byte) 1);
                                setupStep(target);
                                break;

                            default:
                                DoorlockRegPreActivity.this.onBackPressed();
                                break;
                        }
                        break;

                    default:
                        DoorlockRegPreActivity.this.onBackPressed();
                        break;

                }
            }
        });

        // Asks for a permission on each press. When SettingApp.requestPermission returns false
        // nothing else happens; onRequestPermissionsResult later presses this button again if the
        // permission is granted.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                byte nextStep = (byte) 2;
                String deviceHash = FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.addAndGetA();

                int permissionRequestCode = 59994;
                // The request code 59994 is cast to char, which keeps the value because it is
                // below 65536. onRequestPermissionsResult checks for this same value.
                boolean isSupported = SettingApp.requestPermission(DoorlockRegPreActivity.this, deviceHash, (char) permissionRequestCode);

                switch (isSupported ? 1 : 0) {
                    case 1:
                        switch (messageView.getTag() == null ? 0 : 1) {

                            case 1:
                                Object currentData = messageView.getTag();
                                int currentStep = StringUtils2.toInt(currentData, (byte) -1);
                                // Only step 2 starts the registration screen; step 1 and an
                                // untagged messageView go on to step 2 below.
                                boolean isAvailable = currentStep == nextStep;
                                switch (isAvailable ? 1 : 0) {
                                    case 1:
                                        // Passes the incoming string extras through
                                        // StringUtils2.toSafeString. It also passes on the
                                        // first-run, skip and direct flags and the chosen option,
                                        // under the same keys this screen reads.
                                        Intent intent = new Intent(DoorlockRegPreActivity.this, DoorlockRegActivity.class);

                                        intent.putExtra(SharedStrings.forwardedStringKey(), StringUtils2.toSafeString(DoorlockRegPreActivity.this.getIntent().getStringExtra(SharedStrings.forwardedStringKey())));
                                        intent.putExtra(SharedStrings.firstRunKey(), DoorlockRegPreActivity.this.getIntent().getBooleanExtra(SharedStrings.firstRunKey(), false));
                                        intent.putExtra(mPushMsgService$5.matchesWildcardSuffixTypeOnSkipToPrevious(), isSkipMode);
                                        intent.putExtra(HostsFileEntriesResolverSnappyFrameDecoder$1.serializeWithTypeCONST(), StringUtils2.toSafeString(DoorlockRegPreActivity.this.getIntent().getStringExtra(HostsFileEntriesResolverSnappyFrameDecoder$1.serializeWithTypeCONST())));
                                        intent.putExtra(SharedStrings.directModeKey(), isDirectMode);
                                        intent.putExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable(), StringUtils2.toSafeString(DoorlockRegPreActivity.this.getIntent().getStringExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable())));
                                        intent.putExtra(SharedStrings.selectedOptionKey(), selectedOption);

                                        DoorlockRegPreActivity.this.startActivity(intent);
                                        // Returns so the screen stays on step 2 underneath the
                                        // started activity.
                                        return;

                                    default:
                                        break;
                                }
                                break;

                            default:
                                break;
                        }
                        // Step 1, or a missing tag, moves on to step 2 with the current
                        // selectedOption.
                        byte target = ((byte) nextStep);
                        setupStep(target);
                        break;

                    default:
                        break;
                }

            }
        });

    }

    /**
     * Sets Wi-Fi for how this screen was entered, then closes it. On a first-run launch Wi-Fi is
     * turned on if it is disabled; on any other launch it is turned off unless already disabled.
     * In both cases connectWifi finishes the screen later. If no change is needed the screen
     * finishes at once, and it also finishes if anything here throws.
     */
    private void checkLoginState() {

        try {
            boolean isAdding = getIntent().getBooleanExtra(SharedStrings.firstRunKey(), false);
            switch (isAdding ? 1 : 0) {
                case 1:
                    // On a first-run launch this block only switches Wi-Fi on; the second block
                    // below only switches it off on other launches, so at most one connectWifi
                    // call happens.
                    switch (SettingApp.getWifiManager().getWifiState() == WifiManager.WIFI_STATE_DISABLED ? 1 : 0) {
                        case 1:
                            connectWifi(true);
                            return;

                        default:
                            break;
                    }
                    break;

                default:
                    break;
            }
            switch (isAdding ? 1 : 0) {
                case 1:
                    break;

                default:
                    switch (SettingApp.getWifiManager().getWifiState() != WifiManager.WIFI_STATE_DISABLED ? 1 : 0) {
                        case 1:
                            connectWifi(false);
                            return;

                        default:
                            break;
                    }
                    break;
            }
            // Reached when Wi-Fi is already in the wanted state, so there is nothing to wait for.
            finish();

        } catch (Exception e1) {
            // An exception still closes the screen, so leaving never depends on Wi-Fi access
            // succeeding.
            Logger2.error(TAG, e1.getMessage());
            finish();
        }
    }

    /**
     * Called from each onStart that has a connected network. Unless this is a reset launch, it
     * prepares the server address and first-run flag. It then fetches configuration asynchronously
     * and stores the device list and room list in SettingApp.
     */
    private void loadServerConfig() {

        titleString = getString(R.string.A0RM_MnuD);

        switch (isReset ? 1 : 0) {
            case 1:
                break;

            default:
                ((SettingApp) getApplicationContext()).setServerAddress("");
                // Because the address was just cleared to "", the empty check below always passes.
                // A launch that is not in skip mode therefore stores a new random UUID string, and
                // skip mode leaves the address empty.
                switch (!isSkipMode ? 1 : 0) {
                    case 1:
                        switch (StringUtils2.toSafeString(((SettingApp) getApplicationContext()).getServerAddress()).equals("") ? 1 : 0) {
                            case 1:
                                ((SettingApp) getApplicationContext()).setServerAddress(StringUtils2.toSafeString(UUID.randomUUID()));
                                break;

                            default:
                                break;
                        }
                        break;

                    default:
                        break;

                }
                try {
                    isFirstRun = getIntent().getBooleanExtra(SharedStrings.firstRunKey(), false);
                } catch (Exception e2) {
                    Logger2.error(TAG, e2.getMessage());
                }

                break;

        }
        // The service is created once per instance and reused by later onStart calls.
        switch (loginService == null ? 1 : 0) {
            case 1:
                loginService = SettingApp.getApiClient().createService(LoginService.class);
                break;

            default:
                break;

        }
        // Both callbacks hide this dialog, so it stays up until the call completes or fails.
        loadingDialog.showLoading();

        Call<Map<String, Object>> loginCall = loginService.getConfInfo();
        loginCall.enqueue(new Callback<Map<String, Object>>() {

            @Override
            public void onFailure(Call<Map<String, Object>> arg0, Throwable arg1) {
                // On failure, SettingApp's device and room lists stay as they were.
                loadingDialog.hideLoading();
            }

            // Runs on Retrofit's callback executor, which on Android is the main thread, so
            // touching the dialog here is allowed.
            @Override
            public void onResponse(Call<Map<String, Object>> arg0, Response<Map<String, Object>> response) {

                loadingDialog.hideLoading();

                // An unsuccessful HTTP status returns before the try block, so SettingApp's lists
                // are left as they were.
                switch (response.isSuccessful() ? 1 : 0) {
                    case 0:
                        return;
                }

                Map<String, Object> resultObject = (Map<String, Object>) response.body();
                ArrayList<String> deviceList = new ArrayList<String>();
                ArrayList<String> roomList = new ArrayList<String>();
                String tenantId = null;

                // The finally block always stores whatever was collected, even when parsing fails
                // part way. For example, a null body or a missing tenant list throws, gets logged,
                // and leaves deviceList with only the entries gathered before that point. roomList
                // becomes null if its key is absent from the body.
                try {
                    tenantId = ((SettingApp) getApplicationContext()).getTenantId();

                    ArrayList<Map<String, Object>> makeSequence = (ArrayList<Map<String, Object>>) resultObject.get(HostsFileEntriesResolverSnappyFrameDecoder$1.isPartialViewGetCoveredFadeColor());

                    roomList = (ArrayList<String>) resultObject.get(HostsFileEntriesResolverSnappyFrameDecoder$1.iteratorIsItalic());

                    // Without a server list in the body, deviceList stays empty.
                    switch (makeSequence != null ? 1 : 0) {
                        case 1:
                            for (int idx = 0; idx < makeSequence.size(); idx++) {
                                String serverName = StringUtils2.toSafeString(makeSequence.get(idx).get(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.elementSetPut()));

                                ArrayList<String> tenantIdList = (ArrayList<String>) makeSequence.get(idx).get(HostsFileEntriesResolverSnappyFrameDecoder$1.iteratorToDirectory());
                                // The labelled break adds each server name at most once. For
                                // tenant abc, an entry with tenants X, ABC, abc is added on ABC
                                // and skips the rest, because the match ignores case.
                                tenantLoop:
                                for (int idx2 = 0; idx2 < tenantIdList.size(); idx2++) {
                                    switch (tenantId.equalsIgnoreCase(StringUtils2.toSafeString(tenantIdList.get(idx2))) ? 1 : 0) {
                                        case 1:
                                            deviceList.add(serverName);
                                            break tenantLoop;

                                        default:
                                            break;
                                    }

                                }
                            }
                            break;

                        default:
                            break;
                    }
                    // Only when the string from mPushMsgService$5.beforeTextChangedIsServer() does
                    // not contain the other value are two fields of the body copied into the
                    // preference store. Otherwise the store is not touched.
                    switch (!mPushMsgService$5.beforeTextChangedIsServer().contains(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.applyOnAudioInfoChanged()) ? 1 : 0) {
                        case 1:
                            String certPassphrase = StringUtils2.toSafeString(resultObject.get(HostsFileEntriesResolverSnappyFrameDecoder$1.sizeGetCallersLineNumber()));
                            String storePassword = StringUtils2.toSafeString(resultObject.get(HostsFileEntriesResolverSnappyFrameDecoder$1.readCurrentByteReadResolve()));

                            prefsStore.putString(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.clampViewPositionHorizontalAllocArrays(), certPassphrase);
                            prefsStore.putString(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.clampViewPositionVerticalA(), storePassword);
                            break;

                    }

                } catch (Exception e2) {
                    Logger2.debug(TAG, e2.getMessage());
                } finally {
                    ((SettingApp) getApplicationContext()).setDeviceList(deviceList);
                    ((SettingApp) getApplicationContext()).setRoomList(roomList);
                }
            }

        });
    }

    /**
     * Handles the return from the settings screens that onBackPressed opens with request code
     * 50998. When an active network is available, direct mode is cleared, so the next back press
     * restarts the push service and leaves.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 50998 fits in a char, and it widens back to the same int that startActivityForResult was
        // given.
        char settingsRequestCode = (char) 50998;
        switch (requestCode == settingsRequestCode ? 1 : 0) {
            case 1:
                ConnectivityManager connectivityManager = SettingApp.getConnectivityManager();
                NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                // With no active network, isDirectMode is kept. That branch returns after super,
                // which ends the same way as falling through.
                switch (activeNetwork != null ? 1 : 0) {
                    case 1:
                        boolean isConnected = activeNetwork.isAvailable();
                        switch (isConnected ? 1 : 0) {
                            case 1:
                                isDirectMode = false;
                                break;

                            default:
                                break;
                        }
                        break;

                    default:
                        super.onActivityResult(requestCode, resultCode, data);
                        return;
                }
                break;

            default:

                break;

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * From step 2, back goes to step 1. From step 1, or with no step tag, the screen leaves.
     * Outside direct mode it rebinds and starts the push service, clears the paused flag and runs
     * checkLoginState; in direct mode it opens a settings screen and shows a toast.
     */
    @Override
    public void onBackPressed() {
        char settingsRequestCode = (char) 50998;
        Intent settingsIntent = new Intent();

        switch (messageView.getTag() == null ? 0 : 1) {

            case 1:
                Object currentData = messageView.getTag();
                int currentStep = StringUtils2.toInt(currentData, (byte) -1);
                // The comparison is true for every step except 2, including the -1 that
                // toSafeString-style parsing gives for an unreadable tag.
                boolean isAvailable = currentStep != ((byte) 2);
                switch (isAvailable ? 1 : 0) {
                    case 1:
                        switch (!isDirectMode ? 1 : 0) {
                            case 1:
                                try {
                                    Intent intent = new Intent(SettingApp.appContext, BIoTSDKService.class);
                                    intent.setAction(mPushMsgService$5.validatePartA());
                                    SettingApp.appContext.bindService(intent, ((SettingApp) SettingApp.appContext).getServiceConnection(), Context.BIND_AUTO_CREATE);
                                    SettingApp.appContext.startService(intent);
                                    ((SettingApp) getApplicationContext()).setPushPaused(false);
                                } catch (Exception e1) {
                                    Logger2.debug(TAG, StringUtils2.toSafeString(e1.getMessage()));
                                }
                                // checkLoginState finishes the screen, at once or after a Wi-Fi
                                // change, so nothing after this call should rely on the activity
                                // staying open.
                                checkLoginState();
                                break;

                            default:
                                try {
                                    // Tries the explicit settings component first. If starting it
                                    // throws, such as when that activity is not present, the
                                    // generic Wi-Fi settings action is used instead with the same
                                    // request code.
                                    settingsIntent.setComponent(new ComponentName(SharedStrings.settingsPackageName(), SharedStrings.settingsClassName()));
                                    startActivityForResult(settingsIntent, settingsRequestCode);
                                } catch (Exception e2) {
                                    Logger2.debug(TAG, StringUtils2.toSafeString(e2.getMessage()));
                                    Intent wifiSettingsIntent = new Intent(SharedStrings.wifiSettingsAction());
                                    startActivityForResult(wifiSettingsIntent, settingsRequestCode);
                                }
                                // The toast is shown whichever settings screen opened.
                                ToastHelper.show(this, getString(R.string.ERROR_STD_5), Toast.LENGTH_LONG);
                                break;
                        }

                        break;

                    default:
                        // Step 2 goes back to step 1, which also resets the choice and disables
                        // Next.
                        byte target = ((byte) 1);
                        setupStep(target);
                        break;
                }
                break;

            // A missing step tag is handled exactly like being on step 1.
            default:

                switch (!isDirectMode ? 1 : 0) {
                    case 1:
                        try {
                            Intent intent = new Intent(SettingApp.appContext, BIoTSDKService.class);
                            intent.setAction(mPushMsgService$5.validatePartA());
                            SettingApp.appContext.bindService(intent, ((SettingApp) SettingApp.appContext).getServiceConnection(), Context.BIND_AUTO_CREATE);
                            SettingApp.appContext.startService(intent);
                            ((SettingApp) getApplicationContext()).setPushPaused(false);
                        } catch (Exception e1) {
                            Logger2.debug(TAG, StringUtils2.toSafeString(e1.getMessage()));
                        }
                        checkLoginState();
                        break;

                    default:
                        try {
                            settingsIntent.setComponent(new ComponentName(SharedStrings.settingsPackageName(), SharedStrings.settingsClassName()));
                            startActivityForResult(settingsIntent, settingsRequestCode);
                        } catch (Exception e2) {
                            Logger2.debug(TAG, StringUtils2.toSafeString(e2.getMessage()));
                            Intent wifiSettingsIntent = new Intent(SharedStrings.wifiSettingsAction());
                            startActivityForResult(wifiSettingsIntent, settingsRequestCode);
                        }
                        ToastHelper.show(this, getString(R.string.ERROR_STD_5), Toast.LENGTH_LONG);
                        break;
                }
                break;

        }

    }

    /**
     * The order matters: initServices creates the inflater and dialogs, bindViews needs them to
     * build step 1, and setClickListeners needs the buttons that bindViews found.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.doorlock_reg_setup_option);

        initServices();
        bindViews();
        setClickListeners();
    }

    /**
     * Answers the request started by Next with code 59994. When the permission is granted, Next is
     * pressed again so the step action continues. A denial or an empty result shows a dialog whose
     * second button retries by pressing Next.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        char permissionRequestCode = (char) 59994;
        switch (requestCode == permissionRequestCode ? 1 : 0) {
            case 1:

                // An empty grantResults array happens when the request is interrupted. It is
                // treated as a denial and falls through to the dialog.
                switch (grantResults.length > 0 ? 1 : 0) {
                    case 1:
                        switch (grantResults[0] == PackageManager.PERMISSION_GRANTED ? 1 : 0) {
                            case 1:
                                nextButton.performClick();
                                return;
                        }
                        break;

                    default:
                        break;
                }

                MessageDialog commonDialog = new MessageDialog(this);
                commonDialog.setContent(getString(R.string.ATDPermErrNot), String.format(getString(R.string.ATDPermErrMsg), getString(R.string.ATDPermRead)));
                commonDialog.setTwoButtons(((byte) 2), getString(R.string.ATDPermCancel), getString(R.string.ATDPermRCFReqBtn), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancel only closes the dialog and leaves the step unchanged.
                        commonDialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        commonDialog.dismiss();
                        // Retry presses Next again, which asks for the permission once more.
                        nextButton.performClick();
                    }
                });
                commonDialog.show();
                break;

            default:

                break;

        }
    }

    /**
     * Fetches configuration only when there is an active network that is both available and
     * connected. Because onStart runs on each return to this screen, the fetch and the
     * server-address reset in loadServerConfig repeat each time.
     */
    @Override
    protected void onStart() {
        super.onStart();

        ConnectivityManager connectivityManager = SettingApp.getConnectivityManager();
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        switch (activeNetwork != null ? 1 : 0) {
            case 1:
                boolean isAvailable = activeNetwork.isAvailable();
                switch (isAvailable ? 1 : 0) {
                    case 1:
                        boolean isConnected = activeNetwork.isConnected();
                        switch (isConnected ? 1 : 0) {
                            // Available but not yet connected skips the fetch until a later
                            // onStart.
                            case 0:
                                return;
                        }

                        loadServerConfig();
                        break;

                    default:
                        break;
                }
                break;

            default:

                break;

        }

    }
}

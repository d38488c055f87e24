/*
 * Lets the user enter a new nickname and save it to a server in one of three modes, chosen by a
 * mode extra in the launching intent. onCreate runs initViews, which reads the extras for that
 * mode and sets the title and hint. It then runs setupListeners, which picks the length limit and
 * character pattern and wires the Enter key and the confirm button. On click, the button builds a
 * parameter map from the fields loaded in initViews and sends it with Retrofit: two modes call
 * DoorlockService.updateKeyNickname and the third calls MyInformationService.putMemberInfo.
 * NicknameWatcher enables or disables the confirm button as the text changes.
 */
package com.lansabex.hms.iotdoorlock.doorlocksetting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;
import android.support.v4.util.Pools$SimplePoolSystemUtils;
import android.support.v7.widget.OpReordererWifiStatusCheckActivity$7;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.e.d.lDirectedGraphConnections$PredAndSucc;
import cn.jiguang.e.d.mPushMsgService$5;

import com.google.common.util.concurrent.FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1;
import com.lansabex.common.util.ErrorLogger;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.InputPatterns;
import com.lansabex.hms.iotdoorlock.common.dialog.DialogFactory;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity;
import com.lansabex.hms.iotdoorlock.common.layouts.BtnTextView;
import com.lansabex.hms.iotdoorlock.common.layouts.IDPEditText;
import com.lansabex.hms.iotdoorlock.common.layouts.LoadingDialog;
import com.lansabex.hms.iotdoorlock.common.layouts.ToastHelper;
import com.lansabex.hms.iotdoorlock.common.utils.Logger2;
import com.lansabex.hms.iotdoorlock.common.utils.PreferenceStore;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;
import com.lansabex.hms.iotdoorlock.network.RequestBuilder;
import com.lansabex.hms.iotdoorlock.network.service.DoorlockService;
import com.lansabex.hms.iotdoorlock.network.service.MyInformationService;
import com.lansabex.hms.iotdoorlock.settings.StringKeys;

import io.netty.handler.codec.http2.StreamBufferingEncoder$FrameMultisets$ViewMultiset;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 도어록 이름변경 화면
 */

public class NicknameChangeActivity extends BaseActivity {
    /**
     * Log tag passed to every ErrorLogger and Logger2 call in this activity.
     */
    private final String tag = getClass().getCanonicalName();

    private IDPEditText nicknameInput;
    private BtnTextView confirmButton;
    private NicknameWatcher nicknameWatcher;
    /**
     * Set in setupListeners before the filters are installed; the character filter reads it on
     * every edit.
     */
    private Pattern nicknamePattern;
    private InputMethodManager inputMethodManager;

    /**
     * Both services are created lazily on the first confirm click that needs them and reused on
     * later clicks.
     */
    private DoorlockService doorlockService;
    private MyInformationService myInfoService;

    private LoadingDialog loadingDialog;

    /**
     * mode selects which extras are read, the title, the length limit and which request the
     * confirm button sends; hint is shown in the empty input and, in the first mode, passed on to
     * DoorlockSettingActivity.
     */
    private String hint, mode;
    /**
     * Filled only from intent extras, and only those the current mode reads; the others stay null.
     */
    private String doorlockNumber, userId, sourceTag, deviceId, roomId;

    private TextView statusView;

    /**
     * Read only in the first mode; extraQ also decides the length limit in setupListeners, and
     * both are sent with that mode's request.
     */
    private String extraQ, extraR;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.lansabex.hms.iotdoorlock.R.layout.nickname_change_layout);
        // initViews must run before setupListeners, because setupListeners reads mode and extraQ
        // loaded here and attaches listeners to the views found here.
        initViews();
        reserved();
        setupListeners();
    }

    private void initViews() {
        this.nicknameInput = (IDPEditText) findViewById(com.lansabex.hms.iotdoorlock.R.id.nickname_change_input);
        this.confirmButton = (BtnTextView) findViewById(com.lansabex.hms.iotdoorlock.R.id.success_btn);
        this.statusView = (TextView) findViewById(com.lansabex.hms.iotdoorlock.R.id.status_text);
        this.loadingDialog = new LoadingDialog(this);
        // The system service name comes from delegateAccess$200(); the result is cast to
        // InputMethodManager and used by onTouchEvent to hide the keyboard.
        this.inputMethodManager = (InputMethodManager) getSystemService(Pools$SimplePoolSystemUtils.delegateAccess$200());
        this.nicknameWatcher = new NicknameWatcher();
        // The button starts disabled; NicknameWatcher enables it once valid text is typed.
        this.confirmButton.setEnabledWithAlpha(false);

        // Any exception while reading extras is logged and swallowed, so the activity keeps
        // running with whatever fields were already set.
        try {
            if (this.getIntent() != null) {
                this.mode = this.getIntent().getStringExtra(OpReordererWifiStatusCheckActivity$7.setAppendStaticsAccess$000());
                this.hint = this.getIntent().getStringExtra(StringKeys.hintKey());
                // The first mode reads sourceTag, roomId, extraQ, extraR, deviceId and userId but
                // no doorlockNumber.
                if (FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.countStreamAllocation().equals(this.mode)) {
                    this.sourceTag = this.getIntent().getStringExtra(StreamBufferingEncoder$FrameMultisets$ViewMultiset.maskGetNextMenuPosition());
                    this.roomId = this.getIntent().getStringExtra(StreamBufferingEncoder$FrameMultisets$ViewMultiset.rehashIfNecessaryReadObject());
                    this.extraQ = this.getIntent().getStringExtra(StreamBufferingEncoder$FrameMultisets$ViewMultiset.setSuccessorInValueSetEncode());
                    this.extraR = this.getIntent().getStringExtra(FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.deallocateTimedOut());
                    this.deviceId = this.getIntent().getStringExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable());
                    this.userId = this.getIntent().getStringExtra(StringKeys.userIdKey());
                } else if (Pools$SimplePoolSystemUtils.eOnBackPressed().equals(this.mode)) {
                    this.doorlockNumber = this.getIntent().getStringExtra(mPushMsgService$5.runGetFirstMatchIndexWithEnglishSupported());
                    this.roomId = this.getIntent().getStringExtra(StreamBufferingEncoder$FrameMultisets$ViewMultiset.rehashIfNecessaryReadObject());
                    this.deviceId = this.getIntent().getStringExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable());
                    this.userId = this.getIntent().getStringExtra(StringKeys.userIdKey());
                    // toSafeString lets a missing extra be compared as a string; if either value
                    // is empty, the user is told and the activity finishes. finish() only
                    // schedules the close, so the rest of initViews still runs.
                    if (StringUtils2.toSafeString(this.doorlockNumber).equals("") || StringUtils2.toSafeString(this.roomId).equals("")) {
                        ToastHelper.show(this, R.string.no_entity_info, Toast.LENGTH_LONG);
                        this.finish();
                    }
                }
            }
        } catch (Exception ex) {
            ErrorLogger.log(ex, tag);
        }

        // Stays empty when mode matches none of the branches below, and the empty title is applied
        // as is.
        String title = "";

        // The first and third modes share the general nickname title and status text; the second
        // mode gets the key nickname title and keeps the status text from the layout.
        if (FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.countStreamAllocation().equals(this.mode)
                || OpReordererWifiStatusCheckActivity$7.setAppendTransientsAddDouble().equals(this.mode)) {
            title = getString(R.string.title_nickname_change);
            this.statusView.setText(R.string.status_nickname);
        } else if (Pools$SimplePoolSystemUtils.eOnBackPressed().equals(this.mode)) {
            title = getString(R.string.title_key_nickname_change);
        }

        this.nicknameInput.setHint(this.hint);

        // The title is applied through a dialog-style header built by DialogFactory rather than
        // through the action bar.
        DialogFactory.getInstance().create().setTitle(title).apply(this);
    }

    private void reserved() {

    }

    /**
     * Installs the text watcher, the input filters, the Enter-key handler and the confirm click
     * handler; all of them read fields set by initViews.
     */
    private void setupListeners() {
        this.nicknameInput.addTextChangedListener(this.nicknameWatcher);

        int maxLength;

        // The 14-character limit and long pattern apply only in the first mode with a non-null
        // extraQ different from sizeGetIgnoredPropertyNames(). Any other case gets 8 and the short
        // pattern: for example, the first mode with extraQ null, or the second or third mode.
        if (FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.countStreamAllocation().equals(this.mode)
                && this.extraQ != null
                && !FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.sizeGetIgnoredPropertyNames().equals(this.extraQ)) {
            maxLength = 14;
            this.nicknamePattern = InputPatterns.NICKNAME_LONG;
        } else {
            maxLength = 8;
            this.nicknamePattern = InputPatterns.NICKNAME_SHORT;
        }

        // Filters run in array order, so LengthFilter first cuts an insertion to fit and the
        // pattern filter then checks the cut text.
        this.nicknameInput.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(maxLength),
                new InputFilter() {
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // The pattern must match the whole inserted chunk, so a paste with one
                        // rejected character is dropped entirely. An empty source, as in a
                        // deletion, passes through unchanged so backspace still works.
                        if (source.length() > 0 && !nicknamePattern.matcher(source).matches()) {
                            source = "";
                        }
                        return source;
                    }
                }
        });

        this.nicknameInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-down is handled, so one press submits once. Enter is consumed even on
                // empty input, so it never inserts a line break.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        if (nicknameInput.getText().length() > 0) {
                            confirmButton.performClick();
                        }

                        return true;
                    }
                }
                return false;
            }
        });

        // Kept so that the nested Retrofit callback can use the activity as the Intent context,
        // because inside that callback `this` is the callback.
        final NicknameChangeActivity parentActivity = this;

        this.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Text that is blank after trimming shows a toast and sends no request; none of
                // the three mode branches runs.
                if (nicknameInput.getText().toString().trim().equals("")) {
                    ToastHelper.show(getApplicationContext(), R.string.toast_empty_nickname, Toast.LENGTH_LONG);
                } else if (FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.countStreamAllocation().equals(mode)) {
                    if (doorlockService == null) {
                        doorlockService = SettingApp.getApiClient().create(DoorlockService.class);
                    }

                    Map<String, Object> params = new LinkedHashMap<>();
                    // A sourceTag equal to _writeCustomStringSegment2Run() is sent as an empty
                    // string; a null sourceTag is sent as null.
                    params.put(mPushMsgService$5.runGetFirstMatchIndexWithEnglishSupported(), sourceTag != null && sourceTag.equals(lDirectedGraphConnections$PredAndSucc._writeCustomStringSegment2Run()) ? "" : sourceTag);
                    params.put(StreamBufferingEncoder$FrameMultisets$ViewMultiset.nextIsThrowable(), userId);
                    params.put(StringKeys.nicknameKey(), nicknameInput.getText().toString().trim());
                    params.put(StreamBufferingEncoder$FrameMultisets$ViewMultiset.rehashIfNecessaryReadObject(), roomId);
                    params.put(StreamBufferingEncoder$FrameMultisets$ViewMultiset.setSuccessorInValueSetEncode(), extraQ);
                    params.put(FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.deallocateTimedOut(), extraR);
                    params.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable(), deviceId);
                    // Unlike the other two modes, the account id here comes from this activity's
                    // intent extra and not from SettingApp.getAccountId().
                    params.put(StringKeys.accountIdKey(), StringUtils2.toSafeString(getIntent().getStringExtra(StringKeys.accountIdKey())));

                    // The map is wrapped by wrapParams before encoding; the third mode encodes its
                    // map without that wrapping.
                    RequestBody bodyEncoded = RequestBuilder.toRequestBody(RequestBuilder.wrapParams(params));

                    // The dialog is shown before enqueue and hidden first thing in both callbacks,
                    // so it closes for any outcome.
                    loadingDialog.showProgress();
                    doorlockService.updateKeyNickname(bodyEncoded).enqueue(new Callback<Map<String, Object>>() {

                        @Override
                        public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                            loadingDialog.hideProgress();

                            // A non-2xx response returns silently after hiding the dialog, with no
                            // toast.
                            if (!response.isSuccessful()) {
                                return;
                            }

                            Map<String, Object> responseJson = response.body();
                            // The result code is read from the body under key xStatsIovMax() and
                            // converted with toInt. Only 0 counts as success; any other value
                            // shows the common save error and leaves the screen open.
                            int errorCode = StringUtils2.toInt(responseJson.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.xStatsIovMax()));

                            switch (errorCode) {
                                case 0:
                                    ToastHelper.show(getApplicationContext(), R.string.toast_success_nickname_update, Toast.LENGTH_SHORT);

                                    Intent intent = new Intent(parentActivity, DoorlockSettingActivity.class);
                                    // CLEAR_TOP brings an existing DoorlockSettingActivity to the
                                    // front and removes activities above it, including this one.
                                    // The ids, hint and closeCopy() extra are passed back so that
                                    // screen can reload. hint is the value this activity received,
                                    // not the new nickname.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable(), deviceId);
                                    intent.putExtra(mPushMsgService$5.runGetFirstMatchIndexWithEnglishSupported(), sourceTag);
                                    intent.putExtra(StringKeys.userIdKey(), userId);
                                    intent.putExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.closeCopy(), getIntent().getStringExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.closeCopy()));
                                    intent.putExtra(StringKeys.hintKey(), hint);
                                    startActivity(intent);
                                    finish();
                                    break;
                                default:
                                    ToastHelper.show(getApplicationContext(), R.string.err_save_common, Toast.LENGTH_SHORT);
                                    break;
                            }
                        }

                        @Override
                        public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                            loadingDialog.hideProgress();
                            // Network failures are only logged; the user sees the dialog close
                            // with no message.
                            ErrorLogger.log(t, tag);
                        }
                    });
                } else if (Pools$SimplePoolSystemUtils.eOnBackPressed().equals(mode)) {
                    if (doorlockService == null) {
                        doorlockService = SettingApp.getApiClient().create(DoorlockService.class);
                    }

                    Map<String, Object> params = new LinkedHashMap<>();
                    // In the slot where the first mode sends sourceTag, this mode sends
                    // doorlockNumber. The extraQ and extraR keys get fixed values from
                    // sizeGetIgnoredPropertyNames() and onResponseGetDeclaringClass().
                    params.put(mPushMsgService$5.runGetFirstMatchIndexWithEnglishSupported(), doorlockNumber);
                    params.put(StreamBufferingEncoder$FrameMultisets$ViewMultiset.nextIsThrowable(), userId);
                    params.put(StringKeys.nicknameKey(), nicknameInput.getText().toString().trim());
                    params.put(StreamBufferingEncoder$FrameMultisets$ViewMultiset.rehashIfNecessaryReadObject(), roomId);
                    params.put(StreamBufferingEncoder$FrameMultisets$ViewMultiset.setSuccessorInValueSetEncode(), FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.sizeGetIgnoredPropertyNames());
                    params.put(FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.deallocateTimedOut(), FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.onResponseGetDeclaringClass());
                    params.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable(), deviceId);
                    // The account id comes from the application object here, not from an intent
                    // extra.
                    params.put(StringKeys.accountIdKey(), ((SettingApp) getApplicationContext()).getAccountId());

                    RequestBody bodyEncoded = RequestBuilder.toRequestBody(RequestBuilder.wrapParams(params));

                    loadingDialog.showProgress();
                    doorlockService.updateKeyNickname(bodyEncoded).enqueue(new Callback<Map<String, Object>>() {
                        @Override
                        public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                            loadingDialog.hideProgress();

                            if (!response.isSuccessful()) {
                                return;
                            }

                            Map<String, Object> responseJson = response.body();
                            int errorCode = StringUtils2.toInt(responseJson.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.xStatsIovMax()));

                            switch (errorCode) {
                                case 0:
                                    ToastHelper.show(getApplicationContext(), R.string.toast_success_nickname_update, Toast.LENGTH_SHORT);
                                    // On success this mode just closes and returns to the caller
                                    // without a result intent.
                                    finish();
                                    break;
                                default:
                                    ToastHelper.show(getApplicationContext(), R.string.err_save_common, Toast.LENGTH_SHORT);
                                    break;
                            }
                        }

                        @Override
                        public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                            loadingDialog.hideProgress();
                            ErrorLogger.log(t, tag);
                        }
                    });
                } else if (OpReordererWifiStatusCheckActivity$7.setAppendTransientsAddDouble().equals(mode)) {//사용자 정보 설정
                    if (myInfoService == null) {
                        myInfoService = SettingApp.getApiClient().create(MyInformationService.class);
                    }

                    LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                    params.put(StringKeys.accountIdKey(), ((SettingApp) getApplicationContext()).getAccountId());
                    // In this mode the nickname is sent untrimmed via toSafeString, while the
                    // first two modes trim it.
                    params.put(StringKeys.nicknameKey(), StringUtils2.toSafeString(nicknameInput.getText()));

                    loadingDialog.showProgress();
                    // putMemberInfo receives the map encoded directly, without wrapParams.
                    myInfoService.putMemberInfo(RequestBuilder.toRequestBody(params)).enqueue(new Callback<Map<String, Object>>() {
                        @Override
                        public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                            loadingDialog.hideProgress();

                            if (!response.isSuccessful()) {
                                return;
                            }

                            Map<String, Object> responseJson = response.body();
                            int errorCode = StringUtils2.toInt(responseJson.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.xStatsIovMax()));

                            switch (errorCode) {
                                case 0:
                                    ToastHelper.show(NicknameChangeActivity.this, R.string.toast_success_nickname_update, Toast.LENGTH_SHORT);
                                    ((SettingApp) getApplicationContext()).updateNickname(StringUtils2.toSafeString(nicknameInput.getText()), new PreferenceStore(NicknameChangeActivity.this, mPushMsgService$5.isValidRemoveValueFromChain()).getBoolean(StringKeys.nicknameFlagKey(), false));

                                    Intent intent = new Intent();
                                    // The raw input text is returned to the caller under key
                                    // createContextualA() with RESULT_OK before finishing.
                                    intent.putExtra(StreamBufferingEncoder$FrameMultisets$ViewMultiset.createContextualA(), nicknameInput.getText().toString());
                                    setResult(RESULT_OK, intent);

                                    finish();

                                    break;
                                default:
                                    ToastHelper.show(getApplicationContext(), getString(R.string.err_save_common), Toast.LENGTH_SHORT);
                                    break;
                            }
                        }

                        @Override
                        public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                            loadingDialog.hideProgress();
                            // Failures in this mode are logged only at debug level, with the
                            // throwable's message.
                            Logger2.debug(tag, t.getMessage());
                        }
                    });
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        boolean result = true;

        try {
            this.inputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception ex) {
            Logger2.warn(tag, ex.getMessage());
        }
        return result;
    }

    /**
     * Keeps the confirm button state in step with the input; it runs after every edit, including
     * edits made by setText.
     */
    private class NicknameWatcher implements TextWatcher {
        public void afterTextChanged(Editable editable) {
            // Whitespace-only text is cleared. setText("") re-enters this method with empty text,
            // which takes the last branch and disables the button. For example, typing a single
            // space leads to clear, then length 0, then the button is disabled.
            if ((editable.toString().length() != 0) && (editable.toString().trim().length() == 0)) {
                nicknameInput.setText("");
            } else if (editable.length() > 0) {
                // Lengths 1 to 14 enable the button and clear any error text; 15 or more disables
                // it.
                if (editable.length() < 15) {
                    confirmButton.setEnabledWithAlpha(true);
                    nicknameInput.setErrorText(null);
                } else {
                    confirmButton.setEnabledWithAlpha(false);
                }
            } else {
                confirmButton.setEnabledWithAlpha(false);
            }
        }

        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }
    }
}

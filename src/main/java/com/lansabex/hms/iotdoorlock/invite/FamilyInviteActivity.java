/*
 * Runs the screen for inviting a family member to share a door lock: the user types a name and
 * phone number or picks them from contacts, and chooses a region. onCreate calls initViews and
 * then setupListeners; initViews reads the door lock identifiers from the launching intent.
 * Tapping invite first asks the door lock service for a key count in checkKeyCount. That result
 * either sends the user to the door lock settings screen or opens a confirmation dialog whose OK
 * button calls sendInvite. sendInvite checks the number against the chosen region, posts the
 * invitation and, on success, launches a message intent and finishes.
 */
package com.lansabex.hms.iotdoorlock.invite;

import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity;
import android.support.v7.widget.OpReordererWifiStatusCheckActivity$7;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.e.d.mPushMsgService$5;

import com.google.common.util.concurrent.FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1;
import com.lansabex.common.util.ErrorLogger;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.InputPatterns;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity;
import com.lansabex.hms.iotdoorlock.common.layouts.BtnTextView;
import com.lansabex.hms.iotdoorlock.common.layouts.IDPEditText;
import com.lansabex.hms.iotdoorlock.common.layouts.LoadingDialog;
import com.lansabex.hms.iotdoorlock.common.layouts.MessageDialog;
import com.lansabex.hms.iotdoorlock.common.layouts.ToastHelper;
import com.lansabex.hms.iotdoorlock.common.dialog.DialogFactory;
import com.lansabex.hms.iotdoorlock.common.utils.AddressUtils;
import com.lansabex.hms.iotdoorlock.common.utils.Logger2;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtil;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;
import com.lansabex.hms.iotdoorlock.doorlocksetting.DoorlockSettingActivity;
import com.lansabex.hms.iotdoorlock.network.RequestBuilder;
import com.lansabex.hms.iotdoorlock.network.service.DoorlockService;
import com.lansabex.hms.iotdoorlock.network.service.UserService;
import com.lansabex.hms.iotdoorlock.settings.StringTable;

import io.netty.handler.codec.http2.StreamBufferingEncoder$FrameMultisets$ViewMultiset;
import io.netty.resolver.HostsFileEntriesResolverSnappyFrameDecoder$1;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FamilyInviteActivity extends BaseActivity {

    /**
     * Tag passed to every ErrorLogger and Logger2 call here; it comes from the runtime class, so a
     * subclass would log under its own name.
     */
    private final String logTag = getClass().getCanonicalName();

    private IDPEditText phoneEdit;
    private BtnTextView contactButton;
    private IDPEditText nameEdit;
    private BtnTextView cancelButton;
    private BtnTextView inviteButton;
    private IDPEditText regionEdit;
    private BtnTextView regionButton;

    /**
     * These five values are read from the launch intent in initViews, sent in requests, and passed
     * back under the same extra keys when opening DoorlockSettingActivity.
     */
    private String siteId;
    private String doorlockId;
    private String doorlockName;
    private String doorlockAddress;
    private String doorlockType;

    private UserService userService;

    /**
     * Recreated each time the contact picker is launched, either from pickContact or after the
     * permission is granted.
     */
    private Intent contactIntent;

    /**
     * Shared dialog that checkKeyCount reuses for both the no-key alert and the invite
     * confirmation; the region picker builds its own local dialog instead.
     */
    private MessageDialog dialog;
    private LoadingDialog loadingHelper;

    /**
     * Created lazily on the first checkKeyCount and reused for later taps.
     */
    private DoorlockService doorlockService;
    /**
     * Set from the picked contact's photo in onActivityResult and shown in the confirmation
     * dialog; updateInviteButton clears it on every later edit of either field, so it can be null
     * when the dialog opens.
     */
    private Bitmap photoBitmap;

    /**
     * Registered on both the phone and name fields so that any edit recomputes the invite button
     * state; the stored view is not read by the shown methods.
     */
    private class TextWatcherAdapter implements TextWatcher {
        View view;

        private TextWatcherAdapter(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateInviteButton();
        }
    }

    /**
     * Enables invite only when the phone field holds at least 4 characters and the name at least
     * 1. For example, "0101" with "A" enables it, while "010" with "A" does not.
     */
    private void updateInviteButton() {
        if (phoneEdit.length() > 3 && nameEdit.length() > 0) {
            inviteButton.setEnabledWithAlpha(true);
        } else {
            inviteButton.setEnabledWithAlpha(false);
        }
        // Runs on every text change, so a photo taken from a picked contact is dropped as soon as
        // the user edits either field.
        photoBitmap = null;
    }

    /**
     * Must run after setContentView, because every view here is looked up by id. Invite starts
     * disabled until the text watchers see valid input.
     */
    private void initViews() {
        dialog = new MessageDialog(this);
        loadingHelper = new LoadingDialog(this);

        phoneEdit = (IDPEditText) findViewById(R.id.layer_invite_phone);
        contactButton = (BtnTextView) findViewById(R.id.button_contacts);
        nameEdit = (IDPEditText) findViewById(R.id.layer_invite_name);
        cancelButton = (BtnTextView) findViewById(R.id.button_cancel);
        inviteButton = (BtnTextView) findViewById(R.id.button_ok);
        regionEdit = (IDPEditText) findViewById(R.id.layer_invite_region);
        regionButton = (BtnTextView) findViewById(R.id.button_region);
        findViewById(R.id.spinner_region_validation).setVisibility(View.GONE);
        inviteButton.setEnabledWithAlpha(false);

        // Extras are assigned one at a time inside a single try. If one throws, the error is
        // logged and every later field keeps its default null.
        if (getIntent() != null) {
            try {
                siteId = StringUtils2.toSafeString(getIntent().getStringExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable()));
                doorlockId = StringUtils2.toSafeString(getIntent().getStringExtra(StringTable.extraDoorlockId()));
                doorlockName = StringUtils2.toSafeString(getIntent().getStringExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.closeCopy()));
                doorlockAddress = StringUtils2.toSafeString(getIntent().getStringExtra(StringTable.extraAddress()));
                doorlockType = StringUtils2.toSafeString(getIntent().getStringExtra(mPushMsgService$5.runGetFirstMatchIndexWithEnglishSupported()));
            } catch (Exception e) {
                ErrorLogger.log(e, logTag);
            }
        }

        // Appends to the text already in the view rather than replacing it.
        TextView infoText = (TextView) findViewById(R.id.text_oo);
        infoText.append(StringTable.textSeparator() + getString(R.string.invite_info));
    }

    /**
     * Expects initViews to have run, since it dereferences the view fields it assigned.
     */
    private void setupListeners() {
        phoneEdit.addTextChangedListener(new TextWatcherAdapter(phoneEdit));
        nameEdit.addTextChangedListener(new TextWatcherAdapter(nameEdit));
        // The filters run in order: LengthFilter caps the name at 8 characters, then the custom
        // filter drops any inserted chunk that does not fully match NAME_PATTERN.
        nameEdit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(8), new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // An empty source is a deletion, so it passes through unchecked and removing
                // characters always works.
                if (source.length() <= 0)
                    return source;
                // Returning an empty string rejects the whole inserted chunk, so a paste with one
                // disallowed character adds nothing.
                if (!InputPatterns.NAME_PATTERN.matcher(source).matches())
                    return "";
                return source;
            }
        }});

        contactButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickContact();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Invite does not send directly; sending happens only after the key-count check and the
        // user's confirmation in the dialog.
        inviteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkKeyCount();
            }
        });
        // Preselects the region matching the app's country ISO; getPhoneNumber later reads this
        // text.
        regionEdit.setText(findDefaultRegion());
        regionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is first set to the full region list, then narrowed. setMaxValue(0)
                // leaves a single slot whose value is clamped to 0, and its label is replaced by
                // one entry.
                final String[] regions = getResources().getStringArray(R.array.region_code_list);

                LayoutInflater inflater = getLayoutInflater();
                final View numberView = inflater.inflate(R.layout.dialog_country_number_picker, null);
                final NumberPicker picker = (NumberPicker) numberView.findViewById(R.id.picker_country_number);
                picker.setMinValue(0);
                picker.setMaxValue(regions.length - 1);
                picker.setDisplayedValues(regions);
                picker.setValue(StringUtils2.toInt(regionEdit.getText()));
                // Blocking descendant focus keeps the picker's inner text field from taking focus
                // and opening the keyboard.
                picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                picker.setWrapSelectorWheel(false);
                picker.setMaxValue(0);

                // Only the last matching entry is offered in the picker
                String[] filteredCountries = new String[1];
                for (int i = 0; i < regions.length; i ++) {
                    if (regions[i].contains(mPushMsgService$5.validateSyntaxFreeDirect())) {
                        filteredCountries[0] = regions[i];
                    }
                }
                picker.setDisplayedValues(filteredCountries);

                // Loads a class named by a helper string and uses reflection to set one of its
                // declared fields on the picker to the indicator drawable. Any of the three caught
                // failures is only logged at debug level, so the picker still opens without that
                // styling.
                try {
                    Class<?> targetClass = Class.forName(mPushMsgService$5.childOnRetainNonConfigurationInstance());
                    Field field = targetClass.getDeclaredField(mPushMsgService$5.equalsFindName());
                    field.setAccessible(true);
                    field.set(picker, ContextCompat.getDrawable(getApplicationContext(), R.drawable.bg_picker_indicator));
                } catch (ClassNotFoundException e) {
                    Logger2.debug(logTag, e.getMessage());
                } catch (NoSuchFieldException e) {
                    Logger2.debug(logTag, e.getMessage());
                } catch (IllegalAccessException e) {
                    Logger2.debug(logTag, e.getMessage());
                }

                // Local dialog that shadows the field of the same name, so the region choice never
                // disturbs the dialog used by checkKeyCount.
                final MessageDialog dialog = new MessageDialog(FamilyInviteActivity.this);
                dialog.setTitleText(getString(R.string.setting_region_title));
                dialog.setButtons(2, getString(R.string.button_cancel), getString(R.string.button_ok),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // With the maximum set to 0, getValue returns 0 here, so the tag
                                // becomes 0 and the text becomes the single filtered entry.
                                dialog.dismiss();
                                regionEdit.setTag(picker.getValue());
                                regionEdit.setText(picker.getDisplayedValues()[picker.getValue()]);
                            }
                        });
                dialog.setContentView(numberView);
                dialog.show();
            }
        });
    }

    /**
     * Returns the first entry whose first two characters equal the app's country ISO, ignoring
     * case; for example, ISO "kr" matches an entry starting with "KR". With no match it falls back
     * to the first entry. Every entry must be at least two characters long or substring throws.
     */
    private String findDefaultRegion() {
        String region = ((SettingApp) getApplicationContext()).getCountryIso();
        String[] regions = getResources().getStringArray(R.array.region_code_list);
        String firstRegion = regions[0];
        for (String r : regions) {
            if (r.substring(0, 2).compareToIgnoreCase(region) == 0) {
                return r;
            }
        }
        return firstRegion;
    }

    /**
     * Lazily creates the door lock service and posts the user's email and phone id. The loading
     * indicator started here is stopped in both callbacks.
     */
    private void checkKeyCount() {
        if (doorlockService == null) {
            doorlockService = SettingApp.getApiClient().createService(DoorlockService.class);
        }

        // LinkedHashMap keeps the insertion order of the parameters when they are handed to
        // buildParams.
        LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
        params.put(StringTable.paramEmail(), ((SettingApp) getApplicationContext()).getUserEmail());
        params.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valuesOnFocusChange(), ((SettingApp) getApplicationContext()).getPhoneId());

        loadingHelper.startLoading();
        Call<Map<String, Object>> call = doorlockService.getKeyCount(doorlockId, RequestBuilder.buildParams(params));
        call.enqueue(new Callback<Map<String, Object>>() {
            @Override
            public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                loadingHelper.stopLoading();
                // An unsuccessful HTTP response only stops the loading indicator; nothing is shown
                // to the user.
                if (response.isSuccessful()) {
                    // Status 0 continues to the key check; any other status shows the
                    // share_key_alert4 toast.
                    switch (StringUtils2.toInt(response.body().get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.xStatsIovMax()))) {
                        case 0:
                            // Subtracts the reported key count from 100, so the result is exactly
                            // 100 only when the count is 0. For example, a count of 3 gives 97 and
                            // leads to the confirmation dialog.
                            int blueToothKeyCount = 100 - StringUtils2.toInt(response.body().get(StringTable.keyCountField()));
                            // No key left to share: offer to open the door lock settings
                            if (blueToothKeyCount == 100) {
                                // The first listener is null; the second reopens
                                // DoorlockSettingActivity with the same five extras that initViews
                                // read. NEW_TASK with CLEAR_TOP reuses an existing instance of
                                // that screen before this one finishes.
                                dialog.setAlert(getString(R.string.share_key_alert1), getString(R.string.share_key_alert2), getString(R.string.share_key_alert3),
                                        null, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(FamilyInviteActivity.this, DoorlockSettingActivity.class);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                intent.putExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable(), siteId);
                                                intent.putExtra(mPushMsgService$5.runGetFirstMatchIndexWithEnglishSupported(), doorlockType);
                                                intent.putExtra(StringTable.extraDoorlockId(), doorlockId);
                                                intent.putExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.closeCopy(), doorlockName);
                                                intent.putExtra(StringTable.extraAddress(), doorlockAddress);
                                                startActivity(intent);
                                                finish();
                                                dialog.dismiss();
                                            }
                                        });
                                dialog.show();
                            } else {
                                //키 정보(초대할 사용자의 전화번호와 사용자 이름)을 담은 dialog
                                String message = nameEdit.getText() + StringTable.textSeparator() + phoneEdit.getText();
                                // The confirm button dismisses the dialog and starts the loading
                                // indicator before sendInvite runs; sendInvite stops it itself on
                                // early rejection.
                                dialog.setContactMessage(getString(R.string.button_ok), message, getString(R.string.share_key_alert5), photoBitmap,
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        }, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                                loadingHelper.startLoading();
                                                sendInvite();
                                            }
                                        });
                                dialog.show();

                            }
                            break;
                        default:
                            ToastHelper.showResource(getApplicationContext(), R.string.share_key_alert4, Toast.LENGTH_SHORT);
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                loadingHelper.stopLoading();
                ErrorLogger.log(t, logTag);
            }
        });
    }

    /**
     * Returns the region code passed to AddressUtils.formatNumber, not a phone number. The split
     * pattern comes from a helper string.
     */
    private String getPhoneNumber() {
        String phoneNumber = ((SettingApp) getApplicationContext()).getCountryIso();
        try {
            String regionNumber = StringUtils2.toSafeString(regionEdit.getText());

            // The first part of the region entry is used, the country ISO otherwise
            String[] phoneNumbers = regionNumber.split(StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeAccess$100());
            // String.split always returns at least one element, even for empty text, so the
            // country ISO remains only when the try block throws.
            phoneNumber = phoneNumbers.length > 0 ? phoneNumbers[0] : phoneNumber;
        } catch (Exception e) {
            Logger2.error(logTag, StringUtils2.toSafeString(e.getMessage()));
        }
        return phoneNumber;
    }

    /**
     * Builds the invitation request, rejects a number that formatting leaves unchanged, then posts
     * the request and handles the server status.
     */
    private void sendInvite() {
        // The user service is created once and reused on later sends.
        userService = (userService == null) ? SettingApp.getApiClient().createService(UserService.class) : userService;
        Calendar time = Calendar.getInstance();
        // Raw LinkedHashMap, so the parameters are serialized in the order they are put.
        Map params = new LinkedHashMap();
        params.put(StreamBufferingEncoder$FrameMultisets$ViewMultiset.nextIsThrowable(), doorlockId);
        params.put(StringTable.paramEmail(), ((SettingApp) getApplicationContext()).getUserEmail());
        params.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable(), siteId);
        params.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bCreateFromParcel(), phoneEdit.getText().toString().trim());
        // A fresh random UUID is generated for every invite attempt.
        params.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.sendUnlock(), StringUtils2.toSafeString(UUID.randomUUID()));
        params.put(MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.copyValueOf(), OpReordererWifiStatusCheckActivity$7.valueOfConstruct());
        // The trimmed name is sent under the key returned by extraAddress.
        params.put(StringTable.extraAddress(), nameEdit.getText().toString().trim());
        // Encrypts a timestamp built from local time as year, month, day, hour and minute with
        // separators between them. Calendar.MONTH is 0-based, so January gives 0 and is sent as 1.
        // Minutes are not zero-padded, so five past the hour sends 5.
        params.put(FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.retainType(), StringUtil.encrypt(getApplicationContext(), String.valueOf
                (time.get(Calendar.YEAR) + StringTable.partSeparator() + (time.get(Calendar.MONTH) + 1)
                        + StringTable.partSeparator() + time.get(Calendar.DAY_OF_MONTH)
                        + StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeAccess$100()
                        + time.get(Calendar.HOUR_OF_DAY) + OpReordererWifiStatusCheckActivity$7.getThreadCountSetTint()
                        + time.get(Calendar.MINUTE))));
        params.put(FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.touchCanReadObjectId(), HostsFileEntriesResolverSnappyFrameDecoder$1.findTargetSnapPositionInvalidateVirtualView());
        // Several keys here and below are sent with empty string values.
        params.put(FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.touchMajorAxisDistanceRaw(), "");
        params.put(FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.touchOnClick(), "");
        params.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.swapMoveOpSize(), MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bEquals());
        params.put(MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.deleteOnExitSetBounds(), "");
        params.put(MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.duplicateOnFinish(), "");
        params.put(FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.touchProperties(), "");
        params.put(FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.openCreateConstantUtf8(), FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.sizeGetIgnoredPropertyNames());
        params.put(MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.duplicateNext(), FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.onResponseGetDeclaringClass());

        // The check uses the region from getPhoneNumber. Any exception thrown by the check is
        // swallowed and the send goes ahead.
        try {
            // A number that comes back unchanged from formatting is rejected
            String encodedPhone = AddressUtils.formatNumber(phoneEdit.getText().toString().trim(), getPhoneNumber());
            if (encodedPhone.equals(phoneEdit.getText().toString().trim())) {
                // Stops the loading indicator that the confirm button started, then focuses and
                // selects the phone field so it can be retyped at once.
                loadingHelper.stopLoading();
                ToastHelper.showText(getApplicationContext(), getString(R.string.install_number_alert), Toast.LENGTH_LONG);
                phoneEdit.requestFocus();
                phoneEdit.selectAll();
                return;
            }
        } catch (Exception ignored) {
        }


        // The formatted number is kept final because the success callback needs it to build the
        // message URI.
        final String emailPhoneNumber = AddressUtils.formatNumber(phoneEdit.getText().toString().trim(), getPhoneNumber());

        RequestBody requestBody = RequestBuilder.toRequestBody(RequestBuilder.serialize(params));
        loadingHelper.startLoading();
        // The loading indicator is restarted here and stopped in both callbacks.
        Call<Map<String, Object>> call = userService.inviteSubUser(requestBody);
        call.enqueue(new Callback<Map<String, Object>>() {
            @Override
            public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                loadingHelper.stopLoading();
                // Non-2xx responses only stop the loading indicator.
                if (response.isSuccessful()) {
                    // Status 0 means success; 1, 2, 3, 5 and 109 each map to a specific toast, and
                    // any other value shows the generic server error. Only status 5 also returns
                    // focus to the phone field.
                    switch (StringUtils2.toInt(response.body().get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.xStatsIovMax()))) {
                        case 0:
                            ToastHelper.showText(getApplicationContext(), getString(R.string.invite_success), Toast.LENGTH_SHORT);
                            // Builds the message intent: its action and URI prefix come from
                            // StringTable, and the formatted number is appended as the URI data.
                            Intent intent = new Intent(StringTable.inviteAction());
                            intent.setData(Uri.parse(StringTable.inviteUriPrefix() + emailPhoneNumber));
                            // The body is the subject, a separator, then invite_body formatted
                            // with the app's device key. An extra mail part is appended only when
                            // one helper string contains another.
                            String body = getString(R.string.invite_subject) + StringTable.textSeparator()
                                    + String.format(getString(R.string.invite_body), ((SettingApp) getApplicationContext()).getDeviceKey());
                            if (mPushMsgService$5.beforeTextChangedIsServer().contains(mPushMsgService$5.onTextChangedGetDefaultSetterInfo())) {
                                body = body + mPushMsgService$5.ancestorLastEntry() + InputPatterns.MAIL_BODY_PART
                                        + mPushMsgService$5.findSuffixOfTypeGetMeasuredHeightAndState()
                                        + mPushMsgService$5.fromTouch();
                            }

                            intent.putExtra(StringTable.messageExtraKey(), body);
                            intent.putExtra(StringTable.flagExtraKey(), true);

                            // Request code 9899 is passed, and setResult runs before finish so the
                            // caller of this screen receives RESULT_OK.
                            startActivityForResult(intent, 9899);
                            setResult(RESULT_OK);
                            finish();
                            finish();
                            break;
                        case 1:
                            ToastHelper.showText(getApplicationContext(), getString(R.string.invite_exceed), Toast.LENGTH_SHORT);
                            break;
                        case 2:
                            ToastHelper.showText(getApplicationContext(), getString(R.string.invite_already), Toast.LENGTH_SHORT);
                            break;
                        case 3:
                            ToastHelper.showText(getApplicationContext(), getString(R.string.invite_no_result), Toast.LENGTH_SHORT);
                            break;
                        case 109:
                            ToastHelper.showText(getApplicationContext(), getString(R.string.invite_data_error), Toast.LENGTH_SHORT);
                            break;
                        case 5:
                            ToastHelper.showText(getApplicationContext(), getString(R.string.invite_number_error), Toast.LENGTH_SHORT);
                            phoneEdit.requestFocus();
                            phoneEdit.selectAll();
                            break;
                        default:
                            ToastHelper.showText(getApplicationContext(), getString(R.string.invite_server_error), Toast.LENGTH_SHORT);
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                loadingHelper.stopLoading();
                ErrorLogger.log(t, logTag);
            }
        });
    }

    /**
     * The permission name comes from a helper string. When it is missing and no rationale is due,
     * the permission is requested with code 7. When a rationale is due, which the platform reports
     * after an earlier denial, this tap does nothing.
     */
    private void pickContact() {
        if (ContextCompat.checkSelfPermission(this, MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.getBaseDirectoryRun()) != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.getBaseDirectoryRun())) {
                ActivityCompat.requestPermissions(this, new String[]{MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.getBaseDirectoryRun()}, 0x07);
            }
        } else {
            // Opens a picker over phone-number rows, using request code 0; the chosen row URI
            // comes back to onActivityResult.
            contactIntent = new Intent(OpReordererWifiStatusCheckActivity$7.acceptGetBaseline());
            contactIntent.setData(ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
            startActivityForResult(contactIntent, 0);

        }
    }

    /**
     * Handles only request code 7. On grant it launches the same picker intent as pickContact, so
     * the two branches must be changed together; a denial does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 0x07 :
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    contactIntent = new Intent(OpReordererWifiStatusCheckActivity$7.acceptGetBaseline());
                    contactIntent.setData(ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                    startActivityForResult(contactIntent, 0);
                }

                break;
            default :
                break;
        }
    }

    /**
     * setContentView must come before initViews, which looks up views, and initViews before
     * setupListeners, which uses the fields it assigns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_familly_invite);
        DialogFactory.getInstance().newBuilder().setTitle(getString(R.string.invite_share)).attachTo(this);
        initViews();
        setupListeners();
    }

    /**
     * Treats any RESULT_OK result as a picked contact row, whatever the request code. Non-OK
     * results go straight to super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }

        String[] projection = {
                MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.getDiskFilenameSetMessageSizeEstimator(),
                MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.getHttpDataTypeGetDecimalValue(),
                MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.getPostfixStateCancelled(),
                MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.getPrefixBeginRead(),
                MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.getValueWriteNull()
        };
        // The returned row URI is queried with five columns named by helper strings. An empty
        // cursor is closed and nothing is filled in.
        Cursor cursor = getApplicationContext().getContentResolver().query(data.getData(), projection, null, null, null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }

        String name = cursor.getString(cursor.getColumnIndex(MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.getHttpDataTypeGetDecimalValue()));
        // The removal pattern is a regular expression passed to replaceAll. Setting the text fires
        // the text watcher, which re-evaluates the invite button.
        name = name.replaceAll(StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeAccess$100(), "");
        nameEdit.setText(name);

        // The check uses the raw contact name, before the field's 8-character length filter
        // applies, so the user is warned that the name is too long.
        if (name.length() > 8) {
            ToastHelper.showResource(this, R.string.invite_email_length, Toast.LENGTH_LONG);
            nameEdit.moveCursorToEnd();
        }

        String number = cursor.getString(cursor.getColumnIndex(MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.getPostfixStateCancelled()));
        // The number is localized for the app's country ISO and the same pattern is stripped. The
        // loop then drops each single character equal to partSeparator.
        number = AddressUtils.localizeNumber(number, ((SettingApp) getApplicationContext()).getCountryIso()).replaceAll(StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeAccess$100(), "");
        String tempNumberCopy = "";
        for (int i = 0; i < number.length(); i ++) {
            if (!number.substring(i, i + 1).equals(StringTable.partSeparator())) {
                tempNumberCopy += number.substring(i, i + 1);
            }
        }
        number = tempNumberCopy;
        phoneEdit.setText(number);

        // The photo is decoded after both setText calls, so the watchers clearing photoBitmap run
        // first and the new photo survives until the next edit.
        Long contactId = Long.valueOf(cursor.getLong(cursor.getColumnIndex(MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.getValueWriteNull())));
        // Builds the photo URI by appending a helper path segment to the contact's URI, using the
        // contact id read from the cursor.
        Uri selectedContactUri = Uri.withAppendedPath(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId),
                MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.hashCodeUnmodifiableEntries());
        try {
            FileInputStream input = getContentResolver().openAssetFileDescriptor(selectedContactUri,
                    MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.replaceRun()).createInputStream();
            if (input != null) {
                photoBitmap = BitmapFactory.decodeStream(input);
                input.close();
            }
        } catch (FileNotFoundException e) {
            ErrorLogger.log(e, logTag);
            photoBitmap = null;
        } catch (IOException e) {
            ErrorLogger.log(e, logTag);
        }
        // The cursor is closed only on this path and the empty-cursor path above; an exception
        // thrown earlier would skip it.
        cursor.close();
        super.onActivityResult(requestCode, resultCode, data);
    }

}

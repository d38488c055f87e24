/*
 * Shows the details of one door-lock key passed in through the launching Intent, and lets the user
 * open a rename screen or delete the key on the server. onCreate sets the layout, puts an inflated
 * body into a frame built by DialogFactory, then calls bindViews, updateViews and setListeners in
 * that order. bindViews copies the Intent extras into fields. updateViews reads those fields to
 * pick the text, visibility and icon for each key type, and the listeners reuse the same fields
 * for the rename Intent and the delete request. deleteKey posts JSON through DoorlockService
 * asynchronously; on a zero status it returns RESULT_OK and finishes.
 */
package com.lansabex.hms.iotdoorlock.doorlocksetting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity;
import android.support.v7.widget.OpReordererWifiStatusCheckActivity$7;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.common.util.concurrent.FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1;
import com.lansabex.common.util.ErrorLogger;
import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.dialog.DialogFactory;
import com.lansabex.hms.iotdoorlock.common.layouts.AlphaImageButton;
import com.lansabex.hms.iotdoorlock.common.layouts.AlphaTextView;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity;
import com.lansabex.hms.iotdoorlock.common.layouts.LoadingDialog;
import com.lansabex.hms.iotdoorlock.common.layouts.MessageDialog;
import com.lansabex.hms.iotdoorlock.common.layouts.RoundedImageView;
import com.lansabex.hms.iotdoorlock.common.layouts.ToastHelper;
import com.lansabex.hms.iotdoorlock.common.utils.AddressUtils;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtil;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;
import com.lansabex.hms.iotdoorlock.network.RequestBuilder;
import com.lansabex.hms.iotdoorlock.network.service.DoorlockService;
import com.lansabex.hms.iotdoorlock.settings.ResetPasswordActivity$7JsonSerializable;

import io.netty.handler.codec.http2.StreamBufferingEncoder$FrameMultisets$ViewMultiset;
import io.netty.resolver.HostsFileEntriesResolverSnappyFrameDecoder$1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering;
import retrofit2.Response;

public class AlternativeKeyDetailActivity extends BaseActivity {
    /**
     * Log tag passed to ErrorLogger both from the image-loading catch block and from the delete
     * request's failure callback.
     */
    private final String tag = getClass().getCanonicalName();

    private TextView titleText;

    private AlphaTextView nicknameButton;
    private AlphaImageButton deleteButton;

    private TextView valueText;
    private TextView detailText;
    private TextView addressText;
    private TextView summaryText;
    private TextView keyListText;

    private LinearLayout statusLayout;
    private LinearLayout secondaryLayout;
    private LinearLayout nicknameLayout;

    private LinearLayout rootLayout;
    private MessageDialog confirmDialog;
    private LoadingDialog progressDialog;

    private RoundedImageView profileImage;


    /**
     * Set from an extra and shown as the title text; it is also forwarded to the rename screen
     * through toSafeString.
     */
    private String createdDate;
    private String registeredDate;

    private String keyListString;
    private String userRole;


    private String userName;
    private String password;
    private String ownerName;
    private String deviceName;

    private String memoText;

    private String descriptionLine1;
    private String descriptionLine2;

    /**
     * Result of decrypting an extra with the application's decrypt key. Whether it is empty
     * decides the mode value that deleteKey sends for the two memo-bearing key ids.
     */
    private String decryptedCode;
    /**
     * Raw key value from the extras. It is reformatted in bindViews when longer than 15
     * characters, and a slice of it is shown as the summary for owners.
     */
    private String keyValue;

    private String keyName;
    private String keyId;
    private String deviceId;
    private String accessType;
    private String ownerId;

    /**
     * Key-type codes. Filled only for owners, and only for the two key ids that carry a type list;
     * buildKeyTypeLabel consumes it.
     */
    private ArrayList keyList;
    /**
     * Defaults to true when the extra is absent, so a missing flag is treated as the owner case
     * throughout.
     */
    private boolean isKeyOwner;

    /**
     * Created lazily the first time deleteKey runs, then reused for later delete attempts.
     */
    private DoorlockService doorlockService;
    private String requestTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view is set first, so the findViewById calls in bindViews can resolve.
        // rootLayout is a separate inflation that becomes the body of the dialog-style frame.
        setContentView(0x7F0B0056);
        rootLayout = (LinearLayout) getLayoutInflater().inflate(0x7F0B00AB, null);

        // The frame takes its title from a string resource and uses rootLayout as its body.
        // bindViews looks up the delete button inside rootLayout directly.
        DialogFactory.getInstance().newBuilder().setTitle(getString(0x7F0D0094)).setBody(rootLayout).applyTo(this);

        // The order matters: updateViews reads the fields that bindViews fills, and may override
        // visibility that bindViews set. The listeners read those same fields when clicked.
        bindViews();
        updateViews();
        setListeners();
    }

    /**
     * Finds every view, creates the two dialogs, then copies all Intent extras into fields. Along
     * the way it sets visibility and the profile image for the owner, role and key-id cases.
     */
    private void bindViews() {
        titleText = (TextView) findViewById(0x7F0901DC);

        nicknameButton = (AlphaTextView) findViewById(0x7F09028A);
        nicknameLayout = (LinearLayout) findViewById(0x7F090095);

        valueText = (TextView) findViewById(0x7F0901D8);

        statusLayout = (LinearLayout) findViewById(0x7F0901E2);

        addressText = (TextView) findViewById(0x7F0901E1);
        detailText = (TextView) findViewById(0x7F0901E3);
        keyListText = (TextView) findViewById(0x7F0901E4);

        secondaryLayout = (LinearLayout) findViewById(0x7F0901DF);
        summaryText = (TextView) findViewById(0x7F0901DE);
        profileImage = (RoundedImageView) findViewById(0x7F0901DB);
        deleteButton = (AlphaImageButton) rootLayout.findViewById(0x7F090055);
        confirmDialog = new MessageDialog(this);
        progressDialog = new LoadingDialog(this);

        // Returns before any extra is read, so every key field keeps its default value.
        if (getIntent() == null) {
            return;
        }
        // Several of these extra keys are reused unchanged as the Intent keys for
        // NicknameChangeActivity and as JSON keys in deleteKey.
        keyId = getIntent().getStringExtra(HostsFileEntriesResolverSnappyFrameDecoder$1.aGetGetUnsafe());
        deviceId = getIntent().getStringExtra(ResetPasswordActivity$7JsonSerializable.valuesCheckAddress());
        keyName = getIntent().getStringExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable());
        userName = getIntent().getStringExtra(StreamBufferingEncoder$FrameMultisets$ViewMultiset.maskGetNextMenuPosition());
        password = getIntent().getStringExtra(StreamBufferingEncoder$FrameMultisets$ViewMultiset.rehashIfNecessaryReadObject());
        ownerName = getIntent().getStringExtra(StreamBufferingEncoder$FrameMultisets$ViewMultiset.setSuccessorInValueSetEncode());
        deviceName = getIntent().getStringExtra(FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.deallocateTimedOut());
        requestTag = getIntent().getStringExtra(ResetPasswordActivity$7JsonSerializable.onResponseOnFocusChange());
        createdDate = getIntent().getStringExtra(StreamBufferingEncoder$FrameMultisets$ViewMultiset.iteratorConnect());

        keyValue = getIntent().getStringExtra(HostsFileEntriesResolverSnappyFrameDecoder$1.bIsConnected());
        // A length above 15 keeps substring(11, 16) in range. Example: a 20-character value keeps
        // characters 0–9, inserts the separator constant, appends characters 11–15 (character 10
        // is skipped), and then passes the result through StringUtil.formatKeyValue.
        if (keyValue.length() > 15) {
            keyValue = StringUtil.formatKeyValue(getApplicationContext(), keyValue.substring(0, 10) + StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeAccess$100() + keyValue.substring(11, 16));
        }
        userRole = StringUtils2.toSafeString((Object) getIntent().getStringExtra(StreamBufferingEncoder$FrameMultisets$ViewMultiset._access$000Get()));
        // The cast requires the application object to be a SettingApp, or it throws
        // ClassCastException. The raw extra is passed through toSafeString before decryption.
        decryptedCode = AddressUtils.decrypt(StringUtils2.toSafeString((Object) getIntent().getStringExtra(StreamBufferingEncoder$FrameMultisets$ViewMultiset.setPredecessorInValueSetNewException())), ((SettingApp) getApplicationContext()).getDecryptKey());
        ownerId = StringUtils2.toSafeString((Object) getIntent().getStringExtra(ResetPasswordActivity$7JsonSerializable.selectMap()));
        accessType = getIntent().getStringExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.closeCopy());

        // Non-owners lose the rename button here. updateViews can also hide it for everyone, based
        // on the access type.
        isKeyOwner = getIntent().getBooleanExtra(StreamBufferingEncoder$FrameMultisets$ViewMultiset.notifySubtreeAccessibilityStateChangedOnItemClick(), true);

        if (!isKeyOwner) {
            nicknameButton.setVisibility(View.GONE);
        }

        // The delete button is hidden only when both the key id and the role match their
        // constants. The same role constant gates the delete confirmation in setListeners.
        if (StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeOnItemVisibleChanged().equals(keyId)
                && ResetPasswordActivity$7JsonSerializable.gValueOrNull().equals(userRole)) {
            deleteButton.setVisibility(View.GONE);
        }

        // The type list arrives under the same extra key in two shapes: a serialized ArrayList for
        // owners, or a delimited string for everyone else. updateDetailTexts splits that string
        // later.
        if (StreamBufferingEncoder$FrameMultisets$ViewMultiset.containsSize().equals(keyId) || StreamBufferingEncoder$FrameMultisets$ViewMultiset._access$100Touch().equals(keyId)) {
            // Key owners receive the key types as a list, everyone else as a single delimited string
            if (isKeyOwner) {
                keyList = (ArrayList) getIntent().getSerializableExtra(FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.touchProperties());
            } else {
                keyListString = getIntent().getStringExtra(FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.touchProperties());
            }

            // Registration date and the two description lines are read only for these two key ids.
            // updateDetailTexts formats them.
            registeredDate = getIntent().getStringExtra(HostsFileEntriesResolverSnappyFrameDecoder$1.cTailMultiset());
            descriptionLine1 = getIntent().getStringExtra(HostsFileEntriesResolverSnappyFrameDecoder$1._access$100Entries());
            descriptionLine2 = getIntent().getStringExtra(HostsFileEntriesResolverSnappyFrameDecoder$1._access$200DispatchFirstPassAndUpdateViewHolders());
        }

        // Any exception while reading the memo or decoding the image file is logged. The profile
        // image then falls back to the default drawable for the same key ids.
        try {

            // This id pair differs from the pair checked above. The memo and photo are read for
            // the removeOnItemVisibleChanged id, while the type list is read for the containsSize
            // id.
            if (StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeOnItemVisibleChanged().equals(keyId) || StreamBufferingEncoder$FrameMultisets$ViewMultiset._access$100Touch().equals(keyId)) {
                memoText = getIntent().getStringExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valuesMemoryCopy());
                // An empty path selects the default drawable. Any other path is decoded from the
                // file system by Drawable.createFromPath.
                if (!"".equals(getIntent().getStringExtra(HostsFileEntriesResolverSnappyFrameDecoder$1.getUnsafeAddItem()))) {
                    profileImage.setImageDrawable(Drawable.createFromPath(getIntent().getStringExtra(HostsFileEntriesResolverSnappyFrameDecoder$1.getUnsafeAddItem())));
                } else {
                    profileImage.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), 0x7F0800C5));
                }
            }
        } catch (Exception e) {


            ErrorLogger.log(e, tag);

            if (StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeOnItemVisibleChanged().equals(keyId) || StreamBufferingEncoder$FrameMultisets$ViewMultiset._access$100Touch().equals(keyId)) {
                profileImage.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), 0x7F0800C5));
            }
        }

        // For the role constant, three extra views are revealed. The middle text view also needs
        // the access type to differ from the contentLengthGetHeight constant.
        if (userRole.equals(ResetPasswordActivity$7JsonSerializable.gValueOrNull())) {
            ((RelativeLayout) findViewById(0x7F09027C)).setVisibility(View.VISIBLE);

            if (!MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.contentLengthGetHeight().equals(accessType)) {
                ((TextView) findViewById(0x7F09027E)).setVisibility(View.VISIBLE);
            }
            ((LinearLayout) findViewById(0x7F09027B)).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies the per-type presentation. It runs after bindViews, so the visibility it sets here
     * overrides what bindViews set.
     */
    private void updateViews() {
        // The constant is the receiver of equals, so a null accessType counts as different. A
        // missing access-type extra therefore hides both buttons.
        if (!MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.contentLengthGetHeight().equals(accessType)) {
            deleteButton.setVisibility(View.GONE);
            nicknameButton.setVisibility(View.GONE);
        }

        titleText.setText(createdDate);

        if (isKeyOwner) {
            // Requiring more than 9 characters keeps substring(2, 10) in range. Example:
            // "AB12345678XY" shows "12345678". For a shorter value, owners keep the layout's
            // default summary text, while non-owners always get a fixed string resource.
            if (keyValue.length() > 9) {
                summaryText.setText(keyValue.substring(2, 10));
            }
        } else {
            summaryText.setText(getString(0x7F0D0049));
        }


        // Exactly one branch runs, chosen by keyId. The first three hide the secondary views and
        // set a fixed icon. The next shows the decrypted code and, for owners only, the memo. The
        // last two fill the detail texts. An id that matches none leaves the views as bindViews
        // left them.
        if (keyId.equals(ResetPasswordActivity$7JsonSerializable.putSetLogoDescription())) {
            hideSecondaryViews();
            profileImage.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), 0x7F0800B2));
        } else if (keyId.equals(StreamBufferingEncoder$FrameMultisets$ViewMultiset.clear_updateLocation())) {
            hideSecondaryViews();
            profileImage.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), 0x7F0800A6));
        } else if (keyId.equals(StreamBufferingEncoder$FrameMultisets$ViewMultiset.getPredecessorInValueSetAccess$300())) {
            hideSecondaryViews();
            profileImage.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), 0x7F0800C9));
        } else if (keyId.equals(StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeOnItemVisibleChanged())) {
            valueText.setText(decryptedCode);
            statusLayout.setVisibility(View.GONE);
            if (!isKeyOwner) {
                // This is the last branch of the method, so returning here only skips the memo
                // append for non-owners.
                return;
            }
            // The memo is appended to the created date already in the title, wrapped between two
            // constant strings. updateDetailTexts does the same for the other memo-bearing id.
            titleText.append(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.peekFlush() + memoText + OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.pollCapacity());
        } else if (keyId.equals(StreamBufferingEncoder$FrameMultisets$ViewMultiset.containsSize())) {
            secondaryLayout.setVisibility(View.GONE);
            nicknameLayout.setVisibility(View.GONE);

            updateDetailTexts();
            // The icon is set after the detail texts are filled. bindViews sets no image for this
            // id, so this is the image the user sees.
            profileImage.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), 0x7F0800A9));
        } else if (keyId.equals(StreamBufferingEncoder$FrameMultisets$ViewMultiset._access$100Touch())) {
            updateDetailTexts();
        }

    }

    /**
     * The parameter shadows the keyId field; both callers pass that field. A LinkedHashMap keeps
     * the JSON keys in insertion order. Putting an existing key again replaces its value but keeps
     * its original position, which the non-owner overrides below rely on.
     */
    private void deleteKey(final String keyId) {
        if (doorlockService == null) {
            doorlockService = SettingApp.getApiClient().createService(DoorlockService.class);
        }

        Map<String, Object> requestBodyMap = new LinkedHashMap<>();
        requestBodyMap.put(StreamBufferingEncoder$FrameMultisets$ViewMultiset.nextIsThrowable(), deviceId);
        requestBodyMap.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable(), keyName);
        // The owner id is encrypted with the application's encrypt key before it is sent.
        requestBodyMap.put(ResetPasswordActivity$7JsonSerializable.selectMap(), StringUtils2.encrypt(ownerId, ((SettingApp) getApplicationContext()).getEncryptKey()));


        // For the two memo-bearing ids, the mode value depends on whether a decrypted code exists,
        // and both credentials are sent. Every other id sends the first mode value, the password
        // and an empty user name.
        if (StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeOnItemVisibleChanged().equals(keyId) || StreamBufferingEncoder$FrameMultisets$ViewMultiset._access$100Touch().equals(keyId)) {
            if (decryptedCode.equals("")) {
                requestBodyMap.put(HostsFileEntriesResolverSnappyFrameDecoder$1.valueOfCompleteAndClearBuffer(), MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bEquals());
            } else {
                requestBodyMap.put(HostsFileEntriesResolverSnappyFrameDecoder$1.valueOfCompleteAndClearBuffer(), OpReordererWifiStatusCheckActivity$7.valueOfConstruct());
            }
            requestBodyMap.put(StreamBufferingEncoder$FrameMultisets$ViewMultiset.rehashIfNecessaryReadObject(), password);
            requestBodyMap.put(StreamBufferingEncoder$FrameMultisets$ViewMultiset.maskGetNextMenuPosition(), userName);
        } else {
            requestBodyMap.put(HostsFileEntriesResolverSnappyFrameDecoder$1.valueOfCompleteAndClearBuffer(), MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bEquals());
            requestBodyMap.put(StreamBufferingEncoder$FrameMultisets$ViewMultiset.rehashIfNecessaryReadObject(), password);
            requestBodyMap.put(StreamBufferingEncoder$FrameMultisets$ViewMultiset.maskGetNextMenuPosition(), "");
        }

        // For non-owners, three entries set earlier are overwritten: the mode and both
        // credentials. One more entry is added, holding the code extra exactly as received,
        // without the decryption applied in bindViews.
        if (!isKeyOwner) {
            requestBodyMap.put(HostsFileEntriesResolverSnappyFrameDecoder$1.valueOfCompleteAndClearBuffer(), MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.contentLengthGetHeight());
            requestBodyMap.put(StreamBufferingEncoder$FrameMultisets$ViewMultiset.rehashIfNecessaryReadObject(), "");
            requestBodyMap.put(StreamBufferingEncoder$FrameMultisets$ViewMultiset.maskGetNextMenuPosition(), "");
            requestBodyMap.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bCreateFromParcel(), getIntent().getStringExtra(StreamBufferingEncoder$FrameMultisets$ViewMultiset.setPredecessorInValueSetNewException()));
        }

        // The map is serialized to JSON first, then wrapped as the okhttp RequestBody.
        RequestBody requestBody = RequestBuilder.toRequestBody(RequestBuilder.toJson(requestBodyMap));


        // The loading dialog is shown before the asynchronous call, and both callbacks hide it, so
        // it closes on any outcome.
        progressDialog.showLoading();
        doorlockService.deleteDoorlockKey(requestBody).enqueue(new retrofit2.Callback<Map<String, Object>>() {
            @Override
            public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                progressDialog.hideLoading();
                // A non-2xx reply closes the loading dialog without showing any message, and the
                // screen stays open.
                if (!response.isSuccessful()) {
                    return;
                }
                // The status entry of the response body is converted with StringUtils2.toInt. Any
                // nonzero value shows an error toast and keeps the screen open.
                if (StringUtils2.toInt(response.body().get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.xStatsIovMax())) != 0) {
                    ToastHelper.showResource(getApplicationContext(), 0x7F0D00E8, Toast.LENGTH_SHORT);
                    return;
                }

                ToastHelper.show(getApplicationContext(), getString(0x7F0D022B), Toast.LENGTH_SHORT);
                // Only a zero status reaches this point. The caller then receives RESULT_OK, and
                // the activity closes.
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                progressDialog.hideLoading();
                // A transport failure is only logged; the user sees the dialog close with no
                // message.
                ErrorLogger.log(t, tag);
            }
        });
    }

    /**
     * Called from updateViews for the two ids that carry a type list. Fills the registration date,
     * the time range, the type labels and the code. For owners of the second id, it also appends
     * the memo to the title.
     */
    private void updateDetailTexts() {
        addressText.setText(StringUtil.formatDate(getApplicationContext(), registeredDate));
        // Each description line is formatted only when it is non-null and non-empty. The field is
        // overwritten with the formatted text, so the fields hold display text afterwards.
        if (descriptionLine1 != null && !descriptionLine1.equals("")) {
            descriptionLine1 = StringUtil.formatTime(descriptionLine1);
        }

        if (descriptionLine2 != null && !descriptionLine2.equals("")) {
            descriptionLine2 = StringUtil.formatTime(descriptionLine2);
        }

        detailText.setText(descriptionLine1 + StreamBufferingEncoder$FrameMultisets$ViewMultiset.onNestedFlingCheckEngineClosed() + descriptionLine2);
        if (isKeyOwner) {
            keyListText.setText(buildKeyTypeLabel(keyList));
        } else {

            // The delimited string is split by a separator constant, and the resulting array is
            // copied into an ArrayList so it matches the owner's list shape.
            keyListText.setText(buildKeyTypeLabel(new ArrayList(Arrays.asList(keyListString.split(MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.equalsReplaceFirst())))));
        }

        valueText.setText(decryptedCode);

        // For the containsSize id, the type label is still computed but its view is hidden. The
        // memo is appended only in the else branch, and only for owners.
        if (StreamBufferingEncoder$FrameMultisets$ViewMultiset.containsSize().equals(keyId)) {
            keyListText.setVisibility(View.GONE);
        } else if (isKeyOwner) {
            titleText.append(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.peekFlush() + memoText + OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.pollCapacity());
        }
    }

    // Builds the display labels of the known key types found in the list, in a fixed order
    private String buildKeyTypeLabel(ArrayList list) {
        // An empty list returns "" immediately, before any constant is looked up.
        if (list.size() == 0) {
            return "";
        }
        // Output order follows this array, not the input list. Entries that match none of the
        // seven constants are dropped. Because of the break, duplicates add one entry each.
        // Example: an input of [keyTypes[4], keyTypes[0], keyTypes[4], X] yields [keyTypes[0],
        // keyTypes[4]].
        String[] keyTypes = new String[7];
        keyTypes[0] = OpReordererWifiStatusCheckActivity$7.onShuffleModeChangedA();
        keyTypes[1] = OpReordererWifiStatusCheckActivity$7.onShuffleModeChanged_reportInvalidEOFInValue();
        keyTypes[2] = OpReordererWifiStatusCheckActivity$7.postToHandlerWriteDouble();
        keyTypes[3] = OpReordererWifiStatusCheckActivity$7.setHandlerReadByte();
        keyTypes[4] = OpReordererWifiStatusCheckActivity$7.valueOfOnPingRead();
        keyTypes[5] = OpReordererWifiStatusCheckActivity$7.valuesPutAll();
        keyTypes[6] = OpReordererWifiStatusCheckActivity$7.hasAlphaOrder();

        ArrayList<String> selectedTypes = new ArrayList<>();
        for (int i = 0; i < keyTypes.length; i++) {
            for (int j = 0; j < list.size(); j++) {
                if (keyTypes[i].equals(list.get(j))) {
                    selectedTypes.add(keyTypes[i]);
                    break;
                }
            }
        }

        String label = "";
        for (int i = 0; i < selectedTypes.size(); i++) {
            String keyType = String.valueOf(selectedTypes.get(i));
            int typeIndex = -1;
            // Each selected code is mapped back to its array index. The switch groups by hashCode,
            // and equals confirms the match. typeIndex stays -1 when nothing matches, and the
            // default case then appends nothing.
            switch (keyType.hashCode()) {
                case 70909:
                    if (keyType.equals(OpReordererWifiStatusCheckActivity$7.valueOfOnPingRead())) {
                        typeIndex = 4;
                    }
                    break;
                case 77548:
                    if (keyType.equals(OpReordererWifiStatusCheckActivity$7.onShuffleModeChangedA())) {
                        typeIndex = 0;
                    }
                    break;
                case 82886:
                    if (keyType.equals(OpReordererWifiStatusCheckActivity$7.valuesPutAll())) {
                        typeIndex = 5;
                    }
                    break;
                case 83500:
                    if (keyType.equals(OpReordererWifiStatusCheckActivity$7.hasAlphaOrder())) {
                        typeIndex = 6;
                    }
                    break;
                case 84065:
                    if (keyType.equals(OpReordererWifiStatusCheckActivity$7.setHandlerReadByte())) {
                        typeIndex = 3;
                    }
                    break;
                case 84452:
                    if (keyType.equals(OpReordererWifiStatusCheckActivity$7.onShuffleModeChanged_reportInvalidEOFInValue())) {
                        typeIndex = 1;
                    }
                    break;
                case 86838:
                    if (keyType.equals(OpReordererWifiStatusCheckActivity$7.postToHandlerWriteDouble())) {
                        typeIndex = 2;
                    }
                    break;
                default:
                    break;
            }
            // Each index appends its own string resource followed by the same separator constant,
            // so every label ends with that separator.
            switch (typeIndex) {
                case 0:
                    label = label + getString(0x7F0D0199) + HostsFileEntriesResolverSnappyFrameDecoder$1.bRun();
                    break;
                case 1:
                    label = label + getString(0x7F0D0264) + HostsFileEntriesResolverSnappyFrameDecoder$1.bRun();
                    break;
                case 2:
                    label = label + getString(0x7F0D0284) + HostsFileEntriesResolverSnappyFrameDecoder$1.bRun();
                    break;
                case 3:
                    label = label + getString(0x7F0D0260) + HostsFileEntriesResolverSnappyFrameDecoder$1.bRun();
                    break;
                case 4:
                    label = label + getString(0x7F0D0101) + HostsFileEntriesResolverSnappyFrameDecoder$1.bRun();
                    break;
                case 5:
                    label = label + getString(0x7F0D0231) + HostsFileEntriesResolverSnappyFrameDecoder$1.bRun();
                    break;
                case 6:
                    label = label + getString(0x7F0D0257) + HostsFileEntriesResolverSnappyFrameDecoder$1.bRun();
                    break;
                default:
                    break;
            }
        }
        // When no known type was found, the label is empty and is returned as is. This keeps the
        // trim below from calling substring with a negative end index.
        if (label.isEmpty()) {
            return label;
        }
        // Drop the trailing separator
        return label.substring(0, label.length() - 2);
    }

    /**
     * Used by the first three keyId branches in updateViews. GONE removes the three layouts from
     * the layout pass entirely, not just from view.
     */
    private void hideSecondaryViews() {
        byte hide = View.GONE;
        nicknameLayout.setVisibility(hide);
        statusLayout.setVisibility(hide);
        secondaryLayout.setVisibility(hide);
    }

    /**
     * The rename button forwards the current key's fields to NicknameChangeActivity. The created
     * date goes under the extra key that bindViews read requestTag from, and the access type is
     * copied straight from the incoming Intent. The activity is started without expecting a
     * result, so this screen is not refreshed after a rename.
     */
    private void setListeners() {
        nicknameButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent nickIntent = new Intent(AlternativeKeyDetailActivity.this, NicknameChangeActivity.class);
                nickIntent.putExtra(OpReordererWifiStatusCheckActivity$7.setAppendStaticsAccess$000(), FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.countStreamAllocation());
                nickIntent.putExtra(StreamBufferingEncoder$FrameMultisets$ViewMultiset.maskGetNextMenuPosition(), userName);
                nickIntent.putExtra(StreamBufferingEncoder$FrameMultisets$ViewMultiset.rehashIfNecessaryReadObject(), password);
                nickIntent.putExtra(StreamBufferingEncoder$FrameMultisets$ViewMultiset.setSuccessorInValueSetEncode(), ownerName);
                nickIntent.putExtra(FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.deallocateTimedOut(), deviceName);
                nickIntent.putExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable(), keyName);
                nickIntent.putExtra(ResetPasswordActivity$7JsonSerializable.valuesCheckAddress(), deviceId);
                nickIntent.putExtra(ResetPasswordActivity$7JsonSerializable.onResponseOnFocusChange(), StringUtils2.toSafeString((Object) createdDate));
                nickIntent.putExtra(ResetPasswordActivity$7JsonSerializable.selectMap(), ownerId);
                nickIntent.putExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.closeCopy(), getIntent().getStringExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.closeCopy()));
                startActivity(nickIntent);
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The first callback only dismisses the dialog. The second dismisses it and then
                // decides whether to call deleteKey.
                confirmDialog.setContent(getString(0x7F0D0170), getString(0x7F0D0069), new View.OnClickListener() {
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                    }
                }, getString(0x7F0D0050), new View.OnClickListener() {
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                        // A role other than the constant always deletes. The role constant deletes
                        // only when the access type differs from the contentLengthGetHeight
                        // constant; otherwise a refusal toast is shown.
                        if (!ResetPasswordActivity$7JsonSerializable.gValueOrNull().equals(userRole)) {
                            deleteKey(keyId);
                        } else if (!MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.contentLengthGetHeight().equals(accessType)) {
                            deleteKey(keyId);
                        } else {
                            ToastHelper.show(getApplicationContext(), getString(0x7F0D004F), Toast.LENGTH_SHORT);
                        }
                    }
                }, getString(0x7F0D007E));
                confirmDialog.show();
            }
        });
    }
}

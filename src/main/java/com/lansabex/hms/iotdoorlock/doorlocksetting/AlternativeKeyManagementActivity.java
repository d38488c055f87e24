/*
 * Shows the keys of one door lock for one key type, lets the user check rows for deletion, and
 * leads on to invite screens. onCreate reads the key list and lock details from the launching
 * intent. It then builds the header through showKeyStatus, which also wires every button through
 * setListeners, and updateKeyList sorts the list and hands it to the inner KeyListAdapter. The
 * header title text doubles as the mode flag: while it reads s_edit the list is in browse mode and
 * row taps open AlternativeKeyDetailActivity, and any other text means selection mode, where
 * checked rows fill the shared mKeyIds, mKeyNames and mKeyCodes arrays by position. deleteKeys
 * joins those arrays into a request, goNext checks the lock's key count on the server before
 * starting an invite screen, and a RESULT_OK from any child screen closes this one.
 */
package com.lansabex.hms.iotdoorlock.doorlocksetting;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.support.v7.widget.OpReordererWifiStatusCheckActivity$7;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.e.d.mPushMsgService$5;

import com.google.common.util.concurrent.FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1;
import com.lansabex.common.util.ErrorLogger;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.dialog.DialogFactory;
import com.lansabex.hms.iotdoorlock.common.layouts.AlphaImageButton;
import com.lansabex.hms.iotdoorlock.common.layouts.AlphaTextView;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity;
import com.lansabex.hms.iotdoorlock.common.layouts.BtnTextView;
import com.lansabex.hms.iotdoorlock.common.layouts.LoadingDialog;
import com.lansabex.hms.iotdoorlock.common.layouts.MessageDialog;
import com.lansabex.hms.iotdoorlock.common.layouts.RoundedImageView;
import com.lansabex.hms.iotdoorlock.common.layouts.ToastHelper;
import com.lansabex.hms.iotdoorlock.common.utils.AddressUtils;
import com.lansabex.hms.iotdoorlock.common.utils.DisplayUtil;
import com.lansabex.hms.iotdoorlock.common.utils.ImageLoader;
import com.lansabex.hms.iotdoorlock.common.utils.Logger2;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtil;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;
import com.lansabex.hms.iotdoorlock.invite.FamilyInviteActivity;
import com.lansabex.hms.iotdoorlock.invite.VisitorInviteActivity;
import com.lansabex.hms.iotdoorlock.network.RequestBuilder;
import com.lansabex.hms.iotdoorlock.network.service.DoorlockService;
import com.lansabex.hms.iotdoorlock.settings.SettingStrings;

import io.netty.handler.codec.http2.StreamBufferingEncoder$FrameMultisets$ViewMultiset;
import io.netty.resolver.HostsFileEntriesResolverSnappyFrameDecoder$1;
import io.netty.util.internal.shaded.org.jctools.queues.MpscArrayQueueMidPadk;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlternativeKeyManagementActivity extends BaseActivity {
    /**
     * Log tag passed to ErrorLogger and Logger2 in every catch block and network failure callback
     * of this class.
     */
    private static final String TAG = AlternativeKeyManagementActivity.class.getCanonicalName();

    // Request code shared by the invite screens and the key detail screen
    private static final int REQUEST_KEY_SCREEN = 1898;

    private RecyclerView mRecyclerView;
    private RelativeLayout mListContainer;
    private KeyListAdapter mAdapter;
    private LinearLayout mDetailView;
    private LoadingDialog mLoadingDialog;
    private MessageDialog mAlertDialog;
    private TextView mMessageText;
    private BtnTextView mCancelButton, mCloseButton, mNextButton, mConfirmButton;
    private LinearLayout mMessageLayout;
    private RelativeLayout mBottomLayout;
    private RelativeLayout mEmptyLayout;
    private TextView mBackLink;
    private AlphaTextView mTitleText;
    private TextView mHintText;
    private TextView mCountText;
    private AlphaImageButton mFilterButton;

    private DoorlockService mDoorlockService;
    /**
     * Key rows from the launching intent, one map per key. updateKeyList sorts this list in place
     * before the adapter is created, and the adapter keeps this same list object. After the sort,
     * a row position, an index here and an index into the three slot arrays all refer to the same
     * key.
     */
    private ArrayList<Map<String, Object>> mKeyList;
    /**
     * Key type read from the intent. Nearly every method branches on it to choose titles, row
     * layout, the delete body shape, which rows count as selectable and where goNext leads. A
     * value that matches no branch falls through them all: showKeyStatus then uses an empty title
     * and goNext does nothing.
     */
    private String mKeyType;
    private String mDoorlockId;
    private String mDeviceName;
    private String mInviteeName;
    private String mDoorName;
    private String mOwnerId;
    /**
     * Format string for the key count line. updateKeyList picks it per key type and fills it with
     * the list size.
     */
    private String mTitle;

    /**
     * Orders key maps by the text getSortName returns, compared with a Collator so the order
     * follows the default locale's rules rather than raw character codes. getSortName gives every
     * locked entry the same fixed text, so locked entries compare equal to each other. Because
     * Collections.sort is stable, they also keep their original relative order.
     */
    private static final Comparator<Map<String, Object>> NAME_COMPARATOR = new Comparator<Map<String, Object>>() {

        // Created once when the class is initialised, so every later sort uses the default locale
        // in effect at that moment.
        private final Collator collator = Collator.getInstance();

        @Override
        public int compare(Map<String, Object> mapA,
                           Map<String, Object> mapB) {

            return collator.compare(getSortName(mapA), getSortName(mapB));
        }
    };
    /**
     * Selection slots parallel to mKeyList, allocated at list length by the KeyListAdapter
     * constructor and again by resetItems. Slot i holds the id, name or code of row i while that
     * row is checked, and null or an empty string otherwise. deleteKeys skips both null and empty
     * slots, so only checked rows reach the request.
     */
    private String[] mKeyIds;
    private String[] mKeyNames;
    private String[] mKeyCodes;
    /**
     * Binds the layout views, creates the loading and alert dialogs, and copies the launching
     * intent's extras into fields. It must run after setContentView, because every lookup goes
     * through findViewById. It must also run before showKeyStatus and updateKeyList, which read
     * mKeyType and these views.
     */
    private void initViews() {

        mRecyclerView = (RecyclerView) findViewById(R.id.key_list_container);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mListContainer = (RelativeLayout) findViewById(R.id.list_container);

        mCancelButton = (BtnTextView) findViewById(R.id.cancel_button);
        mMessageLayout = (LinearLayout) findViewById(R.id.message_layout);
        mCloseButton = (BtnTextView) findViewById(R.id.close_button);
        mNextButton = (BtnTextView) findViewById(R.id.next_button);
        mMessageText = (TextView) findViewById(R.id.message_text);
        mBottomLayout = (RelativeLayout) findViewById(R.id.regist_key_layout);
        mEmptyLayout = (RelativeLayout) findViewById(R.id.empty_list_layout);
        mConfirmButton = (BtnTextView) findViewById(R.id.confirm_button);
        mCountText = (TextView) findViewById(R.id.count_text);
        mHintText = (TextView) findViewById(R.id.hint_text);
        mTitleText = (AlphaTextView) findViewById(R.id.title_text);

        mLoadingDialog = new LoadingDialog(this);
        mAlertDialog = new MessageDialog(this);

        Intent intent = getIntent();

        // Any exception while reading extras is logged, and the fields not yet assigned stay null;
        // getExtras() returns null when the intent carries no extras, which lands here. mKeyList
        // is assigned first, so it is set even when a later read throws.
        try {

            if (intent != null) {
                // A missing list extra becomes an empty list, which sends updateKeyList down its
                // empty-list branch instead of failing on a null list.
                if (getIntent().getSerializableExtra(OpReordererWifiStatusCheckActivity$7.toStringAccess$602()) != null) {
                    mKeyList = (ArrayList<Map<String, Object>>) getIntent().getSerializableExtra(OpReordererWifiStatusCheckActivity$7.toStringAccess$602());
                } else {
                    mKeyList = new ArrayList<Map<String, Object>>();
                }

                // The key type is read from the extras Bundle as a Serializable, while the other
                // values are read as String extras. The same key name carries the type on to the
                // detail screen intent.
                mKeyType = StringUtils2.asString(getIntent().getExtras().getSerializable(HostsFileEntriesResolverSnappyFrameDecoder$1.aGetGetUnsafe()));
                mDeviceName = StringUtils2.asString((Object) getIntent().getStringExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable()));
                mInviteeName = StringUtils2.asString((Object) getIntent().getStringExtra(mPushMsgService$5.runGetFirstMatchIndexWithEnglishSupported()));
                mDoorlockId = StringUtils2.asString((Object) getIntent().getStringExtra(SettingStrings.doorlockIdKey()));
                mDoorName = StringUtils2.asString((Object) getIntent().getStringExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.closeCopy()));
                mOwnerId = StringUtils2.asString((Object) getIntent().getStringExtra(SettingStrings.ownerIdKey()));
            }

        } catch (Exception e) {
            ErrorLogger.log(e, TAG);
        }
    }

    /**
     * Sends the checked keys to DoorlockService.deleteDoorlockKey in one of two body shapes. For
     * every type except removeOnItemVisibleChanged and _access$100Touch, only the joined codes are
     * sent, with bEquals under the valueOfCompleteAndClearBuffer key and empty id and user fields.
     * For those two types, ids, names and codes are joined and valueOfConstruct goes under that
     * key. The body is built from the adapter's slot arrays, so it reflects whatever is checked
     * when the confirm dialog is accepted.
     */
    private void deleteKeys(String type) {

        // The service is created on first use and then reused; checkKeyCount shares this field and
        // creates it the same lazy way.
        if (this.mDoorlockService == null) {
            this.mDoorlockService = SettingApp.getApiClient().createService(DoorlockService.class);
        }

        // A LinkedHashMap keeps the keys in insertion order, so the JSON fields come out in the
        // order they are put.
        Map<String, Object> data = new LinkedHashMap<>();

        data.put(StreamBufferingEncoder$FrameMultisets$ViewMultiset.nextIsThrowable(), this.mDoorlockId);
        data.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable(), this.mDeviceName);

        if (!StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeOnItemVisibleChanged().equals(type)
                && !StreamBufferingEncoder$FrameMultisets$ViewMultiset._access$100Touch().equals(type)) {
            // Only the key codes are sent for these key types
            String codes = "";
            // Joins every non-empty code, adding the equalsReplaceFirst separator after each one,
            // which leaves a trailing separator. With separator S and slots {"12", "", null, "7"},
            // codes becomes "12S7S".
            for (int i = 0; i < this.mKeyCodes.length; i++) {
                if (this.mKeyCodes[i] != null && !"".equals(this.mKeyCodes[i])) {
                    codes = codes + this.mKeyCodes[i] + MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.equalsReplaceFirst();
                }
            }
            // Drops the last character, which ends the trailing separator, giving "12S7" in the
            // example above. When nothing is selected the string stays empty and no substring is
            // taken, which avoids an end index of -1.
            String keyCodes = ("".equals(codes)) ? "" : codes.substring(0, codes.length() - 1);

            data.put(HostsFileEntriesResolverSnappyFrameDecoder$1.valueOfCompleteAndClearBuffer(), MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bEquals());
            data.put(StreamBufferingEncoder$FrameMultisets$ViewMultiset.rehashIfNecessaryReadObject(), keyCodes);
            data.put(StreamBufferingEncoder$FrameMultisets$ViewMultiset.maskGetNextMenuPosition(), "");
            data.put(SettingStrings.userIdKey(), "");
        } else {
            String ids = "";
            // The loop bound is the array length, but rows are read from mKeyList at the same
            // index; the adapter constructor sizes the arrays from that list, so the lengths
            // match. An id is added only when the row's _access$000Get value equals
            // deletableTypeValue and its slot is non-empty, so a checked row with any other value
            // is left out.
            for (int i = 0; i < this.mKeyIds.length; i++) {
                if (this.mKeyList.get(i).get(StreamBufferingEncoder$FrameMultisets$ViewMultiset._access$000Get()) != null
                        && SettingStrings.deletableTypeValue().equals(StringUtils2.asString(this.mKeyList.get(i).get(StreamBufferingEncoder$FrameMultisets$ViewMultiset._access$000Get())))
                        && this.mKeyIds[i] != null && !"".equals(this.mKeyIds[i])) {
                    ids = ids + this.mKeyIds[i] + MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.equalsReplaceFirst();
                }
            }
            String keyIds = ("".equals(ids)) ? "" : ids.substring(0, ids.length() - 1);

            String names = "";
            // Names use the same row filter as ids, walking the rows in the same order.
            for (int i = 0; i < this.mKeyNames.length; i++) {
                if (this.mKeyList.get(i).get(StreamBufferingEncoder$FrameMultisets$ViewMultiset._access$000Get()) != null
                        && SettingStrings.deletableTypeValue().equals(StringUtils2.asString(this.mKeyList.get(i).get(StreamBufferingEncoder$FrameMultisets$ViewMultiset._access$000Get())))
                        && this.mKeyNames[i] != null && !"".equals(this.mKeyNames[i])) {
                    names = names + this.mKeyNames[i] + MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.equalsReplaceFirst();
                }
            }
            String keyNames = ("".equals(names)) ? "" : names.substring(0, names.length() - 1);

            String codes = "";
            for (int i = 0; i < this.mKeyCodes.length; i++) {
                // Codes follow a looser rule. For _access$100Touch, every checked row's code is
                // sent. For removeOnItemVisibleChanged, only rows that pass the deletableTypeValue
                // test contribute, as for ids and names.
                boolean selectable = StreamBufferingEncoder$FrameMultisets$ViewMultiset._access$100Touch().equals(type)
                        || (this.mKeyList.get(i).get(StreamBufferingEncoder$FrameMultisets$ViewMultiset._access$000Get()) != null
                        && SettingStrings.deletableTypeValue().equals(StringUtils2.asString(this.mKeyList.get(i).get(StreamBufferingEncoder$FrameMultisets$ViewMultiset._access$000Get()))));
                if (selectable && this.mKeyCodes[i] != null && !"".equals(this.mKeyCodes[i])) {
                    codes = codes + this.mKeyCodes[i] + MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.equalsReplaceFirst();
                }
            }
            String keyCodes = ("".equals(codes)) ? "" : codes.substring(0, codes.length() - 1);

            // valueOfConstruct marks this second body shape where the first used bEquals. Ids go
            // under maskGetNextMenuPosition and names under the userIdKey field, the same keys the
            // adapter reads those values from.
            data.put(HostsFileEntriesResolverSnappyFrameDecoder$1.valueOfCompleteAndClearBuffer(), OpReordererWifiStatusCheckActivity$7.valueOfConstruct());
            data.put(StreamBufferingEncoder$FrameMultisets$ViewMultiset.rehashIfNecessaryReadObject(), keyCodes);
            data.put(StreamBufferingEncoder$FrameMultisets$ViewMultiset.maskGetNextMenuPosition(), keyIds);
            data.put(SettingStrings.userIdKey(), keyNames);
        }

        // RequestBuilder serialises the map to JSON and wraps it as the request body.
        RequestBody body = RequestBuilder.toRequestBody(RequestBuilder.toJson(data));

        // Both callbacks hide the loading dialog again, so every outcome of the request ends with
        // it closed.
        this.mLoadingDialog.showLoading();

        // The call is queued asynchronously. Retrofit on Android delivers the callbacks on the
        // main thread, so they can touch views directly.
        this.mDoorlockService.deleteDoorlockKey(body).enqueue(new Callback<Map<String, Object>>() {
            @Override
            public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                mLoadingDialog.hideLoading();

                // An unsuccessful HTTP status only closes the loading dialog; no message is shown.
                if (response.isSuccessful()) {
                    // The body's xStatsIovMax value, read as an int, is the result code. A 0 shows
                    // the deletion toast and closes the screen. Any other value shows the toast
                    // for string 0x7f0d00e8 and leaves the selection as it was.
                    switch (StringUtils2.asInt(response.body().get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.xStatsIovMax()))) {
                        case 0:

                            ToastHelper.showToastText(getApplicationContext(), getString(R.string.s_key_delete), Toast.LENGTH_SHORT);
                            finish();

                            break;
                        default:
                            ToastHelper.showToast(getApplicationContext(), 0x7f0d00e8, Toast.LENGTH_SHORT);
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                // Network or conversion errors are only logged; the screen stays in its current
                // mode with its selection untouched.
                mLoadingDialog.hideLoading();
                ErrorLogger.log(t, TAG);
            }
        });
    }

    /**
     * Has no body. onCreate calls it between initViews and showKeyStatus, so anything added here
     * runs after the extras are read and before the header and list are built.
     */
    private void initData() {

    }

    /**
     * Fills the list area from mKeyList. With rows, it picks the count format for the type, writes
     * the count, sorts the list and installs a new KeyListAdapter. The sort must come first
     * because the adapter indexes its slot arrays by row position. With no rows, it hides the
     * list, bottom bar and empty layout, shows the type's message and points the back link
     * straight at onBackPressed.
     */
    private void updateKeyList() {
        if (mKeyList.size() != 0) {
            if (mKeyType.equals(SettingStrings.primaryKeyType())) {
                mEmptyLayout.setVisibility(View.GONE);
                // The primary, clear_updateLocation and getPredecessorInValueSetAccess$300 types
                // hide the empty layout. The three types that goNext routes to invite screens
                // leave its visibility as the layout set it.
                mTitle = getResources().getString(0x7f0d002e);
            } else if (mKeyType.equals(StreamBufferingEncoder$FrameMultisets$ViewMultiset.clear_updateLocation())
                    || mKeyType.equals(StreamBufferingEncoder$FrameMultisets$ViewMultiset.getPredecessorInValueSetAccess$300())) {
                mEmptyLayout.setVisibility(View.GONE);
                mTitle = getResources().getString(0x7f0d002f);
            } else if (mKeyType.equals(StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeOnItemVisibleChanged())
                    || mKeyType.equals(StreamBufferingEncoder$FrameMultisets$ViewMultiset._access$100Touch())
                    || mKeyType.equals(StreamBufferingEncoder$FrameMultisets$ViewMultiset.containsSize())) {
                mTitle = getResources().getString(0x7f0d01f4);
            }

            mCountText.setText(String.format(mTitle, mKeyList.size()));
            // Sorting changes the list object received from the intent, not a copy, and the
            // adapter below receives that same sorted list.
            Collections.sort(mKeyList, NAME_COMPARATOR);
            mAdapter = new KeyListAdapter(getApplicationContext(), mKeyList, mKeyType);
            mRecyclerView.setAdapter(mAdapter);
        } else {
            // With no rows, only the message layout in the list container stays in view. Types
            // with no message case below, such as the primary type, show no message text.
            mBottomLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.GONE);
            mListContainer.setVisibility(View.VISIBLE);

            if (mKeyType.equals(StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeOnItemVisibleChanged())) {
                showMessage(getString(0x7f0d00f4));
            } else if (mKeyType.equals(StreamBufferingEncoder$FrameMultisets$ViewMultiset._access$100Touch())
                    || mKeyType.equals(StreamBufferingEncoder$FrameMultisets$ViewMultiset.containsSize())) {
                showMessage(getString(0x7f0d027d));
            }

            // No adapter exists on this path, so bindHeaderListener never runs and this listener
            // stays in effect.
            mBackLink = (TextView) findViewById(R.id.back_link);
            mBackLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }
    }

    /**
     * Wires the header and bottom-bar buttons. showKeyStatus calls it after inflating a new header
     * view on each call, because the header button lives inside that view and must be looked up
     * again. The other listeners are simply set again on the same views.
     */
    private void setListeners() {

        // The title text is both label and mode state. From s_edit (browse mode), a tap moves to
        // string 0x7f0d002d with nothing checked. From 0x7f0d002d, a tap checks every selectable
        // row and moves to 0x7f0d002c. From 0x7f0d002c, a tap clears every check and returns to
        // 0x7f0d002d. Browse mode is left only through the back link or the back key, not through
        // this button.
        mTitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getResources().getString(0x7f0d002d).equals(mTitleText.getText())) {
                    // A single locked key cannot be selected for deletion
                    if (mKeyList.size() == 1
                            && SettingStrings.lockedTypeValue().equals(StringUtils2.asString(((Map) mKeyList.get(0)).get(StreamBufferingEncoder$FrameMultisets$ViewMultiset._access$000Get())))) {
                        ToastHelper.showToastText(getApplicationContext(), getString(0x7f0d004e), Toast.LENGTH_SHORT);
                        return;
                    }

                    // Checking all rows switches the header button to the delete icon, whose tag
                    // makes that button open the delete confirmation.
                    showKeyStatus(R.drawable.btn_delete, true);
                    mAdapter.initCheckStates();
                    mTitleText.setText(getResources().getString(0x7f0d002c));
                } else if (mAdapter != null && getResources().getString(R.string.s_edit).equals(mTitleText.getText())) {
                    // Entering selection mode shows the 0x7f08006e icon, which the header button's
                    // listener ignores because only the delete icon's tag opens a dialog.
                    // resetSelection marks every row unchecked and shows the checkboxes.
                    showKeyStatus(0x7f08006e, true);
                    mAdapter.resetSelection();
                    mHintText.setVisibility(View.VISIBLE);
                    mCountText.setVisibility(View.INVISIBLE);
                    mTitleText.setText(getResources().getString(0x7f0d002d));
                } else if (getResources().getString(0x7f0d002c).equals(mTitleText.getText())) {
                    showKeyStatus(0x7f08006e, true);
                    mAdapter.clearSelection();
                    mTitleText.setText(getResources().getString(0x7f0d002d));
                }
            }
        });

        // The header button is looked up in the current mDetailView. mFilterButton is reassigned
        // on every showKeyStatus call, so it always refers to the button now on screen.
        mFilterButton = (AlphaImageButton) mDetailView.findViewById(0x7f090055);
        mFilterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is the icon resource that showKeyStatus stored on the button; only the
                // delete icon does anything on tap.
                int tag = (Integer) mFilterButton.getTag();
                if (tag == R.drawable.btn_delete) {
                    // One dialog action only dismisses. The other dismisses and then runs
                    // deleteKeys for the current type, so nothing is sent until the user confirms.
                    mAlertDialog.setConfirm(getString(R.string.s_delete_keys_title), getString(R.string.s_delete_keys_message), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mAlertDialog.dismiss();
                        }
                    }, getString(R.string.s_delete), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mAlertDialog.dismiss();
                            deleteKeys(mKeyType);
                        }
                    }, getString(R.string.s_cancel));
                    mAlertDialog.show();
                }
            }
        });

        // Cancel and close both just finish the screen, without setting a result.
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Next and confirm share goNext, so both follow the same type rules.
        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goNext();
            }
        });

        mConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goNext();
            }
        });
    }

    /**
     * Routes by key type. The primary, clear_updateLocation and getPredecessorInValueSetAccess$300
     * types simply close the screen. removeOnItemVisibleChanged leads to FamilyInviteActivity, and
     * _access$100Touch and containsSize lead to VisitorInviteActivity. Each invite intent carries
     * the same device, invitee, lock, door and owner extras this screen received, and starts only
     * after the server check in checkKeyCount.
     */
    private void goNext() {
        if (mKeyType.equals(SettingStrings.primaryKeyType())
                || mKeyType.equals(StreamBufferingEncoder$FrameMultisets$ViewMultiset.clear_updateLocation())
                || mKeyType.equals(StreamBufferingEncoder$FrameMultisets$ViewMultiset.getPredecessorInValueSetAccess$300())) {
            finish();
        } else if (mKeyType.equals(StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeOnItemVisibleChanged())) {
            Intent intent = new Intent(AlternativeKeyManagementActivity.this, FamilyInviteActivity.class);
            intent.putExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable(), mDeviceName);
            intent.putExtra(mPushMsgService$5.runGetFirstMatchIndexWithEnglishSupported(), mInviteeName);
            intent.putExtra(SettingStrings.doorlockIdKey(), mDoorlockId);
            intent.putExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.closeCopy(), mDoorName);
            intent.putExtra(SettingStrings.ownerIdKey(), mOwnerId);
            checkKeyCount(intent);
        } else if (mKeyType.equals(StreamBufferingEncoder$FrameMultisets$ViewMultiset._access$100Touch())) {
            Intent intent = new Intent(AlternativeKeyManagementActivity.this, VisitorInviteActivity.class);
            intent.putExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable(), mDeviceName);
            intent.putExtra(mPushMsgService$5.runGetFirstMatchIndexWithEnglishSupported(), mInviteeName);
            intent.putExtra(SettingStrings.doorlockIdKey(), mDoorlockId);
            intent.putExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.closeCopy(), mDoorName);
            intent.putExtra(SettingStrings.ownerIdKey(), mOwnerId);
            // Both visitor branches open the same screen and differ only in this extra: bEquals
            // here, valueOfConstruct for containsSize.
            intent.putExtra(OpReordererWifiStatusCheckActivity$7.setAppendStaticsAccess$000(), MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bEquals());
            checkKeyCount(intent);
        } else if (mKeyType.equals(StreamBufferingEncoder$FrameMultisets$ViewMultiset.containsSize())) {
            Intent intent = new Intent(AlternativeKeyManagementActivity.this, VisitorInviteActivity.class);
            intent.putExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable(), mDeviceName);
            intent.putExtra(mPushMsgService$5.runGetFirstMatchIndexWithEnglishSupported(), mInviteeName);
            intent.putExtra(SettingStrings.doorlockIdKey(), mDoorlockId);
            intent.putExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.closeCopy(), mDoorName);
            intent.putExtra(SettingStrings.ownerIdKey(), mOwnerId);
            intent.putExtra(OpReordererWifiStatusCheckActivity$7.setAppendStaticsAccess$000(), OpReordererWifiStatusCheckActivity$7.valueOfConstruct());
            checkKeyCount(intent);
        }
    }

    /**
     * Asks the server for the lock's key count, sending the account user id and auth token from
     * SettingApp as parameters. It starts the prepared intent only if the reply allows it. The
     * intent is final so that the callback can start it later.
     */
    private void checkKeyCount(final Intent intent) {
        if (this.mDoorlockService == null) {
            this.mDoorlockService = SettingApp.getApiClient().createService(DoorlockService.class);
        }

        LinkedHashMap<String, Object> data = new LinkedHashMap<>();
        data.put(SettingStrings.userIdKey(), ((SettingApp) getApplicationContext()).getAccountUserId());
        data.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valuesOnFocusChange(), ((SettingApp) getApplicationContext()).getAuthToken());
        this.mLoadingDialog.showLoading();

        this.mDoorlockService.getKeyCount(this.mDoorlockId, RequestBuilder.toParams(data)).enqueue(new Callback<Map<String, Object>>() {
            @Override
            public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                mLoadingDialog.hideLoading();

                if (response.isSuccessful()) {
                    switch (StringUtils2.asInt(response.body().get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.xStatsIovMax()))) {
                        case 0:
                            // remaining is 100 minus the reported count. A count of 3 gives 97,
                            // and the invite screen starts. A count of 0 gives exactly 100, and
                            // the alert is shown instead, so no invite screen opens.
                            int remaining = 100 - StringUtils2.asInt(response.body().get(SettingStrings.keyCountKey()));
                            if (remaining == 100) {
                                mAlertDialog.setAlert(getString(R.string.s_invite_msg_todo_title), getString(R.string.s_invite_msg_todo_failed), getString(R.string.f_close), null, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        mAlertDialog.dismiss();
                                    }
                                });
                                mAlertDialog.show();
                            } else {
                                // Started for a result with the shared request code, so a
                                // RESULT_OK from the invite screen also closes this one in
                                // onActivityResult.
                                AlternativeKeyManagementActivity.this.startActivityForResult(intent, REQUEST_KEY_SCREEN);
                            }
                            break;
                        default:
                            // Any non-zero result code shows the same toast as a failed delete and
                            // opens nothing.
                            ToastHelper.showToast(getApplicationContext(), 0x7f0d00e8, Toast.LENGTH_SHORT);
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                // Failures are only logged, and the prepared intent is dropped.
                mLoadingDialog.hideLoading();
                ErrorLogger.log(t, TAG);
            }
        });
    }

    /**
     * Sort key for NAME_COMPARATOR: the bIsConnected field passed through asStringOrDefault with
     * withSetResMsg as the default. A row whose _access$000Get value equals lockedTypeValue sorts
     * under the fixed bEquals text instead, whatever its name. The method is static so that the
     * static comparator can call it.
     */
    private static String getSortName(Map<String, Object> map) {
        String name = StringUtils2.asStringOrDefault(map.get(HostsFileEntriesResolverSnappyFrameDecoder$1.bIsConnected()), MpscArrayQueueMidPadk.withSetResMsg());
        if (StringUtils2.asString(map.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset._access$000Get())).equals(SettingStrings.lockedTypeValue())) {
            name = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bEquals();
        }
        return name;
    }

    /**
     * Puts a message in the message layout. The cancel button is made INVISIBLE rather than GONE,
     * so it keeps its space in the layout while hidden.
     */
    private void showMessage(String message) {
        mMessageText.setVisibility(View.VISIBLE);
        mMessageText.setText(message);
        mCancelButton.setVisibility(View.INVISIBLE);
        mMessageLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Adapter for the mKeyList rows. Besides drawing rows by key type, it owns the selection:
     * mCheckStates holds each row's check state and mSelectedCount counts checked rows. Checking a
     * row copies its values into the activity's slot arrays at the row's position, where
     * deleteKeys later reads them. It also rebinds the back link whenever it creates or binds a
     * row, so back leaves selection mode instead of closing the screen.
     */
    private class KeyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Check state used for rows that have no entry in mCheckStates. initCheckStates sets it to
         * true and clearSelection sets it to false.
         */
        private Boolean mAllChecked = false;
        /**
         * Shows the row checkboxes while true; resetSelection sets it and resetItems clears it.
         */
        private Boolean mSelectMode = false;
        /**
         * Checked-row count, kept in step by initCheckStates, clearSelection and the checkbox
         * listener. Dropping to 0 returns the header to string 0x7f0d002d, and reaching the
         * selectable total sets string 0x7f0d002c.
         */
        private int mSelectedCount = 0;
        private Intent mDetailIntent = null;
        /**
         * Long-press route into selection mode: the same steps as tapping the title in browse
         * mode, plus a back link rebind.
         */
        View.OnLongClickListener mLongClickListener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                resetSelection();
                showKeyStatus(0x7f08006e, true);
                mHintText.setVisibility(View.VISIBLE);
                mCountText.setVisibility(View.INVISIBLE);
                mTitleText.setText(getResources().getString(0x7f0d002d));
                bindHeaderListener();
                return true;
            }
        };
        Context mContext;
        List<Map<String, Object>> mItems;
        String mType;
        /**
         * Keyed by the row position written as text, such as "0" or "1". A missing key means
         * mAllChecked decides the state.
         */
        private HashMap<String, Boolean> mCheckStates;
        /**
         * Looked up by a row's setSuccessorInValueSetEncode value while binding
         * removeOnItemVisibleChanged rows. A missing entry hides the arrow and the title view.
         */
        HashMap<String, Boolean> mEnabledMap;

        /**
         * Allocating the three slot arrays here means each new adapter starts with every slot
         * null, discarding any earlier selection. The arrays take the length of this list, so slot
         * and row indexes line up.
         */
        private KeyListAdapter(Context context, List<Map<String, Object>> items, String type) {
            this.mContext = context;
            this.mItems = items;
            this.mType = type;

            this.mCheckStates = new HashMap<>();
            this.mEnabledMap = new HashMap<>();

            mKeyIds = new String[mItems.size()];
            mKeyCodes = new String[mItems.size()];
            mKeyNames = new String[mItems.size()];
        }

        /**
         * Enters selection mode with every row explicitly unchecked, so mAllChecked is not
         * consulted. The slot arrays and mSelectedCount are left as they are.
         */
        private void resetSelection() {
            mSelectMode = true;

            for (int i = 0; i < getItemCount(); i++) {
                mCheckStates.put(String.valueOf(i), false);
            }

            notifyDataSetChanged();
        }

        /**
         * Checks every row that is not locked and copies its values into the slots. For
         * removeOnItemVisibleChanged the expected count leaves one row out, which is the same
         * total the checkbox listener compares against: 5 rows of that type give 4, and 5 rows of
         * another type give 5. Locked rows are skipped and keep whatever check entry and slots
         * they had.
         */
        private void initCheckStates() {
            if (mType.equals(StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeOnItemVisibleChanged())) {
                mSelectedCount = getItemCount() - 1;
            } else {
                mSelectedCount = getItemCount();
            }

            for (int i = 0; i < getItemCount(); i++) {
                if (!SettingStrings.lockedTypeValue().equals(String.valueOf(mItems.get(i).get(StreamBufferingEncoder$FrameMultisets$ViewMultiset._access$000Get())))) {

                    mCheckStates.put(String.valueOf(i), true);

                    if (!StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeOnItemVisibleChanged().equals(mType)
                            && !StreamBufferingEncoder$FrameMultisets$ViewMultiset._access$100Touch().equals(mType)) {
                        // Types other than removeOnItemVisibleChanged and _access$100Touch fill
                        // only the code slot, matching the first body shape in deleteKeys. Those
                        // two types fill id, name and code.
                        mKeyCodes[i] = String.valueOf(mItems.get(i).get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.rehashIfNecessaryReadObject()));
                    } else {
                        mKeyIds[i] = String.valueOf(mItems.get(i).get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.maskGetNextMenuPosition()));
                        mKeyNames[i] = String.valueOf(mItems.get(i).get(SettingStrings.userIdKey()));
                        mKeyCodes[i] = String.valueOf(mItems.get(i).get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.rehashIfNecessaryReadObject()));
                    }
                }
            }

            // Rows with no entry in mCheckStates now draw as checked.
            mAllChecked = true;

            notifyDataSetChanged();
        }

        /**
         * Unchecks every row and sets every slot the type uses to an empty string, which
         * deleteKeys skips just as it skips null.
         */
        private void clearSelection() {
            mSelectedCount = 0;

            for (int i = 0; i < getItemCount(); i++) {
                mCheckStates.put(String.valueOf(i), false);

                if (!StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeOnItemVisibleChanged().equals(mType)
                        && !StreamBufferingEncoder$FrameMultisets$ViewMultiset._access$100Touch().equals(mType)) {
                    mKeyCodes[i] = "";
                } else {
                    mKeyIds[i] = "";
                    mKeyNames[i] = "";
                    mKeyCodes[i] = "";
                }
            }

            mAllChecked = false;
            notifyDataSetChanged();
        }

        /**
         * Leaves selection mode with a new, empty check map, so rows fall back to mAllChecked, and
         * with new slot arrays full of null. Types other than removeOnItemVisibleChanged and
         * _access$100Touch replace only mKeyCodes. Their id and name arrays keep their contents,
         * which deleteKeys never reads for those types.
         */
        private void resetItems() {
            mCheckStates = new HashMap<String, Boolean>();

            if (!StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeOnItemVisibleChanged().equals(mType)
                    && !StreamBufferingEncoder$FrameMultisets$ViewMultiset._access$100Touch().equals(mType)) {
                mKeyCodes = new String[mItems.size()];
                mSelectMode = false;
                notifyDataSetChanged();
                return;
            }

            mKeyIds = new String[mItems.size()];
            mKeyNames = new String[mItems.size()];
            mKeyCodes = new String[mItems.size()];
            mSelectMode = false;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // A null item list counts as zero rows.
            return mItems != null ? mItems.size() : 0;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final Map<String, Object> item;
            final KeyViewHolder vh;
            LinearLayout.LayoutParams params;

            vh = (KeyViewHolder) holder;
            item = mItems.get(position);
            // Height changes are made on this same LayoutParams object; only the
            // removeOnItemVisibleChanged branch also calls setLayoutParams.
            params = (LinearLayout.LayoutParams) vh.mItemLayout.getLayoutParams();

            if (mType.equals(SettingStrings.primaryKeyType())) {
                if (StreamBufferingEncoder$FrameMultisets$ViewMultiset.getSuccessorInValueSetHashCode().equals(StringUtils2.asString(item.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.getSuccessorInValueSetHashCode())))) {
                    vh.mNameText.setText(StringUtils2.asString(item.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.iteratorConnect())));
                } else {
                    vh.mNameText.setText(getString(0x7f0d00fb) + StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeAccess$100()
                            + StringUtils.leftPad(StringUtils2.asString(item.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.rehashIfNecessaryReadObject())), 3, MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bEquals()));
                }
                vh.mIcon.setImageDrawable(ContextCompat.getDrawable(mContext, 0x7f0800b1));
                vh.mDescText.setVisibility(View.GONE);
                vh.mArrow.setVisibility(View.GONE);
                vh.mTitleView.setVisibility(View.GONE);
            } else if (mType.equals(StreamBufferingEncoder$FrameMultisets$ViewMultiset.clear_updateLocation())) {
                if (StreamBufferingEncoder$FrameMultisets$ViewMultiset.getSuccessorInValueSetHashCode().equals(StringUtils2.asString(item.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.getSuccessorInValueSetHashCode())))) {
                    vh.mNameText.setText(StringUtils2.asString(item.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.iteratorConnect())));
                } else {
                    vh.mNameText.setText(getString(0x7f0d0230) + StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeAccess$100()
                            + StringUtils.leftPad(StringUtils2.asString(item.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.rehashIfNecessaryReadObject())), 3, MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bEquals()));
                }
                vh.mIcon.setImageDrawable(ContextCompat.getDrawable(mContext, 0x7f0800a5));
                vh.mDescText.setVisibility(View.GONE);
                vh.mArrow.setVisibility(View.GONE);
                vh.mTitleView.setVisibility(View.GONE);
            } else if (mType.equals(StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeOnItemVisibleChanged())) {
                // This type reverses the test: the generated label is used only when the flag
                // value does not match and the stored iteratorConnect name is empty. In every
                // other case the stored name is shown.
                if (!StreamBufferingEncoder$FrameMultisets$ViewMultiset.getSuccessorInValueSetHashCode().equals(String.valueOf(item.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.getSuccessorInValueSetHashCode())))
                        && StringUtils2.asString(item.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.iteratorConnect())).equals("")) {
                    vh.mNameText.setText(getString(0x7f0d0235) + StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeAccess$100()
                            + StringUtils.leftPad(String.valueOf(item.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.rehashIfNecessaryReadObject())), 3, MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bEquals()));
                } else {
                    vh.mNameText.setText(String.valueOf(item.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.iteratorConnect())));
                }

                // These rows are 79 dp tall, converted to pixels for the display's density.
                params.height = DisplayUtil.dpToPx(mContext.getApplicationContext(), 79);
                vh.mItemLayout.setLayoutParams(params);

                // Builds the description by formatting the setPredecessorInValueSetNewException
                // value for the app language and splitting the result. The parts are copied back,
                // except the second, which becomes the same number of setPayloadCheckState
                // characters: parts "ab", "cde", "f" give "ab", three pad characters, then "f".
                // For the validateSyntaxFreeDirect language the split uses removeAccess$100
                // instead of the separator. An exception while formatting is logged and leaves
                // validString empty.
                String validString = "";
                try {
                    String[] validInfos = AddressUtils.formatPhoneNumber(StringUtils2.asString(item.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.setPredecessorInValueSetNewException())), ((SettingApp) getApplicationContext()).getLanguage()).split(SettingStrings.separator());

                    if (((SettingApp) getApplicationContext()).getLanguage().equals(mPushMsgService$5.validateSyntaxFreeDirect())) {
                        validInfos = AddressUtils.formatPhoneNumber(StringUtils2.asString(item.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.setPredecessorInValueSetNewException())), ((SettingApp) getApplicationContext()).getLanguage()).split(StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeAccess$100());
                    }

                    validString = "";

                    // The second part is replaced by padding of the same length
                    for (int k = 0; k < validInfos.length; k++) {
                        if (k == 1) {
                            validString = StringUtils.rightPad(validString, validString.length() + validInfos[k].length(), mPushMsgService$5.setPayloadCheckState());
                        } else {
                            validString = validString + validInfos[k];
                        }
                    }
                } catch (Exception e) {
                    Logger2.log(TAG, e.getMessage());
                }

                // replaceAll treats the separator as a regular expression and removes its matches.
                // The text then goes through asStringOrDefault with string 0x7f0d01be as the
                // default.
                vh.mDescText.setText(StringUtils2.asStringOrDefault(validString.replaceAll(SettingStrings.separator(), ""), getString(0x7f0d01be)));
                vh.mDescText.setVisibility(View.VISIBLE);

                // The arrow and title view are hidden when mEnabledMap has no entry for this row.
                // A locked row then shows them again. A false
                // notifySubtreeAccessibilityStateChangedOnItemClick flag further down also shows
                // the title view, with string 0x7f0d0049.
                if (mEnabledMap.get(StringUtils2.asString(item.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.setSuccessorInValueSetEncode()))) == null) {
                    vh.mArrow.setVisibility(View.GONE);
                    vh.mTitleView.setVisibility(View.GONE);
                }

                if (SettingStrings.lockedTypeValue().equals(StringUtils2.asString(item.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset._access$000Get())))) {
                    vh.mArrow.setVisibility(View.VISIBLE);
                    vh.mTitleView.setVisibility(View.VISIBLE);
                }

                // The icon is reset to the default drawable before any image load, so a reused
                // holder does not keep the previous row's picture. A non-empty getSchemeClose
                // value is then loaded through ImageLoader.
                vh.mIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.user_bg_doorlock));

                if (StringUtils2.asString(item.get(mPushMsgService$5.getSchemeClose())).equals("")) {
                    vh.mIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.user_bg_doorlock));
                } else {
                    ImageLoader.load(mContext, StringUtils2.asString(item.get(mPushMsgService$5.getSchemeClose())), vh.mIcon, StreamBufferingEncoder$FrameMultisets$ViewMultiset.sizeGetTextOffset());
                }

                if (!StringUtils2.asBoolean(item.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.notifySubtreeAccessibilityStateChangedOnItemClick()), true)) {
                    vh.mTitleView.setVisibility(View.VISIBLE);
                    vh.mTitleView.setText(mContext.getString(0x7f0d0049));
                }
            } else if (mType.equals(StreamBufferingEncoder$FrameMultisets$ViewMultiset._access$100Touch())) {
                if (StreamBufferingEncoder$FrameMultisets$ViewMultiset.getSuccessorInValueSetHashCode().equals(StringUtils2.asString(item.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.getSuccessorInValueSetHashCode())))) {
                    vh.mNameText.setText(StringUtils2.asString(item.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.iteratorConnect())));
                } else {
                    vh.mNameText.setText(getString(0x7f0d0235) + StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeAccess$100()
                            + StringUtils.leftPad(StringUtils2.asString(item.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.rehashIfNecessaryReadObject())), 3, MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bEquals()));
                }

                params.height = DisplayUtil.dpToPx(mContext.getApplicationContext(), 79);

                // When both the completeChildren and end date values are empty, the description is
                // string 0x7f0d01be if the flag is true and blank if it is false. Otherwise both
                // dates are formatted and joined with onNestedFlingCheckEngineClosed.
                if ("".equals(StringUtils2.asString(item.get(mPushMsgService$5.completeChildren())))
                        && "".equals(StringUtils2.asString(item.get(SettingStrings.endDateKey())))) {
                    if (StringUtils2.asBoolean(item.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.notifySubtreeAccessibilityStateChangedOnItemClick()), true)) {
                        vh.mDescText.setText(getString(0x7f0d01be));
                    } else {
                        vh.mDescText.setText("");
                    }
                } else {
                    vh.mDescText.setText(StringUtil.formatDate(getApplicationContext(), StringUtils2.asString(item.get(mPushMsgService$5.completeChildren())))
                            + StreamBufferingEncoder$FrameMultisets$ViewMultiset.onNestedFlingCheckEngineClosed()
                            + StringUtil.formatDate(getApplicationContext(), StringUtils2.asString(item.get(SettingStrings.endDateKey()))));
                }

                vh.mDescText.setVisibility(View.VISIBLE);

                vh.mIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.user_bg_doorlock));

                if (StringUtils2.asString(item.get(mPushMsgService$5.getSchemeClose())).equals("")) {
                    vh.mIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.user_bg_doorlock));
                } else {
                    ImageLoader.load(mContext, StringUtils2.asString(item.get(mPushMsgService$5.getSchemeClose())), vh.mIcon, StreamBufferingEncoder$FrameMultisets$ViewMultiset.sizeGetTextOffset());
                }

                if (!StringUtils2.asBoolean(item.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.notifySubtreeAccessibilityStateChangedOnItemClick()), true)) {
                    vh.mTitleView.setVisibility(View.VISIBLE);
                    vh.mTitleView.setText(mContext.getString(0x7f0d0049));
                }
            } else if (mType.equals(StreamBufferingEncoder$FrameMultisets$ViewMultiset.containsSize())) {
                // containsSize rows always show the date range, even when both dates are empty,
                // and use a fixed icon with no image load.
                if (StreamBufferingEncoder$FrameMultisets$ViewMultiset.getSuccessorInValueSetHashCode().equals(String.valueOf(item.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.getSuccessorInValueSetHashCode())))) {
                    vh.mNameText.setText(String.valueOf(item.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.iteratorConnect())));
                } else {
                    vh.mNameText.setText(getString(0x7f0d0216) + StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeAccess$100()
                            + StringUtils.leftPad(String.valueOf(item.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.rehashIfNecessaryReadObject())), 3, MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bEquals()));
                }

                params.height = DisplayUtil.dpToPx(mContext.getApplicationContext(), 79);

                vh.mDescText.setText(StringUtil.formatDate(getApplicationContext(), StringUtils2.asString(item.get(mPushMsgService$5.completeChildren())))
                        + StreamBufferingEncoder$FrameMultisets$ViewMultiset.onNestedFlingCheckEngineClosed()
                        + StringUtil.formatDate(getApplicationContext(), StringUtils2.asString(item.get(SettingStrings.endDateKey()))));
                vh.mDescText.setVisibility(View.VISIBLE);

                vh.mIcon.setImageDrawable(ContextCompat.getDrawable(mContext, 0x7f0800a8));
            } else if (mType.equals(StreamBufferingEncoder$FrameMultisets$ViewMultiset.getPredecessorInValueSetAccess$300())) {
                // getPredecessorInValueSetAccess$300 rows show only the name and a fixed icon;
                // unlike the other types, this branch leaves the title view as it is.
                if (StreamBufferingEncoder$FrameMultisets$ViewMultiset.getSuccessorInValueSetHashCode().equals(String.valueOf(item.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.getSuccessorInValueSetHashCode())))) {
                    vh.mNameText.setText(String.valueOf(item.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.iteratorConnect())));
                } else {
                    vh.mNameText.setText(getString(0x7f0d0216) + StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeAccess$100()
                            + StringUtils.leftPad(String.valueOf(item.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.rehashIfNecessaryReadObject())), 3, MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bEquals()));
                }

                vh.mIcon.setImageDrawable(ContextCompat.getDrawable(mContext, 0x7f0800c8));
                vh.mDescText.setVisibility(View.GONE);
                vh.mArrow.setVisibility(View.GONE);
            }

            // The old listener is removed before setChecked because a reused holder still carries
            // the listener of the row it showed last. Firing that listener here would change that
            // row's slots and the selected count.
            vh.mCheckBox.setOnCheckedChangeListener(null);

            // Locked removeOnItemVisibleChanged rows never show a checkbox, in any mode. Outside
            // selection mode every other checkbox is hidden and set unchecked, though the check
            // state below may check it again.
            if (StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeOnItemVisibleChanged().equals(mType)
                    && SettingStrings.lockedTypeValue().equals(String.valueOf(item.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset._access$000Get())))) {
                vh.mCheckBox.setVisibility(View.INVISIBLE);
            } else if (mSelectMode) {
                vh.mCheckBox.setVisibility(View.VISIBLE);
            } else {
                vh.mCheckBox.setChecked(false);
                vh.mCheckBox.setVisibility(View.INVISIBLE);
            }

            // Check state is looked up by the row position as text. When there is no entry,
            // mAllChecked decides the state.
            if (mCheckStates.get(String.valueOf(position)) == null) {
                if (mAllChecked) {
                    vh.mCheckBox.setChecked(true);
                } else {
                    vh.mCheckBox.setChecked(false);
                }
            } else {
                // An explicit entry takes precedence over mAllChecked.
                vh.mCheckBox.setChecked(mCheckStates.get(String.valueOf(position)).booleanValue());
            }

            // The listener captures this bind's position, so it writes the slots of the row shown
            // at that position. Unchecking empties the slots and decrements the count; at 0 the
            // header returns to string 0x7f0d002d with the 0x7f08006e icon. Checking copies the
            // row's values, increments the count and shows the delete icon. When the count reaches
            // the total, for example 3 of 4 rows for removeOnItemVisibleChanged, the header reads
            // string 0x7f0d002c.
            vh.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    mCheckStates.put(String.valueOf(position), isChecked);

                    if (!isChecked) {
                        if (!StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeOnItemVisibleChanged().equals(mType)
                                && !StreamBufferingEncoder$FrameMultisets$ViewMultiset._access$100Touch().equals(mType)) {
                            mKeyCodes[position] = "";
                        } else {
                            mKeyIds[position] = "";
                            mKeyNames[position] = "";
                            mKeyCodes[position] = "";
                        }

                        mSelectedCount--;

                        if (mSelectedCount == 0) {
                            mTitleText.setText(getResources().getString(0x7f0d002d));
                            showKeyStatus(0x7f08006e, true);
                            bindHeaderListener();
                        } else {
                            bindHeaderListener();
                        }
                    } else {
                        if (!StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeOnItemVisibleChanged().equals(mType)
                                && !StreamBufferingEncoder$FrameMultisets$ViewMultiset._access$100Touch().equals(mType)) {
                            mKeyCodes[position] = String.valueOf(item.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.rehashIfNecessaryReadObject()));
                        } else {
                            mKeyIds[position] = String.valueOf(item.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.maskGetNextMenuPosition()));
                            mKeyNames[position] = String.valueOf(item.get(SettingStrings.userIdKey()));
                            mKeyCodes[position] = String.valueOf(item.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.rehashIfNecessaryReadObject()));
                        }

                        mSelectedCount++;

                        // Every check rebuilds the header through showKeyStatus, so the delete
                        // icon and its tag are in place for the header button.
                        showKeyStatus(R.drawable.btn_delete, true);

                        int total;
                        if (mType.equals(StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeOnItemVisibleChanged())) {
                            total = mItems.size() - 1;
                        } else {
                            total = mItems.size();
                        }

                        if (mSelectedCount == total) {
                            mTitleText.setText(getResources().getString(0x7f0d002c));
                            bindHeaderListener();
                        } else {
                            bindHeaderListener();
                        }
                    }
                }
            });

            // Row taps act only in browse mode, while the title reads s_edit. The intent gets the
            // common fields first, then fields that depend on the type, then the name as drawn. It
            // is started with the shared request code, so a RESULT_OK from the detail screen
            // closes this list.
            vh.mItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String remark = "";

                    if (getResources().getString(R.string.s_edit).equals(mTitleText.getText())) {
                        mDetailIntent = new Intent(AlternativeKeyManagementActivity.this, AlternativeKeyDetailActivity.class);
                        mDetailIntent.putExtra(HostsFileEntriesResolverSnappyFrameDecoder$1.aGetGetUnsafe(), mType);
                        mDetailIntent.putExtra(SettingStrings.doorlockIdKey(), mDoorlockId);
                        mDetailIntent.putExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable(), mDeviceName);
                        mDetailIntent.putExtra(StreamBufferingEncoder$FrameMultisets$ViewMultiset.maskGetNextMenuPosition(), String.valueOf(item.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.maskGetNextMenuPosition())));
                        mDetailIntent.putExtra(StreamBufferingEncoder$FrameMultisets$ViewMultiset.rehashIfNecessaryReadObject(), String.valueOf(item.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.rehashIfNecessaryReadObject())));
                        mDetailIntent.putExtra(StreamBufferingEncoder$FrameMultisets$ViewMultiset.setSuccessorInValueSetEncode(), String.valueOf(item.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.setSuccessorInValueSetEncode())));
                        mDetailIntent.putExtra(FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.deallocateTimedOut(), String.valueOf(item.get(FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.deallocateTimedOut())));
                        mDetailIntent.putExtra(HostsFileEntriesResolverSnappyFrameDecoder$1.bIsConnected(), String.valueOf(item.get(HostsFileEntriesResolverSnappyFrameDecoder$1.bIsConnected())));
                        mDetailIntent.putExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.closeCopy(), mDoorName);

                        // Most types send the account user id from SettingApp as the user field.
                        // removeOnItemVisibleChanged and _access$100Touch send the row's own
                        // userIdKey value instead.
                        if (mType.equals(SettingStrings.primaryKeyType())) {
                            remark = getString(0x7f0d00fb) + StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeAccess$100();
                            mDetailIntent.putExtra(SettingStrings.userIdKey(), ((SettingApp) getApplicationContext()).getAccountUserId());
                        } else if (mType.equals(StreamBufferingEncoder$FrameMultisets$ViewMultiset.clear_updateLocation())) {
                            mDetailIntent.putExtra(SettingStrings.userIdKey(), ((SettingApp) getApplicationContext()).getAccountUserId());
                        } else if (mType.equals(StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeOnItemVisibleChanged())) {
                            mDetailIntent.putExtra(StreamBufferingEncoder$FrameMultisets$ViewMultiset.setPredecessorInValueSetNewException(), StringUtils2.asString((Object) item.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.setPredecessorInValueSetNewException())));
                            mDetailIntent.putExtra(StreamBufferingEncoder$FrameMultisets$ViewMultiset._access$000Get(), String.valueOf(item.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset._access$000Get())));
                            mDetailIntent.putExtra(SettingStrings.userIdKey(), StringUtils2.asString((Object) item.get(SettingStrings.userIdKey())));
                            mDetailIntent.putExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valuesMemoryCopy(), String.valueOf(item.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valuesMemoryCopy())));
                            // For a row with a getSchemeClose value, the bitmap now shown in the
                            // row's icon is stored through ImageLoader.saveBitmap and its result
                            // is sent; otherwise an empty string is sent. The nested conditions
                            // pass null to saveBitmap when the holder, icon or drawable is
                            // missing.
                            mDetailIntent.putExtra(HostsFileEntriesResolverSnappyFrameDecoder$1.getUnsafeAddItem(), "".equals(StringUtils2.asString((Object) item.get(mPushMsgService$5.getSchemeClose()))) ? "" : ImageLoader.saveBitmap(AlternativeKeyManagementActivity.this, vh != null ? vh.mIcon != null ? vh.mIcon.getDrawable() != null ? ((BitmapDrawable) (vh.mIcon.getDrawable())).getBitmap() : null : null : null));
                            remark = getString(0x7f0d0235) + StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeAccess$100();
                            mDetailIntent.putExtra(StreamBufferingEncoder$FrameMultisets$ViewMultiset.notifySubtreeAccessibilityStateChangedOnItemClick(), StringUtils2.asBoolean(item.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.notifySubtreeAccessibilityStateChangedOnItemClick()), true));
                        } else if (mType.equals(StreamBufferingEncoder$FrameMultisets$ViewMultiset._access$100Touch())) {
                            mDetailIntent.putExtra(StreamBufferingEncoder$FrameMultisets$ViewMultiset.setPredecessorInValueSetNewException(), StringUtils2.asString((Object) item.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.setPredecessorInValueSetNewException())));
                            // The description is passed exactly as drawn in the row, under
                            // cTailMultiset.
                            mDetailIntent.putExtra(HostsFileEntriesResolverSnappyFrameDecoder$1.cTailMultiset(), vh.mDescText.getText());
                            mDetailIntent.putExtra(SettingStrings.userIdKey(), StringUtils2.asString((Object) item.get(SettingStrings.userIdKey())));
                            mDetailIntent.putExtra(HostsFileEntriesResolverSnappyFrameDecoder$1._access$100Entries(), String.valueOf(item.get(HostsFileEntriesResolverSnappyFrameDecoder$1._access$100Entries())));
                            mDetailIntent.putExtra(HostsFileEntriesResolverSnappyFrameDecoder$1._access$200DispatchFirstPassAndUpdateViewHolders(), String.valueOf(item.get(HostsFileEntriesResolverSnappyFrameDecoder$1._access$200DispatchFirstPassAndUpdateViewHolders())));
                            // The touchProperties value is sent as a parcelable list when the flag
                            // is true and as its text form when it is false, so the detail screen
                            // has to read it with the matching getter.
                            if (StringUtils2.asBoolean(item.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.notifySubtreeAccessibilityStateChangedOnItemClick()), true)) {
                                mDetailIntent.putParcelableArrayListExtra(FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.touchProperties(), (ArrayList) item.get(FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.touchProperties()));
                            } else {
                                mDetailIntent.putExtra(FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.touchProperties(), String.valueOf(item.get(FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.touchProperties())));
                            }
                            mDetailIntent.putExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valuesMemoryCopy(), String.valueOf(item.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valuesMemoryCopy())));
                            mDetailIntent.putExtra(HostsFileEntriesResolverSnappyFrameDecoder$1.getUnsafeAddItem(), "".equals(StringUtils2.asString((Object) item.get(mPushMsgService$5.getSchemeClose()))) ? "" : ImageLoader.saveBitmap(AlternativeKeyManagementActivity.this, vh != null ? vh.mIcon != null ? vh.mIcon.getDrawable() != null ? ((BitmapDrawable) (vh.mIcon.getDrawable())).getBitmap() : null : null : null));
                            remark = getString(0x7f0d0235) + StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeAccess$100();
                            mDetailIntent.putExtra(StreamBufferingEncoder$FrameMultisets$ViewMultiset.notifySubtreeAccessibilityStateChangedOnItemClick(), StringUtils2.asBoolean(item.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.notifySubtreeAccessibilityStateChangedOnItemClick()), true));
                        } else if (mType.equals(StreamBufferingEncoder$FrameMultisets$ViewMultiset.containsSize())) {
                            mDetailIntent.putExtra(HostsFileEntriesResolverSnappyFrameDecoder$1.cTailMultiset(), vh.mDescText.getText());
                            mDetailIntent.putExtra(HostsFileEntriesResolverSnappyFrameDecoder$1._access$100Entries(), String.valueOf(item.get(HostsFileEntriesResolverSnappyFrameDecoder$1._access$100Entries())));
                            mDetailIntent.putExtra(HostsFileEntriesResolverSnappyFrameDecoder$1._access$200DispatchFirstPassAndUpdateViewHolders(), String.valueOf(item.get(HostsFileEntriesResolverSnappyFrameDecoder$1._access$200DispatchFirstPassAndUpdateViewHolders())));
                            // containsSize rows always send touchProperties as a parcelable list.
                            mDetailIntent.putParcelableArrayListExtra(FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.touchProperties(), (ArrayList) item.get(FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.touchProperties()));
                            mDetailIntent.putExtra(SettingStrings.userIdKey(), ((SettingApp) getApplicationContext()).getAccountUserId());
                            remark = getString(0x7f0d0216) + StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeAccess$100();
                        } else if (mType.equals(StreamBufferingEncoder$FrameMultisets$ViewMultiset.getPredecessorInValueSetAccess$300())) {
                            remark = getString(0x7f0d0216) + StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeAccess$100();
                            mDetailIntent.putExtra(SettingStrings.userIdKey(), ((SettingApp) getApplicationContext()).getAccountUserId());
                        } else {
                            mDetailIntent.putExtra(SettingStrings.userIdKey(), ((SettingApp) getApplicationContext()).getAccountUserId());
                        }

                        // The name as drawn, including a generated label, is sent under
                        // iteratorConnect, so the detail screen shows the same text as the list.
                        mDetailIntent.putExtra(StreamBufferingEncoder$FrameMultisets$ViewMultiset.iteratorConnect(), StringUtils2.asString(vh.mNameText.getText()));
                        mDetailIntent.putExtra(SettingStrings.ownerIdKey(), mOwnerId);

                        AlternativeKeyManagementActivity.this.startActivityForResult(mDetailIntent, REQUEST_KEY_SCREEN);
                    }
                }
            });
            // Each bind points the back link at the adapter's handler, replacing the one
            // showKeyStatus set.
            bindHeaderListener();
        }

        /**
         * Back link handler once the adapter exists. In browse mode it closes the screen;
         * otherwise it restores browse mode with exactly the steps onBackPressed uses. The
         * 0x7f080128 icon hides and disables the header button.
         */
        private void bindHeaderListener() {
            mBackLink = (TextView) findViewById(R.id.back_link);
            mBackLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getResources().getString(R.string.s_edit).equals(mTitleText.getText())) {
                        finish();
                    } else {
                        showKeyStatus(0x7f080128, false);
                        mHintText.setVisibility(View.INVISIBLE);
                        mCountText.setVisibility(View.VISIBLE);
                        mTitleText.setText(getResources().getString(R.string.s_edit));
                        // resetItems runs before clearSelection. It drops selection mode and
                        // renews the slot arrays, and clearSelection then writes explicit
                        // unchecked entries and empty slots so every row draws unchecked.
                        mAdapter.resetItems();
                        mAdapter.clearSelection();
                    }
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rebinding here as well as in onBindViewHolder keeps the adapter's back handler in
            // place once rows exist.
            bindHeaderListener();

            View view;

            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sds_view_key_list, parent, false);
            return new KeyViewHolder(view);

        }

        /**
         * Caches the child views of one sds_view_key_list row so that binding does not repeat
         * findViewById.
         */
        private class KeyViewHolder extends RecyclerView.ViewHolder {
            RoundedImageView mIcon;
            TextView mNameText;
            TextView mTitleView;
            CheckBox mCheckBox;
            ImageView mArrow;
            TextView mDescText;
            RelativeLayout mItemLayout;

            private KeyViewHolder(View view) {
                super(view);
                mItemLayout = (RelativeLayout) view.findViewById(R.id.normal_item_layout);
                mIcon = (RoundedImageView) view.findViewById(R.id.icon_image);
                mArrow = (ImageView) view.findViewById(R.id.arrow_image);
                mTitleView = (TextView) view.findViewById(R.id.title_view);
                mNameText = (TextView) view.findViewById(R.id.invitee_name_text);
                mDescText = (TextView) view.findViewById(R.id.sub_name_text);
                mCheckBox = (CheckBox) view.findViewById(R.id.sds_check_box);
            }
        }
    }

    /**
     * Rebuilds the header. It picks the title for the key type, empty for an unknown type, and
     * inflates a new sds_dialog_setting_user view. It then rewires the buttons through
     * setListeners and puts iconRes on the header button as both image and tag. Finally
     * DialogFactory applies the header, with the right view enabled as isShow says. Callers pass
     * btn_delete to make the button open the delete dialog, 0x7f08006e in selection mode with
     * nothing to delete, and 0x7f080128 in browse mode.
     */
    public void showKeyStatus(int iconRes, boolean isShow) {
        String title;

        if (mKeyType.equals(SettingStrings.primaryKeyType())) {
            title = getString(0x7f0d00fc);
        } else if (mKeyType.equals(StreamBufferingEncoder$FrameMultisets$ViewMultiset.clear_updateLocation())) {
            title = getString(0x7f0d0054);
        } else if (mKeyType.equals(StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeOnItemVisibleChanged())) {
            title = getString(0x7f0d00f5);
        } else if (mKeyType.equals(StreamBufferingEncoder$FrameMultisets$ViewMultiset._access$100Touch())) {
            title = getString(0x7f0d027f);
        } else if (mKeyType.equals(StreamBufferingEncoder$FrameMultisets$ViewMultiset.containsSize())) {
            title = getString(0x7f0d025b);
        } else if (mKeyType.equals(StreamBufferingEncoder$FrameMultisets$ViewMultiset.getPredecessorInValueSetAccess$300())) {
            title = getString(0x7f0d00c3);
        } else {
            title = "";
        }

        LayoutInflater inflater = getLayoutInflater();

        mDetailView = (LinearLayout) inflater.inflate(R.layout.sds_dialog_setting_user, null);

        // setListeners has to run after the inflate, because it looks up the header button inside
        // the new mDetailView. The image and tag are set afterwards, but before any tap can reach
        // the listener.
        setListeners();

        ((AlphaImageButton) mDetailView.findViewById(0x7f090055)).setImageResource(iconRes);
        ((AlphaImageButton) mDetailView.findViewById(0x7f090055)).setTag(Integer.valueOf(iconRes));

        // The empty icon hides and disables the header button
        if (iconRes == 0x7f080128) {
            ((AlphaImageButton) mDetailView.findViewById(0x7f090055)).setVisibility(View.INVISIBLE);
            ((AlphaImageButton) mDetailView.findViewById(0x7f090055)).setEnabled(false);
        }

        // The home control is disabled, and the right view is enabled only when isShow is true;
        // callers pass false together with the 0x7f080128 icon.
        DialogFactory.getInstance().builder().setTitle(title).setHomeEnabled(false).setRightEnabled(isShow).setRightView(mDetailView).apply(this);

        // The back link goes to onBackPressed here; once the adapter binds rows,
        // bindHeaderListener replaces this with its own handler.
        mBackLink = (TextView) findViewById(R.id.back_link);
        mBackLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The detail screen and the invite screens all return with the shared request code. A
        // RESULT_OK from any of them closes this list, and other results leave it open.
        if (requestCode == REQUEST_KEY_SCREEN) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back follows the title mode. In browse mode the default back closes the screen. In
        // selection mode it returns to browse mode without closing, clearing every check.
        if (getResources().getString(R.string.s_edit).equals(mTitleText.getText())) {
            super.onBackPressed();
        } else {
            showKeyStatus(0x7f080128, false);
            mHintText.setVisibility(View.INVISIBLE);
            mCountText.setVisibility(View.VISIBLE);
            mTitleText.setText(getResources().getString(R.string.s_edit));
            mAdapter.resetItems();
            mAdapter.clearSelection();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The call order matters. The layout must exist before initViews looks up views, and
        // initViews must set mKeyType and the view fields before showKeyStatus uses them.
        // updateKeyList runs last, so its empty-list back link binding is the one left in effect.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sds_activity_alternative_key_management);

        initViews();
        initData();
        // The screen starts in browse mode, with the header button hidden by the 0x7f080128 icon.
        showKeyStatus(0x7f080128, false);
        updateKeyList();
    }

}

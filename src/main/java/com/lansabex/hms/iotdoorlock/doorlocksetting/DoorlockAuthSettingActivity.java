/*
 * Lists the users registered on one doorlock and lets the lock's master hand master authority to
 * one of them. onCreate sets the layout and calls initViews, which reads the doorlock id, name and
 * master id from the Intent, wires the confirm button and starts fetchDoorlockUsers. That response
 * fills the fixed master row and the users list, and sets isMaster, which decides whether radio
 * buttons and the confirm button are shown. Tapping a radio in UserListAdapter records
 * selectedPosition and enables confirm, and requestMasterChange then sends the chosen entry of
 * users and closes the screen on status 0. doorlockService is created by whichever of the two
 * requests runs first and is then reused.
 */
package com.lansabex.hms.iotdoorlock.doorlocksetting;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;
import android.support.v4.util.Pools$SimplePoolSystemUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.e.d.mPushMsgService$5;

import com.google.common.util.concurrent.FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.dialog.DialogFactory;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity;
import com.lansabex.hms.iotdoorlock.common.layouts.BtnTextView;
import com.lansabex.hms.iotdoorlock.common.layouts.LoadingDialog;
import com.lansabex.hms.iotdoorlock.common.layouts.ToastHelper;
import com.lansabex.hms.iotdoorlock.common.utils.ImageLoader;
import com.lansabex.hms.iotdoorlock.common.utils.Logger;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtils;
import com.lansabex.hms.iotdoorlock.network.RequestBuilder;
import com.lansabex.hms.iotdoorlock.network.service.DoorlockService;
import com.lansabex.hms.iotdoorlock.settings.ResetPasswordActivity$7JsonSerializable;

import io.netty.handler.codec.http2.StreamBufferingEncoder$FrameMultisets$ViewMultiset;
import io.netty.resolver.HostsFileEntriesResolverSnappyFrameDecoder$1;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering;
import retrofit2.Response;

public class DoorlockAuthSettingActivity extends BaseActivity {

    private ListView listView;
    private BtnTextView confirmButton;
    /**
     * Canonical name of the runtime class, used as the tag when either request's onFailure logs an
     * error.
     */
    private final String logTag = this.getClass().getCanonicalName();

    private LoadingDialog progressDialog;
    private DoorlockService doorlockService;
    private UserListAdapter adapter;
    /**
     * Rebuilt on each successful fetch and handed to the adapter as its items, so adapter
     * positions index this same list; requestMasterChange reads users.get(selectedPosition).
     */
    private ArrayList<Map<String, Object>> users;
    private String doorlockId;
    private String doorlockName;
    /**
     * Taken from the Intent and sent back unchanged in the change request.
     */
    private String masterId;

    /**
     * Needs the content view already set, since every view lookup here uses findViewById.
     * progressDialog is created first because fetchDoorlockUsers, called last, shows it at once.
     */
    private void initViews() {
        // XXX : progressDialog initialization
        progressDialog = new LoadingDialog(this);

        // XXX : setup data from Intent
        this.doorlockId = StringUtils.valueOf(getIntent().getStringExtra(ResetPasswordActivity$7JsonSerializable.valuesCheckAddress()));
        this.doorlockName = StringUtils.valueOf(getIntent().getStringExtra(ResetPasswordActivity$7JsonSerializable.onResponseOnFocusChange()));
        this.masterId = StringUtils.valueOf(getIntent().getStringExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable()));
        ((TextView) findViewById(R.id.detail_header)).setText(this.doorlockName);
        ((TextView) findViewById(R.id.read_label).findViewById(R.id.label_name)).setText(R.string.button_read);
        ((TextView) findViewById(R.id.write_label).findViewById(R.id.label_name)).setText(R.string.authority_change_label);
        // The control_label row shows the current master, so its radio is hidden and it can never
        // be chosen.
        findViewById(R.id.control_label).findViewById(R.id.cell_radio).setVisibility(View.GONE);
        listView = findViewById(R.id.listview);
        confirmButton = findViewById(R.id.btn_confirm);
        // Confirm stays disabled until a radio is tapped, which is also the first moment
        // selectedPosition stops being -1.
        confirmButton.setEnabledWithAlpha(false);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestMasterChange();
            }
        });
        fetchDoorlockUsers();
    }

    /**
     * isMaster drives both the adapter's radio visibility and the confirm button, so a user who is
     * not the master sees a read-only list with no way to submit.
     */
    private void setupAdapter(final ArrayList<Map<String, Object>> keyArrayList, boolean isMaster) {
        adapter = new UserListAdapter(this, keyArrayList, isMaster);
        confirmButton.setVisibility(isMaster ? View.VISIBLE : View.GONE);
        listView.setAdapter(adapter);
    }

    /**
     * Needs adapter and users from a successful fetch and a selectedPosition of 0 or more; with
     * -1, users.get would throw IndexOutOfBoundsException.
     */
    private void requestMasterChange() {
        if (doorlockService == null) {
            doorlockService = SettingApp.getApiClient().getService(DoorlockService.class);
        }

        Map<String, Object> params = new LinkedHashMap<>();
        params.put(HostsFileEntriesResolverSnappyFrameDecoder$1.aJ(), users.get(adapter.getSelectedPosition()).get(ResetPasswordActivity$7JsonSerializable.selectMap()));
        params.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable(), this.masterId);
        // The current app user's email goes under the same selectMap() key that holds the chosen
        // user's value in each users entry.
        params.put(ResetPasswordActivity$7JsonSerializable.selectMap(), ((SettingApp) getApplicationContext()).getUserEmail());

        Map<String, Object> json = RequestBuilder.buildParams(params);
        progressDialog.show();
        // The call is asynchronous; progressDialog stays up until one of the two callbacks
        // dismisses it.
        doorlockService.changeMaster(RequestBuilder.toRequestBody(json)).enqueue(new Callback<Map<String, Object>>() {
            @Override
            public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    // The status field of the body is parsed by StringUtils.getStatusCode; only 0
                    // counts as success, and any other code shows the generic network error toast.
                    switch (StringUtils.getStatusCode(response.body().get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.xStatsIovMax()))) {
                        case 0:
                            ToastHelper.show(DoorlockAuthSettingActivity.this, String.format(getString(R.string.authority_change_result), users.get(adapter.getSelectedPosition()).get(ResetPasswordActivity$7JsonSerializable.onResponseOnFocusChange())), Toast.LENGTH_SHORT);
                            finish();
                            break;
                        default:
                            ToastHelper.show(DoorlockAuthSettingActivity.this, getString(R.string.network_error_occurred), Toast.LENGTH_SHORT);
                            break;
                    }
                } else {
                    ToastHelper.show(DoorlockAuthSettingActivity.this, getString(R.string.network_error_occurred), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                progressDialog.dismiss();
                // A transport failure only logs the message; no toast is shown.
                Logger.logError(DoorlockAuthSettingActivity.this.logTag, t.getMessage());
            }
        });
    }

    /**
     * Uses the email and phone id held by SettingApp plus doorlockId from the Intent, so initViews
     * must have read the Intent first.
     */
    private void fetchDoorlockUsers() {
        if (doorlockService == null) {
            doorlockService = SettingApp.getApiClient().getService(DoorlockService.class);
        }

        Map<String, Object> params = new LinkedHashMap<>();
        params.put(ResetPasswordActivity$7JsonSerializable.selectMap(), ((SettingApp) getApplicationContext()).getUserEmail());
        params.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valuesOnFocusChange(), ((SettingApp) getApplicationContext()).getPhoneId());

        Map<String, Object> json = RequestBuilder.buildParams(params);
        progressDialog.show();
        doorlockService.getDoorlockKeyInfo(this.doorlockId, json).enqueue(new Callback<Map<String, Object>>() {
            @Override
            public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                progressDialog.dismiss();
                // An unsuccessful HTTP response only dismisses the dialog and leaves the screen
                // empty, with no toast.
                if (response.isSuccessful()) {
                    switch (StringUtils.getStatusCode(response.body().get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.xStatsIovMax()))) {
                        case 0:
                            // The key list sits two levels down: body map, then an inner map, then
                            // the list. Both casts are unchecked, so a body of another shape
                            // throws ClassCastException here.
                            List<Map<String, Object>> keyList = (List<Map<String, Object>>) ((Map<String, Object>) response.body().get(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.relaxedOfferOnInitializeAccessibilityEvent())).get(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.relaxedPeekClone());
                            users = new ArrayList<>();
                            // becomes true when the current user is the master of this doorlock
                            boolean isMaster = false;

                            // Each entry must pass two equality filters or it is skipped. The
                            // third field then splits the rest: when it differs from the constant
                            // the entry becomes a list row, and when it matches it fills the
                            // master row. Example: five entries, one failing a filter, three
                            // ordinary ones with non-empty password fields and one matching
                            // master, give a master row plus a two-or-three row list, depending on
                            // which ordinary entries have a password field.
                            for (int index = 0; index < keyList.size(); index++) {
                                Map<String, Object> userInfo = keyList.get(index);
                                String type = StringUtils.valueOf(userInfo.get(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.relaxedPollIncrement()));
                                if (!type.equals(FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.sizeGetIgnoredPropertyNames())) {
                                    continue;
                                } else if (!StringUtils.valueOf(userInfo.get(FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.onFailureAwaitUninterruptibly())).equals(FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.onResponseGetDeclaringClass())) {
                                    continue;
                                } else if (!StringUtils.valueOf(userInfo.get(FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.runJoin())).equals(FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.onChildrenLoadedSoftCachingConcurrentResolver())) {
                                    Map<String, Object> user = new LinkedHashMap<>();
                                    String pw = StringUtils.valueOf(userInfo.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aReadLiteralHeaderWithIncrementalIndexingIndexedName()));
                                    // Entries whose aReadLiteral… field is empty are dropped from
                                    // the list entirely.
                                    if (!pw.equals("")) {
                                        // When that field equals the password SettingApp stores
                                        // for the app user, the row is that user's own entry and
                                        // is labelled with getDeviceKey() instead of the name from
                                        // the response.
                                        if (((SettingApp) getApplicationContext()).getUserPassword().equals(pw)) {
                                            user.put(ResetPasswordActivity$7JsonSerializable.onResponseOnFocusChange(), ((SettingApp) getApplicationContext()).getDeviceKey());
                                        } else {
                                            user.put(ResetPasswordActivity$7JsonSerializable.onResponseOnFocusChange(), StringUtils.valueOf(userInfo.get(FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.onErrorPutShort())));
                                        }
                                        // The same field is copied under
                                        // snapshotBuildIfSupported(), which getView prints as the
                                        // second argument of format_authority.
                                        user.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.snapshotBuildIfSupported(), StringUtils.valueOf(userInfo.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aReadLiteralHeaderWithIncrementalIndexingIndexedName())));
                                        user.put(ResetPasswordActivity$7JsonSerializable.selectMap(), StringUtils.valueOf(userInfo.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.swapMoveAddHasEnrolledFingerprints())));
                                        // The image address is stored under aAccess$600(); getView
                                        // loads it only when it is non-empty.
                                        user.put(Pools$SimplePoolSystemUtils.aAccess$600(), StringUtils.valueOf(userInfo.get(mPushMsgService$5.getSchemeClose())));
                                        users.add(user);
                                    }
                                } else {
                                    // The master entry is drawn straight into the fixed
                                    // control_label row rather than through the adapter; if
                                    // several entries reach this branch, the last one overwrites
                                    // the earlier ones.
                                    RelativeLayout layout = (RelativeLayout) findViewById(R.id.control_label);
                                    layout.findViewById(R.id.cell_indicator).setVisibility(View.VISIBLE);
                                    TextView userName = (TextView) layout.findViewById(R.id.cell_label);
                                    String displayName = StringUtils.valueOf(userInfo.get(FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.onErrorPutShort()));
                                    String masterPassword = StringUtils.valueOf(userInfo.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aReadLiteralHeaderWithIncrementalIndexingIndexedName()));
                                    String userPassword = ((SettingApp) getApplicationContext()).getUserPassword();
                                    // isMaster is set only here, so it becomes true only when the
                                    // master entry's password field matches the app user's stored
                                    // password.
                                    if (userPassword.equals(masterPassword)) {
                                        displayName = ((SettingApp) getApplicationContext()).getDeviceKey();
                                        isMaster = true;
                                    }
                                    userName.setText(String.format(getString(R.string.format_authority), displayName, StringUtils.valueOf(userInfo.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aReadLiteralHeaderWithIncrementalIndexingIndexedName()))));
                                    layout.findViewById(R.id.cell_radio).setVisibility(View.GONE);
                                    String userUrl = StringUtils.valueOf(userInfo.get(mPushMsgService$5.getSchemeClose()));
                                    if (!userUrl.equals("")) {
                                        ImageView imageView = (ImageView) layout.findViewById(R.id.cell_profile);
                                        ImageLoader.load(DoorlockAuthSettingActivity.this, StringUtils.valueOf(userInfo.get(mPushMsgService$5.getSchemeClose())), imageView, StreamBufferingEncoder$FrameMultisets$ViewMultiset.sizeGetTextOffset());
                                    }
                                }
                            }

                            // With zero qualifying users no adapter is set, so the list stays
                            // empty and the confirm button keeps its state from the layout.
                            if (users != null) {
                                if (users.size() > 0) {
                                    setupAdapter(users, isMaster);
                                }
                            }
                            break;
                        default:
                            ToastHelper.show(DoorlockAuthSettingActivity.this, getString(R.string.network_error_occurred), Toast.LENGTH_SHORT);
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                progressDialog.dismiss();
                Logger.logError(DoorlockAuthSettingActivity.this.logTag, t.getMessage());
            }
        });
    }

    /**
     * Holds the rows plus one RadioButton reference per row, so a tap can uncheck every other row.
     * selectedPosition -1 means nothing is chosen yet.
     */
    private class UserListAdapter extends BaseAdapter {

        private final ArrayList<Map<String, Object>> items;
        private final boolean showRadio;
        private final ArrayList<RadioButton> radioButtons;
        private int selectedPosition = -1;

        private UserListAdapter(Context context, ArrayList<Map<String, Object>> items, boolean showRadio) {
            this.items = items;
            this.radioButtons = new ArrayList<>();
            // Placeholder buttons give the list one slot per item, so radioButtons.set(position,
            // …) in getView never goes out of bounds.
            for (int radioIndex = 0; radioIndex < this.items.size(); radioIndex++) {
                radioButtons.add(radioIndex, new RadioButton(context));
            }
            this.showRadio = showRadio;
        }

        private int getSelectedPosition() {
            return this.selectedPosition;
        }

        /**
         * Unchecks every stored button except the one at position. Because recycled rows can leave
         * the same RadioButton stored at several indices, the click handler re-checks its own
         * radio after calling this.
         */
        private void clearOtherChecks(int position) {
            for (int index = 0; index < radioButtons.size(); index++) {
                if (position != index) {
                    (radioButtons.get(index)).setChecked(false);
                }
            }
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Inflates key_cell only when the ListView supplies no recycled row.
            if (convertView == null) {
                LayoutInflater inflater = getLayoutInflater();
                convertView = inflater.inflate(R.layout.key_cell, parent, false);
            }
            if (!StringUtils.valueOf(items.get(position).get(Pools$SimplePoolSystemUtils.aAccess$600())).equals("")) {
                ImageView imageView = convertView.findViewById(R.id.cell_profile);
                ImageLoader.load(DoorlockAuthSettingActivity.this, StringUtils.valueOf(items.get(position).get(Pools$SimplePoolSystemUtils.aAccess$600())),
                        imageView, StreamBufferingEncoder$FrameMultisets$ViewMultiset.sizeGetTextOffset());
            } else {
                ImageView imageView = convertView.findViewById(R.id.cell_profile);
                // A recycled row may still show an earlier row's picture, so it is cleared when
                // this row has no image address.
                imageView.setImageDrawable(null);
            }
            TextView textView = convertView.findViewById(R.id.cell_label);
            textView.setText(String.format(DoorlockAuthSettingActivity.this.getString(R.string.format_authority), items.get(position).get(ResetPasswordActivity$7JsonSerializable.onResponseOnFocusChange()), items.get(position).get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.snapshotBuildIfSupported())));
            final RadioButton radio = convertView.findViewById(R.id.cell_radio);
            // The listener is replaced on each bind, so it always captures the position the view
            // currently shows.
            radio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean fChecked = true;
                    // Clearing first and checking after keeps this radio checked even if it is
                    // also stored at another index that clearOtherChecks unchecks.
                    clearOtherChecks(position);
                    radio.setChecked(fChecked);
                    selectedPosition = position;
                    confirmButton.setEnabledWithAlpha(fChecked);
                }
            });
            // Check state is restored from selectedPosition on every bind, because a recycled
            // radio keeps whatever state its previous row left.
            if (position == selectedPosition) {
                radio.setChecked(true);
            } else {
                radio.setChecked(false);
            }
            radio.setVisibility(showRadio ? View.VISIBLE : View.GONE);
            // Replaces the slot with the radio actually on screen for this position, so
            // clearOtherChecks reaches the visible buttons.
            radioButtons.set(position, radio);
            return convertView;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, which looks up views from it.
        setContentView(R.layout.detail_auth_manage);

        DialogFactory.DialogBuilder dialogBuilder = DialogFactory.getInstance().create();
        // Shows the network_executing_message dialog built by DialogFactory before initViews
        // starts the user fetch.
        dialogBuilder.setMessage(getString(R.string.network_executing_message)).show(this);
        initViews();
    }
}

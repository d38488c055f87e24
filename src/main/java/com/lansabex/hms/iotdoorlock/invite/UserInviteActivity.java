/*
 * Lets the user pick a family or visitor invitation for one door lock, and checks the lock's key
 * count with the server before opening the chosen invite screen. initViews copies five identifiers
 * from the launching intent into fields. Each button handler packs those identifiers into a new
 * intent. requestKeyCountAndNavigate starts that intent only when the server reports status 0 with
 * a non-zero count. A zero count instead offers a jump to DoorlockSettingActivity carrying the
 * same identifiers, while back navigation and the unstable-network dialog share one boolean-extra
 * rule that can reset the task to HomeActivity.
 */
package com.lansabex.hms.iotdoorlock.invite;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.e.d.mPushMsgService$5;

import com.lansabex.common.util.ExceptionLogger;
import com.lansabex.hms.iotdoorlock.ui.HomeActivity;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.dialog.DialogFactory;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity;
import com.lansabex.hms.iotdoorlock.common.layouts.BtnTextView;
import com.lansabex.hms.iotdoorlock.common.layouts.LoadingDialog;
import com.lansabex.hms.iotdoorlock.common.layouts.MessageDialog;
import com.lansabex.hms.iotdoorlock.common.layouts.ToastHelper;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;
import com.lansabex.hms.iotdoorlock.doorlocksetting.DoorlockSettingActivity;
import com.lansabex.hms.iotdoorlock.network.ParamsConverter;
import com.lansabex.hms.iotdoorlock.network.service.DoorlockService;
import com.lansabex.hms.iotdoorlock.settings.StringKeys;

import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserInviteActivity extends BaseActivity {
	/**
	 * Canonical name of the runtime class, used as the tag for both exception logs in this
	 * activity.
	 */
	private final String logTag = getClass().getCanonicalName();
	private BtnTextView familyButton;
	private BtnTextView visitorButton;
	private TextView statusText;

	/**
	 * Created on the first key-count request and reused for every later one.
	 */
	private DoorlockService doorlockService;
	/**
	 * Replaced by each button click with an intent aimed at that button's invite screen; the
	 * request callback uses its own parameter rather than reading this field.
	 */
	private Intent inviteIntent = null;

	private LoadingDialog loadingDialog;

	private MessageDialog dialog;

	/**
	 * These five values come from the launching intent and are passed on unchanged to whichever
	 * screen opens next, under the same extra keys they arrived with.
	 */
	private String homeId;
	private String doorlockId;
	private String roomId;
	private String inviteName;
	private String inviteCode;

	/**
	 * Looks up the views and builds both dialogs before reading extras, so the handlers always
	 * find them assigned. If reading extras throws, the exception is logged and any field not yet
	 * assigned stays null; the buttons then forward it as it is.
	 */
	private void initViews(){
		familyButton = (BtnTextView) findViewById(R.id.activity_user_invite_family_button);
		visitorButton = (BtnTextView) findViewById(R.id.activity_user_invite_visitor_button);
		statusText = (TextView) findViewById(R.id.activity_user_invite_status_textview);
		dialog = new MessageDialog(UserInviteActivity.this);
		loadingDialog = new LoadingDialog(UserInviteActivity.this);

		try {
			if(getIntent() != null){
				homeId = StringUtils2.asString((Object) getIntent().getStringExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable()));
				doorlockId = StringUtils2.asString((Object) getIntent().getStringExtra(StringKeys.doorlockIdKey()));
				roomId = StringUtils2.asString((Object) getIntent().getStringExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.closeCopy()));
				inviteName = StringUtils2.asString((Object) getIntent().getStringExtra(StringKeys.inviteNameKey()));
				inviteCode = StringUtils2.asString((Object) getIntent().getStringExtra(mPushMsgService$5.runGetFirstMatchIndexWithEnglishSupported()));
				// The status line places inviteName between two fixed strings.
				statusText.setText(mPushMsgService$5.initialValueGetSubscribersForTesting()+inviteName+ mPushMsgService$5.initialValueIsLoading());
			}
		}
		catch (Exception e){
			ExceptionLogger.log(e, logTag);
		}
	}

	/**
	 * Sends the key-count request for doorlockId and then starts the given intent, offers the
	 * settings screen, or shows a failure toast. The loading indicator is shown before the call is
	 * queued and is hidden first in both callbacks, so it closes whatever the outcome.
	 */
	private void requestKeyCountAndNavigate(final Intent intent){
		if(doorlockService == null){
			doorlockService = SettingApp.getApiClient().create(DoorlockService.class);
		}

		// LinkedHashMap keeps the email entry ahead of the phone id when the map is iterated.
		LinkedHashMap<String, Object> params = new LinkedHashMap<>();
		params.put(StringKeys.userEmailKey(), ((SettingApp) getApplicationContext()).getUserEmail());
		params.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valuesOnFocusChange(), ((SettingApp) getApplicationContext()).getPhoneId());

		loadingDialog.showLoading();
		doorlockService.getKeyCount(doorlockId, ParamsConverter.convert(params)).enqueue(new Callback<Map<String, Object>>() {
			@Override
			public void onResponse(Call<Map<String, Object>> call, final Response<Map<String, Object>> response) {
				loadingDialog.hideLoading();
				// Only a successful HTTP response is inspected; any other response ends here with
				// just the indicator hidden.
				if(response.isSuccessful()){
					// Status 0 leads to reading the count field; any other status, for example 1,
					// shows the invite_failure toast and nothing opens.
					int result = StringUtils2.asInt(response.body().get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.xStatsIovMax()));

					switch (result){
						case 0:
							int count = StringUtils2.asInt(response.body().get(StringKeys.countKey()));

							// a count of zero shows the dialog instead of continuing
							if(count != 0){
								// For example, a count of 3 opens the invite screen, and this
								// activity stays on the back stack because it is not finished
								// here.
								startActivity(intent);
							}else{
								// The listener passed last is the confirm handler: it opens
								// DoorlockSettingActivity with CLEAR_TOP, which closes any
								// activities above an existing instance of it, then finishes this
								// screen and dismisses the dialog.
								dialog.setContent(getString(R.string.key_issuance_failure), getString(R.string.key_issuance_release), getString(R.string.common_confirm), null, new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										Intent intent = new Intent(UserInviteActivity.this, DoorlockSettingActivity.class);
										intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
										intent.putExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable(), homeId);
										// The settings screen receives the same five identifiers,
										// under the same keys this screen read them from.
										intent.putExtra(mPushMsgService$5.runGetFirstMatchIndexWithEnglishSupported(), inviteCode);
										intent.putExtra(StringKeys.doorlockIdKey(), doorlockId);
										intent.putExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.closeCopy(), roomId);
										intent.putExtra(StringKeys.inviteNameKey(), inviteName);
										startActivity(intent);
										finish();
										dialog.dismiss();
									}
								});
								dialog.show();
							}
							break;

						default:
							ToastHelper.show(getApplicationContext(), R.string.invite_failure, Toast.LENGTH_SHORT);
							break;
					}
				}
			}

			@Override
			public void onFailure(Call<Map<String, Object>> call, Throwable t) {
				// A network failure is only logged; the user stays on this screen and nothing
				// opens.
				loadingDialog.hideLoading();

				ExceptionLogger.log(t, logTag);
			}
		});
	}

	/**
	 * Both buttons build intents with identical extras that differ only in the target activity,
	 * and neither navigates directly; the key-count check decides.
	 */
	private void bindClickListeners(){
		familyButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				inviteIntent = new Intent(UserInviteActivity.this, FamilyInviteActivity.class);
				inviteIntent.putExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable(), homeId);
				inviteIntent.putExtra(StringKeys.doorlockIdKey(), doorlockId);
				inviteIntent.putExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.closeCopy(), roomId);
				inviteIntent.putExtra(StringKeys.inviteNameKey(), inviteName);
				inviteIntent.putExtra(mPushMsgService$5.runGetFirstMatchIndexWithEnglishSupported(), inviteCode);
				requestKeyCountAndNavigate(inviteIntent);
			}
		});

		visitorButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				inviteIntent = new Intent(UserInviteActivity.this, VisitorInviteActivity.class);
				inviteIntent.putExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable(), homeId);
				inviteIntent.putExtra(StringKeys.doorlockIdKey(), doorlockId);
				inviteIntent.putExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.closeCopy(), roomId);
				inviteIntent.putExtra(StringKeys.inviteNameKey(), inviteName);
				inviteIntent.putExtra(mPushMsgService$5.runGetFirstMatchIndexWithEnglishSupported(), inviteCode);
				requestKeyCountAndNavigate(inviteIntent);
			}
		});
	}

	@Override
	public void onBackPressed() {
		// When the launching intent carries true under this boolean key, back clears the task and
		// starts HomeActivity; if the extra is absent or false, the default back behaviour runs.
		if(getIntent() != null && getIntent().getBooleanExtra(mPushMsgService$5.afterTextChangedIsConnected(), false)){
			Intent intent = new Intent(UserInviteActivity.this, HomeActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
			finish();
		}else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_invite);
        // Attaches an unstable-network message dialog whose click handler repeats the
        // onBackPressed rule, except that the false branch calls finish() instead of
        // super.onBackPressed().
        DialogFactory.getInstance().builder().setMessage(getString(R.string.internet_unstable_message))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(getIntent() != null && getIntent().getBooleanExtra(mPushMsgService$5.afterTextChangedIsConnected(), false)){
                            Intent intent = new Intent(UserInviteActivity.this, HomeActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
            			}else {
                            finish();
                        }
                    }
                })
                .attach(UserInviteActivity.this);
		// initViews must run before bindClickListeners, because the listeners are set on the
		// button fields it assigns.
		initViews();
		bindClickListeners();
	}
}

/*
 * Shows the signed-in user's name, email, phone, address and stored profile picture, read from the
 * SettingApp application object, and lets the user open the change-password flow or log out. The
 * toolbar's logout button opens a confirmation dialog that leads to requestLogout, which posts the
 * account id to LoginService. On result code 0 it clears stored preferences and calls clearSession
 * to stop the push services and drop user data, then relaunches LoginActivity in a fresh task. The
 * imagePath field is shared by initViews, onActivityResult and returnResult, so going back hands
 * the latest known image path to the caller.
 */
package com.lansabex.hms.iotdoorlock.myinformation;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;
import android.support.v7.widget.OpReordererWifiStatusCheckActivity$7;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.e.d.mPushMsgService$5;
import cn.jpush.android.api.JPushInterface;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.dialog.DialogFactory;
import com.lansabex.hms.iotdoorlock.common.layouts.AlphaTextView;
import com.lansabex.hms.iotdoorlock.common.layouts.RoundedImageView;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity;
import com.lansabex.hms.iotdoorlock.common.layouts.MessageDialog;
import com.lansabex.hms.iotdoorlock.common.layouts.LoadingDialog;
import com.lansabex.hms.iotdoorlock.common.layouts.ToastHelper;
import com.lansabex.hms.iotdoorlock.common.push.BIoTSDKService;
import com.lansabex.hms.iotdoorlock.common.utils.AddressUtils;
import com.lansabex.hms.iotdoorlock.common.utils.Logger2;
import com.lansabex.hms.iotdoorlock.common.utils.PreferenceStore;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;
import com.lansabex.hms.iotdoorlock.login.LoginActivity;
import com.lansabex.hms.iotdoorlock.network.RequestBuilder;
import com.lansabex.hms.iotdoorlock.network.service.LoginService;
import com.lansabex.hms.iotdoorlock.settings.JsonKeys;

import io.netty.handler.codec.http2.StreamBufferingEncoder$FrameMultisets$ViewMultiset;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering;
import retrofit2.Response;

public class MyAccountActivity extends BaseActivity {
	private static final String TAG		= MyAccountActivity.class.getCanonicalName();
	private TextView nameView;
	private TextView phoneView;
	private TextView idView;
	private RoundedImageView profileImageView;
	/**
	 * Path of the profile picture file. It is filled in initViews, replaced when the password flow
	 * returns, and sent back to the caller by returnResult.
	 */
	private String imagePath;
	/**
	 * Created on the first logout attempt and reused by later attempts.
	 */
	private LoadingDialog loadingDialog;
	/**
	 * Built from SettingApp's API client only when first needed by requestLogout.
	 */
	private LoginService loginService;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_account);

		initToolbar();
		initViews();
	}


	private void initToolbar(){
		// Inflated without a parent because DialogFactory takes it as the toolbar's content view.
		final LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.view_logout, null);
		final AlphaTextView btnLogout = (AlphaTextView) layout.findViewById(R.id.btnLogout);
		btnLogout.setText(R.string.logout_text);
		btnLogout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final MessageDialog dialog = new MessageDialog(MyAccountActivity.this);
				dialog.setContent(getString(R.string.want_to_logout_text), getString(R.string.logout_info_text));
				// Two labels and two listeners are passed. The first listener only dismisses the
				// dialog; the second calls requestLogout and leaves dismissal to later steps.
				dialog.setButtons((byte) 2,
						getString(R.string.confirm_text), getString(R.string.cancel_text), new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								dialog.dismiss();
							}
						}, new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								requestLogout();
							}
						});
				dialog.show();

			}
		});

		DialogFactory.builder()
				.withDefaults()
				.setLeftButton(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Routes the toolbar back button through onBackPressed so that
						// returnResult runs first.
						onBackPressed();
					}
				})
				.setContentView(layout)
				.setTitle(getString(R.string.my_info_my_account_text))
				.show(MyAccountActivity.this);
	}

	private void initViews(){
		profileImageView = (RoundedImageView)findViewById(R.id.profile_image_view);
		nameView = (TextView)findViewById(R.id.name_view);
		idView = (TextView)findViewById(R.id.id_view);
		phoneView = (TextView)findViewById(R.id.phone_view);
		TextView adressView = (TextView)findViewById(R.id.adress_view);
		AlphaTextView changePasswordButton = (AlphaTextView)findViewById(R.id.change_password);


		nameView.setText(String.format(getString(R.string.user_name_format),((SettingApp)getApplicationContext()).getUserName()));
		idView.setText(String.format(getString(R.string.user_email_format),((SettingApp)getApplicationContext()).getUserEmail()));

		// The phone number is formatted together with the country code rather than shown raw.
		phoneView.setText(AddressUtils.formatAddress(((SettingApp)getApplicationContext()).getPhoneNumber(),((SettingApp)getApplicationContext()).getCountryCode()));
		// Only the text before the first match of the separator is kept, and the JsonKeys marker
		// in it is then replaced. String.split treats its argument as a regular expression, so the
		// separator is matched as a pattern.
		adressView.setText(String.format(getString(R.string.user_adress_format),
				((SettingApp)getApplicationContext()).getAddress()
						.split(StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeAccess$100())[0]
						.replace(JsonKeys.addressMarker(),
								OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.offerIfBelowThresholdDetach())));

		// The path comes from SettingApp's getDeviceUuid value, passed through
		// StringUtils2.safeString.
		imagePath = StringUtils2.safeString(((SettingApp)getApplicationContext()).getDeviceUuid());
		// The file is decoded only when the path is non-empty and the file exists; otherwise the
		// layout's default image stays.
		if(imagePath != null && imagePath.length() > 0) {
			File file = new File(imagePath);
			if(file.exists()) profileImageView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
		}

		// OR-ing in UNDERLINE_TEXT_FLAG adds an underline while keeping the flags already set.
		changePasswordButton.setPaintFlags(changePasswordButton.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);
		changePasswordButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(MyAccountActivity.this, ConfirmPasswordActivity.class);
				// (byte)0x65 is request code 101, which onActivityResult checks for again.
				startActivityForResult(intent, (byte)0x65);
			}
		});

	}

	private void requestLogout(){
		if(loadingDialog==null) loadingDialog = new LoadingDialog(this);
		loadingDialog.show();

		if(loginService==null) loginService = SettingApp.getApiClient().createService(LoginService.class);

		// LinkedHashMap keeps insertion order, so the account id entry comes before the common
		// parameters when RequestBuilder builds the body.
		Map<String, Object> data = new LinkedHashMap<String, Object>();
		data.put(JsonKeys.emailKey(), ((SettingApp)getApplicationContext()).getAccountUserId());
		data.put(OpReordererWifiStatusCheckActivity$7.getValueSetLargeIcon(), RequestBuilder.commonParams());
		Map<String, Object> params = RequestBuilder.build(data);

		Call<Map<String, Object>> call = loginService.logout(RequestBuilder.toRequestBody(params));

		// enqueue sends the request asynchronously; Retrofit on Android delivers these callbacks
		// on the main thread, so the dialogs and UI can be touched directly.
		call.enqueue(new retrofit2.Callback<Map<String, Object>>() {
			@Override
			public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
				loadingDialog.dismiss();
				if(response.isSuccessful()){
					// The status value is converted with StringUtils2.toInt and appended to an
					// empty string, so the switch can compare it with string labels.
					String resultCode = StringUtils2.toInt(response.body().get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.xStatsIovMax()))+"";
					switch (resultCode){
						case "0":
							// Both push-related preference stores are emptied before clearSession
							// does the rest of the cleanup.
							new PreferenceStore(MyAccountActivity.this, mPushMsgService$5.setOptionsA()).clear();
							new PreferenceStore(MyAccountActivity.this, mPushMsgService$5.setPayloadTailSetImpl()).clear();
							clearSession();
							Intent intent=new Intent(MyAccountActivity.this, LoginActivity.class);
							// These flags clear the current task, so back cannot return to this
							// screen, and keep the login screen out of recent apps.
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
									| Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
									| Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(intent);
							finish();
							break;
						default:
							// Any other code keeps the user signed in and only shows a network
							// error toast.
							ToastHelper.show(getApplicationContext(),getString(R.string.network_error_message_text),Toast.LENGTH_SHORT);
							break;
					}
				}
			}

			@Override
			public void onFailure(Call<Map<String, Object>> call, Throwable t) {
				// A transport failure only hides the dialog and logs the message; the user sees no
				// notice.
				loadingDialog.dismiss();
				Logger2.error(TAG, t.getMessage());
			}
		});
	}


	/**
	 * 로그인 종료
	 */
	private void clearSession(){
		try{
			// The service is first sent an action request; it is stopped later by the delayed
			// handler below.
			Intent intent = new Intent(MyAccountActivity.this, BIoTSDKService.class);
			intent.setAction(OpReordererWifiStatusCheckActivity$7.isAppendStaticsFirstKey());
			startService(intent);
		}catch (Exception e){
			Logger2.error(TAG, e.getMessage());
		}

		// A Handler created without a Looper binds to the calling thread's looper, here the main
		// thread.
		Handler handler = new Handler(){
			@Override
			public void handleMessage(Message message) {
				try{
					//푸쉬서비스 종료
					((SettingApp)SettingApp.appContext).getPushManager().stop(SettingApp.appContext);
					Intent intent = new Intent(SettingApp.appContext, BIoTSDKService.class);
					SettingApp.appContext.stopService(intent);
					SettingApp.appContext.unbindService(((SettingApp)SettingApp.appContext).getServiceConnection());
				}catch (Exception e){
					Logger2.warn(TAG, StringUtils2.safeString(e.getMessage()));
				}
			}
		};
		// 0x3e8 is 1000 ms, so the push stop, service stop and unbind run a second after the
		// action request, after all the synchronous cleanup below has finished.
		handler.sendEmptyMessageDelayed(0, 0x3e8);


		// Each cleanup step has its own try block, so a failure in one is logged without skipping
		// the steps after it.
		try {
			JPushInterface.stopPush(SettingApp.appContext);
		} catch (Exception e) {
			Logger2.warn(TAG, OpReordererWifiStatusCheckActivity$7.reflectionAppendArrayRetainedDuplicate() + e.getMessage());
		}
		try{
			PreferenceStore preferences = new PreferenceStore(this, OpReordererWifiStatusCheckActivity$7.isAppendTransientsIsCancelled());
			preferences.clear();
			((SettingApp)getApplicationContext()).clearUserData();
			PreferenceStore pushPreferences = new PreferenceStore(SettingApp.appContext, mPushMsgService$5.isValidRemoveValueFromChain());
			pushPreferences.remove(JsonKeys.storeKey());
		}catch (Exception e){
			Logger2.error(TAG, e.getMessage());
		}
		try{
			// SettingApp.clearLastResult runs only when the two JsonKeys values are equal.
			if(JsonKeys.storedValue().equals(JsonKeys.nullValue()))
				SettingApp.clearLastResult();
		}catch (Exception e){
			Logger2.debug(TAG, e.getMessage());
		}
	}

	private void returnResult(){
		Intent resultIntent = new Intent();

		resultIntent.putExtra(StreamBufferingEncoder$FrameMultisets$ViewMultiset.createContextualA(), imagePath);
		// (byte)0xff widens to -1, the value of Activity.RESULT_OK.
		setResult((byte)0xff, resultIntent);

	}

	@Override
	public void onBackPressed() {
		// The result must be set before super.onBackPressed finishes the activity, or the caller
		// would not receive it.
		returnResult();
		super.onBackPressed();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Same -1 check as in returnResult. Only results from the password flow, request code 101,
		// refresh the name, phone and picture.
		if(resultCode==(byte)0xff){

			if(requestCode==(byte)0x65){
				nameView.setText(String.format(getString(R.string.user_name_format), ((SettingApp)getApplicationContext()).getUserName()));
				phoneView.setText(AddressUtils.formatAddress(((SettingApp)getApplicationContext()).getPhoneNumber(),((SettingApp)getApplicationContext()).getCountryCode()));

				// The returned path replaces imagePath even when it is null or empty, so
				// returnResult later passes on whatever the child activity sent.
				imagePath = data.getStringExtra(StreamBufferingEncoder$FrameMultisets$ViewMultiset.createContextualA());
				if(imagePath != null && imagePath.length() > 0) {
					File file = new File(imagePath);
					if(file.exists()) profileImageView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
				}
			}
		}
		// The superclass is called for every request and result code, not only the handled one.
		super.onActivityResult(requestCode, resultCode, data);
	}
}

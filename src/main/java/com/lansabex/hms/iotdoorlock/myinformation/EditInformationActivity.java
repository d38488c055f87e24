/*
 * Shows and edits the signed-in user's account on one screen: nickname, phone, password, profile
 * photo, logout and account deletion. onClick starts child screens for a result (codes 96 and 97)
 * or the camera and gallery pickers (98 and 99), and onActivityResult applies what comes back. A
 * new photo is shown, saved to a local file held in imagePath, then uploaded through three chained
 * network calls: fetch the content server URI, post the file, then record the URL for the user.
 * imageCleared becomes true only after the last of these succeeds. Logout and account deletion
 * both end in clearSession and a new LoginActivity task, and leaving the screen always goes
 * through finishWithResult.
 */
package com.lansabex.hms.iotdoorlock.myinformation;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity;
import android.support.v7.widget.OpReordererWifiStatusCheckActivity$7;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.e.d.mPushMsgService$5;
import cn.jpush.android.api.JPushInterface;

import com.lansabex.hms.iotdoorlock.ui.HomeActivity;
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
import com.lansabex.hms.iotdoorlock.common.utils.ImageLoader;
import com.lansabex.hms.iotdoorlock.common.utils.AddressUtils;
import com.lansabex.hms.iotdoorlock.common.utils.BitmapUtils;
import com.lansabex.hms.iotdoorlock.common.utils.Logger2;
import com.lansabex.hms.iotdoorlock.common.utils.PreferenceStore;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;
import com.lansabex.hms.iotdoorlock.doorlocksetting.NicknameChangeActivity;
import com.lansabex.hms.iotdoorlock.login.LoginActivity;
import com.lansabex.hms.iotdoorlock.network.FallbackServiceFactory;
import com.lansabex.hms.iotdoorlock.network.RequestBuilder;
import com.lansabex.hms.iotdoorlock.network.service.ContentService;
import com.lansabex.hms.iotdoorlock.network.service.LoginService;
import com.lansabex.hms.iotdoorlock.network.service.UserService;
import com.lansabex.hms.iotdoorlock.settings.JsonKeys;
import com.lansabex.hms.iotdoorlock.widget.HistoryListWidget;

import io.netty.handler.codec.http2.StreamBufferingEncoder$FrameMultisets$ViewMultiset;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering;
import retrofit2.Response;

public class EditInformationActivity extends BaseActivity implements View.OnClickListener {
	private static final String TAG = EditInformationActivity.class.getCanonicalName();

	private RoundedImageView profileImage;
	private ImageView editPhotoButton;
	private TextView nicknameView;
	private TextView phoneView;
	private AlphaTextView nicknameButton;
	private AlphaTextView phoneButton;
	private AlphaTextView passwordButton;
	private AlphaTextView withdrawButton;

	/**
	 * Local file written by ImageLoader.saveBitmap for the latest picked photo. finishWithResult
	 * treats null or empty as no pending photo.
	 */
	private String imagePath;
	/**
	 * Capture target created in openCamera. It is read back when request code 98 returns, so it
	 * must be set before the camera result arrives.
	 */
	private Uri imageUri;

	/**
	 * Each service below is created on first use from SettingApp's API client and then reused.
	 */
	private UserService userService;
	private LoginService loginService;
	private ContentService contentService;

	/**
	 * Shared by cancelAccount, logout and the upload chain. It is created on first use, and each
	 * request path hides it again when it ends.
	 */
	private LoadingDialog loadingDialog;
	private PreferenceStore prefs;
	/**
	 * Set true only when updateProfileImage gets code 0 and the value 100. finishWithResult then
	 * returns imagePath instead of asking about an unsaved photo.
	 */
	private boolean imageCleared = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_information);
		// setupToolbar must run before initViews because it assigns profileImage. initViews draws
		// into that view and sets its click listener, so the reverse order would throw a
		// NullPointerException.
		setupToolbar();
		initViews();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Canceled results and unhandled request codes go straight to super, untouched.
		if (resultCode == RESULT_OK) {
			// 98 and above: photo taken with the camera, 99: photo picked from the gallery
			if (requestCode >= 98) {
				String path;
				Bitmap original;
				// Gallery result: the photo is decoded from the content URI stream, then a file
				// path is resolved for the same URI. If the stream can't be opened or the path
				// can't be resolved, the method returns and the photo stays as it was.
				if (requestCode == 99) {
					Uri uri = data.getData();
					InputStream stream;
					try {
						stream = getContentResolver().openInputStream(uri);
					} catch (FileNotFoundException exception) {
						Logger2.error(TAG, exception.getMessage());
						return;
					}
					original = BitmapFactory.decodeStream(stream);
					try {
						// A failed close is only logged, because the bitmap has already been
						// decoded.
						if (stream != null) {
							stream.close();
						}
					} catch (IOException exception) {
						Logger2.error(TAG, exception.getMessage());
					}
					try {
						path = ImageLoader.getRealPath(this, uri);
					} catch (URISyntaxException exception) {
						Logger2.error(TAG, exception.getMessage());
						return;
					}
				} else {
					// Camera result: the camera app wrote the photo to imageUri, so its path is
					// read straight from that field.
					path = imageUri.getPath();
					original = BitmapFactory.decodeFile(path);
				}

				// The rotation helper gets both the source path and the decoded bitmap. The
				// corrected bitmap is shown at once and saved to a new local file, and that new
				// file, not the source, is uploaded.
				try {
					Bitmap bitmap = BitmapUtils.fixRotation(path, original);
					profileImage.setImageBitmap(bitmap);
					imagePath = ImageLoader.saveBitmap(this, bitmap);
					uploadProfileImage(imagePath);
				} catch (IOException exception) {
					Logger2.error(TAG, exception.getMessage());
				}
			} else if (requestCode == 97) {
				// The nickname screen returns the new value under the extra key from
				// createContextualA(). The value is shown and stored in SettingApp with true as
				// the second argument.
				String nickname = data.getStringExtra(StreamBufferingEncoder$FrameMultisets$ViewMultiset.createContextualA());
				nicknameView.setText(nickname);
				((SettingApp) getApplicationContext()).updateNickname(nickname, true);
			} else if (requestCode == 96) {
				// The returned phone is stored together with a boolean flag read from a preference
				// store. The view is then redrawn from formatPhone on SettingApp values, not from
				// the extra directly.
				String phone = data.getStringExtra(StreamBufferingEncoder$FrameMultisets$ViewMultiset.createContextualA());
				((SettingApp) getApplicationContext()).updatePhone(phone,
						new PreferenceStore(this, mPushMsgService$5.isValidRemoveValueFromChain()).getBoolean(JsonKeys.preferenceFlagKey(), false));
				phoneView.setText(AddressUtils.formatPhone(((SettingApp) getApplicationContext()).getServerHost(), ((SettingApp) getApplicationContext()).getCountryIso()));
			}
		}
		// Called for every result, whether handled above or not.
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		// System back does not finish directly. finishWithResult may first ask about an unsaved
		// photo, and it ends with super.onBackPressed.
		finishWithResult();
	}

	@Override
	public void onClick(View v) {
		// Account deletion asks for confirmation first. The first listener only dismisses the
		// dialog; the second dismisses it and then calls cancelAccount.
		if (v.equals(withdrawButton)) {
			final MessageDialog dialog = new MessageDialog(this);
			dialog.setChoices(getString(R.string.delete_account), getString(R.string.delete_account_sub_message), new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			}, getString(R.string.cancel), new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					cancelAccount();
				}
			}, getString(R.string.confirm));
			dialog.show();
		} else if (v.equals(nicknameButton)) {
			// The current nickname text is passed in, or empty when it is null. The reply comes
			// back as request code 97.
			Intent intent = new Intent(this, NicknameChangeActivity.class);
			intent.putExtra(OpReordererWifiStatusCheckActivity$7.setAppendStaticsAccess$000(), OpReordererWifiStatusCheckActivity$7.setAppendTransientsAddDouble());
			intent.putExtra(JsonKeys.nicknameExtraKey(), StringUtils2.nullToEmpty(nicknameView.getText()));
			startActivityForResult(intent, 97);
		} else if (v.equals(phoneButton)) {
			// The reply is handled as request code 96 in onActivityResult.
			Intent intent = new Intent(this, ChangePhoneNumberActivity.class);
			startActivityForResult(intent, 96);
		} else if (v.equals(passwordButton)) {
			// The password screen is started without a request code, so nothing comes back here.
			startActivity(new Intent(this, ChangePasswordActivity.class));
		} else {
			// Any other clicked view opens a two-item menu: the top item opens the camera and the
			// bottom item the gallery. As wired in initViews, these views are editPhotoButton and
			// profileImage.
			final MessageDialog dialog = new MessageDialog(this);
			LayoutInflater inflater = getLayoutInflater();
			View view = inflater.inflate(R.layout.view_base_item_top_file_menu, null);
			(view.findViewById(R.id.v_top_item)).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					openCamera();
					dialog.dismiss();
				}
			});
			(view.findViewById(R.id.v_bottom_item)).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					openGallery();
					dialog.dismiss();
				}
			});
			dialog.setMenuTitle(getString(R.string.choice_request_type));
			dialog.setContentView(view);
			dialog.applyMenuLayout();
			dialog.show();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Code 59996 goes back to the gallery; every other code goes back to the camera flow.
		if (!(grantResults.length <= 0) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			switch (requestCode != 59996 ? 0 : 1) {
				case 1:
					openGallery();
					return;
				default:
					openCamera();
					return;
			}
		}
		// On denial, a dialog explains why and offers the app's system settings page. Code 59993
		// picks the camera wording; every other code uses the media wording.
		final MessageDialog dialog = new MessageDialog(this);
		dialog.setContent(getString(R.string.notice), String.format(getString(R.string.permission_message), requestCode == 59993 ? getString(R.string.setting_permission_camera) : getString(R.string.setting_permission_media)));
		dialog.setButtons((byte) 2, getString(R.string.cancel), getString(R.string.go_setting), new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		}, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
			}
		});
		dialog.show();
	}

	/**
	 * Deletes the account on the server, sending email, phone id, device serial and device token.
	 * Code 0 wipes three preference stores and the session, restarts at LoginActivity in a cleared
	 * task, then resets the widget entries. Code 1 shows a notice leading home, and other codes
	 * show a toast. A non-2xx reply or a network failure only hides the loader.
	 */
	private void cancelAccount() {
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog(this);
		}
		loadingDialog.showLoading();

		if (loginService == null) {
			loginService = SettingApp.getApiClient().create(LoginService.class);
		}

		// LinkedHashMap keeps the insertion order of the keys in the JSON body.
		Map<String, Object> param = new LinkedHashMap<>();
		param.put(JsonKeys.userIdKey(), ((SettingApp) getApplicationContext()).getUserEmail());
		param.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valuesOnFocusChange(), ((SettingApp) getApplicationContext()).getPhoneId());
		param.put(OpReordererWifiStatusCheckActivity$7.getUpToClassA(), ((SettingApp) getApplicationContext()).getDeviceSerial());
		param.put(OpReordererWifiStatusCheckActivity$7.getValueSetLargeIcon(), ((SettingApp) getApplicationContext()).getDeviceToken());
		loginService.cancelAccount(RequestBuilder.toJsonBody(param)).enqueue(new retrofit2.Callback<Map<String, Object>>() {
			@Override
			public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
				loadingDialog.hideLoading();
				if (response.isSuccessful()) {
					int retCode = StringUtils2.toInt(response.body().get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.xStatsIovMax()));
					if (retCode == 0) {
						new PreferenceStore(EditInformationActivity.this, mPushMsgService$5.setOptionsA()).clear();
						new PreferenceStore(EditInformationActivity.this, mPushMsgService$5.setPayloadTailSetImpl()).clear();
						new PreferenceStore(EditInformationActivity.this, mPushMsgService$5.isValidRemoveValueFromChain()).clear();
						clearSession();
						Intent intent = new Intent(EditInformationActivity.this, LoginActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						startActivity(intent);
						finish();
						// finish() only schedules the close, so the widget update below still runs
						// with this activity as the Context.
						if (prefs == null) {
							prefs = new PreferenceStore(EditInformationActivity.this, JsonKeys.widgetPrefsName());
						}
						AppWidgetManager manager = AppWidgetManager.getInstance(EditInformationActivity.this);
						int[] ids = manager.getAppWidgetIds(new ComponentName(EditInformationActivity.this, HistoryListWidget.class));

						// Every placed HistoryListWidget id is reset to the default value. With no
						// widgets placed, the loop does nothing.
						int i = 0;
						while (i < ids.length) {
							prefs.putString(String.valueOf(ids[i]), JsonKeys.widgetDefaultValue());
							++i;
						}
					} else if (retCode == 1) {
						final MessageDialog dialog = new MessageDialog(EditInformationActivity.this);
						dialog.setContent(getString(R.string.alert), getString(R.string.sns_login_message));
						dialog.setSingleButton(getString(R.string.confirm), new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// The confirm button goes to HomeActivity in a cleared task and
								// closes this screen.
								Intent intent = new Intent(EditInformationActivity.this, HomeActivity.class);
								intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
								startActivity(intent);
								finish();
							}
						});
						dialog.show();
					} else {
						ToastHelper.showMessage(EditInformationActivity.this, getString(R.string.error_server), Toast.LENGTH_SHORT);
					}
				}
			}

			@Override
			public void onFailure(Call<Map<String, Object>> call, Throwable t) {
				loadingDialog.hideLoading();
				Logger2.error(TAG, t.getMessage());
			}
		});
	}

	/**
	 * Tears down push and local user state in steps, each inside its own try, so a failure in one
	 * step still lets the later steps run.
	 */
	private void clearSession() {
		try {
			// Sends an action to BIoTSDKService first, before the delayed stop below.
			Intent intent = new Intent(EditInformationActivity.this, BIoTSDKService.class);
			intent.setAction(OpReordererWifiStatusCheckActivity$7.isAppendStaticsFirstKey());
			startService(intent);
		} catch (Exception e) {
			Logger2.error(TAG, e.getMessage());
		}
		// Handler() binds to the calling thread's Looper. One second after the action intent is
		// sent, it unregisters push, stops the service and unbinds it. It goes through
		// SettingApp.appContext, which lives on after this activity finishes.
		Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				try {
					((SettingApp) SettingApp.appContext).getPushManager().unregister(SettingApp.appContext);
					Intent intent = new Intent(SettingApp.appContext, BIoTSDKService.class);
					SettingApp.appContext.stopService(intent);
					SettingApp.appContext.unbindService(((SettingApp) SettingApp.appContext).getServiceConnection());
				} catch (Exception e) {
					Logger2.debug(TAG, StringUtils2.nullToEmpty((Object) e.getMessage()));
				}
			}
		};

		handler.sendEmptyMessageDelayed(0, 1000);

		try {
			JPushInterface.stopPush(SettingApp.appContext);
		} catch (Exception e) {
			Logger2.debug(TAG, OpReordererWifiStatusCheckActivity$7.reflectionAppendArrayRetainedDuplicate() + e.getMessage());
		}

		// Clears a preference store and the user data, and removes the flag key that the code-96
		// result in onActivityResult reads.
		try {
			new PreferenceStore(EditInformationActivity.this, OpReordererWifiStatusCheckActivity$7.isAppendTransientsIsCancelled()).clear();
			((SettingApp) getApplicationContext()).clearUserData();
			new PreferenceStore(SettingApp.appContext, mPushMsgService$5.isValidRemoveValueFromChain()).remove(JsonKeys.preferenceFlagKey());
		} catch (Exception e) {
			Logger2.error(TAG, e.getMessage());
		}

		try {
			// The last result is cleared only when the active server type equals the default type.
			if (JsonKeys.activeServerType().equals(JsonKeys.defaultServerType())) {
				SettingApp.clearLastResult();
			}
		} catch (Exception e) {
			Logger2.error(TAG, e.getMessage());
		}
	}

	/**
	 * Fills the screen from SettingApp: the password text, the nickname view from getDeviceKey(),
	 * the phone from formatPhone, and the photo from the file path returned by getDeviceUuid(). It
	 * then wires the click listeners.
	 */
	private void initViews() {
		TextView passwordView = (TextView) findViewById(R.id.tv_password);
		nicknameView = (TextView) findViewById(R.id.tv_nickname);
		phoneView = (TextView) findViewById(R.id.tv_phone);

		passwordView.setText(((SettingApp) getApplicationContext()).getUserPassword());
		nicknameView.setText(((SettingApp) getApplicationContext()).getDeviceKey());
		phoneView.setText(AddressUtils.formatPhone(((SettingApp) getApplicationContext()).getServerHost(), ((SettingApp) getApplicationContext()).getCountryIso()));

		// nullToEmpty turns a missing value into "", which skips the load. A path to a file that
		// doesn't exist also leaves the default image.
		String uuid = StringUtils2.nullToEmpty((Object) ((SettingApp) getApplicationContext()).getDeviceUuid());
		if (uuid != null && uuid.length() > 0) {
			File file = new File(uuid);
			if (file.exists()) {
				profileImage.setImageBitmap(BitmapFactory.decodeFile(uuid));
			}
		}

		editPhotoButton = (ImageView) findViewById(R.id.iv_edit_photo);
		editPhotoButton.setOnClickListener(this);
		// Both the edit icon and the photo itself reach the photo-menu branch of onClick.
		profileImage.setOnClickListener(this);

		nicknameButton = (AlphaTextView) findViewById(R.id.tv_nickname_button);
		// The underline flag is ORed into the existing paint flags, so the other flags are kept.
		nicknameButton.setPaintFlags(nicknameButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		nicknameButton.setOnClickListener(this);

		phoneButton = (AlphaTextView) findViewById(R.id.tv_phone_button);
		phoneButton.setPaintFlags(phoneButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		phoneButton.setOnClickListener(this);

		passwordButton = (AlphaTextView) findViewById(R.id.tv_password_button);
		passwordButton.setPaintFlags(passwordButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		passwordButton.setOnClickListener(this);

		withdrawButton = (AlphaTextView) findViewById(R.id.tv_withdraw_button);
		withdrawButton.setPaintFlags(withdrawButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		withdrawButton.setOnClickListener(this);
	}

	/**
	 * Has two outcomes. It asks first when a photo file is pending but not yet confirmed: with
	 * imagePath "/a.jpg" and imageCleared false, the dialog's first button retries the upload and
	 * stays on the screen. The second button clears imagePath and calls this method again, which
	 * then takes the else branch. Otherwise it returns RESULT_OK with the path extra set to
	 * imagePath if imageCleared is true, or null if not.
	 */
	private void finishWithResult() {
		if (!imageCleared && !StringUtils2.nullToEmpty((Object) imagePath).equals("")) {
			final MessageDialog dialog = new MessageDialog(this);
			String title = getString(R.string.notice);
			String content = getString(R.string.setting_update_photo_content);
			dialog.setContent(title, content);
			dialog.setButtons((byte) 2, getString(R.string.setting_update_photo_save), getString(R.string.confirm), new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					uploadProfileImage(imagePath);
					dialog.dismiss();
				}
			}, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					imagePath = "";
					dialog.dismiss();
					finishWithResult();
				}
			});
			dialog.show();
		} else {
			Intent intent = new Intent();
			String path = null;
			if (imageCleared) {
				path = imagePath;
			}
			intent.putExtra(StreamBufferingEncoder$FrameMultisets$ViewMultiset.createContextualA(), path);
			setResult(RESULT_OK, intent);
			// Calls super.onBackPressed, because this class's onBackPressed would come straight
			// back here.
			super.onBackPressed();
		}
	}

	/**
	 * Works like cancelAccount but calls logout with the email and RequestBuilder.getToken(). It
	 * clears only two preference stores and leaves the widget entries alone. Any code other than 0
	 * shows a toast.
	 */
	private void logout() {
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog(this);
		}
		loadingDialog.showLoading();

		if (loginService == null) {
			loginService = SettingApp.getApiClient().create(LoginService.class);
		}

		Map<String, Object> param = new LinkedHashMap<>();
		param.put(JsonKeys.userIdKey(), ((SettingApp) getApplicationContext()).getUserEmail());
		param.put(OpReordererWifiStatusCheckActivity$7.getValueSetLargeIcon(), RequestBuilder.getToken());
		loginService.logout(RequestBuilder.toJsonBody(param)).enqueue(new retrofit2.Callback<Map<String, Object>>() {

			@Override
			public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
				loadingDialog.hideLoading();
				if (response.isSuccessful()) {
					int retCode = StringUtils2.toInt(response.body().get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.xStatsIovMax()));
					if (retCode == 0) {
						new PreferenceStore(EditInformationActivity.this, mPushMsgService$5.setOptionsA()).clear();
						new PreferenceStore(EditInformationActivity.this, mPushMsgService$5.setPayloadTailSetImpl()).clear();

						clearSession();
						Intent intent = new Intent(EditInformationActivity.this, LoginActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						startActivity(intent);
						finish();
					} else {
						ToastHelper.showMessage(EditInformationActivity.this, getString(R.string.error_server), Toast.LENGTH_SHORT);
					}
				}
			}

			@Override
			public void onFailure(Call<Map<String, Object>> call, Throwable t) {
				loadingDialog.hideLoading();
				Logger2.error(TAG, t.getMessage());
			}
		});
	}

	/**
	 * Needs two permissions, checked in turn with codes 59993 and then 59992. When
	 * requestPermission returns false, nothing opens here. onRequestPermissionsResult calls
	 * openCamera again for either code once it is granted, so both checks run again.
	 */
	private void openCamera() {
		if (SettingApp.requestPermission(this, OpReordererWifiStatusCheckActivity$7.toStringCurrentToken(), (char) 59993)) {
			if (SettingApp.requestPermission(this, OpReordererWifiStatusCheckActivity$7.toStringA(), (char) 59992)) {
				Intent intent = new Intent(OpReordererWifiStatusCheckActivity$7.toStringExcludeOnResponse());
				// Stored in the field because the code-98 result reads the photo path back from
				// it.
				imageUri = ImageLoader.createCaptureUri(this);
				intent.putExtra(OpReordererWifiStatusCheckActivity$7.toStringExcludeDispatchNestedPreScroll(), imageUri);
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				startActivityForResult(intent, 98);
			}
		}
	}

	/**
	 * Makes one permission check, with code 59996, which onRequestPermissionsResult maps back to
	 * openGallery.
	 */
	private void openGallery() {
		if (SettingApp.requestPermission(this, OpReordererWifiStatusCheckActivity$7.toStringA(), (char) 59996)) {
			try {
				Intent intent = new Intent(OpReordererWifiStatusCheckActivity$7.acceptGetBaseline());
				intent.setType(OpReordererWifiStatusCheckActivity$7.appendFieldsInValueOf());
				startActivityForResult(intent, 99);
			} catch (Exception e) {
				Logger2.info(OpReordererWifiStatusCheckActivity$7.getExcludeFieldNamesNodeOrder(), e.toString());
			}
		}
	}

	/**
	 * Builds the action bar with a custom logout text button whose confirm choice calls logout. It
	 * routes back presses to finishWithResult, sets the title and enables back. It also assigns
	 * profileImage, which initViews relies on.
	 */
	private void setupToolbar() {
		boolean canBack = true;
		LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.view_image_text_button_inside_actionbar, null);
		AlphaTextView textView = (AlphaTextView) linearLayout.findViewById(R.id.ivw_action_bar_add);
		textView.setText(R.string.logout);
		textView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final MessageDialog dialog = new MessageDialog(EditInformationActivity.this);
				String title = getString(R.string.alert);
				String message = getString(R.string.logout_sub_message);
				dialog.setContent(title, message);

				dialog.setButtons((byte) 2, getString(R.string.cancel), getString(R.string.confirm), new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				}, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						logout();
					}
				});
				dialog.show();
			}
		});
		DialogFactory.DialogBuilder builder = DialogFactory.getInstance().newBuilder().setOnBackListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finishWithResult();
			}
		}).setCustomView(linearLayout);
		builder.setTitle(getString(R.string.my_information)).apply(this).setBackEnabled(canBack);
		profileImage = (RoundedImageView) findViewById(R.id.riv_photo);
		profileImage.setEnablePressed(canBack);
	}

	/**
	 * Uploads the file at path in three steps: get the content server URI, post the file to that
	 * server, then record the URI through updateProfileImage.
	 */
	private void uploadProfileImage(String path) {
		if (contentService == null) {
			contentService = SettingApp.getApiClient().create(ContentService.class);
		}

		Map<String, Object> param = new LinkedHashMap<>();
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog(this);
		}
		// The loader stays up across all three calls. Every failure branch hides it, and on
		// success updateProfileImage hides it.
		loadingDialog.showLoading();
		contentService.getContentServerUri(RequestBuilder.buildQuery(param)).enqueue(new retrofit2.Callback<Map<String, Object>>() {
			@Override
			public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
				if (response.isSuccessful()) {
					// The returned URI is split twice. Element 1 after the path delimiter becomes
					// the server form field, and element 0 before the host delimiter becomes the
					// base URL for the upload client. Because element 1 is read, the URI must
					// contain the path delimiter.
					final String url = StringUtils2.nullToEmpty(response.body().get(JsonKeys.contentUriKey()));
					String server = url.split(JsonKeys.uriPathDelimiter())[1];
					String serviceUrl = url.split(JsonKeys.uriHostDelimiter())[0];
					// Defaults built from fixed values. The branch below replaces both with the
					// file part and the server text.
					RequestBody rBody = RequestBody.create(MediaType.parse(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.createFromFontFamilyFilesResourceEntrySetTruncated()),
							OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.createFromFontInfoRetain());
					MultipartBody.Part mPart = MultipartBody.Part.createFormData(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.createFromResourcesFontFileA(),
							OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.createFromFontInfoRetain());

					// This local File hides the profileImage view field inside this callback.
					File profileImage = new File(StringUtils2.nullToEmpty((Object) path));

					if (profileImage != null) {
						RequestBody pBody = RequestBody.create(MediaType.parse(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.createFromFontFamilyFilesResourceEntrySetTruncated()), profileImage);
						mPart = MultipartBody.Part.createFormData(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.createFromResourcesFontFileA(), profileImage.getName(), pBody);

						rBody = RequestBody.create(MediaType.parse(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.createFromFontFamilyFilesResourceEntrySetTruncated()), server);
					}

					ContentService service;
					// The default server type uses a RequestBuilder client; any other type uses
					// FallbackServiceFactory, both aimed at serviceUrl.
					if (JsonKeys.activeServerType().equals(JsonKeys.defaultServerType())) {
						service = new RequestBuilder(serviceUrl).create(ContentService.class);
					} else {
						service = new FallbackServiceFactory(serviceUrl).create(ContentService.class);
					}
					service.profileUpload(rBody, mPart).enqueue(new retrofit2.Callback() {
						@Override
						public void onResponse(Call call, Response response) {
							if (response.isSuccessful()) {
								try {
									// The upload reply body is read as plain text and compared
									// with the value from copyF(). Only a match goes on to
									// updateProfileImage, passing the URI from the first call.
									String retCode = StringUtils2.nullToEmpty((Object) ((ResponseBody) response.body()).string());
									if (retCode.equals(MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.copyF())) {
										updateProfileImage(url);
									} else {
										loadingDialog.hideLoading();
									}
								} catch (IOException e) {
									loadingDialog.hideLoading();
									Logger2.warn(TAG, e.getMessage());
								}
							} else {
								loadingDialog.hideLoading();
							}
						}

						@Override
						public void onFailure(Call call, Throwable t) {
							loadingDialog.hideLoading();
						}
					});
				} else {
					loadingDialog.hideLoading();
				}
			}

			@Override
			public void onFailure(Call<Map<String, Object>> call, Throwable t) {
				loadingDialog.hideLoading();
				Logger2.error(TAG, t.getMessage());
			}
		});
	}

	/**
	 * Records the uploaded URL for the user. Success needs the code field to be 0 and the second
	 * field to be 100; any other value of either shows an error toast. On success imageCleared
	 * becomes true, so finishWithResult returns imagePath, and the URL is stored through
	 * setPhoneNumber.
	 */
	private void updateProfileImage(final String url) {
		if (userService == null) {
			userService = SettingApp.getApiClient().create(UserService.class);
		}

		Map<String, Object> map = new ArrayMap<>();
		map.put(mPushMsgService$5.getSchemeClose(), url);
		map.put(JsonKeys.userIdKey(), ((SettingApp) getApplicationContext()).getUserEmail());

		// The map goes through RequestBuilder.toParams before it is turned into a JSON body.
		RequestBody requestBody = RequestBuilder.toJsonBody(RequestBuilder.toParams(map));
		userService.updateProfileImg(requestBody).enqueue(new retrofit2.Callback<Map<String, Object>>() {
			@Override
			public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
				loadingDialog.hideLoading();
				if (response.isSuccessful()) {
					int code = StringUtils2.toInt(response.body().get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.xStatsIovMax()));
					int permission = StringUtils2.toInt(response.body().get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aClearMenuPresenters()));
					if (code != 0) {
						ToastHelper.show(EditInformationActivity.this, R.string.error_server, Toast.LENGTH_SHORT);
						return;
					}
					if (permission != 100) {
						ToastHelper.show(EditInformationActivity.this, R.string.error_server, Toast.LENGTH_SHORT);
						return;
					}
					imageCleared = true;
					ToastHelper.show(EditInformationActivity.this, R.string.info_change_image, Toast.LENGTH_SHORT);
					((SettingApp) getApplicationContext()).setPhoneNumber(url);
				}
			}

			@Override
			public void onFailure(Call<Map<String, Object>> call, Throwable t) {
				loadingDialog.hideLoading();
				Logger2.error(TAG, t.getMessage());
			}
		});
	}
}

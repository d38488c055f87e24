/*
 * Runs the door lock app's login screen. The screen binds its input views and enables the login
 * button only when both the ID and password fields hold text. A click checks agreement consent and
 * a permission, then posts the credentials to the login service. On success the user, token and
 * door lock data are stored in the application object, the device is registered, an optional
 * second session login runs, the home screen opens, and the MQTT auth and push service start.
 * Failed attempts are kept in an encrypted counter in preferences; past four, a five-minute
 * lockout time is saved, and that time drives the countdown that disables input.
 */
package com.lansabex.hms.iotdoorlock.login;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.PowerManager;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity;
import android.support.v4.util.Pools$SimplePoolSystemUtils;
import android.support.v7.app.WindowDecorActionBar$TabImplJsonNode$1;
import android.support.v7.widget.OpReordererWifiStatusCheckActivity$7;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import seal.sdk.core.json.errors.JsonFormatError;
import seal.sdk.core.json.errors.JsonPathError;
import seal.sdk.core.json.errors.JsonSyntaxError;
import seal.sdk.core.json.errors.JsonTypeError;
import seal.sdk.core.json.errors.JsonValueError;
import seal.sdk.core.session.SWBCVariantOne;

import cn.jiguang.e.d.mPushMsgService$5;
import cn.jpush.android.api.JPushInterface;

import com.lansabex.hms.iotdoorlock.ui.HomeActivity;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.HiddenActivity;
import com.lansabex.hms.iotdoorlock.common.layouts.AlphaTextView;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity;
import com.lansabex.hms.iotdoorlock.common.layouts.BtnTextView;
import com.lansabex.hms.iotdoorlock.common.layouts.IDPEditText;
import com.lansabex.hms.iotdoorlock.common.layouts.LoadingDialog;
import com.lansabex.hms.iotdoorlock.common.layouts.MessageDialog;
import com.lansabex.hms.iotdoorlock.common.layouts.ToastHelper;
import com.lansabex.hms.iotdoorlock.common.push.BIoTSDKService;
import com.lansabex.hms.iotdoorlock.common.utils.ActivityHelper;
import com.lansabex.hms.iotdoorlock.common.utils.CryptoUtils2;
import com.lansabex.hms.iotdoorlock.common.utils.DisplayUtil;
import com.lansabex.hms.iotdoorlock.common.utils.Logger2;
import com.lansabex.hms.iotdoorlock.common.utils.PreferenceStore;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtil;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;
import com.lansabex.hms.iotdoorlock.commonsettings.ShowContentActivity;
import com.lansabex.hms.iotdoorlock.join.JoinActivity;
import com.lansabex.hms.iotdoorlock.network.RequestBuilder;
import com.lansabex.hms.iotdoorlock.network.service.LoginService;
import com.lansabex.hms.iotdoorlock.network.service.MQTTService;
import com.lansabex.hms.iotdoorlock.nfc.service.NfcDataHelper;
import com.lansabex.hms.iotdoorlock.settings.FindIdActivity;
import com.lansabex.hms.iotdoorlock.settings.LoginKeys;
import com.lansabex.hms.iotdoorlock.settings.ResetPasswordActivity;
import com.lansabex.hms.iotdoorlock.settings.SettingsStringCache;

import io.netty.handler.codec.http2.StreamBufferingEncoder$FrameMultisets$ViewMultiset;
import io.netty.resolver.HostsFileEntriesResolverSnappyFrameDecoder$1;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering;
import retrofit2.Response;

/**
 * onCreate must call initComponents, bindViews and setListeners in that order, because bindViews
 * reads the preference stores made by initComponents and setListeners uses the views found by
 * bindViews.
 */
public class LoginActivity extends BaseActivity {

	private IDPEditText idInput;
	private IDPEditText passwordInput;
	private BtnTextView loginButton;
	private AlphaTextView joinButton;
	private TextView versionText;
	private AlphaTextView findIdButton, resetPasswordButton;
	private CheckBox autoLoginCheckBox;
	/**
	 * Counts checkbox toggles made while the password field holds one special value, and is reset
	 * to 0 whenever it holds anything else. Toggles one to five raise it to 5, and the sixth opens
	 * HiddenActivity. Nothing resets it after that, so each later toggle opens the screen again.
	 */
	private int hiddenScreenToggleCount;

	private ScrollView scrollView;
	private TextView noticeText;
	private RelativeLayout contentLayout, footerLayout;

	private PreferenceStore loginPrefs;
	/**
	 * prefs holds the auto-login flag, the agreement flag, the encrypted attempt counter, the
	 * lockout end time and the four server config strings. loginPrefs only receives the values
	 * saved after MQTT auth.
	 */
	private PreferenceStore prefs, cachePrefs, settingsPrefs;
	private LoadingDialog loadingDialog;
	private ActivityHelper backPressHandler;
	/**
	 * Set to true by either agreement dialog button, so the re-triggered login click passes
	 * checkAgreements once. The click handler clears it again straight after.
	 */
	private boolean agreementAccepted;
	private InputMethodManager inputMethodManager;

	private final String logTag = getClass().getCanonicalName();

	private AlphaTextView termsTextView;
	private AlphaTextView privacyTextView;

	/**
	 * Assigned only inside startCountdown; the timer callbacks read it.
	 */
	private TextView countdownText;

	/**
	 * Must run before bindViews, which reads the auto-login flag and lockout time from prefs.
	 */
	private void initComponents() {
		loadingDialog = new LoadingDialog(this);
		backPressHandler = new ActivityHelper(this);
		inputMethodManager = (InputMethodManager) getSystemService(Pools$SimplePoolSystemUtils.delegateAccess$200());
		loginPrefs = new PreferenceStore(this, OpReordererWifiStatusCheckActivity$7.isAppendTransientsIsCancelled());
		prefs = new PreferenceStore(this, mPushMsgService$5.isValidRemoveValueFromChain());
		settingsPrefs = new PreferenceStore(this, mPushMsgService$5.setOptionsA());
		cachePrefs = new PreferenceStore(this, mPushMsgService$5.setPayloadTailSetImpl());

		// isIgnoringBatteryOptimizations exists only from API 23, hence the guard.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			requestIgnoreBatteryOptimization();
		}

		agreementAccepted = false;

		// Server config is fetched only when the first string does not contain the second.
		if (!mPushMsgService$5.beforeTextChangedIsServer()
				.contains(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.applyOnAudioInfoChanged())) {
			loadServerConfig();
		}
	}

	/**
	 * Static and synchronized, and it uses the application context, so it can be called from a
	 * network callback after this activity is gone. Any exception is printed and swallowed, so a
	 * push failure cannot break the MQTT callback that calls it.
	 */
	private static synchronized void resumePushService() {
		try {
			JPushInterface.resumePush(SettingApp.appContext);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Opens the system exemption request only when the app is not already exempt. The intent runs
	 * in a new task that is kept out of the recents list.
	 */
	@TargetApi(Build.VERSION_CODES.M)
	private void requestIgnoreBatteryOptimization() {
		Intent intent = new Intent();
		String packageName = getPackageName();
		PowerManager pm = (PowerManager) getSystemService(
				OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.valuesContent());
		if (!pm.isIgnoringBatteryOptimizations(packageName)) {
			intent.setAction(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.enabledByDefaultReplace());
			intent.setData(Uri.parse(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.enabledInDoReadBytes()
					+ packageName));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
			startActivity(intent);
		}
	}

	/**
	 * Underlines the terms and privacy labels across their whole length. It also restores the
	 * auto-login checkbox from prefs and resumes a lockout countdown if one is still running.
	 */
	private void bindViews() {
		idInput = (IDPEditText) findViewById(R.id.login_input_id);
		passwordInput = (IDPEditText) findViewById(R.id.login_input_password);
		loginButton = (BtnTextView) findViewById(R.id.login_button_login);
		joinButton = (AlphaTextView) findViewById(R.id.login_button_join);
		findIdButton = (AlphaTextView) findViewById(R.id.login_button_id);
		versionText = (TextView) findViewById(R.id.version_value);
		resetPasswordButton = (AlphaTextView) findViewById(R.id.login_button_pw);
		autoLoginCheckBox = (CheckBox) findViewById(R.id.login_checkbox_auto);
		scrollView = (ScrollView) findViewById(R.id.login_scrollview_main);
		contentLayout = (RelativeLayout) findViewById(R.id.login_layout_content);
		noticeText = (TextView) findViewById(R.id.tv_notice);
		termsTextView = (AlphaTextView) findViewById(R.id.tv_terms);
		privacyTextView = (AlphaTextView) findViewById(R.id.tv_privacy);
		String termsString = getString(R.string.labelTerms);
		SpannableString termsSpannable = new SpannableString(termsString);
		termsSpannable.setSpan(new UnderlineSpan(), 0, termsSpannable.length(), 0);
		termsTextView.setText(termsSpannable);
		String privacyString = getString(R.string.labelPrivacy);
		SpannableString privacySpannable = new SpannableString(privacyString);
		privacySpannable.setSpan(new UnderlineSpan(), 0, privacySpannable.length(), 0);
		privacyTextView.setText(privacySpannable);
		footerLayout = (RelativeLayout) findViewById(R.id.layout_footer);

		// The login button starts disabled; the shared text watcher set up in setListeners enables
		// it.
		loginButton.setEnabledWithAlpha(false);
		autoLoginCheckBox.setChecked(prefs.getBoolean(LoginKeys.getAutoLoginKey(), false));
		hiddenScreenToggleCount = 0;
		// Each time the checkbox changes, the password field is compared with a special value to
		// drive the hidden-screen counter.
		autoLoginCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (!StringUtils2.toStringValue(passwordInput.getText()).equals(LoginKeys.getEmptyIdValue())) {
				hiddenScreenToggleCount = 0;
			} else {
				// Toggling the checkbox repeatedly with the special value entered opens the hidden screen
				if (hiddenScreenToggleCount > 4) {
					startActivity(new Intent(LoginActivity.this, HiddenActivity.class));
				} else {
					hiddenScreenToggleCount++;
				}
			}
		});
		// The default of -1 means no lockout was stored. Example: a lockout stored as now + 300000
		// ms, with the screen reopened 120000 ms later, still lies in the future, so the countdown
		// resumes with 180000 ms left.
		if (prefs.getLong(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.equalsCompare(), -1L) > System
				.currentTimeMillis()) {
			startCountdown();
		}
		// When both checks hold, the method returns here and the server header stays hidden.
		if (mPushMsgService$5.beforeTextChangedIsServer()
				.contains(mPushMsgService$5.onTextChangedGetDefaultSetterInfo())) {
			if (Pools$SimplePoolSystemUtils.aGetItemOffsets().equals(Pools$SimplePoolSystemUtils.aGetItemOffsets())) {
				return;
			}
		}
		// Otherwise the header is shown as a label plus one of two suffixes, chosen by whether the
		// check key equals the check value.
		TextView serverText = (TextView) findViewById(R.id.header_server);
		serverText.setVisibility(View.VISIBLE);
		serverText.setText(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.hashCodeAddListener()
				+ (LoginKeys.getCheckKey().equals(LoginKeys.getCheckValue())
						? OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.toStringCall()
						: OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.collectDefaultsEdgesConnecting()));
	}

	/**
	 * Callers make sure the stored lockout end lies in the future: bindViews checks it, and
	 * handleLoginFailure stores now + 5 minutes before its dialog calls this. The ID and password
	 * fields stay disabled until the timer finishes.
	 */
	private void startCountdown() {
		countdownText = (TextView) findViewById(R.id.login_text_countdown);
		long settingsTime = prefs.getLong(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.equalsCompare(), 0L);
		long remaining = settingsTime - System.currentTimeMillis();
		long interval = 1000;

		new CountDownTimer(remaining, interval) {
			@Override
			public void onTick(long millisUntilFinished) {
				// Example: 185000 ms left gives 3 minutes and 5 seconds. Seconds below 10 get an
				// extra padding string before the digit.
				int minutes = (int) (millisUntilFinished / 60000);
				int seconds = (int) ((millisUntilFinished / 1000) % 60);

				StringBuffer timeText = new StringBuffer();
				timeText.append(minutes).append(OpReordererWifiStatusCheckActivity$7.getThreadCountSetTint());

				if (seconds < 10) {
					timeText.append(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bEquals());
				}

				countdownText.setText(timeText.append(seconds));
			}

			@Override
			public void onFinish() {
				// Re-enables the inputs that startCountdown disabled and moves focus back to the
				// ID field for the next attempt.
				boolean enabled = true;
				countdownText.setVisibility(View.INVISIBLE);
				idInput.setEnabled(enabled);
				passwordInput.setEnabled(enabled);
				idInput.requestFocus();
			}
		}.start();

		// Show text immediately
		countdownText.setText(StringUtil.formatTime(remaining,
				OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.valueOfWaitForValue()));
		countdownText.setVisibility(View.VISIBLE);

		// The fields are disabled after the timer starts; onFinish is the only place that enables
		// them again.
		idInput.setEnabled(false);
		passwordInput.setEnabled(false);
	}

	private void setListeners() {
		joinButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(LoginActivity.this, JoinActivity.class);
				startActivity(intent);
			}
		});

		findIdButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(LoginActivity.this, FindIdActivity.class);
				startActivity(intent);
			}
		});

		resetPasswordButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(LoginActivity.this, ResetPasswordActivity.class);
				startActivity(intent);
			}
		});

		// The same watcher is attached to both fields. Text in the changed field enables the
		// button only when both fields are non-empty. An empty changed field disables it, so
		// clearing either field, such as the password while the ID still reads "abc", turns the
		// button off.
		TextWatcher textWatcher = new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (s.length() > 0) {
					if (!loginButton.isEnabled()) {
						if (idInput.getText().length() > 0) {
							if (passwordInput.getText().length() > 0) {
								loginButton.setEnabledWithAlpha(true);
							}
						}
					}

				} else {
					if (loginButton.isEnabled()) {
						loginButton.setEnabledWithAlpha(false);
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		};

		idInput.addTextChangedListener(textWatcher);
		passwordInput.addTextChangedListener(textWatcher);

		// The Enter key press is consumed even when the password is empty, but login is clicked
		// only when there is text. Other keys are passed on.
		passwordInput.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					if (keyCode == KeyEvent.KEYCODE_ENTER) {
						if (passwordInput.getText().length() > 0) {
							loginButton.performClick();
						}

						return true;

					} else {
						return false;
					}
				}

				return false;
			}
		});

		loginButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					// getCurrentFocus can be null, in which case the exception is logged and login
					// goes ahead.
					if (inputMethodManager != null) {
						inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
					}
				} catch (Exception e) {
					Logger2.error(logTag, e.getMessage());
				}

				// checkAgreements returns false while it shows the consent dialog; that dialog's
				// buttons click login again.
				if (checkAgreements()) {
					// The one-time consent is used up here, so the next click checks again unless
					// consent was saved to prefs or auto-login is checked.
					agreementAccepted = false;
					// Request code 59991 matches onRequestPermissionsResult, which clicks login
					// again once the permission is granted. Until then the click stops here.
					if (!SettingApp.requestPermission(LoginActivity.this,
							MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valueOfExists(), (char) 59991)) {
						return;
					}

					String id = StringUtils2.toStringValue(idInput.getText());
					String password = StringUtils2.toStringValue(passwordInput.getText());

					// onStart puts the special value into the password field for auto-login. That
					// value becomes an empty password, which makes loginWithCredentials send the
					// stored login token instead. Any other text is encoded first.
					if (password != null) {
						if (!password.equals(mPushMsgService$5.setTimedOutEquals())) {
							password = CryptoUtils2.encodePassword(password);
						} else {
							password = "";
						}
					} else {
						password = CryptoUtils2.encodePassword(password);
					}

					// loginType 0 is a normal login. The retry offered by the password dialogs
					// passes 1, which changes how the response is read.
					loginWithCredentials(id, password, 0);
				}
			}
		});

		termsTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(LoginActivity.this, ShowContentActivity.class);
				// Index 0 opens the terms content; the privacy link below passes 1.
				intent.putExtra(LoginKeys.getContentIndexKey(), 0);
				startActivity(intent);
			}
		});

		privacyTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(LoginActivity.this, ShowContentActivity.class);
				intent.putExtra(LoginKeys.getContentIndexKey(), 1);
				startActivity(intent);
			}
		});
	}

	/**
	 * Inner, not static, so onMeasure can reach the activity's views. It inflates layout_login
	 * into itself, which is how onCreate gets the screen content. Keyboard state is read from a
	 * change in height between measure passes.
	 */
	public class KeyboardAwareLayout extends LinearLayout {

		public KeyboardAwareLayout(Context context, AttributeSet attrs) {
			super(context, attrs);
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(LoginKeys.getLayoutInflaterService());
			inflater.inflate(R.layout.layout_login, this);
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			int visibilityGone = View.GONE;

			final int proposedHeight = View.MeasureSpec.getSize(heightMeasureSpec);
			final int actualHeight = getHeight();

			// A proposed height smaller than the current one, for example 1000 px against 1800 px,
			// is treated as the keyboard opening. Equal heights leave the layout unchanged.
			if (actualHeight > proposedHeight) // Keypad is shown
			{
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentLayout
						.getLayoutParams();
				params.topMargin = DisplayUtil.dpToPx(LoginActivity.this, 11);
				contentLayout.setLayoutParams(params);
				noticeText.setVisibility(visibilityGone);
				footerLayout.setVisibility(visibilityGone);
				// Posted so the scroll runs after the new layout pass, when the bottom position is
				// up to date.
				scrollView.post(() -> scrollView.scrollTo(0, scrollView.getBottom()));
			} else if (actualHeight < proposedHeight) // Keypad is hidden
			{
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentLayout
						.getLayoutParams();
				params.topMargin = DisplayUtil.dpToPx(LoginActivity.this, 47.5f);
				contentLayout.setLayoutParams(params);
				noticeText.setVisibility(View.VISIBLE);
				footerLayout.setVisibility(View.VISIBLE);
			}
			// Must still run in every case, because the framework needs the measured size set.
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	/**
	 * Returns true at once when auto-login is checked, consent is saved in prefs, or consent was
	 * just given. Otherwise it shows a consent dialog that cannot be dismissed and returns false.
	 */
	private boolean checkAgreements() {
		boolean perform = false;

		if (!autoLoginCheckBox.isChecked()) {
			if (!prefs.getBoolean(LoginKeys.getAgreementKey(), false)) {
				if (!agreementAccepted) {
					MessageDialog messageDialog = new MessageDialog(this);
					messageDialog.setChoices(getString(R.string.title_agreement), getString(R.string.msg_agreement_0),
							getString(R.string.msg_agreement_1), getString(R.string.msg_agreement_2),
							getString(R.string.msg_agreement_3), v -> {
								// Both buttons mark consent for this click and save it only when
								// the dialog's own checkbox is ticked. The second button also
								// checks auto-login before clicking login again.
								boolean isChecked = true;
								messageDialog.dismiss();
								agreementAccepted = isChecked;
								if (messageDialog.isChecked()) {
									prefs.putBoolean(LoginKeys.getAgreementKey(), isChecked);
								}

								loginButton.performClick();
							}, v -> {
								boolean isChecked = true;
								messageDialog.dismiss();
								agreementAccepted = isChecked;
								if (messageDialog.isChecked()) {
									prefs.putBoolean(LoginKeys.getAgreementKey(), isChecked);
								}

								autoLoginCheckBox.setChecked(isChecked);
								loginButton.performClick();
							});
					messageDialog.setDismissible(false);
					messageDialog.show();
				} else {
					perform = true;
				}
			} else {
				perform = true;
			}
		} else {
			perform = true;
		}

		return perform;
	}

	/**
	 * Builds the request fields in a LinkedHashMap so they keep insertion order in the JSON body.
	 * The loading dialog shown here is hidden on error paths, but on success it stays up until
	 * device registration or the session login finishes.
	 */
	private void loginWithCredentials(String loginId, String password, int loginType) {
		LoginService loginService = SettingApp.getRemoteApi().create(LoginService.class);
		Map<String, Object> param = new LinkedHashMap<>();
		param.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valuesMemoryCopy(), loginId);
		param.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.validateClassGetResolver(),
				MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valueOfWebviewCanGoBack());
		param.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valuesOnFocusChange(),
				((SettingApp) getApplicationContext()).getDeviceId());
		param.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.onDismissNewSegment(),
				SettingApp.getLanguageCode());
		param.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.runTryParseMonth(), SettingApp.getAppVersion());
		param.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aGetDefaultPropertyInclusion(),
				MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aCreateElementSet());
		param.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aBuild(), Build.VERSION.RELEASE);
		param.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aOnRequestPermissionsResult(),
				StringUtils2.toStringValue(Integer.valueOf(loginType)));

		// An empty password marks auto-login, so the stored login token is sent under a different
		// key instead of the password.
		if (!password.equals("")) {
			param.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer
					.pearsonsCorrelationCoefficientWithValueHandler(), password);
		} else {
			param.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.sendUnlock(),
					((SettingApp) getApplicationContext()).getLoginToken());
		}

		param.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bCreateFromParcel(),
				((SettingApp) getApplicationContext()).getPhoneNumber());
		param.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bDecode(),
				((SettingApp) getApplicationContext()).getDeviceInfo());
		// The offset in whole hours is cut toward zero by integer division. For +9:00, 32400000 ms
		// gives 9; for +5:30, 19800000 ms gives 330 minutes and then 5; for -3:30 it gives -3.
		param.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.cWriteBytes(), StringUtils2.toStringValue(
				Integer.valueOf(TimeZone.getDefault().getOffset(new Date().getTime()) / 1000 / 60 / 60)));

		param.put(StreamBufferingEncoder$FrameMultisets$ViewMultiset.serializeWithTypeCreateJsonGenerator(),
				((SettingApp) getApplicationContext()).getCountryCode());

		RequestBody body = RequestBuilder.toRequestBody(RequestBuilder.toJson(param));

		loadingDialog.showLoading();

		((SettingApp) getApplicationContext()).prepareLogin();
		loginService.login(body).enqueue(new Callback<Map<String, Object>>() {

			@Override
			public void onFailure(Call<Map<String, Object>> call, Throwable t) {
				loadingDialog.hideLoading();
				ToastHelper.showToast(LoginActivity.this, R.string.msg_error_network, Toast.LENGTH_SHORT);
				Logger2.error(logTag, t.getMessage());
			}

			@Override
			public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
				// A retry with loginType 1 skips the status and result code checks and goes
				// straight to storing the user data.
				boolean otpPinCreation = true;
				if (loginType == 1) {
					otpPinCreation = false;
				}

				// A failed HTTP status shows a network toast, unless it is a 401 with an error
				// body. In that case the message is matched against six known strings, giving
				// error types 0 to 5.
				if (!response.isSuccessful()) {
					loadingDialog.hideLoading();

					if (response.code() == 401) {
						if (response.errorBody() != null) {
							String message = RequestBuilder.errorMessage(response.errorBody());

							int errorType = -1;
							if (message.equals(mPushMsgService$5.isMulticastRegisterModules())) {
								errorType = 0;
							} else if (message.equals(mPushMsgService$5.isObserveSetContentView())) {
								errorType = 1;
							} else if (message.equals(mPushMsgService$5.sendOperationComplete())) {
								errorType = 2;
							} else if (message.equals(mPushMsgService$5.sendComparator())) {
								errorType = 3;
							} else if (message.equals(mPushMsgService$5.setCanceledEncodeSynReplyFrame())) {
								errorType = 4;
							} else if (message.equals(mPushMsgService$5.setMulticastEquals())) {
								errorType = 5;
							}

							switch (errorType) {
							// One button only closes the dialog. The other sends the same ID and
							// already-encoded password again as loginType 1.
							case 0: {
								final MessageDialog messageDialog = new MessageDialog(LoginActivity.this);
								messageDialog.setContent(getString(R.string.title_alert),
										getString(R.string.msg_error_password_a)
												+ (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
														? getString(R.string.msg_error_password_b)
														: ""));
								messageDialog.setButtons((byte) 2, getString(R.string.btn_confirm),
										getString(R.string.btn_cancel), new View.OnClickListener() {

											@Override
											public void onClick(View v) {
												messageDialog.dismiss();
											}
										}, new View.OnClickListener() {

											@Override
											public void onClick(View v) {
												messageDialog.dismiss();
												loginWithCredentials(loginId, password, 1);
											}
										});
								messageDialog.show();

								break;
							}

							// Types 1 to 3 each count as a failed attempt and can trigger the
							// lockout.
							case 1:
								handleLoginFailure();
								break;

							case 2:
								handleLoginFailure();
								break;

							case 3:
								handleLoginFailure();
								break;

							case 4:
								ToastHelper.showToast(LoginActivity.this, R.string.msg_error_server,
										Toast.LENGTH_SHORT);
								break;

							// Clears the password, focuses the field and forces the keyboard open
							// so the user can type it again.
							case 5:
								ToastHelper.showToast(LoginActivity.this, R.string.msg_error_server,
										Toast.LENGTH_SHORT);
								passwordInput.setText("");
								passwordInput.requestFocus();

								try {
									inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,
											InputMethodManager.HIDE_IMPLICIT_ONLY);
								} catch (Exception e) {
									Logger2.error(logTag, e.getMessage());
								}

								break;

							default:
								ToastHelper.showToast(LoginActivity.this, R.string.msg_error_network,
										Toast.LENGTH_SHORT);
							}
							// Returns so the generic network toast below is not shown as well.
							return;
						}
					}

					ToastHelper.showToast(LoginActivity.this, R.string.msg_error_network, Toast.LENGTH_SHORT);
					return;
				}

				// A missing or wrongly typed field throws inside this block. The catch at the end
				// then hides the loading dialog and shows a network toast.
				try {
					Map<String, Object> responseMap = response.body();

					if (otpPinCreation) {
						Map<String, Object> map = (Map<String, Object>) responseMap
								.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aNoNullElements());
						boolean success = (Boolean) map
								.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.xStatsIovMax());

						if (success) {
							int code = StringUtils2.toInt(
									map.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aClearMenuPresenters()));

							boolean autoLogin = autoLoginCheckBox.isChecked();
							// The auto-login choice is saved only after a successful response, so
							// a failed attempt does not change it.
							prefs.putBoolean(LoginKeys.getAutoLoginKey(), autoLogin);

							switch (code) {
							// Stores the same encrypted value that handleLoginFailure uses as its
							// default, which resets the failed-attempt counter after a successful
							// login.
							case 100: {
								prefs.putString(mPushMsgService$5.getSenderIdentityGetFloatAndRemove(),
										CryptoUtils2.encrypt(LoginActivity.this,
												MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bEquals()));

								((SettingApp) getApplicationContext()).setUserId(StringUtils2.toStringValue(responseMap.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseIsPreferredNextFocusAbsolute())), autoLogin);
								((SettingApp) getApplicationContext()).setLoginToken(StringUtils2.toStringValue(responseMap.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.sendUnlock())), autoLogin);
								((SettingApp) getApplicationContext()).setLoginId(loginId, autoLogin);

								Map<String, Object> data = (Map<String, Object>) responseMap
										.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.getLastMoveOutOfOrderSetAnchorView());
								// Profile fields are stored only when the data map is present and
								// has entries. setUserType is the only setter that takes no
								// auto-login flag.
								if (data != null) {
									if (!data.isEmpty()) {
										((SettingApp) getApplicationContext()).setUserEmail(StringUtils2.toStringValue(data.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.swapMoveAddHasEnrolledFingerprints())), autoLogin);
										((SettingApp) getApplicationContext()).setDeviceKey(StringUtils2.toStringValue(data.get(LoginKeys.getDeviceKeyField())), autoLogin);
										((SettingApp) getApplicationContext()).setServerHost(StringUtils2.toStringValue(data.get(LoginKeys.getServerHostKey())), autoLogin);
										((SettingApp) getApplicationContext()).setUserCode(StringUtils2.toStringValue(data.get(mPushMsgService$5.getRawCodeA())), autoLogin);
										((SettingApp) getApplicationContext()).setUserStatus(StringUtils2.toStringValue(data.get(mPushMsgService$5.getResponseEquals())), autoLogin);
										((SettingApp) getApplicationContext()).setLanguage(Locale.getDefault().getLanguage(), autoLogin);
										((SettingApp) getApplicationContext()).setUserType(StringUtils2.toStringValue(data.get(mPushMsgService$5.getSchemeClose())));
									}
								}

								List<Map<String, Object>> authResultList = new ArrayList<>();
								if (responseMap.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.populationCovarianceB()) != null) {
									authResultList = (List<Map<String, Object>>) responseMap
											.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.populationCovarianceB());
								}

								// Each door lock entry must pass StringUtils2.matches; the first
								// failing entry stops the loop and the list is not stored. A
								// missing or empty list passes, so an empty list is stored.
								boolean showTabA = true;
								if (authResultList != null) {
									if (authResultList.size() > 0) {
										for (int i = 0; i < authResultList.size(); i++) {
											boolean show = true;
											boolean isExist = StringUtils2
													.matches(authResultList.get(i)
															.get(mPushMsgService$5.getURIOnAnimationUpdate()), show);

											if (!isExist) {
												showTabA = false;
												break;
											}
										}
									}
								}

								// The list is stored only when every entry passed the check
								if (showTabA) {
									((SettingApp) getApplicationContext()).setDoorlockList(authResultList);
									((SettingApp) getApplicationContext()).saveDoorlockList(authResultList);
								}

								// The loading dialog stays up; the registration callbacks hide it.
								checkDeviceRegistration(loginId, password);
								break;
							}

							// Result 101 offers the same retry dialog as a 401 of type 0.
							case 101: {
								loadingDialog.hideLoading();
								final MessageDialog messageDialog = new MessageDialog(LoginActivity.this);
								messageDialog.setContent(getString(R.string.title_alert),
										getString(R.string.msg_error_password_a)
												+ (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
														? getString(R.string.msg_error_password_b)
														: ""));
								messageDialog.setButtons((byte) 2, getString(R.string.btn_confirm),
										getString(R.string.btn_cancel), new View.OnClickListener() {

											@Override
											public void onClick(View v) {
												messageDialog.dismiss();
											}
										}, new View.OnClickListener() {

											@Override
											public void onClick(View v) {
												messageDialog.dismiss();
												loginWithCredentials(loginId, password, 1);
											}
										});
								messageDialog.show();

								break;
							}

							default:
								break;
							}

						} else {
							// A false status hides the loading dialog. Codes 201 to 203 count as a
							// failed attempt, and every other code shows a server error toast.
							loadingDialog.hideLoading();

							switch (StringUtils2.toInt(
									map.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aClearMenuPresenters()))) {
							case 201:
								handleLoginFailure();
								break;

							case 202:
								handleLoginFailure();
								break;

							case 203:
								handleLoginFailure();
								break;

							case 204:
								ToastHelper.showToast(LoginActivity.this, R.string.msg_error_server,
										Toast.LENGTH_SHORT);
								break;

							default:
								ToastHelper.showToast(LoginActivity.this, R.string.msg_error_server,
										Toast.LENGTH_SHORT);
							}
						}
					} else {
						// The loginType 1 path stores the user and profile data without resetting
						// the attempt counter or storing the door lock list.
						boolean autoLogin = autoLoginCheckBox.isChecked();
						prefs.putBoolean(LoginKeys.getAutoLoginKey(), autoLogin);

						((SettingApp) getApplicationContext()).setUserId(StringUtils2.toStringValue(responseMap.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseIsPreferredNextFocusAbsolute())), autoLogin);
						((SettingApp) getApplicationContext()).setLoginToken(StringUtils2.toStringValue(responseMap.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.sendUnlock())), autoLogin);
						((SettingApp) getApplicationContext()).setLoginId(loginId, autoLogin);

						Map<String, Object> data = (Map<String, Object>) responseMap
								.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.getLastMoveOutOfOrderSetAnchorView());
						if (data != null) {
							if (!data.isEmpty()) {
								((SettingApp) getApplicationContext()).setUserEmail(StringUtils2.toStringValue(data.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.swapMoveAddHasEnrolledFingerprints())), autoLogin);
								((SettingApp) getApplicationContext()).setDeviceKey(StringUtils2.toStringValue(data.get(LoginKeys.getDeviceKeyField())), autoLogin);
								((SettingApp) getApplicationContext()).setServerHost(StringUtils2.toStringValue(data.get(LoginKeys.getServerHostKey())), autoLogin);
								((SettingApp) getApplicationContext()).setUserCode(StringUtils2.toStringValue(data.get(mPushMsgService$5.getRawCodeA())), autoLogin);
								((SettingApp) getApplicationContext()).setUserStatus(StringUtils2.toStringValue(data.get(mPushMsgService$5.getResponseEquals())), autoLogin);
								((SettingApp) getApplicationContext()).setLanguage(Locale.getDefault().getLanguage(), autoLogin);
								((SettingApp) getApplicationContext()).setUserType(StringUtils2.toStringValue(data.get(mPushMsgService$5.getSchemeClose())));
							}
						}

						checkDeviceRegistration(loginId, password);
					}
				} catch (Exception e) {
					Logger2.error(logTag, e.getMessage());

					loadingDialog.hideLoading();
					ToastHelper.showToast(LoginActivity.this, R.string.msg_error_network, Toast.LENGTH_SHORT);
				}
			}
		});
	}

	/**
	 * Reads the encrypted counter, decrypts it and parses it, using 0 when no number results, then
	 * adds 1. It stores the new count back, encrypted and with the same suffix appended.
	 */
	private void handleLoginFailure() {
		int maxAttempts = 4;

		String storedAttemptCount = prefs.getString(mPushMsgService$5.getSenderIdentityGetFloatAndRemove(),
				CryptoUtils2.encrypt(LoginActivity.this, MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bEquals()));
		int attemptCount = StringUtils2.parseIntOrDefault(CryptoUtils2.decrypt(LoginActivity.this,
				storedAttemptCount), 0) + 1;

		prefs.putString(mPushMsgService$5.getSenderIdentityGetFloatAndRemove(), CryptoUtils2.encrypt(LoginActivity.this,
				StringUtils2.appendSuffix(Integer.valueOf(attemptCount),
						MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bEquals())));

		// The fifth counted failure makes 5 > 4 true. It stores a lockout end 300000 ms from now,
		// which bindViews and startCountdown read.
		if (attemptCount > maxAttempts) {
			prefs.putLong(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.equalsCompare(),
					System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(5));
			final MessageDialog messageDialog = new MessageDialog(LoginActivity.this);
			messageDialog.setContentWithAction(getString(R.string.title_alert),
					getString(R.string.msg_error_failed),
					getString(R.string.btn_forgot_password), new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The dismiss listener is removed first, so closing the dialog through
							// this button does not end the process. It then clears the fields,
							// starts the countdown and opens password reset.
							messageDialog.setOnDismissListener(null);
							messageDialog.dismiss();
							idInput.setText("");
							passwordInput.setText("");
							passwordInput.clearFocus();
							startCountdown();
							Intent intent = new Intent(LoginActivity.this, ResetPasswordActivity.class);
							startActivity(intent);
						}
					});

			messageDialog.setAction(null, null);
			// Any other dismissal of the lockout dialog ends the process, so the lockout end time
			// in prefs is what carries the lockout into the next launch.
			messageDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					android.os.Process.killProcess(android.os.Process.myPid());
					LoginActivity.this.finishAffinity();
				}
			});
			messageDialog.show();
		} else {
			final MessageDialog messageDialog = new MessageDialog(LoginActivity.this);
			// Below the limit, the message includes the current attempt count, for example 3 after
			// the third failure.
			messageDialog.setContentWithAction(getString(R.string.title_alert),
					String.format(getString(R.string.msg_error_failed_for_a), new Object[] { attemptCount }),
					getString(R.string.btn_forgot_password), new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							messageDialog.dismiss();
							idInput.setText("");
							passwordInput.setText("");
							Intent intent = new Intent(LoginActivity.this, ResetPasswordActivity.class);
							startActivity(intent);
						}

					});

			messageDialog.setAction(null, null);
			messageDialog.show();
		}
	}

	/**
	 * Creates the MQTT service lazily and requests an auth code built from a fixed prefix plus the
	 * device ID. Network failures and unsuccessful responses are ignored, and exceptions in the
	 * success path are only logged.
	 */
	private void startMqttSession() {
		if (mqttService == null) {
			mqttService = SettingApp.getRemoteApi().create(MQTTService.class);
		}

		MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valueOfWebviewCanGoBack();
		String authCode = OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.getMaskAppend()
				+ ((SettingApp) getApplicationContext()).getDeviceId();

		mqttService.getAuthCode(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valueOfWebviewCanGoBack(), authCode)
				.enqueue(new Callback<Map<String, Object>>() {

			@Override
			public void onFailure(Call<Map<String, Object>> call, Throwable t) {
			}

			@Override
			public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
				if (response.isSuccessful()) {
					try {
						Map<String, Object> map = response.body();
						((SettingApp) getApplicationContext()).getPushManager().init(SettingApp.appContext);

						Intent intent = new Intent(SettingApp.appContext, BIoTSDKService.class);
						intent.setAction(mPushMsgService$5.validatePartA());

						// The auto-login pref in loginPrefs is true only when the result code
						// string equals the expected value. The IDs and auth code are stored
						// through NfcDataHelper.encode.
						loginPrefs.putBoolean(SettingsStringCache.getAutoLoginPrefKey(), StringUtils2
								.toStringValue(map.get(SettingsStringCache.getResultCodeKey()))
								.equals(MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.touchAccess$500()));
						loginPrefs.putString(SettingsStringCache.getUserIdPrefKey(),
								NfcDataHelper.encode(StringUtils2.toStringValue(
										map.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.sendUnlock()))));
						loginPrefs.putString(SettingsStringCache.getDeviceTypePrefKey(),
								NfcDataHelper.encode(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valueOfWebviewCanGoBack()));
						loginPrefs.putString(SettingsStringCache.getAuthCodePrefKey(), NfcDataHelper.encode(authCode));
						loginPrefs.putString(SettingsStringCache.getPhonePrefKey(),
								NfcDataHelper.encode(StringUtils2.toStringValue(map.get(SettingsStringCache.getPhoneResponseKey()))));
						// Binding with BIND_AUTO_CREATE creates the service, and startService also
						// makes it a started service, so it keeps running after the binding ends.
						SettingApp.appContext.bindService(intent,
								((SettingApp) SettingApp.appContext).getServiceConnection(), Context.BIND_AUTO_CREATE);
						SettingApp.appContext.startService(intent);
						LoginActivity.resumePushService();
					} catch (Exception e) {
						Logger2.error(logTag, e.getMessage());
					}
				}
			}
		});
	}

	/**
	 * Registers the device ID and an OS value with regMobile. A network failure or unsuccessful
	 * status only hides the loading dialog and leaves the user on the login screen.
	 */
	private void checkDeviceRegistration(String loginId, String password) {
		if (loginService == null) {
			loginService = SettingApp.getServiceApi().create(LoginService.class);
		}

		String osVersion = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valueOfWebviewCanGoBack();

		Map<String, Object> param = new ArrayMap<>();
		param.put(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.elementSetPut(),
				OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.setCalendarA());
		param.put(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.runGetUdid(),
				((SettingApp) getApplicationContext()).getDeviceId());
		param.put(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.applySize(), osVersion);

		RequestBody body = RequestBuilder.toRequestBody(RequestBuilder.toJson(param));
		loginService.regMobile(body).enqueue(new Callback<Map<String, Object>>() {

			@Override
			public void onFailure(Call<Map<String, Object>> call, Throwable t) {
				loadingDialog.hideLoading();
			}

			@Override
			public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
				if (!response.isSuccessful()) {
					loadingDialog.hideLoading();
					return;
				}

				// When the check key equals the check value, the session login runs first, using
				// the login token the app stored during login.
				if (LoginKeys.getCheckKey() != null) {
					if (LoginKeys.getCheckKey().equals(LoginKeys.getCheckValue())) {
						routeAfterLogin(loginId, ((SettingApp) getApplicationContext()).getLoginToken());
						return;
					}
				}

				Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
				intent.putExtra(LoginKeys.getSessionFlagKey(), true);
				// NEW_TASK together with CLEAR_TASK removes the login screen from the back stack,
				// so back from home does not return here.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
						| Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
				startMqttSession();
			}
		});
	}

	/**
	 * All three services are created lazily on first use. loginService comes from getServiceApi
	 * and is shared by checkDeviceRegistration and loadServerConfig, while loginWithCredentials
	 * builds its own from getRemoteApi.
	 */
	private LoginService sealLoginService;
	private MQTTService mqttService;
	private LoginService loginService;

	/**
	 * initSession decides whether a second session login is needed. If it is, the session JSON is
	 * posted, the response is parsed and saved, and home opens only when saving succeeds.
	 * Otherwise home opens at once. The outer catch covers only exceptions thrown before the
	 * request is queued.
	 */
	private void routeAfterLogin(String loginId, String password) {
		try {
			boolean proceed = SettingApp.initSession(loginId, password);
			if (proceed) {
				if (sealLoginService == null) {
					sealLoginService = SettingApp.getServiceApi().create(LoginService.class);
				}

				sealLoginService.sealLogin(SettingApp.getSealSession().toJsonObject().toString())
						.enqueue(new Callback<ResponseBody>() {

							@Override
							public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
								String responseString = null;

								// Hidden before any check, so every response, good or bad, clears
								// the loading dialog.
								loadingDialog.hideLoading();

								if (!response.isSuccessful()) {
									Logger2.info(logTag, LoginKeys.getSealLoginNullLog());
									return;
								}

								try {
									// A read failure is logged and leaves responseString null.
									responseString = response.body().string();
								} catch (IOException e) {
									Logger2.error(logTag, e.getMessage());
								}

								// Stays null when any of the three parse errors is caught, which
								// leads to the login error toast below.
								SWBCVariantOne json = null;
								try {
									json = new SWBCVariantOne(responseString);
								} catch (JsonSyntaxError e) {
									Logger2.error(logTag, e.getMessage());
								} catch (JsonPathError e) {
									Logger2.error(logTag, e.getMessage());
								} catch (JsonFormatError e) {
									Logger2.error(logTag, e.getMessage());
								}

								if (json != null) {
									boolean saveSuccess = false;

									try {
										saveSuccess = SettingApp.getSealSession().saveFrom(json);
									} catch (JsonTypeError e) {
										Logger2.error(logTag, e.getMessage());
									} catch (JsonPathError e) {
										Logger2.error(logTag, e.getMessage());
									} catch (JsonValueError e) {
										Logger2.error(logTag, e.getMessage());
									} catch (JsonFormatError e) {
										Logger2.error(logTag, e.getMessage());
									}

									if (saveSuccess) {
										Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
										intent.putExtra(LoginKeys.getSessionFlagKey(), true);
										intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
												| Intent.FLAG_ACTIVITY_CLEAR_TASK);
										startActivity(intent);
										startMqttSession();
										Logger2.info(logTag, LoginKeys.getLogLoginSuccessPrefix());
									} else {
										ToastHelper.showToast(LoginActivity.this, R.string.msg_error_login,
												Toast.LENGTH_SHORT);
									}
								} else {
									ToastHelper.showToast(LoginActivity.this, R.string.msg_error_login,
											Toast.LENGTH_SHORT);
								}
							}

							@Override
							public void onFailure(Call<ResponseBody> call, Throwable t) {
								loadingDialog.hideLoading();
								Logger2.info(logTag, LoginKeys.getSealLoginErrorLog());
							}
						});
			} else {
				Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
				intent.putExtra(LoginKeys.getSessionFlagKey(), true);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
						| Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
				startMqttSession();
			}
		} catch (Exception e) {
			Logger2.error(logTag, e.getMessage());
			loadingDialog.hideLoading();
			ToastHelper.showToast(LoginActivity.this, R.string.msg_error_login, Toast.LENGTH_SHORT);
		}
	}

	/**
	 * The config is fetched only when at least one of the four stored strings is empty. A
	 * successful response overwrites all four. A failure just hides the loading dialog, so the
	 * fetch is tried again the next time initComponents runs it.
	 */
	private void loadServerConfig() {
		boolean needsLoad = false;

		if (prefs.getString(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.onClickSetCurrentRequest(), "")
				.equals("")) {
			needsLoad = true;
		} else if (prefs.getString(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.closeOtherDrawerSubmit(), "")
				.equals("")) {
			needsLoad = true;
		} else if (prefs.getString(
				OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.clampViewPositionHorizontalAllocArrays(), "")
				.equals("")) {
			needsLoad = true;
		} else if (prefs.getString(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.clampViewPositionVerticalA(),
				"").equals("")) {
			needsLoad = true;
		}

		if (needsLoad) {
			if (loginService == null) {
				loginService = SettingApp.getServiceApi().create(LoginService.class);
			}

			loadingDialog.showLoading();

			loginService.getConfInfo().enqueue(new Callback<Map<String, Object>>() {

				@Override
				public void onFailure(Call<Map<String, Object>> call, Throwable t) {
					loadingDialog.hideLoading();
				}

				@Override
				public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
					loadingDialog.hideLoading();

					if (response.isSuccessful()) {
						Map<String, Object> map = response.body();

						String keyA = StringUtils2.toStringValue(
								map.get(WindowDecorActionBar$TabImplJsonNode$1.warningDiscardSomeReadBytes()));
						String keyB = StringUtils2.toStringValue(
								map.get(WindowDecorActionBar$TabImplJsonNode$1.warningSetOnInflateListener()));
						String keyC = StringUtils2.toStringValue(
								map.get(HostsFileEntriesResolverSnappyFrameDecoder$1.sizeGetCallersLineNumber()));
						String keyD = StringUtils2.toStringValue(
								map.get(HostsFileEntriesResolverSnappyFrameDecoder$1.readCurrentByteReadResolve()));

						prefs.putString(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.onClickSetCurrentRequest(),
								keyA);
						prefs.putString(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.closeOtherDrawerSubmit(),
								keyB);
						prefs.putString(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering
								.clampViewPositionHorizontalAllocArrays(), keyC);
						prefs.putString(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.clampViewPositionVerticalA(),
								keyD);
					}
				}
			});
		}
	}

	/**
	 * super is not called, so ActivityHelper alone decides what back does on this screen.
	 */
	@Override
	public void onBackPressed() {
		backPressHandler.handleBack();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The custom layout inflates layout_login itself, so the findViewById calls in bindViews
		// find the login views only after this line.
		setContentView(new KeyboardAwareLayout(this, null));
		initComponents();
		bindViews();
		setListeners();
	}

	/**
	 * The 59991 code comes from the login click. A grant clicks login again. An empty result, as
	 * when the request is cancelled, counts as a denial. On denial, one dialog button just closes
	 * and the other clicks login again, which asks for the permission again.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch (requestCode) {
		case 59991: {
			if (grantResults.length > 0) {
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					loginButton.performClick();
					return;
				}
			}

			final MessageDialog messageDialog = new MessageDialog(this);
			messageDialog.setContent(getString(R.string.title_permission),
					String.format(getString(R.string.msg_error_permission),
							new Object[] { getString(R.string.permission_audio) }));
			messageDialog.setButtons((byte) 2, getString(R.string.btn_confirm), getString(R.string.btn_no),
					new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							messageDialog.dismiss();
						}
					}, new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							messageDialog.dismiss();
							loginButton.performClick();
						}
					});
			messageDialog.show();
			break;
		}
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		Logger2.info(logTag, OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.getViewHorizontalDragRangeCount());
	}

	/**
	 * Runs on every start, so coming back to this screen with auto-login on sends the login again.
	 * The click happens before the intent extra below can replace the ID, so the stored ID is what
	 * gets sent.
	 */
	@Override
	protected void onStart() {
		super.onStart();

		String id;
		String password;

		if (prefs.getBoolean(LoginKeys.getAutoLoginKey(), false)) {
			id = ((SettingApp) getApplicationContext()).getLoginId();
			password = ((SettingApp) getApplicationContext()).getLoginToken();

			if (id.length() > 0) {
				idInput.setText(id);

				if (password.length() > 0) {
					// The special value is what the click handler turns into an empty password,
					// which sends the stored token.
					passwordInput.setText(mPushMsgService$5.setTimedOutEquals());
					loginButton.performClick();
				}
			}
		}

		if (getIntent() != null) {
			if (!StringUtils2.toStringValue((Object) getIntent()
					.getStringExtra(OpReordererWifiStatusCheckActivity$7.getExecutorReadLine())).equals("")) {
				idInput.setText(StringUtils2.toStringValue((Object) getIntent()
						.getStringExtra(OpReordererWifiStatusCheckActivity$7.getExecutorReadLine())));
			}
		}

		// Falls back to the stored login ID only when neither auto-login nor the intent filled the
		// field.
		if (StringUtils2.toStringValue(idInput.getText()).equals("")) {
			idInput.setText(((SettingApp) getApplicationContext()).getLoginId());
		}
	}

	/**
	 * Hides the keyboard on touches that no child view handled, and returns true to consume them.
	 * A missing focused view causes an exception that is logged.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean onTouchEvent = true;

		try {
			inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
		} catch (Exception e) {
			Logger2.error(logTag, e.getMessage());
		}

		return onTouchEvent;
	}
}

/*
 * Lets the user change the sharing settings of one connected device: a switch turns sharing on or
 * off, and a four-character text field supplies a value that goes with it. onCreate must call its
 * setup steps in order, because views bound in bindViews are used by setListeners, and
 * loadIntentData's setChecked call can fire the switch listener already registered there.
 * loadIntentData stores the initial switch state and the decrypted original value, and both
 * updateSubmitButton and submitChanges compare against them. submitChanges builds a JSON body and
 * sends it with Retrofit only when the text or the switch differs from those initial values;
 * otherwise it simply closes.
 */
package com.lansabex.hms.iotdoorlock.doorlocksetting;

import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;
import android.support.v4.util.Pools$SimplePoolSystemUtils;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.e.d.lDirectedGraphConnections$PredAndSucc;

import com.google.common.util.concurrent.FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.dialog.DialogFactory;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity;
import com.lansabex.hms.iotdoorlock.common.layouts.BtnTextView;
import com.lansabex.hms.iotdoorlock.common.layouts.LoadingDialog;
import com.lansabex.hms.iotdoorlock.common.layouts.ToastHelper;
import com.lansabex.hms.iotdoorlock.common.utils.CryptoUtils;
import com.lansabex.hms.iotdoorlock.common.utils.Logger2;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;
import com.lansabex.hms.iotdoorlock.network.RequestBuilder;
import com.lansabex.hms.iotdoorlock.network.service.SharedService;
import com.lansabex.hms.iotdoorlock.settings.ResetPasswordActivity$7JsonSerializable;

import io.netty.handler.codec.http2.StreamBufferingEncoder$FrameMultisets$ViewMultiset;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SharedServiceDetailActivity extends BaseActivity {
	private final String logTag = getClass().getCanonicalName();
	/**
	 * Created on the first submit and reused on later submits.
	 */
	private SharedService sharedService;
	/**
	 * Read in initData. When true, the title uses the stop-sharing strings and bindViews hides the
	 * subtitle and the warning.
	 */
	private boolean sharedMode;
	/**
	 * The share state read from the intent. It is the baseline for detecting a switch change and
	 * lets switching off be submitted without any text.
	 */
	private boolean initiallyChecked;
	private boolean notifyFlag;

	private LoadingDialog loadingDialog;
	private InputMethodManager inputMethodManager;
	private LayoutInflater layoutInflater;

	private String addressText;
	private String targetValue;
	/**
	 * Holds the value from the intent after decryption; submitChanges compares the field text
	 * against it.
	 */
	private String originalValue;

	private Switch shareSwitch;
	private BtnTextView submitButton;
	private TextView titleView;
	private TextView subtitleView;
	private TextView warningView;
	private TextView detailView;
	private EditText inputField;
	private ImageView clearButton;
	private RelativeLayout optionLayout;

	/**
	 * 변수 초기화를 해준다.
	 */
	private void initData() {
		// Defaults to false when the extra is absent.
		sharedMode = getIntent().getBooleanExtra(StreamBufferingEncoder$FrameMultisets$ViewMultiset.nextNodeOrder(), false);
		DialogFactory.getInstance().newBuilder().setTitle(getString(sharedMode ? R.string.stop_share_device : R.string.change_change)).apply(this);
		
		loadingDialog = new LoadingDialog(this);
		layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(ResetPasswordActivity$7JsonSerializable.setPositionDecode());
		addressText = getIntent().getStringExtra(ResetPasswordActivity$7JsonSerializable.valuesCheckAddress());
		inputMethodManager = (InputMethodManager) getSystemService(Pools$SimplePoolSystemUtils.delegateAccess$200());
	}
	
	/**
	 * Layout 구성들을 연결해준다.
	 */
	private void bindViews() {
		shareSwitch = (Switch) findViewById(R.id.share_switch);
		optionLayout = (RelativeLayout) findViewById(R.id.option_layout);
		titleView = (TextView) findViewById(R.id.title_textview);
		subtitleView = (TextView) findViewById(R.id.subtitle_textview);
		inputField = (EditText) findViewById(R.id.input_edittext);
		clearButton = (ImageView) findViewById(R.id.clear_imageview);
		submitButton = (BtnTextView) findViewById(R.id.submit_button);
		warningView = (TextView) findViewById(R.id.warning_textview);
		detailView = (TextView) findViewById(R.id.detail_textview);

		// The button stays disabled until updateSubmitButton runs after a switch or text change.
		submitButton.setEnabledWithAlpha(false);
		if (sharedMode) {
			titleView.setText(R.string.stop_share_device_title);
			subtitleView.setVisibility(View.INVISIBLE);
			warningView.setVisibility(View.GONE);
		}
	}

	/**
	 * 동작 관련 리스너를 등록해준다.
	 */
	private void setListeners() {
		shareSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				optionLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
				// The warning shows only when sharing is turned on outside sharedMode, so it never
				// appears in sharedMode.
				warningView.setVisibility(isChecked && !sharedMode ? View.VISIBLE : View.GONE);
				if (isChecked) {
					// Turning the switch on empties the field, so four characters must be typed
					// again before submit is enabled.
					inputField.setText("");
				}
				updateSubmitButton();
			}
		});

		inputField.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Wider letter spacing (0.3 em) applies only while text is present. INVISIBLE
				// keeps the clear button's space in the layout, so the field does not shift.
				if (inputField.getText().length() != 0) {
					inputField.setLetterSpacing(0.3f);
					clearButton.setVisibility(View.VISIBLE);
				} else {
					inputField.setLetterSpacing(0f);
					clearButton.setVisibility(View.INVISIBLE);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				updateSubmitButton();
			}
		});

		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submitChanges();
			}
		});

		inputField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// This covers the IME Done action or a numpad Enter key. Returning false lets the
				// default editor handling still run.
				if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER)) {
					inputMethodManager.hideSoftInputFromWindow(inputField.getWindowToken(), 0);
				}
				return false;
			}
		});

		clearButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clearing goes through the TextWatcher, which hides this button and re-evaluates
				// the submit button.
				inputField.setText("");
			}
		});
	}

	/**
	 * 버튼 on/off를 해준다.
	 */
	private void updateSubmitButton() {
		boolean shareOn = shareSwitch.isChecked();
		// Switching sharing off is always allowed; otherwise exactly four characters are required.
		if (!shareOn && initiallyChecked) {
			submitButton.setEnabledWithAlpha(true);
		} else {
			// For example, with the switch on and the text "12", the length is 2 and the button
			// stays disabled; "1234" gives 4 and enables it.
			int inputLength = StringUtils2.asString(inputField.getText()).length();
			submitButton.setEnabledWithAlpha(inputLength == 4);
		}
	}

	/**
	 * 값의 변화를 저장해준다.
	 */
	private void submitChanges() {
		if(sharedService == null)
			sharedService = SettingApp.getApiClient().create(SharedService.class);
		String userEmail = StringUtils2.asString(inputField.getText());
		// The plain field text is compared with the decrypted original, so typing the same value
		// back counts as no change.
		boolean emailChanged = !originalValue.equals(userEmail);
		boolean shareOn = shareSwitch.isChecked();
		boolean shareChanged = initiallyChecked != shareOn;
		if (emailChanged || shareChanged) {
			// A LinkedHashMap keeps insertion order, so the JSON fields follow the order of the
			// puts below.
			Map<String, Object> nameValuePairs = new LinkedHashMap<String, Object>();
			nameValuePairs.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.swapMoveAddHasEnrolledFingerprints(), ((SettingApp) getApplicationContext()).getUserEmail());
			nameValuePairs.put(StreamBufferingEncoder$FrameMultisets$ViewMultiset.nextIsThrowable(), StringUtils2.asString((Object) addressText));
			nameValuePairs.put(StreamBufferingEncoder$FrameMultisets$ViewMultiset.hasNextSetEnterTransition(), targetValue);
			nameValuePairs.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.swapMoveRemoveGetNotification(), true);
			nameValuePairs.put(lDirectedGraphConnections$PredAndSucc.writeBinaryClear(), notifyFlag);
			nameValuePairs.put(lDirectedGraphConnections$PredAndSucc.writeBooleanDelegate(), shareOn);
			// Encryption happens after the comparison above. A failure is only logged and the
			// request still goes out.
			try {
				userEmail = CryptoUtils.encrypt(userEmail);
			} catch (Exception e) {
				Logger2.debug(logTag, e.getMessage());
			}
			nameValuePairs.put(lDirectedGraphConnections$PredAndSucc.writeEndArrayIterator(), userEmail);
			RequestBody requestBody = RequestBuilder.toRequestBody(RequestBuilder.toJson(nameValuePairs));
			loadingDialog.show();
			sharedService.updateConnectedDevice(requestBody).enqueue(new Callback<Map<String, Object>>() {
				@Override
				public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
					// The dialog is dismissed before anything else, so it closes on both
					// successful and non-2xx responses.
					loadingDialog.dismiss();
					if (response.isSuccessful()) {
						// The result flag is read from the response body with false as the
						// default. The activity closes only when that flag is true; otherwise a
						// failure toast shows and the user can retry.
						boolean result = StringUtils2.asBoolean(response.body().get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.xStatsIovMax()), false);
						if (result) {
							ToastHelper.show(getApplicationContext(), getString(R.string.device_share_change_success), Toast.LENGTH_SHORT);
							finish();
						} else {
							ToastHelper.show(getApplicationContext(), getString(R.string.device_share_change_fail), Toast.LENGTH_SHORT);
						}
					}
				}
				@Override
				public void onFailure(Call<Map<String, Object>> call, Throwable t) {
					// Network failures only log the error, so the activity stays open with its
					// current input.
					loadingDialog.dismiss();
					Logger2.error(logTag, t.getMessage());
				}
			});
		} else {
			// With neither the text nor the switch changed, no request is made.
			finish();
		}
	}
	
	/**
	 * Intent로 부터 데이터를 가져온다.
	 */
	private void loadIntentData() {
		try {
			@SuppressWarnings("unchecked")
			HashMap<String, Object> map = (HashMap<String, Object>) getIntent().getSerializableExtra(FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.hashCodeDelegate());
			targetValue = StringUtils2.asString(map.get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.hasNextSetEnterTransition()));
			// Defaults differ here: the notify flag falls back to true and the share state falls
			// back to false.
			notifyFlag = StringUtils2.asBoolean(map.get(lDirectedGraphConnections$PredAndSucc.writeBinaryClear()), true);
			originalValue = StringUtils2.asString(map.get(lDirectedGraphConnections$PredAndSucc.writeEndArrayIterator()));
			initiallyChecked = StringUtils2.asBoolean(map.get(lDirectedGraphConnections$PredAndSucc.writeBooleanDelegate()), false);
			// initiallyChecked is assigned first, so if this call changes the switch state, the
			// listener's updateSubmitButton sees the right baseline.
			shareSwitch.setChecked(initiallyChecked);
			try {
				// On decryption failure the raw value from the map stays in originalValue.
				originalValue = CryptoUtils.decrypt(originalValue);
			} catch (Exception e) {
				Logger2.debug(logTag, e.getMessage());
			}
			// Extra guide text is appended to the detail view only for this one target value.
			if (targetValue.equals(lDirectedGraphConnections$PredAndSucc.writeEndObjectCompare())) {
				detailView.append(ResetPasswordActivity$7JsonSerializable.setTextHashCode() + getString(R.string.invite_user_guide2));
			}
		} catch (Exception e) {
			// Any failure while reading the map, such as a missing extra, is logged, and the
			// remaining fields are not filled.
			Logger2.debug(logTag, e.getMessage());
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shared_detail);
		initData();
		bindViews();
		setListeners();
		loadIntentData();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean skip = true;
		try {
			// A touch not consumed by a view hides the keyboard. getCurrentFocus can be null, and
			// the resulting exception is caught and logged. The method always returns true,
			// consuming the event.
			inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
		} catch (Exception e) {
			Logger2.error(logTag, e.getMessage());
		}
		return skip;
	}
}

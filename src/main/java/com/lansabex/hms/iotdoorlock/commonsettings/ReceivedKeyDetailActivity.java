/*
 * Shows the details of one received key that the launching screen passes in through the intent.
 * onCreate sets the layout and reads the key from the intent extras. If no key is there, it shows
 * a toast and closes the screen; otherwise it calls bindKeyDetails. That method fills the title,
 * name, phone number, profile image, date and time ranges and permission highlights from that
 * single key. The receivedKey field is the only state the two methods share, so bindKeyDetails
 * must run only after onCreate has set it.
 */
package com.lansabex.hms.iotdoorlock.commonsettings;

import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.support.v7.widget.OpReordererWifiStatusCheckActivity$7;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.dialog.DialogFactory;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity;
import com.lansabex.hms.iotdoorlock.common.layouts.RoundedImageView;
import com.lansabex.hms.iotdoorlock.common.layouts.ToastHelper;
import com.lansabex.hms.iotdoorlock.common.utils.AddressUtils;
import com.lansabex.hms.iotdoorlock.common.utils.ImageLoader;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtil;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;

import io.netty.handler.codec.http2.StreamBufferingEncoder$FrameMultisets$ViewMultiset;

/**
 * 받은 키 정보를 표시하는 클래스
 */
public class ReceivedKeyDetailActivity extends BaseActivity {

    /**
     * Set once in onCreate from the intent extras. It stays null until then, and bindKeyDetails
     * reads it without a null check of its own.
     */
    private ReceivedKey receivedKey = null;


    /**
     * 받은 키 정보를 뷰에 바인딩해주는 메소드
     */
    private void bindKeyDetails() {
        // The title is built by inserting the key's name into a format string resource, so that
        // resource needs a placeholder for the name.
        DialogFactory.getInstance().builder().setTitle(String.format(getResources().getString(R.string.current_key_detail_popup_title),
                receivedKey.getName())).show(this);

        // Views are looked up by id, so this relies on the layout set in onCreate holding these
        // ids.
        TextView tvUserName = (TextView) findViewById(R.id.td_user_name);
        TextView tvPhoneNumber = (TextView) findViewById(R.id.tv_phone_number);

        // User name
        tvUserName.setText(receivedKey.getName());

        // Phone number
        tvPhoneNumber.setText(AddressUtils.formatPhoneNumber(receivedKey.getPhoneNumber(), ((SettingApp) getApplicationContext())
                .getCountryIso()));

        // 기본 프로필 이미지 표시
        if (StringUtils2.asBoolean(receivedKey.isDefaultProfile(), false)) {
            // The default image is applied only when the flag is true. asBoolean is given false as
            // its fallback, so an absent flag leaves the layout's own image in place.
            ImageView photoView = (ImageView) findViewById(R.id.defaultPhotoView);
            photoView.setImageResource(R.drawable.profile_default);
        }

        // 프로필 이미지의 URL이 존재하면 프로필 사진 로드
        if (!StringUtils2.asString((Object) receivedKey.getProfileImageUrl()).equals("")) {
            // Reached only when the profile URL, converted with asString, is not empty. The image
            // goes into the rounded view, which is a different view from the default photo view,
            // so both branches can run for the same key.
            RoundedImageView photoView = (RoundedImageView) findViewById(R.id.photoView);
            ImageLoader.load(this, receivedKey.getProfileImageUrl(),
                    photoView, StreamBufferingEncoder$FrameMultisets$ViewMultiset.sizeGetTextOffset());
        }

        TextView tvRestrictedAddress = (TextView) findViewById(R.id.tv_restricted_address);
        TextView tvExpirationDate = (TextView) findViewById(R.id.tv_expiration_date);

        // Each time is formatted only when it is non-empty, so an empty start or end time stays
        // empty instead of being passed to formatTime.
        String startTime = receivedKey.getStartTime();

        if (!startTime.equals("")) {
            startTime = StringUtil.formatTime(startTime);
        }

        String endTime = receivedKey.getEndTime();

        if (!endTime.equals("")) {
            endTime = StringUtil.formatTime(endTime);
        }

        // The start and end dates are formatted with the same two options and joined by the same
        // separator that the time range below uses.
        tvRestrictedAddress.setText(StringUtil.formatDate(this,
                receivedKey.getStartDate(), OpReordererWifiStatusCheckActivity$7.onSessionDestroyedX(),
                OpReordererWifiStatusCheckActivity$7.onSessionEventTranslate())
                + StreamBufferingEncoder$FrameMultisets$ViewMultiset.onNestedFlingCheckEngineClosed()
                + StringUtil.formatDate(this, receivedKey.getEndDate(), OpReordererWifiStatusCheckActivity$7.onSessionDestroyedX(),
                OpReordererWifiStatusCheckActivity$7.onSessionEventTranslate()));

        // Shows the time range built from the possibly formatted times. When both times are empty,
        // only the separator remains.
        tvExpirationDate.setText(startTime + StreamBufferingEncoder$FrameMultisets$ViewMultiset.onNestedFlingCheckEngineClosed()
                + endTime);

        // Permissions arrive as one string. Each permission view below is highlighted by a
        // substring test, so every view is checked on its own and any number of them can be lit.
        // Views that do not match keep their layout styling.
        String permissions = receivedKey.getPermissions();

        // 권한 문자열에 포함된 항목을 강조 표시
        if (permissions.contains(OpReordererWifiStatusCheckActivity$7.onShuffleModeChangedA())) {
            ((TextView) findViewById(R.id.tv_in_permission)).setTextColor(ContextCompat.getColor(getApplicationContext(),
                    R.color.url_type_blue));
            ((TextView) findViewById(R.id.tv_in_permission)).setBackground(ContextCompat.getDrawable(getApplicationContext(),
                    R.drawable.mg_cell_box513_on));
        }

        // Same highlight rule as above: a blue text color and the "on" cell background when the
        // permission string contains this item.
        if (permissions.contains(OpReordererWifiStatusCheckActivity$7.onShuffleModeChanged_reportInvalidEOFInValue())) {
            ((TextView) findViewById(R.id.tv_on_permission)).setTextColor(ContextCompat.getColor(getApplicationContext(),
                    R.color.url_type_blue));
            ((TextView) findViewById(R.id.tv_on_permission)).setBackground(ContextCompat.getDrawable(getApplicationContext(),
                    R.drawable.mg_cell_box513_on));
        }

        if (permissions.contains(OpReordererWifiStatusCheckActivity$7.postToHandlerWriteDouble())) {
            ((TextView) findViewById(R.id.tv_air_permission)).setTextColor(ContextCompat.getColor(getApplicationContext(),
                    R.color.url_type_blue));
            ((TextView) findViewById(R.id.tv_air_permission)).setBackground(ContextCompat.getDrawable(getApplicationContext(),
                    R.drawable.mg_cell_box513_on));
        }

        if (permissions.contains(OpReordererWifiStatusCheckActivity$7.setHandlerReadByte())) {
            ((TextView) findViewById(R.id.tv_illuminance_permission)).setTextColor(ContextCompat.getColor(getApplicationContext(),
                    R.color.url_type_blue));
            ((TextView) findViewById(R.id.tv_illuminance_permission)).setBackground(ContextCompat.getDrawable(getApplicationContext(),
                    R.drawable.mg_cell_box513_on));
        }

        if (permissions.contains(OpReordererWifiStatusCheckActivity$7.valueOfOnPingRead())) {
            ((TextView) findViewById(R.id.tv_temp_permission)).setTextColor(ContextCompat.getColor(getApplicationContext(),
                    R.color.url_type_blue));
            ((TextView) findViewById(R.id.tv_temp_permission)).setBackground(ContextCompat.getDrawable(getApplicationContext(),
                    R.drawable.mg_cell_box513_on));
        }

        if (permissions.contains(OpReordererWifiStatusCheckActivity$7.valuesPutAll())) {
            ((TextView) findViewById(R.id.tv_heat_permission)).setTextColor(ContextCompat.getColor(getApplicationContext(),
                    R.color.url_type_blue));
            ((TextView) findViewById(R.id.tv_heat_permission)).setBackground(ContextCompat.getDrawable(getApplicationContext(),
                    R.drawable.mg_cell_box513_on));
        }

        // Last permission check. Supporting another permission means adding another contains test
        // paired with its view, in the same form as these.
        if (permissions.contains(OpReordererWifiStatusCheckActivity$7.hasAlphaOrder())) {
            ((TextView) findViewById(R.id.tv_condition_permission)).setTextColor(ContextCompat.getColor(getApplicationContext(),
                    R.color.url_type_blue));
            ((TextView) findViewById(R.id.tv_condition_permission)).setBackground(ContextCompat.getDrawable(getApplicationContext(),
                    R.drawable.mg_cell_box513_on));
        }
    }






    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindKeyDetails runs, because that method finds every view
        // by id.
        setContentView(R.layout.activity_temporary_key_detail);

        // Reads the key from the extras under a fixed name, so the caller must put a ReceivedKey
        // parcelable there.
        receivedKey = getIntent().getExtras().getParcelable(OpReordererWifiStatusCheckActivity$7.checkNotNullDelegate());

        // When no key is found, a long toast is shown and the screen closes. The return keeps
        // bindKeyDetails from running against the null field.
        if (receivedKey == null) {
            ToastHelper.show(this, R.string.msg_failed_to_load_key_info, Toast.LENGTH_LONG);
            finish();
            return;
        }

        bindKeyDetails();
    }


    /**
     * This and the remaining lifecycle overrides only call the superclass and add no behavior.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();

    }


    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}

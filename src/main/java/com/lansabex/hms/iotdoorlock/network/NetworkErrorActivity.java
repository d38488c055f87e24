/*
 * Shows a network error screen that the user cannot leave until a connection is back. When the
 * network state reads 0, the layout's default text is replaced with disconnected text. The
 * positive button rechecks the state and closes the screen if the device is connected; otherwise
 * it shows a dialog whose confirm button ends the app. Back press is routed to the same button, so
 * both exits share one check.
 */
package com.lansabex.hms.iotdoorlock.network;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity;
import com.lansabex.hms.iotdoorlock.common.layouts.BtnTextView;
import com.lansabex.hms.iotdoorlock.common.layouts.MessageDialog;
import com.lansabex.hms.iotdoorlock.common.utils.NetworkUtils;

/**
 * 네트워크를 사용 할 수 없을 때 노출
 */
public class NetworkErrorActivity extends BaseActivity {
    /**
     * Kept as a field so onBackPressed can trigger its click handler.
     */
    private BtnTextView positiveButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_error);
        // Must run after setContentView, because findViewById returns null before the layout is
        // inflated.
        setupViews();
    }

    /**
     * 뷰 렌더링 및 설정
     */
    private void setupViews() {
        // A state of 0 from NetworkUtils counts as no connection, and any other value counts as
        // connected.
        boolean isConnected = NetworkUtils.getNetworkState(SettingApp.appContext) != 0;
        if (!isConnected) {
            TextView nti = findViewById(R.id.text_network_error_title);
            nti.setText(getString(R.string.network_disconnected_title));
            TextView ndi = findViewById(R.id.text_network_error_info);
            ndi.setText(getString(R.string.network_disconnected_info));
        }

        positiveButton = findViewById(R.id.btn_positive_action_button);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked again on each click rather than reusing the value from setup, so a
                // connection restored while the screen is open lets it close.
                boolean isConnected = NetworkUtils.getNetworkState(SettingApp.appContext) != 0;
                if (isConnected) {
                    finish();
                }  else {
                    MessageDialog dialog = new MessageDialog(NetworkErrorActivity.this);
                    dialog.setTitleAndMessage(getString(R.string.pop_app_close), getString(R.string.pop_msg_app_close));
                    // 확인 버튼만 노출
                    dialog.setButtonType((byte) 2,
                                         null,
                                         null,
                                         null,
                                         new View.OnClickListener() {
                                             @Override
                                             public void onClick(View v) {
                                                 // The dialog is dismissed before finishAffinity
                                                 // removes this task's activities, and only then is
                                                 // the process ended.
                                                 dialog.dismiss();
                                                 finishAffinity();
                                                 System.exit(0);
                                                 android.os.Process.killProcess(android.os.Process.myPid());
                                             }
                                         });
                    dialog.show();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back does not simply close the screen; it runs the same connectivity check as the
        // button.
        positiveButton.performClick();
    }
}

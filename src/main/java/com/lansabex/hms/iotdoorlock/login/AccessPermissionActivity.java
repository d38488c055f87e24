/*
 * Keeps the user on this screen until a fixed set of runtime permissions is granted. The
 * permission button, and the retry button in the denial dialog, both call goToLogin. goToLogin
 * requests the permissions while any is missing. Once all are granted, it sets a preference flag
 * and replaces this screen with LoginActivity. The result callback gathers the labels of the
 * denied permissions into one string. It then shows a dialog that either asks again or opens this
 * app's settings page, depending on whether any denial came without a rationale.
 */
package com.lansabex.hms.iotdoorlock.login;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity;
import android.support.v7.widget.OpReordererWifiStatusCheckActivity$7;
import android.view.View;

import cn.jiguang.e.d.mPushMsgService$5;

import com.google.common.util.concurrent.FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.layouts.BtnTextView;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity;
import com.lansabex.hms.iotdoorlock.common.layouts.MessageDialog;
import com.lansabex.hms.iotdoorlock.common.utils.PreferenceStore;

import io.netty.resolver.HostsFileEntriesResolverSnappyFrameDecoder$1;

/**
 * 접근 권한 요청 Activity 클래스
 */

public class AccessPermissionActivity extends BaseActivity {


    private final String className = getClass().getCanonicalName();
    private PreferenceStore permissionPrefs;
    private BtnTextView permissionButton;

    /**
     * These permissions are checked and requested as one group. permissionLabel also matches two
     * other values, but only permissions listed here are ever requested.
     */
    String[] permissions = {MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valueOfExists(),
                            OpReordererWifiStatusCheckActivity$7.toStringA()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_access_permission);

        initPreferences();
        initViews();
        setButtonListener();
    }

    /**
     * Must run before goToLogin, which writes to permissionPrefs once every permission is granted.
     */
    private void initPreferences() {
        permissionPrefs =
                new PreferenceStore(this, mPushMsgService$5.isValidRemoveValueFromChain());
    }

    /**
     * Compares the permission with each known value, ignoring case, and returns the matching
     * display string. An unmatched permission yields an empty label.
     */
    private String permissionLabel(String permission) {
        String label = "";
        if (permission.equalsIgnoreCase(MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.getBaseDirectoryRun())) {
            label = getString(0x7F0D01FD);
        } else if (permission.equalsIgnoreCase(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valueOfExists())) {
            label = getString(0x7F0D004B);
        } else if (permission.equalsIgnoreCase(FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.addAndGetA())) {
            label = getString(0x7F0D01F8);
        } else if (permission.equalsIgnoreCase(OpReordererWifiStatusCheckActivity$7.toStringA())) {
            label = getString(0x7F0D0203);
        }

        return label;
    }

    /**
     * The close button dismisses the dialog and finishes this activity. The other button either
     * asks again or opens the settings page, depending on dialogType.
     */
    private void showDeniedDialog(String deniedPermission, int dialogType) {

        final MessageDialog dialog = new MessageDialog(this);

        dialog.setContent(
                getString(R.string.permission_denied_title),
                String.format(getString(R.string.permission_denied_content),
                        deniedPermission));

        String buttonTextCancel = getString(R.string.dialog_close);
        String buttonText = getString(R.string.permission_open_setting);
        dialog.setButtons((byte) 2, buttonTextCancel, buttonText,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        finish();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // 0: ask again, otherwise the user has to grant it in the app settings
                        if (dialogType == 0) {
                            // Asking again goes through goToLogin, so if everything was granted in
                            // the meantime the user goes straight to login.
                            goToLogin();
                        } else {
                            openAppSettings();
                        }
                    }
                });
        dialog.show();
    }

    private void initViews() {
        permissionButton = (BtnTextView)findViewById(R.id.permissionButton);
    }

    private void setButtonListener() {
        permissionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToLogin();
            }
        });
    }

    private void goToLogin() {
        // The permissions are checked again on every call, so repeated calls after a grant move on
        // without asking again.
        if (!hasAllPermissions()) {
            requestAppPermissions();
        } else {
            // 전체권한 허용했을 시점
            permissionPrefs.setBoolean(
                    HostsFileEntriesResolverSnappyFrameDecoder$1.aGetQueueTitle(), true);
            // The flag is written before leaving. finish then removes this screen from the back
            // stack, so returning from login does not show it again.
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    private boolean hasAllPermissions() {
        // Returns false at the first missing permission. An empty permissions array would count as
        // fully granted.
        for (String str : permissions) {
            if (!SettingApp.hasPermission(this, str)) {
                return false;
            }
        }
        return true;
    }

    private void requestAppPermissions() {
        // The request code 0 is never checked in onRequestPermissionsResult, which handles every
        // result the same way.
        SettingApp.requestPermissions(this, permissions, 0);
    }

    private void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(HostsFileEntriesResolverSnappyFrameDecoder$1.aForceFlush());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The URI is built from the scheme returned by aGetBytes and this app's package name, so
        // the opened screen is tied to this app. This activity stays open, so returning from it
        // lands back here.
        intent.setData(Uri.fromParts(HostsFileEntriesResolverSnappyFrameDecoder$1.aGetBytes(), getPackageName(), null));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        String deniedPermission = "";
        // dialogType starts at 0 and becomes 1 once any denial lacks a rationale. It never resets
        // within one callback, so one such denial sends the whole dialog to the settings page.
        int dialogType = 0;

        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        permissions[i])) {
                    // The contains check stops a label from repeating when two denied permissions
                    // share it. An empty label is always contained, so an unmatched permission
                    // adds nothing to the text.
                    if (!deniedPermission.contains(permissionLabel(permissions[i]))) {
                        deniedPermission +=
                                MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.equalsReplaceFirst()
                                        + permissionLabel(permissions[i]);
                    }
                } else {
                    if (!deniedPermission.contains(permissionLabel(permissions[i]))) {
                        deniedPermission +=
                                MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.equalsReplaceFirst()
                                        + permissionLabel(permissions[i]);
                    }
                    // denied without a rationale: can only be granted in the settings
                    dialogType = 1;
                }
            }
        }

        if (!deniedPermission.equals("")) {
            // Every label is appended after the separator, so the first character is removed to
            // drop the start of the separator placed before the first label.
            deniedPermission = deniedPermission.substring(1);

            showDeniedDialog(deniedPermission, dialogType);
        } else {
            // An empty grantResults array also reaches this branch. goToLogin then checks again
            // and asks once more if any permission is still missing.
            goToLogin();
        }
    }

}

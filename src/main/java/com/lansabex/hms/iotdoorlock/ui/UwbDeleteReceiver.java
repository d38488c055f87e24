/*
 * Receives the result message from UWBService after HomeActivity asks it to delete a UWB key, and
 * reports the outcome. The first matching broadcast unregisters this receiver from the application
 * context and stops UWBService. On success the activity is restarted.
 */
package com.lansabex.hms.iotdoorlock.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import timber.log.Timber;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.uwb.UWBService;

import app.doorlock2.CommonUtil;
import app.doorlock2.SnackbarHelper;


public class UwbDeleteReceiver extends BroadcastReceiver {
    private final HomeActivity homeActivity;

    public UwbDeleteReceiver(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onReceive(Context context, Intent broadcastIntent) {
        // Every message with this action ends the receiver and stops UWBService, whatever its
        // type.
        if (broadcastIntent.getAction() != null && broadcastIntent.getAction().equals("com.lansabex.hms.iotdoorlock.UWBService.MESSAGE")) {
            try {
                // Registered on the application context, so it is unregistered there
                homeActivity.getApplicationContext().unregisterReceiver(this);
            } catch (Exception e) {
                Timber.tag("HomeActivity").e(e.getMessage());
            }
            // Stop the UWB service
            Intent serviceIntent = new Intent(homeActivity.getApplicationContext(), UWBService.class); // Build the intent for the service
            serviceIntent.setAction("com.lansabex.hms.iotdoorlock.UWBService.STOP");
            homeActivity.getApplicationContext().startService(serviceIntent);

            // Get result type
            int resultType = broadcastIntent.getIntExtra("type", -1);
            // Types -99 and -9 only log the trimmed message. Type 4 carries the delete status in
            // "status", which defaults to -1.
            if (resultType == -99 || resultType == -9) {
                // Extract the message from the intent
                String resultMsg = CommonUtil.toTrimmedString(broadcastIntent.getStringExtra("msg"));
                Timber.tag("HomeActivity").d(resultMsg);
            } else if (resultType == 4) {
                int result = broadcastIntent.getIntExtra("status", -1);
                //hide loading
                homeActivity.getUserSession().showProgress(false);
                // Show snackbar for the user based on the result
                try {
                    String msg;
                    if (result == 0) {
                        msg = homeActivity.getString(R.string.completed_text);
                    } else if (result == 2) { // Sdk key is not valid
                        msg = homeActivity.getString(R.string.sdk_not_valid);
                    } else {
                        msg = homeActivity.getString(R.string.error_occurred);
                    }
                    SnackbarHelper.showSnackbarText(homeActivity.findViewById(R.id.drawerLayout).getRootView(), msg);
                    homeActivity.uwbReceiverRegistered = false;
                    // On success the activity restarts with its current intent. That intent's
                    // needSDKDelete extra was set false when deletion was confirmed, so the new
                    // instance does not prompt again.
                    if (result == 0) {
                        // Restart the activity
                        Intent intent = homeActivity.getIntent();
                        homeActivity.finish();
                        homeActivity.startActivity(intent);
                    }
                } catch (Exception e) {
                    Timber.tag("HomeActivity").e(e.getMessage());
                }
            }
        }
    }
}

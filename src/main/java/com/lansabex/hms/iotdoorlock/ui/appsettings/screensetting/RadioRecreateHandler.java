/*
 * After the delay posted by the screen settings fragment's radio apply path, hides the progress
 * indicator, recreates the host activity and navigates up from the parent fragment's destination.
 */
package com.lansabex.hms.iotdoorlock.ui.appsettings.screensetting;

import android.os.Handler;
import android.os.Message;

import androidx.navigation.fragment.NavHostFragment;

public class RadioRecreateHandler extends Handler {
    private final ScreenSettingFragment fragment;

    public RadioRecreateHandler(ScreenSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // If the fragment was detached during the delay, nothing is done.
        if (!fragment.isAdded() || fragment.getActivity() == null) {
            return;
        }
        ScreenSettingFragment.getSettingsForRadio(fragment).showProgress(false);
        fragment.getActivity().recreate();
        NavHostFragment.findNavController(fragment.getParentFragment()).navigateUp();
    }
}

/*
 * Drives a one-second countdown that shows a firmware-update progress message on the owning
 * UWBManagementFragment. When time runs out, it dismisses the progress and sends a fresh OTA-mode
 * request built from the fragment's current session values. It reads those values through the
 * fragment's static getters, so whatever otaMode holds at finish time is what gets sent.
 */
package com.lansabex.hms.iotdoorlock.ui.linkedservices;

import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.lansabex.hms.iotdoorlock.R;

import java.util.concurrent.TimeUnit;

import androidx.core.content.ContextCompat;

public class FirmwareUpdateTimer extends CountDownTimer {

    private final UWBManagementFragment owner;
    private final long totalMillis;

    public FirmwareUpdateTimer(UWBManagementFragment fragment, long timeDelay, long interval, long totalMillis) {
        super(timeDelay, interval);
        owner = fragment;
        this.totalMillis = totalMillis;
    }

    @Override
    public void onFinish() {
        owner.dismissProgress();
        owner.viewModel.requestOtaMode(UWBManagementFragment.getSessionDeviceId(owner),
                UWBManagementFragment.getSessionState(owner),
                UWBManagementFragment.getSessionType(owner),
                UWBManagementFragment.getSessionVersion(owner));
        cancel();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(owner.getString(R.string.uwb_fw_updating_please_wait));

        SpannableStringBuilder form = new SpannableStringBuilder(owner.getString(R.string.uwb_fw_imform_battery));
        form.setSpan(new ForegroundColorSpan(ContextCompat.getColor(owner.requireContext(), R.color.purplish_blue)),
                0,
                form.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Progress counts up from elapsed whole seconds: with totalMillis 150000 the maximum is
        // 150, and at millisUntilFinished 120000 the bar shows 150 - 120 = 30.
        Long totalSeconds = TimeUnit.MILLISECONDS.toSeconds(totalMillis);
        int progress = totalSeconds.intValue();
        Long countSeconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
        int secondCount = countSeconds.intValue();
        owner.showProgress(ssb.append(form),
                progress - secondCount,
                progress);
    }
}

/*
 * Counts down the wait after a module firmware flash, showing elapsed seconds in the fragment's
 * progress view on each tick. When time runs out it closes the progress and reports the fragment's
 * current OTA step to the server.
 */
package com.lansabex.hms.iotdoorlock.ui.settings;

import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.lansabex.hms.iotdoorlock.R;

import java.util.concurrent.TimeUnit;

import androidx.core.content.ContextCompat;

public class UwbFwCountdownTimer extends CountDownTimer {

    private final DoorlockSettingsFragment fragment;
    private final long totalCountdownTime;

    public UwbFwCountdownTimer(DoorlockSettingsFragment fragment, long millisInFuture, long countDownInterval, long totalCountdownTime) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
        this.totalCountdownTime = totalCountdownTime;
    }

    /**
     * Reports with the fragment's fields as they are at the end, normally "CPL". The reply goes to
     * the fragment's onOtaResponse, and cancel stops any further ticks.
     */
    @Override
    public void onFinish() {
        fragment.dismissProgress();
        DoorlockSettingsFragment.getViewModel(fragment).requestOtaMode(DoorlockSettingsFragment.getViewModel(fragment).retrofit, DoorlockSettingsFragment.getViewModel(fragment).disposables, DoorlockSettingsFragment.getUserSessionRef(fragment), DoorlockSettingsFragment.getRequestSession(fragment), DoorlockSettingsFragment.getStepState(fragment), DoorlockSettingsFragment.getFirmwareType(fragment), DoorlockSettingsFragment.getFirmwareTag(fragment));
        cancel();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        SpannableStringBuilder begin = new SpannableStringBuilder(fragment.getString(R.string.uwb_fw_updating_please_wait));
        SpannableStringBuilder end = new SpannableStringBuilder(fragment.getString(R.string.uwb_fw_imform_battery));
        ForegroundColorSpan fcs = new ForegroundColorSpan(ContextCompat.getColor(fragment.requireContext(), R.color.purplish_blue));
        end.setSpan(fcs, 0, end.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int maxTime = Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(totalCountdownTime)).intValue();
        // Seconds are truncated. For example, a total of 150000 ms with 149500 ms left gives max
        // 150 and current 150 - 149 = 1.
        int currTime = maxTime - Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)).intValue();

        fragment.showProgress(begin.append(end), currTime, maxTime);
    }
}

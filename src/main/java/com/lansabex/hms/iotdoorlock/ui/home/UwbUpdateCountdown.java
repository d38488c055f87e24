/*
 * Counts down while the doorlock applies new UWB firmware, updating the fragment's progress dialog
 * once per tick. When the time runs out it hides the progress and asks the server for the OTA mode
 * result with the fragment's current session values.
 */
package com.lansabex.hms.iotdoorlock.ui.home;

import androidx.core.content.ContextCompat;

import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.lansabex.hms.iotdoorlock.R;

import java.util.concurrent.TimeUnit;

public class UwbUpdateCountdown extends CountDownTimer {
    private final long totalMillis;
    private final HomeFragment homeFragment;

    public UwbUpdateCountdown(HomeFragment homeFragment,long millisInFuture, long countDownInterval, long totalMillis) {
        super(millisInFuture, countDownInterval);
        this.homeFragment = homeFragment;
        // Kept apart from millisInFuture so the progress total stays at the full length.
        this.totalMillis = totalMillis;
    }


    @Override
    public void onFinish() {
        homeFragment.dismissProgress();
        // Uses the fragment's otaMode, which is CPL after onFinishSuccess, so a failed answer is
        // retried by the fragment.
        homeFragment.viewModel.requestOtaMode(homeFragment.viewModel.apiClient, homeFragment.viewModel.disposables, homeFragment.connectionHelper, homeFragment.instanceId, homeFragment.otaMode, homeFragment.productType, homeFragment.firmwareVersion);
        this.cancel();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        SpannableStringBuilder primary = new SpannableStringBuilder(homeFragment.getString(R.string.uwb_fw_updating_please_wait));
        SpannableStringBuilder secondary = new SpannableStringBuilder(homeFragment.getString(R.string.uwb_fw_imform_battery));
        secondary.setSpan(new ForegroundColorSpan(ContextCompat.getColor(homeFragment.getContext(), R.color.purplish_blue)), 0, secondary.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Example: totalMillis 150000 gives 150 seconds, and 120000 ms left gives progress 150 -
        // 120 = 30.
        int totalInSeconds = (Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(totalMillis))).intValue();
        int currentProgress = totalInSeconds - (Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished))).intValue();
        homeFragment.showProgress(primary.append(secondary), currentProgress, totalInSeconds);
    }
}

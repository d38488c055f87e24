/*
 * Lets the user pick a screen density and a font scale, either with two radio groups of five
 * levels or with two seek bars, and stores the choice in the helper's preferences.
 * restoreSelections reads the stored values back into the controls and wires the buttons; it also
 * computes baseDensityDpi, which both apply methods use to derive densityDpi. Both apply paths
 * write the same densityDpi and fontScale keys, so whichever ran last wins, while each keeps its
 * own level key. After saving, each shows progress and a snackbar, then posts a one-second delayed
 * handler that recreates the activity and navigates back.
 */
package com.lansabex.hms.iotdoorlock.ui.appsettings.screensetting;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;

import javax.inject.Inject;

import app.databinding.SeekBarSettingBinding;

import app.doorlock2.AppUtils;
import app.doorlock2.SnackbarHelper;

import dagger.android.support.AndroidSupportInjection;

import app.settings.ScreenSettingViewModel;

public class ScreenSettingFragment extends BaseFragment {

    public View rootView;
    public ScreenSettingViewModel viewModel;
    public SeekBarSettingBinding binding;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Display xdpi rounded to the nearest multiple of ten; stays 0 if restoreSelections could not
     * read the activity's resources.
     */
    public int baseDensityDpi;

    // Lets the recreate handlers reach the base fragment's helper.
    public static AppUtils getSettingsForSlider(ScreenSettingFragment fragment) {
        return fragment.connectionHelper;
    }

    public static AppUtils getSettingsForRadio(ScreenSettingFragment fragment) {
        return fragment.connectionHelper;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so viewModelFactory is set before onCreate uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment and built through the injected factory.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ScreenSettingViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.screen_setting_fragment, container, false);
        // Needed for LiveData expressions in the layout to update the views.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setStatusBarColor(R.color.color_white);
        setToolbarBackground(R.color.color_white);
        setHomeTitleText(getString(R.string.font_size));
        restoreSelections();
    }

    public final void restoreSelections() {
        if (getActivity() != null && getActivity().getResources() != null && getActivity().getResources().getConfiguration() != null) {
            // Float division then rounding gives a multiple of ten, e.g. xdpi 403.4 becomes 40.34,
            // rounds to 40, and yields 400.
            baseDensityDpi = Math.round(getActivity().getResources().getDisplayMetrics().xdpi / 10) * 10;
        }

        // A missing or out-of-range level falls back to level 3, the middle radio button.
        final int screenSize = connectionHelper.getPrefs().getInt("densityDpiLevel", 3);
        int selectedRadioButtonId = R.id.screen_size_level_3;
        switch (screenSize) {
            case 1:
                selectedRadioButtonId = R.id.screen_size_level_1;
                break;
            case 2:
                selectedRadioButtonId = R.id.screen_size_level_2;
                break;
            case 3:
                selectedRadioButtonId = R.id.screen_size_level_3;
                break;
            case 4:
                selectedRadioButtonId = R.id.screen_size_level_4;
                break;
            case 5:
                selectedRadioButtonId = R.id.screen_size_level_5;
                break;
        }
        binding.radioGroupTwo.check(selectedRadioButtonId);

        final float fontScale = connectionHelper.getPrefs().getFloat("fontScale", 1F);
        // Exact float comparison: only values equal to the literals written by
        // applyRadioSelections select a button; any other stored scale leaves this group
        // unchanged.
        if (fontScale == 1.0f) {
            binding.radioGroupOne.check(R.id.font_size_level_1);
        } else if (fontScale == 1.1f) {
            binding.radioGroupOne.check(R.id.font_size_level_2);
        } else if (fontScale == 1.2f) {
            binding.radioGroupOne.check(R.id.font_size_level_3);
        } else if (fontScale == 1.3f) {
            binding.radioGroupOne.check(R.id.font_size_level_4);
        } else if (fontScale == 1.4f) {
            binding.radioGroupOne.check(R.id.font_size_level_5);
        }

        binding.negativeButton.setOnClickListener(this::applyRadioSelections);
        // Progress is the stored level plus 4, so the default level 0 shows as progress 4 and a
        // stored -4 as 0; applySliderSelection subtracts the 4 again.
        binding.secondSeekBar.setProgress(connectionHelper.getPrefs().getInt("densityDpiLevel2", 0) + 4);
        binding.seekBar.setProgress(connectionHelper.getPrefs().getInt("fontScaleLevel2", 0));
        binding.positiveButton.setOnClickListener(this::applySliderSelection);

        // Title and value text act as step buttons for the font-scale seek bar only; nothing is
        // saved until the positive button applies it.
        binding.titleText.setOnClickListener(this::increaseFontScale);
        binding.valueText.setOnClickListener(this::decreaseFontScale);
    }

    private void applyRadioSelections(View v) {
        // With no matching checked id, such as -1 when nothing is checked, no density keys are
        // written.
        final int radioTwoCheckedId = binding.radioGroupTwo.getCheckedRadioButtonId();
        switch (radioTwoCheckedId) {
            case R.id.screen_size_level_1:
                connectionHelper.getPrefs().putInt("densityDpiLevel", 1);
                // Each level steps 40 dpi from baseDensityDpi; with a base of 400, level 1 stores
                // 320 and level 5 stores 480.
                connectionHelper.getPrefs().putInt("densityDpi", baseDensityDpi - 80);
                break;
            case R.id.screen_size_level_2:
                connectionHelper.getPrefs().putInt("densityDpiLevel", 2);
                connectionHelper.getPrefs().putInt("densityDpi", baseDensityDpi - 40);
                break;
            case R.id.screen_size_level_3:
                connectionHelper.getPrefs().putInt("densityDpiLevel", 3);
                connectionHelper.getPrefs().putInt("densityDpi", baseDensityDpi);
                break;
            case R.id.screen_size_level_4:
                connectionHelper.getPrefs().putInt("densityDpiLevel", 4);
                connectionHelper.getPrefs().putInt("densityDpi", baseDensityDpi + 40);
                break;
            case R.id.screen_size_level_5:
                connectionHelper.getPrefs().putInt("densityDpiLevel", 5);
                connectionHelper.getPrefs().putInt("densityDpi", baseDensityDpi + 80);
                break;
        }

        final int radioOneCheckedId = binding.radioGroupOne.getCheckedRadioButtonId();
        switch (radioOneCheckedId) {
            case R.id.font_size_level_1:
                connectionHelper.getPrefs().putFloat("fontScale", 1.0f);
                break;
            case R.id.font_size_level_2:
                connectionHelper.getPrefs().putFloat("fontScale", 1.1f);
                break;
            case R.id.font_size_level_3:
                connectionHelper.getPrefs().putFloat("fontScale", 1.2f);
                break;
            case R.id.font_size_level_4:
                connectionHelper.getPrefs().putFloat("fontScale", 1.3f);
                break;
            case R.id.font_size_level_5:
                connectionHelper.getPrefs().putFloat("fontScale", 1.4f);
                break;
        }

        // The progress indicator stays up until the delayed handler hides it about one second
        // later.
        connectionHelper.showProgress(true);
        SnackbarHelper.showSnackbar(rootView, R.string.change_font_size_complete_msg);
        // A Handler built without a looper binds to this thread's looper.
        new RadioRecreateHandler(this).sendEmptyMessageDelayed(0, 1000L);
    }

    private void applySliderSelection(View v) {
        int screenSizeSliderLevel = binding.secondSeekBar.getProgress();
        // Undoes the +4 offset from restoreSelections: progress 6 becomes level 2, giving base +
        // 40, e.g. 440 for a base of 400.
        screenSizeSliderLevel -= 4;
        connectionHelper.getPrefs().putInt("densityDpiLevel2", screenSizeSliderLevel);
        connectionHelper.getPrefs().putInt("densityDpi", baseDensityDpi + (screenSizeSliderLevel * 20));

        final int fontScaleLevel = binding.seekBar.getProgress();
        connectionHelper.getPrefs().putInt("fontScaleLevel2", fontScaleLevel);
        // Each font step adds 0.1, so progress 3 stores about 1.3.
        connectionHelper.getPrefs().putFloat("fontScale", 1f + (fontScaleLevel * .1f));

        connectionHelper.showProgress(true);
        SnackbarHelper.showSnackbar(rootView, R.string.change_font_size_complete_msg);
        new SliderRecreateHandler(this).sendEmptyMessageDelayed(0, 1000L);
    }

    private void increaseFontScale(View v) {
        final int progress = binding.seekBar.getProgress();
        // Stops at the bar's maximum so progress never passes it.
        if (progress == binding.seekBar.getMax()) {
            return;
        }
        binding.seekBar.setProgress(progress + 1);
    }

    private void decreaseFontScale(View v) {
        final int progress = binding.seekBar.getProgress();
        // getMin exists only from API 26, so older versions use 0 as the floor.
        if (progress == (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? binding.seekBar.getMin() : 0)) {
            return;
        }
        binding.seekBar.setProgress(progress - 1);
    }


}

/*
 * Shows a door lock's volume setting as a group of radio buttons in `cards2` and keeps the checked
 * button in step with the lock's stored sound level. `onAttach` injects the view-model factory,
 * and `onCreateView` builds the view model, tints the buttons and copies the door lock from the
 * arguments into the view model. `onViewCreated` then calls `observeViewModel`, which reads that
 * door lock, checks the matching button and reacts to update results, sign-in and error events.
 */
package com.lansabex.hms.iotdoorlock.ui.settings.volume;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;

import app.databinding.VolumeControlBinding;
import app.lock.core.main.ui.settings.common.SettingsStrings;
import app.volume.VolumeControlViewModel;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class VolumeControlFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set by `AndroidSupportInjection` in `onAttach`, so it is ready before `onCreateView` uses it
     * to build the view model.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory; //뷰모델

    public VolumeControlViewModel viewModel;
    public VolumeControlBinding binding;

    /**
     * Grey for disabled buttons, purplish blue for enabled ones.
     */
    public ColorStateList tintList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // fragment layout resource
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_volume_control, container, false);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(VolumeControlViewModel.class);
        binding.setViewModel(viewModel);
        // `ColorStateList` takes the first row that matches. A disabled button matches the negated
        // first row and gets grey, while an enabled one falls through to the second row and gets
        // purplish blue.
        int[][] states = new int[][] {
                new int[] {-android.R.attr.state_enabled},
                new int[] {android.R.attr.state_enabled}
        };

        int[] colors = new int[] {
                inflater.getContext().getResources().getColor(R.color.color_grey),
                inflater.getContext().getResources().getColor(R.color.purplish_blue)
        };
        tintList = new ColorStateList(states, colors);
        // Each child of `cards2` is cast to `RadioButton` on API 21 and above to tint its button.
        // Older APIs tint the background through `ViewCompat` instead.
        for (int i = 0; i < binding.cards2.getChildCount(); ++i) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ((RadioButton)binding.cards2.getChildAt(i)).setButtonTintList(tintList);
            }
            else
                ViewCompat.setBackgroundTintList(binding.cards2.getChildAt(i), tintList);
            // Redraws the child so the new tint shows at once.
            binding.cards2.getChildAt(i).invalidate();
        }
        // Must come after the view model is created, since it writes `viewModel.doorlock`, which
        // `observeViewModel` reads later from `onViewCreated`.
        loadDoorlockFromArguments();
        return binding.getRoot();
    }

    public final void loadDoorlockFromArguments() {
        try {
            Bundle args = getArguments();
            // Any exception, such as missing arguments, is only printed and leaves `doorlock`
            // unset.
            viewModel.doorlock = args.getParcelable(SettingsStrings.doorlockKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void observeViewModel() {
        try {
            // Builds a `VolumeLevel` constant name from the prefix plus the stored level. If no
            // constant has that name, `valueOf` throws `IllegalArgumentException`, which is caught
            // below so no button is checked. The result observer is registered before that check,
            // so it still runs.
            String currentVolume = SettingsStrings.soundLevelPrefix() + viewModel.doorlock.getDoorlockStatusVO().getSoundLevel();

            //볼륨 설정 시 응답 결과 옵저버
            viewModel.updateResult.observe(getViewLifecycleOwner(), response -> {
                // A failed request posts null; handleRequestError reports it.
                if (response == null) return;
                if (response.getResult()) {
                    // Stores the sent volume as the lock's level, so a later failure reverts to
                    // this value.
                    viewModel.doorlock.getDoorlockStatusVO().setSoundLevel(viewModel.volume);
                } else {
                    // On failure, re-check the button for the currently stored level,
                    // then show the error.
                    try {
                        binding.cards2.check(VolumeLevel.valueOf(SettingsStrings.soundLevelPrefix() + viewModel.doorlock.getDoorlockStatusVO().getSoundLevel()).getResId());
                    } catch (IllegalArgumentException e) {
                        // A stored level with no VolumeLevel leaves no button checked, as when
                        // the screen opens.
                        binding.cards2.clearCheck();
                    }
                    showErrorDialog(response.getMessage(), response.getErrorMessage());
                }
            });

            //라디오버튼 체크를 초기화한다.
            binding.cards2.check(VolumeLevel.valueOf(currentVolume).getResId());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        // The flag is cleared before navigating, so a later redelivery of the stored value sees
        // false and does not navigate again. Navigating to this same destination with an inclusive
        // pop replaces the screen with a fresh one that has the same arguments.
        viewModel.signedIn.observe(getViewLifecycleOwner(), b -> {
            if (b) {
                viewModel.signedIn.setValue(false);
                // navigates to the destination and pops the back stack up to it, inclusive
                NavHostFragment.findNavController(this).navigate(R.id.volumeControlFragment, getArguments(), new NavOptions.Builder()
                        .setPopUpTo(R.id.volumeControlFragment, true).build());
            }
        });
        // Setting null after handling makes each error handled once. The null then reaches the
        // observer again and is skipped by the check.
        viewModel.errorEvent.observe(getViewLifecycleOwner(), throwable -> {
            if (throwable != null) {
                handleError(throwable);
                viewModel.errorEvent.setValue(null);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before `super.onAttach` so that `viewModelFactory` is set before any view
        // is created.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeViewModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // On each resume, the `Handler` posts to the current thread's looper and applies the
            // toolbar colour, status bar colour and title 100 ms later.
            new Handler().postDelayed(() -> {
                setStatusBarColor(R.color.device_setting_screen_toolbar_bg);
                setToolbarBackground(R.color.device_setting_screen_toolbar_bg);
                setHomeTitleResource(R.string.device_volume_setting_screen_title);
            }, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

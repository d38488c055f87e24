/*
 * Shows and edits the auto re-lock setting of one doorlock. onCreateView builds the binding and
 * the view model, tints the radio options, and loads the DoorlockVO into viewModel.doorlock.
 * onViewCreated then draws the stored time through applyAutoLockState and registers the LiveData
 * observers. viewModel.doorlock is shared state: bindObservers reads its status, and a successful
 * update writes viewModel.selectedAutoReLockTime back into it, so readDoorlockArgument must run
 * before onViewCreated.
 */
package com.lansabex.hms.iotdoorlock.ui.settings.autolock;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;

import androidx.core.view.ViewCompat;

import app.databinding.AutoLockBindingBase;
import e.d.a.a.o.d0.b0.dk;
import app.autolock.AutoLockViewModel;

import dagger.android.support.AndroidSupportInjection;

/**
 * Screen for turning auto re-lock on or off and picking a re-lock time; the DoorlockVO it edits is
 * read from the getArguments() bundle.
 */
public class AutoLockControlFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Used once in onCreateView to obtain a view model scoped to this fragment, so it must already
     * be set by then.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public AutoLockViewModel viewModel;
    public AutoLockBindingBase binding;

    /**
     * Colours the radio buttons by enabled state; the state set with -state_enabled matches
     * disabled buttons, giving grey, and enabled ones fall to purplish blue.
     */
    public ColorStateList tintList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_auto_lock_control, container, false);
        this.viewModel = new ViewModelProvider(this, this.viewModelFactory).get(AutoLockViewModel.class);
        binding.setViewModel(this.viewModel);
        View view = binding.getRoot();
        tintList = new ColorStateList(new int[][]{new int[]{-android.R.attr.state_enabled}, new int[]{android.R.attr.state_enabled}},
                new int[]{inflater.getContext().getResources().getColor(R.color.color_grey),
                        inflater.getContext().getResources().getColor(R.color.purplish_blue)});
        // On API 21 and above every child is cast to RadioButton, so the group may only hold radio
        // buttons.
        for (int i = 0; i < binding.autoLockGroup10.getChildCount(); i++) {
            // setButtonTintList exists only from API 21; older versions go through ViewCompat.setBackgroundTintList.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ((RadioButton) binding.autoLockGroup10.getChildAt(i)).setButtonTintList(this.tintList);
            } else {
                ViewCompat.setBackgroundTintList(binding.autoLockGroup10.getChildAt(i), this.tintList);
            }
            // Forces a redraw so the new tint shows at once.
            binding.autoLockGroup10.getChildAt(i).invalidate();
        }
        // Runs before onViewCreated, whose bindObservers dereferences viewModel.doorlock.
        readDoorlockArgument();
        return view;
    }

    /**
     * Leaves viewModel.doorlock unchanged when getArguments() is null or the read throws; any exception is
     * printed and swallowed.
     */
    public final void readDoorlockArgument() {
        try {
            if (getArguments() != null) {
                viewModel.doorlock = (DoorlockVO) getArguments().getParcelable(dk.aN());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // A no-argument Handler posts to the calling thread's looper, here the main thread;
            // each resume posts one more runnable.
            Handler handler = new Handler();
            Runnable r = () -> {
                setStatusBarColor(R.color.device_setting_screen_toolbar_bg);
                setToolbarBackground(R.color.device_setting_screen_toolbar_bg);
                setHomeTitleResource(R.string.device_auto_lock_setting_screen_title);
            };
            // Deferred by 100 ms
            handler.postDelayed(r, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        // Injection happens before super.onAttach, so injected members are in place before the
        // later lifecycle steps that use them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindToggleListener();
    }

    /**
     * Its listener replaces the one set in bindObservers, since a CompoundButton holds a single
     * listener; unchecking here hides the group.
     */
    public final void bindToggleListener() {
        bindObservers();

        // When switched on, every option is re-enabled and check(0) runs before the group is
        // shown; when switched off, the group is hidden and viewModel.selectOption(0) is called.
        binding.autoLockSwitch.setOnCheckedChangeListener((toggleBtn, isChecked) -> {
            if (isChecked) {
                for (int i = 0; i < binding.autoLockGroup10.getChildCount(); i++) {
                    binding.autoLockGroup10.getChildAt(i).setEnabled(true);
                }
                binding.autoLockGroup10.check(0);
                binding.autoLockGroup10.setVisibility(View.VISIBLE);
            } else {
                binding.autoLockGroup10.setVisibility(View.GONE);
                viewModel.selectOption(0);
            }
        });
    }

    public final void bindObservers() {
        String autoReLockTime;
        try {
            // A failed update reverts the UI to the last stored value.
            autoReLockTime = dk.aD() + viewModel.doorlock.getDoorlockStatusVO().getAutoReLockTime();
            // Tied to the view lifecycle, so the observer is dropped when the view is destroyed
            // and registered again when onViewCreated runs for a new view.
            viewModel.updateResponse.observe(getViewLifecycleOwner(), r -> {
                if (r != null) {
                    if (r.getResult() != null && r.getResult()) {
                        // Committing the chosen time here is what a later failed update reverts
                        // to.
                        viewModel.doorlock.getDoorlockStatusVO().setAutoReLockTime(viewModel.selectedAutoReLockTime);
                    } else {
                        // Restore the previous state and report the error
                        try {
                            applyAutoLockState(dk.aD() + viewModel.doorlock.getDoorlockStatusVO().getAutoReLockTime());
                        } catch (IllegalArgumentException e) {
                            // A stored time with no option leaves no option checked.
                            binding.autoLockGroup10.check(0);
                        }
                        showErrorDialog(r.getMessage(), r.getErrorMessage());
                    }
                }
            });
            // The switch listener is only attached below, so on this first call setChecked does
            // not trigger it.
            applyAutoLockState(autoReLockTime);
        } catch (IllegalArgumentException e) {
            // valueOf() rejects unknown values; show the unchecked state instead
            binding.autoLockGroup10.check(0);
            applyAutoLockState(dk.bSetIconTintList());
        }

        binding.autoLockSwitch.setOnCheckedChangeListener((toggleBtn, isChecked) -> {
            if (isChecked) {
                for (int i = 0; i < binding.autoLockGroup10.getChildCount(); i++) {
                    binding.autoLockGroup10.getChildAt(i).setEnabled(true);
                }
                binding.autoLockGroup10.check(0);
                binding.autoLockGroup10.setVisibility(View.VISIBLE);
            } else {
                binding.autoLockGroup10.setVisibility(View.GONE);
                viewModel.selectOption(0);
            }
        });

        // The flag is reset to false before navigating, so a re-delivered true does not navigate
        // twice. The screen then re-opens itself with the same arguments after popping its current
        // entry.
        viewModel.signedIn.observe(getViewLifecycleOwner(), goBackNeeded -> {
            if (goBackNeeded) {
                viewModel.signedIn.setValue(false);
                NavController navController = NavHostFragment.findNavController(this);
                Bundle bundle = getArguments();
                NavOptions.Builder option = new NavOptions.Builder();
                // Navigate to the destination, popping the back stack up to it inclusively
                navController.navigate(R.id.autoLockControlFragment, bundle, option.setPopUpTo(R.id.autoLockControlFragment, true).build());
            }
        });

        viewModel.errorEvent.observe(getViewLifecycleOwner(), throwable -> {
            if (throwable != null) {
                handleError(throwable);
                // Clearing the event stops the same throwable from being handled again when the
                // observer is attached once more.
                viewModel.errorEvent.setValue(null);
            }
        });
    }

    /**
     * A value equal to dk.bSetIconTintList() disables every option, turns the switch off and hides
     * the group. Any other value must exactly match an AutoLockLongTimeout constant name;
     * otherwise valueOf throws IllegalArgumentException to the caller. setChecked(true) comes
     * before check(id), so if an attached listener fires and calls check(0), the stored option
     * still ends up checked.
     */
    public final void applyAutoLockState(String autoReLockTime) {
        if (autoReLockTime.equals(dk.bSetIconTintList())) {
            for (int i = 0; i < binding.autoLockGroup10.getChildCount(); i++) {
                binding.autoLockGroup10.getChildAt(i).setEnabled(false);
            }
            binding.autoLockSwitch.setChecked(false);
            binding.autoLockGroup10.setVisibility(View.GONE);
        } else {
            binding.autoLockGroup10.setVisibility(View.VISIBLE);
            for (int i = 0; i < binding.autoLockGroup10.getChildCount(); i++) {
                binding.autoLockGroup10.getChildAt(i).setEnabled(true);
            }
            binding.autoLockSwitch.setChecked(true);
            binding.autoLockGroup10.check(AutoLockLongTimeout.valueOf(autoReLockTime).getRadioButtonId());
        }
    }

    /**
     * The body is empty, so clicks delivered to this listener do nothing.
     */
    @Override
    public void onClick(View v) {
    }
}

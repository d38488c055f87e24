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

import d.i.n.v;

import app.iot.door.lock.databinding.AutoLockControlBinding;
import e.d.a.a.o.d0.b0.dk;
import app.iot.door.lock.ui.settings.autolock.AutoLockViewModel;
import app.iot.door.lock.ui.settings.autolock.AutoLockOption;

import dagger.android.support.AndroidSupportInjection;

/**
 * Screen for turning auto re-lock on or off and picking a re-lock time; the DoorlockVO it edits is
 * read from the p() bundle.
 */
public class AutoLockControlFragment extends BaseFragment implements View.OnClickListener {

    public ViewModelProvider.Factory viewModelFactory;
    public AutoLockViewModel viewModel;
    public AutoLockControlBinding binding;

    public ColorStateList tintList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, 0x7f0d0047, container, false);
        this.viewModel = new ViewModelProvider(this, this.viewModelFactory).get(AutoLockViewModel.class);
        binding.setViewModel(this.viewModel);
        View view = binding.getRoot();
        // The two state sets exclude each other: disabled buttons tint grey and enabled ones
        // purplish blue.
        tintList = new ColorStateList(new int[][]{new int[]{-android.R.attr.state_enabled}, new int[]{android.R.attr.state_enabled}},
                new int[]{inflater.getContext().getResources().getColor(R.color.color_grey),
                        inflater.getContext().getResources().getColor(R.color.purplish_blue)});
        for (int i = 0; i < binding.radioGroupOption.getChildCount(); i++) {
            // setButtonTintList exists only from API 21; older versions go through v.a.
            if (Build.VERSION.SDK_INT >= 21) {
                ((RadioButton) binding.radioGroupOption.getChildAt(i)).setButtonTintList(this.tintList);
            } else {
                v.a(binding.radioGroupOption.getChildAt(i), this.tintList);
            }
            binding.radioGroupOption.getChildAt(i).invalidate();
        }
        // Must run here: onViewCreated calls bindObservers, which reads viewModel.doorlock.
        readDoorlockArgument();
        return view;
    }

    /**
     * Leaves viewModel.doorlock unchanged when p() is null or the read throws; any exception is
     * printed and swallowed.
     */
    public final void readDoorlockArgument() {
        try {
            if (p() != null) {
                viewModel.doorlock = (DoorlockVO) p().getParcelable(dk.aN());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void f0() {
        super.f0();

        try {
            Handler handler = new Handler();
            Runnable r = () -> {
                h(0x7f060059);
                l(0x7f060059);
                f(0x7f13012e);
            };
            // Deferred by 100 ms
            handler.postDelayed(r, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes first so viewModelFactory is set before onCreateView builds the
        // ViewModel.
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
     * listener; unchecking here leaves the group visible.
     */
    public final void bindToggleListener() {
        bindObservers();

        binding.checkboxAutoLockControl.setOnCheckedChangeListener((toggleBtn, isChecked) -> {
            if (isChecked) {
                for (int i = 0; i < binding.radioGroupOption.getChildCount(); i++) {
                    binding.radioGroupOption.getChildAt(i).setEnabled(true);
                }
                binding.radioGroupOption.check(0);
                binding.radioGroupOption.setVisibility(View.VISIBLE);
            } else {
                binding.radioGroupOption.setVisibility(View.VISIBLE);
                viewModel.selectOption(0);
            }
        });
    }

    public final void bindObservers() {
        String autoReLockTime;
        try {
            // Captured once, so a failed update reverts the UI to this starting value even after
            // earlier updates succeeded.
            autoReLockTime = dk.aD() + viewModel.doorlock.getDoorlockStatusVO().getAutoReLockTime();
            applyAutoLockState(autoReLockTime);
            viewModel.updateResponse.a(M(), r -> {
                if (r != null) {
                    if (r.getResult() != null && r.getResult()) {
                        // Keeps the stored time in step with the lock so later screens see the new
                        // value.
                        viewModel.doorlock.getDoorlockStatusVO().setAutoReLockTime(viewModel.selectedAutoReLockTime);
                    } else {
                        // Restore the previous state and report the error
                        applyAutoLockState(autoReLockTime);
                        b(r.getMessage(), r.getErrorMessage());
                    }
                }
            });
        } catch (IllegalArgumentException e) {
            // valueOf() rejects unknown values; show the unchecked state instead
            binding.radioGroupOption.check(0);
            // The off value unchecks the box and hides the option group.
            applyAutoLockState(dk.bSetIconTintList());
        }

        // Overwritten straight away by the listener in bindToggleListener.
        binding.checkboxAutoLockControl.setOnCheckedChangeListener((toggleBtn, isChecked) -> {
            if (isChecked) {
                for (int i = 0; i < binding.radioGroupOption.getChildCount(); i++) {
                    binding.radioGroupOption.getChildAt(i).setEnabled(true);
                }
                binding.radioGroupOption.check(0);
                binding.radioGroupOption.setVisibility(View.VISIBLE);
            } else {
                binding.radioGroupOption.setVisibility(View.GONE);
                viewModel.selectOption(0);
            }
        });

        viewModel.goBack.a(M(), goBackNeeded -> {
            if (goBackNeeded) {
                viewModel.goBack.b(false);
                NavController navController = NavHostFragment.findNavController(this);
                Bundle bundle = p();
                NavOptions.Builder option = new NavOptions.Builder();
                // Navigate to the destination, popping the back stack up to it inclusively
                navController.navigate(0x7f0a0399, bundle, option.setPopUpTo(0x7f0a0399, true).build());
            }
        });

        viewModel.error.a(M(), throwable -> {
            if (throwable != null) {
                a(throwable);
                viewModel.error.b(null);
            }
        });
    }

    /**
     * The value matching dk.bSetIconTintList() means off; any other value must name an
     * AutoLockOption constant.
     */
    public final void applyAutoLockState(String autoReLockTime) {
        if (autoReLockTime.equals(dk.bSetIconTintList())) {
            for (int i = 0; i < binding.radioGroupOption.getChildCount(); i++) {
                binding.radioGroupOption.getChildAt(i).setEnabled(false);
            }
            // On the first call no listener is set yet; on later calls setChecked fires it when
            // the state changes.
            binding.checkboxAutoLockControl.setChecked(false);
            binding.radioGroupOption.setVisibility(View.GONE);
        } else {
            binding.radioGroupOption.setVisibility(View.VISIBLE);
            for (int i = 0; i < binding.radioGroupOption.getChildCount(); i++) {
                binding.radioGroupOption.getChildAt(i).setEnabled(true);
            }
            // Checking the saved option after setChecked keeps the listener's check(0) from
            // overriding it.
            binding.checkboxAutoLockControl.setChecked(true);
            // valueOf throws IllegalArgumentException for an unknown name; only the first call,
            // from bindObservers, catches it.
            binding.radioGroupOption.check(AutoLockOption.valueOf(autoReLockTime).getButtonId());
        }
    }

    @Override
    public void onClick(View v) {
    }
}

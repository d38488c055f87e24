package com.lansabex.hms.iotdoorlock.ui.settings.deletedevice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.hms.iotdoorlock.base.BaseFragment;

import d.i.n.km$a;

import app.iot.door.lock.databinding.DeleteDoorlockBinding;
import e.d.a.a.o.d0.b0.dk;
import app.iot.door.lock.ui.settings.deletedevice.DeleteDoorlockViewModel;

import o.a.a;

/**
 * Confirms deletion of the doorlock whose id comes from the p() bundle, then navigates to one of
 * two destinations depending on navigationFlag.
 */
public class DeleteDoorlockFragment extends BaseFragment {
    /*
     * Log
     * */
    public static String logTag = km$a.aWriteByte();
    /*
     * Variables
     * */
    public DeleteDoorlockBinding binding;
    public DeleteDoorlockViewModel viewModel;
    public View rootView;
    public ViewModelProvider.Factory viewModelFactory;
    /*
     * Cycle life
     * */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, 0x7f0d0055, container, false);
        binding.setFragment(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(DeleteDoorlockViewModel.class);
        binding.setViewModel(viewModel);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If reading p() throws, the delete-response and dialog observers are never registered,
        // but goBack and error below still are.
        try {
            // A missing flag reads as false, which leads to 0x7f0a0062 after a successful delete.
            viewModel.navigationFlag = p().getBoolean(km$a.cASetShowDividerVertical(), false);
            viewModel.doorlockId = p().getString(dk.aAA());
            viewModel.deleteResponse.a(M(), ok -> {
                if (ok != null) {
                    if (ok.getResult() != null && ok.getResult()) {
                        a.a(logTag).a(km$a.aAAOnDismiss(), new Object[0]);
                        // The destination depends on the flag passed in the arguments
                        if (viewModel.navigationFlag) {
                            NavHostFragment.findNavController(this).navigate(0x7f0a0063);
                        } else {
                            NavHostFragment.findNavController(this).navigate(0x7f0a0062);
                        }
                    } else {
                        a.a(logTag).a(km$a.bCAGenerateDefaultLayoutParams(), new Object[]{ok.getMessage()});
                        b(ok.getMessage(), ok.getErrorMessage());
                    }
                } else {
                    viewModel.deleteResponse = null;
                }
            });
            viewModel.showDialog.a(M(), confirmDelete -> {
                if (confirmDelete) {
                    String message = a(0x7f130345);
                    a(r(), "", message, a(0x7f1300e4), null, null);
                    viewModel.showDialog.b(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Registered outside the try so back navigation works even when the bundle could not be
        // read.
        viewModel.goBack.a(M(), goBackNeeded -> {
            if (goBackNeeded) {
                viewModel.goBack.b(false);
                NavController navController = NavHostFragment.findNavController(this);
                Bundle bundle = p();
                NavOptions.Builder option = new NavOptions.Builder();
                // Navigate to the destination, popping the back stack up to it inclusively
                navController.navigate(0x7f0a01e8, bundle, option.setPopUpTo(0x7f0a01e8, true).build());
            }
        });
        viewModel.error.a(M(), throwable -> {
            if (throwable != null) {
                a(throwable);
                viewModel.error.b(null);
            }
        });
    }

    @Override
    public void e0() {
        super.e0();
        j(0);
    }
}

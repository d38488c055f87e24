/*
 * Confirms and carries out removal of one doorlock. onCreateView wires the primary button to
 * viewModel.checkAndDeleteDoorlock and creates the view model; onViewCreated copies navigationFlag
 * and deviceId from the arguments into it and observes the delete result, the confirmation event,
 * sign-in and errors. A successful delete navigates away, a failed one shows an error dialog, and
 * a confirmation event shows an alert before being reset to false.
 */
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

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;

import d.i.n.km$a;

import app.databinding.ButtonBarBindingBase;
import e.d.a.a.o.d0.b0.dk;
import deletedevice.DeleteDoorlockViewModel;

import timber.log.Timber;

/**
 * Confirms deletion of the doorlock whose id comes from the getArguments() bundle, then navigates to one of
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
    public ButtonBarBindingBase binding;
    /**
     * Created in onCreateView after the click listener is set; this works because the listener
     * reads the field only when clicked.
     */
    public DeleteDoorlockViewModel viewModel;
    public View rootView;
    /**
     * Must be set before onCreateView builds viewModel.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /*
     * Cycle life
     * */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delete_device, container, false);
        // The lambda reads viewModel at click time, so it sees the instance assigned on the next
        // line.
        binding.primaryButton.setOnClickListener(v -> viewModel.checkAndDeleteDoorlock());
        viewModel = new ViewModelProvider(this, viewModelFactory).get(DeleteDoorlockViewModel.class);
        binding.setItem(viewModel);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If reading getArguments() throws, the delete-response and dialog observers are never registered,
        // but goBack and error below still are.
        try {
            // A missing flag reads as false, which leads to
            // R.id.action_deleteDoorlockFragment_to_nav_device after a successful delete.
            viewModel.navigationFlag = getArguments().getBoolean(km$a.cASetShowDividerVertical(), false);
            // A missing key leaves deviceId null, since getString returns null for absent keys.
            viewModel.deviceId = getArguments().getString(dk.aAA());
            viewModel.doorlockDeleteResult.observe(getViewLifecycleOwner(), ok -> {
                if (ok != null) {
                    if (ok.getResult() != null && ok.getResult()) {
                        Timber.tag(logTag).d(km$a.aAAOnDismiss(), new Object[0]);
                        // The destination depends on the flag passed in the arguments
                        if (viewModel.navigationFlag) {
                            NavHostFragment.findNavController(this).navigate(R.id.action_deleteDoorlockFragment_to_nav_home);
                        } else {
                            NavHostFragment.findNavController(this).navigate(R.id.action_deleteDoorlockFragment_to_nav_device);
                        }
                    } else {
                        Timber.tag(logTag).d(km$a.bCAGenerateDefaultLayoutParams(), new Object[]{ok.getMessage()});
                        showErrorDialog(ok.getMessage(), ok.getErrorMessage());
                    }
                } else {
                    // A null emission replaces the view model's reference to this LiveData with
                    // null; the observer registered here stays attached to the original object.
                    viewModel.doorlockDeleteResult = null;
                }
            });
            // Resetting to false after showing the alert keeps it from reappearing when the value
            // is delivered again.
            viewModel.favoriteBlockEvent.observe(getViewLifecycleOwner(), confirmDelete -> {
                if (confirmDelete) {
                    String message = getString(R.string.unregister_doorlock_confirm_msg);
                    showAlertDialog(requireContext(), "", message, getString(R.string.confirm), null, null);
                    viewModel.favoriteBlockEvent.setValue(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Same re-open pattern as the error handling below: reset the flag first, then replace
        // this destination with a fresh copy carrying the same arguments.
        viewModel.signedIn.observe(getViewLifecycleOwner(), goBackNeeded -> {
            if (goBackNeeded) {
                viewModel.signedIn.setValue(false);
                NavController navController = NavHostFragment.findNavController(this);
                Bundle bundle = getArguments();
                NavOptions.Builder option = new NavOptions.Builder();
                // Navigate to the destination, popping the back stack up to it inclusively
                navController.navigate(R.id.deleteDoorlockFragment, bundle, option.setPopUpTo(R.id.deleteDoorlockFragment, true).build());
            }
        });
        viewModel.errorEvent.observe(getViewLifecycleOwner(), throwable -> {
            if (throwable != null) {
                handleError(throwable);
                viewModel.errorEvent.setValue(null);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume makes the action bar visible again, undoing any hiding done by other
        // screens.
        setActionBarVisibility(View.VISIBLE);
    }
}

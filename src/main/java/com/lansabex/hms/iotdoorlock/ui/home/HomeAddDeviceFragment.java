/*
 * Shows the entry screen for adding a device, with two routes: entering a code, or choosing a
 * model. The model route is taken from the add icon or from the result for permission request code
 * 5643. Clicks reach onClick once onViewCreated registers this fragment as the binding's click
 * handler. Each route to model selection goes through navigateToSelectModel, which tags its bundle
 * with this screen as the source.
 */
package com.lansabex.hms.iotdoorlock.ui.home;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.ImageTextBindingBase;
import app.doorlock.viewmodel.RepositoryViewModel;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;

import javax.inject.Inject;

import log.Logger;

public class HomeAddDeviceFragment extends BaseFragment implements View.OnClickListener {

	public static String TAG = "HomeAddDeviceFragment";
	@Inject
	public ViewModelProvider.Factory viewModelFactory;
	public RepositoryViewModel viewModel;
	public ImageTextBindingBase binding;
	public View rootView;

	public static Fragment newInstance() {
		return new HomeAddDeviceFragment();
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_add_device, container, false);
		// Created here rather than in onCreate; the provider returns the same fragment-scoped
		// instance on each view creation, so observers attach to one view model.
		viewModel = new ViewModelProvider(this, viewModelFactory).get(RepositoryViewModel.class);

		binding.setItem(viewModel);
		rootView = binding.getRoot();

		return rootView;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == 5643) {
			// Only the first result is read; after a refusal, the dialog's confirm button still
			// leads to model selection.
			if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				navigateToSelectModel();
			} else {
				showAlertDialog(this.getContext(), "", getString(R.string.mandatory_permission_for_door_add), getString(R.string.confirm), getString(R.string.cancel),
						confirm -> handleDialogResult(confirm));
			}
			return;
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}


	@Override
	public void onResume() {
		super.onResume();
		Logger.tag(TAG).log("HomeAddDeviceFragment onResume");
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		binding.setClickHandler(this);
		Logger.tag(TAG).log("HomeAddDeviceFragment onViewCreated");
		setupObservers();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.imInvitedText:
				NavController navController = NavHostFragment.findNavController(this);
				// Pops back to nav_home and keeps it, so the code screen sits directly above home.
				navController.navigate(R.id.addDeviceByCodeFragment
						, null
						, new NavOptions.Builder()
								.setPopUpTo(R.id.nav_home, false)
								.build());
				break;
			case R.id.addDeviceIcon:
				navigateToSelectModel();
				break;
		}
	}

	public final void setupObservers() {
		setToolbarBackground(R.color.home_screen_bg_color);
		viewModel.signedIn.observe(getViewLifecycleOwner(), bs -> handleReload(bs));
		viewModel.errorEvent.observe(getViewLifecycleOwner(), b -> handleErrorEvent(b));
	}

	private void handleReload(Boolean signedIn) {
		if (signedIn) {
			// Cleared first so the value is not acted on twice; the navigation replaces this
			// destination with a fresh copy using the same arguments.
			viewModel.signedIn.setValue(false);
			NavHostFragment.findNavController(this).navigate(R.id.homeAddDeviceFragment
					, getArguments()
					, new NavOptions.Builder().setPopUpTo(R.id.homeAddDeviceFragment, true).build());
		}
	}

	private void handleErrorEvent(Throwable throwable) {
		if (throwable != null) {
			handleError(throwable);
			// Reset after handling so the same error is not shown again.
			viewModel.errorEvent.setValue(null);
		}
	}

	public final void navigateToSelectModel() {
		Bundle bundle = new Bundle();
		bundle.putString("source_fragment", "source_screen_home_add_device");
		// Skips navigation when the fragment is no longer attached to an activity, such as when a
		// dialog callback runs after the screen is gone.
		if (this.isAdded() && this.getActivity() != null) {
			NavHostFragment.findNavController(this).navigate(R.id.selectModelFragment, bundle);
		}
	}

	private void handleDialogResult(boolean confirm) {
		// Cancel does nothing and leaves this screen showing.
		if (confirm) {
			navigateToSelectModel();
		}
	}
}

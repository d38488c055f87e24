/*
 * Edits a door lock's display name. onAttach injects dependencies, then onCreate builds
 * DoorlockNameViewModel and copies the door lock and device info parcelables into it. It also
 * seeds nameLiveData and nameText with the current name. A save click hides the keyboard, calls
 * saveName and then observes saveResult. The first result updates the door lock's name only on
 * success, removes the observers and pops in every case. A true signedIn reloads this destination,
 * and errorEvent goes to handleError and is then cleared.
 */
package com.lansabex.hms.iotdoorlock.ui.settings.doorlockname;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;

import javax.inject.Inject;

import app.databinding.DoorlockNameChangeBinding;

import app.doorlock2.FocusScrollHelper;
import app.doorlock2.ViewUtils;

import app.ui.widget.TrimLeadingSpaceWatcher;

import dagger.android.support.AndroidSupportInjection;

import app.doorlock.name.DoorlockNameViewModel;

public class DoorlockNameChangeFragment extends BaseFragment implements
        View.OnClickListener,
        TrimLeadingSpaceWatcher.Listener {

    public View rootView;
    public DoorlockNameChangeBinding binding;
    public DoorlockNameViewModel viewModel;
    public TrimLeadingSpaceWatcher textWatcher;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(DoorlockNameViewModel.class);
        // Runs in onCreate, so nameLiveData already holds the current name when onCreateView binds
        // the layout.
        loadArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_doorlock_name, container, false);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        rootView = binding.getRoot();
        textWatcher = new TrimLeadingSpaceWatcher(binding.nameInput, this);
        binding.nameInput.addTextChangedListener(textWatcher);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // requireActivity throws IllegalStateException when the fragment is not attached, instead
        // of returning null.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        FocusScrollHelper.attachTextListener(binding.rootLayout, binding.saveButton, binding.scrollView, binding.nameInput, requireActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupView();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onTextChanged(CharSequence s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s) {

    }

    @Override
    public void onClick(View v) {

    }

    public final void loadArguments() {
        try {
            if (getArguments() != null) {
                // If "doorlock_object" is missing, doorlock becomes null and getDeviceNm throws a
                // NullPointerException. deviceInfo has already been assigned by then, the name
                // fields stay unset, and the exception is only printed.
                try {
                    viewModel.doorlock = getArguments().getParcelable("doorlock_object");
                    viewModel.deviceInfo = getArguments().getParcelable("DEVICE_INFO");
                    viewModel.nameLiveData.setValue(viewModel.doorlock.getDeviceNm());
                    viewModel.nameText = viewModel.doorlock.getDeviceNm();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupView() {
        // The save button is wired here directly, so clicks on it go to onSaveClicked and never
        // reach the empty onClick.
        binding.saveButton.setOnClickListener(this::onSaveClicked);
        observeViewModel();
        ViewUtils.removeEndIconMinWidth(binding.nameInputLayout);
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach and so before onCreate, where viewModelFactory must
        // already be set to build the view model.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    public final void observeViewModel() {
        viewModel.signedIn.observe(getViewLifecycleOwner(), this::onNavigateToSelf);
        viewModel.errorEvent.observe(getViewLifecycleOwner(), this::onError);
    }

    private void onNavigateToSelf(Boolean flag) {
        if (flag) {
            // Cleared before navigating so the stored true is not redelivered and the reload does
            // not repeat.
            viewModel.signedIn.setValue(false);
            // Reload this screen, replacing the current instance on the back stack
            NavHostFragment.findNavController(this)
                    .navigate(R.id.doorlockNameChangeFragment, getArguments(),
                            new NavOptions.Builder().setPopUpTo(R.id.doorlockNameChangeFragment, true).build());
        }
    }

    private void onError(Throwable t) {
        if (t != null) {
            handleError(t);
            // Reset to null so a re-attached observer does not handle the same error again.
            viewModel.errorEvent.setValue(null);
        }
    }

    private void onNameSaved(GeneralResponse result) {
        // A null or failed result skips the rename but still reaches the pop below, so the screen
        // closes either way.
        if (result != null && result.getResult()) {
            viewModel.doorlock.setDeviceNm(viewModel.nameLiveData.getValue());
        }
        // Removing the observers means a later value of saveResult cannot trigger a second pop,
        // and the next click adds a fresh observer.
        viewModel.saveResult.removeObservers(getViewLifecycleOwner());
        NavHostFragment.findNavController(this).popBackStack();
    }

    public final void onSaveClicked(View view) {
        try {
            viewModel.progress.hideKeyboard(requireActivity(), getView());
            viewModel.saveName();
            // The observer is added after saveName is called. If saveResult already holds a value,
            // LiveData delivers it to this new observer right away.
            viewModel.saveResult.observe(getViewLifecycleOwner(), this::onNameSaved);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

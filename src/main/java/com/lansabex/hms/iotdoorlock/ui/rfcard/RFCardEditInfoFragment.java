/*
 * Edits an RF card's name. pinInfo and deviceId are copied from the arguments into a
 * fragment-scoped RFCardEditViewModel in onCreate, before the layout binds to it. A click hides
 * the keyboard and calls updatePin, and updateResult reports the outcome. On success the typed
 * name is copied into pinInfo and the screen pops. A true signedIn reloads this destination with
 * the same arguments, and errorEvent goes to handleError and is then cleared.
 */
package com.lansabex.hms.iotdoorlock.ui.rfcard;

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
import com.lansabex.hms.iotdoorlock.network.models.doorlock.PinInfo;

import javax.inject.Inject;

import rfcard.RFCardEditViewModel;

import app.databinding.InputFormBinding3;

import app.doorlock2.CommonUtil;
import app.doorlock2.FocusScrollHelper;
import app.doorlock2.ViewUtils;

import app.ui.widget.TrimLeadingSpaceWatcher;

import timber.log.Timber;

public class RFCardEditInfoFragment extends BaseFragment implements View.OnClickListener,
        TrimLeadingSpaceWatcher.Listener {

    public InputFormBinding3 binding;
    public RFCardEditViewModel viewModel;
    public TrimLeadingSpaceWatcher textWatcher;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(RFCardEditViewModel.class);
        // Called in onCreate, so pinInfo and deviceId are set before onCreateView binds the view
        // model to the layout.
        loadArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rfcard_edit_info, container, false);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        textWatcher = new TrimLeadingSpaceWatcher(binding.nameInput, this);
        binding.nameInput.addTextChangedListener(textWatcher);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        setHomeTitleResource(R.string.rf_card_edit_info_title);
        // ADJUST_RESIZE makes the window shrink when the soft keyboard opens, so the form and save
        // button can stay reachable.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Runs on every resume, not once, so it is called again each time the screen returns to
        // the foreground.
        FocusScrollHelper.attachTextListener(binding.rootLayout, binding.saveButton, binding.scrollView, binding.nameInput, getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onClick treats any click it receives as a save and does not check which view was
        // clicked.
        binding.setClickHandler(this);
        setupListeners();
        observeSaveResult();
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
        try {
            // Both calls share one try, so if hiding the keyboard throws, updatePin is skipped and
            // only a fixed log message is written.
            connectionHelper.hideKeyboard(getActivity(), v);
            viewModel.updatePin();
        }catch (Exception e){
            Timber.tag("RFCardEditInfoFragment").e("Exception onSaveButtonClick");
        }
    }


    public final void loadArguments() {
        if (getArguments() != null) {
            PinInfo pinInfo = getArguments().getParcelable("pinInfo");
            String deviceId = getArguments().getString("deviceId");
            viewModel.setPinInfo(pinInfo);
            viewModel.setDeviceId(deviceId);
        }
    }

    public final void setupListeners(){
        viewModel.signedIn.observe(getViewLifecycleOwner(), this::onResetRequested);
        viewModel.errorEvent.observe(getViewLifecycleOwner(), this::onErrorReceived);
        CommonUtil.attachByteCounter(binding.nameLayout, binding.nameInput);
        ViewUtils.removeEndIconMinWidth(binding.nameLayout);
    }

    public final void observeSaveResult() {
        viewModel.updateResult.observe(getViewLifecycleOwner(), this::onSaveResult);
    }

    private void onResetRequested(Boolean flag) {
        if (flag) {
            // Cleared before navigating so the stored true is not redelivered to this instance's
            // observer.
            viewModel.signedIn.setValue(false);
            // Reload this screen, replacing the current instance on the back stack
            NavHostFragment.findNavController(this)
                    .navigate(R.id.rfCardEditInfoFragment, getArguments(),
                            new NavOptions.Builder().setPopUpTo(R.id.rfCardEditInfoFragment, true).build());
        }
    }

    private void onErrorReceived(Throwable t) {
        if (t != null) {
            handleError(t);
            // Set back to null so a re-attached observer does not handle the same error twice; the
            // null check above then ignores it.
            viewModel.errorEvent.setValue(null);
        }
    }

    private void onSaveResult(GeneralResponse result) {
        if (result != null) {
            if (result.getResult()) {
                // The local pinInfo changes only after the server reports success; for example,
                // with pinName "Front" it calls setPinName("Front") and then pops.
                viewModel.pinInfo.setPinName(viewModel.pinName.getValue());
                NavHostFragment.findNavController(this).popBackStack();
            } else {
                // On failure the screen stays open and the typed name is kept.
                showErrorDialog(result.getMessage(), result.getErrorMessage());
            }
        }
    }

}

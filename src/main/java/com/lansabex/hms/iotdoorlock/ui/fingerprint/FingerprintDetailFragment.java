/*
 * Shows one fingerprint's registrant image, name and registration date, and offers edit and
 * delete. onViewCreated attaches the view model observers, then loads the key, PinInfo and flags
 * from the arguments and fills the texts. Delete runs from dismissData through a confirmation
 * dialog to requestDelete, and a TRUE result in updateResultData pops this screen. doneData opens
 * the edit screen with the same arguments, and signedIn reloads this destination in place.
 */
package com.lansabex.hms.iotdoorlock.ui.fingerprint;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.PinInfo;

import app.databinding.BaseButtonsBinding;

import app.doorlock.keys.FingerPrintDetailViewModel;

public class FingerprintDetailFragment extends BaseFragment implements View.OnClickListener {
    public BaseButtonsBinding binding;
    public View rootView;
    /**
     * Set from connectionHelper.isSupportedDevice for the model type argument; when true, the date
     * line is hidden in the no-date case.
     */
    public boolean isLegacyModel = false;

    public ViewModelProvider.Factory viewModelFactory;

    public FingerPrintDetailViewModel viewModel;
    /**
     * Chooses, when no usable registration date exists, between showing the current time and the
     * "registered before device connected" text.
     */
    public boolean fromRegisterScreen = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory)
                .get(FingerPrintDetailViewModel.class);
    }

    private void onEditRequested(boolean requested) {
        if (requested) {
            // doneData is reset before navigating so the edit screen is not opened again when this
            // fragment's observer sees the value on return.
            viewModel.doneData.setValue(false);
            NavHostFragment.findNavController(FingerprintDetailFragment.this).navigate(R.id.action_fingerprintDetailFragment_to_fingerprintEditInfoFragment, getArguments());
        }
    }

    private void onReloadRequested(Boolean reload) {
        if (reload) {
            // signedIn is reset first; the inclusive popUpTo replaces this entry with a fresh copy
            // using the same arguments.
            viewModel.signedIn.setValue(false);
            NavHostFragment.findNavController(FingerprintDetailFragment.this).navigate(
                    R.id.fingerprintDetailFragment, getArguments(), new NavOptions.Builder()
                            .setPopUpTo(R.id.fingerprintDetailFragment, true)
                            .build());
        }
    }

    public final void observeViewModel() {
        viewModel.dismissData.observe(getViewLifecycleOwner(), this::onDeleteRequested);
        viewModel.doneData.observe(getViewLifecycleOwner(), this::onEditRequested);
        viewModel.updateResultData.observe(getViewLifecycleOwner(), this::onDeleteResult);
        viewModel.signedIn.observe(getViewLifecycleOwner(), this::onReloadRequested);
        viewModel.errorEvent.observe(getViewLifecycleOwner(), this::onError);
    }

    private void onDeleteRequested(boolean requested) {
        if (requested) {
            showDeleteConfirmDialog();
        }
    }

    private void onDeleteResult(GeneralResponse result) {
        if (result != null) {
            // Only an explicit TRUE pops the screen; null or false shows the error messages, and a
            // null response is ignored.
            if (Boolean.TRUE.equals(result.getResult())) {
                NavHostFragment.findNavController(FingerprintDetailFragment.this).popBackStack();
            } else {
                showErrorDialog(result.getMessage(), result.getErrorMessage());
            }
        }
    }

    public final void showDeleteConfirmDialog() {
        showAlertDialog(getActivity(),
                null,
                getString(R.string.delete_alert_msg),
                getString(R.string.delete),
                getString(R.string.cancel),
                this::onDeleteConfirmed);
    }

    private void onDeleteConfirmed(boolean confirmed) {
        if (confirmed) {
            viewModel.requestDelete();
        }
        // dismissData is reset whether the user confirmed or cancelled, so the dialog does not
        // reappear when the value is delivered again.
        viewModel.dismissData.setValue(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fingerprint_detail, container, false);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        rootView = binding.getRoot();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        setHomeTitleResource(R.string.fingerprint_detail);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Observers are attached before the arguments are loaded, and loadArguments ends by
        // drawing the texts.
        observeViewModel();
        loadArguments();
    }

    @Override
    public void onClick(View v) {

    }

    public final void loadArguments() {
        // Arguments are read without a null check, so this screen must be opened with a bundle.
        viewModel.setFgpKey(getArguments().getString("deviceId"));
        viewModel.setPinInfo((PinInfo) getArguments().getParcelable("pinInfo"));
        fromRegisterScreen = getArguments().getBoolean("KEY_IS_FROM_FINGERPRINT_REGISTER_SCREEN", false);
        isLegacyModel = connectionHelper.isSupportedDevice(getArguments().getString("selected_model_type", ""));

        updateUi();
    }

    public final void updateUi() {
        // Show registrant's image
        if (!TextUtils.isEmpty(viewModel.pinInfo.getPinMemberId())) {
            viewModel.loadMemberImage(binding.imageView, binding.texImage);
        }

        // Show registrant's name
        if (!TextUtils.isEmpty(viewModel.pinInfo.getPinMemberNm())) {
            binding.tex3.setText(viewModel.pinInfo.getPinMemberNm());
        }

        // A missing or unparsable date falls back to the current time when arriving from
        // registration, otherwise to the fixed text; for legacy models that line is hidden. A
        // parsable date is shown formatted in every case.
        if (TextUtils.isEmpty(viewModel.pinInfo.getPinRegDate()) ||
                TextUtils.isEmpty(viewModel.userSession.toLocalDateMediumFromString(viewModel.pinInfo.getPinRegDate()))) {
            if (!fromRegisterScreen) {
                binding.tex1.setText(R.string.fingerprint_registered_before_device_connected);
            } else {
                binding.tex1.setText(getString(R.string.created_date_format, viewModel.userSession.getNowAsString()));
            }
            binding.tex1.setVisibility(isLegacyModel ? View.GONE : View.VISIBLE);
        } else {
            binding.tex1.setText(String.format(getString(R.string.created_date_format), viewModel.userSession.toLocalDateMediumFromString(viewModel.pinInfo.getPinRegDate())));
        }
    }

    private void onError(Throwable throwable) {
        if (throwable != null) {
            handleError(throwable);
            // Clearing the event stops the same throwable being handled again when the observer is
            // attached again.
            viewModel.errorEvent.setValue(null);
        }
    }
}

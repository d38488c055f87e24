/*
 * Shows one RF card through a fragment-scoped RFCardEditViewModel and reacts to three LiveData
 * streams from it: delete requests, edit requests and the delete result. Observers are registered
 * in onViewCreated, and then the arguments are copied into the view model. A confirmed delete
 * calls sendUpdateRequest(true). A successful result pops the back stack found from the parent
 * fragment, and a failed one shows an error dialog. Edit hands the same arguments bundle on to the
 * edit screen.
 */
package com.lansabex.hms.iotdoorlock.ui.rfcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;

import javax.inject.Inject;

import rfcard.RFCardEditViewModel;

import app.databinding.DialogButtonsBinding2;

/**
 * Shows one RF card and offers edit and delete. Both actions arrive as Boolean flags from the view
 * model: deleteRequested opens the delete dialog and editRequested opens the edit screen.
 */
public class RFCardDetailFragment extends BaseFragment implements View.OnClickListener{

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public View rootView;
    public RFCardEditViewModel viewModel;
    public DialogButtonsBinding2 binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the edit screen, which calls get with its own fragment,
        // receives a separate view model instance and reloads pinInfo and deviceId itself.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(RFCardEditViewModel.class);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rfcard_detail, container, false);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        setHomeTitleResource(R.string.rf_card_detail_title);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeViewModel();
        loadArguments();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Reads the same "deviceId" and "pinInfo" keys that the list screen puts in the bundle. When
     * getArguments() is null, the view model is left without either value.
     */
    public final void loadArguments(){
        if(getArguments()!=null){
            viewModel.setDeviceId(getArguments().getString("deviceId"));
            viewModel.setPinInfo(getArguments().getParcelable("pinInfo"));
        }
    }

    public final void observeViewModel(){
        viewModel.deleteRequested.observe(getViewLifecycleOwner(), this::onDeleteRequested);
        viewModel.editRequested.observe(getViewLifecycleOwner(), this::onEditRequested);
        viewModel.cardDeleteResult.observe(getViewLifecycleOwner(), this::onDeleteResult);
    }

    private void onDeleteRequested(Boolean flag){
        if(flag) {
            // deleteRequested stays true until onDeleteConfirmed clears it, so if the view is
            // recreated in between, the re-attached observer receives true again and shows the
            // dialog again.
            showDeleteConfirmation();
        }
    }
    private void onEditRequested(Boolean flag){
        if(flag){
            // Cleared before navigating, because LiveData redelivers its latest value to a new
            // observer; a leftover true would navigate to the edit screen again when the user
            // comes back here.
            viewModel.editRequested.setValue(false);
            NavHostFragment.findNavController(this)
                    .navigate(R.id.action_rfCardDetailFragment_to_rfCardEditInfoFragment, getArguments());
        }
    }
    private void onDeleteResult(GeneralResponse result) {
        if (result != null) {
            if (result.getResult()) {
                // The NavController is looked up from the parent fragment rather than from this
                // one.
                NavHostFragment.findNavController(getParentFragment()).popBackStack();
            } else {
                // On failure nothing is popped, so the card stays on screen behind the error
                // dialog.
                showErrorDialog(result.getMessage(), result.getErrorMessage());
            }
        }
    }

    private void onDeleteConfirmed(boolean flag) {
        if(flag) {
            viewModel.sendUpdateRequest(true);
        }
        // Runs for both answers, so confirm and cancel both end the request and a later redelivery
        // cannot reopen the dialog.
        viewModel.deleteRequested.setValue(false);
    }

    public final void showDeleteConfirmation(){
        // The title is null, and the boolean passed to the callback decides whether the delete is
        // sent.
        showAlertDialog(
                getActivity(),
                null,
                getString(R.string.delete_alert_msg),
                getString(R.string.delete),
                getString(R.string.cancel),
                this::onDeleteConfirmed
        );
    }

}

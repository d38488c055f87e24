/*
 * Shows a list of door lock models fetched through the view model and passes the chosen model on
 * to the next registration step. onCreate gets the view model from the injected factory, and the
 * inflated view binds it. Once the view exists, the fragment requests models and settings and
 * observes three live values. A successful model response fills the recycler view, a true sign-in
 * flag reloads this same screen, and a non-null error is shown and then cleared. A click on a list
 * item copies that model's id and product id list into the fragment arguments before navigating,
 * so later screens read them from the same bundle.
 */
package com.lansabex.hms.iotdoorlock.ui.doorlockadd.selectmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.ListBinding3;
import app.selectmodel.SelectModelViewModel;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.DeviceModel;
import com.lansabex.hms.iotdoorlock.network.models.DeviceModelResponse;

import java.util.List;

import listener.ItemClickListener;

import adapter.DeviceModelAdapter;

public class SelectModelFragment extends BaseFragment implements ItemClickListener {

    /**
     * Passed to ViewModelProvider in onCreate. Nothing in this class assigns it, so it has to be
     * set from outside before onCreate runs.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public SelectModelViewModel viewModel;
    public ListBinding3 binding;
    public DeviceModelAdapter adapter;
    /**
     * The list given to the adapter. onItemClick indexes into it by adapter position, and it is
     * only set from a response whose result is true.
     */
    public List<DeviceModel> modelList;

    public SelectModelFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SelectModelViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_model, container, false);
        binding.setListModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fetchModels();
        observeViewModel();
    }

    public final void fetchModels() {
        viewModel.loadDeviceModels();
        viewModel.loadSettings();
    }

    public final void observeViewModel() {
        viewModel.deviceModels.observe(getViewLifecycleOwner(), this::handleModelResponse);
        viewModel.signedIn.observe(getViewLifecycleOwner(), this::onReloadRequested);
        viewModel.errorEvent.observe(getViewLifecycleOwner(), this::showError);
    }

    /**
     * Called whenever signedIn changes. Only a true value acts.
     */
    private void onReloadRequested(Boolean v) {
        if( v ) {
            // The flag goes back to false before navigating so that a redelivered true does not
            // reload again. popUpTo with inclusive true removes the current entry, so the reload
            // replaces this screen instead of stacking a second copy.
            viewModel.signedIn.setValue(false);
            NavHostFragment.findNavController(this)
                    .navigate(R.id.selectModelFragment, getArguments(), new NavOptions.Builder().setPopUpTo(R.id.selectModelFragment, true).build());
        }
    }

    private void showError(Throwable t) {
        if (t != null) {
            handleError(t);
            // Clearing the event keeps the same error from being shown again when the observer is
            // attached anew.
            viewModel.errorEvent.setValue(null);
        }
    }

    private void handleModelResponse(DeviceModelResponse response) {
        // A null response counts as a network failure. A response whose result is null or false
        // shows its own message and error text instead of the list.
        if (response != null)
            if (response.getResult() != null && response.getResult()) {
                modelList = response.getModelList();
                adapter = new DeviceModelAdapter(getActivity(), modelList, this, viewModel);
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                binding.recyclerView.setAdapter(adapter);
            } else {
                showErrorDialog(response.getMessage(), response.getErrorMessage());
            }
        else
            showNetworkErrorDialog("");
    }

    @Override
    public void onItemClick(View view, int position) {
        // If getArguments() is null, the click does nothing.
        if (getArguments() != null) {
            // The values are written into the same arguments bundle that is then passed on, so the
            // next screen receives everything this screen was given plus the selection.
            getArguments().putString("selected_model_id", modelList.get(position).getModelId());
            getArguments().putString("selected_product_types", modelList.get(position).getProductIdList());
            Navigation.findNavController(view).navigate(R.id.action_selectModelFragment_to_checkInstallFragment, getArguments());
        }
    }
}

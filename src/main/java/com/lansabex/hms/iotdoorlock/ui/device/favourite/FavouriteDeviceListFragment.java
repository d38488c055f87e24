/*
 * Lets the user choose favourite door locks from a list passed in the arguments under
 * DOOR_LOCK_DATA, then save the choice. onCreateView loads that list, then setupSaveButton builds
 * the recycler and keeps the save button disabled until onItemClick reports a change. Saving sends
 * each changed device to the view model and observes changeResult. On success it marks the device
 * list as changed and pops back to nav_device; on failure it shows an error dialog. The count
 * label shows favourites out of 3.
 */
package com.lansabex.hms.iotdoorlock.ui.device.favourite;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;

import app.databinding.BaseRecyclerBinding;
import app.device.favourite.FavouriteDeviceAdapter;
import app.device.favourite.FavouriteDeviceViewModel;

import app.doorlock2.CommonUtil;
import app.doorlock2.SnackbarHelper;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import listener.ItemClickListener;

public class FavouriteDeviceListFragment extends BaseFragment implements View.OnClickListener, ItemClickListener {

    /**
     * Filled by AndroidSupportInjection in onAttach, before onCreate builds the view model with
     * it.
     */
    @Inject @SuppressWarnings("NullableProblems") public ViewModelProvider.Factory viewModelFactory;
    public FavouriteDeviceViewModel viewModel;
    public BaseRecyclerBinding binding;
    public FavouriteDeviceAdapter adapter;

    public View rootView;

    private void setupToolbar() {
        setStatusBarColor(R.color.color_white);
        setToolbarBackground(R.color.color_white);
        setHomeTitleResource(R.string.fav_device_list_screen_title);
    }

    /**
     * A null response is ignored. A null or false result flag goes to the error dialog.
     */
    private void handleFavoriteResult(GeneralResponse result) {
        if (result != null) {
            if (result.getResult() != null && result.getResult()) {
                SnackbarHelper.showSnackbarText(getView(), getString(R.string.saved));
                SmartDoorApplication.deviceListChanged = true;
                NavController navCon = NavHostFragment.findNavController(this);
                // Pops back to nav_device, keeping nav_device itself on the stack.
                navCon.popBackStack(R.id.nav_device, false);
            } else {
                showErrorDialog(result.getMessage(), result.getErrorMessage());
            }
        }
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(FavouriteDeviceViewModel.class);
    }

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_device_list, container, false);
        binding.setItem(viewModel);
        rootView = binding.getRoot();
        // The toolbar is set up 100 ms later through a new Handler rather than during inflation.
        new Handler().postDelayed(this::setupToolbar, 100);

        // Must run before setupSaveButton, whose setupRecyclerView sorts and shows
        // viewModel.devices.
        loadDeviceList();

        setupSaveButton();
        return rootView;
    }

    @Override public void onDestroy() {
        super.onDestroy();
    }

    @Override public void onResume() {
        super.onResume();
        postToolbarCloseIcon();
    }

    @Override public void onItemClick(View view, int position) {
        binding.actionButton.setEnabled(true); //enable save button on change of favorite state
        viewModel.countLabel.set(adapter.getFavouriteCount() + "/3");//update favourite count indicator
    }

    @Override public void onClick(View v) {

    }

    // read device list from parceable object
    public final void loadDeviceList() {
        if (getArguments() != null) {
            viewModel.devices = getArguments().getParcelableArrayList("DOOR_LOCK_DATA");
        }

        // With no arguments or no list, onboarding is opened, but onCreateView still goes on to
        // set up the save button.
        if (viewModel.devices == null) {
            openOnBoarding();
        }
    }

    public final void setupSaveButton() {
        setupRecyclerView();
        binding.actionButton.setOnClickListener(this::saveFavorites);
        binding.actionButton.setEnabled(false);
    }

    /**
     * Any device whose favoriteYn contains "C" counts as changed. The "C" is stripped, so "YC"
     * becomes "Y", and the device is sent through loadDeviceInfo; other devices are skipped.
     */
    public final void saveFavorites(View view) {
        for (DoorlockVO vo : adapter.getDevices()) {
            if (vo.getFavoriteYn().contains("C")) {
                vo.favoriteYn = vo.getFavoriteYn().replaceAll("C", "");
                viewModel.loadDeviceInfo(vo);
            }
        }

        // Old observers are removed first, so repeated saves leave only one handler on
        // changeResult.
        viewModel.changeResult.removeObservers(getViewLifecycleOwner());
        viewModel.changeResult.observe(getViewLifecycleOwner(), this::handleFavoriteResult);
    }

    /**
     * Injection runs before super.onAttach so viewModelFactory is set before onCreate uses it.
     */
    @Override public void onAttach(@NonNull Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    public final void setupRecyclerView() {
        //on initial load use device data collected from parcebale object

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter shares the view model's countLabel and session. The count is set once before
        // the devices are assigned and again after.
        adapter = new FavouriteDeviceAdapter(getActivity(), this, viewModel.countLabel, viewModel.session);
        binding.recyclerView.setAdapter(adapter);
        ///show fav label count on initial load
        viewModel.countLabel.set(adapter.getFavouriteCount() + "/3");//update favourite count indicator

        // Devices are sorted by favourite for the current member before they reach the adapter.
        viewModel.devices = CommonUtil.sortDoorlocksByFavorite(connectionHelper.getMemberId(), viewModel.devices);

        adapter.setDevices(viewModel.devices);
        adapter.notifyDataSetChanged();
        viewModel.countLabel.set(adapter.getFavouriteCount() + "/3");//update favourite count indicator
    }
}

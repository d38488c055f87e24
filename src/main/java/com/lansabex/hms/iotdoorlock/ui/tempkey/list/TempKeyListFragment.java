/*
 * Lists the temporary passcodes of one device and gates creating new ones by a per-product
 * maximum. onCreate puts the "productId" argument into viewModel.filter and the deviceId from the
 * navigation args into the view model. It then reads product info to decide whether a count limit
 * applies and which maximum to use, falling back to 50. onResume refetches the keys each time,
 * plus door lock pins when limited, and each successful load rebuilds the adapter. Tapping an item
 * opens the detail screen. The add button and the menu item both go through onAddTempKey, which
 * checks the count against the maximum before navigating to creation.
 */
package com.lansabex.hms.iotdoorlock.ui.tempkey.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.InviteKeyVO;

import app.doorlock2.AppConfig;
import app.doorlock2.CommonUtil;
import app.databinding.RecyclerGroupBinding;
import dagger.android.support.AndroidSupportInjection;
import listener.ItemClickListener;
import log.Logger;
import app.tempkey2.TempKeyAdapter;
import app.tempkey2.TempKeyListFragmentArgs;
import app.tempkey2.TempKeyListViewModel;

import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

public class TempKeyListFragment extends BaseFragment
        implements View.OnClickListener, ItemClickListener {

    @Inject public ViewModelProvider.Factory viewModelFactory;
    public RecyclerGroupBinding binding;
    public View rootView;

    public TempKeyListViewModel viewModel;

    /**
     * Set in onCreate, then read in onViewCreated for the empty-list message and in onAddTempKey
     * for the limit check.
     */
    public int maxTempKeyCount;
    /**
     * When true, the current count comes from pinCount, filled by fetchDoorLockPins, instead of
     * the size of the invite key list.
     */
    public boolean useCountLimit;
    public Map<String, Object> dataMap;

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_temp_key_list, container, false);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setStatusBarColor(R.color.color_white);
        setToolbarBackground(R.color.color_white);
        setHasOptionsMenu(true);
        setHomeTitleResource(R.string.temp_passcode_title);

        // The button and the menu item share onAddTempKey, so the limit check lives in one place.
        rootView.findViewById(R.id.button_add_tempkey).setOnClickListener(this::handleAddClick);
        TextView noKeyTextView = rootView.findViewById(R.id.textview_no_key_info);
        noKeyTextView.setText(String.format(getString(R.string.msg_no_key_parm),
                CommonUtil.toIntOrDefault(maxTempKeyCount, 50)));

        setupRecyclerView();
        observeViewModel();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_tempkey, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Exceptions from counting or navigating are printed, and the call falls through to
        // super's result.
        try {
            if (item.getItemId() == R.id.action_add_tempkey) {
                onAddTempKey();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injecting before super.onAttach sets viewModelFactory before onCreate uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(TempKeyListViewModel.class);

        // Must run before getProductInfo, which reads viewModel.filter.
        loadProductId();
        // requireNonNull makes missing arguments fail immediately instead of inside fromBundle.
        TempKeyListFragmentArgs args = TempKeyListFragmentArgs.fromBundle(
                Objects.requireNonNull(getArguments()));
        viewModel.setDeviceId(args.getDeviceId());

        dataMap = SmartDoorApplication.getProductInfo(viewModel.filter);
        // useCountLimit defaults to false, and it chooses which max key is read. For example, a
        // limited product reads KEY_MAX_COUNT_LIMITED, and a missing or unconvertible value gives
        // 50.
        useCountLimit = CommonUtil.boolValue(dataMap.get(AppConfig.KEY_USE_COUNT_LIMIT), false);
        maxTempKeyCount = CommonUtil.toIntOrDefault(dataMap.get(useCountLimit ? AppConfig.KEY_MAX_COUNT_LIMITED : AppConfig.KEY_MAX_COUNT_DEFAULT), 50);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the list refreshes after returning from the detail or create
        // screens.
        viewModel.fetchTempKeys();
        if (useCountLimit) {
            viewModel.fetchDoorLockPins();
        }
    }

    public final void observeViewModel() {
        viewModel.loadSuccess.observe(getViewLifecycleOwner(), isSuccess -> {
            handleListReady(isSuccess);
        });
        viewModel.signedIn.observe(getViewLifecycleOwner(), navigateRefresh -> {
            handleNavigateRefresh(navigateRefresh);
        });
        viewModel.errorEvent.observe(getViewLifecycleOwner(), error -> {
            handleErrorEvent(error);
        });
    }

    public final void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the list value current at this moment, which is why it is rebuilt on
        // each successful load.
        binding.recyclerView.setAdapter(new TempKeyAdapter(getActivity(), viewModel.inviteKeys.getValue(),
                this, viewModel.appPreferences));
    }

    private void handleAddClick(View view) {
        onAddTempKey();
    }

    private void handleListReady(Boolean isSuccess) {
        // Null and false leave the existing adapter in place.
        if (isSuccess != null && isSuccess) {
            setupRecyclerView();
        }
    }

    private void handleNavigateRefresh(Boolean navigateRefresh) {
        // Same reset-then-reload pattern as the detail screen, recreating this destination with
        // its original arguments.
        if (navigateRefresh) {
            viewModel.signedIn.setValue(Boolean.FALSE);

            NavOptions navOptions = new NavOptions.Builder()
                    .setPopUpTo(R.id.tempKeyListFragment, true)
                    .build();
            NavHostFragment.findNavController(this).navigate(
                    R.id.tempKeyListFragment, getArguments(), navOptions);
        }
    }

    private void handleErrorEvent(Throwable error) {
        if (error != null) {
            handleError(error);
            viewModel.errorEvent.setValue(null);
        }
    }

    public static void handleConfirmResult(boolean confirm) {

    }

    public final void onAddTempKey() {
        // With a maximum of 50, a count of 49 navigates to creation and a count of 50 shows the
        // limit alert.
        int currentCount = useCountLimit ? viewModel.pinCount.getValue() : viewModel.inviteKeys.getValue().size();
        if (maxTempKeyCount > currentCount) {
            TempKeyListFragmentDirections.ActionToTempKeyCreateInfo action = TempKeyListFragmentDirections
                    .actionToTempKeyCreateInfo(viewModel.getDeviceId());

            NavHostFragment.findNavController(this).navigate(action);
        } else {
            // The negative button label is empty, and the callback does nothing, so the alert only
            // informs the user.
            showAlertDialog(getActivity(), "",
                    getString(R.string.max_temp_key), getString(R.string.ok),
                    "", TempKeyListFragment::handleConfirmResult);
        }
    }

    public final void loadProductId() {
        try {
            // If reading the argument throws, the stack trace is printed and filter keeps its
            // previous value.
            viewModel.filter = getArguments().getString("productId");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Only logs; the add button has its own method reference instead of using this listener.
        Logger.log("onClick");
    }

    @Override
    public void onItemClick(View view, int position) {
        Logger.log("Item clicked %d", position);

        try {
            // The position indexes the same list the adapter was built from. Any exception is
            // printed and no navigation happens.
            InviteKeyVO inviteKey = viewModel.inviteKeys.getValue().get(position);
            Bundle args = new Bundle();
            args.putParcelable("tempkey", inviteKey);
            args.putString("deviceId", viewModel.getDeviceId());

            Navigation.findNavController(view).navigate(R.id.tempKeyDetailFragment, args);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

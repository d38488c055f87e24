package com.lansabex.hms.iotdoorlock.ui.rfcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.GetDoorLockKeysResponse;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.PinInfo;

import rfcard.RFCardListAdapter;
import rfcard.RFCardListFragmentArgs;
import rfcard.RFCardListViewModel;

import app.databinding.ListPanelBinding;

import app.doorlock2.SnackbarHelper;

import java.util.Objects;

import javax.inject.Inject;

import timber.log.Timber;

import listener.ItemClickListener;

/**
 * Lists the RF cards of one device. Tapping a row opens the detail screen with that row's PinInfo
 * and the device id.
 */
public class RFCardListFragment extends BaseFragment implements ItemClickListener {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public ListPanelBinding binding;
    public RFCardListViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireNonNull makes this method throw when getArguments() is null, before the view model is
        // created. The device id is stored as the search keyword and read back as "deviceId" when
        // a row is tapped.
        String deviceId = RFCardListFragmentArgs.fromBundle(Objects.requireNonNull(getArguments())).getDeviceId();
        viewModel = new ViewModelProvider(this, viewModelFactory).get(RFCardListViewModel.class);
        viewModel.setSearchKeyword(deviceId);
        if(getArguments()!=null){
            // A missing "selected_model_type" key is passed to resolveModelType as "".
            viewModel.keepOrder = viewModel.preferences.isSupportedDevice(getArguments().getString("selected_model_type",""));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rfcard_list, container, false);
        binding.setLifecycleOwner(this);
        binding.setPanelState(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        setStatusBarColor(R.color.color_white);
        setToolbarBackground(R.color.color_white);
        setHomeTitleResource(R.string.rf_card_manage_title);
        // Keys are requested on every call of onResume, not once in onCreate.
        viewModel.loadDoorLockKeys();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupView();
    }

    @Override
    public void onItemClick(View view, int i) {
        Timber.d("Item clicked %d", i);
        try {
            // getValue() may be null or i may be out of range. The catch prints the exception and no
            // navigation happens.
            PinInfo pinInfo = viewModel.pinInfoList.getValue().get(i);
            Bundle hdMoreMenu = new Bundle();
            hdMoreMenu.putParcelable("pinInfo", pinInfo);
            hdMoreMenu.putString("deviceId",viewModel.getSearchKeyword());
            Navigation.findNavController(view).navigate(R.id.action_rfCardListFragment_to_rfCardtDetailFragment,hdMoreMenu);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public final void setupView(){
        setupRecyclerView();
        observeData();
    }

    public final void observeData(){
        viewModel.responseData.observe(getViewLifecycleOwner(), this::onKeysLoaded);
        viewModel.errorMessage.observe(getViewLifecycleOwner(), this::showMessage);
    }


    private void onKeysLoaded(GetDoorLockKeysResponse it){
        if(it!=null && it.getResult()){
            // Only a non-null, empty list shows the empty-state view. A null list with a
            // successful response goes to the else branch.
            if(viewModel.pinInfoList.getValue()!=null && viewModel.pinInfoList.getValue().isEmpty()){
                binding.infoLayout.getRoot().setVisibility(View.VISIBLE);
            }else {
                if(!viewModel.isEmpty.get()) {
                    setupRecyclerView();
                }
            }
        }
    }

    public final void setupRecyclerView(){
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A new adapter is built on every call, over the list getValue() returns at that moment, so each
        // qualifying load swaps in a fresh adapter.
        binding.recyclerView.setAdapter(new RFCardListAdapter(getActivity(),viewModel.pinInfoList.getValue(),this,viewModel.preferences,viewModel.retrofit,viewModel.disposables));
    }

    private void showMessage(String msg){
        SnackbarHelper.showSnackbarText(getView(),msg);
    }
}

/*
 * Shows an edit screen for one fingerprint key, where the user picks which related member the
 * fingerprint belongs to. Arguments are copied into a FingerPrintDetailViewModel in onCreate.
 * onViewCreated then builds the member adapter, requests the related-member list and starts
 * observing. The member response is turned into an adapter list that starts with an entry for the
 * device. Any click on the bound handler saves the selected member through updateFgpName.
 * Save-button enabling follows deleteEnabledData, and a successful save pops the back stack.
 */
package com.lansabex.hms.iotdoorlock.ui.fingerprint;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import app.adapter.MemberListAdapter;
import app.databinding.ListFormBinding;
import app.doorlock.keys.FingerPrintDetailViewModel;
import app.doorlock2.CommonUtil;
import app.doorlock2.FocusScrollHelper;
import app.doorlock2.ViewUtils;
import app.ui.widget.TrimLeadingSpaceWatcher;
import log.Logger;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetRelatedMemberListResponse;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.PinInfo;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.ShareUserVO;

import java.util.ArrayList;
import java.util.List;

public class FingerprintEditInfoFragment extends BaseFragment implements View.OnClickListener, TrimLeadingSpaceWatcher.Listener {

    /**
     * Must be assigned before onCreate runs, because it is passed straight to ViewModelProvider
     * there.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public ListFormBinding binding;
    public FingerPrintDetailViewModel viewModel;
    /**
     * Read from the "pinInfo" argument and used later to preselect the member that already owns
     * this fingerprint.
     */
    public PinInfo pinInfo;
    public String deviceId;
    /**
     * Created in setupViews, and it holds the selection that onClick reads when saving.
     */
    public MemberListAdapter adapter;
    public TrimLeadingSpaceWatcher textWatcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.viewModel = new ViewModelProvider(this, this.viewModelFactory).get(FingerPrintDetailViewModel.class);
        // Runs after the ViewModel exists, because readArguments writes into its fields.
        readArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fingerprint_edit_info, container, false);
        this.binding.setLifecycleOwner(this);
        this.binding.setViewModel(viewModel);
        // Start observing text changes
        this.textWatcher = new TrimLeadingSpaceWatcher(binding.searchInput, this);
        binding.searchInput.addTextChangedListener(this.textWatcher);

        return this.binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        setHomeTitleResource(R.string.edit_fingerprint);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        FocusScrollHelper.attachTextListener(binding.container,binding.submitButton,  binding.scrollView,  binding.searchInput, getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setClickHandler(this);
        setupViews();
        // Order matters: setupViews creates the adapter that handleRelatedMembers fills, and
        // LiveData still hands the latest related-members value to the observer registered
        // afterwards.
        loadData();
        observeViewModel();
    }

    /**
     * The three text callbacks are empty, so typing triggers no action in this fragment.
     */
    @Override
    public void onTextChanged(final CharSequence charSequence) {

    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onClick(View v) {
        try {
            // Every click on the bound handler is treated as a save; with no member selected only
            // the keyboard is hidden.
            connectionHelper.hideKeyboard(getActivity(), v);
            ShareUserVO shareUserVO = adapter.getSelectedMember();
            if (shareUserVO != null) {
                viewModel.updateFgpName(shareUserVO.getShareMemberId());
            }

        } catch (Exception ex) {
            // Any exception during the save is only logged, so the click has no visible effect.
            Logger.tag("FingerprintEditInfoFrag").error("Exception onSaveButtonClick");
        }
    }

    public final void readArguments() {
        if (getArguments() != null) {
            viewModel.editMode = getArguments().getBoolean("KEY_FROM_HISTORY", false);
            pinInfo = getArguments().getParcelable("pinInfo");

            deviceId = getArguments().getString("deviceId");
            viewModel.setPinInfo(pinInfo);
            viewModel.setFgpKey(deviceId);
            // Taken after setPinInfo and setFgpKey, this value is the baseline updateSaveButton
            // compares the current name against.
            viewModel.lastPinName = viewModel.pinNameData.getValue();
        }
    }

    public final void loadData() {
        viewModel.requestRelatedMembers();
    }

    public final void observeViewModel() {
        // Related members drive the list, deleteEnabledData drives the save button, and
        // pinUpdateResultData delivers the outcome of updateFgpName.
        viewModel.getRelatedMembers().observe(getViewLifecycleOwner(), response -> handleRelatedMembers(response));
        viewModel.deleteEnabledData.observe(getViewLifecycleOwner(), aBoolean -> updateSaveButton(aBoolean));
        viewModel.pinUpdateResultData.observe(getViewLifecycleOwner(), result -> handleSaveResult(result));
    }

    public final void setupViews() {
        adapter = new MemberListAdapter(getActivity(), viewModel);
        binding.recyclerView.setAdapter(adapter);
        viewModel.signedIn.observe(getViewLifecycleOwner(), aBoolean -> reloadFragment(aBoolean));
        viewModel.errorEvent.observe(getViewLifecycleOwner(), throwable -> onErrorEvent(throwable));

        CommonUtil.attachByteCounter(binding.searchLayout, binding.searchInput);
        ViewUtils.removeEndIconMinWidth(binding.searchLayout);
    }

    private void reloadFragment(Boolean reload) {
        if (reload) {
            // The flag is cleared before navigating so the true value that was just handled is not
            // acted on again.
            viewModel.signedIn.setValue(false);

            NavController navController = NavHostFragment.findNavController(this);
            NavOptions options = new NavOptions.Builder().setPopUpTo(R.id.fingerprintEditInfoFragment, true).build();
            // Navigates to this same destination with popUpTo inclusive, replacing the current
            // instance with a fresh one that gets the same arguments.
            navController.navigate(R.id.fingerprintEditInfoFragment, getArguments(), options);
        }
    }

    private void onErrorEvent(Throwable throwable) {
        if (throwable != null) {
            handleError(throwable);
            // Clearing the event keeps LiveData from replaying the same error to an observer that
            // is attached later.
            viewModel.errorEvent.setValue(null);
        }
    }

    private void handleRelatedMembers(GetRelatedMemberListResponse response) {
        if (response != null) {
            if (response.getResult()) {
                List<ShareUserVO> sharedUserVOs = response.getShareUserVOListMember();
                if (sharedUserVOs != null) {
                    List<ShareUserVO> members = new ArrayList<>();
                    // A placeholder entry built around deviceId always takes index 0, so the
                    // adapter list is never empty on a successful response.
                    ShareUserVO ownerVO = new ShareUserVO("", "", deviceId, "", "", "", "", "", "", "", "", "", "", "");
                    members.add(0, ownerVO);
                    // selectedPosition stays 0 (the placeholder) unless a member matches pinInfo's
                    // member id; k counts the appended members, so it equals the match's index in
                    // members.
                    int selectedPosition = 0;
                    int k = 0;
                    for (ShareUserVO shareUserVO : sharedUserVOs) {
                        String dId = shareUserVO.getDeviceId();
                        // Only members of this device are kept. For example, with deviceId X and
                        // shared users [A(X), B(Y), C(X)] where C owns the pin, members becomes
                        // [placeholder, A, C] and selectedPosition 2; if several match, the last
                        // one wins.
                        if (dId.equals(deviceId)) {
                            members.add(shareUserVO);
                            k = k + 1;
                            if (pinInfo != null && pinInfo.getPinMemberId() != null) {
                                if (pinInfo.getPinMemberId().equals(shareUserVO.getShareMemberId())) {
                                    selectedPosition = k;
                                }
                            }
                        }
                    }
                    // The selection is set before the members are handed over.
                    adapter.setSelectedPosition(selectedPosition);
                    adapter.setMembers(members, connectionHelper, viewModel.apiService);
                }
            } else {
                showErrorDialog(response.getMessage(), response.getErrorMessage());
                Logger.tag("FingerprintEditInfoFrag").debug("Faile to get the related members list %s", response.getMessage());
            }

        } else {
            // A null response is treated as a network failure.
            showNetworkErrorDialog("");
        }
    }

    private void updateSaveButton(Boolean shouldDisplay) {
        if (shouldDisplay) {
            // An empty name only leaves the button unchanged when it differs from the starting
            // name. With lastPinName "Home" and the current name "" it returns early; with both ""
            // it enables. This method never disables the button.
            if (viewModel.pinNameData.getValue().isEmpty()) {
                if (!viewModel.lastPinName.equals(viewModel.pinNameData.getValue())) {
                    return;
                }
            }
            binding.submitButton.setEnabled(true);
        }
    }

    private void handleSaveResult(GeneralResponse result) {
        // A null result is ignored.
        if (result != null) {
            if (result.getResult()) {
                // In edit mode the controller's popBackStack() is used. Otherwise the back stack is popped
                // down to the fingerprint list, which stays on the stack.
                if (viewModel.editMode) {
                    NavHostFragment.findNavController(this).popBackStack();
                } else {
                    NavHostFragment.findNavController(this).popBackStack(R.id.fingerprintListFragment, false);
                }

            } else {
                showErrorDialog(result.getMessage(), result.getErrorMessage());
            }
        }
    }
}

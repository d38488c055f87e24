/*
 * Names a newly enrolled fingerprint, assigns it to a member and then opens its detail screen.
 * onCreate copies deviceId and pinid from the arguments into the view model; onViewCreated wires a
 * MemberListAdapter and the observers, then asks for the related members. The list shows a blank
 * entry first, followed by members whose device id matches the fingerprint key, with the current
 * user preselected. A click sends the selected member's id through updateFgpKey, and a successful
 * result builds a PinInfo and navigates to the detail fragment. A true signedIn value reloads this
 * destination in place.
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
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import app.adapter.MemberListAdapter;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.GetRelatedMemberListResponse;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.PinInfo;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.ShareUserVO;

import app.databinding.InputFormBinding2;

import app.doorlock.keys.FgpRegisterViewModel;

import log.Logger;

import app.doorlock2.CommonUtil;
import app.doorlock2.FocusScrollHelper;
import app.doorlock2.ViewUtils;

import app.ui.widget.TrimLeadingSpaceWatcher;

import java.util.ArrayList;
import java.util.List;

public class FingerPrintRegisterSuccess extends BaseFragment implements
        View.OnClickListener, TrimLeadingSpaceWatcher.Listener {

    // view
    public InputFormBinding2 binding;
    public TrimLeadingSpaceWatcher textWatcher;
    public MemberListAdapter adapter;

    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Set from the adapter on each click; onSaveResult reads its id and name, so it must be set
     * before a save result is handled.
     */
    public ShareUserVO selectedMember;
    public FgpRegisterViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this, viewModelFactory)
                .get(FgpRegisterViewModel.class);
        // Arguments are read in onCreate, before the view exists, so fgpKey and pinId are ready
        // when setupObservers sends the member request. The default name joins the fingerprint
        // string and pinid, e.g. pinid "3" gives that string followed by " 3".
        loadArgumentsAndDevice();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fingerprint_register_success,
                container, false);

        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        textWatcher = new TrimLeadingSpaceWatcher(binding.inputEditText, this);
        binding.inputEditText.addTextChangedListener(textWatcher);

        return binding.getRoot();
    }


    @Override
    public void onPause() {
        super.onPause();
        // The action bar is hidden only while this screen is resumed and shown again on pause.
        setActionBarVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        setActionBarVisibility(View.GONE);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        FocusScrollHelper.attachTextListener(binding.rootLayout, binding.submitButton, binding.scrollView, binding.inputEditText, getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setClickListener(this);
        setupObservers();
    }

    private void onRelatedMembersLoaded(GetRelatedMemberListResponse response) {
        // A null response is treated as a network failure; a false result shows the server
        // messages.
        if (response == null) {
            showNetworkErrorDialog("");
        } else if (response.getResult()) {
            List<ShareUserVO> shareUserVO = response.getShareUserVOListMember();
            if (shareUserVO != null) {
                List<ShareUserVO> members = new ArrayList<>();
                int selectedId = 0;
                int index = 0;

                // A blank entry at index 0 carries only the fingerprint key, so position 0 is the
                // fallback selection when the current user is not among the matches.
                members.add(0, new ShareUserVO("", "", viewModel.fgpKey,
                        "", "", "", "",
                        "", "", "", "",
                        "", "", ""));

                // Available members
                for (ShareUserVO member : shareUserVO) {
                    // index counts only matching members, offset by the blank entry. With members
                    // A (match), B (no match) and C (match, current user), the list becomes blank,
                    // A, C and selectedId is 2. A null member list leaves the adapter untouched.
                    if (member.getDeviceId().equals(viewModel.fgpKey)) {
                        members.add(member);
                        index++;
                        if (connectionHelper.getUserId().equals(member.getShareMemberId())) {
                            selectedId = index;
                        }
                    }
                }

                adapter.setSelectedPosition(selectedId);
                adapter.setMembers(members, connectionHelper, viewModel.apiService);
            }
        } else {
            showErrorDialog(response.getMessage(), response.getErrorMessage());
            Logger.tag("FingerPrintRegSuccess").info("Faile to get the related members list %s", response.getMessage());
        }
    }

    private void onSaveResult(GeneralResponse response) {
        // A null result flag is treated as a network failure. On success the PinInfo uses the view
        // model's pin type and current name, the chosen member, and pinId parsed with
        // Integer.parseInt, so pinId must be a decimal number string.
        if (response.getResult() != null) {
            if (response.getResult()) {
                PinInfo pinInfo = new PinInfo(viewModel.pinType, "",
                        "", "", null, 0,
                        viewModel.pinNameData.getValue(), selectedMember.getShareMemberId(),
                        selectedMember.getShareMemberNm(), null, "",
                        Integer.parseInt(viewModel.pinId), "", "");

                Bundle bundle = new Bundle();
                bundle.putBoolean("is_from_reg_fgp_success", true);
                bundle.putString("deviceId", viewModel.fgpKey);
                bundle.putParcelable("pinInfo", pinInfo);
                // The detail fragment reads this flag to show the current time as the created date
                // when the PinInfo has no registration date.
                bundle.putBoolean("KEY_IS_FROM_FINGERPRINT_REGISTER_SCREEN", true);

                NavHostFragment.findNavController(FingerPrintRegisterSuccess.this).navigate(
                        R.id.action_fingerPrintRegisterSuccess_to_fingerprintDetailFragment, bundle);
            } else {
                Logger.tag("FingerPrintRegSuccess").info("Failed to get the related members list %s", response.getMessage());
                showErrorDialog(response.getMessage(), response.getErrorMessage());
            }
        } else {
            showNetworkErrorDialog("");
        }
    }

    private void onReloadRequested(Boolean reload) {
        if (reload) {
            // signedIn is reset first so the reload does not repeat; navigating to this
            // destination with an inclusive popUpTo replaces the current entry with a fresh copy
            // using the same arguments.
            viewModel.signedIn.setValue(false);
            NavHostFragment.findNavController(FingerPrintRegisterSuccess.this).navigate(
                    R.id.fingerPrintRegisterSuccess, getArguments(), new NavOptions.Builder()
                            .setPopUpTo(R.id.fingerPrintRegisterSuccess, true)
                            .build());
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
        // Any view wired to this listener triggers a save, with no id check. Without a selected
        // member nothing is sent; exceptions from the adapter or view model are logged and
        // swallowed.
        try {
            selectedMember = adapter.getSelectedMember();
            if (selectedMember != null) {
                viewModel.updateFgpKey(selectedMember.getShareMemberId());
            }
        } catch (Exception ignore) {
            Logger.tag("FingerPrintRegSuccess").warn("Exception onSaveButtonClick");
        }
    }

    public final void loadArgumentsAndDevice() {
        if (getArguments() != null) {
            viewModel.fgpKey = getArguments().getString("deviceId");
            viewModel.pinId = getArguments().getString("pinid");
            viewModel.pinNameData.setValue(getString(R.string.fingerprint) + " " + viewModel.pinId);
        }
    }

    public final void setupObservers() {
        // The adapter must exist before the members observer is registered, since
        // onRelatedMembersLoaded writes into it, and the request is sent only after that observer
        // is attached.
        adapter = new MemberListAdapter(getActivity());
        binding.recyclerView.setAdapter(adapter);

        viewModel.getRelatedMembers().observe(getViewLifecycleOwner(), this::onRelatedMembersLoaded);
        viewModel.resultData.observe(getViewLifecycleOwner(), this::onSaveResult);
        viewModel.requestRelatedMembers();
        viewModel.signedIn.observe(getViewLifecycleOwner(), this::onReloadRequested);
        viewModel.errorEvent.observe(getViewLifecycleOwner(), this::onError);
        CommonUtil.attachByteCounter(binding.inputLayout, binding.inputEditText);
        ViewUtils.removeEndIconMinWidth(binding.inputLayout);
    }
}

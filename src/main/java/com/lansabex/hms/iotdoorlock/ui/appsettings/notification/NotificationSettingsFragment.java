/*
 * Shows and edits the notification settings of one device, identified by the navigation arguments.
 * onViewCreated loads the arguments into the view model, sets the title from the alias, installs
 * the observers and listeners, then requests the current settings. The settings response drives
 * the switches through hasNotiSetting, which scans the returned NoticeSettingVO list. Each switch
 * or checkbox listener forwards its state to the view model with a fixed code. setChecked fires
 * these listeners, so loading a response also sends update calls before settingsLoaded is set.
 * Save results, navigation events and errors are handled through separate observers.
 */
package com.lansabex.hms.iotdoorlock.ui.appsettings.notification;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import app.notification.settings.NotificationSettings;

import app.databinding.SettingsBinding3;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.GetNotiSettingResponse;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.NoticeSettingVO;

import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

import app.doorlock2.AppConfig;

public class NotificationSettingsFragment extends BaseFragment implements View.OnClickListener {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public NotificationSettings viewModel;
    public SettingsBinding3 binding;

    public void onClick(View view) {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection must happen before super.onAttach so viewModelFactory is set before onCreate
        // uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(NotificationSettings.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_notification_settings, container, false);
        // The lifecycle owner lets the layout's LiveData bindings refresh the views.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setStatusBarColor(R.color.color_white);
        setToolbarBackground(R.color.color_white);
        // This must run before the title is set because the title reads viewModel.alias; it needs
        // a non-null arguments bundle.
        loadArguments();
        setHomeTitleText(getString(R.string.app_setting_notification_app_bar_title,
                viewModel.alias));
        // Observers and listeners are installed before the fetch, so the response is observed and
        // its setChecked calls reach the listeners.
        setupListeners();
        viewModel.fetchNotiSettings();
    }

    public final void loadArguments() {
        Bundle bundle = getArguments();
        viewModel.deviceId = bundle.getString("deviceId");
        viewModel.alias = bundle.getString("deviceNm");
        viewModel.accessMethod = bundle.getString("accessMethod");
        // contains throws if "accessMethod" is missing from the bundle; withWarning is true for
        // any access method string containing "FGP".
        viewModel.withWarning = viewModel.accessMethod.contains("FGP");
    }

    public final void setupListeners() {
        observeViewModel();
        binding.fifthSwitch.setOnCheckedChangeListener(
                (buttonView, isChecked) -> onMasterSwitchChecked(buttonView, isChecked));
        binding.firstSwitch.setOnCheckedChangeListener(
                (buttonView, isChecked) -> onD01Checked(buttonView, isChecked));
        binding.secondCheckBox.setOnCheckedChangeListener(
                (buttonView, isChecked) -> onPushChecked(buttonView, isChecked));
        binding.firstCheckBox.setOnCheckedChangeListener(
                (buttonView, isChecked) -> onEmailChecked(buttonView, isChecked));
        binding.thirdCheckBox.setOnCheckedChangeListener(
                (buttonView, isChecked) -> onSmsChecked(buttonView, isChecked));
        binding.secondSwitch.setOnCheckedChangeListener(
                (buttonView, isChecked) -> onAlarmA01Checked(buttonView, isChecked));
        binding.fourthSwitch.setOnCheckedChangeListener(
                (buttonView, isChecked) -> onAlarmC01Checked(buttonView, isChecked));
        binding.thirdSwitch.setOnCheckedChangeListener(
                (buttonView, isChecked) -> onAlarmA02Checked(buttonView, isChecked));
        // Hiding secondCheckBox does not remove its listener, so setChecked on it still calls
        // updateDetailNotice("01", ...).
        binding.secondCheckBox.setVisibility(AppConfig.showSecondCheckBox ? View.VISIBLE : View.GONE);
    }

    public final void observeViewModel() {
        // Observers follow the view lifecycle, so a recreated view does not stack duplicate
        // observers.
        viewModel.notiSettingResult.observe(getViewLifecycleOwner(),
                this::handleNotiSettingResponse);
        viewModel.saveResult.observe(getViewLifecycleOwner(),
                this::handleSaveResponse);
        viewModel.signedIn.observe(getViewLifecycleOwner(),
                this::handleNavigationEvent);
        viewModel.errorEvent.observe(getViewLifecycleOwner(),
                this::handleErrorEvent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void onMasterSwitchChecked(CompoundButton buttonView, boolean isChecked) {
        // The master switch shows or hides four rows together; rowFive is controlled separately by
        // firstSwitch.
        binding.rowOne.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        binding.rowTwo.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        binding.rowFour.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        binding.rowThree.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        viewModel.updateMasterSwitch(isChecked);
    }

    private void onD01Checked(CompoundButton buttonView, boolean isChecked) {
        // rowFive follows the D01 switch, and the view model gets master code "D01".
        binding.rowFive.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        viewModel.updateMasterNotice("D01", isChecked);
    }

    private void onPushChecked(CompoundButton buttonView, boolean isChecked) {
        // The text color mirrors the checked state; the push, email and SMS boxes send detail
        // codes "01", "02" and "03".
        binding.secondCheckBox.setTextColor(ContextCompat.getColor(requireContext(),
                isChecked ? R.color.purplish_blue : R.color.color_black_40));
        viewModel.updateDetailNotice("01", isChecked);
    }

    private void onEmailChecked(CompoundButton buttonView, boolean isChecked) {
        binding.firstCheckBox.setTextColor(ContextCompat.getColor(requireContext(),
                isChecked ? R.color.purplish_blue : R.color.color_black_40));
        viewModel.updateDetailNotice("02", isChecked);
    }

    private void onSmsChecked(CompoundButton buttonView, boolean isChecked) {
        binding.thirdCheckBox.setTextColor(ContextCompat.getColor(requireContext(),
                isChecked ? R.color.purplish_blue : R.color.color_black_40));
        viewModel.updateDetailNotice("03", isChecked);
    }

    private void onAlarmA01Checked(CompoundButton buttonView, boolean isChecked) {
        viewModel.updateMasterNotice("A01", isChecked);
    }

    private void onAlarmA02Checked(CompoundButton buttonView, boolean isChecked) {
        viewModel.updateMasterNotice("A02", isChecked);
    }

    private void onAlarmC01Checked(CompoundButton buttonView, boolean isChecked) {
        viewModel.updateMasterNotice("C01", isChecked);
    }

    private void handleNotiSettingResponse(GetNotiSettingResponse response) {
        if (response == null) {
            showNetworkErrorDialog("");
        } else if (!response.getResult() || response.getMessage().equals("C0001")) {
            showErrorDialog(response.getMessage(), response.getErrorMessage());
        } else {
            // update UI switches.
            boolean isChecked = response.getNotiYn().equals("Y");
            // Only notiYn exactly "Y" turns the master switch on; any other value unchecks it and
            // leaves every other control as it was.
            binding.fifthSwitch.setChecked(isChecked);
            if(isChecked) {
                // The three detail boxes are set only when the D01 master flag is on; otherwise
                // they keep their previous state.
                binding.firstSwitch.setChecked(hasNotiSetting(response.getSelectNotiSetting(), "M", "D01", ""));
                if (binding.firstSwitch.isChecked()) {
                    binding.secondCheckBox.setChecked(hasNotiSetting(response.getSelectNotiSetting(),
                            "D", "D01", "01"));
                    binding.firstCheckBox.setChecked(hasNotiSetting(response.getSelectNotiSetting(),
                            "D", "D01", "02"));
                    binding.thirdCheckBox.setChecked(hasNotiSetting(response.getSelectNotiSetting(),
                            "D", "D01", "03"));
                }
                binding.secondSwitch.setChecked(hasNotiSetting(response.getSelectNotiSetting(), "M", "A01", ""));
                binding.fourthSwitch.setChecked(hasNotiSetting(response.getSelectNotiSetting(), "M", "C01", ""));
                binding.thirdSwitch.setChecked(hasNotiSetting(response.getSelectNotiSetting(), "M", "A02", ""));
            }
            // This flag is set only after all the setChecked calls above have fired their
            // listeners and view-model updates.
            viewModel.settingsLoaded = true;
        }
    }

    // Master settings ("M") or entries without a detail code match on the master flag, others on the detail flag.
    public final boolean hasNotiSetting(List<NoticeSettingVO> settings, String dvsnCd, String notiMstCd, String notiDtlCd) {
        // AtomicBoolean lets the stream lambdas write the result. Each match overwrites it, so the
        // last matching entry wins: entries M/D01 with "Y" then "N" give false. An empty list or
        // no match gives false.
        AtomicBoolean hasSetting = new AtomicBoolean(false);

        // A "D" lookup with an empty detail code also takes this branch: it matches division "D"
        // and master code, then reads the master flag.
        if(dvsnCd.equals("M") || notiDtlCd.isEmpty()) {
            settings.stream()
                    .filter(vo -> matchesDivisionCode(dvsnCd, vo))
                    .filter(vo -> matchesMasterCode(notiMstCd, vo))
                    .forEach(vo -> updateMasterUseFlag(hasSetting, vo));
        } else {
            // The detail branch must match division, master and detail codes, and it reads the
            // detail use flag.
            settings.stream()
                    .filter(vo -> matchesDivisionCodeFilter(dvsnCd, vo))
                    .filter(vo -> matchesMasterCodeFilter(notiMstCd, vo))
                    .filter(vo -> matchesDetailCode(notiDtlCd, vo))
                    .forEach(vo -> updateDetailUseFlag(hasSetting, vo));
        }

        return hasSetting.get();
    }

    private void handleSaveResponse(GeneralResponse response) {
        // A successful save shows nothing; only a null or failed response produces a dialog.
        if (response == null) {
            showNetworkErrorDialog("");
        } else if (!response.getResult() || response.getMessage().equals("C0001")) {
            showErrorDialog(response.getMessage(), response.getErrorMessage());
        }
    }

    private void handleNavigationEvent(Boolean aBoolean) {
        if (aBoolean) {
            // The event is reset before navigating, so a redelivered true does not reload the
            // screen twice.
            viewModel.signedIn.setValue(false);
            NavHostFragment
                    .findNavController(NotificationSettingsFragment.this)
                    .navigate(
                            R.id.notificationSettingsFragment,
                            getArguments(),
                            new NavOptions.Builder()
                                    .setPopUpTo(R.id.notificationSettingsFragment, true)
                                    .build()
                    );
        }
    }

    private void handleErrorEvent(Throwable e) {
        if (e != null) {
            handleError(e);
            // Clearing the error keeps it from being handled again when an observer reattaches.
            viewModel.errorEvent.setValue(null);
        }
    }

    public static Boolean matchesDivisionCode(String value, NoticeSettingVO vo) {
        // equals is called on the entry's field, so a null division code in an entry throws
        // instead of returning false.
        return vo.getDvsnCd().equals(value);
    }

    public static Boolean matchesMasterCode(String value, NoticeSettingVO vo) {
        return vo.getNotiMstCd().equals(value);
    }

    public static void updateMasterUseFlag(AtomicBoolean result, NoticeSettingVO vo) {
        // A null or non-"Y" master flag writes false, overwriting any earlier match.
        result.set(vo.getNotiMstUseYn() != null && vo.getNotiMstUseYn().equals("Y"));
    }

    public static Boolean matchesDivisionCodeFilter(String value, NoticeSettingVO vo) {
        // Same test as matchesDivisionCode, used by the detail branch of hasNotiSetting.
        return vo.getDvsnCd().equals(value);
    }

    public static Boolean matchesMasterCodeFilter(String value, NoticeSettingVO vo) {
        return vo.getNotiMstCd().equals(value);
    }

    public static Boolean matchesDetailCode(String value, NoticeSettingVO vo) {
        // A null detail code on an entry throws, because equals is called on that field.
        return vo.getNotiDtlCd().equals(value);
    }

    public static void updateDetailUseFlag(AtomicBoolean result, NoticeSettingVO vo) {
        // A null or non-"Y" detail flag writes false, and the last matching entry decides the
        // result.
        result.set(vo.getNotiDtlUseYn() != null && vo.getNotiDtlUseYn().equals("Y"));
    }
}

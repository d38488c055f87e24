/*
 * Builds the app settings screen: a list of door locks, a list of terms, an app version label, a
 * screen lock on/off label and five tappable rows that open other destinations or the system
 * notification page for this app. On view creation it wires adapters and click handlers,
 * subscribes to three view model streams, then asks the view model to load settings. A successful
 * response fills both lists and the label and is kept for the account row. A sign-in signal
 * triggers another load, and errors go to handleError and are then cleared.
 */
package com.lansabex.hms.iotdoorlock.ui.appsettings;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.settings.GetTermsResultList;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.settings.SettingsResponse;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;

import app.databinding.ScreenBinding;
import app.doorlock2.CommonUtil;
import app.settings2.AppSettingsViewModel;
import app.settings2.DoorlockListAdapter;
import app.settings2.TermsListAdapter;
import ui.base.BaseActivity;

/**
 * The app settings menu: the locks' notification settings, account information, screen lock,
 * terms and policies, app version and screen (font) setting. The lists and the signed-in member
 * come from the settings call (AppSettingsViewModel.loadAppSettings).
 */
public class AppSettingsFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Must be assigned before onCreate runs, because onCreate hands it to ViewModelProvider to
     * build the view model.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Scoped to this fragment by onCreate, so it outlives a recreated view and keeps its LiveData
     * values across it.
     */
    public AppSettingsViewModel viewModel;
    public ScreenBinding binding;
    /**
     * Both adapters call back with a row position, which onDoorlockClick and onTermClick use to
     * index the adapter's own list.
     */
    public DoorlockListAdapter doorlockAdapter;
    public TermsListAdapter termsAdapter;
    /**
     * Holds the last successful response and is null until one arrives; a failed response leaves
     * the previous value in place.
     */
    public SettingsResponse settings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AppSettingsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_app_settings, container, false);
        // Ties the layout's LiveData bindings to the view's lifecycle, so updates stop once the
        // view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setStatusBarColor(R.color.color_white);
        // Routes all five menu rows to onClick, which tells them apart by view id.
        for (int id : new int[]{R.id.go_to_settings, R.id.tv_account_information, R.id.tv_screen_lock,
                R.id.app_version, R.id.tv_screen_setting}) {
            view.findViewById(id).setOnClickListener(this);
        }
        doorlockAdapter = new DoorlockListAdapter(this::onDoorlockClick);
        termsAdapter = new TermsListAdapter(this::onTermClick);
        RecyclerView doorlocks = view.findViewById(R.id.rv_doorlocks);
        doorlocks.setLayoutManager(new LinearLayoutManager(getContext()));
        doorlocks.setAdapter(doorlockAdapter);
        RecyclerView terms = view.findViewById(R.id.rv_terms);
        terms.setLayoutManager(new LinearLayoutManager(getContext()));
        terms.setAdapter(termsAdapter);
        ((TextView) view.findViewById(R.id.tv_version_description)).setText(connectionHelper.getAppVersion());

        // Observers follow the view lifecycle, so a recreated view subscribes again and is handed
        // each stream's latest value. The load is requested only after all three are registered.
        viewModel.settingsLiveData.observe(getViewLifecycleOwner(), this::onSettings);
        viewModel.signedIn.observe(getViewLifecycleOwner(), this::onSignedInAgain);
        viewModel.errorEvent.observe(getViewLifecycleOwner(), this::onError);
        viewModel.loadAppSettings();
    }

    /**
     * The cast below requires the host activity to be a BaseActivity; any other host throws
     * ClassCastException on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((BaseActivity) getActivity()).showMenuIcon();
    }

    private void onSettings(SettingsResponse response) {
        if (response == null) {
            return;
        }
        // On a failed result the dialog gets both message fields and nothing is updated, so the
        // screen keeps what the last good response showed.
        if (!response.getResult()) {
            showErrorDialog(response.getMessage(), response.getErrorMessage());
            return;
        }
        settings = response;
        // Each list is replaced only when its part of the response is present; a missing part
        // leaves that adapter's earlier rows.
        if (response.getDoorlocks() != null) {
            doorlockAdapter.setDoorlocks(response.getDoorlocks().getDoorlockVOList());
        }
        if (response.getTerms() != null) {
            termsAdapter.setTerms(response.getTerms().getTerms());
        }
        // Reads on only when member, its MemberVO and a yes value of ScrLockYn are all present.
        // For example, a response with a null MemberVO shows off.
        boolean screenLockOn = response.getMember() != null && response.getMember().getMemberVO() != null
                && CommonUtil.isYesValue(response.getMember().getMemberVO().getScrLockYn());
        ((TextView) getView().findViewById(R.id.tv_screen_lock_on_off)).setText(screenLockOn ? R.string.on : R.string.off);
    }

    private void onSignedInAgain(Boolean signedIn) {
        if (signedIn != null && signedIn) {
            // Reset before reloading so that a recreated view's observer is not handed true again,
            // which would start a second load.
            viewModel.signedIn.setValue(false);
            viewModel.loadAppSettings();
        }
    }

    private void onError(Throwable error) {
        if (error != null) {
            handleError(error);
            // Cleared so a recreated view does not handle the same error again. The resulting null
            // also reaches this observer, and the check above ignores it.
            viewModel.errorEvent.setValue(null);
        }
    }

    public void onDoorlockClick(View view, int position) {
        // The access method is read through getDoorlockStatusVO and turned into text with
        // toString, so both must be non-null for this row to navigate.
        DoorlockVO doorlock = doorlockAdapter.doorlocks.get(position);
        Bundle args = new Bundle();
        args.putString("deviceId", doorlock.getDeviceId());
        args.putString("deviceNm", doorlock.getDeviceNm());
        args.putString("accessMethod", doorlock.getDoorlockStatusVO().getAccessMethod().toString());
        NavHostFragment.findNavController(this).navigate(R.id.notificationSettingsFragment, args);
    }

    public void onTermClick(View view, int position) {
        GetTermsResultList term = termsAdapter.terms.get(position);
        Bundle args = new Bundle();
        // REQUEST_TYPE marks the app settings screen as the caller. EsstYn is sent twice, under
        // TERMS_REQUIRED_TEXT and TERMS_ESST_YN.
        args.putString("REQUEST_TYPE", "APP_SETTING");
        args.putString("TERMS_NAME_TEXT", term.getTermsNm());
        args.putString("TERMS_REQUIRED_TEXT", term.getEsstYn());
        args.putString("TERMS_DETAILS_TEXT", term.getTermsText());
        args.putString("TERMS_CD_TEXT", term.getTermsCd());
        args.putString("TERMS_VER_TEXT", term.getTermsVer());
        args.putString("TERMS_AGREE_YN", term.getAgreeYn());
        args.putString("TERMS_APPLY_START_YMD", term.getApplyStartYmd());
        args.putString("TERMS_ESST_YN", term.getEsstYn());
        args.putString("TERMS_AGREE_NEED_YN", term.getAgreeNeedYn());
        NavHostFragment.findNavController(this).navigate(R.id.termAndConditionDetailsFragment, args);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_account_information) {
            Bundle args = new Bundle();
            // Before the first successful response, settings is null and the account destination
            // gets an empty bundle without KEY_MEMBER_DATA.
            if (settings != null) {
                args.putParcelable("KEY_MEMBER_DATA", settings.getMember());
            }
            NavHostFragment.findNavController(this).navigate(R.id.accountInfoFragment, args);
        } else if (id == R.id.tv_screen_lock) {
            NavHostFragment.findNavController(this).navigate(R.id.screenLockSettingFragment);
        } else if (id == R.id.app_version) {
            NavHostFragment.findNavController(this).navigate(R.id.appVersionFragment);
        } else if (id == R.id.tv_screen_setting) {
            NavHostFragment.findNavController(this).navigate(R.id.screenSettingFragment);
        } else if (id == R.id.go_to_settings) {
            // Push is off for the app: the system's notification settings of this app.
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().getPackageName());
            startActivity(intent);
        }
    }
}

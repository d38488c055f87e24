/*
 * Shows the settings screen of one linked service, where the service and connection objects arrive
 * as fragment arguments and are kept on a UwbDeviceViewModel that the views read and the unlock
 * switch writes. Once the view exists, observeData fills the header, avatar and texts, subscribes
 * to the mode-update result and error streams, and then bindSwitchListeners syncs the switch
 * before attaching its listener. A user toggle is sent through updateMode. The result handler then
 * records the new state or, for a service that uses a passcode and has none yet, opens the voice
 * passcode screen. The view model's settingMode and checkingMode flags mark the next switch change
 * as one to apply locally without a request.
 */
package com.lansabex.hms.iotdoorlock.ui.linkedservices;

import dagger.android.support.AndroidSupportInjection;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.linkedservices.ConnectVO;
import com.lansabex.hms.iotdoorlock.network.models.linkedservices.OauthClientVO;

import javax.inject.Inject;

import app.databinding.SettingsToggleBinding2;

import com.amulyakhare.textdrawable.TextDrawable;

import app.uwb.UwbDeviceViewModel;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

public class LinkedServicesFragment extends BaseFragment implements View.OnClickListener {
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Spinning progress drawable, started in onCreateView and used as the Glide placeholder while
     * the profile picture loads.
     */
    public CircularProgressDrawable shimmerDrawable;
    public SettingsToggleBinding2 binding;

    public UwbDeviceViewModel viewModel;

    /**
     * Turns the switch on only when unlockAppYn is "Y" in any letter case; null or any other value
     * leaves it off. Used for services that need no passcode.
     */
    private void syncUnlockSwitch() {
        binding.toggleSwitch.setChecked(
                viewModel.connectVO.getUnlockAppYn() != null &&
                        viewModel.connectVO.getUnlockAppYn().equalsIgnoreCase("Y")
        );
    }

    /**
     * With both flags clear, the change is only requested here, and connectVO takes the new state
     * when onUnlockResponse sees success. With either flag set, both flags are cleared, so just
     * this one change is local, and connectVO is updated at once.
     */
    private void onUnlockSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        try {
            // While either flag is set, the change is only applied locally instead of being sent
            if (!viewModel.settingMode && !viewModel.checkingMode) {
                viewModel.updateMode(isChecked ? "Y" : "N");
            } else {
                viewModel.settingMode = false;
                viewModel.checkingMode = false;

                viewModel.connectVO.setUnlockAppYn(isChecked ? "Y" : "N");
                updatePasscodeSwitchVisibility();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs 100 ms after observeData posts it; the title is the service's client name.
     */
    private void setupToolbar() {
        setStatusBarColor(R.color.color_white);
        setToolbarBackground(R.color.color_white);
        if (viewModel.connectVO != null) {
            setHomeTitleText(viewModel.oauthClient.getClientNm());
        }
    }

    private void onUnlockResponse(GeneralResponse response) {
        if (response != null) {
            if (response.getResult()) {
                // The switch already shows the requested state, so on success that state is copied
                // into connectVO.
                viewModel.connectVO.setUnlockAppYn(binding.toggleSwitch.isChecked() ? "Y" : "N");
                // For a passcode service (agreeing) that has no connPwd yet, turning the switch on
                // opens the passcode screen with this connectVO and the set-passcode title.
                if (binding.toggleSwitch.isChecked() && viewModel.agreeing && TextUtils.isEmpty(viewModel.connectVO.getConnPwd())) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("KEY_CONNECTVO", viewModel.connectVO);
                    bundle.putString("KEY_SET_SCREEN_TITLE", getString(R.string.set_voice_command_n_passcode));

                    viewModel.checkingMode = true;

                    NavHostFragment.findNavController(getParentFragment()).navigate(R.id.setVoicePasscodeFragment, bundle);
                }

                updatePasscodeSwitchVisibility();
            } else {
                // After a failed request, the next switch change is applied locally instead of
                // being sent again.
                viewModel.settingMode = true;
                showErrorDialog(response.getMessage(), response.getErrorMessage());
            }
        }
    }

    private void onUnlockError(Throwable throwable) {
        if (throwable != null) {
            handleError(throwable);

            // Clearing the event stops a later observer of this LiveData from receiving the same
            // throwable again.
            viewModel.errorEvent.setValue(null);
        }
    }

    /**
     * Passcode variant of syncUnlockSwitch: the switch is on only when unlockAppYn is "Y" and
     * connPwd is non-empty, so "Y" without a passcode shows as off.
     */
    private void syncSwitchWithPasscode() {
        binding.toggleSwitch.setChecked(
                viewModel.connectVO.getUnlockAppYn() != null &&
                        viewModel.connectVO.getUnlockAppYn().equalsIgnoreCase("Y") &&
                        !TextUtils.isEmpty(viewModel.connectVO.getConnPwd()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_linked_services, container, false);

        // Scoped to this fragment; readArguments below stores the oauthClient and connectVO that
        // every later step reads.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(UwbDeviceViewModel.class);
        binding.setViewModel(viewModel);
        viewModel.resetPasscodeResult();
        View view = binding.getRoot();

        shimmerDrawable = new CircularProgressDrawable(getActivity());

        shimmerDrawable.setStrokeWidth(5.0f);
        shimmerDrawable.setCenterRadius(30.0f);
        shimmerDrawable.start();

        readArguments();

        return view;

    }

    /**
     * Opens the passcode screen to change the passcode. checkingMode is set before navigating, and
     * bindSwitchListeners clears it again when this view is rebuilt.
     */
    public void onChangePasscodeClicked(View view) {
        try {
            viewModel.checkingMode = true;
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_CONNECTVO", viewModel.connectVO);
            bundle.putString("KEY_SET_SCREEN_TITLE", getString(R.string.change_voice_command_passcode));
            NavHostFragment.findNavController(this).navigate(R.id.setVoicePasscodeFragment, bundle);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows the change-passcode row only for passcode services and only while the switch is on;
     * for other services its visibility is left unchanged.
     */
    public final void updatePasscodeSwitchVisibility() {
        if (viewModel.agreeing) {
            binding.rootLayout.setVisibility(binding.toggleSwitch.isChecked() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeData();
    }

    @Override
    public void onClick(View v) {

    }

    public final void bindSwitchListeners() {

        binding.rootLayout.setOnClickListener(this::onChangePasscodeClicked);

        // agreeing is true only when clientPwdUseYn is "Y" in any letter case; null counts as
        // false.
        viewModel.agreeing = viewModel.oauthClient.getClientPwdUseYn() != null && viewModel.oauthClient.getClientPwdUseYn().equalsIgnoreCase("Y");

        binding.toggleSwitch.setOnCheckedChangeListener(null);
        if (viewModel.agreeing) {
            // The sync runs while the listener is detached, so a state change it causes does
            // not reach onUnlockSwitchChanged.
            syncSwitchWithPasscode();
        } else {
            syncUnlockSwitch();
        }
        // The flags only waited for this re-sync to reach the listener, which it no longer does.
        viewModel.settingMode = false;
        viewModel.checkingMode = false;

        updatePasscodeSwitchVisibility();

        // The listener is attached only after the sync and the flag reset, so only later changes
        // reach it.
        binding.toggleSwitch.setOnCheckedChangeListener(this::onUnlockSwitchChanged);

        if (viewModel.oauthClient != null) {
            // Link type "L02" replaces the status text with the unlock-by-app label; other types
            // keep the existing text.
            if (viewModel.oauthClient.getLinkTypeCd().equalsIgnoreCase("L02")) {
                binding.statusText.setText(getString(R.string.unlock_by_app));
            }

            // An attrUseYn of "N" hides the whole toggle row; null or any other value keeps it.
            if ("N".equalsIgnoreCase(viewModel.oauthClient.getAttrUseYn())) {
                binding.toggleRow.setVisibility(View.GONE);
            }
        }
    }

    /**
     * When there are no arguments, both objects stay as the view model already held them.
     */
    public final void readArguments() {
        if (getArguments() != null) {
            viewModel.oauthClient = (OauthClientVO) getArguments().getParcelable("KEY_OAUTHVO");
            viewModel.connectVO = (ConnectVO) getArguments().getParcelable("KEY_CONNECTVO");
        }
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach, so viewModelFactory is set before onCreateView
        // uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    public final void observeData() {
        try {
            new Handler().postDelayed(this::setupToolbar, 100);

            // The format string receives the client name for both of its arguments.
            binding.titleText.setText(getString(R.string.linked_services_dev_desc, viewModel.oauthClient.getClientNm(), viewModel.oauthClient.getClientNm()));

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String profilePicUrl = viewModel.settings.getString("KEY_PREF_PROFILE_PIC_URL", "");
            if (!TextUtils.isEmpty(profilePicUrl)) {
                // The picture is cached on disk, shows the spinner while loading and is cropped to
                // a circle.
                RequestBuilder<Drawable> request = Glide.with(getActivity()).applyDefaultRequestOptions(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).load(profilePicUrl);
                RequestBuilder<Drawable> requestOptions = request.placeholder(shimmerDrawable);

                requestOptions.apply(RequestOptions.circleCropTransform()).into(binding.icon);
            } else {
                // With no stored picture, the stored user name's first character, upper-cased, is
                // drawn on a round background in the colour the session gives the member id. A
                // missing name gives "?", while an empty one makes charAt throw, and the catch
                // leaves the icon unset.
                String userName = viewModel.settings.getString("KEY_PREF_USER_NAME", "?");

                // Fall back to a drawable showing the user's initial
                TextDrawable drawable = TextDrawable.builder()
                        .beginConfig()
                        .width(0)
                        .endConfig().buildRound(String.valueOf(userName.charAt(0)).toUpperCase(), viewModel.userSession.getColorForKey(viewModel.connectVO.getMemberId()));
                binding.icon.setImageDrawable(drawable);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        getString(R.string.linked_services_voice_command_desc);

        binding.subtitleText.setText(viewModel.oauthClient.getClientLocaleDescVl());

        // Both observers are tied to the view lifecycle. bindSwitchListeners runs after them, so
        // the switch gets its listener once results can be handled.
        viewModel.passcodeResult.observe(getViewLifecycleOwner(), this::onUnlockResponse);
        viewModel.errorEvent.observe(getViewLifecycleOwner(), this::onUnlockError);
        bindSwitchListeners();
    }

}

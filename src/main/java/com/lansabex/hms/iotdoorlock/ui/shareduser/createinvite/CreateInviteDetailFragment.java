/*
 * Shows a created invitation and shares it. loadInviteArgs copies the navigation arguments into
 * the view model and fills in the expiry time, and observeViewModel then shows the recipient and
 * subscribes to three LiveData values. The share button either sends a text-only share intent at
 * once, or captures the layout as a bitmap for the view model to save. The saved image's Uri later
 * comes back through savedImageUri and is shared with the same text. Each observer resets its
 * LiveData after handling it, so a value is not delivered again when the view is recreated.
 */
package com.lansabex.hms.iotdoorlock.ui.shareduser.createinvite;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import app.invite.InviteDetailViewModel;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;

import app.databinding.DeviceInfoBinding;

import app.doorlock2.AppConfig;
import app.doorlock2.CommonUtil;
import app.doorlock2.ShareHelper;
import app.doorlock2.ViewUtils;

import javax.inject.Inject;

public class CreateInviteDetailFragment extends BaseFragment implements View.OnClickListener {
    public View rootView;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public InviteDetailViewModel viewModel;
    public DeviceInfoBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(InviteDetailViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_invite_code_detail, container, false);
        binding.setDeviceInfo(viewModel);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Colors and the close icon are reapplied on every resume, so they are restored when
        // returning from another screen or from the share chooser.
        setStatusBarColor(R.color.color_white);
        setToolbarBackground(R.color.color_white);
        postToolbarCloseIcon();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setClickListener(this);
        // loadInviteArgs must run first because setRecipientName, called from observeViewModel,
        // reads inviteeMobile, which is filled in there.
        loadInviteArgs();
        observeViewModel();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shareCodeBtn:
                // With the share sheet enabled nothing is saved and no image is attached.
                // Otherwise the share continues asynchronously in shareInvite.
                if (AppConfig.useShareSheet) {
                    // The store text comes from the loaded setting, with a built-in default chosen
                    // by AppConfig.isChinaBuild.
                    String folkInfo = CommonUtil.toStringOrDefault(viewModel.firstSettingValue, AppConfig.isChinaBuild
                            ? "\nTencent)http://sj.qq.com/myapp/detail.htm?apkName=APP_PACKAGE_NAME\nBaidu)https://mobile.baidu.com/search?w=Example%20App"
                            : "https://play.google.com/store/apps/details?id=" + connectionHelper.getContext().getPackageName());
                    String ios = CommonUtil.toStringOrDefault(viewModel.secondSettingValue, "https://itunes.apple.com/app/idAPP_STORE_ID?mt=8");
                    // The arguments fill the placeholders of R.string.invitation_msg in this
                    // order: the stored user name, two link templates, the first store text and
                    // the second store text. The string resource must keep that order.
                    String msg = String.format(requireContext().getString(R.string.invitation_msg), viewModel.settingsRepository.getString("KEY_PREF_USER_NAME", ""), "https://invite.example?code=INVITATIONCODE", "exampleapp://action?code=INVITATIONCODE", folkInfo, ios);
                    String code = getString(R.string.invitation_code);
                    // The body is built from the code label, a separator line, inviteeEmail (the
                    // auth code from the invite response), the expiry label, the expiry time read
                    // back from textView1, and finally the message.
                    String sub = code + "\n---------------\n" + viewModel.inviteeEmail;
                    sub += "\n---------------\n" + getString(R.string.expire_time) + "\n" + binding.textView1.getText().toString();
                    sub += "\n\n" + msg;
                    startActivity(ShareHelper.createShareIntent(requireContext(), null, msg, sub, getString(R.string.share_this_code)));
                } else {
                    // The saved image's Uri arrives later through savedImageUri and is handled by
                    // shareInvite.
                    Bitmap bitmap = ViewUtils.captureViewBitmap(binding.rootLayout);
                    viewModel.saveImageToPhone(bitmap);
                }
                break;
            default:
                break;
        }
    }

    private void shareInvite(Uri uri) {
        // The null check skips the empty value. Resetting to null before sharing stops a new
        // observer from receiving the same Uri again and opening a second share.
        if (uri != null) {
            viewModel.savedImageUri.setValue(null);
            String folkInfo = CommonUtil.toStringOrDefault(viewModel.firstSettingValue, AppConfig.isChinaBuild
                    ? "\nTencent)http://sj.qq.com/myapp/detail.htm?apkName=APP_PACKAGE_NAME\nBaidu)https://mobile.baidu.com/search?w=Example%20App"
                    : "https://play.google.com/store/apps/details?id=" + connectionHelper.getContext().getPackageName());
            String ios = CommonUtil.toStringOrDefault(viewModel.secondSettingValue, "https://itunes.apple.com/app/idAPP_STORE_ID?mt=8");
            String donwloadAppMsg = String.format(requireContext().getString(R.string.invitation_msg), viewModel.settingsRepository.getString("KEY_PREF_USER_NAME", ""), "https://invite.example?code=INVITATIONCODE", "exampleapp://action?code=INVITATIONCODE", folkInfo, ios);
            String code = getString(R.string.invitation_code);
            String text = code + "\n---------------\n" + viewModel.inviteeEmail;
            text += "\n---------------\n" + getString(R.string.expire_time) + "\n" + binding.textView1.getText().toString();
            text += "\n\n" + donwloadAppMsg;
            startActivity(ShareHelper.createShareIntent(requireContext(), uri, donwloadAppMsg, text, getString(R.string.share_this_code)));
        }
    }

    public final void setRecipientName() {
        // Both labels show inviteeMobile, which holds the KEY_INVITE_NAME argument.
        binding.textView5.setText("To. " + viewModel.inviteeMobile);
        binding.textView6.setText("To. " + viewModel.inviteeMobile);
    }

    private void navigateToDetail(Boolean isSuccess) {
        if (isSuccess) {
            // The value is reset to false first so the new instance does not react to it. The
            // navigation replaces this entry, popUpTo inclusive, with a fresh copy that gets the
            // same arguments.
            viewModel.signedIn.setValue(false);
            NavHostFragment.findNavController(CreateInviteDetailFragment.this).navigate(R.id.createInviteDetailFragment, getArguments(), new NavOptions.Builder().setPopUpTo(R.id.createInviteDetailFragment, true).build());
        }
    }

    private void handleErrorEvent(Throwable error) {
        if (error != null) {
            handleError(error);
            // Clearing the error stops it from being shown again when the view is recreated and
            // the observer re-registers.
            viewModel.errorEvent.setValue(null);
        }
    }

    public final void loadInviteArgs() {
        try {
            if (getArguments() != null) {
                // The keys map across as stored: KEY_DEVICE_ID goes to inviteeName and
                // KEY_INVITE_NAME goes to inviteeMobile.
                viewModel.inviteeName = getArguments().getString("KEY_DEVICE_ID");
                viewModel.inviteeMobile = getArguments().getString("KEY_INVITE_NAME");
                viewModel.inviteResponse = getArguments().getParcelable("KEY_INVITE_RESP");
                // If the invite response or its auth VO is null, the exception is caught below.
                // That skips the expiry labels and loadCommonSettings.
                viewModel.inviteeEmail = viewModel.inviteResponse.getInviteAuthVO().getAuthCd();
                // textView1 matters beyond display, because both share paths copy its text into
                // the shared message.
                binding.textView1.setText(viewModel.session.toLocalDateTimeMinutes(getArguments().getString("KEY_INVITE_END_TIME")));
                binding.textView2.setText(viewModel.session.toLocalDateTimeMinutes(getArguments().getString("KEY_INVITE_END_TIME")));
            }
            viewModel.loadCommonSettings();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void observeViewModel() {
        viewModel.session.hideKeyboard(requireActivity(), getView());
        setRecipientName();
        // The observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and are added again with the next view.
        viewModel.savedImageUri.observe(getViewLifecycleOwner(), this::shareInvite);
        viewModel.signedIn.observe(getViewLifecycleOwner(), this::navigateToDetail);
        viewModel.errorEvent.observe(getViewLifecycleOwner(), this::handleErrorEvent);
    }
}

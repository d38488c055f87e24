/*
 * Shows the support contact text and lets the user copy it. The text is overridden when the
 * country code is "US", then underlined. Tapping rightPanel copies the displayed text to the
 * clipboard and shows a snackbar. onResume adjusts the toolbar according to the host activity.
 */
package com.lansabex.hms.iotdoorlock.ui.onboarding.belteren;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.ui.HomeActivity;
import com.lansabex.hms.iotdoorlock.ui.onboarding.OnBoardingActivity;

import app.databinding.StatusBindingBase;

import app.doorlock2.SnackbarHelper;

import log.Logger;

public class SignInContactFragment extends BaseFragment {
    public StatusBindingBase binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_signin_contact, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Under HomeActivity a close icon is posted. Otherwise the host is cast to
        // OnBoardingActivity and its contact-us view is hidden.
        if(getActivity() instanceof HomeActivity){
            postToolbarCloseIcon();
        } else {
            ((OnBoardingActivity)getActivity()).getContactUsView().setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Applies only to the exact code "US"; any other code keeps the text from the layout.
        if(connectionHelper.getCountryCode().equals("US")){
            binding.messageView.setText("contact@support.example");
        }

        // The OR adds the underline flag while keeping the existing paint flags.
        binding.messageView.setPaintFlags(binding.messageView.getPaintFlags() |Paint.UNDERLINE_TEXT_FLAG);

        binding.rightPanel.setOnClickListener(this::onCopyClicked);
    }

    private void onCopyClicked(View v){
        copyEmailToClipboard();
    }

    public final void copyEmailToClipboard(){
        try {
            ClipboardManager clipboard = (ClipboardManager) getActivity().getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies whatever text is currently shown, including the US override, under the clip
            // label "Contact Email".
            ClipData clip = ClipData.newPlainText("Contact Email", binding.messageView.getText());
            clipboard.setPrimaryClip(clip);
        } catch (Exception ex) {
            Logger.withTag("SignInContactFragment").error(ex, "Failed to copy the text");
        }
        // Runs after the try/catch, so the confirmation snackbar appears even when copying threw
        // and was only logged.
        SnackbarHelper.showSnackbar(binding.leftPanel, R.string.sign_in_contact_email_copied_text);
    }
}

/*
 * Shows the screen for a service that is not linked: the service object from the KEY_OAUTHVO
 * argument is stored on the view model, and its second locale description fills the message text.
 * The toolbar gets a back arrow and an empty title 100 ms after the view is built, and the text is
 * set on a later pass of the message view's queue.
 */
package com.lansabex.hms.iotdoorlock.ui.linkedservices;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.linkedservices.OauthClientVO;

import javax.inject.Inject;

import app.databinding.MessageBinding;

import dagger.android.support.AndroidSupportInjection;

import app.uwb.UwbDeviceViewModel;

public class NoLinkedServicesFragment extends BaseFragment implements View.OnClickListener {
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public UwbDeviceViewModel viewModel;
    public MessageBinding binding;

    private void setupToolbarDelayed() {
        try {
            setStatusBarColor(R.color.color_white);
            setToolbarBackground(R.color.color_white);
            setBackArrowIcon();

            setHomeTitleText("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setDescription() {
        binding.messageText.setText(viewModel.oauthClient.getClientLocaleDescVl1());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_service_not_linked, container, false);

        // Scoped to this fragment; readArguments stores the service object on it.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(UwbDeviceViewModel.class);
        binding.setViewModel(viewModel);
        View view = binding.getRoot();

        // setDescription later reads the oauthClient stored here; without arguments it stays as
        // the view model held it.
        readArguments();
        setupViews(view);
        return view;

    }

    @Override
    public void onClick(View v) {

    }

    public final void readArguments() {
        if (getArguments() != null) {
            viewModel.oauthClient = (OauthClientVO) getArguments().getParcelable("KEY_OAUTHVO");
        }
    }

    public final void setupViews(View view) {
        try {
            new Handler().postDelayed(this::setupToolbarDelayed, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The try covers only the posting; setDescription itself runs later, outside it.
        try {
            binding.messageText.post(this::setDescription);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach, so viewModelFactory is ready for onCreateView.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

}

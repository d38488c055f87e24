/*
 * Shows a static information page about the digital key service, with a white toolbar and a title
 * taken from string resources. The view model is bound to the layout but is not used otherwise.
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

import app.databinding.ScrollTextBinding;

import app.uwb.UwbDeviceViewModel;

import dagger.android.support.AndroidSupportInjection;

public class UWBServiceInfoFragment extends BaseFragment {

    /**
     * Passed to ViewModelProvider in onCreateView, so it must already be injected, which onAttach
     * does.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public UwbDeviceViewModel viewModel;
    public ScrollTextBinding binding;
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uwb_service_info, container, false);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(UwbDeviceViewModel.class);
        binding.setViewModel(viewModel);
        rootView = binding.getRoot();
        setupViews();

        return rootView;
    }

    /**
     * Toolbar setup is posted 100 ms later on the calling thread's looper; the title text is set
     * right away.
     */
    public final void setupViews() {
        try {
            new Handler().postDelayed(this::setupToolbar, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Non-breaking spaces keep the title from wrapping between words
        String title = getString(R.string.sdk_service_info_6).replace(" ", "\u00a0") ;
        binding.titleText.setText(title);
    }

    private void setupToolbar() {
        try {
            setStatusBarColor(R.color.color_white);
            setToolbarBackground(R.color.color_white);
            setBackArrowIcon();
            setHomeTitleText(getString(R.string.show_digital_key_service));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the factory field is set before onCreateView.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}

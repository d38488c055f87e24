/*
 * Shows one slide of the install guide. It takes a GuideContentsResultVO from its arguments, puts
 * its text in the title, and loads the video whose id is cut from the guide URL into a WebView.
 * The WebView is resumed in onStart and paused in onStop, and any exception there is only logged.
 */
package com.lansabex.hms.iotdoorlock.ui.doorlockadd.ixvafen;

import app.doorlock.IxvaFenViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.GuideContentsResultVO;

import app.databinding.WebContentBinding;

import app.doorlock2.CommonUtil;
import app.doorlock2.ViewUtils;

import log.Logger;

public class IxvaFenSlideFragment extends BaseFragment {
    private static final String KEY_DOOR_INSTALL_GUIDE_DATA = "KEY_DOOR_INSTALL_GUIDE_DATA";
    private static final String DOORLOCK_MODEL_NAME = "DOORLOCK_MODEL_NAME";

    public IxvaFenViewModel viewModel;
    public WebContentBinding binding;
    public View rootView;
    public GuideContentsResultVO guideContents;

    public ViewModelProvider.Factory viewModelFactory;

    public static IxvaFenSlideFragment newInstance() {

        return new IxvaFenSlideFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // As in the pager fragment, viewModelFactory must be set on the instance before onCreate,
        // since this class never assigns it.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(IxvaFenViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_install_guide_slide, container, false);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        rootView = binding.getRoot();

        return rootView;
    }


    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        initScreen();
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            binding.contentWebView.onResume();
        } catch (Exception e) {
            Logger.tag("IxvaFenSlideFragme").error(e.getMessage());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            binding.contentWebView.onPause();
        } catch (Exception e) {
            Logger.tag("IxvaFenSlideFragme").error(e.getMessage());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        loadGuideContent();
    }

    public final void readArguments() {
        if (getArguments() != null) {
            // guideContents stays null when there are no arguments or no entry under this key, and
            // loadGuideContent then does nothing.
            guideContents = getArguments().getParcelable(KEY_DOOR_INSTALL_GUIDE_DATA);
            getArguments().getString(DOORLOCK_MODEL_NAME);
        }
    }

    public final void loadGuideContent() {
        if (guideContents != null) {
            binding.titleText.setText(guideContents.getText());
            // Stays empty unless the URL splits into exactly two parts: "watch?v=abc" yields
            // "abc", while a URL without "?v=" or with it twice leaves the id empty.
            String videoId = "";

            try {
                if (guideContents.getGuideUrl().split("\\?v=").length == 2) {
                    videoId = guideContents.getGuideUrl().split("\\?v=")[1];
                }
            } catch (Exception e) {
                // A null guide URL throws inside the try and is only logged; the null check below
                // then skips loading the video.
                Logger.tag("IxvaFenSlideFragme").exception(e);
            }

            // A non-null URL with no parsable id still loads the video, passing an empty id.
            if (guideContents.getGuideUrl() != null) {
                ViewUtils.loadYoutubeVideo(binding.contentWebView, videoId);
            }
        }
    }
}

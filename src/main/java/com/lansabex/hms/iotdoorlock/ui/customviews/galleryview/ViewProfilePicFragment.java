/*
 * Shows a single picked or captured image, or a coloured card with a name text when no image is
 * given, and confirms it for the calling source. onViewCreated reads the navigation arguments, and
 * then every onResume styles the toolbar for the source and re-attaches the view-model observers.
 * Confirming from the profile source requests an upload URL, uploads the file, stores its path as
 * the profile picture and pops back to userProfileFragment. Create-inquire saves the image as the
 * only selected file and pops to createInquireFragment, and any other source stores a temporary
 * profile path and pops to profileSetupFragment.
 */
package com.lansabex.hms.iotdoorlock.ui.customviews.galleryview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.ContentCardBinding;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.ReqUploadUrlResponse;
import com.lansabex.hms.iotdoorlock.ui.HomeActivity;
import com.lansabex.hms.iotdoorlock.ui.onboarding.OnBoardingActivity;

import com.bumptech.glide.Glide;
import app.doorlock2.ImageUtils;

import log.Logger;

import mediagallery.UploadViewModel;

import ui.base.BaseActivity;

import java.util.ArrayList;

public class ViewProfilePicFragment extends BaseFragment {
    public ContentCardBinding binding;
    public View rootView;
    public boolean showSaveButton;
    /**
     * imageUrl holds the path or URI string passed in the arguments, and source selects the
     * toolbar style and the confirm behaviour.
     */
    public String imageUrl, initialName, source;
    public int profileColor;

    public ViewModelProvider.Factory viewModelFactory;
    public UploadViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory)
                .get(UploadViewModel.class);

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_view_profile_pic, container, false);
        binding.setLifecycleOwner(this);
        binding.setStepModel(viewModel);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        setupViews();

    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arguments must be read here, before onResume's setupViews, which calls
        // source.equals; KEY_BUNDLE_SOURCE therefore has to be present.
        readArguments();
    }

    public final void readArguments() {
        if (getArguments() != null) {
            imageUrl = getArguments().getString("KEY_SELECTED_IMAGE_URI");
            showSaveButton = getArguments().getBoolean("KEY_SHOW_SAVE_BUTTON");
            initialName = getArguments().getString("INITIAL_NAME");
            source = getArguments().getString("KEY_BUNDLE_SOURCE");

            // INVISIBLE hides the button but keeps its space in the layout.
            if(showSaveButton==false) {
                binding.actionButton.setVisibility(View.INVISIBLE);
            }else {
                binding.actionButton.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void setupViews() {
        if(source.equals("KEY_BUNDLE_PROFILE")) {
            ((HomeActivity) getActivity()).getActionBarTitleView().setText("");
            setStatusBarColor(R.color.color_black);
            ImageUtils.setStatusBarColor(getContext(), getActivity().getWindow(), R.color.color_black);
        }else if(source.equals("KEY_BUNDLE_SIGNUP")) {
            setOnBoardingToolbarBackground(R.color.color_black);
            ((OnBoardingActivity) getActivity()).getSubtitleView().setText("");
            ((OnBoardingActivity) getActivity()).getToolbar2().setTitle("");
        }
        // Integer.MIN_VALUE is Glide's original-size marker, so the image is scaled to the view's
        // width and keeps its own height.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(getActivity())
                    .load(imageUrl)
                    .override(binding.cardImage.getWidth(), Integer.MIN_VALUE)
                    .fitCenter()
                    .into(binding.cardImage);
            binding.card.setVisibility(View.GONE);
            binding.cardImage.setVisibility(View.VISIBLE);
        } else {
            binding.cardTitleText.setText(initialName);
            binding.card.setVisibility(View.VISIBLE);
            binding.cardImage.setVisibility(View.GONE);
        }

        if(showSaveButton) {
            if(source.equals("KEY_BUNDLE_PROFILE")) {
                ((BaseActivity) getActivity()).setNavigationIcon(R.drawable.ic_back_arrow_white);
                // Read only for the profile source; a missing key gives 0, a fully transparent
                // colour.
                profileColor = getArguments().getInt("KEY_USER_PROFILE_COLOR");
                binding.card.setBackgroundColor(profileColor);
            }else if(source.equals("KEY_BUNDLE_SIGNUP")) {
                ((OnBoardingActivity) getActivity()).applyNavigationIcon(R.drawable.ic_back_arrow_white);
            }
            binding.cardGroup.setVisibility(View.VISIBLE);
        }else {
            if(source.equals("KEY_BUNDLE_PROFILE")) {
                ((BaseActivity) getActivity()).setNavigationIcon(R.drawable.ic_toolbar_close_white);
                profileColor = getArguments().getInt("KEY_USER_PROFILE_COLOR");
                binding.card.setBackgroundColor(profileColor);
            }else if(source.equals("KEY_BUNDLE_SIGNUP")) {
                ((OnBoardingActivity) getActivity()).applyNavigationIcon(R.drawable.ic_toolbar_close_white);
            }
            binding.cardGroup.setVisibility(View.INVISIBLE);
        }

        binding.actionButton.setOnClickListener(this::onConfirmClick);

        // setupViews runs on every resume, so old observers are removed first. Without that, each
        // resume would add another observer and the handlers would run several times.
        viewModel.uploadUrlResult.removeObservers(getViewLifecycleOwner());
        viewModel.downloadStatus.removeObservers(getViewLifecycleOwner());
        viewModel.reloadEvent.removeObservers(getViewLifecycleOwner());
        viewModel.errorEvent.removeObservers(getViewLifecycleOwner());
        viewModel.uploadSuccess.removeObservers(getViewLifecycleOwner());
        viewModel.uploadUrlResult
                .observe(getViewLifecycleOwner(), this::onUploadUrlResponse);
        // Any value on downloadStatus runs onUploadSuccess.
        viewModel.downloadStatus
                .observe(getViewLifecycleOwner(), this::onUploadSuccess);

        viewModel.reloadEvent
                .observe(getViewLifecycleOwner(), this::reloadFragment);

        viewModel.errorEvent
                .observe(getViewLifecycleOwner(), this::onUploadError);

        viewModel.uploadSuccess.observe(getViewLifecycleOwner(), this::showUploadErrorDialog);
    }

    /**
     * The upload error dialog appears only for a true value.
     */
    private void showUploadErrorDialog(Boolean errorStatus) {
        if(errorStatus) {
            showAlertDialog(getActivity(),
                    "",
                    getString(R.string.image_upload_error),
                    getString(R.string.ok),
                    "",
                    value -> {
                        onAlertDismissed(value);
                    });
        }
    }

    public static void onAlertDismissed(boolean retryUpload) {

    }

    private void onUploadError(Throwable throwable) {
        if(throwable!=null) {
            handleError(throwable);
            // Cleared after handling because LiveData hands its last value to a new observer, and
            // the same error would show again on the next resume.
            viewModel.errorEvent.setValue(null);
        }
    }

    private void reloadFragment(Boolean reloadFragment) {
        if (reloadFragment) {
            // Reset before navigating for the same reason. The popUpTo option removes this
            // instance, so the destination is rebuilt with the same arguments instead of stacking.
            viewModel.reloadEvent.setValue(false);
            NavHostFragment.findNavController(this)
                    .navigate(R.id.viewProfilePicFragment,
                            getArguments(),
                            new NavOptions.Builder()
                                    .setPopUpTo(R.id.viewProfilePicFragment, true)
                                    .build());

        }
    }

    private void onConfirmClick(View view) {
        if(source.equals("KEY_BUNDLE_PROFILE")) {
            // The answer arrives through uploadUrlResult in onUploadUrlResponse.
            viewModel.requestUploadUrl();
        } else {
            NavController controller;
            int destId;
            if(source.equals("KEY_BUNDLE_CREATE_INQUIRE")) {
                ArrayList<String> selectedImages = new ArrayList<>();
                selectedImages.add(imageUrl);
                viewModel.repository.saveSelectedFiles(selectedImages);
                viewModel.configRepository.putBoolean("KEY_PREF_IS_IMAGE_FROM_CAMERA", true);
                controller = NavHostFragment.findNavController(this);
                destId = R.id.createInquireFragment;
            }
            else {
                viewModel.configRepository.putString("KEY_PREF_TEMP_PROFILE_PIC_URL", imageUrl);
                controller = NavHostFragment.findNavController(this);
                destId = R.id.profileSetupFragment;
            }
            // The choice is written to the repositories before popping, and the destination stays
            // on the stack (false) so it can read the choice.
            controller.popBackStack(destId, false);
        }
    }

    private void onUploadUrlResponse(ReqUploadUrlResponse response) {
        if (response != null) {
            Logger.d("get recommendation response success %s", response.getUploadUrl());
            // Only a successful result starts the upload to the returned URL; otherwise, or on a
            // null response, the progress indicator is hidden.
            if (response.getResult()) {
                viewModel.uploadFile(response.getUploadUrl(), imageUrl);
            } else {
                connectionHelper.showProgress(false);
            }
        } else {
            connectionHelper.showProgress(false);
        }
    }

    private void onUploadSuccess(Boolean result) {
        // The result value is not read: each emission stores imageUrl as the profile picture, both
        // in preferences and for the current user id, then returns to userProfileFragment.
        viewModel.configRepository.putString("KEY_PREF_PROFILE_PIC_URL", imageUrl);
        SmartDoorApplication.putMemberProfilePic(viewModel.repository.getUserId(), imageUrl);
        NavHostFragment.findNavController(ViewProfilePicFragment.this).popBackStack(R.id.userProfileFragment, false);
    }
}

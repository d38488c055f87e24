/*
 * Collects a display name and an optional profile picture during sign-up, then passes the login
 * id, password, site code and terms received from earlier steps, plus the entered name, on to the
 * number verification screen. onViewCreated copies the incoming arguments into nextArgs and sets
 * up the views. The name watcher calls back into afterTextChanged and onTextChanged, which enable
 * or disable the submit button and redraw a round letter avatar. onResume picks up a picture URL
 * stored in the repository under a temporary key, and onActivityResult shows and saves gallery or
 * camera images under the login id.
 */
package com.lansabex.hms.iotdoorlock.ui.onboarding.profilesetup;

import timber.log.Timber;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.request.RequestOptions;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.OnBoardingActivity;

import com.amulyakhare.textdrawable.util.ColorGenerator;
import app.doorlock2.FileUtil;
import app.doorlock2.FocusScrollHelper;
import app.doorlock2.ViewUtils;

import app.databinding.TextInputFormBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.amulyakhare.textdrawable.TextDrawable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.onboarding.OnboardingViewModel;

import app.ui.widget.TrimLeadingSpaceWatcher;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ProfileSetupFragment extends BaseFragment implements View.OnClickListener,
        TrimLeadingSpaceWatcher.Listener {
    public TextInputFormBinding binding;
    public View rootView;
    public OnboardingViewModel viewModel;
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Request codes matched in onActivityResult: 1 selects the gallery branch and 2 the camera
     * branch.
     */
    public int galleryRequestCode = 1, cameraRequestCode = 2;
    public String loginId;
    public int avatarColor;
    /**
     * Filled from the incoming arguments in initArguments and completed with PROFILE_NAME in
     * onClick before it is handed to the verification screen.
     */
    public Bundle nextArgs;
    /**
     * Set once a gallery or camera image is shown, so that clearing the name in onTextChanged does
     * not swap that image back to the placeholder.
     */
    public boolean hasNewImage;
    public TrimLeadingSpaceWatcher nameWatcher;
    public ColorGenerator colorGenerator;
    /**
     * When non-empty, onResume loads this URL and onTextChanged stops drawing letter avatars. The
     * field stays set for as long as the fragment instance lives.
     */
    public String tempProfilePicUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, so it outlives configuration changes but not
        // the fragment itself.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(OnboardingViewModel.class);
        hasNewImage = false;
        colorGenerator = connectionHelper.getColorGenerator();
        // Chosen once per fragment creation, so every letter avatar drawn by onResume or
        // onTextChanged uses the same color while the name is edited.
        avatarColor = colorGenerator.getRandomColor();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_setup, container,
                false);
        binding.setViewModel(viewModel);
        rootView = binding.getRoot();

        // Configure text watchers
        nameWatcher = new TrimLeadingSpaceWatcher(binding.inputText, this);
        // The watcher reports edits back through afterTextChanged and onTextChanged, which drive
        // the submit button state and the avatar.
        binding.inputText.addTextChangedListener(nameWatcher);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setClickHandler(this);

        // Arguments are read first so that loginId is set before any image result or onResume uses
        // it as a file name or key suffix.
        initArguments();
        setupViews();
        setupExtras();
    }

    public final void setupExtras() {

    }

    public final void initArguments() {
        // getArguments() must return a bundle here; if the screen is opened without arguments,
        // this line throws a NullPointerException.
        loginId = getArguments().getString("LOGIN_ID");
        nextArgs = new Bundle();
        // Keys missing from the incoming bundle are copied as null rather than skipped.
        nextArgs.putString("LOGIN_ID", getArguments().getString("LOGIN_ID"));
        nextArgs.putString("PASSWORD", getArguments().getString("PASSWORD"));
        nextArgs.putString("SITE_CD", getArguments().getString("SITE_CD"));
        nextArgs.putParcelableArrayList("TERMS", getArguments().getParcelableArrayList("TERMS"));
    }

    public final void setupViews() {
        setOnBoardingToolbarBackground(R.color.color_white);
        binding.inputText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is requested first so the implicit keyboard request targets the name field.
        imm.showSoftInput(binding.inputText, InputMethodManager.SHOW_IMPLICIT);

        ((OnBoardingActivity) getActivity()).setToolbarVisibility(View.VISIBLE);
        ((OnBoardingActivity) getActivity()).showBackIcon();

        ((OnBoardingActivity) getActivity()).getToolbar().setNavigationOnClickListener(this::navigateBack);

        // Title
        ((OnBoardingActivity) getActivity()).getContactUsView().setText("");

        // Open the gallery to pick a profile picture
        binding.leftIcon.setOnClickListener(this::navigateToGallery);
        ViewUtils.removeEndIconMinWidth(binding.inputLayout);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The default of "" lets a missing key take the same path as an empty one.
        String tempUrl = viewModel.repository.getString("KEY_PREF_TEMP_PROFILE_PIC_URL",
                "");
        if (!tempUrl.isEmpty()) {
            // Must move the url to the variable
            // to clean up the temporary storage data.
            viewModel.repository.putString("KEY_PREF_TEMP_PROFILE_PIC_URL", "");
            // The URL is also stored under a login-specific key, e.g. loginId "u1" gives
            // "KEY_PREF_TEMP_PROFILE_PIC_URL" + "u1".
            tempProfilePicUrl = tempUrl;
            viewModel.repository.putString("KEY_PREF_TEMP_PROFILE_PIC_URL" + loginId, tempProfilePicUrl);
        }

        // Checks the field rather than tempUrl, so a URL picked up on an earlier resume is loaded
        // again after the user returns to this screen.
        if (tempProfilePicUrl != null && !tempProfilePicUrl.isEmpty()) {
            // A spinning progress drawable is shown as the placeholder while the picture loads.
            CircularProgressDrawable progressDrawable =
                    new CircularProgressDrawable(getActivity());
            progressDrawable.setStrokeWidth(5f);
            progressDrawable.setCenterRadius(30f);
            progressDrawable.start();

            ((RequestBuilder) Glide.with(getActivity())
                    .setDefaultRequestOptions(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .load(tempProfilePicUrl)
                    .placeholder(progressDrawable))
                    .apply(RequestOptions.circleCropTransform())
                    .into(binding.rightIcon);
        } else {
            // Create avatar from user name
            ViewUtils.loadUriImage(getContext(), Uri.parse(""),
                    binding.rightIcon, R.drawable.drawable_profile_no_image);

            // Redraws the letter avatar for any name already typed, e.g. "anna" gives a round "A"
            // in avatarColor.
            String name = binding.inputText.getText().toString();
            if (name.length() > 0) {
                TextDrawable avatar = TextDrawable.builder()
                        .beginConfig()
                        .width(0)
                        .endConfig()
                        .buildRound(String.valueOf(name.charAt(0)).toUpperCase(), avatarColor);
                binding.rightIcon.setImageDrawable(avatar);
            }
        }
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so the scroll view can keep
        // the focused field and submit button in view.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Setup focus scroll
        FocusScrollHelper.attachTextListener(binding.rootLayout,
                binding.submitButton, binding.scrollView, binding.inputText,
                getActivity());
    }

    private void navigateBack(View view) {
        NavHostFragment.findNavController(this).popBackStack();
    }

    /***
     * Opens the gallery to pick a profile picture
     */
    private void navigateToGallery(View view) {
        Bundle args = new Bundle();
        args.putString("KEY_BUNDLE_SOURCE", "KEY_BUNDLE_SIGNUP");
        // The controller is looked up from the parent fragment. KEY_BUNDLE_SOURCE tells the
        // gallery screen it was opened from sign-up.
        NavHostFragment.findNavController(getParentFragment())
                .navigate(R.id.galleryViewFragment2, args);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Whitespace-only input such as "   " trims to empty and disables the button, as does a
        // view model title that starts with a space.
        if (TextUtils.isEmpty(s.toString().trim()) || viewModel.title.startsWith(" ")) {
            binding.submitButton.setBackgroundResource(R.drawable.button_disabled);
            binding.submitButton.setEnabled(false);
        } else {
            binding.submitButton.setBackgroundResource(R.drawable.btn_normal);
            binding.submitButton.setEnabled(true);
        }
    }

    @SuppressLint("TimberArgCount")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture returns early and leaves the current image and hasNewImage
        // unchanged.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        if (requestCode == galleryRequestCode) {
            // A gallery result without data is ignored. Otherwise the picked image is shown and
            // copied through connectionHelper under loginId.
            if (data != null) {
                Uri uri = data.getData();
                ViewUtils.loadUriImage(getContext(), uri, binding.rightIcon, R.drawable.drawable_profile_no_image);
                connectionHelper.copyUriToFile(uri, loginId);
                hasNewImage = true;
            }
        } else if (requestCode == cameraRequestCode) {
            // Reads the bitmap from the result's "data" extra, shows it and saves it as
            // loginId.jpg.
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            binding.rightIcon.setImageBitmap(bitmap);
            saveBitmapToFile(bitmap, loginId);
            hasNewImage = true;
            Timber.d("TAG", "Image Saved");
        }
    }

    /**
     * Compresses the bitmap to JPEG in memory, writes it to name.temp and renames that file to
     * name.jpg only after the write and flush succeed. For example, "u1" gives files/u1.temp, then
     * files/u1.jpg. Errors are printed and not thrown, so callers cannot tell whether the save
     * worked.
     */
    public void saveBitmapToFile(Bitmap bitmap, String name) {
        File file, fileRename;
        FileOutputStream fOut = null;
        try {
            file = FileUtil.resolveFile(getContext().getFilesDir(), name + ".temp");
            fileRename = FileUtil.resolveFile(getContext().getFilesDir(), name + ".jpg");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Quality 90 on the 0 to 100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
            try {
                fOut = new FileOutputStream(file);
                fOut.write(bytes.toByteArray());
                fOut.flush();

                file.renameTo(fileRename);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } finally {
            // fOut stays null if opening the file failed, so the stream is closed only when it was
            // actually opened.
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (Exception e) {
                    Timber.e(e.getMessage());
                }
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence) {
        // Trimming keeps surrounding spaces out of the avatar letter, e.g. "  bob " gives "B".
        CharSequence nameTrimmed = charSequence.toString().trim();
        if (tempProfilePicUrl == null || tempProfilePicUrl.isEmpty()) {
            if (nameTrimmed.length() > 0) {
                TextDrawable avatar = TextDrawable.builder()
                        .beginConfig()
                        .width(0)
                        .endConfig()
                        .buildRound(String.valueOf(nameTrimmed.charAt(0)).toUpperCase(), avatarColor);
                binding.rightIcon.setImageDrawable(avatar);
            }
            // With an empty name and no picked image, the generic placeholder replaces the letter
            // avatar.
            if (nameTrimmed.length() == 0 && !hasNewImage) {
                ViewUtils.loadUriImage(getContext(), Uri.parse(""),
                        binding.rightIcon, R.drawable.drawable_profile_no_image);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence) {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the next button is handled. The bound title becomes PROFILE_NAME in nextArgs before
        // navigating to verification.
        if (id == R.id.btnNext) {
            nextArgs.putString("PROFILE_NAME", viewModel.title);
            NavHostFragment.findNavController(this)
                    .navigate(R.id.verifyNumberFragment, nextArgs);
        }
    }
}

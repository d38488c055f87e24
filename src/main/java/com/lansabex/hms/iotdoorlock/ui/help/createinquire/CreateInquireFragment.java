/*
 * Collects an inquiry's text and optional picture attachments and submits them, then opens the
 * inquiry list. onViewCreated runs setupToolbar, loadAttachments and bindObservers in that order.
 * The chosen file paths live in viewModel.selectedFiles, which several methods here read and
 * write. On submit with files, the fragment asks for upload URLs and pairs each URL with a file by
 * position. It then uploads them and sends the inquiry with those URLs. With no files it sends the
 * inquiry at once with an empty list.
 */
package com.lansabex.hms.iotdoorlock.ui.help.createinquire;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import adapter.AttachmentAdapter;
import app.databinding.InviteKeyListBinding;
import app.doorlock2.FileUtil;
import app.doorlock2.FocusScrollHelper;
import app.doorlock2.SnackbarHelper;
import app.ui.widget.BadgeDrawable;
import app.ui.widget.TrimLeadingSpaceWatcher;
import log.Logger;
import mediagallery.GridSpacingDecoration;
import app.support.CreateInquiryViewModel;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.ReqUploadUrlResponse;
import com.lansabex.hms.iotdoorlock.network.models.help.CreateInquiryRequest;
import com.lansabex.hms.iotdoorlock.ui.HomeActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Implements TrimLeadingSpaceWatcher.Listener so that afterTextChanged can enable or disable the
 * submit button as the inquiry text changes.
 */
public class CreateInquireFragment extends BaseFragment implements TrimLeadingSpaceWatcher.Listener {

    public View rootView;
    public CreateInquiryViewModel viewModel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModelFactory is read here, so it must be assigned before onCreate runs; the view
        // model is scoped to this fragment.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(CreateInquiryViewModel.class);
    }

    public InviteKeyListBinding binding;
    public String categoryCode;
    public String deviceId;
    public String deviceModel;
    public String deviceName;
    public AttachmentAdapter attachmentAdapter;
    public Menu menu;
    /**
     * Upload URLs collected in onUploadUrlsReceived and later sent as the inquiry's image list by
     * onUploadResultReceived.
     */
    public ArrayList<String> selectedImageUrls;
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Destination id that a successful submit pops back to; 0 means none was given, and
     * onInquiryResponse then uses nav_help.
     */
    public int source;


    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_help_create_inquire, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_inquire, container, false);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        rootView = binding.getRoot();
        // The watcher wraps the inquiry input and reports its callbacks back to this fragment.
        textWatcher = new TrimLeadingSpaceWatcher(binding.codeInput, this);

        binding.codeInput.addTextChangedListener(textWatcher);
        return rootView;
    }

    public TrimLeadingSpaceWatcher textWatcher;


    /**
     * The list stays hidden unless files are found, either as a list in preferences or as files
     * the view model already holds; arguments are read at the end in either case.
     */
    public final void loadAttachments() {
        binding.keyList.setVisibility(View.GONE);
        binding.divider.setVisibility(View.GONE);
        ArrayList<String> newSelectedFilelist = loadSelectedFiles();
        if (newSelectedFilelist != null) {
            // The camera flag is reset as soon as it is read, so the merge with the earlier
            // selection happens only once per camera capture.
            if (viewModel.preferences.getBoolean("KEY_PREF_IS_IMAGE_FROM_CAMERA", false)) {
                viewModel.preferences.putBoolean("KEY_PREF_IS_IMAGE_FROM_CAMERA", false);
                //Check if it came from camera and previous selection exists
                if (viewModel.selectedFiles.getValue() != null && viewModel.selectedFiles.getValue().size() > 0) {
                    ArrayList<String> oldlist = viewModel.selectedFiles.getValue();
                    // Sizes are combined in MB and rounded to one decimal: 6.04 + 3.9 = 9.94,
                    // Math.round(99.4) = 99, giving 9.9, which passes; 6.0 + 4.0 = 10.0 fails.
                    double totalFileSize = FileUtil.totalSizeMb(oldlist) + FileUtil.totalSizeMb(newSelectedFilelist);
                    totalFileSize = Math.round(totalFileSize * 10.00) / 10.00; //Round-off to one decimal

                    if (totalFileSize < 10.0) {    //Check if new size exceeds
                        // LinkedHashSet keeps the old files first and drops duplicates, so old [a,
                        // b] plus new [b, c] becomes [a, b, c].
                        Set<String> setVal = new LinkedHashSet<>(oldlist);
                        setVal.addAll(newSelectedFilelist);
                        newSelectedFilelist = new ArrayList<>(setVal);
                    } else {
                        // Over the limit the new files are dropped and the previous selection is
                        // kept unchanged.
                        newSelectedFilelist = viewModel.selectedFiles.getValue();
                        SnackbarHelper.showSnackbar(rootView, R.string.max_file_size_upload_message);
                    }
                }
            }
            viewModel.selectedFiles.setValue(newSelectedFilelist);
            // The stored list has been taken at this point, and null is handed to the repository's
            // saveSelectedFiles.
            viewModel.repository.saveSelectedFiles(null);
            binding.keyList.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
            attachmentAdapter = new AttachmentAdapter();
            attachmentAdapter.setFiles(viewModel.selectedFiles);
            binding.keyList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            binding.keyList.addItemDecoration(new GridSpacingDecoration(8));
            binding.keyList.setAdapter(attachmentAdapter);
        } else if (viewModel.selectedFiles.getValue() != null && viewModel.selectedFiles.getValue().size() > 0) {
            binding.keyList.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
            attachmentAdapter = new AttachmentAdapter();
            attachmentAdapter.setFiles(viewModel.selectedFiles);
            binding.keyList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            binding.keyList.addItemDecoration(new GridSpacingDecoration(8));
            binding.keyList.setAdapter(attachmentAdapter);
        }

        // These values feed submitInquiry; missing keys fall back to "" and 0.
        if (getArguments() != null) {
            categoryCode = getArguments().getString("KEY_BUNDLE_CREATE_INQUIRE_CTGRCD", "");
            deviceId = getArguments().getString("KEY_BUNDLE_CREATE_INQUIRE_DEVICE_ID", "");
            deviceName = getArguments().getString("KEY_BUNDLE_CREATE_INQUIRE_DEVICE_NM", "");
            deviceModel = getArguments().getString("KEY_BUNDLE_CREATE_INQUIRE_DEVICE_MODEL", "");
            source = getArguments().getInt("KEY_BUNDLE_CREATE_INQUIRE_SOURCE", 0);
        }
    }

    /**
     * Returns null when the preference is empty or cannot be parsed. An empty JSON array yields an
     * empty list, which loadAttachments still treats as a new selection.
     */
    public ArrayList<String> loadSelectedFiles() {
        ArrayList<String> selectedFileList = null;
        try {
            Gson gson = new Gson();
            String jsonObject = connectionHelper.getPrefs().getString("KEY_PREF_SELECTED_FILES", "");
            if (jsonObject != null && !jsonObject.isEmpty()) {
                Type type = new TypeToken<ArrayList<String>>() {
                }.getType();
                selectedFileList = gson.fromJson(jsonObject, type);
            }
        } catch (Exception e) {
            Logger.error(e, "saveLocalProfilePicToPref");
        }
        return selectedFileList;
    }

    /**
     * Needs binding from onCreateView. Observers use the view lifecycle owner, so they are dropped
     * when the view is destroyed. Each starts with the current value, including the list
     * loadAttachments just set.
     */
    public final void bindObservers() {

        viewModel.inquiryResponse.observe(getViewLifecycleOwner(), this::onInquiryResponse);

        binding.actionButton.setOnClickListener(this::onSubmitClick);

        viewModel.uploadUrls.observe(getViewLifecycleOwner(), this::onUploadUrlsReceived);

        viewModel.uploadResults.observe(getViewLifecycleOwner(), this::onUploadResultReceived);

        viewModel.selectedFiles.observe(getViewLifecycleOwner(), this::onSelectedFilesChanged);

        viewModel.reloadEvent.observe(getViewLifecycleOwner(), this::onRefreshRequested);

        viewModel.errorEvent.observe(getViewLifecycleOwner(), this::onErrorReceived);

        binding.codeInput.setOnTouchListener(this::onEditTouch);

    }

    /**
     * A null response is ignored. On success the parent fragment's nav controller opens the
     * inquiry list and pops the back stack up to source, keeping source itself. Otherwise the
     * server's message and error message are shown.
     */
    private void onInquiryResponse(GeneralResponse response) {
        if (response != null) {
            if (response.getResult() != null && response.getResult()) {
                if (source == 0) {
                    source = R.id.nav_help;
                }
                NavHostFragment.findNavController(getParentFragment()).navigate(R.id.inquiryListFragment, null, new NavOptions.Builder().setPopUpTo(source, false).build());
            } else {
                showErrorDialog(response.getMessage(), response.getErrorMessage());
            }
        }
    }

    /**
     * The keyboard is hidden first. Every path calls markSubmitting before starting work. A null
     * or empty file list goes straight to submitInquiry with no images.
     */
    private void onSubmitClick(View v) {
        //Hide keyboard
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);

        if (viewModel.selectedFiles.getValue() != null) {
            if (viewModel.selectedFiles.getValue().size() > 0) {
                //Start uploading pictures
                viewModel.markSubmitting();
                // Requests one upload URL per selected file; the answer arrives in uploadUrls and
                // is handled by onUploadUrlsReceived.
                viewModel.requestUploadUrls(viewModel.buildUploadUrlRequest(viewModel.selectedFiles.getValue().size()), viewModel.uploadUrls);
            } else {
                //Submit inquiry in case no picture is added
                viewModel.markSubmitting();
                submitInquiry(new ArrayList<>());
            }
        } else {
            //Submit inquiry in case no picture is added
            viewModel.markSubmitting();
            submitInquiry(new ArrayList<>());
        }
    }

    /**
     * Pairs URL i with file i of selectedFiles, so the response must not hold more entries than
     * the file list. With three files and three URLs, each URL maps to the file at the same index.
     */
    private void onUploadUrlsReceived(ArrayList<ReqUploadUrlResponse> response) {
        selectedImageUrls = new ArrayList<>();
        if (response != null && response.size() > 0) {
            HashMap<String, String> fileInfo = new HashMap<>();

            int loopCount = 0;
            for (ReqUploadUrlResponse urlResponse : response) {
                selectedImageUrls.add(urlResponse.getUploadUrl());
                fileInfo.put(urlResponse.getUploadUrl(), viewModel.selectedFiles.getValue().get(loopCount));
                loopCount++;
            }
            //Upload files to the received upload urls
            viewModel.uploadFiles(viewModel.buildUploadList(fileInfo), viewModel.uploadResults);
        } else { //Stop If upload Url is not Received.
            // With no URLs the submit state is reset and an error dialog is shown; no inquiry is
            // sent.
            viewModel.resetSubmitState();
            showUploadError();
        }
    }

    //When result is received for picture upload, submit inquiry with pictures uploaded
    private void onUploadResultReceived(ArrayList<?> response) {
        // The upload result itself is not read. Submission depends only on selectedImageUrls,
        // which was filled in the previous step.
        if (selectedImageUrls != null && selectedImageUrls.size() > 0) {
            submitInquiry(selectedImageUrls);
        } else { //Stop If upload Url is not Received.
            viewModel.resetSubmitState();
            showUploadError();
        }
    }

    /**
     * Refreshes the attach badge with the file count. The divider is hidden only when the list is
     * null or empty.
     */
    private void onSelectedFilesChanged(ArrayList<String> selectedFilesUris) {
        if (selectedFilesUris != null) {
            // Invalidating the menu makes onPrepareOptionsMenu run again, which also sets the
            // badge and stores the menu.
            getActivity().invalidateOptionsMenu();
            if (menu != null) {
                MenuItem menuItem = menu.findItem(R.id.action_attach);
                if (menuItem != null) {
                    // The attach icon must be a LayerDrawable for this cast to succeed.
                    setBadgeCount((LayerDrawable) menuItem.getIcon(), "" + selectedFilesUris.size());
                }
            }
            if (selectedFilesUris.size() > 0) {
                return;
            }
        }
        binding.divider.setVisibility(View.GONE);
    }


    /**
     * Device fields and category come from the navigation arguments; user id and UTC timestamp
     * come from the repository; the text is taken unmodified from the input.
     */
    public final void submitInquiry(ArrayList<String> submittedImageUrls) {
        viewModel.createInquiry(new CreateInquiryRequest(deviceId, viewModel.repository.getUserId(), categoryCode, deviceModel, deviceName, binding.codeInput.getText().toString(), submittedImageUrls, viewModel.repository.getUtcTimestamp()));

    }

    /**
     * reloadEvent is set back to false before navigating. The fragment then navigates to itself
     * with the same arguments and pops the old instance inclusively, so the new copy replaces it.
     */
    private void onRefreshRequested(Boolean refresh) {
        if (refresh) {
            viewModel.reloadEvent.setValue(false);

            NavHostFragment.findNavController(this).navigate(R.id.createInquireFragment,
                    getArguments(),
                    new NavOptions.Builder().
                            setPopUpTo(R.id.createInquireFragment,
                                    true).build());
        }
    }

    /**
     * Setting errorEvent to null consumes the error, so a new observer does not get it again.
     */
    private void onErrorReceived(Throwable error) {
        if (error != null) {
            handleError(error);
            viewModel.errorEvent.setValue(null);

        }
    }

    /**
     * The dialog's dismissal callback does nothing, so the user stays on this screen.
     */
    public final void showUploadError() {
        showAlertDialog(getActivity(), "", getString(R.string.image_upload_error_for_inquire), getString(R.string.ok), "", CreateInquireFragment::onUploadErrorDismissed);
    }


    @SuppressWarnings("unused")
    private boolean onEditTouch(View view, MotionEvent event) {
        // While the input has focus, the parent is told not to intercept touches so the input can
        // scroll its own text. ACTION_SCROLL hands interception back and consumes the event.
        // Returning false otherwise lets the input handle the touch normally.
        if (binding.codeInput.hasFocus()) {
            // Disallow the touch request for parent scroll on touch of child view
            view.getParent().requestDisallowInterceptTouchEvent(true);

            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_SCROLL:
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                    return true;
            }
        }
        return false;
    }


    public static void onUploadErrorDismissed(boolean positiveTapped) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The current selection is copied into the bundle so the gallery receives the files
        // already chosen; KEY_BUNDLE_SOURCE tells it which screen opened it.
        if (item.getItemId() == R.id.action_attach) {
            Bundle bundle = new Bundle();
            bundle.putString("KEY_BUNDLE_SOURCE", "KEY_BUNDLE_CREATE_INQUIRE");
            if (viewModel.selectedFiles.getValue() != null && viewModel.selectedFiles.getValue().size() > 0) {
                ArrayList<String> selectedImages = new ArrayList<>();
                selectedImages.addAll(viewModel.selectedFiles.getValue());
                bundle.putStringArrayList("KEY_BUNDLE_CREATE_INQUIRE_SELECTED_IMAGE", selectedImages);
            }
            NavHostFragment.findNavController(getParentFragment()).navigate(R.id.galleryViewFragment, bundle);
            return true;

        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The menu is kept so onSelectedFilesChanged can find the attach item later.
        this.menu = menu;
        if (viewModel.selectedFiles.getValue() != null) {
            if (menu != null) {
                MenuItem menuItem = menu.findItem(R.id.action_attach);
                if (menuItem != null) {
                    setBadgeCount((LayerDrawable) menuItem.getIcon(), "" + viewModel.selectedFiles.getValue().size());
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //Handle keyboard display when attachment view is visible
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        FocusScrollHelper.attachTextListener(binding.container, binding.actionButton, binding.scrollView, binding.codeInput, getActivity());

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A failure in setupToolbar is only printed, so loadAttachments and bindObservers still
        // run.
        try {
            setupToolbar();
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadAttachments();
        bindObservers();

    }

    /**
     * Reuses a BadgeDrawable already in the ic_badge layer, or creates one. mutate() is called
     * before the layer is changed. A count of "0" installs no new badge layer: "3" installs it,
     * "0" only updates an existing one.
     */
    public void setBadgeCount(LayerDrawable icon, String count) {
        BadgeDrawable badge;
        // Reuse drawable if possible
        Drawable reuse = icon.findDrawableByLayerId(R.id.ic_badge);
        if (reuse != null && reuse instanceof BadgeDrawable) {
            badge = (BadgeDrawable) reuse;
        } else {
            badge = new BadgeDrawable(getContext());
        }
        badge.setCount(count);
        icon.mutate();
        if (!count.equals("0")) {
            icon.setDrawableByLayerId(R.id.ic_badge, badge);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Whitespace-only text disables the button; "  a " enables it.
        if (s.toString().trim().length() > 0) {
            binding.actionButton.setEnabled(true);
        } else {
            binding.actionButton.setEnabled(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s) {
    }

    @Override
    public void onTextChanged(CharSequence s) {
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    public final void setupToolbar() {
        ((HomeActivity) getActivity()).setOptionEnabled(false);
        // Needed so that onCreateOptionsMenu and onPrepareOptionsMenu are called and the attach
        // item appears.
        setHasOptionsMenu(true);


    }

}

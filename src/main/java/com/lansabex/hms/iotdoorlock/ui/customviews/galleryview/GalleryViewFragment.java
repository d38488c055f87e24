/*
 * Shows device images in a three-column grid with a capture tile first, and lets the user select
 * several images or take a new photo. onViewCreated calls checkPermissionAndLoad, which builds the
 * grid only when camera and image-read permission are held, plus write storage below Android 13.
 * Otherwise the permission result, or the return from app settings, builds it later.
 * GalleryViewModel holds the state that outlives the view: source, page limit, carried
 * selectedPaths, the capture Uri and the empty and loadingMore flags. onResume applies the source
 * argument to the toolbar and the page limit, and onPause merges the current selection into
 * selectedPaths. A tapped or captured image opens a preview destination, while the done button
 * saves every selected path to the repository and navigates up.
 */
package com.lansabex.hms.iotdoorlock.ui.customviews.galleryview;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseButtonListBinding;
import app.doorlock2.AppConfig;
import app.doorlock2.FileUtil;
import app.doorlock2.SnackbarHelper;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.ui.HomeActivity;
import com.lansabex.hms.iotdoorlock.ui.onboarding.OnBoardingActivity;

import mediagallery.GalleryItem;
import mediagallery.GalleryViewModel;
import mediagallery.GridSpacingDecoration;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import ui.base.BaseActivity;

public class GalleryViewFragment extends BaseFragment
        implements GalleryAdapter.OnItemClickListener  {
    /**
     * Read in onCreate to build the GalleryViewModel, so it has to be assigned before then.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public GalleryViewModel viewModel;
    public BaseButtonListBinding binding;
    public View rootView;
    public GalleryAdapter adapter;
    /**
     * Backing list shared with the adapter. It stays null until setupGallery runs, index 0 is the
     * capture tile, and addSelectedImages appends loaded pages after it.
     */
    public ArrayList<GalleryItem> mediaItems = null;

    public GalleryViewFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so selection, source and capture Uri survive a configuration
        // change while the view is rebuilt.
        viewModel = new ViewModelProvider(this, viewModelFactory)
                .get(GalleryViewModel.class);
    }

    /**
     * Get any resource as URI
     *
     * @param res drawable id
     * @return uri string
     */
    public String getResourceUri(int res) {
        // Builds an android.resource URI from R's package and the drawable id, so the capture icon
        // can be shown as a GalleryItem like any image.
        return Uri.parse("android.resource://" + R.class.getPackage().getName() + "/" + res)
                .toString();
    }

    private void onDoneClick(View view) {
        // getSelectedUris gives the current grid selection followed by the carried paths.
        viewModel.repository.saveSelectedFiles(getSelectedUris());
        NavHostFragment.findNavController(GalleryViewFragment.this).navigateUp();
    }

    public Uri createCaptureUri() {
        // The name is epoch seconds plus ".jpg", so two captures within the same second get the
        // same file name.
        String imageName = System.currentTimeMillis() / 1000 + ".jpg";

        File tempFolder = new File(getContext().getCacheDir(), "capturedImage");
        // mkdirs returns false when the folder already exists; the result is not needed because
        // only the folder's presence matters.
        tempFolder.mkdirs();

        File tempFile = new File(tempFolder, imageName);

        // getUriForFile needs a provider registered under this authority whose paths cover the
        // cache folder, or it throws.
        Uri photoUri = FileProvider.getUriForFile(getContext(),
                getContext().getPackageName() + ".fileprovider",
                tempFile);

        return photoUri;
    }

    /**
     * Setup the recycler view
     */
    public final void setupGallery() {
        // Three columns per row.
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        // Reset so paging can run again from the first page.
        viewModel.allLoaded = false;
        binding.itemsRecyclerView.setLayoutManager(layoutManager);
        binding.itemsRecyclerView.addItemDecoration(
                new GridSpacingDecoration(8));

        //Prepare items
        mediaItems = new ArrayList<>(viewModel.countGalleryImages(getContext()));
        // The count only sets the list's initial capacity, and the list starts empty. The capture
        // tile goes in at index 0, which is why onItemClick treats index 0 as the camera.
        mediaItems.add(0, new GalleryItem(getResourceUri(R.drawable.icon_capture_image_camera)));

        adapter =
                new GalleryAdapter(mediaItems, viewModel.getPageLimit(),
                        viewModel.repository, this);

        // The limit is 0 for the signup and profile sources and 100 for create-inquire, but it is
        // read at this moment and may still be unset when this runs from onViewCreated.
        adapter.hasMoreItems = viewModel.getPageLimit() > 0;
        // Carried paths from an earlier visit, set by onPause, launchCamera or the create-inquire
        // arguments, are shared with the adapter. When there are any, the done button, count title
        // and size text appear at once.
        if (viewModel.selectedPaths != null) {
            adapter.selectedPaths = viewModel.selectedPaths;
            if (viewModel.selectedPaths.size() > 0) {
                binding.actionButton.setVisibility(View.VISIBLE);

                updateSelectedCountTitle(viewModel.selectedPaths.size());
                updateMaxSelectionText();
            }
        }

        binding.itemsRecyclerView.setAdapter(adapter);

        //Add load more listener
        binding.itemsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                //If already on last, load next
                if (layoutManager.findLastVisibleItemPosition() == mediaItems.size() - 1) {
                    // This fires whenever the last visible position is the final index, and it
                    // always asks for 100 items whatever the view model's page limit is.
                    loadImages(100);
                }
            }
        });
        //Ensures load from start
        viewModel.setFromPosition(0);

        //Start the first load
        loadImages(100);

        // The done button saves the full selection and leaves the screen.
        binding.actionButton.setOnClickListener(this::onDoneClick);

        // Loaded pages arrive through LiveData tied to the view's lifecycle, so nothing is
        // appended after the view is destroyed.
        viewModel.galleryItems
                .observe(getViewLifecycleOwner(), this::addSelectedImages);

    }

    /**
     * Adds each non-empty page behind the items already shown; a null or empty page is ignored.
     */
    private void addSelectedImages(List<GalleryItem> galleryItems) {
        if (galleryItems != null && galleryItems.size() > 0) {
            mediaItems.addAll(galleryItems);
            adapter.notifyItemsInserted(mediaItems.size(), galleryItems.size());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_gallery_view, container, false);
        binding.setLifecycleOwner(this);
        // Gives the layout's data binding access to the view model.
        binding.setItem(viewModel);
        rootView = binding.getRoot();

        return rootView;

    }

    public final void loadImages(int pageLimit) {
        // The view model decides which items to read, starting from its from-position.
        viewModel.loadPage(getContext(), pageLimit);
    }

    public final void checkPermissionAndLoad() {
        // Below Android M, permissions are granted at install, so the grid is built directly.
        // Otherwise checkPermissions returns true, or it starts a request whose answer reaches
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkPermissions(false)) {
            setupGallery();
        }
    }

    public final void updateSelectedCountTitle(int count) {
        // Builds a two-colour title: the select_photo text in black, then the count in
        // purplish_blue. Appending s2 after setText keeps both spans. The casts assume a
        // HomeActivity host.
        SpannableString s1 = new SpannableString(getString(R.string.select_photo) + " ");
        s1.setSpan(new ForegroundColorSpan(Color.BLACK), 0, s1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString s2 = new SpannableString(count + "");
        s2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.purplish_blue)), 0, s2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((HomeActivity) getActivity()).getActionBarTitleView().setText(s1);
        ((HomeActivity) getActivity()).getActionBarTitleView().append(s2);
    }

    public final void updateMaxSelectionText() {
        if (viewModel.selectedPaths != null) {
            // Recomputes the size of the carried paths only; grid picks are counted in
            // onSelectionChanged instead.
            viewModel.setFileSizeMb(FileUtil.totalSizeMb(viewModel.selectedPaths));
        }
        // With Math.round(x * 10) / 10 and "#.#", 2.46 MB becomes 24.6, rounds to 25, then 2.5,
        // and shows as "2.5"; 3.0 shows as "3".
        DecimalFormat df = new DecimalFormat("#.#");
        // A size of 0 shows the max_10_m text; any other size shows the selected size.
        if (viewModel.getFileSizeMb() == 0 ||
                viewModel.getFileSizeMb() == null) {
            ((HomeActivity) getActivity()).setActionBarMaxSizeText(getString(R.string.max_10_m));
        } else {
            ((HomeActivity) getActivity())
                    .setActionBarMaxSizeText(getString(R.string.max_selected_m, df.format(Math.round(viewModel.getFileSizeMb() * 10.0) / 10.0)));
        }
    }

    public final void setupToolbarForSource() {
        // A missing source defaults to "", which falls to the default branch and leaves the
        // toolbar and page limit unchanged.
        if (getArguments() != null) {
            viewModel.source = getArguments()
                    .getString("KEY_BUNDLE_SOURCE", "");
            switch (viewModel.source) {
                default:
                    break;

                // Signup runs inside OnBoardingActivity. A page limit of 0 turns off the count
                // title and size updates in onSelectionChanged.
                case "KEY_BUNDLE_SIGNUP":
                    ((OnBoardingActivity) getActivity()).showCloseIcon();
                    ((OnBoardingActivity) getActivity())
                            .setToolbarBackground(R.color.color_white);
                    ((OnBoardingActivity) getActivity()).getSubtitleView()
                            .setText(getString(R.string.all_photo));
                    viewModel.setPageLimit(0);
                    break;

                // Profile runs inside HomeActivity and also uses a page limit of 0.
                case "KEY_BUNDLE_PROFILE":
                    postToolbarCloseIcon();
                    setStatusBarColor(R.color.color_white);
                    ((BaseActivity) getActivity()).setToolbarBackground(R.color.color_white);
                    ((HomeActivity) getActivity()).getActionBarTitleView().setText(getString(R.string.all_photo));
                    setHomeTitleResource(R.string.all_photo);
                    viewModel.setPageLimit(0);
                    break;
                // Only create-inquire turns on multi-select, with a page limit of 100 and the 10
                // MB size text.
                case "KEY_BUNDLE_CREATE_INQUIRE":
                    postToolbarCloseIcon();
                    setStatusBarColor(R.color.color_white);
                    ((BaseActivity) getActivity()).setToolbarBackground(R.color.color_white);
                    ((HomeActivity) getActivity()).setActionBarMaxSizeText(getString(R.string.max_10_m));
                    viewModel.setPageLimit(100);
                    ((HomeActivity) getActivity()).getActionBarTitleView().setText(getString(R.string.select_photo));
                    // The argument list is taken only on a first arrival. After launchCamera sets
                    // empty, or onPause sets loadingMore, selectedPaths already holds the merged
                    // selection and must not be overwritten.
                    if (!viewModel.empty && !viewModel.loadingMore) {
                        ArrayList<String> selectedPaths = getArguments()
                                .getStringArrayList("KEY_BUNDLE_CREATE_INQUIRE_SELECTED_IMAGE");
                        viewModel.selectedPaths = selectedPaths;
                    }
                    break;


            }

        }
    }

    public final void launchCamera() {
        // The profile source turns the up arrow back on before leaving for the camera.
        if ("KEY_BUNDLE_PROFILE".equals(viewModel.source)) {
            ((HomeActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Kept in the view model so saveCapturedImage can still read it when the camera returns.
        viewModel.imageUri = createCaptureUri();

        intent.putExtra(MediaStore.EXTRA_OUTPUT, viewModel.imageUri);
        // Stores grid picks and carried paths so they can be restored when setupGallery runs
        // again.
        viewModel.selectedPaths = getSelectedUris();
        viewModel.empty = true;

        // Request code 2 is handled in onActivityResult.
        startActivityForResult(intent, 2);

    }

    public final void onSelectionChanged(int count) {
        // Only create-inquire, the one source with a page limit above 0, updates the title here.
        // The incoming count is only tested for zero.
        if (viewModel.getPageLimit() > 0) {
            if (count == 0) {
                ((HomeActivity) getActivity())
                        .getActionBarTitleView().setText(getString(R.string.select_photo));
                ((HomeActivity) getActivity())
                        .setActionBarMaxSizeText(getString(R.string.max_10_m));
                binding.actionButton.setVisibility(View.GONE);
            } else {
                // The count is rebuilt as grid picks plus carried paths: 2 picked and 3 carried
                // shows 5.
                count = adapter.getSelectedItems().size();
                if (adapter.selectedPaths != null && adapter.selectedPaths.size() > 0) {
                    count += adapter.selectedPaths.size();
                }
                updateSelectedCountTitle(count);
                DecimalFormat df = new DecimalFormat("#.#");
                ((HomeActivity) getActivity())
                        .setActionBarMaxSizeText(getString(R.string.max_selected_m, df.format(Math.round(getTotalSizeMb() * 10.0) / 10.0)));
                binding.actionButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only create-inquire showed the size text, so only it hides it.
        if ("KEY_BUNDLE_CREATE_INQUIRE".equals(viewModel.source)) {
            ((HomeActivity) getActivity())
                    .hideActionBarMaxSize();
        }
        // If the grid was never built, adapter is null and the loop throws. The catch only prints
        // the error, and selectedPaths stays unchanged.
        try {
            // A LinkedHashSet keeps carried paths first, then new picks, and drops duplicates:
            // [a,b] + [b,c] gives [a,b,c]. A null selectedPaths counts as an empty list.
            Set<String> uniqueList = new LinkedHashSet<>();
            if (viewModel.selectedPaths != null) {
                uniqueList.addAll(viewModel.selectedPaths);
            }
            ArrayList<String> selectedItemsString = new ArrayList<>();
            // Each selected item's name is stored as its path.
            for (GalleryItem selectedItem : adapter.getSelectedItems()) {
                selectedItemsString.add(selectedItem.getName());
            }
            uniqueList.addAll(selectedItemsString);
            viewModel.selectedPaths = new ArrayList<>(uniqueList);
            // Marks selectedPaths as the current selection so setupToolbarForSource won't replace
            // it from the arguments.
            viewModel.loadingMore = true;
            if (getActivity() instanceof OnBoardingActivity) {
                ((OnBoardingActivity) getActivity()).getSubtitleView()
                        .setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array (an interrupted request) grants nothing.
        boolean allGranted = grantResults.length > 0;
        boolean hasPermanentlyDenied = false;
        // Each denied entry is checked on its own, so one permanent denial among several makes
        // "Yes" open settings.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                continue;
            }
            allGranted = false;
            boolean userSelectedDoNotAskAgain =
                    !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[i]);

            if (userSelectedDoNotAskAgain) {
                hasPermanentlyDenied = true;
            }
            // Only a denial with no rationale to show counts as permanent.
            if (grantResults[i] == PackageManager.PERMISSION_DENIED && userSelectedDoNotAskAgain) {
                hasPermanentlyDenied = true;
            }

        }

        if (allGranted) {
            setupGallery();
        } else {
            // Copied into a final local so the dialog callback can capture it.
            final boolean providerPage = hasPermanentlyDenied;
            showAlertDialog(getContext(),
                    getString(R.string.default_notification),
                    getString(R.string.permission_need_to_use_gallery_mgs),
                    getString(R.string.yes),
                    getString(R.string.cancel),
                    gotoProviderPage -> {
                        if (gotoProviderPage) {
                            // "Yes" opens the app settings after a permanent denial, otherwise it
                            // re-requests whatever is still missing; "Cancel" leaves the screen.
                            if (providerPage) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", getContext().getPackageName(), null));
                                startActivityForResult(intent, 988);
                            } else {
                                // This asks again with request code 3, whose answer comes back to
                                // this method.
                                checkPermissions(providerPage);
                            }
                        } else {
                            NavHostFragment.findNavController(GalleryViewFragment.this)
                                    .navigateUp();
                        }
                    });

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setupToolbarForSource();
        // With the permissions already held the grid was set up before the source set the limit.
        if (adapter != null) adapter.pageLimit = viewModel.getPageLimit();
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setHasOptionsMenu lets this fragment take part in the options menu.
        setHasOptionsMenu(true);
        checkPermissionAndLoad();
    }

    @Override
    public void onItemClick(GalleryItem item, Integer index) {
        // Any index other than 0 is an image. Only the profile and signup sources open a preview
        // from a tap; for other sources nothing happens here.
        if(index!=0) {
            Bundle bundle = new Bundle();
            bundle.putString("KEY_SELECTED_IMAGE_URI", item.getName());
            bundle.putBoolean("KEY_SHOW_SAVE_BUTTON", true);
            bundle.putString("INITIAL_NAME", "");
            bundle.putString("KEY_BUNDLE_SOURCE", viewModel.source);

            if("KEY_BUNDLE_PROFILE".equals(viewModel.source)) {
                NavHostFragment.findNavController(this).navigate(R.id.viewProfilePicFragment, bundle);
            }else if("KEY_BUNDLE_SIGNUP".equals(viewModel.source)) {
                NavHostFragment.findNavController(this).navigate(R.id.viewProfilePicFragment2, bundle);
            }
        }else {
            // Capture is allowed only while the rounded selected size is below 10. For example,
            // 9.96 MB rounds to 10.0 and is blocked, while 9.94 MB rounds to 9.9 and is allowed.
            double currentSize = Math.round(getTotalSizeMb() * 10.0) / 10.0;
            if(currentSize<10) {
                // If a permission is missing, this click only starts the request, and the camera
                // does not open.
                if(checkPermissions(false)) {
                    launchCamera();
                }
            } else {
                SnackbarHelper.showSnackbar(getView(), R.string.max_file_size_upload_message);
            }
        }
    }


    @Override
    public void onSelectionUpdate() {
        // Passes only the grid selection count; onSelectionChanged adds the carried paths itself.
        onSelectionChanged(getSelectedCount());
    }

    /**
     * Returns true only when all needed permissions are already held (write storage is not needed
     * on Android 13 and higher). Otherwise it requests every
     * missing one at once with code 3 and returns false. allowProviderPage does not change what
     * happens here.
     */
    public final boolean checkPermissions(boolean allowProviderPage) {

        int permissionCamera = ContextCompat.checkSelfPermission(getContext(),
                android.Manifest.permission.CAMERA);

        int permissionReadExternalStorage = ContextCompat.checkSelfPermission(getContext(),
                AppConfig.isAndroid13OrHigher() ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE);

        // On Android 13 and higher, write storage counts as granted, so it is never requested.
        int permissionWriteExternalStorage = AppConfig.isAndroid13OrHigher() ? PackageManager.PERMISSION_GRANTED : ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        ArrayList<String> listPermissionsNeeded = new ArrayList<>();

        if (permissionCamera != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.CAMERA);
        }

        if (permissionReadExternalStorage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(AppConfig.isAndroid13OrHigher() ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (permissionWriteExternalStorage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            // Request code 3 brings the answer to onRequestPermissionsResult.
            requestPermissions(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 3);
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            // An empty result means saving failed, and the screen then stays as it is.
            String capturedImageUri = saveCapturedImage();
            if(!capturedImageUri.equals("")) {
                Bundle bundle = new Bundle();
                bundle.putString("KEY_SELECTED_IMAGE_URI", FileUtil.toFile(capturedImageUri).getPath());
                bundle.putBoolean("KEY_SHOW_SAVE_BUTTON", true);
                bundle.putString("INITIAL_NAME", "");
                bundle.putString("KEY_BUNDLE_SOURCE", viewModel.source);
                // After a capture, create-inquire shares the profile preview destination, unlike a
                // gallery tap.
                if("KEY_BUNDLE_PROFILE".equals(viewModel.source) || "KEY_BUNDLE_CREATE_INQUIRE".equals(viewModel.source)) {
                    NavHostFragment.findNavController(this).navigate(R.id.viewProfilePicFragment, bundle);
                } else if("KEY_BUNDLE_SIGNUP".equals(viewModel.source)) {
                    NavHostFragment.findNavController(this).navigate(R.id.viewProfilePicFragment2, bundle);
                }
            }
        } else if (requestCode == 988) {
            // The needed permissions are read again. The gallery is set up only if every one is
            // granted; otherwise the screen is left.
            if ((ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED) &&
                    (ContextCompat.checkSelfPermission(getContext(), AppConfig.isAndroid13OrHigher() ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) &&
                    (AppConfig.isAndroid13OrHigher() || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED)) {
                // permission was granted, yay!
                setupGallery();
            } else {
                // permission denied, boo!
                NavHostFragment.findNavController(GalleryViewFragment.this).navigateUp();
            }
        }
    }

    /**
     * Copies the captured photo into MediaStore and returns the file path from the new row's DATA
     * column. It returns "" when any step throws or no cursor comes back.
     */
    public final String saveCapturedImage() {

        String fileName = "";
        try {
            // Announces that the content behind the capture Uri has changed.
            getContext().getContentResolver().notifyChange(viewModel.getImageUri(), null);
            Bitmap bitmap = viewModel.repository.decodeSampledBitmap(viewModel.getImageUri());
            ContentResolver cr = getContext().getContentResolver();
            if (cr != null) {
                // insertImage returns null when it fails; Uri.parse then throws, and the catch
                // leaves the name as "".
                Uri url = Uri.parse(MediaStore.Images.Media.insertImage(
                        getContext().getContentResolver(),
                        bitmap,
                        "capturedImage", null));
                Cursor cursor = getContext().getContentResolver().query(url, null,
                        null, null, null);
                if (cursor != null) {
                    // The row just inserted is read; DATA holds its file path.
                    cursor.moveToFirst();
                    fileName = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                    cursor.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileName;
    }

    /**
     * Total in MB of grid picks plus carried paths; carried paths are not checked against the grid
     * picks, so a path in both is counted twice.
     */
    public final double getTotalSizeMb() {
        double sizeMb = calculateSizeInMb(adapter.getSelectedItems());
        if (adapter.selectedPaths != null && adapter.selectedPaths.size() > 0) {
            sizeMb += FileUtil.totalSizeMb(adapter.selectedPaths);
        }
        return sizeMb;
    }

    public final int getSelectedCount() {
        return adapter.getSelectedItems().size();
    }

    /**
     * Grid picks come first, then carried paths, with no duplicate removal, unlike the merge in
     * onPause.
     */
    public final ArrayList<String> getSelectedUris() {
        ArrayList<String> selectedItemsString = new ArrayList<>();
        for (GalleryItem selectedItem : adapter.getSelectedItems()) {
            selectedItemsString.add(selectedItem.getName());
        }

        if (adapter.selectedPaths != null && adapter.selectedPaths.size() > 0) {
            selectedItemsString.addAll(adapter.selectedPaths);
        }

        return selectedItemsString;
    }

    /**
     * Sums byte lengths and divides by 1024 twice: 1,572,864 bytes gives 1.5. A file that does not
     * exist has length 0 and adds nothing.
     */
    public double calculateSizeInMb(List<GalleryItem> imagesList) {
        long totalSize = 0;
        for (GalleryItem uri : imagesList) {
            totalSize += FileUtil.toFile(uri.getName()).length();
        }
        return (totalSize / 1024.0) / 1024.0;
    }
}

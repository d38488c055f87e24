/*
 * Shows two lists of product manuals fetched through the shared view model: manuals for the user's
 * own devices, sorted by registration date, and manuals for other models, with one entry per model
 * id. observeViewModel hides both sections, requests the manual list and registers observers.
 * handleManualList then splits the response and builds one ManualListAdapter per list. Each
 * adapter's row callback opens that manual's URL as a PDF view intent, or falls back to a product
 * list web page. Every resume also re-requests the menu tree and user info, which are handed to
 * HomeActivity, and a signed-in event navigates back to this same destination to rebuild the
 * screen.
 */
package com.lansabex.hms.iotdoorlock.ui.manual;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.RecyclerListBinding;
import app.doorlock2.AppConfig;
import app.doorlock2.CommonUtil;
import app.doorlock2.DateUtils2;
import app.doorlock2.SnackbarHelper;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.GetMenuTreeResponse;
import com.lansabex.hms.iotdoorlock.network.models.manual.GetManualResponse;
import com.lansabex.hms.iotdoorlock.network.models.manual.Manual;
import com.lansabex.hms.iotdoorlock.ui.HomeActivity;

import log.Logger;

import ui.base.BaseActivity;

import app.device.DeviceListCallback;

import adapter.ManualListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Fragment listing the product manuals for the user's own devices and for other models.
 */
public class ManualFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Product list page that openOtherDeviceManual opens when a manual URL is empty or invalid;
     * openMyDeviceManual builds its page URIs inline instead.
     */
    private static final String PRODUCT_LIST_URL = "https://products.example/doorlock/product/list";

    public View rootView;
    public RecyclerListBinding binding;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * View model used by every request and observer here; its apiClient, disposables, session and
     * prefs fields are passed back into its own request methods.
     */
    public DeviceListCallback viewModel;

    /**
     * Index into myDeviceManuals of the last tapped own-device row; -1 means none yet, and
     * onRequestPermissionsResult opens a manual only once this has been set.
     */
    public int selectedPosition = -1;

    /**
     * Both lists are null until the first successful manual response and are replaced, not
     * cleared, on each later one; the adapters are rebuilt at the same time, so row positions stay
     * in step with these fields.
     */
    public ArrayList<Manual> myDeviceManuals;
    public ArrayList<Manual> otherManuals;

    public ManualListAdapter myDeviceAdapter;
    public ManualListAdapter otherDeviceAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the view model outlives view recreation while the fragment
        // lives; relies on viewModelFactory already being set at this point.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(DeviceListCallback.class);
    }

    @Override
    public View onCreateView(LayoutInflater localInflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(localInflater, R.layout.fragment_manual, container, false);
        // Binds the view model as the layout's list state variable so the layout can read it.
        binding.setListState(viewModel);
        rootView = binding.getRoot();
        Context context = (Context) getActivity();
        PackageManager appInstalledOrNot = context.getPackageManager();
        return rootView;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Opens the selected manual once the permission is granted
            case 5241: {
                // Needs the first permission granted and a previously tapped own-device row; a
                // denial or an empty grant array does nothing. Only the own-device list is
                // consulted here.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && selectedPosition != -1) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setType("application/pdf");
                    PackageManager pm = getContext().getPackageManager();
                    // Probes whether any activity handles a bare PDF view intent; both branches
                    // then start a view intent with the manual URL, the PDF type and a new-task
                    // flag.
                    List<ResolveInfo> activities = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    if (activities.size() > 0) {
                        Intent intentChooser = new Intent();
                        intentChooser.setAction(Intent.ACTION_VIEW);
                        intentChooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The URL comes from myDeviceManuals at selectedPosition, the row recorded
                        // when it was tapped.
                        intentChooser.setDataAndType(Uri.parse(myDeviceManuals.get(selectedPosition).getManualUrl()), "application/pdf");
                        startActivity(intentChooser);
                    } else {
                        Intent intentBrowser = new Intent(Intent.ACTION_VIEW);
                        intentBrowser.setDataAndType(Uri.parse(myDeviceManuals.get(selectedPosition).getManualUrl()), "application/pdf");
                        intentBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intentBrowser);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        setStatusBarColor(R.color.color_white);
        setToolbarBackground(R.color.color_white);
        setHomeTitleResource(R.string.menu_manual);
        ((BaseActivity) getActivity()).showMenuIcon();
        // Sent on every resume, so coming back to this screen refreshes the drawer menu and the
        // user info; the results arrive through menuTreeResult and userInfoLoaded, observed in
        // observeViewModel.
        viewModel.getMenuTree(viewModel.apiClient, viewModel.disposables, viewModel.session, viewModel.prefs);
        // Refresh menu tree
        viewModel.getUserInfo(viewModel.apiClient, viewModel.disposables, viewModel.session, viewModel.prefs, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This fragment is the layout's click listener, but onClick is empty, so list taps only go
        // through the adapter callbacks.
        binding.setClickListener(this);

        // Observers are registered here, once the view exists, because they use
        // getViewLifecycleOwner and touch the binding.
        observeViewModel();
    }

    @Override
    public void showNetworkErrorDialog(String message) {
        // Single OK button with an empty title and an empty second label; the callback's flag is
        // passed on to onDialogOkClicked.
        showAlertDialog(getActivity(), "", message,
                getString(R.string.ok), "", not_show -> {
                    onDialogOkClicked(not_show);
                });
    }

    public final void observeViewModel() {
        // All sections start hidden so nothing shows until handleManualList decides which lists
        // have entries.
        binding.recyclerView.setVisibility(View.GONE);
        binding.headerText.setVisibility(View.GONE);
        binding.secondRecyclerView.setVisibility(View.GONE);
        binding.footerText.setVisibility(View.GONE);

        // Runs on each view creation, so every new view sends a fresh manual request.
        viewModel.getManualList(viewModel.apiClient, viewModel.disposables, viewModel.session, viewModel.prefs);
        // Observe the manual list result
            viewModel.manualResult.observe(getViewLifecycleOwner(), response -> {
                handleManualList(response);
            });
        // restartScreen
        viewModel.signedIn.observe(getViewLifecycleOwner(), this::restartManualScreen);
        // errorResult
        viewModel.errorEvent.observe(getViewLifecycleOwner(), this::handleLoadError);
        // menuTreeResult
        viewModel.menuTreeResult.observe(getViewLifecycleOwner(), this::handleMenuTree);
        // menuRefreshResult
        viewModel.userInfoLoaded.observe(getViewLifecycleOwner(), this::handleUserInfoLoaded);
    }

    @Override
    public void onClick(View v) {
    }

    public static void onDialogOkClicked(boolean not_show) {
    }

    /**
     * Records the position first so the permission callback can reopen this same manual. An empty
     * or invalid URL opens a product list page. Any exception, such as an out-of-range position or
     * no activity to start, shows a not-available snackbar and then opens the product list page.
     */
    private void openMyDeviceManual(View view, int position) {
        selectedPosition = position;
        try {
            String manualUrl = myDeviceManuals.get(position).getManualUrl();
            // TextUtils.isEmpty covers both null and an empty string; URLUtil.isValidUrl then
            // rejects strings without a recognised scheme prefix.
            if (!TextUtils.isEmpty(manualUrl) && URLUtil.isValidUrl(manualUrl)) {
                // First try to open in PDF reader
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setType("application/pdf");
                PackageManager pm = getContext().getPackageManager();
                // MATCH_DEFAULT_ONLY keeps only activities that accept the default category, which
                // are the ones a plain startActivity can reach.
                List<ResolveInfo> activities = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (activities.size() > 0) {
                    // PDF reader is available, open in that
                    Intent intentChooser = new Intent();
                    intentChooser.setAction(Intent.ACTION_VIEW);
                    intentChooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intentChooser.setDataAndType(Uri.parse(manualUrl), "application/pdf");
                    startActivity(intentChooser);
                } else {
                    // No PDF reader found, let the system resolve the view intent
                    Intent intentBrowser = new Intent(Intent.ACTION_VIEW);
                    intentBrowser.setDataAndType(Uri.parse(manualUrl), "application/pdf");
                    intentBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentBrowser);
                }
            } else {
                // No valid manual URL, open the product list page
                Uri intentWebPage = Uri.parse("https://m.products.example/doorlock/product/list");
                startActivity(new Intent(Intent.ACTION_VIEW, intentWebPage));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Show error message and open the product list page
            SnackbarHelper.showSnackbarText(rootView, getString(R.string.msg_manual_not_available));
            Uri intentWebPage = Uri.parse("https://products.example/doorlock/product/list");
            startActivity(new Intent(Intent.ACTION_VIEW, intentWebPage));
        }
    }

    /**
     * Same flow as openMyDeviceManual, but over otherManuals and without recording
     * selectedPosition; on an exception it only shows the snackbar and opens no page.
     */
    private void openOtherDeviceManual(View view, int position) {
        try {
            String manualUrl = otherManuals.get(position).getManualUrl();
            if (!TextUtils.isEmpty(manualUrl) && URLUtil.isValidUrl(manualUrl)) {
                // First try to open in PDF reader
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setType("application/pdf");
                PackageManager pm = getContext().getPackageManager();
                List<ResolveInfo> activities = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (activities.size() > 0) {
                    // PDF reader is available, open in that
                    Intent intentChooser = new Intent();
                    intentChooser.setAction(Intent.ACTION_VIEW);
                    intentChooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intentChooser.setDataAndType(Uri.parse(manualUrl), "application/pdf");
                    startActivity(intentChooser);
                } else {
                    // No PDF reader found, let the system resolve the view intent
                    Intent intentBrowser = new Intent(Intent.ACTION_VIEW);
                    intentBrowser.setDataAndType(Uri.parse(manualUrl), "application/pdf");
                    intentBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentBrowser);
                }
            } else {
                // No valid manual URL, open the product list page
                Uri intentWebPage = Uri.parse(PRODUCT_LIST_URL);
                startActivity(new Intent(Intent.ACTION_VIEW, intentWebPage));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Show error message
            SnackbarHelper.showSnackbarText(rootView, getString(R.string.msg_manual_not_available));
        }
    }

    /**
     * Observes and handles the result of the manual list API call.
     * Splits the manuals into the user's devices and other models and populates both lists.
     *
     * @param manualListResponse The response object containing the list of manuals.
     */
    private void handleManualList(GetManualResponse manualListResponse) {
        // A non-null response whose result is false or null changes nothing, leaving the sections
        // as observeViewModel hid them.
        if (manualListResponse != null) {
            if (manualListResponse.getResult() != null && manualListResponse.getResult()) {
                // Fresh lists on every response, so entries never pile up across refreshes.
                myDeviceManuals = new ArrayList<>();
                otherManuals = new ArrayList<>();

                for (Manual manual : manualListResponse.getManualList()) {
                    // Only an exact "Y" marks the user's own device, and own devices are never
                    // de-duplicated; any other value goes to the other-models list.
                    if (manual.getMyDeviceYn().equals("Y")) {
                        myDeviceManuals.add(manual);
                    } else {
                        // Check if this manual is already in otherManuals
                        boolean isDuplicate = false;
                        // Linear scan over the kept entries, so the first manual seen for a model
                        // id wins and later ones are dropped. The incoming id passes through
                        // CommonUtil.toTrimmedString before the equals check against the stored
                        // id.
                        for (int i = 0; i < otherManuals.size(); i++) {
                            if (CommonUtil.toTrimmedString(manual.getModelId()).equals(otherManuals.get(i).getModelId())) {
                                isDuplicate = true;
                            }
                        }
                        if (!isDuplicate)
                            otherManuals.add(manual);
                    }
                }

                // The own-device list is sorted before its adapter is built, so rows appear in
                // registration-date order; when this list is empty, the empty view shows unless
                // AppConfig.hideEmptyState is set.
                if (myDeviceManuals.size() > 0) {
                    myDeviceManuals = sortByRegisterDate(myDeviceManuals);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.headerText.setVisibility(View.VISIBLE);
                    // A row tap calls openMyDeviceManual with the row position, which indexes the
                    // myDeviceManuals field.
                    myDeviceAdapter = new ManualListAdapter(getActivity(), myDeviceManuals, this::openMyDeviceManual, viewModel);
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    binding.recyclerView.setAdapter(myDeviceAdapter);
                } else {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.headerText.setVisibility(View.GONE);
                    if (!AppConfig.hideEmptyState) {
                        binding.emptyView.getRoot().setVisibility(View.VISIBLE);
                    }
                }

                // The footer label shows only when both sections have entries, and having other
                // models hides the empty view that may have been shown just above.
                if (otherManuals.size() > 0) {
                    binding.secondRecyclerView.setVisibility(View.VISIBLE);
                    if (myDeviceManuals.size() > 0) {
                        binding.footerText.setVisibility(View.VISIBLE);
                    } else {
                        binding.footerText.setVisibility(View.GONE);
                    }
                    otherDeviceAdapter = new ManualListAdapter(getActivity(), otherManuals, this::openOtherDeviceManual, viewModel);
                    binding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    binding.secondRecyclerView.setAdapter(otherDeviceAdapter);
                    if (!AppConfig.hideEmptyState) {
                        binding.emptyView.getRoot().setVisibility(View.GONE);
                    }
                } else {
                    binding.secondRecyclerView.setVisibility(View.GONE);
                    binding.footerText.setVisibility(View.GONE);
                }
            }
        } else {
            showErrorDialog(manualListResponse.getMessage(), manualListResponse.getErrorMessage());
        }
    }

    /**
     * Ascending by the registration date parsed with DateUtils2.parseExpiryDate; a negative result
     * puts d before d1.
     */
    public static int compareByRegisterDate(Manual d, Manual d1) {
        return DateUtils2.parseExpiryDate(d.getRgstDt()).compareTo(DateUtils2.parseExpiryDate(d1.getRgstDt()));
    }

    /**
     * Sorts the given list in place and returns that same list. A null or empty list comes back
     * unchanged. If parsing or comparing throws, the exception is logged and the list comes back
     * in whatever order the sort left it, possibly partly sorted.
     */
    public final ArrayList<Manual> sortByRegisterDate(ArrayList<Manual> deviceManuals) {
        if (deviceManuals != null && deviceManuals.size() > 0) {
            try {
                Collections.sort(deviceManuals, (manual, manual1) -> compareByRegisterDate(manual, manual1));
            } catch (Exception e) {
                Logger.withTag("ManualFragment").e("Exception in sortDeviceList ");
            }
        }
        return deviceManuals;
    }

    /**
     * signedIn is reset to false before navigating, so the stored value no longer asks for a
     * restart. Navigating to nav_manual while popping it inclusively swaps this screen for a fresh
     * instance with the same arguments instead of stacking a second copy.
     */
    private void restartManualScreen(Boolean restart) {
        if (restart) {
            viewModel.signedIn.setValue(false);
            NavHostFragment.findNavController(this)
                    .navigate(R.id.nav_manual, getArguments(), new NavOptions.Builder()
                            .setPopUpTo(R.id.nav_manual, true)
                            .build());
        }
    }

    /**
     * Handles an error reported by the ViewModel.
     *
     * @param throwable The throwable error
     */
    private void handleLoadError(Throwable throwable) {
        // Null errors are ignored; others go to the inherited handleError.
        if (throwable != null) {
            handleError(throwable);
        }
    }

    /**
     * Handles the menu tree result and applies it to the navigation drawer if successful.
     * Casts the activity to HomeActivity to access the applyMenuTree method.
     *
     * @param result The response object containing the menu tree data.
     */
    private void handleMenuTree(GetMenuTreeResponse result) {
        // A response whose result is false is ignored; the hosting activity is cast to
        // HomeActivity to receive the menu.
        if (result != null && result.getResult()) {
            ((HomeActivity) getActivity()).onMenuLoaded(result, false);
        }
    }

    /**
     * Handles the result of a menu refresh operation.
     * If the result is true, passes the ViewModel's menu state to the HomeActivity.
     */
    private void handleUserInfoLoaded(Boolean loaded) {
        // Casts the host to HomeActivity; the user info is read from the view model at the moment
        // the flag arrives as true.
        if (loaded) {
            ((HomeActivity) getActivity()).onUserInfoLoaded(viewModel.userInfo);
        }
    }
}

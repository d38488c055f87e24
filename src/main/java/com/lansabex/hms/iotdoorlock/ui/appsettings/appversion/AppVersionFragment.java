/*
 * Shows the app version screen and reacts to version data fetched by the view model. The view
 * model is built in onCreate after injection in onAttach, and the binding from onCreateView is
 * used by everything after it. On every resume the fragment asks for the version, and three
 * LiveData observers handle the results. The version response picks the first entry with OS type
 * code "ADR" and asks AppConfig whether that version is newer. If it is, the screen shows the
 * version and wires click handlers that open external store or search pages. A navigation event
 * reloads this same destination, and an error event goes to the base error handling.
 */
package com.lansabex.hms.iotdoorlock.ui.appsettings.appversion;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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

import appsettings.AppVersionPresenter;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.AppVersion;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.GetAppVerResponse;
import com.lansabex.hms.iotdoorlock.ui.onboarding.OnBoardingActivity;

import app.databinding.InfoItemBinding;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import app.doorlock2.AppConfig;

public class AppVersionFragment extends BaseFragment implements View.OnClickListener {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public AppVersionPresenter viewModel;
    public InfoItemBinding binding;

    public void onClick(View view) {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach so viewModelFactory is already set when onCreate
        // builds the view model.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the provider hands back the same view-model instance while
        // the fragment's store lives.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AppVersionPresenter.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_app_version, container, false);
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setStatusBarColor(R.color.color_white);
        setToolbarBackground(R.color.color_white);
        setHomeTitleResource(R.string.app_setting_app_version_app_bar_title);
        showUpdateButton();

        observeViewModel();
    }

    public final void showUpdateButton() {
        // Runs only when AppConfig.updateAvailable is true; otherwise the layout's own visibility
        // and text stay as inflated.
        if(AppConfig.updateAvailable) {
            binding.sectionLayout.setVisibility(View.VISIBLE);
            binding.footerView.setText(getString(R.string.update_now));
            binding.statusView.setPaintFlags(binding.footerView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            binding.titleView.setPaintFlags(binding.footerView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    public final void observeViewModel() {
        // Tying observers to the view lifecycle removes them when the view is destroyed, so a
        // recreated view does not get duplicate observers.
        viewModel.appVersionLiveData.observe(getViewLifecycleOwner(),
                this::handleVersionResponse);
        viewModel.navigationEvent.observe(getViewLifecycleOwner(),
                this::handleNavigationEvent);
        viewModel.errorEvent.observe(getViewLifecycleOwner(),
                this::handleErrorEvent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fetch happens on every resume, not once per creation, so the version check repeats
        // each time the screen comes back.
        viewModel.fetchAppVersion();
        // The toolbar's navigation click is rewired to navigate up in the nav graph only when the
        // host is OnBoardingActivity.
        if(getActivity() instanceof OnBoardingActivity) {
            ((OnBoardingActivity) getActivity()).getActionBarToolbar().setNavigationOnClickListener(view ->
                    navigateUp(view));
        }
    }

    private void handleVersionResponse(GetAppVerResponse response) {
        // A null response counts as a network failure, and a false result shows the server's
        // message and error text.
        if (response == null) {
            showNetworkErrorDialog("");
        } else if (response.getResult()) {
            // appVer stays empty if no entry has code "ADR", and then nothing on screen changes;
            // break keeps the first match.
            String appVer = "";
            for (AppVersion v : response.getAppVersionList()) {
                if (v.getOsTypeCd().equals("ADR")) {
                    appVer = v.getOsAppVer();
                    break;
                }
            }
            if (!appVer.isEmpty()) {
                // If isNewerVersion(appVer) returns true for, say, "2.1.0", the caption is hidden
                // and detailView shows formatVersion("2.1.0"); otherwise only the caption is
                // shown.
                if (!AppConfig.isNewerVersion(appVer)) {
                    binding.captionView.setVisibility(View.VISIBLE);
                } else {
                    binding.captionView.setVisibility(View.INVISIBLE);
                    binding.itemLayout.setVisibility(View.VISIBLE);
                    binding.detailView.setText(AppConfig.formatVersion(appVer));
                    // With updateAvailable, two separate views open web pages; without it, the
                    // whole item opens the Play Store.
                    if (AppConfig.updateAvailable) {
                        binding.statusView.setOnClickListener(this::openQqStore);
                        binding.titleView.setOnClickListener(this::openBaiduSearch);
                    } else {
                        binding.itemLayout.setOnClickListener(this::openPlayStore);
                    }
                }
            }
        } else {
            showErrorDialog(response.getMessage(), response.getErrorMessage());
        }
    }

    private void handleNavigationEvent(Boolean aBoolean) {
        // The event is reset to false before navigating, because LiveData redelivers its last
        // value to a new observer and would otherwise navigate again.
        if (aBoolean) {
            viewModel.navigationEvent.setValue(false);
            // Navigating to this same destination with an inclusive popUpTo replaces the current
            // instance, keeping the same arguments, which reloads the screen.
            NavHostFragment
                    .findNavController(AppVersionFragment.this)
                    .navigate(
                            R.id.appVersionFragment,
                            getArguments(),
                            new NavOptions.Builder()
                                    .setPopUpTo(R.id.appVersionFragment, true)
                                    .build()
                    );
        }
    }

    private void handleErrorEvent(Throwable e) {
        if (e != null) {
            handleError(e);
            // Clearing the event stops a later observer from handling the same error again.
            viewModel.errorEvent.setValue(null);
        }
    }

    private void navigateUp(View view) {
        NavHostFragment
                .findNavController(AppVersionFragment.this)
                .navigateUp();
    }

    private void openQqStore(View v) {
        final Intent browserIntent = new Intent("android.intent.action.VIEW");
        // The page URL carries this app's runtime package name as its query value.
        browserIntent.setData(Uri.parse("http://sj.qq.com/myapp/detail.htm?apkName=" + requireContext().getPackageName()));
        startActivity(browserIntent);
    }

    private void openPlayStore(View v) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        String url = "https://play.google.com/store/apps/details?id=com.lansabex.hms.iotdoorlock";
        i.setData(Uri.parse(url));
        // setPackage limits the intent to the Play Store app; if no such app is installed,
        // startActivity throws ActivityNotFoundException.
        i.setPackage("com.android.vending");
        startActivity(i);
    }

    private void openBaiduSearch(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        // Opens a fixed web search URL in whatever app handles VIEW for it.
        String url = "https://mobile.baidu.com/search?w=Acme%20Smartkey";
        i.setData(Uri.parse(url));
        startActivity(i);
    }

}

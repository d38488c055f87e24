/*
 * Shows the finished temporary key and lets the user share it. It uses the activity-scoped
 * TempKeyAddViewModel, which the earlier step screens also fetch from the activity, and builds the
 * share text from that model's dates, weekdays, time range and password. When
 * AppConfig.useDirectShare is set, the share button sends text only. Otherwise the share button
 * captures the content layout as a bitmap and hands it to the view model, and the share starts
 * later, when savedImageUri publishes the saved image. Two one-shot LiveData signals are also
 * handled: signedIn reloads this screen, and errorEvent is passed to handleError; each handler
 * resets its value after acting.
 */
package com.lansabex.hms.iotdoorlock.ui.tempkey;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;

import javax.inject.Inject;

import app.databinding.HomeBinding;

import app.doorlock2.AppConfig;
import app.doorlock2.ShareHelper;
import app.doorlock2.ViewUtils;

import app.tempkey.TempKeyAddViewModel;

import log.Logger;

public class TempKeyCreateDetailFragment extends BaseFragment implements View.OnClickListener {
//<editor-fold desc="Variables">
    public HomeBinding binding;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public TempKeyAddViewModel viewModel;
//</editor-fold>

//<editor-fold desc="Constructors">
    public TempKeyCreateDetailFragment() {
        // Required empty public constructor
    }
//</editor-fold>

//<editor-fold desc="Override Methods">
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_temp_key_create_detail, container, false);
        // The provider is keyed to the activity, so this returns the same view model instance the
        // previous steps filled in rather than a fresh one.
        viewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(TempKeyAddViewModel.class);
        binding.setViewModel(viewModel);
        // Tying the binding to the view lifecycle stops bound LiveData from touching this view
        // after it is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setClickListener(this);
        // Both observers use the view lifecycle, so they are re-registered on each view creation;
        // this is why the handlers clear their values after use.
        viewModel.signedIn.observe(getViewLifecycleOwner(), this::restartFragment);
        viewModel.errorEvent.observe(getViewLifecycleOwner(), this::onErrorEvent);

        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Logger.debug("onOptionsItemSelected: Home");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        postToolbarCloseIcon();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered after the view exists because the observer uses getViewLifecycleOwner().
        observeShareUri();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.shareBtn) {
            // The direct path shares with a null image URI right away. The other path has no share
            // call here; it continues in shareTempKey.
            if(AppConfig.useDirectShare){
                final String shareMsg = String.format(requireContext().getString(R.string.send_tempkey_msg), viewModel.preferenceStore.getString("KEY_PREF_USER_NAME", ""));
                String dateTxt;
                // isEveryDay is unboxed here, so it must hold a value. When it is true, only the
                // start date is shown in the one-time format; otherwise both the start and end
                // dates are formatted.
                if(viewModel.isEveryDay.getValue()) {
                    dateTxt = String.format(getString(R.string.duration_format_onetime), viewModel.dateFormatter.formatDateTime(viewModel.startDate));
                }else{
                    dateTxt = String.format(getString(R.string.duration_format), viewModel.dateFormatter.formatDateTime(viewModel.startDate), viewModel.dateFormatter.formatDateTime(viewModel.endDate.getValue()));
                }
                String dayText;
                // The day line is chosen in order. When isEveryDay is true, it is the one-time
                // title. Otherwise, if isDaysValid() is false, it is the formatted weekday list.
                // Otherwise it is "every day", or "every day every time" when the default time is
                // set.
                if(viewModel.isEveryDay.getValue()) {
                    dayText =  getString(R.string.temkey_calender_onetime_title_text);
                }else if(!viewModel.isDaysValid()) {
                    dayText = String.format(getString(R.string.weekly_repeat_text_format), viewModel.dateFormatter.formatWeekdays(viewModel.weekdaysText));
                }else {
                    dayText = (viewModel.isDefaultTime()) ? getString(R.string.everydayeverytime) : getString(R.string.everyday);
                }
                String timeRangeText = viewModel.isDefaultTime() ? getString(R.string.everytime) : viewModel.getTimeRangeText();
                // The time line is left out when the day text already covers every time
                boolean hideTimeRange = viewModel.isEveryDay.getValue() ? viewModel.isDefaultTime() : viewModel.isDaysValid() && viewModel.isDefaultTime();
                // The lines are the title, a dashed rule, the password, another dashed rule, the
                // expiry label, the date line, the day line, the optional time line, a blank line
                // and the sender message.
                String shareBody = getString(R.string.temp_passcode_title) + "\n---------------\n" + viewModel.password.getValue() + "\n---------------\n"
                        + getString(R.string.expire_time) + "\n" + dateTxt + "\n" + dayText + (hideTimeRange ? "" : "\n" + timeRangeText)
                        + "\n\n" + shareMsg;
                startActivity(ShareHelper.createShareIntent(requireContext(), null,
                        shareMsg, shareBody, getString(R.string.share_this_code)));
            }else {
                // The bitmap comes from contentLayout only. The share continues once the view
                // model sets savedImageUri.
                viewModel.saveImage(ViewUtils.captureViewBitmap(binding.contentLayout));
            }
        }
    }
//</editor-fold>

//<editor-fold desc="Private Methods">


    public final void observeShareUri() {
        viewModel.savedImageUri.observe(getViewLifecycleOwner(), this::shareTempKey);
    }

    private void shareTempKey(Uri imageUri) {
        if (imageUri != null) {
            // The URI is cleared before sharing, so a re-registered observer on a new view does
            // not share the same image again.
            viewModel.savedImageUri.setValue(null);
            final String shareMsg = String.format(requireContext().getString(R.string.send_tempkey_msg), viewModel.preferenceStore.getString("KEY_PREF_USER_NAME", ""));
            String dateTxt;
            if(viewModel.isEveryDay.getValue()) {
                dateTxt = String.format(getString(R.string.duration_format_onetime), viewModel.dateFormatter.formatDateTime(viewModel.startDate));
            }else{
                dateTxt = String.format(getString(R.string.duration_format), viewModel.dateFormatter.formatDateTime(viewModel.startDate), viewModel.dateFormatter.formatDateTime(viewModel.endDate.getValue()));
            }
            String dayText;
            if(viewModel.isEveryDay.getValue()) {
                dayText =  getString(R.string.temkey_calender_onetime_title_text);
            }else if(!viewModel.isDaysValid()) {
                dayText = String.format(getString(R.string.weekly_repeat_text_format), viewModel.dateFormatter.formatWeekdays(viewModel.weekdaysText));
            }else {
                dayText = (viewModel.isDefaultTime()) ? getString(R.string.everydayeverytime) : getString(R.string.everyday);
            }
            String timeRangeText = viewModel.isDefaultTime() ? getString(R.string.everytime) : viewModel.getTimeRangeText();
            // The time line is left out when the day text already covers every time
            boolean hideTimeRange = viewModel.isEveryDay.getValue() ? viewModel.isDefaultTime() : viewModel.isDaysValid() && viewModel.isDefaultTime();
            String shareBody = getString(R.string.temp_passcode_title) + "\n---------------\n" + viewModel.password.getValue() + "\n---------------\n"
                    + getString(R.string.expire_time) + "\n" + dateTxt + "\n" + dayText + (hideTimeRange ? "" : "\n" + timeRangeText)
                    + "\n\n" + shareMsg;
            // The text is the same as the direct path, but the saved image is attached.
            startActivity(ShareHelper.createShareIntent(requireContext(), imageUri,
                    shareMsg, shareBody, getString(R.string.share_this_code)));
        }
    }

    private void restartFragment(Boolean isSignResponse) {
        if (isSignResponse) {
            // The flag is reset first so the reload below runs once per signal.
            viewModel.signedIn.setValue(false);
            // Navigating to this same destination with the same arguments while popping it
            // inclusively replaces the current entry, so the back stack gains no second copy.
            NavHostFragment.findNavController(TempKeyCreateDetailFragment.this).navigate(R.id.tempKeyCreateDetailFragment,
                    getArguments(),
                    new NavOptions.Builder().setPopUpTo(R.id.tempKeyCreateDetailFragment, true).build());
        }
    }

    private void onErrorEvent(Throwable error) {
        if (error != null) {
            handleError(error);
            // The error is cleared after handling so it is not shown again when observers
            // re-attach.
            viewModel.errorEvent.setValue(null);
        }
    }
//</editor-fold>
}

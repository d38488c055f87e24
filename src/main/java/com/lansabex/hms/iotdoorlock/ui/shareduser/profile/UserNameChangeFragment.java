/*
 * Edits one name, either the app user's own name or a shared user's nickname, chosen by a boolean
 * argument. onCreate copies the argument object and its current name into the view model. The view
 * then shows the matching title, and a save calls the matching update and observes its result. A
 * true result writes the new name back into the argument object, and for the app user into
 * preferences too, then navigates up. Tapping the title repeatedly can also switch on debug
 * logging.
 */
package com.lansabex.hms.iotdoorlock.ui.shareduser.profile;

import timber.log.Timber;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;

import javax.inject.Inject;

import app.databinding.InputFormBinding;

import app.doorlock2.CommonUtil;
import app.doorlock2.FocusScrollHelper;
import app.doorlock2.SnackbarHelper;
import app.doorlock2.ViewUtils;

import app.shareduser.UserNameChangeViewModel;

import app.ui.widget.TrimLeadingSpaceWatcher;

import dagger.android.support.AndroidSupportInjection;

import log.Logger;

public class UserNameChangeFragment extends BaseFragment implements View.OnClickListener, TrimLeadingSpaceWatcher.Listener {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public UserNameChangeViewModel viewModel;
    public InputFormBinding binding;
    public View rootView;
    /**
     * Counts title taps since the view was set up; it is reset to 0 in setupViews and after debug
     * mode turns on.
     */
    public int tapCount;
    public TrimLeadingSpaceWatcher textWatcher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this, viewModelFactory).get(UserNameChangeViewModel.class);
        // Arguments are read in onCreate, before the view exists, so the name LiveData already
        // holds the current name when the layout binds to it.
        readArguments();
    }

    public final void observeViewModel() {
        viewModel.signedIn.observe(getViewLifecycleOwner(), result -> onReloadRequested(result));
        viewModel.errorEvent.observe(getViewLifecycleOwner(), error -> showError(error));
    }

    private void onReloadRequested(Boolean result) {
        if(result) {
            // The flag is set back to false before the reload so a re-delivered true cannot
            // navigate again; popUpTo inclusive replaces this instance.
            viewModel.signedIn.setValue(false);
            NavHostFragment.findNavController(this)
                    .navigate(R.id.userNameChangeFragment,
                            getArguments(),
                            new NavOptions.Builder().setPopUpTo(R.id.userNameChangeFragment, true).build()
                    );
        }
    }

    private void showError(Throwable error) {
        if (error != null) {
            handleError(error);
            // Setting the event to null marks the error as handled; the null check above then
            // ignores that value.
            viewModel.errorEvent.setValue(null);
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_name, container, false);
        // A lifecycle owner is needed so LiveData values used in the layout, such as name, update
        // the views.
        binding.setLifecycleOwner(this);
        binding.setListener(this);
        binding.setViewModel(viewModel);
        rootView = binding.getRoot();

        // The three listener callbacks below are empty, so the watcher only affects the field
        // through its own handling of the text.
        textWatcher = new TrimLeadingSpaceWatcher(binding.inputEdit, this);
        binding.inputEdit.addTextChangedListener(textWatcher);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Adjust-resize makes the window shrink when the keyboard opens; both calls are repeated
        // on every resume.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        FocusScrollHelper.attachTextListener(binding.rootLayout, binding.submitButton, binding.scrollView, binding.inputEdit, requireActivity());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void beforeTextChanged(CharSequence s) {

    }

    @Override
    public void onTextChanged(CharSequence s) {

    }

    @Override
    public void afterTextChanged(Editable etBuy) {

    }

    @Override
    public void onClick(View view) {

    }

    public final void readArguments() {
        try {
            if (getArguments() != null) {
                // True selects the app user and the KEY_APP_USER argument; false, or a missing
                // key, selects the shared user and KEY_SHARED_USER.
                viewModel.hasChanged = getArguments().getBoolean("KEY_IS_APP_USER", false);

                if(viewModel.hasChanged) {
                    viewModel.member = getArguments().getParcelable("KEY_APP_USER");
                    viewModel.name.setValue(viewModel.member.getMemberNm());
                    // pendingName keeps the name as it was when the screen opened, separate from
                    // the editable name value.
                    viewModel.pendingName = viewModel.member.getMemberNm();
                } else {
                    viewModel.shareUser = getArguments().getParcelable("KEY_SHARED_USER");
                    viewModel.name.setValue(viewModel.shareUser.getShareMemberNm());
                    viewModel.pendingName = viewModel.shareUser.getShareMemberNm();
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public final void setupViews() {
        if(viewModel.hasChanged) {
            binding.titleText.setText(getString(R.string.change_username));
        } else {
            binding.titleText.setText(getString(R.string.change_nickname));
            // Only in nickname mode is the current name also shown as the field hint.
            binding.inputEdit.setHint(viewModel.name.getValue());
        }

        binding.submitButton.setOnClickListener(this::onSaveClick);
        observeViewModel();
        ViewUtils.removeEndIconMinWidth(binding.inputLayout);

        tapCount = 0;
        binding.titleText.setOnClickListener(this::onTitleTap);
    }

    public final void onSaveClick(View view) {
        if(viewModel.hasChanged) {
            viewModel.updateUserName();
        } else {
            viewModel.updateSharedUser();
        }

        // Each tap adds another observer; all of them are removed together in onSaveResult once a
        // true result arrives.
        viewModel.updateResult.observe(getViewLifecycleOwner(), result -> onSaveResult(result));
    }

    private void onSaveResult(Boolean result) {
        // A failed update leaves the screen open and the old name in place. On success the new
        // name is written into the object passed in the arguments and then the screen navigates up.
        if(!result) return;
        if(viewModel.hasChanged) {
            // The argument object is changed in place so its new name is kept after navigating up;
            // the preference stores the same value.
            viewModel.member.setMemberNm(viewModel.name.getValue());
            viewModel.prefs.putString("KEY_PREF_USER_NAME", viewModel.name.getValue());
        } else {
            viewModel.shareUser.setShareMemberNm(viewModel.name.getValue());
        }

        viewModel.updateResult.removeObservers(getViewLifecycleOwner());
        NavHostFragment.findNavController(this).navigateUp();
    }

    // Five or more taps on the title with the debug code entered turn on debug logging.
    private void onTitleTap(View view) {
        tapCount ++;

        // The count is reset only on a match, so after the fifth tap every further tap checks the
        // field again; with 7 taps and no code entered, taps 5, 6 and 7 each check the field.
        if(tapCount >= 5) {
            String pin = CommonUtil.toTrimmedString(binding.inputEdit.getText());

            // The trimmed field text must equal the fixed code exactly; anything else leaves
            // logging unchanged.
            if(pin.equals("987456321741456963")) {
                Logger.plant(new Timber.DebugTree());
                SnackbarHelper.showSnackbarText(rootView, "It's started to debug mode.");
                tapCount = 0;
            }
        }
    }
}

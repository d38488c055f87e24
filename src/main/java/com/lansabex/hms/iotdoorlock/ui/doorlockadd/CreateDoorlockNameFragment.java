/*
 * Collects a door lock name while a lock is being added or edited, and forwards it to the network
 * preparation screen. The view model is created in onCreate before onCreateView binds it to the
 * layout, and onViewCreated then fills the title, subtitle and image title from view model state
 * and AppFlags. Each text change goes through the trimming watcher to afterTextChanged, which
 * revalidates the name. onResume shows the keyboard and attaches a layout listener that resizes a
 * bottom spacer and scrolls the input into view; onPause removes that listener and stores the
 * typed name. The two buttons navigate onward, one reusing the incoming arguments and one with a
 * new bundle.
 */
package com.lansabex.hms.iotdoorlock.ui.doorlockadd;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import app.databinding.DoorlockLocationBinding;
import app.doorlock.DoorLockNameViewModel;
import app.ui.widget.TrimLeadingSpaceWatcher;
import app.doorlock.main.core.util.AppFlags;
import app.doorlock.main.core.util.PermissionChecker;
import app.doorlock.main.core.util.PreferenceKeys;

import d.i.n.jh;

import e.d.a.a.o.d0.b0.ff;

import j.k0.d.fh$c$b;

import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public class CreateDoorlockNameFragment extends BaseFragment implements View.OnClickListener, TrimLeadingSpaceWatcher.Listener {
    public DoorlockLocationBinding binding;
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Created in onCreateView around the name input, with this fragment as its listener, so its
     * callbacks arrive in the three text methods below.
     */
    public TrimLeadingSpaceWatcher textWatcher;

    public DoorLockNameViewModel viewModel;
    /**
     * A new listener is built on every onResume and removed in onPause, so at most one is attached
     * to rootLayout at a time.
     */
    private View.OnLayoutChangeListener layoutListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model must exist here because onCreateView passes it to the binding, and
        // viewModelFactory has to be assigned before onCreate runs.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(DoorLockNameViewModel.class);
        // The location line of the layout reads the saved address (isAddressMissing).
        viewModel.fetchAddress();
        // Clears the create-name preference flag each time the fragment is created;
        // navigateWithName writes the same false value.
        viewModel.preferences.putBoolean(PreferenceKeys.KEY_CREATE_NAME, false);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (DoorlockLocationBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_create_doorlock_name, container, false);
        binding.setLifecycleOwner(this);
        binding.setItem(viewModel);
        textWatcher=new TrimLeadingSpaceWatcher(binding.emailInput, this);

        binding.emailInput.addTextChangedListener(textWatcher);
        return binding.getRoot();
    }



    @Override
    public void onTextChanged(CharSequence s) {

    }


    @Override
    public void afterTextChanged(Editable s) {
        // Trims before measuring, so "  ab " counts as 2 and whitespace-only input counts as 0.
        int length=s.toString().trim().length();
        viewModel.validateName(length, getString(R.string.doorlock_name_input_hint));

    }

    @Override
    public void beforeTextChanged(CharSequence s) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Timber.Tree logger = Timber.tag(ff.aAOnActivityDestroyed());
        Object[] logArgs = new Object[1];
        logArgs[0] = Integer.valueOf(requestCode);
        logger.d(jh.bAFA(), logArgs);
        // A result without an Intent is ignored even when resultCode is RESULT_OK.
        if (data == null) {
            return;
        }
        // e.c.a.a.f.l_2.a(data): an unidentified picture-picker library's result helper (not in this program)
        // Only the image picker result (request 1001) is handled here
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            viewModel.imageSelected.set(true);
            // Unlike afterTextChanged, this passes the untrimmed length and an empty hint.
            viewModel.validateName(binding.emailInput.getText().length(), "");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setClickListener((View.OnClickListener) this);
        // Runs before bindViews, which reads view model state to build the title text.
        loadAttachImageUrl();
        // In edit mode the image counts as selected only when checkPermission returns true before
        // returning.
        if (AppFlags.isEditMode && checkPermission()) {
            viewModel.imageSelected.set(true);
        }
        bindViews();
    }

    /**
     * Returns true only if the checker calls back with true before check returns; with no getActivity() it
     * stays false. AtomicBoolean lets the lambda write to a captured local.
     */
    public final boolean checkPermission() {
        AtomicBoolean granted = new AtomicBoolean(false);
        if (getActivity() != null) {
            new PermissionChecker(getActivity(), this).check(granted::set);
        }
        return granted.get();
    }

    public final void loadAttachImageUrl() {
        // With no getArguments() bundle, attachImageUrl keeps its previous value.
        if (getArguments() != null) {
            viewModel.attachImageUrl = getArguments().getString(fh$c$b.aAGetAtthImageUrl());
        }
    }
    public final void bindViews(){
        prepareState();
        TextView textView = binding.titleText;
        Object[] formatArgs = new Object[1];
        // The first format argument is used only when images are not restricted, no custom image
        // is set and the device runs below API 28; on API 30 the second argument is always used.
        formatArgs[0] = (!AppFlags.isImageRestricted && !viewModel.hasCustomImage() && Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
                ? ff.aAFAA() : ff.aAOnNestedScrollAccepted();
        textView.setText(getString(R.string.name_doorlock_title, formatArgs));
        if (AppFlags.isEditMode) {
            // Edit data is loaded before the validation and the image title steps below.
            viewModel.loadEditData();
        }
        viewModel.validateName(binding.emailInput.getText().length(), getString(R.string.doorlock_name_input_hint));
        String name = viewModel.getImageTitle();
        // Both branches below overwrite this default with the same stored-title-or-default value;
        // they differ only in that the create path also clears nameInput.
        viewModel.imageTitle = getString(R.string.photo_default_title);
        // Fall back to the default title when no image title is stored
        if (AppFlags.isEditMode && viewModel.imageSelected.get()) {
            viewModel.imageTitle = (name != null && !name.isEmpty()) ? name : getString(R.string.photo_default_title);
        } else {
            viewModel.imageTitle = (name != null && !name.isEmpty()) ? name : getString(R.string.photo_default_title);
            viewModel.nameInput = "";
        }
        // In create mode the subtitle text is replaced and both notice views are hidden; edit mode
        // leaves them as the layout defines them.
        if (!AppFlags.isEditMode) {
            TextView textView2 = binding.subtitleText;
            textView2.setText(getString(R.string.create_doorlock_name_subtitle));
            LinearLayout linearLayout = binding.getRoot().findViewById(R.id.noticeLayout);
            linearLayout.setVisibility(View.GONE);
            binding.getRoot().findViewById(R.id.noticeView).setVisibility(View.GONE);
        }
        // NameViewHelper.setUp(binding.imageView): the other version's picture view; this program's layout has none
    }

    public final void prepareState() {
        // setToolbarType(0): the default toolbar, which BaseFragment.onViewCreated already sets up
        setToolbarNavIcon(R.drawable.ic_back_arrow);
    }

    /**
     * Does nothing when the fragment has no arguments, so the image title and name are only
     * forwarded on top of an existing bundle.
     */
    public final void navigateToNext(View v) {
        if (getArguments() == null) {
            return;
        }
        // This writes into the existing getArguments() bundle rather than a copy.
        Bundle p = getArguments();
        p.putString(fh$c$b.aAQ(), viewModel.imageTitle);
        p.putString(jh.aADJ(), viewModel.nameInput);
        Navigation.findNavController(v).navigate(R.id.doorlockAddNetworkPrepareFragment, p);
    }

    /**
     * The new bundle carries only nameInput, so nothing from the incoming arguments reaches the
     * next screen on this path; navigation errors are caught and printed.
     */
    public final void navigateWithName(View v) {
        try {
            Bundle p = new Bundle();
            p.putString(jh.aADJ(), viewModel.nameInput);
            viewModel.preferences.putBoolean(PreferenceKeys.KEY_CREATE_NAME, false);
            Navigation.findNavController(v).navigate(R.id.action_createDoorlockNameFragment_to_doorlockAddNetworkPrepareFragment, p);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }



    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
    @Override
    public void onPause() {
        super.onPause();
       getActivity().getWindow().setSoftInputMode(37);
        // Removes the listener attached in onResume so repeated resumes do not stack listeners.
        binding.rootLayout.removeOnLayoutChangeListener(layoutListener);
        // Stores the typed text in the view model when the screen leaves the foreground.
        viewModel.setDoorLockName(binding.emailInput.getText().toString());
    }
    @Override
    public void onResume() {

        super.onResume();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        try {
            // Focus and keyboard are requested at once and again 100 ms later, and the cursor then
            // moves to the end of the text, e.g. position 5 for "Front".
            binding.emailInput.requestFocus();
            viewModel.uiState.showKeyboard(getActivity(), binding.emailInput);
            binding.emailInput.postDelayed(() -> {
                viewModel.uiState.showKeyboard(getActivity(), binding.emailInput);
                try {
                    binding.emailInput.setSelection(binding.emailInput.getText().length());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }, 100);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        viewModel.validateName(binding.emailInput.getText().length(),"");
        layoutListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Only changes to the bottom edge, such as the keyboard opening or closing, adjust the
            // spacer.
            if (oldBottom != bottom) {
                ConstraintSet constraintSet=new ConstraintSet();
                constraintSet.clone(binding.rootLayout);
                int id=R.id.bottomSpace;
                // Layout shrank (keyboard shown): reserve space and scroll the input into view
                if(oldBottom>bottom){
                  constraintSet.constrainHeight(id, getResources().getDimensionPixelSize(R.dimen.doorlock_name_bottom_space_height));
                  // The heights are read before applyTo, so h2 is the spacer's current height, not
                  // the new constraint.
                  int h2=binding.getRoot().findViewById(R.id.bottomSpace).getHeight();
                  int h1=binding.emailLayout.getHeight();
                  int h3=binding.getRoot().findViewById(R.id.noticeView).getHeight();
                  // Scroll distance is twice the spacer height plus the input and notice heights,
                  // e.g. 40, 120 and 30 px give 2*40+120+30 = 230 px.
                  binding.scrollView.scrollBy(0, h2 * 2 + h1 + h3);
                }else{
                    // When the layout grows back, the spacer collapses to zero height.
                    constraintSet.constrainHeight(id, 0);
                }
                constraintSet.applyTo(binding.rootLayout);
            }
        };
        binding.rootLayout.addOnLayoutChangeListener(layoutListener);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view id fall through without action.
        switch (v.getId()) {
            case R.id.next_btn:
              navigateToNext(v);
                break;
            case R.id.nameOnlyBtn:
                navigateWithName(v);
                break;
        }
    }


}

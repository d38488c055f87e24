/*
 * Step one of three in temporary key creation, where the user enters the key name. The name input
 * gets a byte counter and a TrimLeadingSpaceWatcher that reports to this fragment. The field is
 * cleared whenever the view is created. On each resume the window is set to resize for the soft
 * keyboard, and FocusScrollHelper is attached to the form, save button, scroll view and input.
 * Like the first step, it advances when the shared view model's isNextStepEnabled emits true, then
 * calls hideNextStep().
 */
package com.lansabex.hms.iotdoorlock.ui.tempkey;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;

import javax.inject.Inject;

import app.databinding.EditProfileBinding;

import app.doorlock2.CommonUtil;
import app.doorlock2.FocusScrollHelper;
import app.doorlock2.ViewUtils;

import app.tempkey.NextStepDirections;
import app.tempkey.TempKeyAddViewModel;

import app.ui.widget.TrimLeadingSpaceWatcher;

import dagger.android.support.AndroidSupportInjection;

public  class TempKeyCreateNameFragment extends BaseFragment implements View.OnClickListener, TrimLeadingSpaceWatcher.Listener {
//<editor-fold desc="Variables">
    public EditProfileBinding binding;
    public View rootView;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public TempKeyAddViewModel viewModel;
    public TrimLeadingSpaceWatcher textWatcher;
//</editor-fold>

//<editor-fold desc="Constructors">
    public TempKeyCreateNameFragment() {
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_temp_key_create_name, container, false);
        viewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(TempKeyAddViewModel.class);
        binding.setLifecycleOwner(requireActivity());
        // The layout variable is named editProfile, but it is given the temp key view model.
        binding.setEditProfile(viewModel);
        rootView = binding.getRoot();
        // This fragment is the watcher's listener. Its three text callbacks below have empty
        // bodies.
        textWatcher = new TrimLeadingSpaceWatcher(binding.nameInput, this);
        binding.nameInput.addTextChangedListener(textWatcher);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The binding observes under the activity, so it is let go with its view.
        binding.setLifecycleOwner(null);
        super.onDestroyView();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // SOFT_INPUT_ADJUST_RESIZE makes the window shrink when the keyboard opens instead of
        // being covered by it.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // This runs on every resume, so it is attached again after the user returns from another
        // screen.
        FocusScrollHelper.attachTextListener(
                binding.formLayout,
                binding.saveButton,
                binding.scrollView,
                binding.nameInput,
                requireActivity()
        );
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The step label and cleared field are set before the navigation observer is registered.
        showStepOneAndClearName();
        observeNavigation();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence) {

    }

    @Override
    public void onClick(View v) {

    }
//</editor-fold>

//<editor-fold desc="Private Methods">
    public final void showStepOneAndClearName() {
        ((TextView)binding.dividerView).setText(getString(R.string.process_step_count_text, "1/3"));
        // The counter is attached before the text is cleared below.
        CommonUtil.attachByteCounter(binding.nameLayout, binding.nameInput);
        // Only the visible field is emptied here; the view model's stored name is not touched in
        // this method.
        binding.nameInput.setText("");
        ViewUtils.removeEndIconMinWidth(binding.nameLayout);
    }

    public final void observeNavigation() {
        viewModel.isNextStepEnabled.observe(getViewLifecycleOwner(), this::navigateOnSuccess);
    }

    private void navigateOnSuccess(Boolean isNavigate) {
        if (isNavigate) {
            // The navigation and hideNextStep() call follow the same pattern as the first step
            // screen. Both screens observe the same isNextStepEnabled LiveData.
            NavHostFragment.findNavController(TempKeyCreateNameFragment.this).navigate(NextStepDirections.toNextStep());
            viewModel.hideNextStep();
        }
    }
//</editor-fold>
}

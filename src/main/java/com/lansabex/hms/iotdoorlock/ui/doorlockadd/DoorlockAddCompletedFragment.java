/*
 * Shows the final screen of adding a door lock. onCreateView binds the completed layout. onResume
 * styles the toolbar each time, with a purplish blue background, a visible action bar and a white
 * cross icon, so the style comes back after returning from another screen. onViewCreated calls
 * onViewReady after the view exists.
 */
package com.lansabex.hms.iotdoorlock.ui.doorlockadd;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;

import app.databinding.BaseDoorAddCompletedBinding;

import javax.inject.Inject;

public class DoorlockAddCompletedFragment extends BaseFragment {

    public BaseDoorAddCompletedBinding binding;
    @Inject @SuppressWarnings("NullableProblems") public ViewModelProvider.Factory viewModelFactory;
    public View rootView;

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_doorlock_add_completed, container, false);
        rootView = binding.getRoot();
        return rootView;
    }

    /**
     * The toolbar is set again here each time onResume runs.
     */
    @Override public void onResume() {
        super.onResume();
        setupToolbar();

    }

    /**
     * Each call sets all three toolbar settings together, so no state from a previous screen
     * remains.
     */
    public final void setupToolbar() {
        setToolbarBackground(R.color.purplish_blue);
        setActionBarVisibility(View.VISIBLE);
        setToolbarNavIcon(R.drawable.ic_cross_white);
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewReady();
    }

    public final void onViewReady() {

    }
}

/*
 * Shows the introductory pager with tab indicators and hides the onboarding toolbar. A click on a
 * registered button sets the APP_UPDATED preference to true before the click is routed by view id
 * to the sign-in or sign-up destination.
 */
package com.lansabex.hms.iotdoorlock.ui.onboarding.signin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.OnBoardingActivity;

import app.doorlock2.PreferenceStore;

import app.databinding.ViewPagerTabsBinding;

import app.onboarding2.IntroPagerAdapter;

public class IntroduceFragment extends BaseFragment implements View.OnClickListener {

    public ViewPagerTabsBinding binding;
    /**
     * Used by markAppUpdated, so it must be assigned before the first click.
     */
    public PreferenceStore preferences;
    public IntroPagerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_introduce, container,
                false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.nextButton.setOnClickListener(this);
        binding.previousButton.setOnClickListener(this);

        adapter = new IntroPagerAdapter(getActivity().getLayoutInflater());
        binding.viewPager.setAdapter(adapter);
        // Passing true for autoRefresh keeps the tabs in step with changes to the adapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager, true);
        ((OnBoardingActivity) getActivity()).setToolbarVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // The flag is written on every click, before the view id is checked, even when no
        // navigation branch matches.
        markAppUpdated();
        switch (view.getId()) {
            case R.id.signin_button:
                NavHostFragment.findNavController(this).navigate(R.id.action_introduceFragment_to_signInFragment);
                break;
            case R.id.join_button:
                NavHostFragment.findNavController(this).navigate(R.id.action_introduceFragment_to_signUpFragment);
                break;
        }
    }

    public void markAppUpdated() {
        // Stores the flag in preferences under the "APP_UPDATED" key.
        preferences.putBoolean("APP_UPDATED", true);
    }
}

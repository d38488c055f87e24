/*
 * Shows a two-tab pager for finding an ID or a password and sets up the activity's shared toolbar
 * for it. onCreate gets an AccountViewModel from the injected factory. onCreateView inflates the
 * layout bound to that model, and onViewCreated calls setupTabs, which builds the pager adapter
 * and observes the model's resultEvent. Each onResume gives the toolbar a close icon that
 * navigates up and shows a contact-us text that opens the contact screen. A true resultEvent moves
 * the pager to the password tab at index 1.
 */
package com.lansabex.hms.iotdoorlock.ui.onboarding.belteren;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.tabs.TabLayout;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.OnBoardingActivity;

import javax.inject.Inject;

import app.belteren.FindIdPwPagerAdapter;
import app.databinding.TabPagerBinding;
import app.login.viewmodel.AccountViewModel;

public class FindIDAndPasswordFragment extends BaseFragment  {

    /**
     * Must be set before onCreate, which builds the ViewModelProvider from it.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public View rootView;

    public AccountViewModel viewModel;

    public TabPagerBinding binding;

    public TextView contactUsText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewModel is scoped to this fragment, so the same instance is kept across
        // configuration changes while the fragment exists.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AccountViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_find_id_password, container, false);
        // Set before the root is returned, so the layout's expressions read this viewModel.
        binding.setModel(viewModel);
        rootView = binding.getRoot();

        return rootView;
    }



    @Override
    public void onResume() {
        super.onResume();
        ((OnBoardingActivity)getActivity()).setHomeButtonMode(View.VISIBLE);
        ((OnBoardingActivity)getActivity()).showCloseIcon();
        ((OnBoardingActivity)getActivity()).getActionBarToolbar().setNavigationOnClickListener(this::onBackClick);
        // The cast assumes the host is OnBoardingActivity; any other host throws
        // ClassCastException. setContactUsHidden uses this field, so it needs onResume to have
        // run.
        contactUsText = ((OnBoardingActivity)getActivity()).getContactUsView();
        contactUsText.setVisibility(View.VISIBLE);
        // The text is reset on every resume because the view is shared by the onboarding screens.
        contactUsText.setText(getString(R.string.find_id_password_toolbar_contact_us_text));
        contactUsText.setOnClickListener(this::onContactUsClick);
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupTabs();
    }

    // Hides the contact-us view when true, shows it when false
    public void setContactUsHidden(boolean hidden){
        contactUsText.setVisibility(hidden?View.GONE:View.VISIBLE);
    }

    private void onBackClick(View v){
        // Goes back to the previous destination in the onboarding graph.
        NavHostFragment.findNavController(this).navigateUp();
    }

    private void onContactUsClick(View v){
        NavHostFragment.findNavController(this).navigate(R.id.action_findIDAndPasswordFragment_to_signInContactFragment2);
    }

    public final void setupTabs() {
        // Tabs are linked to the pager before any adapter is set. The two tabs added next make
        // getTabCount() return 2 when the adapter is built.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.sign_in_screen_find_id_text)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.sign_in_screen_find_pwd_text)));

        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Below API 23 the tab layout's background is removed; from API 23 on it keeps the
        // layout's background.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            binding.tabLayout.setBackground(null);
        }

        // Titles follow tab order: index 0 is the ID tab and index 1 the password tab, which
        // switchToPasswordTab relies on.
        final String[] pagerTitleText = { getString(R.string.sign_in_screen_find_id_text),
                getString(R.string.sign_in_screen_find_pwd_text)};

        final FindIdPwPagerAdapter pagerAdapter = new FindIdPwPagerAdapter(getChildFragmentManager(),
                binding.tabLayout.getTabCount(), pagerTitleText);

        viewModel.resultEvent.clear();
        // Observed with the view lifecycle as owner, so the observer is removed when this
        // fragment's view is destroyed.
        viewModel.resultEvent.observe(getViewLifecycleOwner(), this::switchToPasswordTab);

        binding.viewPager.setAdapter(pagerAdapter);
        // Selecting a tab moves the pager to the same index. Unselect and reselect need no action.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(final TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(final TabLayout.Tab tab) {

            }
        });
    }

    private void switchToPasswordTab(Boolean isSwitch) {
        // isSwitch is unboxed here, so a null value throws NullPointerException. False leaves the
        // current page unchanged.
        if(isSwitch){
            binding.viewPager.setCurrentItem(1);
        }
    }

    public void setCurrentTab(int id){
        // Scrolls smoothly, unlike switchToPasswordTab, which uses setCurrentItem's default.
        binding.viewPager.setCurrentItem(id, true);
    }

}

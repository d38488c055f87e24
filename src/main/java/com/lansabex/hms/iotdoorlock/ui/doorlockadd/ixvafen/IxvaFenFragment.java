/*
 * Shows a paged install guide for a door lock model. When the view is created it reads the model
 * id and name from the arguments, asks IxvaFenViewModel to load the guide, and observes three
 * LiveData streams. A successful guide list becomes an IxvaFenAdapter on the ViewPager. After
 * that, page changes and the Next and Previous buttons all lead to updatePageIndicator, which
 * keeps the "n of m" title and the button visibility in step with the current page. A sign-in
 * signal reopens this screen, and error events go to the base class handler.
 */
package com.lansabex.hms.iotdoorlock.ui.doorlockadd.ixvafen;

import app.doorlock.IxvaFenViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.IxvaFenListResponse;

import app.databinding.PagerBinding;

import app.ixvafen.IxvaFenAdapter;

public class IxvaFenFragment extends BaseFragment {
    private static final String KEY_DEVICE_MODEL_ID = "KEY_DEVICE_MODEL_ID";
    private static final String DOORLOCK_MODEL_NAME = "DOORLOCK_MODEL_NAME";

    public ViewModelProvider.Factory viewModelFactory;

    public String deviceModelId;
    public String doorlockModelName;
    public IxvaFenViewModel guideViewModel;
    public PagerBinding binding;
    public View rootView;
    public IxvaFenAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModelFactory is never assigned in this class, so it has to be set on the instance
        // before onCreate runs; the ViewModel obtained here is scoped to this fragment.
        guideViewModel = new ViewModelProvider(this, viewModelFactory).get(IxvaFenViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_install_guide, container, false);
        binding.setLifecycleOwner(this);
        binding.setPagerState(guideViewModel);
        rootView = binding.getRoot();

        // Both buttons stay hidden and the title stays empty until a guide list arrives, because
        // their click listeners and the adapter they rely on are only set in showGuideList.
        binding.nextButton.setVisibility(View.GONE);
        binding.previousButton.setVisibility(View.GONE);
        binding.titleView.setText("");

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        initScreen();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read first because loadIxvaFen is called with deviceModelId; reversing the
        // two calls would send a null id.
        readArguments();
        observeViewModel();
    }

    public final void readArguments() {
        if (getArguments() != null) {
            deviceModelId = getArguments().getString(KEY_DEVICE_MODEL_ID);
            doorlockModelName = getArguments().getString(DOORLOCK_MODEL_NAME);
        }
    }

    public final void observeViewModel() {
        // The request goes out before the observers are registered; its result arrives through
        // ixvaFenListResponse.
        guideViewModel.loadIxvaFen(deviceModelId);

        guideViewModel.guideLiveData.observe(getViewLifecycleOwner(), response -> showGuideList(response));
        guideViewModel.signedIn.observe(getViewLifecycleOwner(), b -> handleNavigation(b));
        guideViewModel.errorEvent.observe(getViewLifecycleOwner(), thro -> showError(thro));
    }

    private void showGuideList(IxvaFenListResponse response) {
        if (response != null) {
            // Only a Boolean TRUE result counts as success, and a null result goes to the error
            // dialog. A successful response whose guide list is null leaves the screen as
            // onCreateView set it, with hidden buttons and a blank title.
            if (response.getResult() != null && response.getResult()) {
                if (response.getGuideList() != null) {
                    pagerAdapter = new IxvaFenAdapter(getChildFragmentManager(), response.getGuideList(), doorlockModelName);
                    binding.viewPager.setAdapter(pagerAdapter);
                    binding.viewPager.addOnPageChangeListener(pageChangeListener);
                    binding.viewPager.setCurrentItem(0);
                    binding.nextButton.setOnClickListener(this::onNextClicked);
                    binding.previousButton.setOnClickListener(this::onPreviousClicked);
                    updatePageIndicator();
                }
            } else {
                showErrorDialog(response.getMessage(), response.getErrorMessage());
            }
        } else {
            // A null response is treated as a network failure and shown with an empty message.
            showNetworkErrorDialog("");
        }
    }

    private void handleNavigation(Boolean b) {
        if (b) {
            // The flag is cleared before navigating so the same true value is not acted on again
            // when it is delivered to an observer later.
            guideViewModel.signedIn.setValue(false);

            // Reopen this screen, removing the current instance from the back stack
            NavHostFragment.findNavController(this).navigate(R.id.ixvaFenFragment, getArguments(),
                    (new NavOptions.Builder()).setPopUpTo(R.id.ixvaFenFragment, true)
                            .build());
        }
    }

    private void showError(Throwable thro) {
        if (thro != null) {
            handleError(thro);
            // Resetting to null makes each error show once; when that null is delivered back, the
            // check above skips it.
            guideViewModel.errorEvent.setValue(null);
        }
    }

    /**
     * Only the callback onPageSelected refreshes the indicator; the other two do nothing.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }

        @Override
        public void onPageSelected(int i) {
            // onPageSelected also fires for swipes, so the title and buttons follow swiping as
            // well as button clicks.
            updatePageIndicator();
        }
    };

    private void onNextClicked(View view) {
        if (binding.viewPager.getCurrentItem() < pagerAdapter.getCount()) {
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
        } else {
            binding.nextButton.setVisibility(View.INVISIBLE);
        }
        updatePageIndicator();
    }

    private void onPreviousClicked(View view) {
        if (binding.viewPager.getCurrentItem() > 0) {
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1);
        } else {
            binding.previousButton.setVisibility(View.INVISIBLE);
        }
        updatePageIndicator();
    }

    /**
     * Every call in this class comes after showGuideList has set pagerAdapter. With 3 pages, item
     * 0 gives "1 of 3" with Next visible and Previous invisible. Item 1 gives "2 of 3" with both
     * visible, and item 2 gives "3 of 3" with Next invisible and Previous visible.
     */
    public final void updatePageIndicator() {
        binding.titleView.setText(pagerAdapter.getCount() == 0 ? "" : (binding.viewPager.getCurrentItem() + 1) + " of " + pagerAdapter.getCount());
        if (binding.viewPager.getCurrentItem() == 0) {
            binding.nextButton.setVisibility(View.VISIBLE);
            binding.previousButton.setVisibility(View.INVISIBLE);
        } else {
            if (binding.viewPager.getCurrentItem() >= (pagerAdapter.getCount() - 1)) {
                binding.nextButton.setVisibility(View.INVISIBLE);
            } else {
                binding.nextButton.setVisibility(View.VISIBLE);
            }
            binding.previousButton.setVisibility(View.VISIBLE);
        }
        // This check must stay last so a guide of one page or none hides both buttons, overriding
        // the first-page branch that just made Next visible.
        if (pagerAdapter.getCount() <= 1){
            binding.nextButton.setVisibility(View.GONE);
            binding.previousButton.setVisibility(View.GONE);
        }
    }
}

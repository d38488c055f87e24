/*
 * Runs a press-and-hold screen that locks or unlocks one door lock and shows each stage with
 * chained animations. When the view is created, the fragment copies its arguments into fields and
 * into the view model, observes the view model's LiveData and installs a touch listener on
 * bottomFrame. Holding the button plays a press animation and then three progress circles. When
 * the longest circle completes, the fragment calls requestDoorOpen, swaps the prompt text and
 * starts a sliding animation that repeats until responseLiveData reports success. Icon animations
 * and the final status text follow, and popBackHandler then navigates up after popBackDelay ms. A
 * failed response navigates up at once and shows an error dialog.
 */
package com.lansabex.hms.iotdoorlock.ui.home;

import android.animation.Animator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.BaseDeviceStatusBinding;
import app.doorlock.viewmodel.DoorControlViewModel;
import app.doorlock2.AnimationHelper;
import app.doorlock2.DimensionUtil;
import app.ui.widget.ProgressBarAnimation;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.base.BaseFragment;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockStatusVO;
import com.lansabex.hms.iotdoorlock.ui.HomeActivity;

import log.Logger;

/**
 * Holds the hold-gesture state in fields that the touch handler, the animation callbacks and the
 * LiveData observers all share, all on the main thread.
 */
public class HomeDoorManageFragment extends BaseFragment {

    // Delay in milliseconds before navigating back after the final status is shown
    public static int popBackDelay = 1000;

    public BaseDeviceStatusBinding binding;

    public DoorControlViewModel viewModel;

    /**
     * Must be assigned before onCreateView runs, because it is passed straight to
     * ViewModelProvider there.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public View rootView;

    /**
     * Value in dp, read from CENTER_LAYOUT_MARGIN; getInt gives 0 when the key is absent.
     * applyMargins adds it to the top margin of seven views.
     */
    public int centerLayoutMargin;

    /**
     * Set false on ACTION_DOWN and true on ACTION_UP or ACTION_CANCEL. It is read when the press animation ends, to
     * decide whether the hold continues.
     */
    public boolean released;
    /**
     * Written by the responseLiveData observer: true on a positive result, false otherwise. The
     * slide animation's end callback reads it to choose between looping again and moving on to the
     * icon stage.
     */
    public boolean unlockSucceeded;
    /**
     * Lock state when the screen opened. It is passed to requestDoorOpen, and true leads to the
     * "unlocked" final text, because the action reverses the current state.
     */
    public boolean doorLocked;
    /**
     * May stay null if the argument is absent or reading it throws, so the success branch
     * null-checks it before flipping its locked flag.
     */
    public DoorlockStatusVO doorlockStatus;


    /**
     * Layout direction given to the six slide bars at the end of each loop. It is flipped after
     * every restart, so successive passes alternate between RTL and LTR.
     */
    public boolean rightToLeft = true;

    public AnimationHelper animationUtil;

    /**
     * Bound to the main looper, so the delayed navigateUp calls run on the UI thread.
     */
    private final Handler popBackHandler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_home_door_management, container, false);
        // Scoped to this fragment, so each new instance of the destination gets its own view
        // model.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(DoorControlViewModel.class);
        binding.setViewModel(viewModel);

        rootView = binding.getRoot();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The action bar stays hidden while this screen is resumed, and onPause shows it again.
        if (getActivity() != null) {
            ((HomeActivity) getActivity()).getSupportActionBar().hide();
            ((HomeActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ((HomeActivity) getActivity()).getSupportActionBar().show();
    }

    @Override
    public void onDestroyView() {
        // Dropping pending callbacks first keeps a delayed navigateUp from running after the view
        // is gone.
        popBackHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no arguments, the fields keep their defaults (doorLocked false, margin 0) and the
        // view model's fields are left unchanged.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            try {
                doorlockStatus = bundle.getParcelable("DOOR_LOCK_STATUS_DATA");
            } catch (Exception e) {
                // ignored
            }

            bundle.getInt("VIEW_PAGER_POSITION");
            centerLayoutMargin = bundle.getInt("CENTER_LAYOUT_MARGIN");
            doorLocked = bundle.getBoolean("DOOR_LOCK_CURRENT_STATUS");

            viewModel.doorlockId = bundle.getString("deviceId");
            // unlockFlag mirrors doorLocked; openRequested is read from the "is_low_battery" key.
            viewModel.unlockFlag = doorLocked;
            viewModel.openRequested = bundle.getBoolean("is_low_battery");
        }

        // Runs only after the arguments are read, because observeViewModel applies
        // centerLayoutMargin.
        observeViewModel();
    }

    public final void observeViewModel() {
        // Must be created before setupTouchListener, which calls startRotation, and that uses
        // animationUtil.
        animationUtil = new AnimationHelper(getContext());

        viewModel.unlockedLiveData.observe(getViewLifecycleOwner(), unlocked -> {
            // A true value closes the screen. If navigation throws, the error is logged and the
            // host activity is recreated.
            if (unlocked) {
                try {
                    NavHostFragment.findNavController(this).navigateUp();
                } catch (Exception e) {
                    Logger.tag("HomeDoorManageFragment").error(e);

                    if (getActivity() != null) {
                        getActivity().recreate();
                    }
                }
            }
        });

        setupTouchListener();

        viewModel.responseLiveData.observe(getViewLifecycleOwner(), response -> {
            if (response != null) {
                try {
                    // A null result counts as failure, the same as false.
                    if (response.getResult() == null || !response.getResult()) {
                        unlockSucceeded = false;
                        try {
                            NavHostFragment.findNavController(HomeDoorManageFragment.this).navigateUp();
                        } catch (Exception e) {
                            Logger.tag("HomeDoorManageFragment").error(e);

                            if (getActivity() != null) {
                                getActivity().recreate();
                            }
                        }
                        showErrorDialog(response.getMessage(), response.getErrorMessage());
                    } else {
                        Logger.debug("Door Control Doorlock status : %b", doorLocked);
                        unlockSucceeded = true;
                        // Flips the passed status object so that it shows the new state; for
                        // example, doorLocked true leads to setLocked(false).
                        if (doorlockStatus != null)
                            doorlockStatus.setLocked(!doorLocked);
                    }

                    Logger.debug("Doorlock control open/closed status : %s", response.getMessage());
                    Logger.debug("Doorlock control open/closed message : %b", response.getResult());
                } catch (Exception e) {
                    Logger.tag("HomeDoorManageFragment").error(e, "Failed to unlock the door");
                }
            }
        });

        viewModel.signedIn.observe(getViewLifecycleOwner(), restart -> {
            if (restart) {
                // The value is reset before navigating so the stored true is not acted on again.
                // The navigate call reopens this same destination with the same arguments and pops
                // the current copy, which restarts the screen.
                viewModel.signedIn.setValue(false);

                NavHostFragment.findNavController(this).navigate(R.id.homeDoorManageFragment, getArguments(), new NavOptions.Builder().setPopUpTo(R.id.homeDoorManageFragment, true).build());
            }
        });

        viewModel.errorEvent.observe(getViewLifecycleOwner(), throwable -> {
            if (throwable != null) {
                // The event is cleared after handling so a later observer does not receive the
                // same throwable, and the null check skips that cleared value.
                handleError(throwable);
                viewModel.errorEvent.setValue(null);
            }
        });

        // Applied once for each view creation; applyCenterMargin adds to the existing margins
        // rather than replacing them.
        applyMargins(centerLayoutMargin);
    }

    public final void applyMargins(int topMargin) {
        applyCenterMargin(topMargin, binding.bottomFrame);
        applyCenterMargin(topMargin, binding.topFrame);
        applyCenterMargin(topMargin, binding.middleFrame);
        applyCenterMargin(topMargin, binding.backIcon2);
        applyCenterMargin(topMargin, binding.closeIcon);
        applyCenterMargin(topMargin, binding.searchIcon);
        applyCenterMargin(topMargin, binding.menuIcon);
    }

    /**
     * Converts dp to px and adds the result to the current topMargin. For example, 20 applied
     * twice to the same params gives 40 dp extra. The cast requires the view to sit in a
     * ConstraintLayout.
     */
    public final void applyCenterMargin(int centerLayoutMargin, View iView) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iView.getLayoutParams();
        layoutParams.topMargin += DimensionUtil.dpToPx(connectionHelper.getContext(), centerLayoutMargin);
        iView.setLayoutParams(layoutParams);
    }

    /**
     * Returns true for every action so the view keeps receiving the gesture and ACTION_UP arrives.
     * Only DOWN, UP and CANCEL change state.
     */
    private boolean onPressTouch(View view, MotionEvent motionEvent) {
        // Only one hold can be in progress at a time: DOWN clears released and starts the press
        // stage, and UP or CANCEL sets released and tears down the progress stage.
        switch (motionEvent.getAction()) {

            case MotionEvent.ACTION_DOWN:
                Logger.debug("ACTION_DOWN");
                released = false;
                startPressAnimation();
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                Logger.debug("ACTION_UP");
                released = true;
                stopPressProgress();
                break;
        }
        return true;
    }

    public final void setupTouchListener() {
        // Starts the idle rotation and scale before any touch arrives.
        startRotation();
        scaleUpButton();
        binding.bottomFrame.setOnTouchListener((view, motionEvent) -> onPressTouch(view, motionEvent));
    }

    public final void scaleUpButton() {
        // Scales bottomFrame to 1.173 times its size over 1000 ms.
        binding.bottomFrame.animate().scaleX(1.173f).scaleY(1.173f).setDuration(1000).start();
    }

    public final void startRotation() {
        animationUtil.playAnimation(binding.backIcon, R.anim.anim_rotate_clockwise, null);
    }

    public final void startPressAnimation() {
        binding.wifiLeftIcon.setVisibility(View.VISIBLE);
        // When the press animation ends it calls startPressProgressIfHeld, which checks the
        // released flag.
        binding.wifiLeftIcon.startAnimation(animationUtil.createPressAnimation(this::startPressProgressIfHeld));
    }

    private void startPressProgressIfHeld(Animation animation) {
        // A release before the press animation ends sets released to true, so the progress circles
        // never start.
        if (!released) {
            startPressProgress();
            released = false;
        }
    }

    public final void startPressProgress() {
        Logger.debug("Start PressProgress Anim");
        binding.layoutLLLockoffBatteryMeterWifiIcon.setVisibility(View.VISIBLE);

        // The three circles run from 0 to 100 over 400, 600 and 800 ms. Only the longest one,
        // progressBar2, has a listener, so the hold must last 800 ms past the press animation.
        Animation firstCircleAnimation = new ProgressBarAnimation(binding.progressBar, 0, 100);
        firstCircleAnimation.setDuration(400);

        Animation secondCircleAnimation = new ProgressBarAnimation(binding.progressBar3, 0, 100);
        secondCircleAnimation.setDuration(600);

        Animation thirdCircleAnimation = new ProgressBarAnimation(binding.progressBar2, 0, 100);
        thirdCircleAnimation.setDuration(800);

        thirdCircleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Logger.tag("UnlockDoorlockTesting").debug("Animation start");
                Logger.debug("onAnimationStart");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Logger.debug("onAnimationEnd");
                // onAnimationEnd also fires when stopPressProgress cancels the animation.
                // Requiring progressBar2 to read 100 keeps a released hold from sending the
                // request.
                if (binding.progressBar2 != null && binding.progressBar2.getProgress() == 100) {
                    Logger.tag("UnlockDoorlockTesting").debug("Animation progress 100");
                    binding.layoutLLLockoffBatteryMeterWifiIcon.setVisibility(View.GONE);
                    showUnlockingPrompt();

                    Logger.tag("UnlockDoorlockTesting").debug("Request unlock");

                    // The outcome comes back through responseLiveData, which sets unlockSucceeded
                    // for the slide loop.
                    viewModel.requestDoorOpen(doorLocked, false, "", "");

                    try {
                        binding.progressBar.clearAnimation();
                        binding.progressBar3.clearAnimation();
                        binding.progressBar2.clearAnimation();
                        // Removing the listener stops further presses from starting a second
                        // request while this one is pending.
                        binding.bottomFrame.setClickable(false);
                        binding.bottomFrame.setOnTouchListener(null);
                    } catch (Exception e) {
                        Logger.tag("HomeDoorManageFragment").error(e);
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                Logger.debug("onAnimationRepeat");
            }
        });

        binding.progressBar.startAnimation(firstCircleAnimation);
        binding.progressBar3.startAnimation(secondCircleAnimation);
        binding.progressBar2.startAnimation(thirdCircleAnimation);
    }

    /**
     * Called on UP or CANCEL. If wifiLeftIcon has no animation left, getAnimation returns null and
     * the NullPointerException is caught and logged. Each progress bar is null-checked on its own.
     */
    public final void stopPressProgress() {
        Logger.debug("Stop PressProgress Anim");
        try {
            binding.layoutLLLockoffBatteryMeterWifiIcon.setVisibility(View.GONE);
            binding.wifiLeftIcon.setVisibility(View.GONE);
            binding.wifiLeftIcon.getAnimation().cancel();
            binding.wifiLeftIcon.clearAnimation();

            if (binding.progressBar.getAnimation() != null) {
                binding.progressBar.getAnimation().cancel();
                binding.progressBar.clearAnimation();
            }
            if (binding.progressBar3.getAnimation() != null) {
                binding.progressBar3.getAnimation().cancel();
                binding.progressBar3.clearAnimation();
            }
            if (binding.progressBar2.getAnimation() != null) {
                binding.progressBar2.getAnimation().cancel();
                binding.progressBar2.clearAnimation();
            }
        } catch (NullPointerException e) {
            Logger.debug("Press progress stopped in between");
        }
    }

    public final void showUnlockingPrompt() {
        // Fades the text out and back in with the loading string. In parallel, the press animation
        // on batteryLeftIcon leads into the slide stage.
        animationUtil.fadeOut(binding.topText, this::showUnlockLoadingText);
        binding.batteryLeftIcon.setVisibility(View.VISIBLE);
        binding.batteryLeftIcon.startAnimation(animationUtil.createPressAnimation(this::onUnlockTextFaded));
    }

    private void showUnlockLoadingText(Animator animator) {
        binding.topText.setText(R.string.home_screen_unlock_door_unlock_loading_text);
        animationUtil.fadeIn(binding.topText, null);
    }

    /**
     * Triggered by the end of batteryLeftIcon's press animation, not by the text fade.
     */
    private void onUnlockTextFaded(Animation animation) {
        startSlideAnimation();
    }

    public final void startSlideAnimation() {
        binding.bottomFrame2.setVisibility(View.VISIBLE);

        // The six bars fill from 0 to 50 in pairs at 750, 1000 and 1500 ms. The listener sits on
        // anim7, one of the two longest, so a pass ends after 1500 ms.
        Animation anim6 = new ProgressBarAnimation(binding.progressBar6, 0, 50);
        anim6.setDuration(750);

        Animation anim9 = new ProgressBarAnimation(binding.progressBar9, 0, 50);
        anim9.setDuration(1000);

        Animation anim8 = new ProgressBarAnimation(binding.progressBar8, 0, 50);
        anim8.setDuration(1500);

        Animation anim5 = new ProgressBarAnimation(binding.progressBar5, 0, 50);
        anim5.setDuration(750);

        Animation anim4 = new ProgressBarAnimation(binding.progressBar4, 0, 50);
        anim4.setDuration(1000);

        Animation anim7 = new ProgressBarAnimation(binding.progressBar7, 0, 50);
        anim7.setDuration(1500);

        anim7.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Keep sliding back and forth until the unlock request succeeds
                if (!unlockSucceeded) {
                    // Each pass clears all six bars before restarting them, so the previous
                    // animations do not keep running alongside the new ones.
                    try {
                        binding.progressBar6.clearAnimation();
                        binding.progressBar9.clearAnimation();
                        binding.progressBar8.clearAnimation();
                        binding.progressBar5.clearAnimation();
                        binding.progressBar4.clearAnimation();
                        binding.progressBar7.clearAnimation();
                    } catch (Exception e) {
                        Logger.tag("HomeDoorManageFragment").warn(e.getMessage());
                    }

                    // The first loop sets RTL and flips the flag, so the next loop sets LTR. The
                    // restart happens before the flip, so the new pass ends before the flag is
                    // read again.
                    binding.progressBar6.setLayoutDirection(rightToLeft ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
                    binding.progressBar9.setLayoutDirection(rightToLeft ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
                    binding.progressBar8.setLayoutDirection(rightToLeft ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
                    binding.progressBar5.setLayoutDirection(rightToLeft ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
                    binding.progressBar4.setLayoutDirection(rightToLeft ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
                    binding.progressBar7.setLayoutDirection(rightToLeft ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
                    startSlideAnimation();
                    rightToLeft = !rightToLeft;
                } else {
                    // Success path: the bars are hidden and the icon sequence begins.
                    binding.bottomFrame2.setVisibility(View.INVISIBLE);
                    startUnlockIconAnimation();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        binding.progressBar6.startAnimation(anim6);
        binding.progressBar5.startAnimation(anim5);
        binding.progressBar9.startAnimation(anim9);
        binding.progressBar4.startAnimation(anim4);
        binding.progressBar8.startAnimation(anim8);
        binding.progressBar7.startAnimation(anim7);
    }

    public final void startUnlockIconAnimation() {

        // backIcon2 scales in while closeIcon plays its shrink animation, and the end of that
        // shrink leads to showUnlockIcon.
        binding.backIcon2.setVisibility(View.VISIBLE);
        binding.closeIcon.setVisibility(View.INVISIBLE);

        binding.backIcon2.startAnimation(animationUtil.createScaleUpAnimation());

        animationUtil.playAnimation(binding.closeIcon, R.anim.shrink_from_center, this::showUnlockIcon);
    }

    private void showUnlockIcon(Animation animation) {
        binding.searchIcon.setVisibility(View.VISIBLE);
        // The icon image is the unlock drawable no matter which way the door changed;
        // showLockedStatus replaces it later for the locked case.
        binding.menuIcon.setImageResource(R.drawable.ic_home_door_unlock_icon);
        animationUtil.playAnimation(binding.menuIcon, R.anim.anim_fade_in, null);

        showGrowAnimation();
    }

    public final void showGrowAnimation() {
        binding.searchIcon.setVisibility(View.VISIBLE);
        // When the grow animation ends, the final status text is chosen.
        animationUtil.playAnimation(binding.searchIcon, R.anim.grow_from_middle, this::showDoorStatusAfterGrow);
    }

    private void showDoorStatusAfterGrow(Animation animation) {
        // doorLocked is the state before the action, so a door that was locked now shows the
        // unlocked text, and the other way round.
        if (doorLocked) {
            showUnlockedStatus();
        } else {
            showLockedStatus();
        }
    }


    public final void showLockedStatus() {
        // Shows the locked text and icon, then navigates up after popBackDelay ms (1000 by
        // default).
        binding.topText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
        binding.topText.setText(getString(R.string.home_screen_door_locked_status_text));
        binding.searchIcon.setVisibility(View.VISIBLE);
        binding.menuIcon.setImageResource(R.drawable.ic_home_door_lock_icon);

        try {
            // Posted to the main looper. Pending callbacks are removed when the view is destroyed.
            popBackHandler.postDelayed(this::popBackAfterLock, popBackDelay);
        } catch (Exception e) {
            Logger.error(e, e.getMessage());
        }
    }

    private void popBackAfterLock() {
        try {
            // Navigates through the parent fragment's controller; any exception, such as a missing
            // parent, is logged rather than thrown.
            NavHostFragment.findNavController(getParentFragment()).navigateUp();
        } catch (Exception e) {
            Logger.error(e, e.getMessage());
        }
    }

    public final void showUnlockedStatus() {
        binding.topText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
        // Same as the locked case but with the unlocked text, and the menu icon is left as set by
        // showUnlockIcon.
        binding.topText.setText(getString(R.string.home_screen_door_unlocked_status_text));

        try {
            popBackHandler.postDelayed(this::popBackAfterUnlock, popBackDelay);
        } catch (Exception e) {
            Logger.error(e, e.getMessage());
        }
    }

    private void popBackAfterUnlock() {
        try {
            NavHostFragment.findNavController(getParentFragment()).navigateUp();
        } catch (Exception e) {
            Logger.error(e, e.getMessage());
        }
    }

    public void setHighlighted(boolean highlighted) {
        // true restarts the idle rotation and scale; false clears the view animations on backIcon
        // and bottomFrame.
        if (highlighted) {
            startRotation();
            scaleUpButton();
        } else {
            binding.backIcon.clearAnimation();
            binding.bottomFrame.clearAnimation();
        }
    }
}

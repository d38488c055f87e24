/*
 * A two-state slide toggle whose thumb icon rests at the left edge when inactive and at the right
 * edge when active, over a fixed-size rounded background that holds a centred label. Touch events
 * drive the thumb: a press counts only if it lands on the thumb's current end, moves drag it
 * inside the view while paging of an optional CustomViewPager is switched off, and release either
 * commits the new state through expandButton/collapseButton or slides the thumb back. expandButton
 * and collapseButton swap background, icon, label text and padding, set active, and notify the
 * listener unless ignoreCallback is set. setActive and setActiveDirectly set that flag, so
 * programmatic changes stay silent until the next ACTION_DOWN clears it.
 */
package com.lansabex.hms.iotdoorlock.ui.customviews;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansabex.hms.iotdoorlock.R;

import app.doorlock2.DimensionUtil;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import log.Logger;


public class SwipeButton extends RelativeLayout {
  public CustomViewPager viewPager;
  public RelativeLayout container;
  public ImageView icon;
  public TextView label;

  public Drawable onIcon;
  public Drawable offIcon;

  public String activeLabel;
  public String inactiveLabel;

  /**
   * Left bound for dragging, in this view's coordinates. It is computed on an ACTION_MOVE only
   * while it is 0, and nothing here resets it, so a non-zero value is kept for later drags.
   */
  public float startX;
  public boolean active;
  /**
   * Set on each ACTION_DOWN. When false, moves are ignored, but ACTION_UP still runs the release
   * logic against the thumb's current position.
   */
  public boolean touchOnButton;
  /**
   * While true, expandButton and collapseButton skip onStateChanged. ACTION_DOWN sets it back to
   * false, so only user gestures notify the listener.
   */
  public boolean ignoreCallback;

  public OnStateChangeListener stateListener;

  public interface OnStateChangeListener {
    void onStateChanged(boolean active);
  }

  public SwipeButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs, -1, -1);
  }

  /**
   * Changes the state with animation without notifying the OnStateChangeListener.
   */
  public void setActive(boolean aIsActive) {
    Logger.debug("bswbsw setActive()");

    // The flag must be set before the state change, because expandButton/collapseButton read it
    // when deciding whether to notify.
    ignoreCallback = true;
    if (aIsActive) {
      expandButton(false);
    }
    else {
      collapseButton(false);
    }
  }

  public boolean isActive() {
    return active;
  }

  /**
   * Behaves like setActive, except the thumb translation has duration 0, so the thumb jumps
   * straight to its end position.
   */
  public void setActiveDirectly(boolean active) {
    Logger.debug("bswbsw setActiveDirectly(), isActive : " + active);

    ignoreCallback = true;
    if (active) {
      expandButton(true);
    }
    else {
      collapseButton(true);
    }
  }

  public void setOnStateChangeListener(OnStateChangeListener aListener) {
    this.stateListener = aListener;
  }

  public void setViewPager(CustomViewPager viewPager) {
    this.viewPager = viewPager;
  }

  private OnTouchListener getButtonTouchListener() {
    return (view, motionEvent) -> onButtonTouch(view, motionEvent);
  }

  private boolean onButtonTouch(View v, MotionEvent event) {

    int action = event.getAction();

    switch (action) {
      case MotionEvent.ACTION_DOWN:
        Logger.debug("bswbsw MotionEvent.ACTION_DOWN");

        ignoreCallback = false;
        // The press counts only if it falls on the thumb. When active, it must land in the
        // rightmost icon-width of the view; otherwise it must land in the leftmost icon-width. For
        // example, with a view width of 300 and an icon width of 60, active needs x > 240 and
        // inactive needs x < 60.
        touchOnButton = isActive() ? event.getX() > getWidth() - icon.getWidth() : event.getX() < icon.getWidth();

        Logger.debug("bswbsw MotionEvent.ACTION_DOWN / " + event.getX() + " / " + getWidth() + " / " + icon.getWidth());

        return true;
      case MotionEvent.ACTION_MOVE:
        Logger.debug("bswbsw MotionEvent.ACTION_MOVE");

        if (!touchOnButton) {
          return true;
        }

        // Stops the pager from treating the horizontal drag as a page swipe. Paging is re-enabled
        // on ACTION_UP or ACTION_CANCEL.
        setViewPagerPagingEnabled(false);

        if (startX == 0) {
          Logger.debug("bswbsw MotionEvent.ACTION_MOVE initialX == 0");
          // When active, the left bound is 4dp converted to pixels; otherwise it is the thumb's
          // current x.
          startX = isActive() ? DimensionUtil.dpToPxFloat(this.getContext(), 4) : icon.getX();
        }

        Logger.debug("bswbsw MotionEvent.ACTION_MOVE / " + startX + " / " + event.getX() + " / " + getWidth() + " / " + icon.getWidth());

        // Centres the thumb under the finger only while the finger is right of startX plus half a
        // thumb and the thumb's right edge would stay inside the view. For example, with startX 0,
        // icon 60 and width 300, x between 31 and 269 gives icon x = x - 30.
        if (event.getX() > startX + icon.getWidth() / 2f
                && event.getX() + icon.getWidth() / 2f < getWidth()) {
          Logger.debug("bswbsw MotionEvent.ACTION_MOVE 1");
          icon.setX(event.getX() - icon.getWidth() / 2f);
        }

        // Once the finger passes the point where the thumb would overflow, the thumb is pinned
        // flush to the right edge instead of following.
        if (event.getX() + icon.getWidth() / 2f > getWidth()
                && icon.getX() + icon.getWidth() / 2f < getWidth()) {
          Logger.debug("bswbsw MotionEvent.ACTION_MOVE 2");
          icon.setX(getWidth() - icon.getWidth());
        }

        // A finger within half a thumb of the left edge pins the thumb to x 0.
        if (event.getX() < icon.getWidth() / 2f
                && icon.getX() > 0) {
          Logger.debug("bswbsw MotionEvent.ACTION_MOVE 3");
          icon.setX(0);
        }

        return true;
      case MotionEvent.ACTION_UP:
        Logger.debug("bswbsw MotionEvent.ACTION_UP");
        setViewPagerPagingEnabled(true);
        Logger.debug("slidingButton  %s ", "" + icon.getX() + icon.getWidth());
        Logger.debug("getWidth  %s ", "" + getWidth() * 0.5f);

        // The release thresholds use the thumb's right edge. An active button collapses only if
        // that edge is below 30% of the width; an inactive one expands only if it is above 70%.
        // With width 300 and icon 60, expanding needs icon x > 150, and collapsing needs icon x <
        // 30.
        if (active) {
          Logger.debug("bswbsw MotionEvent.ACTION_UP active = true");
          if (icon.getX() + icon.getWidth() < getWidth() * 0.3f) {
            Logger.debug("bswbsw MotionEvent.ACTION_UP active = true 1");
            collapseButton(false);
          }
          else {
            Logger.debug("bswbsw MotionEvent.ACTION_UP active = true 2");
            moveButtonFinish();
          }
        }
        else {
          Logger.debug("bswbsw MotionEvent.ACTION_UP active = false");
          if (icon.getX() + icon.getWidth() > getWidth() * 0.7f) {
            Logger.debug("bswbsw MotionEvent.ACTION_UP active = false 1");
            expandButton(false);
          }
          else {
            Logger.debug("bswbsw MotionEvent.ACTION_UP active = false 2");
            moveButtonBack();
          }
        }

        return true;
      case MotionEvent.ACTION_CANCEL:
        setViewPagerPagingEnabled(true);
        // Cancel and unknown actions return false, so they are not reported as consumed.
        return false;
      default:
        return false;
    }
  }

  private void setViewPagerPagingEnabled(boolean enabled) {
    if (viewPager != null) {
      viewPager.setPagingEnabled(enabled);
    }
  }

  public final void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    Logger.debug("bswbsw init()");

    // Attributes are read by index: index 1 is the active label and index 0 the inactive label.
    // Either may be null if not set in XML. The TypedArray is recycled right after reading.
    TypedArray ta = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.SwipeButton, defStyleAttr, defStyleRes);

    activeLabel = ta.getString(1);
    inactiveLabel = ta.getString(0);
    ta.recycle();

    container = new RelativeLayout(context);
    LayoutParams rootParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    // The explicit 184x39 dp size, converted with the display density, overrides the
    // MATCH_PARENT/WRAP_CONTENT given above. The background is centred in this view.
    rootParams.width = (int)(184 * context.getResources().getDisplayMetrics().density);
    rootParams.height = (int)(39 * context.getResources().getDisplayMetrics().density);
    rootParams.addRule(CENTER_IN_PARENT, TRUE);
    container.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_security_mode_off_rounded));
    this.addView(container, rootParams);

    icon = new ImageView(context);
    offIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_security_mode_off);
    onIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_security_mode_on);
    icon.setImageDrawable(offIcon);
    icon.setPadding(DimensionUtil.dpToPx(context, 4), 0, DimensionUtil.dpToPx(context, 4), 0);
    LayoutParams iconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    iconParams.addRule(ALIGN_PARENT_LEFT, TRUE);
    iconParams.addRule(CENTER_VERTICAL, TRUE);
    // The icon is added to this view rather than to container, so its x is in this view's
    // coordinates, which the touch and animation code compare against getWidth().
    this.addView(icon, iconParams);

    Typeface typeface = ResourcesCompat.getFont(context, R.font.notosans_semi_bold);

    label = new TextView(context);
    LayoutParams labelParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    labelParams.addRule(CENTER_IN_PARENT, TRUE);
    label.setText(inactiveLabel);
    label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
    label.setTypeface(typeface);
    label.setTextColor(Color.WHITE);
    label.setIncludeFontPadding(false);
    label.setGravity(Gravity.CENTER);
    // The 40dp left padding keeps the text clear of the thumb at the left. expandButton swaps this
    // to 12/40 when the thumb sits on the right.
    label.setPadding(DimensionUtil.dpToPx(this.getContext(), 40), 0, DimensionUtil.dpToPx(this.getContext(), 12), 0);
    container.addView(label, labelParams);

    setOnTouchListener(getButtonTouchListener());
  }

  /**
   * Animates the thumb from its current x to 0 and fades the label to full alpha, but sets the
   * state and visuals immediately rather than waiting for the animation to end.
   */
  public final void collapseButton(boolean isImmediate) {
    Logger.debug("bswbsw collapseButton()");

    ValueAnimator translation = ValueAnimator.ofFloat(icon.getX(), 0);
    translation.addUpdateListener(animation -> onCollapseUpdate(translation, animation));

    ObjectAnimator fadeIn = ObjectAnimator.ofFloat(label, "alpha", 1f);

    // Only the translation gets this duration; the fade keeps the animator's default duration.
    translation.setDuration(isImmediate ? 0 : 200);

    AnimatorSet set = new AnimatorSet();
    set.playTogether(fadeIn, translation);
    set.start();

    // Set before the slide finishes, so isActive already reports the new state during the
    // animation.
    active = false;

    container.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_security_mode_off_rounded));

    icon.setImageDrawable(offIcon);
    icon.setPadding(DimensionUtil.dpToPx(icon.getContext(), 4), 0, DimensionUtil.dpToPx(icon.getContext(), 4), 0);
    label.setPadding(DimensionUtil.dpToPx(getContext(),  40), 0, DimensionUtil.dpToPx(getContext(),  12), 0);
    label.setText(inactiveLabel);

    if (stateListener != null && !ignoreCallback) {
      stateListener.onStateChanged(active);
    }

    // Registers a new lambda that calls the same onButtonTouch handler, so touch behaviour is
    // unchanged.
    setOnTouchListener(getButtonTouchListener());
  }

  /**
   * Runs on each animation frame and moves the thumb to the translation animator's current value.
   */
  private void onCollapseUpdate(ValueAnimator translation, ValueAnimator valueAnimator) {
    float value = (float) translation.getAnimatedValue();
    icon.setX(value);
  }

  public final void expandButton(boolean isImmediate) {
    Logger.debug("bswbsw expandButton()");

    Logger.debug("Widthhhhh %s",  "" + icon.getWidth());
    Logger.debug("View Widthhhhh %s",  "" + getWidth());

    // The target is the right edge, getWidth() - icon.getWidth(). Before layout, both widths are
    // 0, so the target becomes 0.
    ValueAnimator translation = ValueAnimator.ofFloat(icon.getX(), getWidth() - icon.getWidth());
    translation.addUpdateListener(animation -> onExpandUpdate(translation, animation));

    ObjectAnimator fadeIn = ObjectAnimator.ofFloat(label, "alpha", 1f);

    translation.setDuration(isImmediate ? 0 : 200);

    AnimatorSet set = new AnimatorSet();
    set.playTogether(fadeIn, translation);
    set.start();

    active = true;

    container.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_security_mode_on_rounded));

    icon.setImageDrawable(onIcon);
    icon.setPadding(DimensionUtil.dpToPx(icon.getContext(), 4), 0, DimensionUtil.dpToPx(icon.getContext(), 4), 0);
    // Mirrors the inactive padding so the text stays clear of the thumb now sitting on the right.
    label.setPadding(DimensionUtil.dpToPx(getContext(), 12), 0, DimensionUtil.dpToPx(getContext(), 40), 0);
    label.setText(activeLabel);


    if (stateListener != null && !ignoreCallback) {
      stateListener.onStateChanged(active);
    }

    setOnTouchListener(getButtonTouchListener());
  }

  private void onExpandUpdate(ValueAnimator translation, ValueAnimator valueAnimator) {
    float value = (float) translation.getAnimatedValue();
    icon.setX(value);
  }

  /**
   * Eases the thumb back to x 0 over 200 ms after a drag that fell short. It leaves active, the
   * visuals and the listener untouched.
   */
  public final void moveButtonBack() {
    Logger.debug("bswbsw moveButtonBack()");

    ValueAnimator translation = ValueAnimator.ofFloat(icon.getX(), 0);
    translation.setInterpolator(new AccelerateDecelerateInterpolator());
    translation.addUpdateListener(animation -> onMoveBackUpdate(translation, animation));

    ObjectAnimator fadeIn = ObjectAnimator.ofFloat(label, "alpha", 1f);

    translation.setDuration(200);

    AnimatorSet set = new AnimatorSet();
    set.playTogether(fadeIn, translation);
    set.start();
  }

  private void onMoveBackUpdate(ValueAnimator translation, ValueAnimator valueAnimator) {
    float value = (float) translation.getAnimatedValue();
    icon.setX(value);
  }

  /**
   * Eases the thumb back to the right edge over 200 ms after an active button was dragged but not
   * far enough to collapse. The state is not changed.
   */
  public final void moveButtonFinish() {
    Logger.debug("bswbsw moveButtonFinish()");

    ValueAnimator translation = ValueAnimator.ofFloat(icon.getX(), getWidth() - icon.getWidth());
    translation.setInterpolator(new AccelerateDecelerateInterpolator());
    translation.addUpdateListener(animation -> onMoveFinishUpdate(translation, animation));

    ObjectAnimator fadeIn = ObjectAnimator.ofFloat(label, "alpha", 1f);

    translation.setDuration(200);

    AnimatorSet set = new AnimatorSet();
    set.playTogether(fadeIn, translation);
    set.start();
  }

  private void onMoveFinishUpdate(ValueAnimator translation, ValueAnimator valueAnimator) {
    float value = (float) translation.getAnimatedValue();
    icon.setX(value);
  }
}

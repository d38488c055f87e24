/*
 * Shows a draggable floating button whose optional text view hides itself after a delay. initView
 * adds the button and creates a HideHandler. onTouch moves the whole layout within its parent's
 * margins, and snaps it to the right edge or treats the touch as a tap when released. hideNow and
 * scheduleHide send a message to HideHandler. That handler slides the text out and calls release,
 * and SlideOutAnimationListener then collapses the layout. setTextView must run before any hide
 * message is handled, because the hide path uses the text view without a null check.
 */
package com.lansabex.hms.iotdoorlock.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lansabex.hms.iotdoorlock.R;

import app.doorlock2.CenteredFab;
import app.doorlock2.DimensionUtil;
import androidx.core.content.ContextCompat;

public class ChatbotLayout extends FrameLayout implements View.OnTouchListener {
    /**
     * Refers to this same instance; the static accessors and SlideOutAnimationListener reach the
     * layout through it.
     */
    public ChatbotLayout self;
    public TextView textView;
    public CenteredFab button;
    public String tag = getClass().getSimpleName();
    public Handler handler;
    /**
     * Raw screen coordinates of the finger at ACTION_DOWN, compared at ACTION_UP to tell a tap
     * from a drag.
     */
    public float downX;
    /**
     * Offset from the finger to the layout's position, captured at ACTION_DOWN so a drag keeps the
     * grab point under the finger instead of jumping the layout's corner to it.
     */
    public float offsetX;
    public float downY;
    public float offsetY;
    /**
     * The same vertical offset, measured for the text view so it can follow the finger.
     */
    public float textOffsetY;

    public ChatbotLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    // Accessors used by HideHandler and its animation listener
    public static TextView getTextView(ChatbotLayout layout) {
        return layout.textView;
    }

    public static Animation getSlideAnimation(ChatbotLayout layout) {
        return layout.createSlideAnimation();
    }

    public static CenteredFab getButton(ChatbotLayout layout) {
        return layout.button;
    }

    public static ChatbotLayout getSelf(ChatbotLayout layout) {
        return layout.self;
    }

    /**
     * Registers the layout as its own touch listener, so v in onTouch is this layout. It then adds
     * a transparent-backed button pinned bottom-right that fades in from half opacity while rising
     * 40 dp over 500 ms.
     */
    public final void initView(Context context) {

        self = this;
        self.setOnTouchListener(this);

        button = new CenteredFab(context);
        button.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        button.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, android.R.color.transparent)));
        button.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.intro_icon_app));
        button.setStateListAnimator(null);

        LayoutParams params = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        button.setTranslationY(0);
        button.setAlpha(0.5f);
        button.animate().translationY(-1 * DimensionUtil.dpToPx(getContext(), 40)).alpha(1f).setDuration(500).start();

        LayoutParams textParams =
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        textParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
        self.addView(button, params);

        // Hide messages go through this handler; release clears it, after which hideNow and
        // scheduleHide do nothing.
        handler = new HideHandler(this, context);
    }

    /**
     * Slides a view one full parent width to the right with Y unchanged, accelerating over 500 ms;
     * fill is off, so the view snaps back when the animation ends unless the end listener hides
     * it.
     */
    public final Animation createSlideAnimation() {
        Animation slide = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        slide.setDuration(500);
        slide.setInterpolator(new AccelerateInterpolator());
        slide.setFillEnabled(false);
        slide.setFillAfter(false);
        return slide;
    }

    /**
     * Drops pending hide messages and the handler itself; a second call hits a null handler, and
     * its NullPointerException is caught and logged.
     */
    public void release() {
        try {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        } catch (Exception e) {
            Log.d(tag, e.getMessage());
        }
    }

    /**
     * Overrides View.getHandler to expose the HideHandler, so callers get null after release
     * instead of the view's attached-thread handler.
     */
    @Override
    public Handler getHandler() {
        return handler;
    }

    /**
     * HideHandler ignores the message contents, so any send triggers the slide-out at once.
     */
    public void hideNow() {
        if (handler != null) handler.sendEmptyMessage(0);
    }

    /**
     * Calling this twice queues two messages, but the first one handled calls release, which
     * removes the other.
     */
    public void scheduleHide() {
        if (handler != null) handler.sendEmptyMessageDelayed(0,5000);
    }

    /**
     * The cast assumes the layout's parent gives it margin-carrying layout params.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int parentWidth;
        int parentHeight;
        if (textView != null && textView.getVisibility() == this.VISIBLE) {
            textView.onTouchEvent(event);
        }
        float xCurrent;
        float yCurrent;
        float xDest;
        float yDest;
        ViewGroup.MarginLayoutParams lParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        switch (event.getAction()) {
            // Stores offsets from the finger to the layout and the text so ACTION_MOVE can place
            // both relative to the grab point.
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                offsetX = v.getX() - downX;
                offsetY = v.getY() - downY;
                if (textView != null && textView.getVisibility() == this.VISIBLE) {
                    textOffsetY = textView.getY() - downY;
                }
                Log.d(tag, "onTouch called / ACTION_DOWN x : " + v.getX() + ", y : " + v.getY());
                if (textView != null && textView.getVisibility() != this.VISIBLE) {
                    float xPos = v.getX();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Here xCurrent and yCurrent hold the layout's size. The destination is clamped to
                // the parent minus margins: for example, a parent 1080 wide, a layout 160 wide, a
                // right margin of 20 and a left margin of 0 keep x within 0..900.
                xCurrent =  v.getWidth();
                yCurrent =  v.getHeight();
                parentWidth = ((View) v.getParent()).getWidth();
                parentHeight = ((View) v.getParent()).getHeight();
                xDest = event.getRawX() + offsetX;
                xDest = Math.max(lParams.leftMargin, xDest);
                xDest = Math.min(parentWidth - xCurrent - lParams.rightMargin, xDest);
                yDest = event.getRawY() + offsetY;
                yDest = Math.max(lParams.topMargin, yDest);
                yDest = Math.min(parentHeight - yCurrent - lParams.bottomMargin, yDest);
                // While the text is shown, the layout moves only vertically.
                if (textView != null && textView.getVisibility() == this.VISIBLE) {
                    v.animate()
                            .y(yDest)
                            .setDuration(0)
                            .start();
                    // move the text along only while the button is not clamped vertically
                    if (event.getRawY() + offsetY == yDest) {
                        textView.animate().
                                y(event.getRawY() + textOffsetY).
                                setDuration(0).start();
                    }
                } else {
                    // Without text, the layout follows the finger on both axes.
                    v.animate()
                            .x(xDest)
                            .y(yDest)
                            .setDuration(0)
                            .start();
                }
                Log.d(tag, "onTouch called / ACTION_MOVE x : " + v.getX() + ", y : " + v.getY());
                return true;
            case MotionEvent.ACTION_UP:
                xCurrent = event.getRawX();
                yCurrent = event.getRawY();
                // Net travel in raw pixels since ACTION_DOWN; under 10 on both axes counts as a
                // tap below.
                float xDiff = xCurrent - downX;
                float yDiff = yCurrent - downY;
                Log.d(tag, "onTouch called / ACTION_UP x : " + v.getX() + ", y : " + v.getY());
                // a small movement counts as a click
                if (Math.abs(xDiff) < 10 && Math.abs(yDiff) < 10) {
                    return performClick();
                } else if (textView != null && textView.getVisibility() == this.VISIBLE) {
                    // A drag while the text is showing restarts the 5-second hide timer from zero
                    // by removing any queued hide first.
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                        handler.sendEmptyMessageDelayed(0,5000);
                    }
                } else {
                    // Otherwise the layout snaps to the right edge inside its right margin over
                    // 200 ms, for example to x = 1080 − 160 − 20 = 900.
                    parentWidth = ((View) v.getParent()).getWidth();
                    xCurrent = parentWidth - v.getWidth() - lParams.rightMargin;
                    v.animate()
                            .x(xCurrent)
                            .setDuration(200)
                            .start();
                }
                return true;
        }
        // Any other action, such as ACTION_CANCEL, goes to this layout's own onTouchEvent.
        return super.onTouchEvent(event);
    }

    /**
     * Must be set before a hide message is handled, since HideHandler and its listener use the
     * text view without a null check.
     */
    public void setTextView(TextView textView) {
        this.textView = textView;
    }
}

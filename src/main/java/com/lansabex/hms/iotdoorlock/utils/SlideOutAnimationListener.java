/*
 * Collapses the chat layout once the text view's slide-out ends: the text leaves the layout, the
 * button returns to rest with smaller padding and scale, and the layout shrinks to wrap its
 * content.
 */
package com.lansabex.hms.iotdoorlock.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.doorlock2.ViewUtils;

public class SlideOutAnimationListener implements Animation.AnimationListener {
    public final HideHandler hideHandler;
    public final Context context;
    public SlideOutAnimationListener(HideHandler hideHandler, Context context) {
        this.hideHandler = hideHandler;
        this.context = context;
    }
    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE is needed because the slide has fill disabled, so the text would otherwise reappear
        // where it started.
        ChatbotLayout.getTextView(hideHandler.layout).setVisibility(View.GONE);
        // Undoes the 40 dp lift applied in initView.
        ChatbotLayout.getButton(hideHandler.layout).setTranslationY(0);
        ChatbotLayout.getButton(hideHandler.layout).animate().translationY(0).setDuration(500).start();
        int padding = ViewUtils.dpToPx(context ,3);
        ChatbotLayout.getButton(hideHandler.layout).setPaddingRelative(
                padding, padding, padding, padding);
        ChatbotLayout.getButton(hideHandler.layout).setScaleX(0.86f);
        ChatbotLayout.getButton(hideHandler.layout).setScaleY(0.86f);
        // The cast requires the layout's parent to be a ConstraintLayout; any other parent throws
        // here.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ChatbotLayout.getSelf(hideHandler.layout).getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ChatbotLayout.getSelf(hideHandler.layout).setMinimumHeight(-1);
        ChatbotLayout.getSelf(hideHandler.layout).setLayoutParams(layoutParams);
        hideHandler.layout.setOnTouchListener(ChatbotLayout.getSelf(hideHandler.layout));
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}

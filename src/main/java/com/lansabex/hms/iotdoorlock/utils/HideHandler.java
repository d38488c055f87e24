/*
 * On any message, slides the layout's text view out on the view's thread, then releases the layout
 * so queued hides are dropped and later hide calls do nothing.
 */
package com.lansabex.hms.iotdoorlock.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.animation.Animation;

public class HideHandler extends Handler {
    public final ChatbotLayout layout;
    public final Context context;
    public HideHandler(ChatbotLayout layout, Context context) {
        this.layout = layout;
        this.context = context;
    }

    /**
     * The attached listener collapses the layout once the slide ends.
     */
    private void playSlideOut(Context ctx) {
        Animation slide = ChatbotLayout.getSlideAnimation(layout);
        ChatbotLayout.getTextView(layout).startAnimation(slide);
        slide.setAnimationListener(new SlideOutAnimationListener(this, ctx));
    }

    @Override
    public void handleMessage(Message message) {
        ChatbotLayout.getTextView(layout).post(() -> playSlideOut(context));
        layout.release();
    }
}

package com.lansabex.hms.iotdoorlock.common.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Frames an old screen: a title bar (back button on the left, the title, an optional view on the
 * right) above the screen's body. The builder's apply/attach/show(activity) puts the frame in
 * place: with a body view the frame becomes the activity's content; without one the title bar is
 * laid over the top of the content already set. The back button calls onBackPressed unless a
 * listener is given.
 */
public class DialogFactory {
    private static final DialogFactory INSTANCE = new DialogFactory();

    public static DialogFactory getInstance() { return INSTANCE; }

    public static Builder builder() { return new Builder(); }

    public Builder newBuilder() { return new Builder(); }
    public Builder createBuilder() { return new Builder(); }
    public Builder getBuilder() { return new Builder(); }
    public Builder create() { return new Builder(); }

    /** The builder's second name in some screens. */
    public static class DialogBuilder extends Builder { }

    public static class Builder {
        private String title;
        private View body;
        private View rightView;
        private boolean homeEnabled = true;
        private boolean rightEnabled = true;
        private View.OnClickListener backListener;

        public Builder withDefaults() { homeEnabled = true; rightEnabled = true; return this; }
        public Builder setTitle(String title) { this.title = title; return this; }
        public Builder title(String title) { return setTitle(title); }
        public Builder text(String title) { return setTitle(title); }
        public Builder setText(String title) { return setTitle(title); }
        public Builder setMessage(String title) { return setTitle(title); }
        public Builder setBody(View body) { this.body = body; return this; }
        public Builder setContentView(View body) { return setBody(body); }
        public Builder setCustomView(View body) { return setBody(body); }
        public Builder setHomeEnabled(boolean enabled) { this.homeEnabled = enabled; return this; }
        public Builder setRightEnabled(boolean enabled) { this.rightEnabled = enabled; return this; }
        public Builder setRightView(View view) { this.rightView = view; return this; }
        public Builder setBackListener(View.OnClickListener listener) { this.backListener = listener; return this; }
        public Builder setOnBackListener(View.OnClickListener listener) { return setBackListener(listener); }
        public Builder setOnClickListener(View.OnClickListener listener) { return setBackListener(listener); }
        public Builder setLeftButton(View.OnClickListener listener) { return setBackListener(listener); }

        public void apply(final Activity activity) {
            float density = activity.getResources().getDisplayMetrics().density;
            LinearLayout bar = new LinearLayout(activity);
            bar.setOrientation(LinearLayout.HORIZONTAL);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            bar.setBackgroundColor(Color.WHITE);
            bar.setMinimumHeight(Math.round(56 * density));
            ImageButton back = new ImageButton(activity);
            back.setImageResource(android.R.drawable.ic_menu_revert);
            back.setBackgroundColor(Color.TRANSPARENT);
            back.setVisibility(homeEnabled ? View.VISIBLE : View.INVISIBLE);
            back.setOnClickListener(backListener != null ? backListener : v -> activity.onBackPressed());
            bar.addView(back);
            TextView titleView = new TextView(activity);
            titleView.setText(title);
            titleView.setTextColor(Color.BLACK);
            titleView.setTextSize(18);
            bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            if (rightView != null) {
                if (rightView.getParent() instanceof ViewGroup) { ((ViewGroup) rightView.getParent()).removeView(rightView); }
                rightView.setVisibility(rightEnabled ? View.VISIBLE : View.GONE);
                bar.addView(rightView);
            }
            if (body != null) {
                LinearLayout frame = new LinearLayout(activity);
                frame.setOrientation(LinearLayout.VERTICAL);
                frame.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                if (body.getParent() instanceof ViewGroup) { ((ViewGroup) body.getParent()).removeView(body); }
                frame.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
                activity.setContentView(frame);
            } else {
                ViewGroup content = activity.findViewById(android.R.id.content);
                content.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
            }
        }

        public void attach(Activity activity) { apply(activity); }
        public void attachTo(Activity activity) { apply(activity); }
        public void applyTo(Activity activity) { apply(activity); }
        public void show(Activity activity) { apply(activity); }
    }
}

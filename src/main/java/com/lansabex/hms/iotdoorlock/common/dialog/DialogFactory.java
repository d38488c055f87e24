/*
 * DialogFactory hands out a new builder from each factory method, and the factory itself has no
 * state. Builder setters only record values and return the same builder, so nothing appears on
 * screen until apply or one of its void aliases runs. Each setter casts itself to DialogBuilder.
 * That works because every builder handed out here is a DialogBuilder; another Builder subclass
 * would fail with ClassCastException. Setters called after apply change only the next apply,
 * except setBackEnabled, which also updates the bar already shown.
 */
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
    /**
     * A single shared factory; it has no fields, so every caller gets the same stateless object.
     */
    private static final DialogFactory INSTANCE = new DialogFactory();

    public static DialogFactory getInstance() { return INSTANCE; }

    public static DialogBuilder builder() { return new DialogBuilder(); }

    /**
     * These four methods and the static builder() all return a fresh builder; builders are never
     * shared between calls.
     */
    public DialogBuilder newBuilder() { return new DialogBuilder(); }
    public DialogBuilder createBuilder() { return new DialogBuilder(); }
    public DialogBuilder getBuilder() { return new DialogBuilder(); }
    public DialogBuilder create() { return new DialogBuilder(); }

    /** The builder the factory hands out; screens hold it as Builder or DialogBuilder. */
    public static class DialogBuilder extends Builder { }

    /**
     * Both flags start true, so a bare builder shows the back button and any right view.
     */
    public abstract static class Builder {
        private String title;
        private View body;
        private View rightView;
        private boolean homeEnabled = true;
        private boolean rightEnabled = true;
        private View.OnClickListener backListener;

        /**
         * Resets only the two visibility flags; the title, body, right view and back listener stay
         * as set.
         */
        public DialogBuilder withDefaults() { homeEnabled = true; rightEnabled = true; return (DialogBuilder) this; }
        public DialogBuilder setTitle(String title) { this.title = title; return (DialogBuilder) this; }
        public DialogBuilder title(String title) { return setTitle(title); }
        public DialogBuilder text(String title) { return setTitle(title); }
        public DialogBuilder setText(String title) { return setTitle(title); }
        /**
         * Like the three aliases above, this sets the bar's title; there is no separate message
         * text.
         */
        public DialogBuilder setMessage(String title) { return setTitle(title); }
        /**
         * A non-null body makes apply replace the whole content view; null makes it overlay the
         * bar instead.
         */
        public DialogBuilder setBody(View body) { this.body = body; return (DialogBuilder) this; }
        public DialogBuilder setContentView(View body) { return setBody(body); }
        public DialogBuilder setCustomView(View body) { return setBody(body); }
        /**
         * Takes effect only at the next apply, unlike setBackEnabled.
         */
        public DialogBuilder setHomeEnabled(boolean enabled) { this.homeEnabled = enabled; return (DialogBuilder) this; }
        public DialogBuilder setRightEnabled(boolean enabled) { this.rightEnabled = enabled; return (DialogBuilder) this; }
        public DialogBuilder setRightView(View view) { this.rightView = view; return (DialogBuilder) this; }
        /**
         * Passing null restores the default onBackPressed handling at the next apply.
         */
        public DialogBuilder setBackListener(View.OnClickListener listener) { this.backListener = listener; return (DialogBuilder) this; }
        public DialogBuilder setOnBackListener(View.OnClickListener listener) { return setBackListener(listener); }
        public DialogBuilder setOnClickListener(View.OnClickListener listener) { return setBackListener(listener); }
        public DialogBuilder setLeftButton(View.OnClickListener listener) { return setBackListener(listener); }

        /**
         * The back button of the most recent apply; null until apply has run once.
         */
        private ImageButton backButton;

        /** Shows or hides the back button of the applied bar. */
        public DialogBuilder setBackEnabled(boolean enabled) {
            homeEnabled = enabled;
            // INVISIBLE rather than GONE keeps the button's space, so the title does not shift
            // sideways.
            if (backButton != null) { backButton.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE); }
            return (DialogBuilder) this;
        }

        public DialogBuilder apply(final Activity activity) {
            float density = activity.getResources().getDisplayMetrics().density;
            LinearLayout bar = new LinearLayout(activity);
            bar.setOrientation(LinearLayout.HORIZONTAL);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            bar.setBackgroundColor(Color.WHITE);
            // Converts 56 dp to pixels; at density 2.0 that is 112 px, and at 1.5 it rounds to 84
            // px.
            bar.setMinimumHeight(Math.round(56 * density));
            ImageButton back = new ImageButton(activity);
            back.setImageResource(android.R.drawable.ic_menu_revert);
            back.setBackgroundColor(Color.TRANSPARENT);
            back.setVisibility(homeEnabled ? View.VISIBLE : View.INVISIBLE);
            // The listener is chosen now, so a later setBackListener does not reach a bar that is
            // already applied.
            back.setOnClickListener(backListener != null ? backListener : v -> activity.onBackPressed());
            bar.addView(back);
            backButton = back;
            TextView titleView = new TextView(activity);
            titleView.setText(title);
            titleView.setTextColor(Color.BLACK);
            titleView.setTextSize(18);
            // Zero width with weight 1 lets the title take all space left between the back button
            // and the right view.
            bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            if (rightView != null) {
                // A view can have only one parent, and addView throws IllegalStateException
                // otherwise, so the right view is first detached from any earlier bar.
                if (rightView.getParent() instanceof ViewGroup) { ((ViewGroup) rightView.getParent()).removeView(rightView); }
                // GONE frees the space, and the weighted title widens to fill it.
                rightView.setVisibility(rightEnabled ? View.VISIBLE : View.GONE);
                bar.addView(rightView);
            }
            if (body != null) {
                LinearLayout frame = new LinearLayout(activity);
                frame.setOrientation(LinearLayout.VERTICAL);
                frame.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Detaching the body lets apply run again on the same builder without the body
                // still sitting in an older frame.
                if (body.getParent() instanceof ViewGroup) { ((ViewGroup) body.getParent()).removeView(body); }
                // Zero height with weight 1 gives the body all the height below the bar.
                frame.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
                // Replaces whatever content the activity had before.
                activity.setContentView(frame);
            } else {
                ViewGroup content = activity.findViewById(android.R.id.content);
                // Added last, the bar is drawn over the top of the existing content without
                // pushing it down; each further apply adds another bar.
                content.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
            }
            return (DialogBuilder) this;
        }

        /**
         * The aliases from here on discard the builder that apply returns.
         */
        public void attach(Activity activity) { apply(activity); }
        public void attachTo(Activity activity) { apply(activity); }
        public void applyTo(Activity activity) { apply(activity); }
        public void show(Activity activity) { apply(activity); }
        public void build(Activity activity) { apply(activity); }
    }
}

/*
 * Builds and plays view animations and reports each one's end to an optional callback. View
 * animations (a loaded resource or the press pulse) get a listener from endListener, while fades
 * run on the view's property animator with their own adapter. The two end-callback interfaces
 * match these two animation systems. Neither path needs a callback; a null one means the end
 * passes silently.
 */
package app.doorlock2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;

/**
 * The door-control screen's view animations: plays an animation resource on a view, builds the
 * press pulse and the scale-up of the unlock circle, and fades text out and in. Each callback is
 * told when its animation has ended.
 */
public class AnimationHelper {

    /**
     * Receives the end of a view Animation, from playAnimation or the press pulse.
     */
    public interface AnimationEndCallback {
        void onEnd(Animation animation);
    }

    /**
     * Receives the end of a property-animator fade.
     */
    public interface AnimatorEndCallback {
        void onEnd(Animator animator);
    }

    public final Context context;

    public AnimationHelper(Context context) {
        this.context = context;
    }

    public void playAnimation(View view, int animRes, AnimationEndCallback callback) {
        Animation animation = AnimationUtils.loadAnimation(context, animRes);
        // The listener is attached before startAnimation so that the end is always reported to the
        // callback.
        animation.setAnimationListener(endListener(callback));
        view.startAnimation(animation);
    }

    /** A short pulse (shrink and back) of a pressed view. */
    public Animation createPressAnimation(AnimationEndCallback callback) {
        // Shrinks to 90% in both axes, pivoting on the view's own centre (0.5 of its width and
        // height).
        ScaleAnimation animation = new ScaleAnimation(1f, 0.9f, 1f, 0.9f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        // With REVERSE and one repeat, the first 300 ms shrink to 0.9 and the repeat grows back to
        // 1.0. The pulse lasts 600 ms in all and ends at full size. onAnimationEnd fires once,
        // after the repeat.
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(1);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setAnimationListener(endListener(callback));
        return animation;
    }

    /** Grows a view from nothing to its full size around its centre. */
    public Animation createScaleUpAnimation() {
        ScaleAnimation animation = new ScaleAnimation(0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        animation.setFillAfter(true);
        return animation;
    }

    public void fadeOut(View view, AnimatorEndCallback callback) {
        fade(view, 0f, callback);
    }

    public void fadeIn(View view, AnimatorEndCallback callback) {
        fade(view, 1f, callback);
    }

    private void fade(View view, float alpha, AnimatorEndCallback callback) {
        // Targets alpha 0 for fadeOut and 1 for fadeIn, over 300 ms. The view keeps a single
        // ViewPropertyAnimator, so this listener replaces any listener that an earlier fade on the
        // same view set.
        view.animate().alpha(alpha).setDuration(300).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                if (callback != null) {
                    callback.onEnd(animator);
                }
            }
        }).start();
    }

    /**
     * Shared by playAnimation and createPressAnimation. Only the end is forwarded; start and
     * repeat are ignored.
     */
    private static Animation.AnimationListener endListener(AnimationEndCallback callback) {
        return new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (callback != null) {
                    callback.onEnd(animation);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        };
    }
}

/*
 * Draws the image through a circular clip whose center and radius are recomputed from the current
 * size on every draw.
 */
package com.lansabex.hms.iotdoorlock.common.layouts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view clipped to a circle (profile pictures). */
public class RoundedImageView extends AppCompatImageView {
    /**
     * Reused on every draw so that no new Path is allocated per frame.
     */
    private final Path clip = new Path();

    public RoundedImageView(Context context) { super(context); }
    public RoundedImageView(Context context, AttributeSet attrs) { super(context, attrs); }
    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    /** Whether the picture reacts to taps. */
    public void setEnablePressed(boolean enabled) { setEnabled(enabled); setClickable(enabled); }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        // Example: a 200 x 120 view gets a circle centered at (100, 60) with radius 60, so the
        // sides are cut off.
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // save and restore keep the clip limited to the image, so drawing after onDraw is not
        // clipped.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}

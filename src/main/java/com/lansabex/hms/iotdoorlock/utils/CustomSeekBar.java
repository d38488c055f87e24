/*
 * Seek bar that paints a tick-mark drawable at each integer step on top of the normal bar, leaving
 * out the tick at the current progress. The drawable comes from the first attribute of the
 * CustomSeekBar styleable at construction; with no drawable, or a max below 2, nothing extra is
 * drawn.
 */
package com.lansabex.hms.iotdoorlock.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.lansabex.hms.iotdoorlock.R;


public class CustomSeekBar extends AppCompatSeekBar {
    public Drawable tickMark;

    public CustomSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.seekBarStyle);
    }

    public CustomSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadStyleAttributes(attrs, defStyleAttr);
    }

    public final void loadStyleAttributes(final AttributeSet attrs, final int defStyle) {
        // The typed array is recycled in finally, so it is returned even if reading the drawable
        // throws.
        final TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.CustomSeekBar, defStyle, 0);

        try {
            tickMark = array.getDrawable(0);
        } finally {
            array.recycle();
        }
    }

    public void drawTickMarks(Canvas canvas) {
        if (tickMark != null) {
            final int count = this.getMax();
            if (count > 1) {
                final int w = tickMark.getIntrinsicWidth();
                final int h = tickMark.getIntrinsicHeight();
                final int thumbW = this.getThumb().getIntrinsicWidth() / 2;
                // A drawable with no intrinsic size reports -1, so its half-size falls back to 1
                // pixel.
                final int halfW = w >= 0 ? w / 2 : 1;
                final int halfH = h >= 0 ? h / 2 : 1;
                int yOffset = 0;
                tickMark.setBounds(-halfW, -halfH, halfW, halfH);
                // Step between ticks: for width 500, paddings of 16, thumb offset 16, thumb 32
                // wide and max 4, this gives (500−16−16+32−32)/4 = 117.
                final float spacing = 
                    (getWidth() - this.getPaddingLeft() - this.getPaddingRight()
                        + this.getThumbOffset() * 2 - thumbW * 2) / (float)count;
                final int saveCount = canvas.save();
                canvas.translate(this.getPaddingLeft() - this.getThumbOffset() + thumbW, getHeight() / 2.0f);
                // Runs max+1 times to mark both ends, shifting the origin one step right after
                // each position.
                for (int i = 0; i <= count; i++) {
                    if (i != this.getProgress()) {
                        tickMark.draw(canvas);
                    }
                    canvas.translate(spacing, (float) yOffset);
                }
                canvas.restoreToCount(saveCount);
            }
        }
    }

    @Override
    public int getThumbOffset() {
        return super.getThumbOffset();
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTickMarks(canvas);
    }
}

/*
 * Draws a horizontal track with two circular thumbs for whole values from 0 to MAX_VALUE, and lets
 * a drag move whichever thumb is nearer the touch. xOf maps a value to x by linear interpolation
 * between trackStart and trackEnd, and valueAt maps back by rounding. A touch picks the thumb on
 * ACTION_DOWN and moves it on every following event. The listener gets onStartTrackingTouch, then
 * onProgressChanged only when a value actually changes, then onStopTrackingTouch. The setters
 * clamp the two values, so the lower one never exceeds the upper.
 */
package com.lansabex.hms.iotdoorlock.ui.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A slider with two thumbs on whole steps from 0 to 48 (the temporary-key time range: one step is
 * half an hour). Each thumb shows a label made by its formatter; moving a thumb reports both
 * values to the change listener.
 */
public class RangeSeekBar extends View {

    public interface LabelFormatter {
        String format(int value);
    }

    public interface SeekBarChangeListener {
        void onStartTrackingTouch();

        void onProgressChanged(int minThumbValue, int maxThumbValue);

        void onStopTrackingTouch();
    }

    private static final int MAX_VALUE = 48;

    private int minThumbValue = 0;
    /**
     * The upper thumb starts at MAX_VALUE, so the whole range is selected until a setter or a drag
     * changes it.
     */
    private int maxThumbValue = MAX_VALUE;
    private SeekBarChangeListener seekBarChangeListener;
    private LabelFormatter minLabelFormatter;
    private LabelFormatter maxLabelFormatter;
    // 0 none, 1 the lower thumb, 2 the upper thumb
    private int draggedThumb = 0;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Screen density scales the dp sizes used for stroke widths, text size, radius, insets and
     * height into pixels.
     */
    private final float density;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(4 * density);
        rangePaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        rangePaint.setStrokeWidth(4 * density);
        thumbPaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        labelPaint.setColor(Color.DKGRAY);
        labelPaint.setTextSize(12 * density);
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setSeekBarChangeListener(SeekBarChangeListener listener) {
        this.seekBarChangeListener = listener;
    }

    public void setMinLabelValueFormatter(LabelFormatter formatter) {
        this.minLabelFormatter = formatter;
        invalidate();
    }

    public void setMaxLabelValueFormatter(LabelFormatter formatter) {
        this.maxLabelFormatter = formatter;
        invalidate();
    }

    public void setMinThumbValue(int value) {
        // The value is clamped into 0..maxThumbValue, so setting both values is order-sensitive:
        // with the upper value at 10, setMinThumbValue(20) gives 10. Neither setter calls the
        // listener.
        minThumbValue = Math.max(0, Math.min(value, maxThumbValue));
        invalidate();
    }

    public void setMaxThumbValue(int value) {
        // The value is clamped into minThumbValue..MAX_VALUE. Example: with the lower value at 30,
        // setMaxThumbValue(12) gives 30.
        maxThumbValue = Math.min(MAX_VALUE, Math.max(value, minThumbValue));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is a fixed 56dp, resolved against the parent's spec; width takes whatever the
        // spec allows.
        int height = (int) (56 * density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float thumbRadius() {
        return 10 * density;
    }

    private float trackStart() {
        // The track is inset by the padding, the thumb radius and 16dp on each side, so thumbs at
        // 0 and MAX_VALUE are drawn whole inside the view.
        return getPaddingLeft() + thumbRadius() + 16 * density;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbRadius() - 16 * density;
    }

    private float xOf(int value) {
        // Example: with trackStart 40 and trackEnd 520, value 12 gives 40 + 480 * 12 / 48 = 160.
        return trackStart() + (trackEnd() - trackStart()) * value / MAX_VALUE;
    }

    private int valueAt(float x) {
        float span = trackEnd() - trackStart();
        // Before layout the width is 0 and the span is 0 or negative; returning 0 avoids dividing
        // by it.
        if (span <= 0) return 0;
        // Example with the same track: x 170 gives 130 / 480 * 48 = 13.0, so 13. Touches past
        // either end clamp to 0 or MAX_VALUE.
        int value = Math.round((x - trackStart()) / span * MAX_VALUE);
        return Math.max(0, Math.min(MAX_VALUE, value));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The track sits near the bottom, leaving the thumb radius plus 4dp above the bottom
        // padding; the labels go above the thumbs.
        float y = getHeight() - getPaddingBottom() - thumbRadius() - 4 * density;
        canvas.drawLine(trackStart(), y, trackEnd(), y, trackPaint);
        float minX = xOf(minThumbValue);
        float maxX = xOf(maxThumbValue);
        // The coloured segment between the thumbs is drawn over the grey track, and the thumbs are
        // drawn over both.
        canvas.drawLine(minX, y, maxX, y, rangePaint);
        canvas.drawCircle(minX, y, thumbRadius(), thumbPaint);
        canvas.drawCircle(maxX, y, thumbRadius(), thumbPaint);
        float labelY = y - thumbRadius() - 8 * density;
        // Without a formatter, the label is the raw step number.
        canvas.drawText(minLabelFormatter != null ? minLabelFormatter.format(minThumbValue) : String.valueOf(minThumbValue), minX, labelY, labelPaint);
        canvas.drawText(maxLabelFormatter != null ? maxLabelFormatter.format(maxThumbValue) : String.valueOf(maxThumbValue), maxX, labelY, labelPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar returns false, so the touch is not consumed and passes on to other views.
        if (!isEnabled()) return false;
        int value = valueAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb follows the finger; on a tie the one that can still move that way.
                float toMin = Math.abs(event.getX() - xOf(minThumbValue));
                float toMax = Math.abs(event.getX() - xOf(maxThumbValue));
                // On a tie (both thumbs on the same value), the lower thumb is taken if the touch
                // is left of it or the upper is already at MAX_VALUE; otherwise the upper is
                // taken. Example: both at 48 gives the lower thumb, which can still move left;
                // both at 0 with a touch at 0 gives the upper thumb, which can still move right.
                draggedThumb = toMin < toMax || (toMin == toMax && (value < minThumbValue || maxThumbValue == MAX_VALUE)) ? 1 : 2;
                // This keeps the parent, such as a pager, from taking over the horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (seekBarChangeListener != null) seekBarChangeListener.onStartTrackingTouch();
                // The chosen thumb jumps to the touch point right away on ACTION_DOWN.
                moveThumb(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveThumb(value);
                draggedThumb = 0;
                if (seekBarChangeListener != null) seekBarChangeListener.onStopTrackingTouch();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(int value) {
        int oldMin = minThumbValue;
        int oldMax = maxThumbValue;
        if (draggedThumb == 1) {
            // Each thumb is pinned at the other one instead of crossing it, so dragging the lower
            // thumb past the upper leaves the two equal.
            minThumbValue = Math.min(value, maxThumbValue);
        } else if (draggedThumb == 2) {
            maxThumbValue = Math.max(value, minThumbValue);
        }
        // A redraw and a listener call happen only on an actual change, so moves within one step
        // stay silent.
        if (oldMin != minThumbValue || oldMax != maxThumbValue) {
            invalidate();
            if (seekBarChangeListener != null) {
                seekBarChangeListener.onProgressChanged(minThumbValue, maxThumbValue);
            }
        }
    }
}

/*
 * A vertical RecyclerView of month grids in which the user picks one day or a range of days,
 * between a first and a last day set by init. init fills months with the first day of each month
 * from minDate's month through maxDate's month, and clears the selection. Each MonthView draws its
 * days from the shared selectedDays and turns a tap into a call to onDayTapped. applySelection is
 * the one path that changes the selection, used by taps (which notify the listener) and by
 * selectDate (which does not), and it redraws every month afterwards. Every day passes through
 * dayOf, so it is a local midnight and equals, before and after compare whole days. Until init has
 * run, no day is selectable.
 */
package com.lansabex.hms.iotdoorlock.ui.customviews.rangecalender;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A scrolling list of months between a first and a last selectable day, in which the user picks
 * one day (SINGLE) or a range of days (RANGE). A tap on a day reports it to the
 * OnDateSelectedListener; a tap that starts a new range first reports the old days as unselected.
 * Days of a range are drawn by their RangePosition (FIRST, MIDDLE, LAST).
 */
public class CalendarPickerView extends RecyclerView {

    public enum SelectionMode {
        SINGLE,
        RANGE
    }

    public interface OnDateSelectedListener {
        void onDateSelected(Date date);

        void onDateUnselected(Date date);
    }

    /**
     * Returned by init: sets the selection mode (starting with no day selected).
     */
    public class FluentInitializer {
        public FluentInitializer inMode(SelectionMode mode) {
            // Switching mode drops the current selection, so calling inMode after selectDate loses
            // that selected day.
            selectionMode = mode;
            selectedDays.clear();
            monthAdapter.notifyDataSetChanged();
            return this;
        }
    }

    /**
     * One entry per shown month, each set to the first day of that month at midnight.
     */
    private final List<Calendar> months = new ArrayList<>();
    private final MonthAdapter monthAdapter = new MonthAdapter();
    // Selected days at midnight, in order: one in SINGLE mode, the two ends of a range in RANGE mode.
    private final List<Calendar> selectedDays = new ArrayList<>();
    private Calendar minDay;
    private Calendar maxDay;
    /**
     * Used only as a default; init replaces it with the format it is given.
     */
    private DateFormat monthNameFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
    private SelectionMode selectionMode = SelectionMode.SINGLE;
    private OnDateSelectedListener dateSelectedListener;

    public CalendarPickerView(Context context) {
        this(context, null);
    }

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A vertical linear layout stacks the month views one under another.
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(monthAdapter);
    }

    /**
     * Shows the months from minDate up to maxDate; days before minDate or after maxDate can not be
     * picked. monthNameFormat names each month over its grid.
     */
    public FluentInitializer init(Date minDate, Date maxDate, DateFormat monthNameFormat) {
        this.monthNameFormat = monthNameFormat;
        minDay = dayOf(minDate);
        maxDay = dayOf(maxDate);
        months.clear();
        Calendar month = (Calendar) minDay.clone();
        // The loop starts from the first day of minDay's month. Example: min Jan 20 and max Mar 5
        // give Jan 1, Feb 1 and Mar 1, then Apr 1 is after the max and the loop stops, leaving
        // three months.
        month.set(Calendar.DAY_OF_MONTH, 1);
        while (!month.after(maxDay)) {
            months.add((Calendar) month.clone());
            month.add(Calendar.MONTH, 1);
        }
        selectedDays.clear();
        monthAdapter.notifyDataSetChanged();
        return new FluentInitializer();
    }

    /**
     * Selects the day of the given date (no listener call) and scrolls to its month. A day outside
     * the selectable span is refused.
     */
    public boolean selectDate(Date date) {
        Calendar day = dayOf(date);
        if (!isSelectable(day)) {
            return false;
        }
        // notify is false, so the listener hears nothing about days set here, including days that
        // get unselected.
        applySelection(day, false);
        // monthIndexOf returns -1 only if the day's month is not in months; in that case nothing
        // scrolls.
        int index = monthIndexOf(day);
        if (index >= 0) {
            scrollToPosition(index);
        }
        return true;
    }

    /**
     * The selected days in order; in RANGE mode every day from the first to the last.
     */
    public List<Date> getSelectedDates() {
        List<Date> dates = new ArrayList<>();
        if (selectedDays.isEmpty()) {
            return dates;
        }
        // The start is cloned so that stepping forward does not move the stored end. Example: ends
        // Mar 30 and Apr 2 give Mar 30, Mar 31, Apr 1 and Apr 2; a single selected day gives just
        // that day.
        Calendar day = (Calendar) selectedDays.get(0).clone();
        Calendar last = selectedDays.get(selectedDays.size() - 1);
        while (!day.after(last)) {
            dates.add(day.getTime());
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.dateSelectedListener = listener;
    }

    private void onDayTapped(Calendar day) {
        // Taps before minDay, after maxDay, or before init are ignored.
        if (!isSelectable(day)) {
            return;
        }
        applySelection(day, true);
    }

    private void applySelection(Calendar day, boolean notify) {
        List<Date> unselected = new ArrayList<>();
        if (selectionMode == SelectionMode.SINGLE) {
            // Tapping the already-selected day sends no unselect event, but it still sends
            // onDateSelected.
            if (!selectedDays.isEmpty() && !selectedDays.get(0).equals(day)) {
                unselected.add(selectedDays.get(0).getTime());
            }
            selectedDays.clear();
            selectedDays.add(day);
        } else {
            // A range is complete with two ends; a tap after that, or a tap before the start,
            // starts a new range.
            if (selectedDays.size() > 1 || (selectedDays.size() == 1 && day.before(selectedDays.get(0)))) {
                unselected.addAll(getSelectedDates());
                selectedDays.clear();
            }
            // Tapping the single chosen start again does not add it twice, so the selection stays
            // a one-day range.
            if (selectedDays.isEmpty() || !selectedDays.get(0).equals(day)) {
                selectedDays.add(day);
            }
        }
        // Every month is redrawn because a range can span several of them.
        monthAdapter.notifyDataSetChanged();
        if (notify && dateSelectedListener != null) {
            // Unselect events are sent before the select event for the tapped day.
            for (Date date : unselected) {
                dateSelectedListener.onDateUnselected(date);
            }
            dateSelectedListener.onDateSelected(day.getTime());
        }
    }

    private RangePosition rangePositionOf(Calendar day) {
        if (selectedDays.isEmpty()) {
            return RangePosition.NONE;
        }
        Calendar first = selectedDays.get(0);
        Calendar last = selectedDays.get(selectedDays.size() - 1);
        if (day.before(first) || day.after(last)) {
            return RangePosition.NONE;
        }
        // A one-day selection counts as FIRST; MonthView then draws only its circle, because the
        // half band needs two selected days.
        if (first.equals(last)) {
            return RangePosition.FIRST;
        }
        if (day.equals(first)) {
            return RangePosition.FIRST;
        }
        if (day.equals(last)) {
            return RangePosition.LAST;
        }
        return RangePosition.MIDDLE;
    }

    private boolean isSelectable(Calendar day) {
        // A null minDay means init has not run yet; init sets maxDay at the same time.
        return minDay != null && !day.before(minDay) && !day.after(maxDay);
    }

    private int monthIndexOf(Calendar day) {
        for (int i = 0; i < months.size(); i++) {
            Calendar month = months.get(i);
            // Only the year and month are compared, since each months entry is the first of its
            // month.
            if (month.get(Calendar.YEAR) == day.get(Calendar.YEAR) && month.get(Calendar.MONTH) == day.get(Calendar.MONTH)) {
                return i;
            }
        }
        return -1;
    }

    private static Calendar dayOf(Date date) {
        // getInstance uses the default time zone, so midnight is local midnight.
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    private class MonthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MonthView view = new MonthView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((MonthView) holder.itemView).bind(months.get(position));
        }

        @Override
        public int getItemCount() {
            return months.size();
        }
    }

    /**
     * One month: its name, then a 7-column grid of its days starting on the locale's first day of
     * the week.
     */
    private class MonthView extends View {
        private Calendar month;
        private final float density;
        private final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint dayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MonthView(Context context) {
            super(context);
            density = context.getResources().getDisplayMetrics().density;
            titlePaint.setTextSize(16 * density);
            titlePaint.setColor(Color.BLACK);
            titlePaint.setTextAlign(Paint.Align.CENTER);
            dayPaint.setTextSize(14 * density);
            dayPaint.setTextAlign(Paint.Align.CENTER);
            selectionPaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
            rangePaint.setColor(Color.rgb(0xBB, 0xDE, 0xFB));
        }

        void bind(Calendar month) {
            this.month = month;
            requestLayout();
            invalidate();
        }

        private float titleHeight() {
            return 40 * density;
        }

        private float cellHeight() {
            return 40 * density;
        }

        private int leadingBlanks() {
            // Example: a month that starts on a Sunday (1), in a locale whose week starts on
            // Monday (2), gives -1; adding 7 makes 6 blank cells.
            int blanks = month.get(Calendar.DAY_OF_WEEK) - month.getFirstDayOfWeek();
            return blanks < 0 ? blanks + 7 : blanks;
        }

        private int rows() {
            int cells = leadingBlanks() + month.getActualMaximum(Calendar.DAY_OF_MONTH);
            // This is ceiling division: 6 blanks plus 31 days is 37 cells, and (37 + 6) / 7 = 6
            // rows.
            return (cells + 6) / 7;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Before bind, the height assumes the largest grid of 6 rows.
            int rows = month != null ? rows() : 6;
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    (int) (titleHeight() + rows * cellHeight()));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (month == null) {
                return;
            }
            float cellWidth = getWidth() / 7f;
            canvas.drawText(monthNameFormat.format(month.getTime()), getWidth() / 2f, titleHeight() * 0.65f, titlePaint);
            int blanks = leadingBlanks();
            int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            // The clone is reused for every day, so the bound month itself never moves off its
            // first day.
            Calendar day = (Calendar) month.clone();
            for (int d = 1; d <= days; d++) {
                day.set(Calendar.DAY_OF_MONTH, d);
                // Cells are numbered row by row, so the column is cell % 7 and the row is cell /
                // 7.
                int cell = blanks + d - 1;
                float left = (cell % 7) * cellWidth;
                float top = titleHeight() + (cell / 7) * cellHeight();
                float cx = left + cellWidth / 2f;
                float cy = top + cellHeight() / 2f;
                RangePosition position = rangePositionOf(day);
                if (position == RangePosition.MIDDLE) {
                    canvas.drawRect(left, top + 4 * density, left + cellWidth, top + cellHeight() - 4 * density, rangePaint);
                } else if (position != RangePosition.NONE) {
                    // The first end of a real range gets a band from its centre to the right edge,
                    // and the last end gets one from the left edge to its centre, so the band
                    // meets the circles.
                    if (selectedDays.size() > 1 && position == RangePosition.FIRST) {
                        canvas.drawRect(cx, top + 4 * density, left + cellWidth, top + cellHeight() - 4 * density, rangePaint);
                    } else if (position == RangePosition.LAST) {
                        canvas.drawRect(left, top + 4 * density, cx, top + cellHeight() - 4 * density, rangePaint);
                    }
                    canvas.drawCircle(cx, cy, Math.min(cellWidth, cellHeight()) / 2f - 4 * density, selectionPaint);
                }
                boolean ends = position == RangePosition.FIRST || position == RangePosition.LAST;
                // Colour precedence: days outside the selectable span are grey even when selected,
                // range ends are white on the circle, and all others are black.
                dayPaint.setColor(!isSelectable(day) ? Color.LTGRAY : ends ? Color.WHITE : Color.BLACK);
                // Subtracting half of descent plus ascent centres the digits vertically on cy.
                canvas.drawText(String.valueOf(d), cx, cy - (dayPaint.descent() + dayPaint.ascent()) / 2f, dayPaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (month == null) {
                return false;
            }
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // ACTION_DOWN is claimed so that the matching ACTION_UP is delivered to this view.
                return true;
            }
            // Only a finger lifted below the title counts as a tap.
            if (event.getActionMasked() != MotionEvent.ACTION_UP || event.getY() < titleHeight()) {
                return false;
            }
            // Column 6 is the upper limit, because x equal to the width would give column 7.
            int column = (int) (event.getX() / (getWidth() / 7f));
            int row = (int) ((event.getY() - titleHeight()) / cellHeight());
            // Example: with 6 blanks, a tap on row 0, column 6 gives 0 + 6 - 6 + 1 = 1; taps on
            // blank cells give a d outside 1..days and are refused.
            int d = row * 7 + Math.min(column, 6) - leadingBlanks() + 1;
            if (d < 1 || d > month.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                return false;
            }
            Calendar day = (Calendar) month.clone();
            day.set(Calendar.DAY_OF_MONTH, d);
            onDayTapped(dayOf(day.getTime()));
            // performClick lets accessibility services and click listeners see the tap.
            performClick();
            return true;
        }

        @Override
        public boolean performClick() {
            return super.performClick();
        }
    }
}

/*
 * Builds a CalendarPickerView that allows today through ten years ahead and picks dates by calling
 * selectDate directly, then checks the selected list and the returned flag in range mode and
 * single mode.
 */
package com.lansabex.hms.iotdoorlock.ui.customviews.rangecalender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The temporary key's date choice (TempKeyCalendarFragment): a range in the scheduled mode, one
 * day in the every-day mode, never a day before today.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarPickerViewTest {

    /**
     * Shifts today by offset days and sets the hour to noon, an hour well away from midnight;
     * minutes and seconds keep the current time.
     */
    private static Date day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        c.set(Calendar.HOUR_OF_DAY, 12);
        return c.getTime();
    }

    private static CalendarPickerView picker(CalendarPickerView.SelectionMode mode) {
        CalendarPickerView view = new CalendarPickerView(RuntimeEnvironment.getApplication());
        Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.YEAR, 10);
        // Dates before today fall outside the span given to init, and the past-day check relies on
        // that.
        view.init(new Date(), nextYear.getTime(), new SimpleDateFormat("MMMM", Locale.getDefault())).inMode(mode);
        return view;
    }

    @Test
    public void rangeRunsFromStartToEndAndAThirdPickStartsAgain() {
        CalendarPickerView view = picker(CalendarPickerView.SelectionMode.RANGE);
        assertTrue(view.selectDate(day(1)));
        assertTrue(view.selectDate(day(3)));
        List<Date> range = view.getSelectedDates();
        // Days 1 to 3 inclusive give three dates, with the ends at indexes 0 and 2.
        assertEquals(3, range.size());
        SimpleDateFormat ymd = new SimpleDateFormat("yyyyMMdd", Locale.US);
        assertEquals(ymd.format(day(1)), ymd.format(range.get(0)));
        assertEquals(ymd.format(day(3)), ymd.format(range.get(2)));

        // Once a range is complete, a new pick starts over with that single day, even a day inside
        // the old range.
        assertTrue(view.selectDate(day(2)));
        assertEquals(1, view.getSelectedDates().size());
        assertEquals(ymd.format(day(2)), ymd.format(view.getSelectedDates().get(0)));
    }

    @Test
    public void singleModeKeepsOneDayAndPastDaysAreRefused() {
        CalendarPickerView view = picker(CalendarPickerView.SelectionMode.SINGLE);
        view.selectDate(day(1));
        view.selectDate(day(4));
        assertEquals(1, view.getSelectedDates().size());
        // Yesterday lies before the first allowed date, so selectDate returns false and leaves the
        // selection as it was.
        assertFalse(view.selectDate(day(-1)));
        assertEquals(1, view.getSelectedDates().size());
    }
}

/*
 * Tests how access-history events are placed by day. InOutHistoryDates.groupByDay turns UTC server
 * times into times in the lock's zone. It files each event under that zone's day header, pads
 * empty days with a NO_HISTORY row and leaves out times it cannot parse. The second test checks
 * that HistoryListAdapter's header text keeps the lock's day when the JVM default zone lies west
 * of UTC.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.text.format.DateUtils;

import com.lansabex.hms.iotdoorlock.network.models.doorlock.InOutHistoryResultVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * The access history's day list (HistoryListAdapter's rows): server times come in UTC and are
 * shown and grouped in the lock's region.
 */
@RunWith(RobolectricTestRunner.class)
public class InOutHistoryDatesTest {

    /**
     * Only the message code and the registration time vary between events; every other field is
     * fixed.
     */
    private static InOutHistoryResultVO event(String msgCd, String rgstDt) {
        return new InOutHistoryResultVO("1", "m1", "Kim", "d1", "Door", msgCd, "", "", "", "", "", "", "", "",
                null, null, rgstDt, "N");
    }

    @Test
    public void utcEventsAreGroupedUnderTheRegionsDaysAndUnparsableOnesDropped() {
        InOutHistoryDates dates = new InOutHistoryDates();
        // The zone is set before grouping, so both the recent-day list and the time conversion use
        // Seoul.
        dates.setTimeZoneId("Asia/Seoul");

        // 05:00 in Seoul two days ago is 20:00 UTC on the day before that.
        TimeZone seoul = TimeZone.getTimeZone("Asia/Seoul");
        Calendar at = Calendar.getInstance(seoul);
        at.add(Calendar.DATE, -2);
        at.set(Calendar.HOUR_OF_DAY, 5);
        at.set(Calendar.MINUTE, 0);
        at.set(Calendar.SECOND, 0);
        // Two formats share one pattern: the UTC one builds the server's string, and the Seoul one
        // the text expected after conversion.
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat local = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        local.setTimeZone(seoul);

        ArrayList<InOutHistoryResultVO> history = new ArrayList<>();
        history.add(event("OPEN", utc.format(at.getTime())));
        // "yesterday" does not match the time pattern, so this event cannot be parsed.
        history.add(event("CLOSE", "yesterday"));

        ArrayList<InOutHistoryResultVO> rows = dates.groupByDay(history);

        // 30 day headers; every day but one says it has no history; the bad item is left out.
        assertEquals(60, rows.size());
        // Today is days.get(0), and the event two days back falls under days.get(2). 60 rows is 30
        // headers + 29 NO_HISTORY rows + 1 OPEN row.
        ArrayList<String> days = dates.getRecentDates();
        assertEquals("DATE", rows.get(0).getMsgCd());
        assertEquals(days.get(0), rows.get(0).getRgstDt());
        int header = -1;
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getMsgCd().equals("DATE") && rows.get(i).getRgstDt().equals(days.get(2))) {
                header = i;
            }
            // The same pass checks that the unparsable CLOSE event never appears.
            assertFalse(rows.get(i).getMsgCd().equals("CLOSE"));
        }
        // The event follows its day's header directly, with its time rewritten from UTC to Seoul.
        InOutHistoryResultVO shown = rows.get(header + 1);
        assertEquals("OPEN", shown.getMsgCd());
        assertEquals(local.format(at.getTime()), shown.getRgstDt());
        // Rows 0 to 3 are today's header, NO_HISTORY, yesterday's header and NO_HISTORY.
        assertEquals("NO_HISTORY", rows.get(3).getMsgCd());
    }

    @Test
    public void aRowsHeaderNamesItsDayInTheLocksRegionOnAPhoneWestOfUtc() {
        TimeZone phone = TimeZone.getDefault();
        // The default zone is moved west of UTC, so the phone's own date differs from the lock's.
        // The finally block puts the old zone back for later tests.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"));
        try {
            // 05:00 in Seoul five days ago is 20:00 UTC on the day before that.
            TimeZone seoul = TimeZone.getTimeZone("Asia/Seoul");
            Calendar at = Calendar.getInstance(seoul);
            at.add(Calendar.DATE, -5);
            at.set(Calendar.HOUR_OF_DAY, 5);
            at.set(Calendar.MINUTE, 0);
            at.set(Calendar.SECOND, 0);
            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            ArrayList<InOutHistoryResultVO> history = new ArrayList<>();
            history.add(event("OPEN", utc.format(at.getTime())));

            HistoryListAdapter adapter = new HistoryListAdapter(RuntimeEnvironment.getApplication(), null, null, null);
            adapter.reload(history, "Asia/Seoul");

            int row = 0;
            while (!adapter.historyList.get(row).getMsgCd().equals("OPEN")) row++;
            Calendar day = Calendar.getInstance();
            day.clear();
            // clear() zeroes every field, and noon on the event's Seoul date in the default zone
            // keeps DateUtils, which formats in the default zone, on that same date.
            day.set(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH), 12, 0);
            String shown = DateUtils.formatDateTime(RuntimeEnvironment.getApplication(), day.getTimeInMillis(),
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_ABBREV_MONTH);
            // the day header above the event and the header shown while the event is on top
            assertEquals(shown, adapter.getHeaderText(row - 1));
            // The header shown while the event row is on top must name the same day.
            assertEquals(shown, adapter.getHeaderText(row));
        } finally {
            TimeZone.setDefault(phone);
        }
    }
}

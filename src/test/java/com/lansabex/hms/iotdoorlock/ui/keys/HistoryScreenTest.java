/*
 * A Robolectric test that opens the access history of lock DLHI01 from its row in the device list
 * and checks both the list and the calendar over it. texts collects the strings of every TextView
 * in a view tree, depth first and parent before children, so rows and calendar cells can be
 * compared by their text. The lock's registration in setUp is expected to appear as a registered
 * event in today's list. The calendar's first cell is expected to be today.
 */
package com.lansabex.hms.iotdoorlock.ui.keys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SignedInHome;
import com.lansabex.hms.iotdoorlock.network.models.DoorControlRequest;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;
import com.lansabex.hms.iotdoorlock.ui.device.DeviceFragment;
import com.lansabex.hms.iotdoorlock.ui.history.HistoryListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.devicelist.DeviceViewHolder;
import app.history.CalendarAdapter;

/**
 * The access history through its screen, opened from the lock's row in the device list: today's events are
 * listed under today's header, and the calendar over the list jumps to a day that has history.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryScreenTest {

    SignedInHome h;
    DoorlockVO lock;

    @Before
    public void setUp() throws Exception {
        h = new SignedInHome().signIn("history", "+15550001106");
        lock = h.register("DLHI01", "Front");
        h.home();
    }

    @After
    public void tearDown() {
        h.stop();
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Visibility is not checked, so hidden TextViews are collected too.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
        return out;
    }

    @Test
    public void todaysEventsAreListedAndTheCalendarJumpsToTheirDay() {
        DeviceFragment devices = (DeviceFragment) h.drawer(R.id.nav_device);
        // The device list must hold only the one lock before its row is used.
        SignedInHome.waitFor(() -> devices.adapter.getItemCount() == 1);
        RecyclerView rows = devices.binding.recyclerView;
        for (int step = 0; step < 2; step++) {                          // the lock's row expanded, its history control
            // The holder is fetched fresh on each step, and only once layout settles, because
            // expanding the row lays the list out again.
            SignedInHome.waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null && !rows.isLayoutRequested());
            DeviceViewHolder row = (DeviceViewHolder) rows.findViewHolderForAdapterPosition(0);
            Screens.click(h, step == 0 ? row.headerLayout : row.historyLayout);
        }
        HistoryListFragment history = Screens.await(h, HistoryListFragment.class);
        // The screen is treated as loaded once the calendar's adapter is set, before anything on
        // it is read.
        SignedInHome.waitFor(() -> history.regionRecyclerView.getAdapter() != null);

        RecyclerView list = history.historyRecyclerView;
        // Rows are read only after they exist and layout has finished.
        SignedInHome.waitFor(() -> list.getChildCount() > 0 && !list.isLayoutRequested());
        List<String> shown = new ArrayList<>();
        // Only the children currently laid out are read, and the event must be among them.
        for (int i = 0; i < list.getChildCount(); i++) shown.addAll(texts(list.getChildAt(i)));
        assertTrue(shown.toString(), shown.contains("registered"));

        Screens.click(h, history.dateTextView);                       // the calendar opens over the list
        RecyclerView days = history.regionRecyclerView;
        CalendarAdapter calendar = (CalendarAdapter) days.getAdapter();
        // The calendar offers 30 day cells.
        assertEquals(30, calendar.getItemCount());
        // Scrolling to the last item first makes the jump back to position 0 below a real move.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        h.idle(200);
        Screens.clickRow(h, days, 0);
        SignedInHome.waitFor(() -> !list.isLayoutRequested());
        // Tapping cell 0 selects it and brings the list back to its top.
        assertEquals(0, calendar.selectedPosition);
        assertEquals(0, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        // Cell 0's second text is today's day of the month, so the first cell stands for today.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)),
                texts(days.findViewHolderForAdapterPosition(0).itemView).get(1));
    }
}

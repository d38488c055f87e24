package com.lansabex.hms.iotdoorlock.inoutnotification;

/** The history page summing up the other events (position 1 of the history pager). */
public class InOutSummaryFragment extends InOutEntriesFragment {
}

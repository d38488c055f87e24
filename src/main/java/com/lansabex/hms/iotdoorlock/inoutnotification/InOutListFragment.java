package com.lansabex.hms.iotdoorlock.inoutnotification;

/** The history page listing each in/out entry (position 0 of the history pager). */
public class InOutListFragment extends InOutEntriesFragment {
}

/*
 * Checks that HistoryListWidget.getActionPendingIntent keeps each widget id in its own intent. Two
 * pending intents are built with the same action and the ids 11 and 12, then read back through
 * Robolectric's PendingIntent shadow. Each saved intent must carry its own id under the widget's
 * key; if both shared one pending intent whose extras were replaced, both would report the same
 * id.
 */
package com.lansabex.hms.iotdoorlock.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The older version's history widget: each widget on the home screen refreshes itself. The key
 * and action are the widget's own (taken from its accessors).
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryListWidgetTest {

    @Test
    public void twoWidgetsKeepTheirOwnRefreshAction() {
        Application app = RuntimeEnvironment.getApplication();
        // The action and extra key come from these static accessors, so the test follows whatever
        // values the widget uses.
        String action = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.acquireComputeScrollExtent();
        String idKey = MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.isInPoolOnSearchRequested();
        HistoryListWidget widget = new HistoryListWidget();

        PendingIntent first = widget.getActionPendingIntent(app, action, 11);
        PendingIntent second = widget.getActionPendingIntent(app, action, 12);

        // getIntExtra returns -1 when the extra is missing, which would fail either check.
        assertEquals(11, shadowOf(first).getSavedIntent().getIntExtra(idKey, -1));
        assertEquals(12, shadowOf(second).getSavedIntent().getIntExtra(idKey, -1));
    }
}

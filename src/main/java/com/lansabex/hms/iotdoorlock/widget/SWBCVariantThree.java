/*
 * Feeds a widget ListView from two parallel string lists read out of the factory's intent:
 * onCreate and every onDataSetChanged reread both, getCount follows the label list alone, and
 * getViewAt pairs each label with the time at the same index in a two-line row.
 */
package com.lansabex.hms.iotdoorlock.widget;

import android.content.Context;
import android.content.Intent;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import java.util.ArrayList;

/**
 * The rows of the history widget's list (ListViewWidgetService): the labels and times
 * HistoryListWidget.renderHistoryWidget puts in the service intent, one row each; a row without a
 * time is a date header.
 */
public class SWBCVariantThree implements RemoteViewsService.RemoteViewsFactory {
    private final Context context;
    private final Intent intent;
    private ArrayList<String> labels = new ArrayList<>();
    private ArrayList<String> times = new ArrayList<>();

    public SWBCVariantThree(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override public void onCreate() { onDataSetChanged(); }

    @Override
    public void onDataSetChanged() {
        ArrayList<String> labelList = intent.getStringArrayListExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aGetArrayEnd());
        ArrayList<String> timeList = intent.getStringArrayListExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aCheckedGet());
        // A missing extra becomes an empty list, so getCount returns 0 and getViewAt never reads a
        // null list.
        labels = labelList != null ? labelList : new ArrayList<>();
        times = timeList != null ? timeList : new ArrayList<>();
    }

    @Override public void onDestroy() { labels.clear(); times.clear(); }

    @Override public int getCount() { return labels.size(); }

    @Override
    public RemoteViews getViewAt(int position) {
        RemoteViews row = new RemoteViews(context.getPackageName(), android.R.layout.simple_list_item_2);
        row.setTextViewText(android.R.id.text1, labels.get(position));
        // The time list may be shorter than the labels: with 3 labels and 2 times, position 2 gets
        // an empty second line.
        row.setTextViewText(android.R.id.text2, position < times.size() ? times.get(position) : "");
        return row;
    }

    @Override public RemoteViews getLoadingView() { return null; }

    @Override public int getViewTypeCount() { return 1; }

    /**
     * Ids are positions, so an id names a slot in the list, not a particular label.
     */
    @Override public long getItemId(int position) { return position; }

    @Override public boolean hasStableIds() { return true; }
}

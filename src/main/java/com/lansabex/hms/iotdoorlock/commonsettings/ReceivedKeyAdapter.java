/*
 * Shows ReceivedKey values in two-line platform rows, with the name above and "start ~ end" below,
 * and opens a detail screen for the tapped key. The constructor stores the caller's list itself,
 * so each row shows whatever that list holds when the row is drawn.
 */
package com.lansabex.hms.iotdoorlock.commonsettings;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.OpReordererWifiStatusCheckActivity$7;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of the received-key list: who shared the key and the dates it is valid. Tapping a row opens
 * ReceivedKeyDetailActivity with the key (under the extra that screen reads).
 */
public class ReceivedKeyAdapter extends BaseAdapter {
    private final Context context;
    private final List<ReceivedKey> keys;

    public ReceivedKeyAdapter(Context context, List<ReceivedKey> keys) {
        this.context = context;
        this.keys = keys;
    }

    @Override public int getCount() { return keys.size(); }

    @Override public Object getItem(int position) { return keys.get(position); }

    @Override public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when the list offers one. Both text fields and the click listener
        // are set again below, so nothing from the row's earlier key remains.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        final ReceivedKey key = keys.get(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(key.getName());
        ((TextView) row.findViewById(android.R.id.text2)).setText(key.getStartDate() + " ~ " + key.getEndDate());
        // Each bind replaces the old listener with a new one, so a recycled row opens the key now
        // at its position, not the one it showed before.
        row.setOnClickListener(v -> {
            Intent intent = new Intent(context, ReceivedKeyDetailActivity.class);
            // ReceivedKey is Parcelable, so it travels in the intent as a parcel.
            intent.putExtra(OpReordererWifiStatusCheckActivity$7.checkNotNullDelegate(), key);
            context.startActivity(intent);
        });
        return row;
    }
}

/*
 * Builds its list view in code. It reads a serialized list of maps from its arguments and turns
 * each map into one text row of its values joined by two spaces. It declares no abstract methods,
 * so subclasses share this behaviour unchanged.
 */
package com.lansabex.hms.iotdoorlock.inoutnotification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import android.support.v7.widget.OpReordererWifiStatusCheckActivity$7;

import androidx.fragment.app.Fragment;

import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A page of the in/out history: one row per entry of the list InOutNotificationHistoryActivity
 * bundles for it (the entry's values, in the order the activity put them).
 */
abstract class InOutEntriesFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(inflater.getContext());
        List<String> rows = new ArrayList<>();
        // Missing arguments and a missing key both leave entries null, which gives an empty list.
        Serializable entries = getArguments() == null ? null : getArguments().getSerializable(OpReordererWifiStatusCheckActivity$7.toStringAccess$602());
        if (entries instanceof List) {
            for (Object entry : (List<?>) entries) {
                // Skips any entry that is not a map, so that entry gets no row.
                if (!(entry instanceof Map)) { continue; }
                StringBuilder row = new StringBuilder();
                // Values follow the map's own iteration order, and a null value adds empty text.
                // Example: values "Front" and "Open" give "Front  Open".
                for (Object value : ((Map<?, ?>) entry).values()) {
                    if (row.length() > 0) { row.append("  "); }
                    row.append(StringUtils2.asString(value));
                }
                rows.add(row.toString());
            }
        }
        // Rows are fixed when the view is created, so a new argument list shows only when the view
        // is created again.
        listView.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, rows));
        return listView;
    }
}

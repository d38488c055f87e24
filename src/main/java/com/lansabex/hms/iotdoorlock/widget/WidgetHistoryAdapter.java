package com.lansabex.hms.iotdoorlock.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;

import java.util.List;
import java.util.Map;

/**
 * The door locks offered on the widget setting screen, one choice row each (the lock's name);
 * tapping a row selects it. The first lock is selected until another is tapped.
 */
public class WidgetHistoryAdapter extends BaseAdapter {
    private final Context context;
    private final List<Map<String, Object>> items;
    private int selected;

    public WidgetHistoryAdapter(Context context, List<Map<String, Object>> items) {
        this.context = context;
        this.items = items;
    }

    /** The id of the selected door lock. */
    public String getSelectedId() { return StringUtils2.asString(items.get(selected).get(WidgetKeys.idKey())); }

    @Override public int getCount() { return items.size(); }

    @Override public Object getItem(int position) { return items.get(position); }

    @Override public long getItemId(int position) { return position; }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false));
        row.setText(StringUtils2.asString(items.get(position).get(WidgetKeys.nameKey())));
        row.setChecked(position == selected);
        row.setOnClickListener(v -> { selected = position; notifyDataSetChanged(); });
        return row;
    }
}

/*
 * Turns a list of maps into an expandable list with one group per map and exactly one child per
 * group. The group row shows the map's value under the key questionKey returns. The child row
 * shows every other value of that map joined by newlines, and answer builds it again on each call.
 * Both rows use platform layouts whose root is a TextView, and row reuses them. The constructor
 * stores the caller's list itself, so later changes to that list show through.
 */
package com.lansabex.hms.iotdoorlock.commonsettings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;

import io.netty.handler.codec.socks.SocksCmdRequestDecoder$1Base64Variant;

import java.util.List;
import java.util.Map;

/**
 * The FAQ list of QNAActivity: each entry's question is a group (the field the search matches);
 * opening it shows the entry's other fields (the answer).
 */
public class QnaListAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final List<Map<String, Object>> items;

    public QnaListAdapter(Context context, List<Map<String, Object>> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Looked up again on every call, including once per field inside answer's loop.
     */
    private static String questionKey() { return SocksCmdRequestDecoder$1Base64Variant.internalNioBufferDstAddr(); }

    /**
     * Joins the values in the map's own iteration order, so their order depends on the Map type
     * the caller supplied, and a null value adds an empty line. Example: fields question, a="Yes"
     * and b="Tap Open" give "Yes\nTap Open".
     */
    private String answer(int group) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> field : items.get(group).entrySet()) {
            if (field.getKey().equals(questionKey())) { continue; }
            if (text.length() > 0) { text.append('\n'); }
            text.append(StringUtils2.asString(field.getValue()));
        }
        return text.toString();
    }

    /** The platform's one-line row (a TextView with id text1). */
    private TextView row(View convertView, ViewGroup parent, int layout) {
        // The cast holds only because both layouts passed in here have a TextView as their root.
        return (TextView) (convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override public int getGroupCount() { return items.size(); }
    /**
     * Always one child, because the whole answer is shown as a single row.
     */
    @Override public int getChildrenCount(int groupPosition) { return 1; }
    @Override public Object getGroup(int groupPosition) { return items.get(groupPosition); }
    @Override public Object getChild(int groupPosition, int childPosition) { return answer(groupPosition); }
    /**
     * Ids are the positions themselves.
     */
    @Override public long getGroupId(int groupPosition) { return groupPosition; }
    @Override public long getChildId(int groupPosition, int childPosition) { return childPosition; }
    @Override public boolean hasStableIds() { return true; }
    @Override public boolean isChildSelectable(int groupPosition, int childPosition) { return false; }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView text = row(convertView, parent, android.R.layout.simple_expandable_list_item_1);
        text.setText(StringUtils2.asString(items.get(groupPosition).get(questionKey())));
        return text;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TextView text = row(convertView, parent, android.R.layout.simple_list_item_1);
        text.setText(answer(groupPosition));
        return text;
    }
}

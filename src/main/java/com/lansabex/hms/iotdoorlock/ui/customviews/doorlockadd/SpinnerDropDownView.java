/*
 * A text view that acts as a drop-down chooser over SelectableItem options. Each click builds a
 * fresh PopupWindow holding a SpinnerRecyclerView with a WifiListAdapter over the current options,
 * scrolled to selectedIndex. Picking a row records the index, shows that item's ssid as the text,
 * marks only that option selected, dismisses the popup and forwards the click to the
 * ItemClickListener. setOptions stores the caller's list itself, so the selection flags are
 * written into the caller's items.
 */
package com.lansabex.hms.iotdoorlock.ui.customviews.doorlockadd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lansabex.hms.iotdoorlock.R;

import app.ixvafen.WifiListAdapter;

import selection.SelectableItem;

import listener.ItemClickListener;

import java.util.ArrayList;

public class SpinnerDropDownView extends AppCompatTextView implements View.OnClickListener {

  public ArrayList<SelectableItem> options = new ArrayList<>();

  public ItemClickListener onItemClickListener;
  public WifiListAdapter adapter;
  /**
   * Defaults to 0 and is the row the popup scrolls to when opened.
   */
  public int selectedIndex;

  public SpinnerDropDownView(Context context, AttributeSet attrs) {
    super(context, attrs);

    setUpClickListener();
  }

  private void onItemSelected(PopupWindow popupWindow, View view, int position) {
    // -99 is passed through to the listener without changing the selection
    if (position == -99) {
      if (onItemClickListener != null) {
        onItemClickListener.onItemClick(view, position);
      }
      return;
    }

    selectedIndex = position;
    // position must be a valid index into options, or get throws.
    setText(options.get(position).getValue().ssid);
    updateOptionStates(options, position);

    popupWindow.dismiss();
    if (onItemClickListener != null) {
      onItemClickListener.onItemClick(view, position);
    }
  }

  public final void setUpClickListener() {
    setOnClickListener(this);
  }

  public ItemClickListener getOnItemClickListener() {
    return onItemClickListener;
  }

  public final PopupWindow createPopup(Context context) {
    PopupWindow popupWindow = new PopupWindow(context);
    // The popup takes this view's current width, so it lines up under the text.
    popupWindow.setWidth(getWidth());

    // A new adapter replaces the field each time a popup is built.
    adapter = new WifiListAdapter(context, (view, position) -> {
      onItemSelected(popupWindow, view, position);
    });

    SpinnerRecyclerView recyclerView = (SpinnerRecyclerView) LayoutInflater.from(context).inflate(R.layout.layout_wifi_lrecycler_view, null);
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    recyclerView.setAdapter(adapter);
    adapter.setWifiList(options);
    adapter.notifyDataSetChanged();
    recyclerView.scrollToPosition(selectedIndex);

    // Focusable so the popup takes input focus while shown; the height wraps the list, which
    // SpinnerRecyclerView caps.
    popupWindow.setFocusable(true);
    popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    popupWindow.setContentView(recyclerView);
    return popupWindow;
  }

  /**
   * A null list is ignored. An indexActive outside the list leaves every option unselected.
   */
  public final void updateOptionStates(ArrayList<SelectableItem> options, int indexActive) {
    if(options == null)
      return;

    for(int i = 0; i < options.size(); ++i)
    {
      options.get(i).setSelected(i == indexActive);
    }
  }

  @Override
  public void onClick(View v) {
    if (v == this) {
      PopupWindow popupWindow = createPopup(v.getContext());

      popupWindow.showAsDropDown(this, 0, 0);
    }
  }

  public void setOnItemClickListener(ItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  public void setOptions(ArrayList<SelectableItem> options) {
    this.options = options;
  }
}

/*
 * Exposes two recycler views, a nested ImageTextLayoutBinding kept as emptyView, and header and
 * footer texts. It declares abstract setters for a DeviceListCallback and a click listener but no
 * fields for them, so storing those values is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.device.DeviceListCallback;

public abstract class RecyclerListBinding extends ViewDataBinding {

	public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, RecyclerView recyclerViewSecond, Guideline guideline1, Guideline guideline6, ImageTextLayoutBinding includeImageTextLayout, TextView textTitle, TextView textInfo) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
		this.secondRecyclerView = recyclerViewSecond;
		// The included layout's binding is kept as emptyView, textTitle as headerText and textInfo
		// as footerText.
		this.emptyView = includeImageTextLayout;
		this.headerText = textTitle;
		this.footerText = textInfo;
	}

	public abstract void setListState(DeviceListCallback _listState);

	public abstract void setClickListener(View.OnClickListener _clickListener);

	public final RecyclerView recyclerView;

	public final RecyclerView secondRecyclerView;

	public final ImageTextLayoutBinding emptyView;

	public final TextView headerText;

	public final TextView footerText;
}

/*
 * Exposes the recycler view, an empty-state text and a nested InfoBindingBase of a list panel, and
 * declares setPanelState for an RFCardListViewModel that subclasses implement. The empty layout
 * and both guidelines are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rfcard.RFCardListViewModel;

public abstract class ListPanelBinding extends ViewDataBinding {

	public ListPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, View emptyLayout, Guideline guideline, InfoBindingBase infoLayout, RecyclerView recyclerView, Guideline guideline1, TextView textEmpty) {
		super(_bindingComponent, _root, _localFieldCount);
		this.infoLayout = infoLayout;
		this.recyclerView = recyclerView;
		// The textEmpty argument becomes the emptyText field.
		this.emptyText = textEmpty;
	}

	public abstract void setPanelState(RFCardListViewModel _panelState);

	public final InfoBindingBase infoLayout;

	public final RecyclerView recyclerView;

	public final TextView emptyText;

	public RFCardListViewModel panelState;
}

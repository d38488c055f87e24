package mediagallery;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {

	private final int spacing;


	public GridSpacingDecoration(int spacing) {
		this.spacing = spacing;
	}


	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView recyclerView, RecyclerView.State state) {

		// Items meet edge to edge, so column gaps are twice the spacing and row gaps equal it. The
		// first-three check for top spacing assumes three columns.
		outRect.left = spacing;
		outRect.right = spacing;
		outRect.bottom = spacing;

		// Add top margin only for the first three items to avoid double space between items
		if (recyclerView.getChildLayoutPosition(view) == 0 || recyclerView.getChildLayoutPosition(view) == 1 || recyclerView.getChildLayoutPosition(view) == 2) {
			outRect.top = spacing;
		} else {
			outRect.top = 0;
		}

	}

}

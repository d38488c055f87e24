package listener;

import android.view.View;

/**
 * Click on one row of a list: the row's view and its adapter position (the adapters' view holders
 * call it from their item views' click listeners).
 */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}

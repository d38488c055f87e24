package listener;

import android.view.View;

/**
 * Told which row of a list or drop-down was clicked: the clicked view and its position.
 */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}

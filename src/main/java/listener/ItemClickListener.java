package listener;

import android.view.View;

/**
 * Told which row of a list was clicked: the clicked view and the row's adapter position.
 */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}

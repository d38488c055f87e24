package listener;

import android.view.View;

/**
 * Click on a row of a list: the clicked view and the row's position.
 */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}

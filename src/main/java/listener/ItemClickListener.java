package listener;

import android.view.View;

/**
<<<<<<< HEAD
 * Told which row of a list or drop-down was clicked: the clicked view and its position.
=======
 * Told which row of a list was clicked: the clicked view and the row's adapter position.
>>>>>>> job12
 */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}

/*
 * Shows long-duration snackbars from a string resource or from plain text, each at least 50 dp
 * tall with centred message text. The last snackbar made is kept in currentSnackbar. Any exception
 * during setup is logged through Timber under TAG instead of propagating.
 */
package app.doorlock2;

import timber.log.Timber;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.lansabex.hms.iotdoorlock.R;

public class SnackbarHelper {

  public static final String TAG = "t";
  /**
   * Every show call overwrites this, so it holds only the most recent snackbar.
   */
  public static Snackbar currentSnackbar;

  public static void showSnackbar(View view, int resId) {
    try {
      currentSnackbar = Snackbar.make(view, resId, Snackbar.LENGTH_LONG);
      Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) currentSnackbar.getView();
      snackbarLayout.setMinimumHeight(ViewUtils.dpToPx(view.getContext(), 50));
      currentSnackbar.show();
      TextView textView = currentSnackbar.getView().findViewById(R.id.snackbar_text);
      // Gravity.CENTER_HORIZONTAL is the centring fallback below API 23.
      if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
      } else {
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
      }
    } catch (Exception e) {
      Timber.tag(TAG).e(e);
    }
  }


  /**
   * Follows the same steps as showSnackbar, with the message given as text instead of a resource
   * id.
   */
  public static void showSnackbarText(View view, String msg) {
    try {
      currentSnackbar = Snackbar.make(view, msg, Snackbar.LENGTH_LONG);
      Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) currentSnackbar.getView();
      snackbarLayout.setMinimumHeight(ViewUtils.dpToPx(view.getContext(), 50));
      currentSnackbar.show();
      TextView textView = currentSnackbar.getView().findViewById(R.id.snackbar_text);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
      } else {
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
      }
    } catch (Exception e) {
      Timber.tag(TAG).e(e);
    }
  }

}

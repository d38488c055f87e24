/*
 * Gives a history list fragment its view model factory by writing the fragment's field directly.
 */
package app.history;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.history.HistoryListFragment;

public final class HistoryListFragmentInjector {
  public static void injectViewModelFactory(HistoryListFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

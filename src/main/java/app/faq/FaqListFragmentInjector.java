/*
 * Sets an existing FaqListFragment's viewModelFactory field to the given ViewModelProvider.Factory
 * from outside the fragment.
 */
package app.faq;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.help.faqlist.FaqListFragment;

public final class FaqListFragmentInjector {

  public static void injectViewModelFactory(
      FaqListFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

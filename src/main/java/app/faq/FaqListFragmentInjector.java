package app.faq;

import androidx.lifecycle.x_2;

import com.lansabex.hms.iotdoorlock.ui.help.faqlist.FaqListFragment;

public final class FaqListFragmentInjector {

  /**
   * Assigns the field directly; call it before the fragment reads viewModelFactory.
   */
  public static void injectViewModelFactory(
      FaqListFragment instance, x_2.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

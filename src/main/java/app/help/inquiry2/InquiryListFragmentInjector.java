/*
 * Stores the given view-model factory in an InquiryListFragment's viewModelFactory field from
 * outside the fragment.
 */
package app.help.inquiry2;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.help.inquirylist.InquiryListFragment;

public final class InquiryListFragmentInjector {
  public static void injectViewModelFactory(InquiryListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

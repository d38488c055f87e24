/*
 * Writes the given ViewModelProvider.Factory straight into the fragment's viewModelFactory field,
 * which must be public because the fragment is in another package.
 */
package app.help.inquiry;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.help.inquirydetail.InquiryDetailFragment;

public final class InquiryDetailFragmentInjector {

  public static void injectViewModelFactory(
      InquiryDetailFragment fragment, ViewModelProvider.Factory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}

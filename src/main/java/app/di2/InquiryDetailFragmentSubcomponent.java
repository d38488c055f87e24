package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.help.inquirydetail.InquiryDetailFragment;

/**
 * The injector of InquiryDetailFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface InquiryDetailFragmentSubcomponent extends AndroidInjector<InquiryDetailFragment> {

    interface Factory extends AndroidInjector.Factory<InquiryDetailFragment> {
    }
}

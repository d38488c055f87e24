package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.help.inquirylist.InquiryListFragment;

/**
 * The injector of InquiryListFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface InquiryListFragmentSubcomponent extends AndroidInjector<InquiryListFragment> {

    interface Factory extends AndroidInjector.Factory<InquiryListFragment> {
    }
}

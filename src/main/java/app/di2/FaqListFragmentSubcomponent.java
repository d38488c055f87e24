package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.help.faqlist.FaqListFragment;

/**
 * The injector of FaqListFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface FaqListFragmentSubcomponent extends AndroidInjector<FaqListFragment> {

    interface Factory extends AndroidInjector.Factory<FaqListFragment> {
    }
}

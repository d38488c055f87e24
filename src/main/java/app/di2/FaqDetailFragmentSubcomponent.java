package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.help.faqdetails.FaqDetailFragment;

/**
 * The injector of FaqDetailFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface FaqDetailFragmentSubcomponent extends AndroidInjector<FaqDetailFragment> {

    interface Factory extends AndroidInjector.Factory<FaqDetailFragment> {
    }
}

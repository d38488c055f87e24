package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.linkedservices.LinkedServicesFragment;

/**
 * The injector of LinkedServicesFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface LinkedServicesFragmentSubcomponent extends AndroidInjector<LinkedServicesFragment> {

    interface Factory extends AndroidInjector.Factory<LinkedServicesFragment> {
    }

    interface LinkedServicesFragmentSubcomponentBuilder extends Factory {
    }
}

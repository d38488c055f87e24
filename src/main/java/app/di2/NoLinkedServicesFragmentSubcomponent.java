package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.linkedservices.NoLinkedServicesFragment;

/**
 * The injector of NoLinkedServicesFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface NoLinkedServicesFragmentSubcomponent extends AndroidInjector<NoLinkedServicesFragment> {

    interface Factory extends AndroidInjector.Factory<NoLinkedServicesFragment> {
    }

    interface NoLinkedServicesFragmentSubcomponentBuilder extends Factory {
    }
}

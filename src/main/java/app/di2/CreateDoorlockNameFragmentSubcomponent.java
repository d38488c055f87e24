package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.doorlockadd.CreateDoorlockNameFragment;

/**
 * Declares no members and takes everything from AndroidInjector typed to CreateDoorlockNameFragment.
 */
public interface CreateDoorlockNameFragmentSubcomponent
        extends AndroidInjector<CreateDoorlockNameFragment> {

    interface Factory extends AndroidInjector.Factory<CreateDoorlockNameFragment> {
    }

    interface CreateDoorlockNameFragmentSubcomponentBuilder
            extends Factory {
    }
}

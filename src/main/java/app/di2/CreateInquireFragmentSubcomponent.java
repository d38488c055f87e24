package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.help.createinquire.CreateInquireFragment;

/**
 * Declares no members and takes everything from AndroidInjector typed to CreateInquireFragment.
 */
public interface CreateInquireFragmentSubcomponent extends AndroidInjector<CreateInquireFragment> {

    interface Factory extends AndroidInjector.Factory<CreateInquireFragment> {
    }

    interface CreateInquireFragmentSubcomponentBuilder
            extends Factory {
    }
}

package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.doorlockadd.DoorlockAddCompletedFragment;

/**
 * The injector of DoorlockAddCompletedFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface DoorlockAddCompletedFragmentSubcomponent extends AndroidInjector<DoorlockAddCompletedFragment> {

    interface Factory extends AndroidInjector.Factory<DoorlockAddCompletedFragment> {
    }

    interface DoorlockAddCompletedFragmentSubcomponentBuilder extends Factory {
    }
}

package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.doorlockadd.DoorlockAddProgressFragment;

/**
 * The injector of DoorlockAddProgressFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface DoorlockAddProgressFragmentSubcomponent extends AndroidInjector<DoorlockAddProgressFragment> {

    interface Factory extends AndroidInjector.Factory<DoorlockAddProgressFragment> {
    }
}

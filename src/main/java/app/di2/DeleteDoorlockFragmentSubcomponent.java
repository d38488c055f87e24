package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.settings.deletedevice.DeleteDoorlockFragment;

/**
 * The injector of DeleteDoorlockFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface DeleteDoorlockFragmentSubcomponent extends AndroidInjector<DeleteDoorlockFragment> {

    interface Factory extends AndroidInjector.Factory<DeleteDoorlockFragment> {
    }
}

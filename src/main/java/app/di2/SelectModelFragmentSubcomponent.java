package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.doorlockadd.selectmodel.SelectModelFragment;

/**
 * The injector of SelectModelFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface SelectModelFragmentSubcomponent extends AndroidInjector<SelectModelFragment> {

    interface Factory extends AndroidInjector.Factory<SelectModelFragment> {
    }
}

package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.doorlockadd.ixvafen.IxvaFenFragment;

/**
 * The injector of IxvaFenFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface IxvaFenFragmentSubcomponent extends AndroidInjector<IxvaFenFragment> {

    interface Factory extends AndroidInjector.Factory<IxvaFenFragment> {
    }

    interface IxvaFenFragmentSubcomponentBuilder extends Factory {
    }
}

package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.doorlockadd.ixvafen.IxvaFenSlideFragment;

/**
 * The injector of IxvaFenSlideFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface IxvaFenSlideFragmentSubcomponent extends AndroidInjector<IxvaFenSlideFragment> {

    interface Factory extends AndroidInjector.Factory<IxvaFenSlideFragment> {
    }

    interface IxvaFenSlideFragmentSubcomponentBuilder extends Factory {
    }
}

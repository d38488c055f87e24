package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.HomeActivity;

/**
 * Declares no members and takes everything from AndroidInjector typed to HomeActivity.
 */
public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {

    interface Factory extends AndroidInjector.Factory<HomeActivity> {
    }

    interface HomeActivitySubcomponentBuilder extends Factory {
    }
}

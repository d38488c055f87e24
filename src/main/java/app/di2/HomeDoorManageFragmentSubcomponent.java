package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.home.HomeDoorManageFragment;

/**
 * Injector of HomeDoorManageFragment; Factory must name the same type.
 */
public interface HomeDoorManageFragmentSubcomponent extends AndroidInjector<HomeDoorManageFragment> {

    interface Factory extends AndroidInjector.Factory<HomeDoorManageFragment> {
    }
}

package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.customviews.galleryview.ViewProfilePicFragment;

/**
 * The injector of ViewProfilePicFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface ViewProfilePicFragmentSubcomponent extends AndroidInjector<ViewProfilePicFragment> {

    interface Factory extends AndroidInjector.Factory<ViewProfilePicFragment> {
    }
}

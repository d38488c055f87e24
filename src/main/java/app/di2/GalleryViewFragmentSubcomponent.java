package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.customviews.galleryview.GalleryViewFragment;

/**
 * Declares no members and takes everything from AndroidInjector typed to GalleryViewFragment.
 */
public interface GalleryViewFragmentSubcomponent extends AndroidInjector<GalleryViewFragment> {

    interface Factory extends AndroidInjector.Factory<GalleryViewFragment> {
    }

    interface GalleryViewFragmentSubcomponentBuilder
            extends Factory {
    }
}

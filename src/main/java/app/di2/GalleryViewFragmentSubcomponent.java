package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.customviews.galleryview.GalleryViewFragment;

/**
 * Declares no members and takes everything from ia.b_2 typed to GalleryViewFragment.
 */
public interface GalleryViewFragmentSubcomponent extends AndroidInjector<GalleryViewFragment> {

    interface GalleryViewFragmentSubcomponentBuilder
            extends AndroidInjector.Factory<GalleryViewFragment> {
    }
}

package app.di2;

import com.lansabex.hms.iotdoorlock.ui.customviews.galleryview.GalleryViewFragment;

/**
 * Declares no members and takes everything from ia.b_2 typed to GalleryViewFragment.
 */
public interface GalleryViewFragmentSubcomponent extends ia.b_2<GalleryViewFragment> {

    interface GalleryViewFragmentSubcomponentBuilder
            extends ia.b_2.a_2<GalleryViewFragment> {
    }
}

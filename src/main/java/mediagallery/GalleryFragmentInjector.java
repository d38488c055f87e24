/*
 * Assigns the given view model factory straight to the viewModelFactory field of a
 * GalleryViewFragment, which is how that fragment receives it here.
 */
package mediagallery;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.customviews.galleryview.GalleryViewFragment;

public final class GalleryFragmentInjector {
	public static void setViewModelFactory(GalleryViewFragment fragment,
			ViewModelProvider.Factory viewModelFactory) {
		fragment.viewModelFactory = viewModelFactory;
	}
}

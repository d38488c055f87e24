/*
 * Assigns the given view model factory straight to the viewModelFactory field of a
 * ViewProfilePicFragment, which is how that fragment receives it here.
 */
package mediagallery;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.customviews.galleryview.ViewProfilePicFragment;

public final class ProfilePicFragmentInjector {
	public static void setViewModelFactory(ViewProfilePicFragment fragment,
			ViewModelProvider.Factory viewModelFactory) {
		fragment.viewModelFactory = viewModelFactory;
	}
}

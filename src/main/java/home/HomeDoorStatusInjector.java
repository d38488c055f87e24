package home;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.home.HomeDoorStatusFragment;

/**
 * Sets HomeDoorStatusFragment's view-model factory (the component calls this when it injects the fragment).
 */
public final class HomeDoorStatusInjector {

    private HomeDoorStatusInjector() {
    }

    public static void injectViewModelFactory(HomeDoorStatusFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}

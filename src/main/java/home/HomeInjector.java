package home;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.home.HomeFragment;

/**
 * Sets HomeFragment's view-model factory (the component calls this when it injects the fragment).
 */
public final class HomeInjector {

    private HomeInjector() {
    }

    public static void injectViewModelFactory(HomeFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}

package app.di;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.home.HomeAddDeviceFragment;

/**
 * Sets HomeAddDeviceFragment's view-model factory (the component calls this when it injects the
 * fragment).
 */
public final class HomeAddDeviceFragmentInjector {

    private HomeAddDeviceFragmentInjector() {
    }

    public static void injectViewModelFactory(HomeAddDeviceFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}

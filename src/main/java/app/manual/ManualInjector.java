package app.manual;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.manual.ManualFragment;

/**
 * Sets ManualFragment's view-model factory (the component calls this when it injects the fragment).
 */
public final class ManualInjector {

    private ManualInjector() {
    }

    public static void injectViewModelFactory(ManualFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}

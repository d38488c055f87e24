package app.manual;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.manual.PdfViewFragment;

/**
 * Sets PdfViewFragment's view-model factory (the component calls this when it injects the fragment).
 */
public final class PdfViewInjector {

    private PdfViewInjector() {
    }

    public static void injectViewModelFactory(PdfViewFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}

package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.manual.PdfViewFragment;

/**
 * Injector of PdfViewFragment; Factory must name the same type.
 */
public interface PdfViewFragmentSubcomponent extends AndroidInjector<PdfViewFragment> {

    interface Factory extends AndroidInjector.Factory<PdfViewFragment> {
    }

    interface PdfViewFragmentSubcomponentBuilder extends Factory {
    }
}

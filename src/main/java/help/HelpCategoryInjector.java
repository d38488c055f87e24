/*
 * Assigns a view model factory to a help category fragment's field, as a field injection step kept
 * outside the fragment.
 */
package help;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.help.HelpCategoryFragment;

public final class HelpCategoryInjector {
    public static void injectViewModelFactory(HelpCategoryFragment instance,
                                       ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}

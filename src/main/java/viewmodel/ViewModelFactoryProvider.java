/*
 * Wraps the given map of view model classes to providers in a new ViewModelFactory on each call.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import java.util.Map;


public final class ViewModelFactoryProvider {
    public static ViewModelFactory provide(Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel) {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel);
    }
}

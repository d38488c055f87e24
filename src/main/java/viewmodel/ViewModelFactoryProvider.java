package viewmodel;

import androidx.lifecycle.ViewModel;

import db.a_2;

import java.util.Map;

import ka.c_2;

public final class ViewModelFactoryProvider implements c_2<ViewModelFactory> {
    /**
     * Each call returns a new factory built on the given map.
     */
    public static ViewModelFactory provide(Map<Class<? extends ViewModel>, a_2<ViewModel>> mapOfClassOfAndProviderOfViewModel) {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel);
    }
}

package help;

import db.a_2;

import ka.c_2;

import network.ApiClient;

import app.doorlock2.AppUtils;
import settings.PreferenceStore;

import disposable.DisposableManager;

/**
 * Builds a new view model each time get() is called, taking fresh values from each provider.
 */
public final class HelpCategoryViewModelFactory implements c_2<HelpCategoryViewModel> {
    public final a_2<ApiClient> serviceProvider;
    public final a_2<DisposableManager> disposablesProvider;
    public final a_2<PreferenceStore> errorHandlerProvider;
    public final a_2<AppUtils> repositoryProvider;

    public HelpCategoryViewModelFactory(a_2<ApiClient> serviceProvider, a_2<DisposableManager> disposablesProvider, a_2<PreferenceStore> errorHandlerProvider, a_2<AppUtils> repositoryProvider) {
        this.serviceProvider = serviceProvider;
        this.disposablesProvider = disposablesProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public HelpCategoryViewModel get() {
        // Only three dependencies go through the constructor.
        HelpCategoryViewModel instance = new HelpCategoryViewModel(serviceProvider.get(), disposablesProvider.get(), errorHandlerProvider.get());
        // The repository is injected straight after construction, before the instance is returned,
        // because the load methods use it.
        HelpCategoryViewModelInjector.injectRepository(instance, repositoryProvider.get());
        return instance;
    }

    public static HelpCategoryViewModelFactory create(a_2<ApiClient> serviceProvider, a_2<DisposableManager> disposablesProvider, a_2<PreferenceStore> errorHandlerProvider, a_2<AppUtils> repositoryProvider) {
        return new HelpCategoryViewModelFactory(serviceProvider, disposablesProvider, errorHandlerProvider, repositoryProvider);
    }

}

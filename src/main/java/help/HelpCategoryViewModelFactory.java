/*
 * Builds HelpCategoryViewModel instances for Dagger. Each get() takes fresh values from the four
 * providers and passes the API client, disposables and preferences to the constructor. It then
 * sets the repository through HelpCategoryViewModelInjector. Nothing is cached, so every call
 * returns a new view model.
 */
package help;

import javax.inject.Provider;

import dagger.internal.Factory;

import network.ApiClient;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import disposable.DisposableManager;

public final class HelpCategoryViewModelFactory implements Factory<HelpCategoryViewModel> {
    public final Provider<ApiClient> serviceProvider;
    public final Provider<DisposableManager> disposablesProvider;
    public final Provider<PreferenceStore> prefsProvider;
    public final Provider<AppUtils> repositoryProvider;

    public HelpCategoryViewModelFactory(Provider<ApiClient> serviceProvider, Provider<DisposableManager> disposablesProvider, Provider<PreferenceStore> prefsProvider, Provider<AppUtils> repositoryProvider) {
        this.serviceProvider = serviceProvider;
        this.disposablesProvider = disposablesProvider;
        this.prefsProvider = prefsProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public HelpCategoryViewModel get() {
        HelpCategoryViewModel instance = new HelpCategoryViewModel(serviceProvider.get(), disposablesProvider.get(), prefsProvider.get());
        // The repository is set before the instance is returned because every load method reads it
        // and the constructor leaves it unset.
        HelpCategoryViewModelInjector.injectRepository(instance, repositoryProvider.get());
        return instance;
    }

    /**
     * Static creator that does the same as the constructor.
     */
    public static HelpCategoryViewModelFactory create(Provider<ApiClient> serviceProvider, Provider<DisposableManager> disposablesProvider, Provider<PreferenceStore> prefsProvider, Provider<AppUtils> repositoryProvider) {
        return new HelpCategoryViewModelFactory(serviceProvider, disposablesProvider, prefsProvider, repositoryProvider);
    }

}

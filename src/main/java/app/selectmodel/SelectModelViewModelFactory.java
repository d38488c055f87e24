/*
 * Creates SelectModelViewModel instances for Dagger by taking each of its four dependencies from a
 * Provider on every get() call. The static create method only wraps the constructor. Because get()
 * asks every provider again, whether two view models share a dependency depends on how those
 * providers are scoped.
 */
package app.selectmodel;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;
import disposable.DisposableManager;

import javax.inject.Provider;

import network.ApiClient;

import dagger.internal.Factory;

public final class SelectModelViewModelFactory implements Factory<SelectModelViewModel> {
	public final Provider<ApiClient> serviceProvider;

	public final Provider<DisposableManager> disposablesProvider;

	public final Provider<AppUtils> sessionProvider;

	public final Provider<PreferenceStore> preferencesProvider;

	public SelectModelViewModelFactory(Provider<ApiClient> serviceProvider, Provider<DisposableManager> disposablesProvider, Provider<AppUtils> sessionProvider, Provider<PreferenceStore> preferencesProvider) {
		this.serviceProvider = serviceProvider;
		this.disposablesProvider = disposablesProvider;
		this.sessionProvider = sessionProvider;
		this.preferencesProvider = preferencesProvider;
	}

	@Override
	public SelectModelViewModel get() {
		// The argument order follows this view model's constructor, which takes AppUtils before
		// PreferenceStore, unlike AddDeviceByCodeViewModel.
		return new SelectModelViewModel(this.serviceProvider.get(), this.disposablesProvider.get(), this.sessionProvider.get(), this.preferencesProvider.get());
	}

	public static SelectModelViewModelFactory create(Provider<ApiClient> serviceProvider, Provider<DisposableManager> disposablesProvider, Provider<AppUtils> sessionProvider, Provider<PreferenceStore> preferencesProvider) {
		return new SelectModelViewModelFactory(serviceProvider, disposablesProvider, sessionProvider, preferencesProvider);
	}
}

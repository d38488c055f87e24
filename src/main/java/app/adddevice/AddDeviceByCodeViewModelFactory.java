/*
 * Creates AddDeviceByCodeViewModel instances for Dagger by taking each of its four dependencies
 * from a Provider on every get() call. The static create method only wraps the constructor.
 * Because get() asks every provider again, whether two view models share a dependency depends on
 * how those providers are scoped.
 */
package app.adddevice;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;
import disposable.DisposableManager;

import javax.inject.Provider;

import network.ApiClient;

import dagger.internal.Factory;

public final class AddDeviceByCodeViewModelFactory implements Factory<AddDeviceByCodeViewModel> {
	public final Provider<ApiClient> serviceProvider;

	public final Provider<DisposableManager> disposablesProvider;

	public final Provider<PreferenceStore> preferencesProvider;

	public final Provider<AppUtils> sessionProvider;

	public AddDeviceByCodeViewModelFactory(Provider<ApiClient> serviceProvider, Provider<DisposableManager> disposablesProvider, Provider<PreferenceStore> preferencesProvider, Provider<AppUtils> sessionProvider) {
		this.serviceProvider = serviceProvider;
		this.disposablesProvider = disposablesProvider;
		this.preferencesProvider = preferencesProvider;
		this.sessionProvider = sessionProvider;
	}

	@Override
	public AddDeviceByCodeViewModel get() {
		// The argument order must match the view model constructor: ApiClient, DisposableManager,
		// PreferenceStore, AppUtils.
		return new AddDeviceByCodeViewModel(this.serviceProvider.get(), this.disposablesProvider.get(), this.preferencesProvider.get(), this.sessionProvider.get());
	}

	public static AddDeviceByCodeViewModelFactory create(Provider<ApiClient> serviceProvider, Provider<DisposableManager> disposablesProvider, Provider<PreferenceStore> preferencesProvider, Provider<AppUtils> sessionProvider) {
		return new AddDeviceByCodeViewModelFactory(serviceProvider, disposablesProvider, preferencesProvider, sessionProvider);
	}
}

/*
 * Builds a new UploadViewModel on each get(). The API client, disposable manager, AppUtils
 * repository and preference store come from their providers and are passed in the constructor's
 * order. create is a static shorthand for the constructor that takes the same four providers in
 * the same order.
 */
package mediagallery;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import network.ApiClient;

import disposable.DisposableManager;

public final class UploadViewModel_Factory implements Factory<UploadViewModel> {
	private final Provider<ApiClient> apiServiceProvider;

	private final Provider<DisposableManager> disposablesProvider;

	private final Provider<AppUtils> repositoryProvider;

	private final Provider<PreferenceStore> configRepositoryProvider;

	public UploadViewModel_Factory(Provider<ApiClient> apiServiceProvider,
			Provider<DisposableManager> disposablesProvider,
			Provider<AppUtils> repositoryProvider,
			Provider<PreferenceStore> configRepositoryProvider) {
		this.apiServiceProvider = apiServiceProvider;
		this.disposablesProvider = disposablesProvider;
		this.repositoryProvider = repositoryProvider;
		this.configRepositoryProvider = configRepositoryProvider;
	}

	public static UploadViewModel_Factory create(Provider<ApiClient> apiServiceProvider,
			Provider<DisposableManager> disposablesProvider,
			Provider<AppUtils> repositoryProvider,
			Provider<PreferenceStore> configRepositoryProvider) {
		return new UploadViewModel_Factory(apiServiceProvider, disposablesProvider,
				repositoryProvider, configRepositoryProvider);
	}

	/**
	 * Each provider is asked on every call. Whether two view models share an API client or
	 * disposable manager therefore depends on how those providers are scoped.
	 */
	public UploadViewModel get() {
		return new UploadViewModel(this.apiServiceProvider.get(), this.disposablesProvider.get(), this.repositoryProvider.get(), this.configRepositoryProvider.get());
	}
}

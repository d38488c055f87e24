/*
 * Builds a new GalleryViewModel on each get() by taking the disposable manager, the AppUtils
 * repository and the preference store from their providers, in the constructor's order. create is
 * a static shorthand for the constructor, so either way of building this factory behaves the same.
 */
package mediagallery;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import disposable.DisposableManager;

public final class GalleryViewModel_Factory implements Factory<GalleryViewModel> {
	private final Provider<DisposableManager> disposablesProvider;

	private final Provider<AppUtils> repositoryProvider;

	private final Provider<PreferenceStore> configProvider;

	public GalleryViewModel_Factory(Provider<DisposableManager> disposablesProvider,
			Provider<AppUtils> repositoryProvider,
			Provider<PreferenceStore> configProvider) {
		this.disposablesProvider = disposablesProvider;
		this.repositoryProvider = repositoryProvider;
		this.configProvider = configProvider;
	}

	public static GalleryViewModel_Factory create(Provider<DisposableManager> disposablesProvider,
			Provider<AppUtils> repositoryProvider,
			Provider<PreferenceStore> configProvider) {
		return new GalleryViewModel_Factory(disposablesProvider, repositoryProvider, configProvider);
	}

	/**
	 * The providers are queried on every call, so whether view models share these instances
	 * depends on how the providers are scoped.
	 */
	public GalleryViewModel get() {
		return new GalleryViewModel(this.disposablesProvider.get(), this.repositoryProvider.get(), this.configProvider.get());
	}
}

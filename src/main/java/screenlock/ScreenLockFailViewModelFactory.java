/*
 * Builds ScreenLockFailViewModel instances for dependency injection. The four providers come in
 * through the constructor or the static create method and are only resolved in get(), which asks
 * each one for a value on every call and so returns a new view model each time. Of the four, the
 * view model keeps only disposables; the rest are passed to match its constructor.
 */
package screenlock;

import javax.inject.Provider;
import dagger.internal.Factory;

import network.ApiClient;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import disposable.DisposableManager;

public final class ScreenLockFailViewModelFactory implements Factory<ScreenLockFailViewModel> {
	public final Provider<ApiClient> repository;
	public final Provider<DisposableManager> disposables;
	public final Provider<PreferenceStore> preferenceStore;
	public final Provider<AppUtils> sessionStore;

	public ScreenLockFailViewModelFactory(Provider<ApiClient> repository,
			Provider<DisposableManager> disposables,
			Provider<PreferenceStore> preferenceStore,
			Provider<AppUtils> sessionStore) {
		this.repository = repository;
		this.disposables = disposables;
		this.preferenceStore = preferenceStore;
		this.sessionStore = sessionStore;
	}

	/**
	 * Static equivalent of the constructor.
	 */
	public static ScreenLockFailViewModelFactory create(Provider<ApiClient> repository, Provider<DisposableManager> disposables,
			Provider<PreferenceStore> preferenceStore, Provider<AppUtils> sessionStore) {
		return new ScreenLockFailViewModelFactory(repository, disposables, preferenceStore, sessionStore);
	}

	@Override
	public ScreenLockFailViewModel get() {
		// Arguments must follow the view model constructor's order: repository, disposables,
		// preferenceStore, sessionStore.
		return new ScreenLockFailViewModel(repository.get(), disposables.get(),
				preferenceStore.get(), sessionStore.get());
	}
}

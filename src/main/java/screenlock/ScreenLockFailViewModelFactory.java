package screenlock;

import javax.inject.Provider;
import dagger.internal.Factory;

import network.ApiClient;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import disposable.DisposableManager;

/**
 * Every get() call builds a new ScreenLockFailViewModel and resolves all four providers at that
 * moment.
 */
public final class ScreenLockFailViewModelFactory implements Factory<ScreenLockFailViewModel> {
	public final Provider<ApiClient> repository;
	public final Provider<DisposableManager> navigator;
	public final Provider<PreferenceStore> preferenceStore;
	public final Provider<AppUtils> sessionStore;

	public ScreenLockFailViewModelFactory(Provider<ApiClient> repository,
			Provider<DisposableManager> navigator,
			Provider<PreferenceStore> preferenceStore,
			Provider<AppUtils> sessionStore) {
		this.repository = repository;
		this.navigator = navigator;
		this.preferenceStore = preferenceStore;
		this.sessionStore = sessionStore;
	}

	/**
	 * This static method is equivalent to the constructor. Keep the parameter order matched to the
	 * fields.
	 */
	public static ScreenLockFailViewModelFactory create(Provider<ApiClient> repository, Provider<DisposableManager> navigator,
			Provider<PreferenceStore> preferenceStore, Provider<AppUtils> sessionStore) {
		return new ScreenLockFailViewModelFactory(repository, navigator, preferenceStore, sessionStore);
	}

	@Override
	public ScreenLockFailViewModel get() {
		// Arguments must follow the view model constructor's order: repository, navigator,
		// preferenceStore, sessionStore.
		return new ScreenLockFailViewModel(repository.get(), navigator.get(),
				preferenceStore.get(), sessionStore.get());
	}
}

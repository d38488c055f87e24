package screenlock;

import db.a_2;
import ka.c_2;

import network.ApiClient;

import app.doorlock2.AppUtils;
import util.PreferenceStore;

import disposable.DisposableManager;

/**
 * Every get() call builds a new ScreenLockFailViewModel and resolves all four providers at that
 * moment.
 */
public final class ScreenLockFailViewModelFactory implements c_2<ScreenLockFailViewModel> {
	public final a_2<ApiClient> repository;
	public final a_2<DisposableManager> navigator;
	public final a_2<PreferenceStore> preferenceStore;
	public final a_2<AppUtils> sessionStore;

	public ScreenLockFailViewModelFactory(a_2<ApiClient> repository,
			a_2<DisposableManager> navigator,
			a_2<PreferenceStore> preferenceStore,
			a_2<AppUtils> sessionStore) {
		this.repository = repository;
		this.navigator = navigator;
		this.preferenceStore = preferenceStore;
		this.sessionStore = sessionStore;
	}

	/**
	 * This static method is equivalent to the constructor. Keep the parameter order matched to the
	 * fields.
	 */
	public static ScreenLockFailViewModelFactory create(a_2<ApiClient> repository, a_2<DisposableManager> navigator,
			a_2<PreferenceStore> preferenceStore, a_2<AppUtils> sessionStore) {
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

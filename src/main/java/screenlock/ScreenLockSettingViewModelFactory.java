package screenlock;

import db.a_2;
import ka.c_2;

import network.ApiClient;

import app.doorlock2.AppUtils;
import util.PreferenceStore;

import disposable.DisposableManager;

/**
 * Every get() call builds a new ScreenLockSettingViewModel and resolves all four providers at that
 * moment.
 */
public final class ScreenLockSettingViewModelFactory implements c_2<ScreenLockSettingViewModel> {
	public final a_2<ApiClient> repository;
	public final a_2<DisposableManager> navigator;
	public final a_2<PreferenceStore> preferenceStore;
	public final a_2<AppUtils> sessionStore;

	public ScreenLockSettingViewModelFactory(a_2<ApiClient> repository,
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
	public static ScreenLockSettingViewModelFactory create(a_2<ApiClient> repository, a_2<DisposableManager> navigator,
			a_2<PreferenceStore> preferenceStore, a_2<AppUtils> sessionStore) {
		return new ScreenLockSettingViewModelFactory(repository, navigator, preferenceStore, sessionStore);
	}

	@Override
	public ScreenLockSettingViewModel get() {
		// Arguments must follow the view model constructor's order: repository, navigator,
		// preferenceStore, sessionStore.
		return new ScreenLockSettingViewModel(repository.get(), navigator.get(),
				preferenceStore.get(), sessionStore.get());
	}
}

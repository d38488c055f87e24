package app.selectmodel;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;
import disposable.DisposableManager;

import db.a_2;

import gc.s_2;

import ka.c_2;

public final class SelectModelViewModelFactory implements c_2<SelectModelViewModel> {
	public final a_2<s_2> serviceProvider;

	public final a_2<DisposableManager> disposablesProvider;

	public final a_2<AppUtils> sessionProvider;

	public final a_2<PreferenceStore> preferencesProvider;

	public SelectModelViewModelFactory(a_2<s_2> serviceProvider, a_2<DisposableManager> disposablesProvider, a_2<AppUtils> sessionProvider, a_2<PreferenceStore> preferencesProvider) {
		this.serviceProvider = serviceProvider;
		this.disposablesProvider = disposablesProvider;
		this.sessionProvider = sessionProvider;
		this.preferencesProvider = preferencesProvider;
	}

	@Override
	public SelectModelViewModel get() {
		// Unlike the add-device factory, the session comes before preferences here, matching this
		// constructor.
		return new SelectModelViewModel(this.serviceProvider.get(), this.disposablesProvider.get(), this.sessionProvider.get(), this.preferencesProvider.get());
	}

	public static SelectModelViewModelFactory create(a_2<s_2> serviceProvider, a_2<DisposableManager> disposablesProvider, a_2<AppUtils> sessionProvider, a_2<PreferenceStore> preferencesProvider) {
		return new SelectModelViewModelFactory(serviceProvider, disposablesProvider, sessionProvider, preferencesProvider);
	}
}

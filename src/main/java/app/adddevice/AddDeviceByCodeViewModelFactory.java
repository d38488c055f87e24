package app.adddevice;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;
import disposable.DisposableManager;

import db.a_2;

import gc.s_2;

import ka.c_2;

public final class AddDeviceByCodeViewModelFactory implements c_2<AddDeviceByCodeViewModel> {
	public final a_2<s_2> serviceProvider;

	public final a_2<DisposableManager> disposablesProvider;

	public final a_2<PreferenceStore> preferencesProvider;

	public final a_2<AppUtils> sessionProvider;

	public AddDeviceByCodeViewModelFactory(a_2<s_2> serviceProvider, a_2<DisposableManager> disposablesProvider, a_2<PreferenceStore> preferencesProvider, a_2<AppUtils> sessionProvider) {
		this.serviceProvider = serviceProvider;
		this.disposablesProvider = disposablesProvider;
		this.preferencesProvider = preferencesProvider;
		this.sessionProvider = sessionProvider;
	}

	@Override
	public AddDeviceByCodeViewModel get() {
		// Every get() builds a new view model. The argument order must match the constructor:
		// service, disposables, preferences, session.
		return new AddDeviceByCodeViewModel(this.serviceProvider.get(), this.disposablesProvider.get(), this.preferencesProvider.get(), this.sessionProvider.get());
	}

	public static AddDeviceByCodeViewModelFactory create(a_2<s_2> serviceProvider, a_2<DisposableManager> disposablesProvider, a_2<PreferenceStore> preferencesProvider, a_2<AppUtils> sessionProvider) {
		return new AddDeviceByCodeViewModelFactory(serviceProvider, disposablesProvider, preferencesProvider, sessionProvider);
	}
}

package app.settings.doorlock;

import db.a_2;

import network.ApiClient;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import ka.c_2;

import disposable.DisposableManager;

/**
 * Each get() returns a new view model. Session goes in through the constructor, so no injection
 * step follows.
 */
public final class DoorlockSettingViewModelFactory implements c_2<DoorlockSettingViewModel> {
  public final a_2<ApiClient> retrofitProvider;

  public final a_2<DisposableManager> disposablesProvider;

  public final a_2<PreferenceStore> errorHandlerProvider;

  public final a_2<AppUtils> sessionProvider;

  public DoorlockSettingViewModelFactory(a_2<ApiClient> retrofitProvider,
      a_2<DisposableManager> disposablesProvider,
      a_2<PreferenceStore> errorHandlerProvider, a_2<AppUtils> sessionProvider) {
    this.retrofitProvider = retrofitProvider;
    this.disposablesProvider = disposablesProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public DoorlockSettingViewModel get() {
    // The provider order must match the constructor: client, disposables, store, session.
    return new DoorlockSettingViewModel(retrofitProvider.get(), disposablesProvider.get(), errorHandlerProvider.get(), sessionProvider.get());
  }

  public static DoorlockSettingViewModelFactory create(a_2<ApiClient> retrofitProvider,
      a_2<DisposableManager> disposablesProvider,
      a_2<PreferenceStore> errorHandlerProvider, a_2<AppUtils> sessionProvider) {
    return new DoorlockSettingViewModelFactory(retrofitProvider, disposablesProvider, errorHandlerProvider, sessionProvider);
  }
}

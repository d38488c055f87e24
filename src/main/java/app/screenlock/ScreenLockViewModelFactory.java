package app.screenlock;

import db.a_2;

import gc.s_2;

import app.doorlock2.AppUtils;
import util.PreferenceStore;

import ka.c_2;

import disposable.DisposableManager;

public final class ScreenLockViewModelFactory implements c_2<ScreenLockViewModel> {
  public final a_2<s_2> apiServiceProvider;

  public final a_2<DisposableManager> disposablesProvider;

  public final a_2<AppUtils> sessionProvider;

  public final a_2<PreferenceStore> prefStoreProvider;

  public ScreenLockViewModelFactory(a_2<s_2> apiServiceProvider,
      a_2<DisposableManager> disposablesProvider, a_2<AppUtils> sessionProvider,
      a_2<PreferenceStore> prefStoreProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.disposablesProvider = disposablesProvider;
    this.sessionProvider = sessionProvider;
    this.prefStoreProvider = prefStoreProvider;
  }

  @Override
  public ScreenLockViewModel get() {
    return new ScreenLockViewModel(
    	apiServiceProvider.get(), disposablesProvider.get(), sessionProvider.get(), prefStoreProvider.get()
    );
  }

  public static ScreenLockViewModelFactory create(a_2<s_2> apiServiceProvider,
      a_2<DisposableManager> disposablesProvider, a_2<AppUtils> sessionProvider,
      a_2<PreferenceStore> prefStoreProvider) {
    return new ScreenLockViewModelFactory( apiServiceProvider, disposablesProvider,
            sessionProvider, prefStoreProvider
    );
  }
}

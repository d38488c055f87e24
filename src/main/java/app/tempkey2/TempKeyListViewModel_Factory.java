package app.tempkey2;

import db.a_2;

import app.doorlock2.PreferenceStore;
import app.doorlock2.AppUtils;

import ka.c_2;

import gc.s_2;

import disposable.DisposableManager;

/**
 * Each get() calls get() on all four fields and builds a new TempKeyListViewModel. Nothing is
 * cached between calls.
 */
public final class TempKeyListViewModel_Factory implements c_2<TempKeyListViewModel> {
  public final a_2<s_2> retrofitClientProvider;

  public final a_2<DisposableManager> disposablesProvider;

  public final a_2<AppUtils> appPreferencesProvider;

  public final a_2<PreferenceStore> navigationHelperProvider;

  public TempKeyListViewModel_Factory(
      a_2<s_2> retrofitClientProvider,
      a_2<DisposableManager> disposablesProvider,
      a_2<AppUtils> appPreferencesProvider,
      a_2<PreferenceStore> navigationHelperProvider) {
    this.retrofitClientProvider = retrofitClientProvider;
    this.disposablesProvider = disposablesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.navigationHelperProvider = navigationHelperProvider;
  }

  @Override
  public TempKeyListViewModel get() {
    return new TempKeyListViewModel(retrofitClientProvider.get(), disposablesProvider.get(), appPreferencesProvider.get(), navigationHelperProvider.get());
  }

  /**
   * Does the same as the constructor. It adds no caching or checks.
   */
  public static TempKeyListViewModel_Factory create(
      a_2<s_2> retrofitClientProvider,
      a_2<DisposableManager> disposablesProvider,
      a_2<AppUtils> appPreferencesProvider,
      a_2<PreferenceStore> navigationHelperProvider) {
    return new TempKeyListViewModel_Factory(retrofitClientProvider, disposablesProvider, appPreferencesProvider, navigationHelperProvider);
  }
}

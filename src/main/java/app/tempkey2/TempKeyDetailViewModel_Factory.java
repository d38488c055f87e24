package app.tempkey2;

import db.a_2;

import app.tempkey.TempKeyDateFormatter;

import app.doorlock2.PreferenceStore;
import app.doorlock2.AppUtils;

import ka.c_2;

import gc.s_2;

import disposable.DisposableManager;

/**
 * Each get() calls get() on all five fields and builds a new TempKeyDetailViewModel. The order of
 * the two AppUtils-independent helpers matters only through the constructor signature.
 */
public final class TempKeyDetailViewModel_Factory implements c_2<TempKeyDetailViewModel> {
  public final a_2<s_2> retrofitClientProvider;

  public final a_2<DisposableManager> disposablesProvider;

  public final a_2<AppUtils> appPreferencesProvider;

  public final a_2<PreferenceStore> navigationHelperProvider;

  public final a_2<TempKeyDateFormatter> dateFormatterProvider;

  public TempKeyDetailViewModel_Factory(
      a_2<s_2> retrofitClientProvider,
      a_2<DisposableManager> disposablesProvider,
      a_2<AppUtils> appPreferencesProvider,
      a_2<PreferenceStore> navigationHelperProvider,
      a_2<TempKeyDateFormatter> dateFormatterProvider) {
    this.retrofitClientProvider = retrofitClientProvider;
    this.disposablesProvider = disposablesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public TempKeyDetailViewModel get() {
    return new TempKeyDetailViewModel(retrofitClientProvider.get(), disposablesProvider.get(), appPreferencesProvider.get(), navigationHelperProvider.get(), dateFormatterProvider.get());
  }

  /**
   * Does the same as the constructor. It adds no caching or checks.
   */
  public static TempKeyDetailViewModel_Factory create(
      a_2<s_2> retrofitClientProvider,
      a_2<DisposableManager> disposablesProvider,
      a_2<AppUtils> appPreferencesProvider,
      a_2<PreferenceStore> navigationHelperProvider,
      a_2<TempKeyDateFormatter> dateFormatterProvider) {
    return new TempKeyDetailViewModel_Factory(retrofitClientProvider, disposablesProvider, appPreferencesProvider, navigationHelperProvider, dateFormatterProvider);
  }
}

/*
 * Dagger factory that creates a TempKeyDetailViewModel on every get() from five providers,
 * including the date formatter the model uses for its expiry and weekday checks.
 */
package app.tempkey2;

import javax.inject.Provider;

import app.tempkey.TempKeyDateFormatter;

import app.doorlock2.PreferenceStore;
import app.doorlock2.AppUtils;

import dagger.internal.Factory;

import network.ApiClient;

import disposable.DisposableManager;

public final class TempKeyDetailViewModel_Factory implements Factory<TempKeyDetailViewModel> {
  public final Provider<ApiClient> retrofitClientProvider;

  public final Provider<DisposableManager> disposablesProvider;

  public final Provider<AppUtils> appPreferencesProvider;

  public final Provider<PreferenceStore> prefsProvider;

  /**
   * Supplies the formatter by injection; the list adapter, by contrast, builds its own from
   * AppUtils.
   */
  public final Provider<TempKeyDateFormatter> dateFormatterProvider;

  public TempKeyDetailViewModel_Factory(
      Provider<ApiClient> retrofitClientProvider,
      Provider<DisposableManager> disposablesProvider,
      Provider<AppUtils> appPreferencesProvider,
      Provider<PreferenceStore> prefsProvider,
      Provider<TempKeyDateFormatter> dateFormatterProvider) {
    this.retrofitClientProvider = retrofitClientProvider;
    this.disposablesProvider = disposablesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.prefsProvider = prefsProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public TempKeyDetailViewModel get() {
    // Each provider is resolved per call, in constructor order, so the fifth argument is the
    // TempKeyDateFormatter.
    return new TempKeyDetailViewModel(retrofitClientProvider.get(), disposablesProvider.get(), appPreferencesProvider.get(), prefsProvider.get(), dateFormatterProvider.get());
  }

  /**
   * Static creator that only stores the providers; nothing is resolved until get() runs.
   */
  public static TempKeyDetailViewModel_Factory create(
      Provider<ApiClient> retrofitClientProvider,
      Provider<DisposableManager> disposablesProvider,
      Provider<AppUtils> appPreferencesProvider,
      Provider<PreferenceStore> prefsProvider,
      Provider<TempKeyDateFormatter> dateFormatterProvider) {
    return new TempKeyDetailViewModel_Factory(retrofitClientProvider, disposablesProvider, appPreferencesProvider, prefsProvider, dateFormatterProvider);
  }
}

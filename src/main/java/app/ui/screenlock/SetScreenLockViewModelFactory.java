/*
 * A Dagger factory for SetScreenLockViewModel. It keeps one provider per constructor argument. On
 * each get() it asks every provider for a value and passes the values in constructor order, so
 * each call yields a new view model.
 */
package app.ui.screenlock;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import dagger.internal.Factory;

import network.ApiClient;

import javax.inject.Provider;

import disposable.DisposableManager;

public final class SetScreenLockViewModelFactory implements Factory<SetScreenLockViewModel> {
  public final Provider<ApiClient> apiClientProvider;
  public final Provider<DisposableManager> requestTrackerProvider;
  public final Provider<PreferenceStore> preferencesProvider;
  public final Provider<AppUtils> accountRepositoryProvider;

  public SetScreenLockViewModelFactory(
      Provider<ApiClient> apiClientProvider,
      Provider<DisposableManager> requestTrackerProvider,
      Provider<PreferenceStore> preferencesProvider,
      Provider<AppUtils> accountRepositoryProvider) {
    this.apiClientProvider = apiClientProvider;
    this.requestTrackerProvider = requestTrackerProvider;
    this.preferencesProvider = preferencesProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  /**
   * Static alternative to the constructor with the same arguments. It stores the providers without
   * calling them, so nothing is resolved until get().
   */
  public static SetScreenLockViewModelFactory create(
      Provider<ApiClient> apiClientProvider,
      Provider<DisposableManager> requestTrackerProvider,
      Provider<PreferenceStore> preferencesProvider,
      Provider<AppUtils> accountRepositoryProvider) {
    return new SetScreenLockViewModelFactory(
        apiClientProvider,
        requestTrackerProvider,
        preferencesProvider,
        accountRepositoryProvider);
  }

  /**
   * The provider order here must match the SetScreenLockViewModel constructor: client, tracker,
   * preferences, then account repository.
   */
  @Override public SetScreenLockViewModel get() {
    return new SetScreenLockViewModel(
        apiClientProvider.get(),
        requestTrackerProvider.get(),
        preferencesProvider.get(),
        accountRepositoryProvider.get());
  }
}

package app.ui.screenlock;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import dagger.internal.Factory;

import gc.s_2;

import javax.inject.Provider;

import w6.a_2;

/**
 * Creates a new SetScreenLockViewModel on every get(). Each dependency is taken from its provider
 * at that moment.
 */
public final class SetScreenLockViewModelFactory implements Factory<SetScreenLockViewModel> {
  public final Provider<s_2> apiClientProvider;
  public final Provider<a_2> requestTrackerProvider;
  public final Provider<PreferenceStore> preferencesProvider;
  public final Provider<AppUtils> accountRepositoryProvider;

  public SetScreenLockViewModelFactory(
      Provider<s_2> apiClientProvider,
      Provider<a_2> requestTrackerProvider,
      Provider<PreferenceStore> preferencesProvider,
      Provider<AppUtils> accountRepositoryProvider) {
    this.apiClientProvider = apiClientProvider;
    this.requestTrackerProvider = requestTrackerProvider;
    this.preferencesProvider = preferencesProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  /**
   * Only stores the providers and resolves none of them here.
   */
  public static SetScreenLockViewModelFactory create(
      Provider<s_2> apiClientProvider,
      Provider<a_2> requestTrackerProvider,
      Provider<PreferenceStore> preferencesProvider,
      Provider<AppUtils> accountRepositoryProvider) {
    return new SetScreenLockViewModelFactory(
        apiClientProvider,
        requestTrackerProvider,
        preferencesProvider,
        accountRepositoryProvider);
  }

  /**
   * The argument order must match the view model constructor: api client, request tracker,
   * preferences, account repository.
   */
  @Override public SetScreenLockViewModel get() {
    return new SetScreenLockViewModel(
        apiClientProvider.get(),
        requestTrackerProvider.get(),
        preferencesProvider.get(),
        accountRepositoryProvider.get());
  }
}

/*
 * Dagger factory that builds a new HomeViewModel on every get call, taking one instance from each
 * of its five providers. The providers are stored at construction and read only inside get, so
 * their instances are resolved when a view model is requested, not when the factory is made.
 * create is a static shorthand for the constructor.
 */
package app.doorlock.viewmodel;

import dagger.internal.Factory;

import network.ApiClient;

import disposable.DisposableManager;
import app.doorlock.list.DoorLockListFetcher;
import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import javax.inject.Provider;

public final class HomeViewModelFactory implements Factory<HomeViewModel> {
  public final Provider<ApiClient> apiProvider;

  public final Provider<DisposableManager> repositoryProvider;

  public final Provider<PreferenceStore> prefsProvider;

  public final Provider<AppUtils> helperProvider;

  public final Provider<DoorLockListFetcher> memberRepositoryProvider;

  public HomeViewModelFactory(
      Provider<ApiClient> apiProvider,
      Provider<DisposableManager> repositoryProvider,
      Provider<PreferenceStore> prefsProvider,
      Provider<AppUtils> helperProvider,
      Provider<DoorLockListFetcher> memberRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.prefsProvider = prefsProvider;
    this.helperProvider = helperProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Provider order must match the HomeViewModel constructor: api client, disposal manager,
    // preference store, AppUtils, list fetcher.
    return new HomeViewModel(
        apiProvider.get(),
        repositoryProvider.get(),
        prefsProvider.get(),
        helperProvider.get(),
        memberRepositoryProvider.get());
  }

  public static HomeViewModelFactory create(
      Provider<ApiClient> apiProvider,
      Provider<DisposableManager> repositoryProvider,
      Provider<PreferenceStore> prefsProvider,
      Provider<AppUtils> helperProvider,
      Provider<DoorLockListFetcher> memberRepositoryProvider) {
    return new HomeViewModelFactory(
        apiProvider, repositoryProvider, prefsProvider, helperProvider, memberRepositoryProvider);
  }
}

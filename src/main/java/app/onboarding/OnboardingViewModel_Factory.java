/*
 * A Dagger factory that builds a new OnboardingViewModel on each get() call. It pulls one value
 * from each of its four providers.
 */
package app.onboarding;

import javax.inject.Provider;

import network.ApiClient;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import dagger.internal.Factory;

import disposable.DisposableManager;

/**
 * The provider names do not follow the types. sessionProvider supplies the ApiClient, apiProvider
 * the DisposableManager and storeProvider the AppUtils.
 */
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  public final Provider<ApiClient> sessionProvider;

  public final Provider<DisposableManager> apiProvider;

  public final Provider<PreferenceStore> repositoryProvider;

  public final Provider<AppUtils> storeProvider;

  public OnboardingViewModel_Factory(Provider<ApiClient> sessionProvider,
      Provider<DisposableManager> apiProvider, Provider<PreferenceStore> repositoryProvider,
      Provider<AppUtils> storeProvider) {
    this.sessionProvider = sessionProvider;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // The providers are read in constructor order: ApiClient, DisposableManager, PreferenceStore,
    // AppUtils. A reordered constructor must be matched here.
    return new OnboardingViewModel(sessionProvider.get(), apiProvider.get(), repositoryProvider.get(), storeProvider.get());
  }

  /**
   * A static entry point that only wraps the four providers. No instance is built until get() is
   * called.
   */
  public static OnboardingViewModel_Factory create(Provider<ApiClient> sessionProvider,
      Provider<DisposableManager> apiProvider, Provider<PreferenceStore> repositoryProvider,
      Provider<AppUtils> storeProvider) {
    return new OnboardingViewModel_Factory(sessionProvider, apiProvider, repositoryProvider, storeProvider);
  }
}

package app.model.screenlock;

import javax.inject.Provider;

import dagger.internal.Factory;

import network.ApiClient;

import disposable.DisposableManager;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

/**
 * Unlike the other factories here, loadingView goes into the constructor, so the instance is
 * complete when get() returns it.
 */
public final class VerifyNumberViewModel_Factory implements Factory<VerifyNumberViewModel> {
  public final Provider<ApiClient> contextProvider;

  public final Provider<DisposableManager> repositoryProvider;

  public final Provider<PreferenceStore> errorHandlerProvider;

  public final Provider<AppUtils> loadingViewProvider;

  public VerifyNumberViewModel_Factory(
      Provider<ApiClient> contextProvider,
      Provider<DisposableManager> repositoryProvider,
      Provider<PreferenceStore> errorHandlerProvider,
      Provider<AppUtils> loadingViewProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.loadingViewProvider = loadingViewProvider;
  }

  @Override
  public VerifyNumberViewModel get() {
    return new VerifyNumberViewModel(
        contextProvider.get(),
        repositoryProvider.get(),
        errorHandlerProvider.get(),
        loadingViewProvider.get());
  }

  /**
   * Static creation helper; it only forwards the providers to the constructor.
   */
  public static VerifyNumberViewModel_Factory create(
      Provider<ApiClient> contextProvider,
      Provider<DisposableManager> repositoryProvider,
      Provider<PreferenceStore> errorHandlerProvider,
      Provider<AppUtils> loadingViewProvider) {
    return new VerifyNumberViewModel_Factory(
        contextProvider, repositoryProvider, errorHandlerProvider, loadingViewProvider);
  }
}

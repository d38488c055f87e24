package app.faq;

import javax.inject.Provider;

import dagger.internal.Factory;

import network.ApiClient;

import disposable.DisposableManager;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

/**
 * Builds a new FaqListViewModel on each get(), asking every provider again each time.
 */
public final class FaqListViewModel_Factory implements Factory<FaqListViewModel> {
  public final Provider<ApiClient> contextProvider;

  public final Provider<DisposableManager> repositoryProvider;

  public final Provider<PreferenceStore> errorHandlerProvider;

  public final Provider<AppUtils> loadingViewProvider;

  public FaqListViewModel_Factory(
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
  public FaqListViewModel get() {
    FaqListViewModel instance =
        new FaqListViewModel(
            contextProvider.get(), repositoryProvider.get(), errorHandlerProvider.get());
    // loadingView is not a constructor argument, so it is set here. loadFaqList needs it before it
    // runs.
    FaqListViewModelInjector.injectLoadingView(instance, loadingViewProvider.get());
    return instance;
  }

  public static FaqListViewModel_Factory create(
      Provider<ApiClient> contextProvider,
      Provider<DisposableManager> repositoryProvider,
      Provider<PreferenceStore> errorHandlerProvider,
      Provider<AppUtils> loadingViewProvider) {
    return new FaqListViewModel_Factory(
        contextProvider, repositoryProvider, errorHandlerProvider, loadingViewProvider);
  }
}

package app.faq;

import db.a_2;

import ka.c_2;

import gc.s_2;

import disposable.DisposableManager;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

/**
 * Builds a new FaqListViewModel on each get(), asking every provider again each time.
 */
public final class FaqListViewModel_Factory implements c_2<FaqListViewModel> {
  public final a_2<s_2> contextProvider;

  public final a_2<DisposableManager> repositoryProvider;

  public final a_2<PreferenceStore> errorHandlerProvider;

  public final a_2<AppUtils> loadingViewProvider;

  public FaqListViewModel_Factory(
      a_2<s_2> contextProvider,
      a_2<DisposableManager> repositoryProvider,
      a_2<PreferenceStore> errorHandlerProvider,
      a_2<AppUtils> loadingViewProvider) {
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
      a_2<s_2> contextProvider,
      a_2<DisposableManager> repositoryProvider,
      a_2<PreferenceStore> errorHandlerProvider,
      a_2<AppUtils> loadingViewProvider) {
    return new FaqListViewModel_Factory(
        contextProvider, repositoryProvider, errorHandlerProvider, loadingViewProvider);
  }
}

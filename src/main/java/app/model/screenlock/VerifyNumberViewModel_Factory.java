package app.model.screenlock;

import db.a_2;

import ka.c_2;

import gc.s_2;

import disposable.DisposableManager;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

/**
 * Unlike the other factories here, loadingView goes into the constructor, so the instance is
 * complete when get() returns it.
 */
public final class VerifyNumberViewModel_Factory implements c_2<VerifyNumberViewModel> {
  public final a_2<s_2> contextProvider;

  public final a_2<DisposableManager> repositoryProvider;

  public final a_2<PreferenceStore> errorHandlerProvider;

  public final a_2<AppUtils> loadingViewProvider;

  public VerifyNumberViewModel_Factory(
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
      a_2<s_2> contextProvider,
      a_2<DisposableManager> repositoryProvider,
      a_2<PreferenceStore> errorHandlerProvider,
      a_2<AppUtils> loadingViewProvider) {
    return new VerifyNumberViewModel_Factory(
        contextProvider, repositoryProvider, errorHandlerProvider, loadingViewProvider);
  }
}

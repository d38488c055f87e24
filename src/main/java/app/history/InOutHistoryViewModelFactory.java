package app.history;

import dagger.internal.Factory;

import disposable.DisposableManager;

import gc.s_2;

import javax.inject.Provider;

import app.doorlock2.AppUtils;
import util.PreferenceStore;

/**
 * Dagger factory for InOutHistoryViewModel.
 */
public final class InOutHistoryViewModelFactory implements Factory<InOutHistoryViewModel> {
  public final Provider<s_2> networkProvider;
  public final Provider<DisposableManager> compositeDisposableProvider;
  public final Provider<AppUtils> sessionProvider;
  public final Provider<PreferenceStore> errorHandlerProvider;

  public InOutHistoryViewModelFactory(
      Provider<s_2> networkProvider,
      Provider<DisposableManager> compositeDisposableProvider,
      Provider<AppUtils> sessionProvider,
      Provider<PreferenceStore> errorHandlerProvider) {
    this.networkProvider = networkProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.sessionProvider = sessionProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public InOutHistoryViewModel get() {
    return new InOutHistoryViewModel(
        networkProvider.get(),
        compositeDisposableProvider.get(),
        sessionProvider.get(),
        errorHandlerProvider.get());
  }

  /**
   * Static entry point that wraps the four providers in a new factory.
   */
  public static InOutHistoryViewModelFactory create(
      Provider<s_2> networkProvider,
      Provider<DisposableManager> compositeDisposableProvider,
      Provider<AppUtils> sessionProvider,
      Provider<PreferenceStore> errorHandlerProvider) {
    return new InOutHistoryViewModelFactory(
        networkProvider, compositeDisposableProvider, sessionProvider, errorHandlerProvider);
  }
}

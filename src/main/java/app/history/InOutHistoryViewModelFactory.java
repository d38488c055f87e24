/*
 * Dagger factory for InOutHistoryViewModel, holding one Provider per constructor dependency. On
 * each get() it asks every provider for a value and builds the view model from them; the static
 * create method only wraps the constructor.
 */
package app.history;

import dagger.internal.Factory;

import disposable.DisposableManager;

import network.ApiClient;

import javax.inject.Provider;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

public final class InOutHistoryViewModelFactory implements Factory<InOutHistoryViewModel> {
  public final Provider<ApiClient> networkProvider;
  public final Provider<DisposableManager> compositeDisposableProvider;
  public final Provider<AppUtils> sessionProvider;
  public final Provider<PreferenceStore> prefsProvider;

  public InOutHistoryViewModelFactory(
      Provider<ApiClient> networkProvider,
      Provider<DisposableManager> compositeDisposableProvider,
      Provider<AppUtils> sessionProvider,
      Provider<PreferenceStore> prefsProvider) {
    this.networkProvider = networkProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.sessionProvider = sessionProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public InOutHistoryViewModel get() {
    // A new view model is returned on every call; whether the dependencies are shared depends on
    // how each Provider is bound.
    return new InOutHistoryViewModel(
        networkProvider.get(),
        compositeDisposableProvider.get(),
        sessionProvider.get(),
        prefsProvider.get());
  }

  public static InOutHistoryViewModelFactory create(
      Provider<ApiClient> networkProvider,
      Provider<DisposableManager> compositeDisposableProvider,
      Provider<AppUtils> sessionProvider,
      Provider<PreferenceStore> prefsProvider) {
    return new InOutHistoryViewModelFactory(
        networkProvider, compositeDisposableProvider, sessionProvider, prefsProvider);
  }
}

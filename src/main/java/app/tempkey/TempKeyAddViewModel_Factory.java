/*
 * A Dagger factory that builds a new TempKeyAddViewModel on each get() call from five providers.
 * It supplies the ApiClient, DisposableManager, AppUtils, PreferenceStore and TempKeyDateFormatter
 * in the order the view model's constructor takes them.
 */
package app.tempkey;

import javax.inject.Provider;

import network.ApiClient;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import dagger.internal.Factory;

import disposable.DisposableManager;

public final class TempKeyAddViewModel_Factory implements Factory<TempKeyAddViewModel> {
  public final Provider<ApiClient> apiClientProvider;

  public final Provider<DisposableManager> disposablesProvider;

  /**
   * Supplies the AppUtils instance that becomes the view model's sessionManager.
   */
  public final Provider<AppUtils> manager;

  /**
   * Supplies the PreferenceStore, despite the field name.
   */
  public final Provider<PreferenceStore> settingsProvider;

  public final Provider<TempKeyDateFormatter> formatterProvider;

  public TempKeyAddViewModel_Factory(Provider<ApiClient> apiClientProvider,
      Provider<DisposableManager> disposablesProvider, Provider<AppUtils> manager,
      Provider<PreferenceStore> settingsProvider, Provider<TempKeyDateFormatter> formatterProvider) {
    this.apiClientProvider = apiClientProvider;
    this.disposablesProvider = disposablesProvider;
    this.manager = manager;
    this.settingsProvider = settingsProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public TempKeyAddViewModel get() {
    // Each provider is read once per call. Reordering these arguments would hand the wrong
    // dependency to the view model.
    return new TempKeyAddViewModel(apiClientProvider.get(), disposablesProvider.get(), manager.get(), settingsProvider.get(), formatterProvider.get());
  }

  /**
   * A static entry point that only stores the providers. Nothing is built until get() is called.
   */
  public static TempKeyAddViewModel_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<DisposableManager> disposablesProvider, Provider<AppUtils> manager,
      Provider<PreferenceStore> settingsProvider, Provider<TempKeyDateFormatter> formatterProvider) {
    return new TempKeyAddViewModel_Factory(apiClientProvider, disposablesProvider, manager, settingsProvider, formatterProvider);
  }
}

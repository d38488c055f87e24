/*
 * Dagger factory that builds RFCardEditViewModel from four providers. Each get() call asks every
 * provider once and constructs a new view model, so the instances it receives depend on each
 * provider's own scoping. The static create method is equivalent to calling the constructor.
 */
package rfcard;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import dagger.internal.Factory;

import network.ApiClient;

import javax.inject.Provider;

import disposable.DisposableManager;

public final class RFCardEditViewModel_Factory implements Factory<RFCardEditViewModel> {
   public final Provider<ApiClient> retrofitProvider;
   public final Provider<DisposableManager> disposablesProvider;
   public final Provider<AppUtils> preferencesProvider;
   public final Provider<PreferenceStore> prefsProvider;

   public RFCardEditViewModel_Factory(Provider<ApiClient> retrofitProvider, Provider<DisposableManager> disposablesProvider, Provider<AppUtils> preferencesProvider, Provider<PreferenceStore> prefsProvider) {
      this.retrofitProvider = retrofitProvider;
      this.disposablesProvider = disposablesProvider;
      this.preferencesProvider = preferencesProvider;
      this.prefsProvider = prefsProvider;
   }

   @Override
   public RFCardEditViewModel get() {
      // Arguments are passed in constructor order: API client, disposable manager, AppUtils,
      // PreferenceStore.
      return new RFCardEditViewModel(this.retrofitProvider.get(), this.disposablesProvider.get(), this.preferencesProvider.get(), this.prefsProvider.get());
   }

   /**
    * Only wraps the four providers; no provider is called until get().
    */
   public static RFCardEditViewModel_Factory create(Provider<ApiClient> retrofitProvider, Provider<DisposableManager> disposablesProvider, Provider<AppUtils> preferencesProvider, Provider<PreferenceStore> prefsProvider) {
      return new RFCardEditViewModel_Factory(retrofitProvider, disposablesProvider, preferencesProvider, prefsProvider);
   }
}

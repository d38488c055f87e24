package rfcard;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import factory.Factory;

import network.ApiClient;

import provider.Provider;

import disposable.DisposableManager;

/**
 * Builds RFCardEditViewModel. Each get() call asks every provider again and returns a new view
 * model instance.
 */
public final class RFCardEditViewModel_Factory implements Factory<RFCardEditViewModel> {
   public final Provider<ApiClient> retrofitProvider;
   public final Provider<DisposableManager> disposablesProvider;
   public final Provider<AppUtils> preferencesProvider;
   public final Provider<PreferenceStore> errorHandlerProvider;

   public RFCardEditViewModel_Factory(Provider<ApiClient> retrofitProvider, Provider<DisposableManager> disposablesProvider, Provider<AppUtils> preferencesProvider, Provider<PreferenceStore> errorHandlerProvider) {
      this.retrofitProvider = retrofitProvider;
      this.disposablesProvider = disposablesProvider;
      this.preferencesProvider = preferencesProvider;
      this.errorHandlerProvider = errorHandlerProvider;
   }

   @Override
   public RFCardEditViewModel get() {
      return new RFCardEditViewModel(this.retrofitProvider.get(), this.disposablesProvider.get(), this.preferencesProvider.get(), this.errorHandlerProvider.get());
   }

   /**
    * Static equivalent of the constructor. It takes the same four providers in the same order.
    */
   public static RFCardEditViewModel_Factory create(Provider<ApiClient> retrofitProvider, Provider<DisposableManager> disposablesProvider, Provider<AppUtils> preferencesProvider, Provider<PreferenceStore> errorHandlerProvider) {
      return new RFCardEditViewModel_Factory(retrofitProvider, disposablesProvider, preferencesProvider, errorHandlerProvider);
   }
}

package rfcard;

import app.doorlock2.AppUtils;

import factory.Factory;

import network.ApiClient;

import provider.Provider;

import disposable.DisposableManager;

/**
 * Builds RFCardListViewModel. Each get() call asks every provider again and returns a new view
 * model instance.
 */
public final class RFCardListViewModel_Factory implements Factory<RFCardListViewModel> {
   public final Provider<ApiClient> retrofitProvider;
   public final Provider<DisposableManager> disposablesProvider;
   public final Provider<AppUtils> preferencesProvider;

   public RFCardListViewModel_Factory(Provider<ApiClient> retrofitProvider, Provider<DisposableManager> disposablesProvider, Provider<AppUtils> preferencesProvider) {
      this.retrofitProvider = retrofitProvider;
      this.disposablesProvider = disposablesProvider;
      this.preferencesProvider = preferencesProvider;
   }

   @Override
   public RFCardListViewModel get() {
      return new RFCardListViewModel(this.retrofitProvider.get(), this.disposablesProvider.get(), this.preferencesProvider.get());
   }

   /**
    * Static equivalent of the constructor. It takes the same three providers in the same order.
    */
   public static RFCardListViewModel_Factory create(Provider<ApiClient> retrofitProvider, Provider<DisposableManager> disposablesProvider, Provider<AppUtils> preferencesProvider) {
      return new RFCardListViewModel_Factory(retrofitProvider, disposablesProvider, preferencesProvider);
   }
}

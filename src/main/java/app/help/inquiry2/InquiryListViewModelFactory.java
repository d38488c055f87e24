/*
 * Builds InquiryListViewModel instances for Dagger from four providers. Each call to get takes a
 * value from every provider. It passes three of them to the constructor and then sets session
 * through InquiryListViewModelInjector, so the instance it returns has all four dependencies.
 * create is a static shorthand for the constructor.
 */
package app.help.inquiry2;

import javax.inject.Provider;

import network.ApiClient;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import dagger.internal.Factory;

import disposable.DisposableManager;

public final class InquiryListViewModelFactory implements Factory<InquiryListViewModel> {
  public final Provider<ApiClient> retrofitProvider;

  public final Provider<DisposableManager> disposablesProvider;

  public final Provider<PreferenceStore> prefsProvider;

  public final Provider<AppUtils> sessionProvider;

  public InquiryListViewModelFactory(Provider<ApiClient> retrofitProvider,
      Provider<DisposableManager> disposablesProvider,
      Provider<PreferenceStore> prefsProvider, Provider<AppUtils> sessionProvider) {
    this.retrofitProvider = retrofitProvider;
    this.disposablesProvider = disposablesProvider;
    this.prefsProvider = prefsProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public InquiryListViewModel get() {
    InquiryListViewModel instance = new InquiryListViewModel(retrofitProvider.get(), disposablesProvider.get(), prefsProvider.get());
    // The constructor has no session parameter. Without this step session stays null and
    // loadInquiries fails on its first statement.
    InquiryListViewModelInjector.injectSession(instance, sessionProvider.get());
    return instance;
  }

  public static InquiryListViewModelFactory create(Provider<ApiClient> retrofitProvider,
      Provider<DisposableManager> disposablesProvider,
      Provider<PreferenceStore> prefsProvider, Provider<AppUtils> sessionProvider) {
    return new InquiryListViewModelFactory(retrofitProvider, disposablesProvider, prefsProvider, sessionProvider);
  }
}

package app.help.inquiry2;

import db.a_2;

import network.ApiClient;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import ka.c_2;

import disposable.DisposableManager;

/**
 * Each get() builds a new view model from fresh provider values.
 */
public final class InquiryListViewModelFactory implements c_2<InquiryListViewModel> {
  public final a_2<ApiClient> retrofitProvider;

  public final a_2<DisposableManager> disposablesProvider;

  public final a_2<PreferenceStore> errorHandlerProvider;

  public final a_2<AppUtils> sessionProvider;

  public InquiryListViewModelFactory(a_2<ApiClient> retrofitProvider,
      a_2<DisposableManager> disposablesProvider,
      a_2<PreferenceStore> errorHandlerProvider, a_2<AppUtils> sessionProvider) {
    this.retrofitProvider = retrofitProvider;
    this.disposablesProvider = disposablesProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public InquiryListViewModel get() {
    InquiryListViewModel instance = new InquiryListViewModel(retrofitProvider.get(), disposablesProvider.get(), errorHandlerProvider.get());
    // session must be injected here because the constructor takes no AppUtils; skipping this
    // leaves it null.
    InquiryListViewModelInjector.injectSession(instance, sessionProvider.get());
    return instance;
  }

  public static InquiryListViewModelFactory create(a_2<ApiClient> retrofitProvider,
      a_2<DisposableManager> disposablesProvider,
      a_2<PreferenceStore> errorHandlerProvider, a_2<AppUtils> sessionProvider) {
    return new InquiryListViewModelFactory(retrofitProvider, disposablesProvider, errorHandlerProvider, sessionProvider);
  }
}

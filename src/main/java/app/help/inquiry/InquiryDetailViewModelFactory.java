/*
 * Dagger factory that builds an InquiryDetailViewModel from three providers and then sets its
 * session through InquiryDetailSessionInjector, so the instance is complete only once get returns.
 * Each get call draws a value from all four providers. create is a static shortcut that does the
 * same as the constructor.
 */
package app.help.inquiry;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import javax.inject.Provider;

import disposable.DisposableManager;

import network.ApiClient;

import dagger.internal.Factory;

public final class InquiryDetailViewModelFactory implements Factory<InquiryDetailViewModel> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<DisposableManager> disposablesProvider;

  private final Provider<PreferenceStore> repositoryProvider;

  private final Provider<AppUtils> sessionProvider;

  public InquiryDetailViewModelFactory(Provider<ApiClient> apiClientProvider,
      Provider<DisposableManager> disposablesProvider,
      Provider<PreferenceStore> repositoryProvider, Provider<AppUtils> sessionProvider) {
    this.apiClientProvider = apiClientProvider;
    this.disposablesProvider = disposablesProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public InquiryDetailViewModel get() {
    InquiryDetailViewModel instance =
        new InquiryDetailViewModel(
            apiClientProvider.get(), disposablesProvider.get(), repositoryProvider.get());
    // Must run before the instance is returned, because updateInquiry and deleteInquiry both
    // dereference session.
    InquiryDetailSessionInjector.injectSession(instance, sessionProvider.get());
    return instance;
  }

  public static InquiryDetailViewModelFactory create(Provider<ApiClient> apiClientProvider,
      Provider<DisposableManager> disposablesProvider,
      Provider<PreferenceStore> repositoryProvider, Provider<AppUtils> sessionProvider) {
    return new InquiryDetailViewModelFactory(
        apiClientProvider,
        disposablesProvider,
        repositoryProvider,
        sessionProvider);
  }
}

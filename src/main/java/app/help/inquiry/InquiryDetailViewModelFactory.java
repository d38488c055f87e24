package app.help.inquiry;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import db.a_2;

import disposable.DisposableManager;

import gc.s_2;

import ka.c_2;

/**
 * Creates a new InquiryDetailViewModel on every get call. The session is supplied separately
 * because the constructor does not take it.
 */
public final class InquiryDetailViewModelFactory implements c_2<InquiryDetailViewModel> {
  private final a_2<s_2> apiClientProvider;

  private final a_2<DisposableManager> disposablesProvider;

  private final a_2<PreferenceStore> repositoryProvider;

  private final a_2<AppUtils> sessionProvider;

  public InquiryDetailViewModelFactory(a_2<s_2> apiClientProvider,
      a_2<DisposableManager> disposablesProvider,
      a_2<PreferenceStore> repositoryProvider, a_2<AppUtils> sessionProvider) {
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
    // Until this line session is null, so updateInquiry or deleteInquiry would throw if called
    // earlier.
    InquiryDetailSessionInjector.injectSession(instance, sessionProvider.get());
    return instance;
  }

  public static InquiryDetailViewModelFactory create(a_2<s_2> apiClientProvider,
      a_2<DisposableManager> disposablesProvider,
      a_2<PreferenceStore> repositoryProvider, a_2<AppUtils> sessionProvider) {
    return new InquiryDetailViewModelFactory(
        apiClientProvider,
        disposablesProvider,
        repositoryProvider,
        sessionProvider);
  }
}

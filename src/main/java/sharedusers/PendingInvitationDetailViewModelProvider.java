package sharedusers;

import app.doorlock2.AppUtils;
import util.PreferenceStore;

import ka.c_2;

import network.ApiClient;

import db.a_2;

import disposable.DisposableManager;

/**
 * Every get() builds a new view model, taking each dependency from its provider at that moment.
 */
public final class PendingInvitationDetailViewModelProvider implements c_2<PendingInvitationDetailViewModel> {
  public final a_2<ApiClient> apiClientProvider;

  public final a_2<DisposableManager> disposablesProvider;

  public final a_2<AppUtils> userSessionProvider;

  public final a_2<PreferenceStore> preferencesProvider;

  public PendingInvitationDetailViewModelProvider(a_2<ApiClient> apiClientProvider,
      a_2<DisposableManager> disposablesProvider, a_2<AppUtils> userSessionProvider,
      a_2<PreferenceStore> preferencesProvider) {
    this.apiClientProvider = apiClientProvider;
    this.disposablesProvider = disposablesProvider;
    this.userSessionProvider = userSessionProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PendingInvitationDetailViewModel get() {
    // Providers are read in constructor order: api client, disposables, session, preferences.
    return new PendingInvitationDetailViewModel(apiClientProvider.get(), disposablesProvider.get(), userSessionProvider.get(), preferencesProvider.get());
  }

  /**
   * Static equivalent of the constructor; it keeps no cached instance.
   */
  public static PendingInvitationDetailViewModelProvider create(
      a_2<ApiClient> apiClientProvider, a_2<DisposableManager> disposablesProvider,
      a_2<AppUtils> userSessionProvider, a_2<PreferenceStore> preferencesProvider) {
    return new PendingInvitationDetailViewModelProvider(apiClientProvider, disposablesProvider, userSessionProvider, preferencesProvider);
  }
}

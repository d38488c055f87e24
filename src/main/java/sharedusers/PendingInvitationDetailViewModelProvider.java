/*
 * A Dagger factory that builds a new PendingInvitationDetailViewModel on each get call, taking the
 * API client, disposable manager, session utilities and preference store from their providers at
 * that moment. The static create method only wraps the four providers, and no dependency is
 * resolved until get runs.
 */
package sharedusers;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import dagger.internal.Factory;

import network.ApiClient;

import javax.inject.Provider;

import disposable.DisposableManager;

public final class PendingInvitationDetailViewModelProvider implements Factory<PendingInvitationDetailViewModel> {
  public final Provider<ApiClient> apiClientProvider;

  public final Provider<DisposableManager> disposablesProvider;

  public final Provider<AppUtils> userSessionProvider;

  public final Provider<PreferenceStore> preferencesProvider;

  public PendingInvitationDetailViewModelProvider(Provider<ApiClient> apiClientProvider,
      Provider<DisposableManager> disposablesProvider, Provider<AppUtils> userSessionProvider,
      Provider<PreferenceStore> preferencesProvider) {
    this.apiClientProvider = apiClientProvider;
    this.disposablesProvider = disposablesProvider;
    this.userSessionProvider = userSessionProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PendingInvitationDetailViewModel get() {
    // Each call asks every provider again, so whether instances are shared between view models
    // depends on how those providers are scoped.
    return new PendingInvitationDetailViewModel(apiClientProvider.get(), disposablesProvider.get(), userSessionProvider.get(), preferencesProvider.get());
  }

  public static PendingInvitationDetailViewModelProvider create(
      Provider<ApiClient> apiClientProvider, Provider<DisposableManager> disposablesProvider,
      Provider<AppUtils> userSessionProvider, Provider<PreferenceStore> preferencesProvider) {
    return new PendingInvitationDetailViewModelProvider(apiClientProvider, disposablesProvider, userSessionProvider, preferencesProvider);
  }
}

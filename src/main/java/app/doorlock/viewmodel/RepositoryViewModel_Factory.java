/*
 * Dagger factory that builds a new RepositoryViewModel on each get() call from the value of its
 * one ApiClient provider. create is a static wrapper around the constructor.
 */
package app.doorlock.viewmodel;

import dagger.internal.Factory;

import network.ApiClient;

import javax.inject.Provider;

public final class RepositoryViewModel_Factory implements Factory<RepositoryViewModel> {
    public final Provider<ApiClient> repositoryProvider;

    public RepositoryViewModel_Factory(Provider<ApiClient> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static RepositoryViewModel_Factory create(Provider<ApiClient> repositoryProvider) {
        return new RepositoryViewModel_Factory(repositoryProvider);
    }

    @Override
    public RepositoryViewModel get() {
        return new RepositoryViewModel(this.repositoryProvider.get());
    }
}

/*
 * Dagger factory for GeofencingClient. Each get() pulls the Application from its provider and
 * passes it with the module to proxyProvideApiClient, which calls AppModule.provideApiClient and
 * null-checks the result.
 */
package app.di2;

import android.app.Application;

import com.google.android.gms.location.GeofencingClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModuleProvideApiClientFactory implements Factory<GeofencingClient> {

    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public AppModuleProvideApiClientFactory(AppModule module, Provider<Application> application) {
        this.module = module;
        this.applicationProvider = application;
    }

    public static AppModuleProvideApiClientFactory create(AppModule module, Provider<Application> application) {
        return new AppModuleProvideApiClientFactory(module, application);
    }

    /**
     * Can be called without a factory instance; checkNotNull throws NullPointerException carrying
     * this message when the provide method returns null.
     */
    public static GeofencingClient proxyProvideApiClient(AppModule instance, Application application) {
        // Passes the result through Preconditions.checkNotNull with the non-null message.
        return Preconditions.checkNotNull(instance.provideApiClient(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GeofencingClient get() {
        // Nothing is cached, so every call runs provideApiClient again.
        return proxyProvideApiClient(this.module, this.applicationProvider.get());
    }
}

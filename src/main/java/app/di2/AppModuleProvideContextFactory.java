/*
 * Dagger factory for Context. get() resolves the Application through its provider and passes it to
 * AppModule.provideContext via the static proxy, which throws NullPointerException if the result
 * is null.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModuleProvideContextFactory implements Factory<Context> {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public AppModuleProvideContextFactory(AppModule module, Provider<Application> application) {
        this.module = module;
        this.applicationProvider = application;
    }

    public static AppModuleProvideContextFactory create(AppModule module, Provider<Application> application) {
        return new AppModuleProvideContextFactory(module, application);
    }

    public static Context proxyProvideContext(AppModule instance, Application application) {
        // The result and a message saying null may not be returned are passed to Preconditions.checkNotNull.
        return Preconditions.checkNotNull(instance.provideContext(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        // The provider is asked on each call, so the Application is resolved when it is needed
        // rather than when the factory is built.
        return proxyProvideContext(this.module, this.applicationProvider.get());
    }
}

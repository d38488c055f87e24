/*
 * Dagger factory for DisposableManager that needs only the module, since provideCacheBuilder takes
 * no arguments.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import disposable.DisposableManager;

public final class AppModuleProvideCacheBuilderFactory implements Factory<DisposableManager> {
    public final AppModule module;

    public AppModuleProvideCacheBuilderFactory(AppModule module) {
        this.module = module;
    }

    public static AppModuleProvideCacheBuilderFactory create(AppModule module) {
        return new AppModuleProvideCacheBuilderFactory(module);
    }

    public static DisposableManager proxyProvideCacheBuilder(AppModule instance) {
        // Passes the result through Preconditions.checkNotNull with the non-null message.
        return Preconditions.checkNotNull(instance.provideCacheBuilder(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DisposableManager get() {
        // Nothing is cached, and provideCacheBuilder constructs a new DisposableManager each time,
        // so every get() returns a distinct instance.
        return proxyProvideCacheBuilder(this.module);
    }
}

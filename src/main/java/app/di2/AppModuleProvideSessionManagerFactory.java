package app.di2;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModuleProvideSessionManagerFactory implements Factory<Gson> {
    public final AppModule module;

    public AppModuleProvideSessionManagerFactory(AppModule module) {
        this.module = module;
    }

    public static AppModuleProvideSessionManagerFactory create(AppModule module) {
        return new AppModuleProvideSessionManagerFactory(module);
    }

    public static Gson proxyProvideSessionManager(AppModule instance) {
        // Passes the result through Preconditions.checkNotNull with the non-null message.
        return Preconditions.checkNotNull(instance.provideSessionManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Gson get() {
        // Each get calls provideSessionManager again, which builds a new GsonBuilder chain.
        return proxyProvideSessionManager(this.module);
    }
}

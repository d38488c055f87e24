package app.di2;

import android.app.Application;

public final class AppModuleProvideApiClientFactory implements ka.c_2<r3.d_2> {

    public final AppModule module;
    public final db.a_2<Application> applicationProvider;

    public AppModuleProvideApiClientFactory(AppModule module, db.a_2<Application> application) {
        this.module = module;
        this.applicationProvider = application;
    }

    public static AppModuleProvideApiClientFactory create(AppModule module, db.a_2<Application> application) {
        return new AppModuleProvideApiClientFactory(module, application);
    }

    public static r3.d_2 proxyProvideApiClient(AppModule instance, Application application) {
        // Passes the result through ka.e_2.c with the non-null message.
        return ka.e_2.c(instance.provideApiClient(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public r3.d_2 get() {
        // Reads the application from its provider on every get and calls provideApiClient again.
        return proxyProvideApiClient(this.module, this.applicationProvider.get());
    }
}

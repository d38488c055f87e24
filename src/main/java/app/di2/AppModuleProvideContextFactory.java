package app.di2;

import android.app.Application;
import android.content.Context;

public final class AppModuleProvideContextFactory implements ka.c_2<Context> {
    public final AppModule module;
    public final db.a_2<Application> applicationProvider;

    public AppModuleProvideContextFactory(AppModule module, db.a_2<Application> application) {
        this.module = module;
        this.applicationProvider = application;
    }

    public static AppModuleProvideContextFactory create(AppModule module, db.a_2<Application> application) {
        return new AppModuleProvideContextFactory(module, application);
    }

    public static Context proxyProvideContext(AppModule instance, Application application) {
        // The result and a message saying null may not be returned are passed to ka.e_2.c.
        return ka.e_2.c(instance.provideContext(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        // Reads the application from its provider on every get, so no Context is held here.
        return proxyProvideContext(this.module, this.applicationProvider.get());
    }
}

package app.di2;

public final class AppModuleProvideSessionManagerFactory implements ka.c_2<w5.f_2> {
    public final AppModule module;

    public AppModuleProvideSessionManagerFactory(AppModule module) {
        this.module = module;
    }

    public static AppModuleProvideSessionManagerFactory create(AppModule module) {
        return new AppModuleProvideSessionManagerFactory(module);
    }

    public static w5.f_2 proxyProvideSessionManager(AppModule instance) {
        // Passes the result through ka.e_2.c with the non-null message.
        return ka.e_2.c(instance.provideSessionManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public w5.f_2 get() {
        // Each get calls provideSessionManager again, which builds a new w5.g_2 chain.
        return proxyProvideSessionManager(this.module);
    }
}

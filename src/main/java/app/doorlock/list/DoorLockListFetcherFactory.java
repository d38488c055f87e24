package app.doorlock.list;

import gc.s_2;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

/**
 * Builds a new DoorLockListFetcher on every get(). Each dependency is read from its provider at
 * that moment, so the factory itself caches nothing.
 */
public final class DoorLockListFetcherFactory implements ka.c_2<DoorLockListFetcher> {
    public final db.a_2<s_2> serviceProvider;
    public final db.a_2<PreferenceStore> preferencesProvider;
    public final db.a_2<AppUtils> sessionProvider;

    public DoorLockListFetcherFactory(db.a_2<s_2> serviceProvider, db.a_2<PreferenceStore> preferencesProvider,
                                      db.a_2<AppUtils> sessionProvider) {
        this.serviceProvider = serviceProvider;
        this.preferencesProvider = preferencesProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public DoorLockListFetcher get() {
        return new DoorLockListFetcher(serviceProvider.get(), preferencesProvider.get(),
                sessionProvider.get());
    }

    /**
     * Only wraps the providers; none of them is read until get().
     */
    public static DoorLockListFetcherFactory create(db.a_2<s_2> serviceProvider, db.a_2<PreferenceStore> preferencesProvider,
                                                    db.a_2<AppUtils> sessionProvider) {
        return new DoorLockListFetcherFactory(serviceProvider, preferencesProvider, sessionProvider);
    }
}

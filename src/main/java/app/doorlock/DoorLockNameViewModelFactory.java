package app.doorlock;

import javax.inject.Provider;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import dagger.internal.Factory;

/**
 * Builds DoorLockNameViewModel instances from an AppUtils provider and a PreferenceStore provider.
 */
public final class DoorLockNameViewModelFactory implements Factory<DoorLockNameViewModel> {
    // Holds provider for application UI state
    public final Provider<AppUtils> appUtilsProvider;

    // Holds provider for preference store
    public final Provider<PreferenceStore> preferenceStoreProvider;

    // Constructor that receives all provided dependencies
    public DoorLockNameViewModelFactory(Provider<AppUtils> appUtilsProvider,
                                       Provider<PreferenceStore> preferenceStoreProvider) {
        this.appUtilsProvider = appUtilsProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    // Static helper to create this DoorLockNameViewModelFactory instance
    public static DoorLockNameViewModelFactory create(Provider<AppUtils> appUtilsProvider,
                                                     Provider<PreferenceStore> preferenceStoreProvider) {
        return new DoorLockNameViewModelFactory(appUtilsProvider, preferenceStoreProvider);
    }

    // Provide DoorLockNameViewModel instance with injected dependencies
    @Override
    public DoorLockNameViewModel get() {
        // Each call creates a new view model and reads both providers again, so nothing is cached
        // between calls.
        return new DoorLockNameViewModel(appUtilsProvider.get(), preferenceStoreProvider.get());
    }
}

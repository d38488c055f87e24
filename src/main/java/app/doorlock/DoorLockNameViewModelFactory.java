package app.doorlock;

import db.a_2;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import ka.c_2;

/**
 * Builds DoorLockNameViewModel instances from an AppUtils provider and a PreferenceStore provider.
 */
public final class DoorLockNameViewModelFactory implements c_2<DoorLockNameViewModel> {
    // Holds provider for application UI state
    public final a_2<AppUtils> appUtilsProvider;

    // Holds provider for preference store
    public final a_2<PreferenceStore> preferenceStoreProvider;

    // Constructor that receives all provided dependencies
    public DoorLockNameViewModelFactory(a_2<AppUtils> appUtilsProvider,
                                       a_2<PreferenceStore> preferenceStoreProvider) {
        this.appUtilsProvider = appUtilsProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    // Static helper to create this DoorLockNameViewModelFactory instance
    public static DoorLockNameViewModelFactory create(a_2<AppUtils> appUtilsProvider,
                                                     a_2<PreferenceStore> preferenceStoreProvider) {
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

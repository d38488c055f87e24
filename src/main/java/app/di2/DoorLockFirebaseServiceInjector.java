package app.di2;

import com.lansabex.hms.iotdoorlock.base.DoorLockFirebaseService;

import dagger.android.AndroidInjector;

/**
 * Fixes AndroidInjector to DoorLockFirebaseService; Factory must name the same type.
 */
public interface DoorLockFirebaseServiceInjector extends AndroidInjector<DoorLockFirebaseService> {
    interface Factory extends AndroidInjector.Factory<DoorLockFirebaseService> {
    }
}

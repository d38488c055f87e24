package app.di2;

import com.lansabex.hms.iotdoorlock.base.DoorLockFirebaseService;

import ia.b_2;

/**
 * Fixes b_2 to DoorLockFirebaseService; Factory must name the same type.
 */
public interface DoorLockFirebaseServiceInjector extends b_2<DoorLockFirebaseService> {
    interface Factory extends b_2.a_2<DoorLockFirebaseService> {
    }
}

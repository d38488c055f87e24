/*
 * Defines three notification categories; getAll returns them in declaration order as a new array.
 */
package com.lansabex.hms.iotdoorlock.ui.notification;

public enum NotificationCategory {

    DATE, NO_NOTIFICATION, LOCK_UNLOCK;

    public static NotificationCategory[] getAll() {
        return new NotificationCategory[]{DATE, NO_NOTIFICATION, LOCK_UNLOCK};
    }
}

/*
 * Lists the screens a tapped notification can lead to; NotificationListFragment stores one in the
 * view model's notificationType before requesting that screen's data.
 */
package com.lansabex.hms.iotdoorlock.ui.notification;

public enum NotificationDestination {

    FGP_LIST, TMPKY_LIST, RFCRD_LST, DOORLOCK_SETTINGS,
    PENDING_INVT_LIST, SHARED_USR_LIST, NETWORK_SETTING,
    LOCATION_SETTING, INQ_DETAIL;

    /**
     * Builds a new array on each call, in declaration order.
     */
    public static NotificationDestination[] getAll() {
        return new NotificationDestination[]{
                FGP_LIST, TMPKY_LIST, RFCRD_LST, DOORLOCK_SETTINGS,
                PENDING_INVT_LIST, SHARED_USR_LIST, NETWORK_SETTING,
                LOCATION_SETTING, INQ_DETAIL
        };
    }
}

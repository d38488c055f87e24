/*
 * Enumerates invite duration kinds; labels are discarded, and allValues returns a fresh array in
 * declaration order.
 */
package com.lansabex.hms.iotdoorlock.utils;

public enum InviteDurationType {
    SCD("Scheduled"), PMT("Permanent"), ONE("One-time"), CNT("Count");
    InviteDurationType(String s) { }
    public static InviteDurationType[] allValues() {
        return new InviteDurationType[] {SCD, PMT, ONE, CNT};
    }
}

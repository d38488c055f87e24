/*
 * Two-value security switch: SECURITY_ON or SECURITY_OFF.
 */
package app.security;

public enum SecurityMode {
    SECURITY_ON,
    SECURITY_OFF
}

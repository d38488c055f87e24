package com.lansabex.hms.iotdoorlock.utils;

/**
 * Kind of a temporary key's password, sent by name in the issue request (TempKeyAddViewModel):
 * NUM is a numeric PIN.
 */
public enum PasswordType {
    NUM
}

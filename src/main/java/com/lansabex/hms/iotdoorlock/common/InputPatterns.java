package com.lansabex.hms.iotdoorlock.common;

import java.util.regex.Pattern;

/** Characters the old screens' input filters let through (matched against each typed piece). */
public class InputPatterns {
    /** Login ids are e-mail addresses. */
    public static final Pattern ID_PATTERN = Pattern.compile("^[a-zA-Z0-9@._+-]*$");
    /** Letters, digits and the printable ASCII specials. */
    public static final Pattern PASSWORD_PATTERN = Pattern.compile("^[a-zA-Z0-9!-/:-@\\[-`{-~]*$");
    public static final Pattern passwordPattern = PASSWORD_PATTERN;
    public static final Pattern ALLOWED_PATTERN = PASSWORD_PATTERN;
    /** Names: letters of any script, digits and spaces. */
    public static final Pattern NAME_PATTERN = Pattern.compile("^[\\p{L}\\p{N} ]*$");
    public static final Pattern NICKNAME_LONG = Pattern.compile("^[\\p{L}\\p{N} _-]*$");
    public static final Pattern NICKNAME_SHORT = Pattern.compile("^[\\p{L}\\p{N}]*$");
}

package com.lansabex.hms.iotdoorlock.common.utils;

/**
 * Password rules of the old screens: 8 to 20 characters with letters, digits and a special
 * character (check); "restricted" when the same character repeats three times or three
 * characters run in sequence (abc, 321).
 */
public class PasswordValidator {
    public static boolean containsSpecialChars(String text) {
        for (char c : StringUtils2.asString(text).toCharArray()) { if (!Character.isLetterOrDigit(c) && !Character.isWhitespace(c)) { return true; } }
        return false;
    }

    public static boolean isRestricted(String text) {
        String value = StringUtils2.asString(text);
        for (int i = 2; i < value.length(); i++) {
            char a = value.charAt(i - 2), b = value.charAt(i - 1), c = value.charAt(i);
            if (a == b && b == c) { return true; }
            if ((b - a == 1 && c - b == 1) || (a - b == 1 && b - c == 1)) { return true; }
        }
        return false;
    }

    /** Whether the value matches the rule's regular expression. */
    public boolean isValid(String rule, String value) { return java.util.regex.Pattern.matches(rule, StringUtils2.asString(value)); }

    public static boolean check(String text) {
        String value = StringUtils2.asString(text);
        boolean letter = false, digit = false;
        for (char c : value.toCharArray()) { letter |= Character.isLetter(c); digit |= Character.isDigit(c); }
        return value.length() >= 8 && value.length() <= 20 && letter && digit && containsSpecialChars(value);
    }
}

/*
 * Converts loosely typed values to trimmed strings or booleans, using the caller's default when a
 * value is null, blank or unrecognised.
 */
package e.d.a.a.p;

/**
 * Reads loosely typed values (push payload maps) as strings and flags, with a fallback for a
 * missing value.
 */
public class ValueUtils {

    public static String getString(Object value, String defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        // Trimming first makes whitespace-only input count as missing: "  " gives defaultValue,
        // while " ab " gives "ab".
        String text = value.toString().trim();
        return text.isEmpty() ? defaultValue : text;
    }

    public static boolean getBoolean(Object value, boolean defaultValue) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value == null) {
            return defaultValue;
        }
        String text = value.toString().trim();
        // Only these spellings are accepted: " y " gives true and "0" gives false, while "yes" or
        // "2" fall through to defaultValue.
        if (text.equalsIgnoreCase("true") || text.equalsIgnoreCase("Y") || text.equals("1")) {
            return true;
        }
        if (text.equalsIgnoreCase("false") || text.equalsIgnoreCase("N") || text.equals("0")) {
            return false;
        }
        return defaultValue;
    }

    public static String toNonNullString(String value) {
        return value == null ? "" : value;
    }
}

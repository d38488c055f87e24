package model;

/**
 * A country of the phone-number picker: ISO code, name, dial code, and the local number's format
 * ('#' per digit) and digit count when known.
 */
public class Country {

    public String isoCode;
    public String name;
    public String dialCode;
    public String format;
    public int digitCount;

    public Country(String isoCode, String name, String dialCode, String format, int digitCount) {
        this.isoCode = isoCode;
        this.name = name;
        this.dialCode = dialCode;
        this.format = format;
        this.digitCount = digitCount;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public String getName() {
        return name;
    }

    public String getDialCode() {
        return dialCode;
    }

    public String getFormat() {
        return format;
    }

    public int getDigitCount() {
        return digitCount;
    }
}

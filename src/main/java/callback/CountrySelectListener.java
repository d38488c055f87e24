package callback;

/**
 * Told which country the country picker (SelectCountryDialogFragment) chose: the text to show
 * for it and its region code.
 */
public interface CountrySelectListener {
    void onCountrySelected(String countryName, String countryCode);
}

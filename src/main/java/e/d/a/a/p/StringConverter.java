package e.d.a.a.p;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Turns the URL-encoded texts of a push payload into display text. A text that is not valid
 * URL encoding is kept as it came.
 */
public class StringConverter {

    public static String convert(String text) {
        if (text == null) {
            return "";
        }
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }
}

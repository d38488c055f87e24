/*
 * An IOException whose getMessage always returns the fixed code string N0000.
 */
package app.errors;

import java.io.IOException;

public class ErrorCodeException extends IOException {

    @Override
    public String getMessage() {
        return "N0000";
    }

}

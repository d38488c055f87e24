/* Stand-in for the SEAL SDK (seal.sdk.*, served by no registry): only the members the app calls. */
package seal.sdk.core.crypto.errors;

public class FormatException extends Exception {
    public FormatException(String message) {
        super(message);
    }
}

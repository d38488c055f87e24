/* Stand-in for the SEAL SDK (seal.sdk.*, served by no registry): only the members the app calls. */
package seal.sdk.core.crypto.errors;

public class KeyException extends Exception {
    public KeyException(String message) {
        super(message);
    }
}

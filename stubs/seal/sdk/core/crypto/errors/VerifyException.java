/* Stand-in for the SEAL SDK (seal.sdk.*, served by no registry): only the members the app calls. */
package seal.sdk.core.crypto.errors;

public class VerifyException extends Exception {
    public VerifyException(String message) {
        super(message);
    }
}

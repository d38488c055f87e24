/* Stand-in for the SEAL SDK (seal.sdk.*, served by no registry): only the members the app calls. */
package seal.sdk.client.error.types;

public class ValidationException extends Exception {
    public ValidationException(String message) {
        super(message);
    }
}

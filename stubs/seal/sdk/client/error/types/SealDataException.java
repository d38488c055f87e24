/* Stand-in for the SEAL SDK (seal.sdk.*, served by no registry): only the members the app calls. */
package seal.sdk.client.error.types;

public class SealDataException extends Exception {
    public SealDataException(String message) {
        super(message);
    }
}

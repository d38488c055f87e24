/* Stand-in for the SEAL SDK (seal.sdk.*, served by no registry): only the members the app calls. */
package seal.sdk.client.error.types;

public class CryptoException extends Exception {
    public CryptoException(String message) {
        super(message);
    }
}

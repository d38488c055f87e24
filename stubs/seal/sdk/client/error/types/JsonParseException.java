/* Stand-in for the SEAL SDK (seal.sdk.*, served by no registry): only the members the app calls. */
package seal.sdk.client.error.types;

public class JsonParseException extends Exception {
    public JsonParseException(String message) {
        super(message);
    }
}

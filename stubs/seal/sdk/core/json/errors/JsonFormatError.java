/* Stand-in for the SEAL SDK (seal.sdk.*, served by no registry): only the members the app calls. */
package seal.sdk.core.json.errors;

public class JsonFormatError extends Exception {
    public JsonFormatError(String message) {
        super(message);
    }
}

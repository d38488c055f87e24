/* Stand-in for the SEAL SDK (seal.sdk.*, served by no registry): only the members the app calls. */
package seal.sdk.core.json.errors;

public class JsonPathError extends Exception {
    public JsonPathError(String message) {
        super(message);
    }
}

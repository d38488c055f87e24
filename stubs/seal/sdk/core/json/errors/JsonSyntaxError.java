/* Stand-in for the SEAL SDK (seal.sdk.*, served by no registry): only the members the app calls. */
package seal.sdk.core.json.errors;

public class JsonSyntaxError extends Exception {
    public JsonSyntaxError(String message) {
        super(message);
    }
}

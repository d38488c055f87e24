/* Stand-in for the SEAL SDK (seal.sdk.*, served by no registry): only the members the app calls. */
package seal.sdk.core.session;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import seal.sdk.core.json.errors.JsonSyntaxError;
import seal.sdk.core.json.errors.JsonPathError;
import seal.sdk.core.json.errors.JsonFormatError;

/** A SEAL server response, parsed from its JSON text. */
public class SWBCVariantOne {
    private final JsonObject content;

    public SWBCVariantOne(String json) throws JsonSyntaxError, JsonPathError, JsonFormatError {
        try {
            this.content = JsonParser.parseString(String.valueOf(json)).getAsJsonObject();
        } catch (com.google.gson.JsonParseException | IllegalStateException e) {
            throw new JsonSyntaxError(e.getMessage());
        }
    }
}

/* Stand-in for the SEAL SDK (seal.sdk.*, served by no registry): only the members the app calls. */
package seal.sdk.client.model;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import seal.sdk.client.error.types.SealDataException;
import seal.sdk.client.error.types.JsonParseException;
import seal.sdk.client.error.types.NetworkException;

/** A SEAL server response, parsed from its JSON text. */
public class SWBCVariantOne {
    private final JsonObject content;

    public SWBCVariantOne(String json) throws JsonParseException, SealDataException, NetworkException {
        try {
            this.content = JsonParser.parseString(String.valueOf(json)).getAsJsonObject();
        } catch (com.google.gson.JsonParseException | IllegalStateException e) {
            throw new JsonParseException(e.getMessage());
        }
    }
}

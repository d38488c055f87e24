/* Stand-in for the SEAL SDK (seal.sdk.*, served by no registry): only the members the app calls. */
package seal.sdk.core.model;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import seal.sdk.core.crypto.errors.FormatException;
import seal.sdk.core.crypto.errors.CryptoException;
import seal.sdk.core.crypto.errors.DecodeException;

/** A SEAL server response, parsed from its JSON text. */
public class SWBCVariantOne {
    private final JsonObject content;

    public SWBCVariantOne(String json) throws FormatException, CryptoException, DecodeException {
        try {
            this.content = JsonParser.parseString(String.valueOf(json)).getAsJsonObject();
        } catch (com.google.gson.JsonParseException | IllegalStateException e) {
            throw new FormatException(e.getMessage());
        }
    }
}

package auth.session.model;

import com.google.gson.JsonArray;

/**
 * The seal login session SettingApp.initSession builds (SessionRequester.request): the password,
 * the error callback name and the request values (app id, timestamp, ...) it was made from. The
 * request sent to the seal endpoint is the list of those values; the server's answer is kept once
 * the session has accepted it (a missing answer is not accepted).
 */
public class AuthSession {
    private final String password;
    private final String errorCallback;
    private final String[] values;
    private Object response;

    public AuthSession(String password, String errorCallback, String[] values) {
        this.password = password;
        this.errorCallback = errorCallback;
        this.values = values.clone();
    }

    public String getPassword() { return password; }

    public String getErrorCallback() { return errorCallback; }

    public String[] getValues() { return values.clone(); }

    /** The request body: the session's values in order. */
    public JsonArray buildRequest() {
        JsonArray request = new JsonArray();
        for (String value : values) { request.add(value); }
        return request;
    }

    public JsonArray toJson() { return buildRequest(); }

    public JsonArray toJsonObject() { return buildRequest(); }

    /** The server's answer, once accepted; null before. */
    public Object getResponse() { return response; }

    private boolean keep(Object answer) {
        if (answer == null) { return false; }
        response = answer;
        return true;
    }

    public boolean accept(seal.sdk.core.model.SWBCVariantOne answer) throws seal.sdk.core.crypto.errors.VerifyException,
            seal.sdk.core.crypto.errors.CryptoException, seal.sdk.core.crypto.errors.KeyException, seal.sdk.core.crypto.errors.DecodeException {
        return keep(answer);
    }

    public boolean saveFrom(seal.sdk.core.session.SWBCVariantOne answer) throws seal.sdk.core.json.errors.JsonTypeError,
            seal.sdk.core.json.errors.JsonPathError, seal.sdk.core.json.errors.JsonValueError, seal.sdk.core.json.errors.JsonFormatError {
        return keep(answer);
    }

    public boolean saveResponse(seal.sdk.client.model.SWBCVariantOne answer) throws seal.sdk.client.error.types.ValidationException,
            seal.sdk.client.error.types.SealDataException, seal.sdk.client.error.types.CryptoException, seal.sdk.client.error.types.NetworkException {
        return keep(answer);
    }
}

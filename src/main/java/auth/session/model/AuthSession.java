package auth.session.model;

/**
 * The seal login session SettingApp.initSession builds (SessionRequester.request): the password,
 * the error callback name and the request values (app id, timestamp, ...) it was made from.
 */
public class AuthSession {
    private final String password;
    private final String errorCallback;
    private final String[] values;

    public AuthSession(String password, String errorCallback, String[] values) {
        this.password = password;
        this.errorCallback = errorCallback;
        this.values = values.clone();
    }

    public String getPassword() { return password; }

    public String getErrorCallback() { return errorCallback; }

    public String[] getValues() { return values.clone(); }
}

package app.api;

/** The login was accepted, but the patron must finish registering on the web page at url first. */
public class RegistrationRequiredResult extends AuthResult {
    public final String url;

    public RegistrationRequiredResult(String url) {
        this.url = url;
    }
}

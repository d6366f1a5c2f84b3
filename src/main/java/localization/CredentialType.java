package localization;

import app.localization.AuthMethod;

/**
 * The sign-in credential kinds under the name the PIN/password switch table imports: the constants
 * of AuthMethod, so that the table is indexed by AuthMethod's ordinals.
 */
public final class CredentialType {
    public static final AuthMethod PIN = AuthMethod.PIN;
    public static final AuthMethod PASSWORD = AuthMethod.PASSWORD;

    private CredentialType() {
    }

    public static AuthMethod[] values() {
        return AuthMethod.values();
    }
}

package app.api;

import app.analytics2.LocalizableError;

/** The login was refused for the account or card itself (bad or missing credentials, card limits). */
public class AccountErrorResult extends AuthResult {
    public final LocalizableError error;

    public AccountErrorResult(LocalizableError error) {
        this.error = error;
    }
}

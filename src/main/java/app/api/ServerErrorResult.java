package app.api;

import app.analytics2.LocalizableError;

/** The gateway answered the login with an error. */
public class ServerErrorResult extends AuthResult {
    public final LocalizableError error;

    public ServerErrorResult(LocalizableError error) {
        this.error = error;
    }
}

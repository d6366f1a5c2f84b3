package app.api;

/** The login succeeded and the session is stored. */
public class SuccessResult extends AuthResult {
}

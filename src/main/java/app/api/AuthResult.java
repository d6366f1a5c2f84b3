package app.api;

/**
 * The answer to a login as the sign-in screen reads it (LoginViewModel.handleRegistrationResult):
 * success, registration required, an account error or a server error. The gateway's login
 * answers (com.selsanex.network.apicalls.apimanager.LoginOutcome) are these results.
 */
public abstract class AuthResult {
}

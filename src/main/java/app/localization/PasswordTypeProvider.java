package app.localization;

/**
 * Supplies the library's sign-in credential kind (AuthMethod); StoredLocaleProvider built as the
 * password-type variant is the one in use, and readers cast to it for its lazy value.
 */
public interface PasswordTypeProvider {
}

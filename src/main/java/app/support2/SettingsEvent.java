package app.support2;

/**
 * A row of the settings list: a header, the user's card, a navigation row or sign-out.
 */
public abstract class SettingsEvent {
}

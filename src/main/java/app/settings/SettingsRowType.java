/*
 * Section kinds: plain rows, the logout section, and the user card.
 */
package app.settings;

public enum SettingsRowType {
    ROWS,
    LOGOUT,
    CARD
}

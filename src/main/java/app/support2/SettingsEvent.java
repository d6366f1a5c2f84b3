package app.support2;

/**
 * A row of the settings list: a header, the user's card, a navigation row or sign-out.
 */
public abstract class SettingsEvent {

    /** The name a row that opens a page is listed and titled by; null for the other rows. */
    public String getName() {
        return null;
    }

    /** The page a row opens; null for rows that open none. */
    public String getUrl() {
        return null;
    }
}

/*
 * Shared destination value that SettingsViewModel attaches to the unregister-account row.
 */
package app.settings;

import app.support2.SettingsItemType;

public final class ProfileDestination extends SettingsItemType {
    public static final ProfileDestination INSTANCE = new ProfileDestination();
}

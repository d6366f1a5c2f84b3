/*
 * Shared destination value for the preferred-locations row, which is kept only when editing is
 * flag-enabled.
 */
package app.settings;

import app.support2.SettingsItemType;

public final class PreferredLocationsDestination extends SettingsItemType {
    public static final PreferredLocationsDestination INSTANCE = new PreferredLocationsDestination();
}

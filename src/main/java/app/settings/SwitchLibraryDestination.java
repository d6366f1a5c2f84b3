/*
 * Shared destination value for the switch-library row, which SettingsViewModel keeps only under a
 * condition.
 */
package app.settings;

import app.support2.SettingsItemType;

public final class SwitchLibraryDestination extends SettingsItemType {
    public static final SwitchLibraryDestination INSTANCE = new SwitchLibraryDestination();
}

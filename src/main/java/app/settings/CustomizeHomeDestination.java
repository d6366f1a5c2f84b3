/*
 * Shared destination value for the customize-home row SettingsViewModel builds.
 */
package app.settings;

import app.support2.SettingsItemType;

public final class CustomizeHomeDestination extends SettingsItemType {
    public static final CustomizeHomeDestination INSTANCE = new CustomizeHomeDestination();
}

/*
 * Single shared destination value for the about-this-app row that SettingsViewModel builds.
 */
package app.settings;

import app.support2.SettingsItemType;

public final class AboutAppDestination extends SettingsItemType {
    public static final AboutAppDestination INSTANCE = new AboutAppDestination();
}

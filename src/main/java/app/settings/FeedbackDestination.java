/*
 * Shared destination value for the feedback row SettingsViewModel builds.
 */
package app.settings;

import app.support2.SettingsItemType;

public final class FeedbackDestination extends SettingsItemType {
    public static final FeedbackDestination INSTANCE = new FeedbackDestination();
}

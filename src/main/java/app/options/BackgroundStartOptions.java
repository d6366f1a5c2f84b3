/*
 * Marks ActivityOptions so a PendingIntent sent with them may start an activity from the
 * background.
 */
package app.options;

import android.app.ActivityOptions;

public abstract class BackgroundStartOptions {
    public static ActivityOptions enableBackgroundActivityStart(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}

package app.barcode.internal;

import app.analytics2.FeedbackLabel;
import app.localization.LocalizedText;

/** Looks up the text of a feedback label; a missing key shows as the debug key. */
public final class LocalizedStrings {
    private LocalizedStrings() {
    }

    public static String getString(LocalizedText strings, FeedbackLabel label) {
        return strings.getStringOrDebugKey(label.getKey());
    }
}

package app.barcode.internal;

import app.analytics2.FeedbackLabel;
import app.localization.LocalizedText;

/** Looks up the localized text of a label (the key itself when the text is missing). */
public final class LabelStrings {
    private LabelStrings() {
    }

    public static String lookup(LocalizedText text, FeedbackLabel label) {
        return text.getStringOrDebugKey(label.getKey());
    }
}

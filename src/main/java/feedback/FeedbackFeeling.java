/*
 * Lists the three feelings a user can pick, each with a lowercase id that FeedbackInputViewModel
 * uses as an option id and to build title keys.
 */
package feedback;

import kotlin.enums.EnumEntries;

import app.support2.StringCaseUtils;

public enum FeedbackFeeling {
    POSITIVE("positive"),
    MIXED("mixed"),
    NEGATIVE("negative");


    private static final EnumEntries entries = StringCaseUtils.enumEntries(values());

    private final String id;

    FeedbackFeeling(String id) {
        this.id = id;

    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getId() {
        return this.id;
    }
}

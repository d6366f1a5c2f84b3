/*
 * Pairs each feedback form label, from category titles to hints and the finish message, with a
 * string key returned by getKey.
 */
package app.analytics2;

import kotlin.enums.EnumEntries;
import app.support2.StringCaseUtils;

public enum FeedbackLabel {
    CATEGORIES_TITLE("feedbackCategoriesTitle"),
    CATEGORIES_SUBTITLE("feedbackCategoriesSubtitle"),
    COMMENT_HINT("feedbackCommentHint"),
    FINISH_TITLE("feedbackFinishTitle"),
    FINISH_SUBTITLE("feedbackFinishSubtitle"),
    LINK_TITLE("feedbackLinkTitle"),
    QUESTION("feedbackQuestion"),
    /**
     * SUBMIT_BUTTON's key says share, not submit: "feedbackShareButtonText".
     */
    SUBMIT_BUTTON("feedbackShareButtonText"),
    SUGGESTION_HINT("feedbackSuggestionHint");

    /**
     * Built in the static block once the constants exist.
     */
    private static final EnumEntries<FeedbackLabel> entries;

    static {
        entries = StringCaseUtils.enumEntries(FeedbackLabel.values());
    }

    private final String key;

    FeedbackLabel(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }
}

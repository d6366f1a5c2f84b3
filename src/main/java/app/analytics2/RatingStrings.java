/*
 * Holds the keys for ratings and rating comments. Rating counts come in four forms, each with its
 * own key: many, one, zero and zero-half. Nothing here picks between them, so the form must be
 * chosen from the count by whoever requests the key.
 */
package app.analytics2;

import app.support2.StringCaseUtils;
import kotlin.enums.EnumEntries;

public enum RatingStrings {
    RATING_COMMENT_HINT("ratingCommentHint"),
    RATING_COUNT_MANY("ratingCountMany"),
    RATING_COUNT_ONE("ratingCountOne"),
    RATING_COUNT_ZERO("ratingCountZero"),
    RATING_COUNT_ZERO_HALF("ratingCountZeroHalf"),
    RATING_ADD_COMMENT("addComment"),
    RATING_YOURS("ratingYours"),
    RATING_SAVE_COMMENT("saveComment"),
    RATING_COMMENT_DISCLAIMER("ratingCommentDisclaimer"),
    RATING_COMMENT_TOGGLE_TEXT("ratingCommentToggleText"),
    RATING_REMOVED_TEXT("ratingRemovedText"),
    RATING_REQUEST_ERROR_MESSAGE("ratingRequestErrorMessage"),
    RATE_THIS_BUTTON_TITLE("rateItemYourRatingButtonTitle");

    private static final EnumEntries<RatingStrings> entries = StringCaseUtils.enumEntries(values());
    private final String key;

    RatingStrings(String str) {
        this.key = str;
    }

    public final String getKey() {
        return this.key;
    }
}

/*
 * Pairs each bib-related label with a fixed string key that callers read through getKey. The key,
 * not the constant name, is what leaves the enum: editing a key string changes the value callers
 * get, while renaming a constant does not.
 */
package app.analytics2;

import kotlin.enums.EnumEntries;
import app.support2.StringCaseUtils;

public enum BibLabel {
    BIB_PAGE("BIBDetailWeb"),
    BIB_ABOUT_THIS_TITLE("bibAboutThisTitle"),
    SAVE_FOR_LATER("forLater"),
    SAVE_TO_COMPLETED("completed"),
    MORE_ITEMS("moreItemsLikeThis"),
    BIB_AUTHOR_ACCESSIBILITY_KEY("bibAuthorAccessibilityLabel"),
    PUBLICATION_DATE_ACCESSIBILITY_KEY("bibPublicationDateAccessibilityLabel"),
    ADD_SHELF_SUCCESSFUL("addShelfSuccessful"),
    UPDATE_SHELF_FAILED("updateShelfFailed"),
    REMOVE_FOR_LATER_SHELF("removeForLaterShelfSuccessful"),
    REMOVE_COMPLETED_SHELF("removeCompletedShelfSuccessful"),
    RATING_BAR_ACCESSIBILITY_TEXT("bibRatingBarAccessibilityText"),
    ITEM_ACTIONS("itemActionText"),
    SAVE_FOR_LATER_ACCESSIBILITY_KEY("saveForLaterAccessibilityText"),
    SAVE_TO_COMPLETED_ACCESSIBILITY_KEY("saveToCompletedAccessibilityText"),
    REMOVE_FROM_FOR_LATER_ACCESSIBILITY_KEY("removeFromForLaterAccessibilityText"),
    REMOVE_FROM_COMPLETED_ACCESSIBILITY_KEY("removeFromCompletedAccessibilityText"),
    BIB_AVAILABILITY_DETAILS("bibAvailabilityDetails"),
    BIB_AVAILABILITY_LOCATION_DETAILS("availabilityByLocation");

    /**
     * Built once at class load from values(), which lists the constants in declaration order.
     */
    private static final EnumEntries<BibLabel> entries = StringCaseUtils.enumEntries(BibLabel.values());

    private final String key;

    BibLabel(String key) {
        this.key = key;
    }

    /**
     * Final, so no constant body can override it; for example, MORE_ITEMS returns
     * "moreItemsLikeThis".
     */
    public final String getKey() {
        return this.key;
    }
}

/*
 * Keys for shelf titles, shelf links, and messages about setting a shelf item public or private.
 */
package app.analytics2;

import app.support2.StringCaseUtils;
import kotlin.enums.EnumEntries;

public enum ShelvesStrings {
    SHELVES("myShelves"),
    COMPLETED_SHELVES_TITLE("completedShelfTitle"),
    IN_PROGRESS_SHELVES_TITLE("shelfInProgress"),
    FOR_LATER_SHELVES_TITLE("forLaterShelfTitle"),
    /**
     * This link uses "myShelves", the same key as SHELVES, while the completed and in-progress
     * links have keys of their own.
     */
    FOR_LATER_SHELVES_LINK("myShelves"),
    COMPLETED_SHELVES_LINK("completedShelves"),
    IN_PROGRESS_SHELVES_LINK("inProgressShelves"),
    SHELF_ITEM_SET_TO_PUBLIC("shelfItemSetToPublic"),
    SHELF_ITEM_SET_TO_PRIVATE("shelfItemSetToPrivate");

    private static final EnumEntries<ShelvesStrings> entries = StringCaseUtils.enumEntries(values());
    private final String key;

    ShelvesStrings(String str) {
        this.key = str;
    }

    public final String getKey() {
        return this.key;
    }
}

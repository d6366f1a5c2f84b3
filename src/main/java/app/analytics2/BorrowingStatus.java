/*
 * Pairs each borrowing status or section with a string key returned by getKey.
 */
package app.analytics2;

import kotlin.enums.EnumEntries;
import app.support2.StringCaseUtils;

public enum BorrowingStatus {
    CHECKED_OUT("borrowingCheckedOut"),
    /**
     * The keys here do not share one prefix: OVERDUE, DUE_SOON, READY and FEES_OWED use
     * "accountStatus…", while the rest start with "borrowing".
     */
    OVERDUE("accountStatusOverdue"),
    DUE_SOON("accountStatusDueSoon"),
    READY("accountStatusReady"),
    FEES_OWED("accountStatusFeesOwed"),
    HOLDS("borrowingHolds"),
    IN_TRANSIT("borrowingStatusInTransit"),
    NOT_YET_AVAILABLE("borrowingStatusNotYetAvailable"),
    OUT("borrowingStatusOut"),
    SUSPENDED("borrowingStatusSuspended"),
    HISTORY("borrowingHistory"),
    INTERLIBRARY_LOANS("borrowingInterlibraryLoans"),
    MESSAGES("borrowingMessages"),
    SUGGESTED_PURCHASES("borrowingSuggestedPurchases");

    private static final EnumEntries<BorrowingStatus> entries = StringCaseUtils.enumEntries(BorrowingStatus.values());

    private final String key;

    BorrowingStatus(String key) {
        this.key = key;
    }

    /**
     * Final getter that returns the constructor's key unchanged; for example, HOLDS gives
     * "borrowingHolds".
     */
    public final String getKey() {
        return this.key;
    }
}

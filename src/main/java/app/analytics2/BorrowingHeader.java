/*
 * Pairs each borrowing header, status and due-date label with a string key that is set at
 * construction and returned unchanged by getKey.
 */
package app.analytics2;

import kotlin.enums.EnumEntries;
import app.support2.StringCaseUtils;

public enum BorrowingHeader {
    BORROWING_TITLE("borrowing"),
    HEADER_CHECKED_OUT("borrowingHeaderCheckedOut"),
    HEADER_HOLD("borrowingHeaderHold"),
    HEADER_BORROWING_HISTORY("borrowingHeaderBorrowingHistory"),
    HEADER_FEES("borrowingHeaderFees"),
    HEADER_INTERLIBRARY_LOAN_REQUESTS("borrowingHeaderInterlibraryLoanRequests"),
    HEADER_MESSAGES("borrowingHeaderMessages"),
    HEADER_SUGGESTED_PURCHASES("borrowingHeaderSuggestedPurchases"),
    CHECKED_OUT_STATUS_COMING_DUE("borrowingCheckedOutStatusComingDue"),
    CHECKED_OUT_STATUS_OUT("borrowingCheckedOutStatusOut"),
    CHECKED_OUT_STATUS_OVERDUE("borrowingCheckedOutStatusOverdue"),
    HOLD_STATUS_READY_FOR_PICKUP("borrowingHoldStatusReadyForPickUp"),
    /**
     * Constant names and keys are worded differently here: HOLD_STATUS_READY_FOR_IN_TRANSIT
     * returns "borrowingHoldStatusInTransit". When tracing a label, search by its key, not its
     * name.
     */
    HOLD_STATUS_READY_FOR_IN_TRANSIT("borrowingHoldStatusInTransit"),
    HOLD_STATUS_READY_FOR_NOT_YET_AVAILABLE("borrowingHoldStatusNotYetAvailable"),
    HOLD_STATUS_READY_FOR_SUSPENDED("borrowingHoldStatusSuspended"),
    NEXT_DUE_DATE("borrowingNextDueDate");

    /**
     * Filled once at class load from values(), in declaration order.
     */
    private static final EnumEntries<BorrowingHeader> entries = StringCaseUtils.enumEntries(BorrowingHeader.values());

    private final String key;

    BorrowingHeader(String key) {
        this.key = key;
    }

    /**
     * Returns the declared key as is; for example, NEXT_DUE_DATE gives "borrowingNextDueDate".
     */
    public final String getKey() {
        return this.key;
    }
}

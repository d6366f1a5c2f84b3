/*
 * Names the checkout flow's labels, from scan hints and manual entry through NFC security
 * deactivation, progress states and errors to the finish summary. Each constant carries one string
 * key, set by its constructor and handed out unchanged by getKey. Nothing here turns a key into
 * text or chooses between related labels; that choice is left to the callers.
 */
package app.analytics2;

import kotlin.enums.EnumEntries;
import app.support2.StringCaseUtils;

public enum CheckoutLabel {
    /**
     * Has the same constant name as ScanLabel.BARCODE_SCAN_HINT but a different key,
     * "checkoutScanHint", so the two enums yield different values.
     */
    BARCODE_SCAN_HINT("checkoutScanHint"),
    CHECKOUT("checkout"),
    NO_ITEMS("noItems"),
    CHECKOUT_BARCODE_ERROR("checkoutScanErrorEntryNotFound"),
    CHECKOUT_BIB("checkoutBib"),
    CHECKOUT_ITEM("checkoutItem"),
    MANUAL_ENTRY_TITLE("checkoutManualEntryTitle"),
    MANUAL_ENTRY_HINT("checkoutManualEntryHint"),
    MANUAL_ENTRY_PLACEHOLDER_TEXT("checkoutManualEntryPlaceholder"),
    CHECKOUT_SAVE_FOR_LATER_ACCESSIBILITY_KEY("checkoutSaveForLaterAccessibilityText"),
    CHECKOUT_SAVE_TO_COMPLETED_ACCESSIBILITY_KEY("checkoutSaveToCompletedAccessibilityText"),
    CHECKOUT_FOR_USER("forUser"),
    CHECKOUT_LEAVE_TITLE("checkoutLeaveTitle"),
    /**
     * The ONE and MANY variants are separate keys. This enum does no count-based selection, so the
     * caller must pick one by item count.
     */
    CHECKOUT_LEAVE_MESSAGE_PRIMARY_ONE("checkoutLeavePrimaryMessageOne"),
    CHECKOUT_LEAVE_MESSAGE_PRIMARY_MANY("checkoutLeavePrimaryMessageMany"),
    CHECKOUT_LEAVE_MESSAGE_SECONDARY("checkoutLeaveSecondaryMessage"),
    CHECKOUT_FINISH_HEADING("checkoutFinishHeading"),
    /**
     * Three keys cover zero, one and many items; which one applies is decided outside this enum.
     */
    CHECKOUT_ITEM_COUNT_ZERO("checkoutItemCountZero"),
    CHECKOUT_ITEM_COUNT_ONE("checkoutItemCountOne"),
    CHECKOUT_ITEM_COUNT_MANY("checkoutItemCountMany"),
    CHECKOUT_VIEW_ITEMS("checkoutViewItems"),
    CHECKOUT_SUCCESS_MESSAGE("checkoutSuccessMessage"),
    CHECKOUT_ERROR_DETAIL_TITLE("checkoutErrorDetailTitle"),
    CHECKOUT_ERROR_TITLE("checkoutErrorTitle"),
    CHECKOUT_ERROR_MESSAGE("checkoutErrorMessage"),
    CHECKOUT_VIEW_ERROR_TEXT("checkoutViewErrorDetails"),
    /**
     * Shares the key "checkoutFinishTitle" with CHECKOUT_FINISH_TITLE, so both constants yield the
     * same value.
     */
    CHECKOUT_FINISH_TEXT("checkoutFinishTitle"),
    CHECKOUT_ITEM_ONE("checkoutItemOne"),
    CHECKOUT_ITEM_MANY("checkoutItemMany"),
    CHECKOUT_CONFLICT_409("checkoutConflict409"),
    CHECKOUT_FORBIDDEN_403("checkoutConflict403"),
    CHECKOUT_ITEM_CHECKED_OUT_TITLE("checkoutItemCheckedOutTitle"),
    /**
     * Uses the same key as MANUAL_ENTRY_TITLE. Keys are therefore not unique in this enum, and a
     * reverse lookup from key to constant cannot tell these two apart.
     */
    CHECKOUT_KEYBOARD_ICON_TEXT("checkoutManualEntryTitle"),
    CHECKOUT_DUE_DATE("checkoutDueDate"),
    CHECKOUT_INVALID_CODE("checkoutScanErrorInvalidBarcode"),
    CHECKOUT_ERROR_ALREADY_CHECKED_OUT_TEXT("checkoutErrorAlreadyCheckedOut"),
    CHECKOUT_TAB_NOT_FOUND_TITLE("checkoutCannotFindTagButton"),
    CHECKOUT_TAG_HELP_NAVIGATION_TITLE("checkoutTagHelpNavigationTitle"),
    CHECKOUT_TAG_HELP_TITLE("checkoutTagHelpTitle"),
    CHECKOUT_TAG_HELP_DESCRIPTION("checkoutTagHelpDescription"),
    CHECKOUT_TAG_HELP_IMAGE_TEXT("checkoutHelpImageAccessibilityLabel"),
    CHECKOUT_DEFAULT_TITLE("checkoutDefaultTitle"),
    CHECKOUT_IN_PROGRESS_TITLE("checkoutInProgressTitle"),
    CHECKOUT_DEACTIVATE_SECURITY_TITLE("checkoutProgressDeactivateSecurityText"),
    CHECKOUT_SCAN_ITEM_TITLE("checkoutScanItemTitle"),
    CHECKOUT_DEFAULT_DESCRIPTION("checkoutDefaultDescription"),
    CHECKOUT_ANOTHER_ITEM("checkoutCheckoutAnotherItemButton"),
    CHECKOUT_DEACTIVATE_SECURITY("checkoutDeactivateSecurityButton"),
    CHECKOUT_PROGRESS_BAR("checkoutProgress"),
    /**
     * CHECKOUT_DIALOG_TITLE_TEXT below reuses this same key.
     */
    CHECKOUT_PROGRESS_BAR_INITIAL_STATE("checkoutProgressInitialAccessibilityLabel"),
    CHECKOUT_PROGRESS_BAR_DEACTIVATE_STATE("checkoutProgressDeactivateAccessibilityLabel"),
    CHECKOUT_PROGRESS_BAR_COMPLETED_STATE("checkoutProgressCompleteAccessibilityLabel"),
    /**
     * Uses the same key as CHECKOUT_PROGRESS_BAR_INITIAL_STATE.
     */
    CHECKOUT_DIALOG_TITLE_TEXT("checkoutProgressInitialAccessibilityLabel"),
    CHECKOUT_SCAN_DIALOG_TEXT("checkoutNFCModalReadScanBeginText"),
    CHECKOUT_NO_SECURITY_SCAN_DIALOG_TEXT("checkoutNFCModalReadNoSecurityScanBeginText"),
    CHECKOUT_SCAN_ERROR_DIALOG_TEXT("checkoutScanErrorDialogText"),
    CHECKOUT_SECURITY_DIALOG_TEXT("checkoutNFCModalWriteScanBeginText"),
    CHECKOUT_HELP_TEXT("checkoutHelpButtonAccessibilityLabel"),
    CHECKOUT_IMAGE_LABEL("checkoutInitialImageLabel"),
    CHECKOUT_CHECKING_OUT_STATUS("checkingoutLabel"),
    CHECKOUT_CHECKED_OUT_STATUS("checkedoutLabel"),
    CHECKOUT_SECURITY_ERROR_TITLE("checkoutDeactivationErrorTitle"),
    CHECKOUT_SECURITY_ERROR_DESCRIPTION("checkoutSecurityErrorDescription"),
    CHECKOUT_SET_ERROR("checkoutNFCModalItemSetError"),
    CHECKOUT_LIMIT_ERROR("checkoutBorrowLimitError"),
    /**
     * Names and keys cross over here: CHECKOUT_DEACTIVATE_ERROR_TITLE returns
     * "checkoutSecurityErrorTitle", while CHECKOUT_SECURITY_ERROR_TITLE returns
     * "checkoutDeactivationErrorTitle".
     */
    CHECKOUT_DEACTIVATE_ERROR_TITLE("checkoutSecurityErrorTitle"),
    CHECKOUT_DEACTIVATE_ERROR_DESCRIPTION("checkoutNFCModalDefaultErrorText"),
    /**
     * Duplicates the key of CHECKOUT_FINISH_TEXT.
     */
    CHECKOUT_FINISH_TITLE("checkoutFinishTitle"),
    CHECKOUT_VIEW_ALL_ITEMS("checkedoutListSummaryButton"),
    CHECKOUT_BEGIN_TITLE("solvoNiaItemButton"),
    CHECKOUT_SCAN_AGAIN_DIALOG_TITLE("checkoutScanAgainDialogTitle"),
    CHECKOUT_TAG_NOT_MATCHED_TEXT("checkoutTagNotMatchedText"),
    CHECKOUT_NFC_TURN_ON_TITLE("checkoutTurnOnNFCTitle"),
    CHECKOUT_NFC_TURN_ON_MESSAGE("checkoutTurnOnNFCMessage"),
    CHECKOUT_NFC_TURN_ON_BUTTON_TITLE("checkoutTurnOnButtonTitle"),
    CHECKOUT_ORIENTATION("checkoutOrientation"),
    CHECKOUT_AUTO_CHECKOUT("checkoutAutoCheckout"),
    CHECKOUT_SCAN_HELP_TEXT("scanItemInformationMessage");

    /**
     * Assigned in the static block below rather than inline. Enum constants are created first, so
     * values() already holds all of them when that block runs.
     */
    private static final EnumEntries<CheckoutLabel> entries;

    static {
        entries = StringCaseUtils.enumEntries(CheckoutLabel.values());
    }

    /**
     * Fixed per constant; the same string may appear on more than one constant.
     */
    private final String key;

    CheckoutLabel(String key) {
        this.key = key;
    }

    /**
     * Final getter. For example, CHECKOUT_LIMIT_ERROR returns "checkoutBorrowLimitError" rather
     * than anything derived from its name.
     */
    public final String getKey() {
        return this.key;
    }
}

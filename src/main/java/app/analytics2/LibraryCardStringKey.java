package app.analytics2;

/**
 * Keys for looking up localized library card text: card titles, barcode and username labels, add,
 * switch and remove actions, confirmation dialogs, success and error messages, and active or
 * inactive states. Each constant holds one key returned by getKey.
 */
public enum LibraryCardStringKey {
    CARD_EXPIRATION_DATE_PREFIX("cardExpiryDate"),
    /**
     * CARD_TITLE and CARD_TITLE_PLURAL cover the one-card and many-card forms of the same heading.
     */
    CARD_TITLE("myLibraryCardOne"),
    CARD_TITLE_PLURAL("myLibraryCardMany"),
    BARCODE_NUMBER_TITLE("barcodeNumberAccessibilityLabel"),
    LIBRARY_CARD_USERNAME("libraryCardUsernameAccessibilityLabel"),
    ADD_CARD("libraryAddCardTitleText"),
    ADD_CARD_BUTTON_TEXT("libraryAddCardButtonText"),
    USE_CARD("libraryCardInactiveToggleTitle"),
    IN_USE_CARD("libraryCardActiveToggleTitle"),
    ACTIVE_USER_CARD_LABEL("libraryCardActivatedStateBadge"),
    REMOVE_CARD("libraryCardRemove"),
    CARD_ACTIVATED_SUCCESSFULLY("libraryCardSwitchSuccessful"),
    BACK_TO_ADD_CARD("backToAddCard"),
    REMOVE_ACTIVATED_CARD("removeActiveLibraryCardErrorMessage"),
    MAX_CARD_ADDED("libraryCardMaxLimitReached"),
    REMOVE_CARD_TITLE("libraryCardDialogTitle"),
    REMOVE_CARD_MESSAGE("libraryCardDialogMessage"),
    REMOVE_CARD_SUCCESS_MESSAGE("libraryCardDeleteCardSuccessful"),
    SAME_CARD_ADDED_MESSAGE("addSameLibraryCardErrorMessage"),
    SWITCH_CARD_ERROR_MESSAGE("libraryCardSwitchErrorMessage"),
    MORE_OPTION("moreOptionsText"),
    LIBRARY_CARD_ACTIVE("libraryCardActiveText"),
    LIBRARY_CARD_INACTIVE("libraryCardInActiveText"),
    BARCODE_SCAN("libraryCardBarcodeAccessibilityLabel"),
    /**
     * The error text and its title are separate keys for the failed-login case when switching
     * cards.
     */
    SWITCH_CARD_INVALID_CREDENTIALS_ERROR("libraryCardSwitchErrorLogin"),
    SWITCH_CARD_INVALID_CREDENTIALS_ERROR_TITLE("libraryCardSwitchErrorTitle"),
    LIBRARY_CARD_STATE_ACCESSIBILITY_TEXT("libraryCardContentAccessibilityLabel"),
    /**
     * These two state keys hold short words that are likely inserted into
     * LIBRARY_CARD_STATE_ACCESSIBILITY_TEXT.
     */
    LIBRARY_CARD_ACTIVE_STATE("active"),
    LIBRARY_CARD_INACTIVE_STATE("inactive"),
    LIBRARY_CARD_FORCED_REMOVE_CARD("libraryCardDeleteSuccessful"),
    ADD_CARD_SUCCESS("libraryCardAddCardSuccessful"),
    ;

    /**
     * The localization key, fixed when the enum is loaded.
     */
    private final String key;

    /**
     * @param key the data key used to parse localized strings.
     */
    LibraryCardStringKey(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }
}

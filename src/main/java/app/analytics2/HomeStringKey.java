/*
 * Keys for looking up localized home-screen text. DashboardSectionBuilder also compares some
 * constants against HomeCustomizationDataModel headers to decide whether a section is hidden.
 * Changing a key string changes which localized text is found; changing which constant a
 * customization header matches changes which section it hides.
 */
package app.analytics2;

public enum HomeStringKey {
    SYSTEM_MESSAGE("homeSystemMessagesButtonAccessibilityLabel"),
    NO_MESSAGE_AVAILABLE("homeSystemMessagesAvailableItemsAccessibilityLabelZero"),
    LIBRARY_CARD("homeLibraryCardButtonAccessibilityLabel"),
    SETTINGS("homeSettingsButtonAccessibilityLabel"),
    OVERDUE_LABEL("homeAccountOverdueLabel"),
    READY_LABEL("homeAccountReadyLabel"),
    DUE_SOON_LABEL("homeAccountDueSoonLabel"),
    FEE_OWED_LABEL("homeAccountFeesOwedLabel"),
    OVERDUE_ACCESSIBILITY_LABEL("homeAccountOverdueAccessibilityLabel"),
    READY_ACCESSIBILITY_LABEL("homeAccountReadyAccessibilityLabel"),
    DUE_SOON_ACCESSIBILITY_LABEL("homeAccountDueSoonAccessibilityLabel"),
    FEE_OWED_ACCESSIBILITY_LABEL("homeAccountFeesOwedAccessibilityLabel"),
    /**
     * Used as the customization header that hides the new-at-library section and as that section's
     * title key.
     */
    NEW_AT_LIBRARY("homeNewAtTheLibrary"),
    /**
     * The format keys BOOKS, AUDIO_BOOKS and MOVIES_TV become per-format shelf titles and the
     * accessibility label of each bib on that shelf.
     */
    BOOKS("books"),
    AUDIO_BOOKS("audiobooks"),
    MOVIES_TV("movies_tv"),
    /**
     * Serves both as the localized action title and as the customization header that hides the
     * on-order section.
     */
    ON_ORDER_ACTION_TITLE("homeOnOrderActionTitle"),
    ON_ORDER_PAGE_TITLE("homeOnOrderPageTitle"),
    /**
     * Used as the events section title and as its customization header.
     */
    EVENTS("eventsTitle"),
    FOR_LATER_SHELF("homeForLaterTitle"),
    LINKS("homeLinksTitle"),
    STAFF_LISTS("homeStaffLists"),
    EMPTY_SHELVES_TITLE("emptyShelfTitle"),
    STAFF_SHELVES_MESSAGE("emptyShelfMessage"),
    // Accessibility Label
    HOME_FORMAT_TITLE_ACCESSIBILITY_LABEL("homeFormatTitleAccessibilityLabel"),
    /**
     * Stored unresolved as the accessibility label of each event on the home screen.
     */
    HOME_EVENT_TITLE_ACCESSIBILITY_LABEL("homeEventsAt"),
    HOME_FOR_LATER_SHELF_ACCESSIBILITY_LABEL("homeForLaterTitleAccessibilityLabel"),
    HOME_STAFF_LIST_ACCESSIBILITY_LABEL("homeStaffListsTitleAccessibilityLabel"),
    STAFF_LIST_SELECTED("staffListSelected"),
    // View all shelves
    VIEW_ALL_EVENTS_ACCESSIBILITY_LABEL("viewAllEventsAccessibilityLabel"),
    VIEW_ALL_NEW_CONTENT_ACTION_ACCESSIBILITY_LABEL("viewAllNewContentActionAccessibilityLabel"),
    /**
     * Formatted with a "format" parameter holding the localized format name to title the view-all
     * page.
     */
    VIEW_ALL_NEW_CONTENT_PAGE_TITLE("viewAllNewContentPageTitle"),
    // Empty events
    EMPTY_EVENTS_TITLE("emptyEventsTitle"),
    EMPTY_EVENTS_MESSAGE("emptyEventsMessage"),
    CLEAR_FILTERS("clearFilters"),
    /**
     * Localized and used as the branch name of virtual events.
     */
    ONLINE_EVENT("onlineEventText"),
    CHECKOUT_ITEMS("homeCheckoutButtonAccessibilityLabel"),
    FEATURED_TITLE("eventStatusFeatured"),
    CANCELLED_TITLE("cancelledTitle"),
    // Personalize section
    PERSONALIZED_TITLE("homePersonalizedTitle"),
    RATING_SHELF("ratingShelf"),
    // Online Resources
    ONLINE_RESOURCES("homeOnlineResources"),
    ONLINE_RESOURCES_FILTER_BUTTON("onlineResourcesFilterButtonAccessibilityLabel"),
    ONLINE_RESOURCES_VIEW_ALL_ACCESSIBILITY_LABEL("viewAllOnlineResourcesAccessibilityLabel"),
    // News Room Section
    NEWS("news"),
    BLOG_POSTS("blogs"),
    // Content hidden
    CONTENT_HIDDEN_TITLE("homeCustomizationEmptyTitle"),
    CONTENT_HIDDEN_MESSAGE("homeCustomizationEmptyBody"),
    CONTENT_HIDDEN_ACTION_TEXT("contentHiddenActionText"),
    RATING_SECTION_DISCLAIMER_TEXT("ratingDisclaimerText"),
    ;

    /**
     * The localization key, fixed when the enum is loaded.
     */
    private final String key;

    /**
     * @param key the data key used to parse localized strings.
     */
    HomeStringKey(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }
}

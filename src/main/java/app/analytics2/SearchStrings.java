/*
 * Defines keys for the search screens: the query field, empty results, result counts, pagination,
 * filters, availability, the catalog/events type switch, saved searches, category browsing and a
 * tooltip. Each constant keeps its constructor key, and getKey returns that key unchanged.
 */
package app.analytics2;

import app.support2.StringCaseUtils;
import kotlin.enums.EnumEntries;

public enum SearchStrings {
    SEARCH_CLEAR_BUTTON_ACCESSIBILITY_LABEL("searchClearButtonAccessibilityLabel"),
    SEARCH_PLACEHOLDER("searchPlaceHolderLabel"),
    SEARCH_NO_RESULT("searchNoResult"),
    SEARCH_NO_RESULT_SUGGESTION_MESSAGE("searchNoResultSuggestionMessage"),
    SEARCH_NO_RESULT_SUGGESTION_ACTION("searchNoResultSuggestionAction"),
    SEARCH_RESULTS_COUNT_LABEL("searchResultsCountLabel"),
    SEARCH_FILTER_BUTTON_LABEL("searchFilterButtonLabel"),
    SEARCH_FILTER_SCREEN_TITLE("searchFilterPageTitle"),
    PAGE_COUNT("pageCount"),
    PAGINATION_CURRENT_PAGE_ACCESSIBILITY_TEXT("searchPaginationCurrentPageAccessibilityText"),
    PAGINATION_NAVIGATION_ACTION_ACCESSIBILITY_TEXT("searchPaginationNavigationActionAccessibilityText"),
    SEARCH_SUGGESTIONS_LOADED("searchSuggestionsAccessibilityText"),
    /**
     * This key begins with uppercase "BIB", unlike the camel-case keys around it, and getKey
     * returns it exactly as written.
     */
    BIB_AVAILABILITY("BIBAvailabilityDetailWeb"),
    AVAILABILITY_LOCATION("availabilityShelfTitle"),
    AVAILABILITY_LOCATION_ACCESSIBILITY_TEXT("checkAvailabilityAccessibilityText"),
    /**
     * The two search types reuse the catalog and events title keys rather than keys of their own.
     */
    SEARCH_TYPE_CATALOG("catalogTitle"),
    SEARCH_TYPE_EVENTS("eventsTitle"),
    SAVED_SEARCHES("savedSearchesTitle"),
    RUN_SAVED_SEARCH("runSavedSearch"),
    RENAME_SAVED_SEARCH("renameSavedSearch"),
    REMOVE_SAVED_SEARCH("removeSavedSearch"),
    CHANGE_SEARCH_TYPE_ACCESSIBILITY_TEXT("categoryAccessibilityTitle"),
    ACTIVE_SEARCH_TYPE_ACCESSIBILITY_TEXT("searchCategoryActive"),
    INACTIVE_SEARCH_TYPE_ACCESSIBILITY_TEXT("searchCategoryInactive"),
    /**
     * The saved-search name hint is stored under "saveSearchTextFieldHeaderTitle". Trace this text
     * by the key string, because the constant name does not match it.
     */
    SAVED_SEARCH_NAME_HINT("saveSearchTextFieldHeaderTitle"),
    SAVE_THIS_SEARCH("saveSearchButtonText"),
    SAVED_SEARCH_SUCCESSFUL("saveSearchSuccess"),
    VIEW_ALL_SAVED_SEARCHES("viewAllSavedSearches"),
    KEYWORD_SEARCH_NAME("keywordSearch"),
    DELETE_SAVED_SEARCH("deleteSavedSearch"),
    SEARCH_NAME("searchName"),
    CONFIRM_EDIT_SAVED_SEARCH_TITLE("savedSearchConfirm"),
    /**
     * The message confirming an edit to a saved search is stored under "saveSearchConflictError",
     * a key named for a conflict error.
     */
    CONFIRM_EDIT_SAVED_SEARCH_MESSAGE("saveSearchConflictError"),
    REMOVE_SAVED_SEARCH_TITLE("removeSavedSearchTitle"),
    REMOVE_SAVED_SEARCH_MESSAGE("removeSavedSearchMessage"),
    REMOVE("remove"),
    REMOVE_SAVED_SEARCH_SUCCESS_MESSAGE("removeSavedSearchSuccess"),
    RENAME_SAVED_SEARCH_SUCCESS_MESSAGE("renameSavedSearchSuccess"),
    BROWSE_CATEGORIES("browseCategoriesTitle"),
    /**
     * These constants hold the title and message keys of the search-and-browse tooltip; the number
     * appears only in the constant names.
     */
    TOOLTIP_1_TITLE("searchAndBrowseTooltipTitle"),
    TOOLTIP_1_MESSAGE("searchAndBrowseTooltipMessage");

    private static final EnumEntries<SearchStrings> entries = StringCaseUtils.enumEntries(values());
    private final String key;

    SearchStrings(String str) {
        this.key = str;
    }

    public final String getKey() {
        return this.key;
    }
}

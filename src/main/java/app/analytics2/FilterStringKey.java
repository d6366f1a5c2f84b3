/*
 * Keys for looking up localized filter-screen text, such as clear-all, preferred, expand/collapse
 * and applied-filter accessibility labels, result buttons and remove. Each constant holds one key
 * returned by getKey.
 */
package app.analytics2;

public enum FilterStringKey {
    CLEAR_ALL("clearAll"),
    CLEAR_ALL_ACCESSIBILITY_LABEL("clearAllAccessibilityLabel"),
    PREFERRED("preferred"),

    // Filter Toggle Accessibility Labels
    ACTION_COLLAPSE_ACCESSIBILITY_TEXT("filterActionCollapseAccessibilityText"),
    ACTION_EXPAND_ACCESSIBILITY_TEXT("filterActionExpandAccessibilityText"),
    /**
     * The many, one and zero variants let callers pick the label that fits the number of applied
     * filters.
     */
    APPLIED_FILTER_MANY_ACCESSIBILITY_LABEL("filterAppliedItemsAccessibilityLabelMany"),
    APPLIED_FILTER_ONE_ACCESSIBILITY_LABEL("filterAppliedItemsAccessibilityLabelOne"),
    APPLIED_FILTER_ZERO_ACCESSIBILITY_LABEL("inactive"),

    VIEW_RESULTS_ONE("filterViewResults"),
    VIEW_RESULTS_OTHER("filterViewResults"),
    REMOVE_FILTER("accessibilityLabelRemove")
    ;

    /**
     * The localization key, fixed when the enum is loaded.
     */
    private final String key;

    /**
     * @param key the data key used to parse localized strings.
     */
    FilterStringKey(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }
}

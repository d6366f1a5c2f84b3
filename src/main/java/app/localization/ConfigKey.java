package app.localization;

/**
 * Remote config keys that hold JSON rather than a switch; SEARCH_CATEGORIES holds the search
 * categories that LibraryFeatureGate parses into a SearchCategoryModel.
 */
public enum ConfigKey {
    SEARCH_CATEGORIES("searchCategories");

    private final String key;

    ConfigKey(String str) {
        this.key = str;
    }

    public final String getKey() {
        return this.key;
    }
}

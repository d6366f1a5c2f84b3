package app.localization;

import com.selsanex.core.datamodels.SearchCategoryModel;
import kotlin.Pair;

/**
 * Supplies feature switches, the analytics config and search categories.
 */
public interface FeatureFlagProvider {
    boolean isEnabled(FeatureFlag feature);

    Pair<String, String> getAnalyticsConfig();

    SearchCategoryModel getSearchCategories();

    /** isEnabled under the name the locations screen reads a flag by. */
    default boolean getValue(FeatureFlag feature) {
        return isEnabled(feature);
    }

    /** isEnabled under the name some view models call it by. */
    default boolean isFeatureEnabled(FeatureFlag feature) {
        return isEnabled(feature);
    }

    /** getAnalyticsConfig under the name the search filter view model forwards. */
    default Pair<String, String> getDefaultFilter() {
        return getAnalyticsConfig();
    }

    /** getAnalyticsConfig under the name the events filter view model forwards. */
    default Pair<String, String> getFilterLabelPair() {
        return getAnalyticsConfig();
    }

    /** getSearchCategories under the name the search view models read. */
    default SearchCategoryModel getSearchCategory() {
        return getSearchCategories();
    }

    /** getSearchCategories under the name the events filter view model forwards. */
    default SearchCategoryModel getSearchCategoryModel() {
        return getSearchCategories();
    }
}
